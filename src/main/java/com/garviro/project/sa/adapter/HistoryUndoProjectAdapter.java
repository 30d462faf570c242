/*
 * Binds editable project rows: name, fee shown with one decimal, hour, a checked marker and a
 * delete button. Delete clicks go to an optional OnDeleteListener with the row's current position.
 * The hour and fee fields get DecimalInputWatcher listeners whose onAfterChange writes the typed
 * value back into the bound item as a normalised string and then posts
 * MaintainRefreshDataBean("1") on EventBus. Watchers found in each field's tag are detached before
 * new text is set, and that order must be kept.
 */
package com.garviro.project.sa.adapter;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.lixiang.okhttputil.utils.ToastUtil;
import com.garviro.R;
import com.garviro.project.sa.bean.eventbusbean.MaintainRefreshDataBean;
import com.garviro.project.sa.bean.urlbean.RecommendProjectBean;
import com.garviro.project_base_config.utill.DecimalInputWatcher;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.List;

/**
 * @Description:历史订单页面适配器
 */
public class HistoryUndoProjectAdapter extends BaseQuickAdapter<RecommendProjectBean.DataBean.MaintainListBean.SubjectBean> {
    /*一位小数*/
    DecimalFormat priceFormat = new DecimalFormat("0.0");
    /**
     * Optional callback; while it is null, delete clicks do nothing.
     */
    OnDeleteListener deleteListener;

    public HistoryUndoProjectAdapter(int layoutResId, List<RecommendProjectBean.DataBean.MaintainListBean.SubjectBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(final BaseViewHolder holder, final RecommendProjectBean.DataBean.MaintainListBean.SubjectBean item) {
        final EditText edtFee = holder.getView(R.id.edtHourFee);
        final EditText edtHour = holder.getView(R.id.edtHour);
        //项目图片
        ImageView imageView = holder.getView(R.id.imageProject);
        /*每次进来View会因为复用机制导致view的TextWatcher和数据源不匹配，所以需要先取出TextWatcher再更新界面*/
        if (edtFee.getTag() instanceof TextWatcher) {
            // Without this removal, the setText calls below would run the previous row's watcher
            // and write this row's text into that row's item.
            edtFee.removeTextChangedListener((TextWatcher) edtFee.getTag());
        }
        if (edtHour.getTag() instanceof TextWatcher) {
            edtHour.removeTextChangedListener((TextWatcher) edtHour.getTag());
        }
        holder.setText(R.id.tvProjectName, item.getName());
        // Throws if the fee is null or not numeric. With "0.0", a fee of "12.36" shows as "12.4"
        // and "5" as "5.0".
        holder.setText(R.id.edtHourFee, priceFormat.format(Double.parseDouble(item.getFee())));
        holder.setText(R.id.edtHour, item.getHour() + "");
        holder.setVisible(R.id.imageChecked, item.isChecked());
        /*删除按钮*/
        holder.getView(R.id.rlDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    // The position is read at click time rather than at bind, so it matches the
                    // row's current place after earlier rows are removed.
                    deleteListener.onDelete(holder.getLayoutPosition());
                }
            }
        });

        DecimalInputWatcher.attach(edtHour, 1, new DecimalInputWatcher.DecimalInputListener() {
            @Override
            public void onBeforeChange() {

            }

            @Override
            public void onChanged() {

            }

            @Override
            public void onAfterChange() {
                // A lone "-" is skipped without saving or posting, because Double.parseDouble
                // would throw on it while a negative number is still being typed.
                if (edtHour.getText().toString().trim().equals("-")) return;
                // The check reads the typed hour. If that is negative, the stored hour is written
                // back to the field with the cursor at its end, and the typed text is not saved.
                if (!edtHour.getText().toString().trim().equals("") && Double.parseDouble(edtHour.getText().toString().trim()) < 0) {
                    holder.setText(R.id.edtHour, item.getHour());
                    edtHour.setSelection(edtHour.getText().length());
                    ToastUtil.showToast(mContext, "价格不可以小于0");
                } else {
                    /*为空的情况*/
                    if (edtHour.getText().toString().trim().equals("")) {
                        // An emptied field saves "0" instead of keeping the old hour.
                        item.setHour("0");
                    } else {
                        /*这里输入的数据我们只需要原样保存所以不需要去做和原来值的二次限制*/
                        Double hour = Double.parseDouble(edtHour.getText().toString().trim());
                        // The parsed value is saved back as text, so typing "2" stores "2.0" and
                        // "3." stores "3.0".
                        item.setHour(String.valueOf(hour));
                    }
                }
                //通知上级页面刷新数据，上级页面在保证数据不为空的下可以知道是否需要刷新当前页面的UI显示
                EventBus.getDefault().post(new MaintainRefreshDataBean("1"));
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
                // Same partial-minus guard as the hour field.
                if (edtFee.getText().toString().trim().equals("-")) return;
                // The check reads the text just typed. A negative entry is replaced by the stored
                // fee, and nothing new is saved.
                if (!edtFee.getText().toString().trim().equals("") && Double.parseDouble(edtFee.getText().toString().trim()) < 0) {
                    holder.setText(R.id.edtHourFee, item.getFee());
                    edtFee.setSelection(edtFee.getText().length());
                    ToastUtil.showToast(mContext, "价格不可以小于0");
                } else {
                    /*为空的情况*/
                    if (edtFee.getText().toString().trim().equals("")) {
                        // An emptied fee is saved as "0", which the next bind shows as "0.0".
                        item.setFee("0");
                    } else {
                        /*这里输入的数据我们只需要原样保存所以不需要去做和原来值的二次限制*/
                        Double price = Double.parseDouble(edtFee.getText().toString().trim());
                        // Stored normalised, e.g. typing "45" saves "45.0".
                        item.setFee(String.valueOf(price));
                    }
                }
                //通知上级页面刷新数据，上级页面在保证数据不为空的下可以知道是否需要刷新当前页面的UI显示
                EventBus.getDefault().post(new MaintainRefreshDataBean("1"));
            }
        });
    }

    /*删除按钮点击回调*/
    public interface OnDeleteListener {
        void onDelete(int position);
    }

    /**
     * Replaces any earlier listener; passing null makes delete clicks do nothing.
     */
    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
