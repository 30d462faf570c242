package com.garviro.project_base_config.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * The display-only form of UserLabelViewGroup: shows a customer's labels, all marked, and does not
 * let the user change them.
 */
public class LabelViewGroup extends UserLabelViewGroup {

    public LabelViewGroup(Context context) {
        super(context);
    }

    public LabelViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLables(List<String> labels, boolean isAdd) {
        setLables(labels, labels, isAdd);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setClickable(false);
        }
    }
}
