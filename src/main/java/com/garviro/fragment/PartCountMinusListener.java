/*
 * Lowers a sent-back order part's count, which is stored as a string, by one and shows the new
 * value in its number view.
 */
package com.garviro.fragment;

import android.view.View;
import android.widget.TextView;

import com.garviro.bean.RepairProjectBean;

/** "-" on a part of the sent-back order: one fewer, not below 0. */
class PartCountMinusListener implements View.OnClickListener {
    private final RepairProjectBean.DataBean.PartsBean parts;
    private final TextView numberView;

    PartCountMinusListener(AuditingUnqualifiedOrderFragment fragment, RepairProjectBean.DataBean.PartsBean parts, TextView numberView) {
        this.parts = parts;
        this.numberView = numberView;
    }

    @Override
    public void onClick(View v) {
        // The count is parsed as an int from its string form.
        int count = Integer.parseInt(parts.getCount());
        // The floor is 0. For example, "3" becomes "2", while "0" stays "0" and the view is left
        // as it is.
        if (count <= 0) return;
        parts.setCount(String.valueOf(count - 1));
        numberView.setText(parts.getCount());
    }
}
