/*
 * Binds each maintenance project row: name, fee with two decimals in an editable field, read-only
 * hour text, a checked marker and an image loaded from getImg_num(). Fee edits pass through a
 * DecimalInputWatcher listener that rejects negatives, stores empty as "0" and otherwise stores
 * the parsed value, then posts MaintainRefreshDataBean("0") on EventBus. The old watcher is
 * removed from the field before its text is set.
 */
package com.garviro.project.sa.adapter;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.lixiang.imageload.ImageLoader;
import com.example.lixiang.okhttputil.utils.ToastUtil;
import com.garviro.R;
import com.garviro.project.sa.bean.eventbusbean.MaintainRefreshDataBean;
import com.garviro.project.sa.bean.urlbean.MaintainProjectBean;
import com.garviro.project_base_config.utill.DecimalInputWatcher;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.List;

/**
 * @Description:保养项目适配器
 */
public class MaintainProjectAdapter extends BaseQuickAdapter<MaintainProjectBean.DataBean.MaintainListBean> {
    /*两位小数*/
    DecimalFormat feeFormat = new DecimalFormat("0.00");

    public MaintainProjectAdapter(int layoutResId, List<MaintainProjectBean.DataBean.MaintainListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(final BaseViewHolder holder, final MaintainProjectBean.DataBean.MaintainListBean item) {
        final EditText edtFee = holder.getView(R.id.edtHourFee);
        //项目图片
        ImageView imageView = holder.getView(R.id.imageProject);

        /*每次进来View会因为复用机制导致view的TextWatcher和数据源不匹配，所以需要先取出TextWatcher再更新界面*/
        if (edtFee.getTag() instanceof TextWatcher) {
            // Doing this first keeps the setText below from running the last row's watcher against
            // that row's item.
            edtFee.removeTextChangedListener((TextWatcher) edtFee.getTag());
        }
        holder.setText(R.id.tvProjectName, item.getName());
        // Throws for a null or non-numeric fee; "88" shows as "88.00".
        holder.setText(R.id.edtHourFee, feeFormat.format(Double.parseDouble(item.getFee())));
        // The hour is display-only here, with two spaces after the label.
        holder.setText(R.id.tvHour, "工时:  " + item.getHour());
        // Set on every bind so a reused view does not keep another item's checked marker.
        holder.setVisible(R.id.imageChecked, item.isChecked());
        // The image loads only for a non-empty getImg_num(). Otherwise the reused view is
        // cleared.
        if (!TextUtils.isEmpty(item.getImg_num())) {
            ImageLoader.getInstance().loadImage(item.getImg_num(),imageView,true);
        } else {
            imageView.setImageDrawable(null);
        }

        DecimalInputWatcher.attach(edtFee, 1, new DecimalInputWatcher.DecimalInputListener() {
            @Override
            public void onBeforeChange() {

            }

            @Override
            public void onChanged() {

            }

            @Override
            public void onAfterChange() {
                // A lone "-" returns early so the partial input is not parsed.
                if (edtFee.getText().toString().trim().equals("-")) return;
                // The check reads the typed text. A negative entry is replaced by the stored fee
                // in the field, and nothing new is saved.
                String typedFee = edtFee.getText().toString().trim();
                if (!typedFee.equals("") && Double.parseDouble(typedFee) < 0) {
                    holder.setText(R.id.edtHourFee, item.getFee());
                    edtFee.setSelection(edtFee.getText().length());
                    ToastUtil.showToast(mContext, "价格不可以小于0");
                } else {
                    /*为空的情况*/
                    if (edtFee.getText().toString().trim().equals("")) {
                        // Clearing the field saves "0", shown as "0.00" after the next bind.
                        item.setFee("0");
                    } else {
                        /*这里输入的数据我们只需要原样保存所以不需要去做和原来值的二次限制*/
                        Double price = Double.parseDouble(edtFee.getText().toString().trim());
                        // The stored text is the parsed double, so "88" becomes "88.0" and "07.5"
                        // becomes "7.5".
                        item.setFee(String.valueOf(price));
                    }
                }
                //通知上级页面刷新数据，上级页面在保证数据不为空的下可以知道是否需要刷新当前页面的UI显示
                EventBus.getDefault().post(new MaintainRefreshDataBean("0"));
            }
        });

    }
}
