/*
 * Binds recommended maintenance subjects to rows with an editable hour fee and hours, and keeps
 * two TextViews passed in by the caller, a price total and a parts count, in step with mData
 * through getTotals. Every bind and every accepted edit recomputes the totals over all checked
 * beans. Fee and hour edits are written into the bean and announced with MaintainRefreshDataBean
 * on EventBus. Old watchers kept in a field's tag are detached before the new ones are attached.
 */
package com.garviro.project.sa.adapter;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lixiang.okhttputil.utils.ToastUtil;
import com.garviro.R;
import com.garviro.project.boss.bean.eventbusbean.EventBusDeleteHistoryProjectBean;
import com.garviro.project.sa.bean.eventbusbean.MaintainRefreshDataBean;
import com.garviro.project.sa.bean.urlbean.RecommendProjectBean;
import com.garviro.project_base_config.utill.DecimalInputWatcher;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.List;

public class ProjectInfoAdapter extends BaseQuickAdapter<RecommendProjectBean.DataBean.MaintainListBean.SubjectBean> {
    /**
     * Formats with one decimal place, so 80 shows as "80.0" and 12.34 as "12.3".
     */
    DecimalFormat priceFormat = new DecimalFormat("0.0");

    private String deleteMode;
    /**
     * Owned by the caller; convert and both watchers overwrite its text with the total from
     * getTotals.
     */
    private TextView summaryView;
    /**
     * Rewritten with the parts count on each bind; the edit watchers leave it alone.
     */
    private TextView partsView;

    public ProjectInfoAdapter(int layoutResId, List<RecommendProjectBean.DataBean.MaintainListBean.SubjectBean> data, String deleteMode, TextView summaryView, TextView partsView) {
        super(layoutResId, data);
        this.deleteMode = deleteMode;
        this.summaryView = summaryView;
        this.partsView = partsView;

    }

    @Override
    protected void convert(final BaseViewHolder holder, final RecommendProjectBean.DataBean.MaintainListBean.SubjectBean bean) {
        // Each call to getTotals walks the whole list, so binding one row makes two full passes.
        summaryView.setText(getTotals()[0]);

        partsView.setText("配件(" + getTotals()[1] + ")");

        final EditText edtHourFee = holder.getView(R.id.edtHourFee);
        final EditText edtHour = holder.getView(R.id.edtHour);
        final ImageView imgChecked = holder.getView(R.id.imageChecked);
        // A watcher kept in a field's tag by an earlier bind is detached, so it no longer writes
        // into that bind's bean.
        if (edtHourFee.getTag() instanceof TextWatcher) {
            edtHourFee.removeTextChangedListener((TextWatcher) edtHourFee.getTag());
        }
        if (edtHour.getTag() instanceof TextWatcher) {
            edtHour.removeTextChangedListener((TextWatcher) edtHour.getTag());
        }

        holder.setText(R.id.tvProjectName, bean.getName());
        // The stored fee is parsed and shown with one decimal, so "75" displays as "75.0"; a blank
        // or non-numeric fee throws NumberFormatException here.
        holder.setText(R.id.edtHourFee, priceFormat.format(Double.parseDouble(bean.getFee())));
        holder.setText(R.id.edtHour, bean.getHour());

        // Only deleteMode "1" shows the delete icon. Its click passes "0" and the row's current
        // position to EventBus.getDefault().post. The row is not removed here.
        if ("1".equals(deleteMode)) {
            holder.setVisible(R.id.imageDelete, true);
            holder.setOnClickListener(R.id.imageDelete, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new EventBusDeleteHistoryProjectBean("0", holder.getLayoutPosition()));
                }
            });
        } else {
            holder.setVisible(R.id.imageDelete, false);
        }
        // The checked flag is what getTotals filters on; the icon only mirrors it.
        if (bean.isChecked()) {
            imgChecked.setImageResource(R.drawable.ic_hook_up);
        } else {
            imgChecked.setImageResource(R.drawable.ic_no_hook_up);
        }
        // After each fee edit, blank text stores "0" and other text is parsed and stored, for
        // example "80" as "80.0". The summary is redrawn, and MaintainRefreshDataBean("0") is
        // passed to EventBus.getDefault().post whichever branch ran.
        DecimalInputWatcher.attach(edtHourFee, 1, new DecimalInputWatcher.DecimalInputListener() {
            @Override
            public void onBeforeChange() {

            }

            @Override
            public void onChanged() {

            }

            @Override
            public void onAfterChange() {
                // A lone minus sign is left until more is typed, since Double.parseDouble would
                // reject it; no event is posted in that case.
                if (edtHourFee.getText().toString().trim().equals("-")) return;

                // A negative fee restores the bean's raw fee string, not the one-decimal form, and
                // leaves the bean unchanged.
                if (!edtHourFee.getText().toString().trim().equals("") && Double.parseDouble(edtHourFee.getText().toString().trim()) < 0) {
                    holder.setText(R.id.edtHourFee, bean.getFee());
                    edtHourFee.setSelection(edtHourFee.getText().length());
                    ToastUtil.showToast(mContext, "工时费不可以小于0");
                } else {
                    if (edtHourFee.getText().toString().trim().equals("")) {
                        bean.setFee("0");

                        summaryView.setText(getTotals()[0]);
                    } else {
                        Double fee = Double.parseDouble(edtHourFee.getText().toString().trim());
                        bean.setFee(String.valueOf(fee));
                        summaryView.setText(getTotals()[0]);
                    }
                }
                EventBus.getDefault().post(new MaintainRefreshDataBean("0"));
            }
        });
        // The hour watcher follows the same steps as the fee watcher: blank stores "0", "2" is
        // stored as "2.0", and a negative value restores the old hours with a toast.
        DecimalInputWatcher.attach(edtHour, 1, new DecimalInputWatcher.DecimalInputListener() {
            @Override
            public void onBeforeChange() {

            }

            @Override
            public void onChanged() {

            }

            @Override
            public void onAfterChange() {
                if (edtHour.getText().toString().trim().equals("-")) return;
                if (!edtHour.getText().toString().trim().equals("") && Double.parseDouble(edtHour.getText().toString().trim()) < 0) {
                    holder.setText(R.id.edtHour, bean.getHour());
                    edtHour.setSelection(edtHour.getText().length());
                    ToastUtil.showToast(mContext, "工时不可以小于0");
                } else {
                    if (edtHour.getText().toString().trim().equals("")) {
                        bean.setHour("0");

                        summaryView.setText(getTotals()[0]);
                    } else {
                        Double hour = Double.parseDouble(edtHour.getText().toString().trim());
                        bean.setHour(String.valueOf(hour));
                        summaryView.setText(getTotals()[0]);
                    }
                }
                EventBus.getDefault().post(new MaintainRefreshDataBean("0"));
            }
        });
    }

    /**
     * Adds fee times hours for each checked bean whose fee and hour strings are both non-empty,
     * plus parts fee times parts count when its part has a non-empty classid. The same classid
     * test decides which parts are counted, and unchecked beans add nothing. Example: fee "50",
     * hours "2", part fee "30" and part count 2 give 100 + 60 = 160, returned as "160.0" and "1".
     */
    private String[] getTotals() {
        Double totals = 0d;
        int num = 0;
        for (RecommendProjectBean.DataBean.MaintainListBean.SubjectBean bean : mData) {
            if (bean.isChecked()) {
                RecommendProjectBean.DataBean.MaintainListBean.SubjectBean.PartsBean parts = bean.getParts();
                if (!TextUtils.isEmpty(bean.getFee()) && !TextUtils.isEmpty(bean.getHour())) {
                    Double fee = Double.parseDouble(bean.getFee());
                    totals += fee * Double.parseDouble(bean.getHour());
                }
                if (parts != null) {
                    // A part with a classid but no fee is still counted, yet adds nothing to the
                    // total.
                    if (!TextUtils.isEmpty(parts.getClassid())) {
                        num++;
                        if (!TextUtils.isEmpty(parts.getParts_fee())) {
                            totals += Double.parseDouble(parts.getParts_fee()) * parts.getParts_num();
                        }
                    }

                }

            }
        }

        // Index 0 is the total formatted with one decimal, and index 1 is the count as text.
        String[] result = new String[2];
        result[0] = priceFormat.format(totals) + "";
        result[1] = num + "";
        return result;
    }
}
