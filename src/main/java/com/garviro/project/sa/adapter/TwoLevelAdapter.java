/*
 * Binds two-level items, each showing a name, an editable fee and hours, with a checkmark only on
 * checked items. Fee edits are written back into the item's bean. After each handled edit, a
 * MaintainRefreshDataBean("0") is posted on the default EventBus so that a subscriber can react to
 * the new values.
 */
package com.garviro.project.sa.adapter;

import android.text.TextWatcher;
import android.widget.EditText;

import com.example.lixiang.okhttputil.utils.ToastUtil;
import com.garviro.R;
import com.garviro.project.sa.bean.eventbusbean.MaintainRefreshDataBean;
import com.garviro.project.sa.bean.urlbean.TwoLevelBean;
import com.garviro.project_base_config.utill.DecimalInputWatcher;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class TwoLevelAdapter extends BaseQuickAdapter<TwoLevelBean.DataBean.ListBean> {
    public TwoLevelAdapter(int layoutResId, List<TwoLevelBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final TwoLevelBean.DataBean.ListBean bean) {
        final EditText feeEdit = holder.getView(R.id.edtHourFee);
        // A watcher left in the recycled field's tag by an earlier bind is detached before the fee
        // text is set, so this row's value is not handled by another row's listener.
        if (feeEdit.getTag() instanceof TextWatcher) {
            feeEdit.removeTextChangedListener((TextWatcher) feeEdit.getTag());
        }

        holder.setText(R.id.tvProjectName,bean.getName());
        holder.setText(R.id.edtHourFee,bean.getFee());
        holder.setText(R.id.tvHour,bean.getHour());
        if(bean.isChecked()){
            holder.setVisible(R.id.imageChecked,true);
        }else{
            holder.setVisible(R.id.imageChecked,false);
        }

        // Each bind attaches a fresh watcher that captures this holder and bean, so edits go into
        // the bean the row currently shows.
        DecimalInputWatcher.attach(feeEdit, 1, new DecimalInputWatcher.DecimalInputListener() {
            @Override
            public void onBeforeChange() {
            }

            @Override
            public void onChanged() {

            }

            @Override
            public void onAfterChange() {//价格

                // The negative check reads the typed text. Text that is not yet a complete number
                // is left unstored. Empty text stores "0". Any other text is stored through Double,
                // so "12" becomes "12.0".
                String feeText = feeEdit.getText().toString().trim();
                double typed;
                try {
                    typed = feeText.equals("") ? 0 : Double.parseDouble(feeText);
                } catch (NumberFormatException e) {
                    return;
                }
                // A negative entry refills the field with the bean's current fee and moves the
                // cursor to the end of that text; the bean itself is left unchanged.
                if (typed < 0) {//小于0，显示原来的金额
                    holder.setText(R.id.edtHourFee,bean.getFee());
                    feeEdit.setSelection(feeEdit.getText().length());
                    ToastUtil.showToast(mContext,"价格不可以小于0");
                } else if (feeText.equals("")) {
                    bean.setFee("0");
                } else {
                    Double fee = typed;
                    bean.setFee(String.valueOf(fee));
                }

                // Posted after every branch, including the negative one, unless the text was incomplete.
                EventBus.getDefault().post(new MaintainRefreshDataBean("0"));
            }
        });
    }


}
