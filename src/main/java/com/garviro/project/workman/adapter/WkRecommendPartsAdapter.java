/*
 * Binds recommended parts with a quantity stepper that edits each PartsBean in place, so the
 * adapter's list holds the chosen amounts. Before binding, an empty count becomes "0" and a
 * quantity below 1 becomes 1. The minus button refuses to go below 1 and shows a toast, while the
 * plus button has no upper limit.
 */
package com.garviro.project.workman.adapter;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.example.lixiang.okhttputil.utils.ToastUtil;
import com.garviro.R;
import com.garviro.project.workman.bean.WkRecommendBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class WkRecommendPartsAdapter extends BaseQuickAdapter<WkRecommendBean.DataBean.SubjectBean.PartsBean> {


    public WkRecommendPartsAdapter(int layoutResId, List<WkRecommendBean.DataBean.SubjectBean.PartsBean> data) {
        super(layoutResId, data);
    }

    DecimalFormat decimalFormat = new DecimalFormat("0.0");

    @Override
    protected void convert(final BaseViewHolder holder, final WkRecommendBean.DataBean.SubjectBean.PartsBean partsBean) {
        TextView textView = holder.getView(R.id.edtNum);
        // A TextWatcher stored in the tag is detached before setText, so a watcher left over from
        // the row's previous item does not fire with this item's value.
        if (textView.getTag() instanceof TextWatcher) {
            textView.removeTextChangedListener((TextWatcher) textView.getTag());
        }
        if (TextUtils.isEmpty(partsBean.getCount())) {
            partsBean.setCount("0");
        }
        // Quantities below 1, for example 0 or -2, are written back as 1, so every row starts the
        // stepper from a valid amount.
        if (TextUtils.isEmpty(String.valueOf(partsBean.getParts_num())) || partsBean.getParts_num() < 1) {
            partsBean.setParts_num(1);
        }
        holder.setText(R.id.tvPartsName, partsBean.getParts_name());
        holder.setText(R.id.edtNum, String.valueOf(partsBean.getParts_num()));
        holder.getView(R.id.tvMinus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 1 the minus is refused; for example, 3 steps to 2, then to 1, then shows the
                // toast.
                if (partsBean.getParts_num() < 2) {
                    ToastUtil.showToast(mContext, "数量不可以小于1");
                } else {
                    partsBean.setParts_num(partsBean.getParts_num() - 1);
                    holder.setText(R.id.edtNum, partsBean.getParts_num() + "");
                }
            }
        });
        Log.i("ceshikucun ", "convert: " + partsBean.getCount());
        holder.getView(R.id.tvPlus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The stock count is only logged above and is not checked here, so the
                    // quantity can rise without bound.
                    partsBean.setParts_num(partsBean.getParts_num() + 1);
                    holder.setText(R.id.edtNum, partsBean.getParts_num() + "");

            }
        });

    }
}
