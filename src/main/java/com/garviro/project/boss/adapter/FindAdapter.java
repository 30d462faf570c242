/*
 * Binds each article of a feed list to a row showing comment and praise counts, title, time, a
 * cover image and a like icon. Tapping the like icon posts the article id to the praise endpoint.
 * On a "200" code the row's bean is updated in place and the row is rebound; any other code shows
 * the server message in a toast. The bean is the state shared between the click callback and the
 * next convert call, so the icon and count shown after a rebind come from the fields the callback
 * changed.
 */
package com.garviro.project.boss.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.lixiang.imageload.ImageLoader;
import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.FindBean;
import com.garviro.project.boss.bean.urlbean.ResultBean;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

public class FindAdapter extends BaseQuickAdapter<FindBean.DataBean.ListBean> {
    public FindAdapter(int layoutResId, List<FindBean.DataBean.ListBean> dataList) {
        super(layoutResId, dataList);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final FindBean.DataBean.ListBean bean) {
        holder.setText(R.id.tvItemLeave, bean.getCommentnum());
        holder.setText(R.id.tvItemGood, bean.getPraisenum());
        holder.setText(R.id.ivFindText, bean.getTitle());
        holder.setText(R.id.tvItemTime, bean.getTime());

        final ImageView ivFindPhoto = holder.getView(R.id.ivFindPhoto);
        final ImageView ivComment = holder.getView(R.id.ivComment);
        final ImageView ivLike = holder.getView(R.id.ivLike);
        // The icon is picked from the flag on every bind, so a recycled row never keeps the
        // previous item's like state; only the exact string "1" counts as liked.
        if ("1".equals(bean.getIs_praise())) {
            ivLike.setImageResource(R.drawable.ic_good_al);
        } else {
            ivLike.setImageResource(R.drawable.ic_item_good);
        }
        // TextUtils.isEmpty is already true for null, so both null and "" fall through to the
        // placeholder drawable.
        if (!TextUtils.isEmpty(bean.getImage()) && bean.getImage() != null) {
            ImageLoader.getInstance().loadImage(bean.getImage(), ivFindPhoto, true);
        } else {
            ivFindPhoto.setImageResource(R.drawable.ic_image);
        }
        // Each bind attaches a fresh listener that captures this row's bean and holder, replacing
        // any listener left from a recycled item.
        ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("articleid", bean.getArticleid());
                OkHttpUtils
                        .post()
                        .tag(this)
                        .params(params)
                        .url(NetWorkURLBean.DO_ARTICLE_PRAISE)
                        .build()
                        .isOpenCache(false)
                        .execute(new Callback() {
                            @Override
                            public void onResponse(Object response) {
                                String result = (String) response;
                                super.onResponse(result);
                                ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
                                // The code is compared as a string; any other value, including a
                                // missing one, takes the toast branch.
                                if ("200".equals(resultBean.getCode())) {
                                    ivLike.setImageResource(R.drawable.ic_good_al);
                                    bean.setIs_praise("1");
                                    // praisenum must be a decimal integer string or parseInt
                                    // throws inside the callback; for example "12" becomes 13 and
                                    // is stored back as "13".
                                    int praiseCount = Integer.parseInt(bean.getPraisenum()) + 1;
                                    bean.setPraisenum("" + praiseCount);
                                    // Rebinding through convert redraws the row from the updated
                                    // bean, so the icon and count match the stored fields.
                                    notifyItemChanged(holder.getLayoutPosition());
                                } else {
                                    ToastUtil2.showToast(mContext, resultBean.getMsg());
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e) {
                                super.onError(call, e);
                            }
                        });
            }
        });
    }
}
