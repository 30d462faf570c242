/*
 * Lowers the part's count, which is stored as a string on its bean, and copies the new value into
 * the quantity TextView.
 */
package com.garviro.mechanic;

import android.view.View;
import android.widget.TextView;

import com.garviro.bean.RepairProjectBean;

/** "-": one fewer of the part (at least 1). */
class PartsMinusClickListener implements View.OnClickListener {
    private final AddProjectFragment fragment;
    private final RepairProjectBean.DataBean.PartsBean part;
    private final TextView quantity;

    PartsMinusClickListener(AddProjectFragment fragment, RepairProjectBean.DataBean.PartsBean part, TextView quantity) {
        this.fragment = fragment;
        this.part = part;
        this.quantity = quantity;
    }

    @Override
    public void onClick(View v) {
        int n;
        try {
            n = Integer.parseInt(part.getCount());
        } catch (NumberFormatException e) {
            // A count that is null or not a number becomes 0, which the check below treats as
            // already at the floor.
            n = 0;
        }
        // Counts stop at 1: "3" becomes "2", then "1", and further clicks leave both the bean and
        // the text unchanged.
        if (n > 1) {
            part.setCount(String.valueOf(n - 1));
            quantity.setText(part.getCount());
        }
    }
}
