/*
 * Raises a sent-back order part's count, which is stored as a string, by one and echoes it in the
 * number view.
 */
package com.garviro.fragment;

import android.view.View;
import android.widget.TextView;

import com.garviro.bean.RepairProjectBean;

/** "+" on a part of the sent-back order: one more. */
class PartCountPlusListener implements View.OnClickListener {
    private final RepairProjectBean.DataBean.PartsBean parts;
    private final TextView numberView;

    PartCountPlusListener(AuditingUnqualifiedOrderFragment fragment, RepairProjectBean.DataBean.PartsBean parts, TextView numberView) {
        this.parts = parts;
        this.numberView = numberView;
    }

    @Override
    public void onClick(View v) {
        // The count is parsed as an int from its string form.
        int count = Integer.parseInt(parts.getCount());
        // Has no upper limit. For example, "4" becomes "5".
        parts.setCount(String.valueOf(count + 1));
        numberView.setText(parts.getCount());
    }
}
