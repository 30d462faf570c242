/*
 * Binds one part per row: name, an editable count, an editable fee with two decimals, and code and
 * unit lines that fall back to "无" when empty. The change button posts a ChangePartsBean with the
 * row position and classid; minus and plus step the count by 1 between 0 and the stock value from
 * getCount(). Direct edits of count and fee run through DecimalInputWatcher listeners that clamp
 * or normalise the value and store it on the item. Button steps that succeed and every edit that
 * is not a lone "-" post MaintainRefreshDataBean("0") on EventBus.
 */
package com.garviro.project.sa.adapter;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.example.lixiang.okhttputil.utils.ToastUtil;
import com.garviro.R;
import com.garviro.project.sa.bean.eventbusbean.ChangePartsBean;
import com.garviro.project.sa.bean.eventbusbean.MaintainRefreshDataBean;
import com.garviro.project.sa.bean.urlbean.MaintainProjectBean;
import com.garviro.project_base_config.utill.DecimalInputWatcher;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.List;

public class MaintainPartsAdapter extends BaseQuickAdapter<MaintainProjectBean.DataBean.MaintainListBean.PartsBean> {
    /**
     * Two decimals for display only: "3" shows as "3.00", "2.5" as "2.50".
     */
    DecimalFormat feeFormat = new DecimalFormat("0.00");

    public MaintainPartsAdapter(int layoutResId, List<MaintainProjectBean.DataBean.MaintainListBean.PartsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(final BaseViewHolder holder, final MaintainProjectBean.DataBean.MaintainListBean.PartsBean item) {

        // Although its id is tvNum, this view is the editable count field, and holder.setText on
        // tvNum writes into it.
        final EditText edtCount = holder.getView(R.id.tvNum);
        final EditText edtFee = holder.getView(R.id.edtFee);

        /*每次进来View会因为复用机制导致view的TextWatcher和数据源不匹配，所以需要先取出TextWatcher再更新界面*/
        if (edtCount.getTag() instanceof TextWatcher) {
            // Both old watchers must go before the text is set, or setting this row's values would
            // trigger the previous row's listeners and overwrite that item.
            edtCount.removeTextChangedListener((TextWatcher) edtCount.getTag());
        }
        if (edtFee.getTag() instanceof TextWatcher) {
            edtFee.removeTextChangedListener((TextWatcher) edtFee.getTag());
        }
        holder.setText(R.id.tvPartsName, item.getParts_name());
        // The count is a double, so 2 parts show as "2.0".
        holder.setText(R.id.tvNum, String.valueOf(item.getParts_num()));
        // Throws if parts_fee is null or not numeric.
        holder.setText(R.id.edtFee, feeFormat.format(Double.parseDouble(item.getParts_fee())));

        if (TextUtils.isEmpty(item.getParts_code())) {
            holder.setText(R.id.tvRecommended, "配件编码：无");
        } else {
            holder.setText(R.id.tvRecommended, "配件编码：" + item.getParts_code());
        }
        if (TextUtils.isEmpty(item.getUnit())) {
            holder.setText(R.id.tvUnit, "单位：无");
        } else {
            holder.setText(R.id.tvUnit, "单位：" + item.getUnit());
        }

        /*更换配件点击*/
        holder.getView(R.id.tvChange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //通知当前页面
                ChangePartsBean changePartsBean = new ChangePartsBean("0");
                // Position and classid are taken when clicked, so the event reflects the row's
                // current place in the list.
                changePartsBean.setPosition(holder.getLayoutPosition());
                changePartsBean.setClassid(item.getClassid());
                EventBus.getDefault().post(changePartsBean);
            }
        });

        /*生成减法点击事件监听*/
        holder.getView(R.id.tvMinus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a count already below 1 is refused, so 1 steps to 0 while 0.5 stays put.
                if (item.getParts_num() < 1) {
                    ToastUtil.showToast(mContext, "数量不可以小于0");
                } else {
                    item.setParts_num(item.getParts_num() - 1);
                    // The field is updated by hand because changing the item alone does not redraw
                    // the row.
                    holder.setText(R.id.tvNum, item.getParts_num() + "");
                    //通知上级页面刷新数据，上级页面在保证数据不为空的下可以知道是否需要刷新当前页面的UI显示
                    EventBus.getDefault().post(new MaintainRefreshDataBean("0"));
                }
            }
        });

        Log.i("ceshikucun ","convert: "+item.getCount());
        holder.getView(R.id.tvPlus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus stops once one more would exceed stock. With stock "3", a count of 2.5
                // cannot reach 3.5. A null or non-numeric stock throws.
                if (item.getParts_num() + 1 > Double.parseDouble(item.getCount())) {
                    ToastUtil.showToast(mContext, "不能超过库存数");
                } else {
                    item.setParts_num(item.getParts_num() + 1);
                    holder.setText(R.id.tvNum, item.getParts_num() + "");
                    //通知上级页面刷新数据，上级页面在保证数据不为空的下可以知道是否需要刷新当前页面的UI显示
                    EventBus.getDefault().post(new MaintainRefreshDataBean("0"));
                }
            }
        });

        // Count edits are bounded by 0 below and by the parsed stock above; the stock string is
        // parsed again on each check.
        DecimalInputWatcher.attach(edtCount, 1, new DecimalInputWatcher.DecimalInputListener() {
            @Override
            public void onBeforeChange() {

            }

            @Override
            public void onChanged() {

            }

            @Override
            public void onAfterChange() {
                // A lone "-" is skipped so parseDouble does not throw while a negative is being
                // typed.
                if (edtCount.getText().toString().trim().equals("-")) return;
                /*为空的情况*/
                if (edtCount.getText().toString().trim().equals("")) {
                    // Empty input is stored as 0. The field is reset to "0.0" only while it is not being edited.
                    item.setParts_num(0D);
                    if (!edtCount.hasFocus()) {
                        holder.setText(R.id.tvNum, "0.0");
                    }
                } else if (Double.parseDouble(edtCount.getText().toString().trim()) < 0) {
                    // A negative count is replaced by "0.0" with the cursor at its end, and 0 is
                    // stored.
                    holder.setText(R.id.tvNum, "0.0");
                    edtCount.setSelection(edtCount.getText().toString().trim().length());
                    item.setParts_num(0D);
                    ToastUtil.showToast(mContext, "数量不可以小于0");
                } else if (Double.parseDouble(edtCount.getText().toString().trim()) > Double.parseDouble(item.getCount())) {
                    // Counts above stock are clamped: with stock "5", typing 7 stores 5.0 and the
                    // field shows "5.0".
                    item.setParts_num(Double.parseDouble(item.getCount()));
                    holder.setText(R.id.tvNum, Double.parseDouble(item.getCount()) + "");
                    ToastUtil.showToast(mContext, "数量不可以大于库存");
                } else {
                    /*这里输入的数据我们只需要原样保存所以不需要去做和原来值的二次限制*/
                    Double count = Double.parseDouble(edtCount.getText().toString().trim());
                    // Values from 0 up to the stock are kept as typed, e.g. "2.5" stores 2.5.
                    item.setParts_num(count);
                }
                //通知上级页面刷新数据，上级页面在保证数据不为空的下可以知道是否需要刷新当前页面的UI显示
                EventBus.getDefault().post(new MaintainRefreshDataBean("0"));
            }
        });

        DecimalInputWatcher.attach(edtFee, 1, new DecimalInputWatcher.DecimalInputListener() {
            @Override
            public void onBeforeChange() {

            }

            @Override
            public void onChanged() {

            }

            @Override
            public void onAfterChange() {
                // Same guard against a lone "-" as the count field.
                if (edtFee.getText().toString().trim().equals("-")) return;
                // The check reads the typed text. A negative entry is replaced by the stored fee,
                // and nothing is saved.
                if (!edtFee.getText().toString().trim().equals("") && Double.parseDouble(edtFee.getText().toString().trim()) < 0) {
                    holder.setText(R.id.edtFee, item.getParts_fee());
                    edtFee.setSelection(edtFee.getText().length());
                    ToastUtil.showToast(mContext, "价格不可以小于0");
                } else {
                    /*为空的情况*/
                    if (edtFee.getText().toString().trim().equals("")) {
                        // An emptied fee is saved as "0", which shows as "0.00" on the next bind.
                        item.setParts_fee("0");
                    } else {
                        /*这里输入的数据我们只需要原样保存所以不需要去做和原来值的二次限制*/
                        Double price = Double.parseDouble(edtFee.getText().toString().trim());
                        // Saved normalised: typing "12" stores "12.0".
                        item.setParts_fee(String.valueOf(price));
                    }
                }
                //通知上级页面刷新数据，上级页面在保证数据不为空的下可以知道是否需要刷新当前页面的UI显示
                EventBus.getDefault().post(new MaintainRefreshDataBean("0"));
            }
        });
    }
}
