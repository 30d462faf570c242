package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.GitBodyShapePhotosBean;

/** The six kinds of body damage to mark on a photo, one cell each. */
public class BodyShapePhotoAdapter extends DataListAdapter<GitBodyShapePhotosBean> {

    public BodyShapePhotoAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(View view, GitBodyShapePhotosBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
    }
}
