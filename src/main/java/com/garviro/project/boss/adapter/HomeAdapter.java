/*
 * Binds work-board task rows: car and person text, the days remaining, important and urgent
 * markers, and an icon chosen by task type. Tapping the tvRemaind view posts the task id to the
 * DO_UNIT endpoint, and handleUrgeResult turns the reply into a toast. The adapter keeps no state
 * of its own; each tap sends one request and shows its outcome.
 */
package com.garviro.project.boss.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.WorkBoardBean;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class HomeAdapter extends BaseQuickAdapter<WorkBoardBean.DataBean.ListBean> {
    public HomeAdapter(int layoutResId, List<WorkBoardBean.DataBean.ListBean> dataList) {
        super(layoutResId, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, final WorkBoardBean.DataBean.ListBean bean) {
        TextView tvRemaind = holder.getView(R.id.tvRemaind);

        // The second setText on the same view replaces the first, so that view ends up showing the
        // person name.
        holder.setText(R.id.ivItemHomeCarName, bean.getName());
        holder.setText(R.id.ivItemHomeCarName, bean.getPerson_name());
        holder.setText(R.id.ivItemHomeCarNumber, bean.getCar_number());
        holder.setText(R.id.ivItemHomeCarType, bean.getCar_info());
        holder.setText(R.id.ivItemHomeName, bean.getName());
        holder.setText(R.id.ivItemHomeDay, "" + bean.getRemain());
        // Status "1" or "2" hides the day count and its two label views; any other value,
        // including null, shows them, and setting both ways keeps recycled rows correct.
        if ("1".equals(bean.getStatus()) || "2".equals(bean.getStatus())) {
            holder.getView(R.id.ivItemHomeDay).setVisibility(View.GONE);
            holder.getView(R.id.tvNumberLeft).setVisibility(View.GONE);
            holder.getView(R.id.ivItemHomeDay2).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ivItemHomeDay).setVisibility(View.VISIBLE);
            holder.getView(R.id.tvNumberLeft).setVisibility(View.VISIBLE);
            holder.getView(R.id.ivItemHomeDay2).setVisibility(View.VISIBLE);
        }
        // The important and urgent markers each show only for the exact string "1" and are hidden
        // otherwise.
        if ("1".equals(bean.getIs_heavy())) {
            holder.getView(R.id.ivImportant).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.ivImportant).setVisibility(View.GONE);
        }
        if ("1".equals(bean.getIs_urgent())) {
            holder.getView(R.id.ivUrgency).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.ivUrgency).setVisibility(View.GONE);
        }
        ImageView imageView = holder.getView(R.id.ivItemHomeState);
        // Task types "0" to "9" each map to one background drawable; any other value sets nothing,
        // so the view keeps the background it last had.
        if ("0".equals(bean.getTask_type())) {
            imageView.setBackgroundResource(R.drawable.ic_customer_old);
        } else if ("1".equals(bean.getTask_type())) {
            imageView.setBackgroundResource(R.drawable.ic_abnormal_old);
        } else if ("2".equals(bean.getTask_type())) {
            imageView.setBackgroundResource(R.drawable.ic_bad_review_old);
        } else if ("3".equals(bean.getTask_type())) {
            imageView.setBackgroundResource(R.drawable.ic_make_old);
        } else if ("4".equals(bean.getTask_type())) {
            imageView.setBackgroundResource(R.drawable.ic_maintenance_old);
        } else if ("5".equals(bean.getTask_type())) {
            imageView.setBackgroundResource(R.drawable.ic_insurance_old);
        } else if ("6".equals(bean.getTask_type())) {
            imageView.setBackgroundResource(R.drawable.ic_inspection_old);
        } else if ("7".equals(bean.getTask_type())) {
            imageView.setBackgroundResource(R.drawable.ic_birthday_old);
        } else if ("8".equals(bean.getTask_type())) {
            imageView.setBackgroundResource(R.drawable.ic_project_to_old);
        } else if ("9".equals(bean.getTask_type())) {
            imageView.setBackgroundResource(R.drawable.ic_repair_old);
        }
        // A fresh listener per bind captures this row's task id.
        tvRemaind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendUrge(bean.getTask_id());
            }
        });
    }

    /**
     * Sends task_id as a form parameter; a transport error gives the same retry toast as a null
     * body in handleUrgeResult.
     */
    private void sendUrge(String taskid) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("task_id", taskid);
        OkHttpUtils
                .post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.DO_UNIT)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleUrgeResult((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil2.showToast(mContext, "催办失败,请重试");
                    }
                });
    }

    private void handleUrgeResult(String result) {
        // The raw reply is reported through EventReporter under TAG before any parsing.
        EventReporter.report(TAG, "****" + result);
        if (result == null) {
            ToastUtil2.showToast(mContext, "催办失败,请重试");
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // getString throws when either key is missing, so a reply without msg ends in the
                // catch below and shows nothing, even when its code is "200".
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                // Only the codes "200" and "404" produce a toast; any other code shows nothing.
                if (TextUtils.equals("200", code)) {
                    ToastUtil2.showToast(mContext, "催办成功");
                } else if (TextUtils.equals("404", code)) {
                    ToastUtil2.showToast(mContext, msg);
                }
            } catch (Exception e) {
                // Parse failures are only printed; the user sees no toast.
                e.printStackTrace();
            }
        }
    }
}
