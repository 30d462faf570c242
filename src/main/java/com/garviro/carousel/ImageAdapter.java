/*
 * Backs a Gallery with one ImageView per drawable, each showing the whole picture centred and
 * filling the gallery. The item id is the position itself.
 */
package com.garviro.carousel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.List;

/** The gallery's pages: one full-size picture per drawable. */
class ImageAdapter extends BaseAdapter {
    private final Context context;
    private final List<Drawable> drawables;

    ImageAdapter(Context context, List<Drawable> drawables) {
        this.context = context;
        this.drawables = drawables;
    }

    @Override
    public int getCount() {
        return drawables.size();
    }

    @Override
    public Object getItem(int position) {
        return drawables.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is an ImageView, otherwise a new one is made.
        // Every property is set again below, so a reused view keeps nothing from its previous
        // item.
        ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        iv.setImageDrawable(drawables.get(position));
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Uses Gallery's own layout params type, filling the gallery in both directions.
        iv.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return iv;
    }
}
