/*
 * Binds editable package commodity rows that switch between a display mode (llData) and an edit
 * mode (llEdit together with rlNum). The minus and plus buttons and the count and price fields
 * write their changes straight into the row's bean as strings. The display texts are rebuilt from
 * the bean when the user taps tvFinish. Items whose is_orignal is "1" are the package's own
 * consumables: they get no edit icon and cannot be deleted. Deleting the last remaining item posts
 * DeleteProduceBean("0") on the default EventBus.
 */
package com.garviro.project.sa.adapter;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.example.lixiang.okhttputil.utils.ToastUtil;
import com.garviro.R;
import com.garviro.project.sa.bean.eventbusbean.DeleteProduceBean;
import com.garviro.project.sa.bean.urlbean.WashingPackageBean;
import com.garviro.project_base_config.utill.DecimalInputWatcher;
import com.garviro.project_base_config.utill.EventReporter;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class WashingProduceEditAdapter extends BaseQuickAdapter<WashingPackageBean.DataBean.ServiceCommodsBean> {
    public WashingProduceEditAdapter(int layoutResId, List<WashingPackageBean.DataBean.ServiceCommodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final WashingPackageBean.DataBean.ServiceCommodsBean bean) {
        final EditText countEdit = holder.getView(R.id.edtNum);
        final EditText feeEdit = holder.getView(R.id.edtFee);
        // Watchers left in the recycled fields' tags by an earlier bind are removed before edtNum
        // and edtFee receive this row's values below, so setting that text does not run another
        // row's listeners.
        if (countEdit.getTag() instanceof TextWatcher) {
            countEdit.removeTextChangedListener((TextWatcher) countEdit.getTag());
        }
        if (feeEdit.getTag() instanceof TextWatcher) {
            feeEdit.removeTextChangedListener((TextWatcher) feeEdit.getTag());
        }
        // Leaving edit mode rebuilds the display texts from the bean, which by then holds any
        // count or price entered while editing.
        holder.setOnClickListener(R.id.tvFinish, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.setVisible(R.id.llData, true);
                holder.setVisible(R.id.llEdit, false);
                holder.setVisible(R.id.rlNum, false);
                holder.setText(R.id.tvCount,"数量："+bean.getCount());
                holder.setText(R.id.tvPrice,bean.getPrice());
            }
        });
        // Original consumables hide the edit icon, so their rows cannot enter edit mode through
        // imageEdit.
        if (TextUtils.equals(bean.getIs_orignal(),"1")){
            holder.setVisible(R.id.imageEdit,false);
            holder.setText(R.id.tvName,bean.getName()+"(套餐耗材)");
        }else {
            holder.setVisible(R.id.imageEdit,true);
            holder.setText(R.id.tvName,bean.getName());
        }

        holder.setOnClickListener(R.id.imageEdit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.setVisible(R.id.llData, false);
                holder.setVisible(R.id.llEdit, true);
                holder.setVisible(R.id.rlNum, true);
            }
        });
        holder.setOnClickListener(R.id.tvDelete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (TextUtils.equals(bean.getIs_orignal(),"1")){
                   ToastUtil.showToast(mContext,"套餐原有耗材不能删除");
               }else {
                   // Removes the bean by equality and rebinds every row; once the list is empty,
                   // DeleteProduceBean is posted for subscribers.
                   mData.remove(bean);
                   notifyDataSetChanged();
                   if (mData.size() == 0) {
                       EventBus.getDefault().post(new DeleteProduceBean("0"));
                   }
               }

            }
        });

        // The display texts carry Chinese labels for part code, attribute, unit and quantity.
        holder.setText(R.id.tvCode,"配件编码："+bean.getCode());
        holder.setText(R.id.tvAttribute,"属性："+bean.getSku_properties());
        holder.setText(R.id.tvUnit,"单位："+bean.getUnit());
        holder.setText(R.id.tvCount,"数量："+bean.getCount());
        holder.setText(R.id.tvPrice,bean.getPrice());
        holder.setText(R.id.edtNum,bean.getCount());
        holder.setText(R.id.edtFee,bean.getPrice());


        holder.getView(R.id.tvMinus).setOnClickListener(new View.OnClickListener() {//减号
            @Override
            public void onClick(View v) {
                // Refuses any count below 1 so that subtracting 1 cannot go negative: "0.5" is
                // refused, "1" becomes "0.0", and "3" becomes "2.0" because the result is stored
                // through Double.
                if (Double.parseDouble(bean.getCount()) < 1) {
                    ToastUtil.showToast(mContext, "数量不可以小于0");
                } else {
                    Double count = Double.parseDouble(bean.getCount()) - 1;
                    bean.setCount(String.valueOf(count));
                    holder.setText(R.id.edtNum,""+bean.getCount());
                }
            }
        });


        Log.i("ceshikucun ", "convert: " + bean.getCurrent_count());

        holder.getView(R.id.tvPlus).setOnClickListener(new View.OnClickListener() {//加号
            @Override
            public void onClick(View v) {
                EventReporter.report("点击加号", "item.getCount()" + bean.getCount() + "item.getCurrent_count()" + bean.getCurrent_count());
                // The plus is refused once one more would exceed current_count.
                if (Double.parseDouble(bean.getCount()) + 1 > Double.parseDouble(bean.getCurrent_count())) {
                    ToastUtil.showToast(mContext, "不能超过库存数");
                } else {
                    // The count is stored through Double, so with stock "5" a count of "4" becomes
                    // "5.0", and the next press is refused.
                    Double count = Double.parseDouble(bean.getCount()) + 1;
                    bean.setCount(count + "");
                    holder.setText(R.id.edtNum,""+bean.getCount());
                }
            }
        });


        DecimalInputWatcher.attach(countEdit, 1, new DecimalInputWatcher.DecimalInputListener() {
            @Override
            public void onBeforeChange() {
            }

            @Override
            public void onChanged() {

            }

            @Override
            public void onAfterChange() {
                // A lone minus sign is skipped because Double.parseDouble would throw on it; the
                // bean keeps its previous count until a number follows.
                if (countEdit.getText().toString().trim().equals("-")) return;

                // Empty text stores "0.0", and the field shows "0.0" only while it is not being
                // edited. A negative value is reset to "0.0". A value above
                // current_count is clamped to it: with stock "5", typing 8 stores "5.0". Anything
                // else is stored through Double.
                if (countEdit.getText().toString().trim().equals("")) {
                    bean.setCount("0.0");
                    if (!countEdit.hasFocus()) {
                        holder.setText(R.id.edtNum,"0.0");
                    }
                } else if (Double.parseDouble(countEdit.getText().toString().trim())<0) {//输入的数量小于0
                    holder.setText(R.id.edtNum,"0.0");
                    countEdit.setSelection(countEdit.getText().toString().trim().length());
                    bean.setCount("0.0");
                    ToastUtil.showToast(mContext, "数量不可以小于0");
                } else if(Double.parseDouble(countEdit.getText().toString().trim()) > Double.parseDouble(bean.getCurrent_count())){//输入的数量大于库存数量
                    bean.setCount(String.valueOf(Double.parseDouble(bean.getCurrent_count())));
                    holder.setText(R.id.edtNum,""+Double.parseDouble(bean.getCurrent_count()));
                    ToastUtil.showToast(mContext, "数量不可以大于库存");
                }else {
                    Double count = Double.parseDouble(countEdit.getText().toString().trim());
                    bean.setCount(String.valueOf(count));
                }


            }
        });


        // Unlike the count, the price has no upper limit, only the check against negative values.
        DecimalInputWatcher.attach(feeEdit, 1, new DecimalInputWatcher.DecimalInputListener() {
            @Override
            public void onBeforeChange() {
            }

            @Override
            public void onChanged() {

            }

            @Override
            public void onAfterChange() {//价格
                // A lone minus sign is skipped for the same reason as in the count field.
                if (feeEdit.getText().toString().trim().equals("-")) return;

                // The negative check reads the typed text and restores the price stored in the
                // bean. Empty text stores "0". Other text is stored through Double, so "8" becomes
                // "8.0".
                if (feeEdit.getText().toString().trim().equals("")) {
                    bean.setPrice("0");
                } else if (Double.parseDouble(feeEdit.getText().toString().trim()) < 0) {//小于0，显示原来的金额
                    holder.setText(R.id.edtFee, bean.getPrice());
                    feeEdit.setSelection(feeEdit.getText().length());
                    ToastUtil.showToast(mContext, "价格不可以小于0");
                } else {
                    Double price = Double.parseDouble(feeEdit.getText().toString().trim());
                    bean.setPrice(String.valueOf(price));
                }


            }
        });





    }


}
