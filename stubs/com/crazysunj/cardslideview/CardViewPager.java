/*
 * Stand-in for crazysunj's CardSlideView CardViewPager (library not served): a ViewPager that shows
 * one card per item, built by a CardHandler, with the neighbouring cards peeking in at the sides,
 * scaled down and pulled toward the middle. The library hosts each card in a fragment; here the cards
 * are plain views (the FragmentManager passed to bind is not needed).
 */
package com.crazysunj.cardslideview;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CardViewPager extends ViewPager {

    private float maxOffset;
    private float minScale = 1f;
    private int cardMode;

    public CardViewPager(Context context) {
        super(context);
        setClipToPadding(false);
    }

    public CardViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToPadding(false);
    }

    public <T> void bind(FragmentManager fm, CardHandler<T> handler, List<T> data) {
        setAdapter(new CardAdapter<>(handler, data == null ? new ArrayList<T>() : new ArrayList<>(data)));
    }

    /** maxOffset: px a side card is pulled toward the middle; minScale: its size against the middle card. */
    public void setCardTransformer(float maxOffset, float minScale) {
        this.maxOffset = maxOffset;
        this.minScale = minScale;
        setPageTransformer(false, new CardTransformer());
    }

    /** The room (dp) left at each side for the neighbouring cards. */
    public void setCardPadding(float padding) {
        int px = dp(padding);
        setPadding(px, getPaddingTop(), px, getPaddingBottom());
    }

    /** The gap (dp) between two cards. */
    public void setCardMargin(float margin) {
        setPageMargin(dp(margin));
    }

    /** Lays the cards out again in the given mode. */
    public void refreshCards(int mode) {
        this.cardMode = mode;
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
        requestLayout();
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class CardTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            float offset = Math.max(-1f, Math.min(1f, position - (float) getPaddingLeft() / Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight())));
            float scale = 1f - (1f - minScale) * Math.abs(offset);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setTranslationX(-maxOffset * offset);
        }
    }

    private static class CardAdapter<T> extends PagerAdapter {
        private final CardHandler<T> handler;
        private final List<T> data;

        CardAdapter(CardHandler<T> handler, List<T> data) {
            this.handler = handler;
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = handler.onBind(container.getContext(), data.get(position), position, data.size());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
