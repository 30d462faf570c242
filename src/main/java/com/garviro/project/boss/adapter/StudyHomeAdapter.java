/*
 * Renders course cards and lets the user add or remove a course from their collection. convert
 * fills each card from a ListBean: it picks the eye counter or the hot counter from three parsed
 * counts, shortens play counts to 万, shows the price, teacher, image, new-course mark and a
 * collect icon chosen by user_coll. Tapping the icon posts video_id to the add or delete URL,
 * chosen by the item's current user_coll. On a "200" reply the bean's likenum and user_coll are
 * updated, and the row's views only when the holder still shows that same bean.
 */
package com.garviro.project.boss.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lixiang.imageload.ImageLoader;
import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.ResultBean;
import com.garviro.project.boss.bean.urlbean.StudyHomeBean;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

public class StudyHomeAdapter extends BaseQuickAdapter<StudyHomeBean.DataBean.ListBean> {
    public StudyHomeAdapter(int layoutResId, List<StudyHomeBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final StudyHomeBean.DataBean.ListBean item) {
        holder.setText(R.id.tvStudyTitle, item.getTitle());//设置title
        TextView ivHotStudyNumber = holder.getView(R.id.ivHotStudyNumber);//设置number
        ImageView ivHot = holder.getView(R.id.ivHotStudy);//设置hot
        TextView ivHotStudyNumber_2 = holder.getView(R.id.ivHotStudyNumber2);
        ImageView ivEye = holder.getView(R.id.ivEye);
        ImageView ivNew = holder.getView(R.id.ivNew);

        //显示观看个数小于1000的时候，话题为 观看
        int playnum = Integer.parseInt(item.getPlaynum());//播放次数
        // Integer.parseInt throws NumberFormatException if the server sends an empty or
        // non-numeric count, which would stop binding of this row.
        int buynum = Integer.parseInt(item.getBuynum());//购买数量
        int likenum = Integer.parseInt(item.getLikenum());//收藏数量
        // The quiet eye style needs all three limits at once. For example, play 1000, buy 0, like
        // 5 shows the eye; play 1001 with the same other counts shows the hot icon instead.
        if (playnum <= 1000 && buynum < 10000 && likenum < 1000) {
            ivEye.setVisibility(View.VISIBLE);
            ivHotStudyNumber_2.setVisibility(View.VISIBLE);
            ivHot.setVisibility(View.GONE);
            ivHotStudyNumber.setVisibility(View.GONE);
        } else {
            ivEye.setVisibility(View.GONE);
            ivHotStudyNumber_2.setVisibility(View.GONE);
            ivHot.setVisibility(View.VISIBLE);
            ivHotStudyNumber.setVisibility(View.VISIBLE);
        }
        //显示新课程
        //1-新课  0-旧课
        if ("1".equals(item.getIs_new())) {
            ivNew.setVisibility(View.VISIBLE);
        } else {
            ivNew.setVisibility(View.GONE);
        }
        //显示万
        if (Integer.parseInt(item.getPlaynum()) > 9999) {
            holder.setText(R.id.ivHotStudyNumber, Integer.parseInt(item.getPlaynum()) / 10000 + "万");
            holder.setText(R.id.ivHotStudyNumber2, Integer.parseInt(item.getPlaynum()) / 10000 + "万");
        } else {
            holder.setText(R.id.ivHotStudyNumber, item.getPlaynum());
            holder.setText(R.id.ivHotStudyNumber2, item.getPlaynum());
        }
        holder.setText(R.id.ivStudyCollectNumber, item.getLikenum());//设置collectNumber

        //设置价格
        if (item.getPrice() != null && !"".equals(item.getPrice())) {
            holder.setText(R.id.tvStudyPrice, "￥" + item.getPrice());
        } else {
            holder.setText(R.id.tvStudyPrice, "￥0.00");
        }

        holder.setText(R.id.tvStudyPeople, "主讲人:" + item.getTeacher());//设置主讲人

        ImageLoader.getInstance().loadImage(
                item.getImage(),
                (ImageView) holder.getView(R.id.ivStudyHome),
                true);//设置image

        // The icon reflects the bean's current user_coll, so a bean changed by an earlier collect
        // response is drawn correctly when its row is rebound.
        if ("1".equals(item.getUser_coll())) {
            holder.getView(R.id.ivStudyCollect).setBackgroundResource(R.drawable.iv_collect_down);
        } else {
            holder.getView(R.id.ivStudyCollect).setBackgroundResource(R.drawable.iv_collect_up);
        }

        // Tags the icon with the bean it now shows. Because holders are recycled, the response
        // handler compares this tag with its own bean before touching any view.
        holder.getView(R.id.ivStudyCollect).setTag(R.id.ivStudyCollect, item);
        holder.getView(R.id.ivStudyCollect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // user_coll is read when the icon is clicked, not when the row was bound, so after
                // a successful toggle the next click sends the opposite request.
                if ("1".equals(item.getUser_coll())) {
                    updateCollection(0, (TextView) holder.getView(R.id.ivStudyCollectNumber), item);
                } else {
                    updateCollection(1, (TextView) holder.getView(R.id.ivStudyCollectNumber), item);
                }
            }

            //收藏与取消
            // type 1-收藏 0-取消
            private void updateCollection(final int type, final TextView tv, final StudyHomeBean.DataBean.ListBean dataBean) {
                LinkedHashMap<String, String> collectParams = new LinkedHashMap<>();
                collectParams.put("video_id", dataBean.getVideo_id());
                String url;
                // type 1 posts to the add-collection URL; any other value posts to the delete URL.
                // Both send only video_id.
                if (type == 1) {
                    url = NetWorkURLBean.STUDY_ADD_COLLECTION_URL;
                } else {
                    url = NetWorkURLBean.STUDY_DEL_COLLECTION_URL;
                }
                // The request is tagged with this click listener and asks OkHttpUtils not to
                // cache, so every toggle goes to the server.
                OkHttpUtils
                        .post()
                        .tag(this)
                        .params(collectParams)
                        .url(url)
                        .build()
                        .isOpenCache(false)
                        .execute(new Callback() {
                            @Override
                            public void onResponse(Object response) {
                                parseCollectResponse((String) response);
                            }

                            public void parseCollectResponse(String response) {
                                Log.i("收藏的返回数据", "response------" + response);
                                ResultBean resultBean = new Gson().fromJson(response, ResultBean.class);
                                // Only code "200" changes the icon, the count and user_coll. Any
                                // other code shows the server message and leaves the row
                                // unchanged. A failed request changes nothing and shows a
                                // toast.
                                if ("200".equals(resultBean.getCode())) {
                                    // False when the holder has since been rebound to another
                                    // bean; then only the bean changes and the recycled row's
                                    // views are left alone.
                                    boolean bound = holder.getView(R.id.ivStudyCollect).getTag(R.id.ivStudyCollect) == dataBean;
                                    if (type == 1) {
                                        if (bound) holder.getView(R.id.ivStudyCollect).setBackgroundResource(R.drawable.iv_collect_down);
                                        // The view text is computed from likenum before the bean
                                        // is updated on the next line, so both get the same value.
                                        // With likenum "5" and type 1, the view shows 6 and the
                                        // bean stores "6". Swapping the two lines would show 7.
                                        if (bound) tv.setText("" + (Integer.parseInt(dataBean.getLikenum()) + 1));
                                        dataBean.setLikenum("" + (Integer.parseInt(dataBean.getLikenum()) + 1));
                                        ToastUtil2.showToast(mContext, "收藏成功");
                                        dataBean.setUser_coll("1");
                                    } else {
                                        if (bound) holder.getView(R.id.ivStudyCollect).setBackgroundResource(R.drawable.iv_collect_up);
                                        // Same order as the add branch: with likenum "5", the view
                                        // shows 4 and the bean stores "4".
                                        if (bound) tv.setText("" + (Integer.parseInt(dataBean.getLikenum()) - 1));
                                        dataBean.setLikenum("" + (Integer.parseInt(dataBean.getLikenum()) - 1));
                                        ToastUtil2.showToast(mContext, "取消收藏成功");
                                        dataBean.setUser_coll("0");
                                    }
                                } else {
                                    ToastUtil2.showToast(mContext, resultBean.getMsg());
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e) {
                                ToastUtil2.showToast(mContext, "网络异常，请稍后重试");
                            }
                        });
            }
        });
    }
}
