/*
 * Binds recommended parts rows, showing each part's name, code and stock, and an editable unit
 * price whose edits are written back to the row's bean. Each bind first detaches any watcher left
 * on the recycled price field, then fills the texts, and only then attaches a new watcher bound to
 * the current bean.
 */
package com.garviro.project.sa.adapter;

import android.text.TextWatcher;
import android.widget.EditText;

import com.example.lixiang.okhttputil.utils.ToastUtil;
import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.TwoLevelPartsBean;
import com.garviro.project_base_config.utill.DecimalInputWatcher;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class RecommendPartsListAdapter extends BaseQuickAdapter<TwoLevelPartsBean.DataBean.ListBean> {
    public RecommendPartsListAdapter(int layoutResId, List<TwoLevelPartsBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final TwoLevelPartsBean.DataBean.ListBean bean) {
        final EditText priceEdit = holder.getView(R.id.edtPrice);

        // a recycled view may still carry the watcher of its previous item
        if (priceEdit.getTag() instanceof TextWatcher) {
            priceEdit.removeTextChangedListener((TextWatcher) priceEdit.getTag());
        }

        holder.setText(R.id.tvPartsName, bean.getName());
        // The text is set before the new watcher is attached, so showing the bean's own price is
        // not read back as a user edit.
        holder.setText(R.id.edtPrice, String.valueOf(bean.getParts_fee()));
        // An empty code or count gets its own fallback text. For example, an empty count shows
        // "库存：0" and "5" shows "库存：5".
        holder.setText(R.id.tvRecommended,bean.getCommodity_code().isEmpty()?"编号：无":"编号："+bean.getCommodity_code());
        holder.setText(R.id.tvCount,bean.getCount().isEmpty()?"库存：0":"库存："+bean.getCount());


        DecimalInputWatcher.attach(priceEdit, 1, new DecimalInputWatcher.DecimalInputListener() {
            @Override
            public void onBeforeChange() {

            }

            @Override
            public void onChanged() {

            }

            @Override
            public void onAfterChange() {
                // A lone minus sign is left alone so the user can keep typing a negative number.
                // Parsing it would fail, and the bean keeps its last value meanwhile.
                if (priceEdit.getText().toString().trim().equals("-")) return;
                // An emptied field stores "0" on the bean, so parts_fee never holds an empty
                // string; the field shows "0.0" only while it is not being edited. A negative
                // value is reset to "0.0", with a toast.
                if (priceEdit.getText().toString().trim().equals("")) {
                    if (!priceEdit.hasFocus()) {
                        holder.setText(R.id.edtPrice, "0.0");
                    }
                    bean.setParts_fee("0");
                } else if (Double.parseDouble(priceEdit.getText().toString().trim()) < 0) {
                    holder.setText(R.id.edtPrice, "0.0");
                    ToastUtil.showToast(mContext, "单价不可以小于0");
                    bean.setParts_fee("0");
                } else {
                    // The trimmed text is stored, so " 12.5 " is saved as "12.5".
                    bean.setParts_fee(priceEdit.getText().toString().trim());
                }

            }
        });


    }
}
