/*
 * Binds each order subject bean to a row that switches between a read-only layout and an edit
 * layout, and writes every edit straight back into the bound bean, so mData is the working copy of
 * the order's subjects. The hour count changes only through the minus and plus buttons, and the
 * fee only through a DecimalInputWatcher on edtFee. The display fields are refilled from the bean
 * whenever the edit or finish button is pressed. Choosing staff is handed to the
 * EditProjectFragment with the row's position.
 */
package com.garviro.project.sa.adapter;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.lixiang.okhttputil.utils.ToastUtil;
import com.garviro.R;
import com.garviro.project.boss.bean.urlbean.SaOrderInfoBean;
import com.garviro.project.sa.bean.eventbusbean.AddProjectEventBean;
import com.garviro.project.sa.fragment.workbench.order.EditProjectFragment;
import com.garviro.project_base_config.utill.DecimalInputWatcher;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class OrderProjectCompileAdapter extends BaseQuickAdapter<SaOrderInfoBean.DataBean.SubjectsBean> {
    private String label;
    /**
     * Receives selectPeople with the row's layout position whenever the people icon is tapped.
     */
    private final EditProjectFragment fragment;

    public OrderProjectCompileAdapter(int layoutResId, List<SaOrderInfoBean.DataBean.SubjectsBean> data, EditProjectFragment fragment) {
        super(layoutResId, data);
        this.label = label;
        this.fragment = fragment;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final SaOrderInfoBean.DataBean.SubjectsBean bean) {
        // With recycling off, this holder is not handed to another item, so the listeners below,
        // which close over this bean, are not carried to a row showing a different item.
        holder.setIsRecyclable(false);
        holder.setText(R.id.tvName, bean.getName());
        holder.setText(R.id.tvTime, "工时：" + bean.getHour());
        holder.setText(R.id.tvNum, bean.getHour());
        holder.setText(R.id.tvTimePrice, bean.getReality_fee());
        holder.setText(R.id.edtFee, bean.getReality_fee());

        final RelativeLayout noEditLayout = holder.getView(R.id.rlNoEditSetting);
        final LinearLayout editLayout = holder.getView(R.id.llEditSetting);
        final ImageView peopleButton = holder.getView(R.id.ivSettingPeople);
        final TextView finishButton = holder.getView(R.id.ivSettingFinish);
        final EditText edtNum = holder.getView(R.id.tvNum);
        final EditText edtFee = holder.getView(R.id.edtFee);
        ImageView ivSettingPeople = holder.getView(R.id.ivSettingPeople);

        int layoutPosition = holder.getLayoutPosition();

        // Both cases are set because convert runs again after notifyDataSetChanged, when a row
        // that was second may have become first after a delete.
        if (layoutPosition==0){
            holder.getView(R.id.vFirst).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.vFirst).setVisibility(View.VISIBLE);
        }

        // The bound bean object is removed, not a stored position, and then the whole list is
        // redrawn. Only when mData becomes empty is an AddProjectEventBean("1", 3) passed to EventBus.getDefault().post.
        holder.setOnClickListener(R.id.tvDelete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mData.remove(bean);
                OrderProjectCompileAdapter.this.notifyDataSetChanged();
                if (mData.size()==0){
                    EventBus.getDefault().post(new AddProjectEventBean("1",3));
                }
            }
        });

        ivSettingPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("csadsadsada", "onClick: ");
                // The position is read at tap time, not captured at bind time, so it matches the
                // list as it stands then.
                fragment.selectPeople(holder.getLayoutPosition());
            }
        });

        // A watcher stored in a field's tag by an earlier bind is detached, so it stops writing
        // into the bean that bind belonged to.
        if (edtNum.getTag() instanceof TextWatcher) {
            edtNum.removeTextChangedListener((TextWatcher) edtNum.getTag());
        }
        if (edtFee.getTag() instanceof TextWatcher) {
            edtFee.removeTextChangedListener((TextWatcher) edtFee.getTag());
        }

        // The staff line shows only when an operator name is present; otherwise its label is reset
        // and the view hidden.
        if (!TextUtils.isEmpty(bean.getOperation_name())) {
            holder.setText(R.id.tvEditPeople, "施工人员:" + bean.getOperation_name());
            holder.getView(R.id.tvEditPeople).setVisibility(View.VISIBLE);
        } else {
            holder.setText(R.id.tvEditPeople, "施工人员:");
            holder.getView(R.id.tvEditPeople).setVisibility(View.GONE);
        }
        // Entering edit mode hides the read-only layout and the people icon, shows the finish
        // button, and reloads both edit and display fields from the bean.
        holder.getView(R.id.ivEdit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editLayout.setVisibility(View.VISIBLE);
                noEditLayout.setVisibility(View.GONE);
                peopleButton.setVisibility(View.GONE);
                finishButton.setVisibility(View.VISIBLE);

                //给显示视图赋值
                holder.setText(R.id.tvNum, bean.getHour());
                holder.setText(R.id.edtFee, bean.getReality_fee());

                holder.setText(R.id.tvTime, "工时：" + bean.getHour());
                holder.setText(R.id.tvTimePrice, bean.getReality_fee());

            }
        });

        // Leaving edit mode restores the read-only layout and refills the display fields from the
        // bean, which the buttons and the fee watcher have already updated, so the edited values
        // show.
        holder.getView(R.id.ivSettingFinish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editLayout.setVisibility(View.GONE);
                noEditLayout.setVisibility(View.VISIBLE);
                peopleButton.setVisibility(View.VISIBLE);
                finishButton.setVisibility(View.GONE);

                holder.setText(R.id.tvNum, bean.getHour());
                holder.setText(R.id.edtFee, bean.getReality_fee());

                holder.setText(R.id.tvTime, "工时：" + bean.getHour());
                holder.setText(R.id.tvTimePrice, bean.getReality_fee());
            }
        });

        holder.getView(R.id.tvMinus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The hour string is parsed on every tap and lowered only when it is at least 1,
                // so this button cannot take it below 0: "3" becomes "2.0", while "0.5" is refused
                // with a toast.
                if (Double.parseDouble(bean.getHour()) < 1) {
                    ToastUtil.showToast(mContext, "数量不可以小于0");
                } else {
                    bean.setHour(Double.parseDouble(bean.getHour()) - 1 + "");
                    holder.setText(R.id.tvNum, bean.getHour());
                }
            }
        });

        holder.getView(R.id.tvPlus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Adding 1 to the parsed double and appending an empty string stores the result as
                // text, so "2" becomes "3.0".
                bean.setHour(Double.parseDouble(bean.getHour()) + 1 + "");
                holder.setText(R.id.tvNum, bean.getHour() + "");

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
                // A lone minus sign cannot be parsed by Double.parseDouble, so it is left in place
                // until more is typed.
                if (edtFee.getText().toString().trim().equals("-")) return;
                // A negative fee puts the bean's stored fee back in the field, moves the cursor to
                // its end and shows a toast; the bean keeps its old value.
                if (!edtFee.getText().toString().trim().equals("") && Double.parseDouble(edtFee.getText().toString().trim()) < 0) {
                    holder.setText(R.id.edtFee, bean.getReality_fee());
                    edtFee.setSelection(edtFee.getText().length());
                    ToastUtil.showToast(mContext, "价格不可以小于0");
                } else {
                    // Blank text stores "0"; any other text is parsed and stored through
                    // String.valueOf, so "45" is kept as "45.0".
                    if (edtFee.getText().toString().trim().equals("")){
                        bean.setReality_fee("0");
                    }else {
                        Double fee = Double.parseDouble(edtFee.getText().toString().trim());
                        bean.setReality_fee(String.valueOf(fee));
                    }

                }

            }
        });
    }
}
