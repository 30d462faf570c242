/*
 * Pages a caller-supplied list of fragments and builds a custom tab view for each page from
 * parallel title and icon arrays.
 */
package com.garviro.project.boss.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviro.R;

import java.util.List;

public class TablayoutAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private List<String> titles;
    private List<Fragment> fragments;
    private int[] icons;
    /**
     * titles and icons are read by the same position as fragments, so each must have at least
     * fragments.size() entries, or getPageTitle and createTabView throw.
     */
    public TablayoutAdapter(FragmentManager fm, int[] icons,List<String> titles, List<Fragment> fragments, Context context) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
        this.context = context;
        this.icons = icons;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Returns a new view on every call, so the caller must attach it to its tab itself. Only
     * position 0 gets fake-bold text. Bold on any other tab after a selection change is not
     * handled here.
     */
    public View createTabView(final int position){
        View view = View.inflate(context, R.layout.item_tb_shopdatenew, null);
        TextView title= view.findViewById(R.id.tvShopdateText);
        ImageView icon=view.findViewById(R.id.imgShopDate);
        if(position==0){
            title.getPaint().setFakeBoldText(true);//第一个加粗
        }
        title.setText(titles.get(position));
        icon.setImageResource(icons[position]);
        return view;
    }

}
