/*
 * Checks the discount typed into the dialog against the order price shown on OrderQuoteFragment.
 * If it is accepted, the discount and the resulting total are written back to the fragment's views
 * and the dialog closes.
 */
package com.garviro.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.garviro.util.ToastUtil;

import java.math.BigDecimal;

/**
 * Confirming the discount: the amount is shown as the discount and the settlement total becomes
 * the order price less it (a discount above the price is refused).
 */
class DiscountConfirmListener implements View.OnClickListener {
    private final OrderQuoteFragment fragment;
    private final EditText input;
    private final Dialog dialog;

    DiscountConfirmListener(OrderQuoteFragment fragment, EditText input, Dialog dialog) {
        this.fragment = fragment;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String text = input.getText().toString().trim();
        BigDecimal discount;
        BigDecimal price;
        try {
            // Empty input counts as zero, so confirming a blank field clears the discount and the
            // total equals the price.
            discount = new BigDecimal(text.isEmpty() ? "0" : text);
            price = new BigDecimal(fragment.tvOrderPrice.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtil.show(fragment.getActivity(), "请输入正确的金额");
            return;
        }
        // A negative amount is refused with the same message. For example, price 100.50 with
        // discount 20 gives a total of 80.50, while a discount of 120 is refused.
        if (discount.signum() < 0 || discount.compareTo(price) > 0) {
            ToastUtil.show(fragment.getActivity(), "优惠金额不能大于订单金额");
            return;
        }
        fragment.edtDiscountFee.setText(discount.toPlainString());
        fragment.tvOrderTotal.setText(price.subtract(discount).toPlainString());
        dialog.dismiss();
    }
}
