/*
 * Lists an order's projects, each with a check box whose state lives on the project bean.
 * markSelected writes one flag to every given project, and a click copies the box's new state back
 * to its project. Code that reads the beans later therefore sees the picks.
 */
package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.order_subjectsBean;

import java.util.List;

/** The order's projects to hand to mechanics: name and tick. */
public class SubjectSelectAdapter extends DataListAdapter<order_subjectsBean.DataBean.OrignalBean> {

    public SubjectSelectAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /** Shows the projects, each ticked (or not) as given. */
    public void markSelected(List<order_subjectsBean.DataBean.OrignalBean> subjects, boolean selected) {
        // The flags are set before addDatas, so rows drawn from that list already show the new
        // state.
        for (order_subjectsBean.DataBean.OrignalBean s : subjects) s.setIsSelect(selected);
        addDatas(subjects, true);
    }

    @Override
    protected void convert(View view, final order_subjectsBean.DataBean.OrignalBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_project_name)).setText(item.getSubject());
        final CheckBox box = (CheckBox) view.findViewById(R.id.cb_project);
        box.setChecked(item.isSelect());
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the box after the click has toggled it, so the bean holds what the user
                // now sees.
                item.setIsSelect(box.isChecked());
            }
        });
    }
}
