/*
 * Project list adapter: rows show name, hours and fee, with a detail icon for items that have
 * sub-projects (have_next == 1). Tapping a row toggles its selection. A package item whose
 * sub-projects are not loaded yet (is_count 0) is first fetched from the server, and
 * handleCountResponse selects it only when the reply's code is "200". Item fields is_count, bool
 * and count hold the state between taps.
 */
package com.garviro.project.sa.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.bean.urlbean.ThreeAddProjectBean;
import com.garviro.project.sa.bean.urlbean.TwoAddProjectBean;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

/**
 *  项目
 */
public class AddTwoProjectAdapter extends BaseQuickAdapter<TwoAddProjectBean.DataBean.ListBean> {
    public AddTwoProjectAdapter(int layoutResId, List<TwoAddProjectBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TwoAddProjectBean.DataBean.ListBean item) {
        helper.setText(R.id.tvProjectName, item.getName());
        helper.setText(R.id.tvTime, "工时" + item.getHour());
        helper.setText(R.id.TimePrice, "工时费" + item.getFee());
        ImageView ivInfoProject = helper.getView(R.id.ivInfoProject);
        final ImageView checkedView = helper.getView(R.id.imageChecked);
        // Tags the recycled checkmark view with its current item so that a late network reply
        // changes the view only if it still shows that item.
        checkedView.setTag(R.id.imageChecked, item);
        RelativeLayout rlChecked = helper.getView(R.id.rlChecked);
        // The detail icon is GONE rather than INVISIBLE, so rows without sub-projects take no
        // space for it.
        if (item.getHave_next() == 1) {
            ivInfoProject.setVisibility(View.VISIBLE);
        } else {
            ivInfoProject.setVisibility(View.GONE);
        }
        //初始化选择项目
        helper.setVisible(R.id.imageChecked, item.isBool());
        if (item.isBool()) {
            helper.getView(R.id.imageChecked).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.imageChecked).setVisibility(View.GONE);
        }

        // A new listener is set on every bind, so a recycled row always acts on the item it
        // currently shows.
        rlChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getIs_count() == 0) {//未获取服务包里面的项目,此时点击要去获取服务包分类项目，存至count
                    if (item.getHave_next() == 1) {
                        // Requests the first page of at most 100 sub-projects in one call.
                        LinkedHashMap<String, String> params = new LinkedHashMap<>();
                        params.put("subject_id", item.getSubject_id());
                        params.put("page", "1");
                        params.put("pagesize", "100");
                        OkHttpUtils.post()
                                .tag(this)
                                .params(params)
                                .url(NetWorkURLBean.GET_PACKAGE_SUBJECTS)
                                .build()
                                .isOpenCache(false)
                                .execute(new Callback() {
                                    // On failure nothing changes: is_count stays 0, so the next
                                    // tap sends the request again.
                                    @Override
                                    public void onError(Call call, Exception e) {
                                    }

                                    @Override
                                    public void onResponse(Object response) {
                                        // The reply is cast to String and parsed there; the
                                        // checkmark view is passed along for the tag check.
                                        handleCountResponse((String) response, item, checkedView);
                                    }
                                });
                    } else {
                        // Items without sub-projects toggle locally with no request.
                        if (item.isBool()) {//选中的时候
                            item.setBool(false);
                            helper.getView(R.id.imageChecked).setVisibility(View.GONE);
                        } else {
                            item.setBool(true);
                            helper.getView(R.id.imageChecked).setVisibility(View.VISIBLE);
                        }
                    }
                } else if (1 == item.getIs_count()) {//已经获取过存值
                    if (item.isBool()) {//选中的时候
                        item.setBool(false);
                        helper.getView(R.id.imageChecked).setVisibility(View.GONE);
                    } else {
                        item.setBool(true);
                        helper.getView(R.id.imageChecked).setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Worked example: a tap on a package item with is_count 0 sends the request; a reply with code
     * "200" sets is_count 1 and bool true and stores the raw JSON in count. The next tap then
     * takes the is_count 1 branch and unselects the item without fetching again. Any other code
     * resets the item and shows the reply's msg.
     */
    private void handleCountResponse(String response, TwoAddProjectBean.DataBean.ListBean item, ImageView checkView) {
        ThreeAddProjectBean bean = new Gson().fromJson(response, ThreeAddProjectBean.class);
        if (TextUtils.equals("200", bean.getCode())) {
            item.setIs_count(1);
            item.setBool(true);
            // Identity comparison: if the view was rebound to another item meanwhile, only the
            // data changes and the next bind draws it.
            if (checkView.getTag(R.id.imageChecked) == item) checkView.setVisibility(View.VISIBLE);
            item.setCount(response);
        } else {
            item.setIs_count(0);
            item.setCount("");
            item.setBool(false);
            if (checkView.getTag(R.id.imageChecked) == item) checkView.setVisibility(View.GONE);
            ToastUtil2.showToast(mContext, bean.getMsg());
        }
    }
}
