/*
 * Binds each car brand row to a logo loaded through ImageLoader, the brand's name, and a letter
 * header. The header shows only when the brand's first letter differs from the row above, so it
 * marks groups only when the list arrives ordered by letter.
 */
package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.SelectCarListViewBean;
import com.garviro.image.ImageLoader;

/** The car brands: logo and name, with the initial shown over the first brand of each letter. */
public class SelectCarAdapter extends DataListAdapter<SelectCarListViewBean.DataBean> {

    public SelectCarAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(View view, SelectCarListViewBean.DataBean item, int position) {
        TextView letter = (TextView) view.findViewById(R.id.tv_letter);
        // The first row always gets a header; after that each row is compared with its neighbour
        // only. For letters A, A, B, headers show at positions 0 and 2.
        boolean first = position == 0 || !String.valueOf(item.getBfirstletter()).equals(dataList.get(position - 1).getBfirstletter());
        letter.setVisibility(first ? View.VISIBLE : View.GONE);
        letter.setText(item.getBfirstletter());
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
        ImageLoader.getInstance().displayImage(item.getImage(), (ImageView) view.findViewById(R.id.img_brand), true);
    }
}
