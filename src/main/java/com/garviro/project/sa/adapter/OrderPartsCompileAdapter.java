/*
 * Edits an order's parts in place: each row shows a part's name, code, stock, quantity, unit and
 * fee, and an editable row can open an edit panel where minus and plus step the quantity within
 * stock and a field takes the fee. Every change is written straight into the PartsBean held in
 * mData, so the owner of the list reads edited values from it. Rows whose is_edit is 0 are locked,
 * and a delete that empties the list posts an AddProjectEventBean on the default EventBus.
 */
package com.garviro.project.sa.adapter;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.lixiang.okhttputil.utils.ToastUtil;
import com.garviro.R;
import com.garviro.project.boss.bean.urlbean.SaOrderInfoBean;
import com.garviro.project.sa.bean.eventbusbean.AddProjectEventBean;
import com.garviro.project_base_config.utill.DecimalInputWatcher;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class OrderPartsCompileAdapter extends BaseQuickAdapter<SaOrderInfoBean.DataBean.PartsBean> {
    private String partsNote;

    public OrderPartsCompileAdapter(int layoutResId, List<SaOrderInfoBean.DataBean.PartsBean> data) {
        super(layoutResId, data);
        this.partsNote = partsNote;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final SaOrderInfoBean.DataBean.PartsBean item) {
        // Keeping the holder out of recycling means the listeners and edit-panel visibility set on
        // these views stay with this row and are not carried onto another item.
        holder.setIsRecyclable(false);
        holder.setText(R.id.tvName, item.getParts_name());
        holder.setText(R.id.tvNameNo, "编号：" + item.getParts_code());

        holder.setText(R.id.tvPartsCount, "库存：" + item.getCount());
        holder.setText(R.id.tvTime, "数量：" + item.getParts_num());
        holder.setText(R.id.tvPartsUnit, "单位：" + item.getUnit());
        holder.setText(R.id.tvTimePrice, item.getParts_fee());
        final RelativeLayout rlNoEditSetting = holder.getView(R.id.rlNoEditSetting);
        final LinearLayout llEditSetting = holder.getView(R.id.llEditSetting);
        final TextView ivSettingFinish = holder.getView(R.id.ivSettingFinish);
        final TextView tvDelete = holder.getView(R.id.tvDelete);
        final EditText tvNum = holder.getView(R.id.tvNum);
        final EditText edtFee = holder.getView(R.id.edtFee);

        // Set both ways because every row is rebound after a deletion shifts positions, so a row
        // that becomes first must lose its top separator.
        if (holder.getLayoutPosition() == 0) {
            holder.getView(R.id.vFirst).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.vFirst).setVisibility(View.VISIBLE);
        }

        holder.setOnClickListener(R.id.tvDelete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getIs_edit() == 0) {
                    return;
                }
                // Removal is by object and only for editable rows; notifyDataSetChanged then
                // rebinds every row so separators and positions match the shorter list.
                mData.remove(item);
                notifyDataSetChanged();

                // Fires only when this removal empties the list; the event's arguments are fixed
                // values.
                if (mData.size() == 0) {
                    //发送消息数据并通知
                    EventBus.getDefault().post(new AddProjectEventBean("2", 4));
                }
            }
        });

        // A TextWatcher left in a field's tag by an earlier bind is detached first, so it stops
        // reacting to text set on this row.
        if (tvNum.getTag() instanceof TextWatcher) {
            tvNum.removeTextChangedListener((TextWatcher) tvNum.getTag());
        }
        if (edtFee.getTag() instanceof TextWatcher) {
            edtFee.removeTextChangedListener((TextWatcher) edtFee.getTag());
        }

        // Locked rows hide the edit button and turn the delete view into a translucent dark label
        // showing the part's status; editable rows show the edit button and a red 删除 button.
        if (item.getIs_edit() == 0) {
            holder.getView(R.id.ivEdit).setVisibility(View.GONE);
            tvDelete.setText(item.getParts_status());
            tvDelete.setBackgroundColor(0x5F000000);
        } else {
            holder.getView(R.id.ivEdit).setVisibility(View.VISIBLE);
            tvDelete.setText("删除");
            tvDelete.setBackgroundColor(0xFFE64340);
        }

        // Opening the panel fills the quantity and fee fields from the bean and refreshes the
        // read-only labels, so both views start from the stored values.
        holder.getView(R.id.ivEdit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llEditSetting.setVisibility(View.VISIBLE);
                rlNoEditSetting.setVisibility(View.GONE);
                ivSettingFinish.setVisibility(View.VISIBLE);

                holder.setText(R.id.tvNum, item.getParts_num());
                holder.setText(R.id.edtFee, item.getParts_fee());

                holder.setText(R.id.tvTime, "数量：" + item.getParts_num());
                holder.setText(R.id.tvTimePrice, item.getParts_fee());
            }
        });

        // Closing the panel copies the bean's quantity and fee back into the fields and the
        // read-only labels, which is how steps and typed fees made in the panel reach the row's
        // normal view.
        ivSettingFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llEditSetting.setVisibility(View.GONE);
                rlNoEditSetting.setVisibility(View.VISIBLE);
                ivSettingFinish.setVisibility(View.GONE);

                holder.setText(R.id.tvNum, item.getParts_num());
                holder.setText(R.id.edtFee, item.getParts_fee());

                holder.setText(R.id.tvTime, "数量：" + item.getParts_num());
                holder.setText(R.id.tvTimePrice, item.getParts_fee());
            }
        });

        holder.getView(R.id.tvMinus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any quantity below 1 is refused, so a step never takes it under 0; for example
                // "0.5" is refused and "1" becomes "0.0".
                if (Double.parseDouble(item.getParts_num()) < 1) {
                    ToastUtil.showToast(mContext, "数量不可以小于0");
                    return;
                }
                // The new quantity is stored as the text of a double, so "3" becomes "2.0"; only
                // the field in the panel is refreshed here.
                item.setParts_num("" + (Double.parseDouble(item.getParts_num()) - 1));
                holder.setText(R.id.tvNum, item.getParts_num());
            }
        });

        holder.getView(R.id.tvPlus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Increment is allowed only while one more stays within stock. For example, with
                // stock "3", "2.0" becomes "3.0", and further taps show the stock toast.
                if (Double.parseDouble(item.getParts_num()) + 1 <= Double.parseDouble(item.getCount())) {
                    item.setParts_num("" + (Double.parseDouble(item.getParts_num()) + 1));
                    holder.setText(R.id.tvNum, "" + item.getParts_num());
                } else {
                    ToastUtil.showToast(mContext, "当前库存只有" + item.getCount());
                    return;
                }
            }
        });

        // Only onAfterChange does work, saving each edit of the fee field into the bean; the other
        // two callbacks are empty.
        DecimalInputWatcher.attach(edtFee, 1, new DecimalInputWatcher.DecimalInputListener() {
            @Override
            public void onBeforeChange() {

            }

            @Override
            public void onChanged() {

            }

            @Override
            public void onAfterChange() {
                // A lone minus sign is skipped because Double.parseDouble would throw on it; the
                // check below catches the finished negative number.
                if (edtFee.getText().toString().trim().equals("-")) return;
                // This checks the typed fee before it is saved. A negative entry is replaced by
                // the stored fee in the field with the cursor at its end.
                if (!edtFee.getText().toString().trim().equals("") && Double.parseDouble(edtFee.getText().toString().trim()) < 0) {
                    holder.setText(R.id.edtFee, item.getParts_fee());
                    edtFee.setSelection(edtFee.getText().length());
                    ToastUtil.showToast(mContext, "价格不可以小于0");
                    return;
                }
                // An emptied field stores "0"; other text is stored after a round trip through
                // Double, so "12" is saved as "12.0" and "3.50" as "3.5".
                if (edtFee.getText().toString().trim().equals("")) {
                    item.setParts_fee("0");
                } else {
                    String typedFee = edtFee.getText().toString().trim();
                    Double fee = Double.parseDouble(typedFee);
                    item.setParts_fee(String.valueOf(fee));
                }
            }
        });
    }
}
