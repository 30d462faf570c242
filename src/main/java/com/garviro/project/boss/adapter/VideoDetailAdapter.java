/*
 * Binds recommended-video rows: each row shows a cover image, a bold title, the speaker, a play
 * count with either a hot or an eye icon, a new badge, and a favorite heart with a like count. Row
 * clicks go to the OnVideoClickListener given to setListener. Heart clicks post the video id to
 * the collection endpoint. On a 200 code, the heart click flips the row's favorite state in both
 * the views and the item bean, and announces the change on EventBus. The view fields are
 * reassigned on every convert call, so they point at the row bound most recently.
 */
package com.garviro.project.boss.adapter;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.lixiang.imageload.ImageLoader;
import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.videobean.CollectionBean;
import com.garviro.project.boss.bean.videobean.RecommendListBean;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

public class VideoDetailAdapter extends BaseQuickAdapter<RecommendListBean.DataBean.ListBean> {
    /**
     * These view fields are shared by all rows and overwritten on each bind, so code that runs
     * later, such as click callbacks, cannot rely on them still pointing at its own row.
     */
    private ImageView recommendImage;
    private ImageView newImage;
    private ImageView hotImage;
    private ImageView eyeImage;
    private TextView teacherText;
    private TextView titleText;
    private TextView hotNumberText;
    private TextView hotNumberText2;
    private TextView loveNumText;
    private ImageView heartImage;
    LinearLayout itemView;
    /**
     * Must be set through setListener before any row is clicked, because the row click handler
     * calls it without a check.
     */
    OnVideoClickListener listener;

    public VideoDetailAdapter(int layoutResId, List<RecommendListBean.DataBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, final RecommendListBean.DataBean.ListBean item) {
        recommendImage = helper.getView(R.id.ivRecommend);
        newImage = helper.getView(R.id.ivNew);
        titleText = helper.getView(R.id.tvTitle);
        teacherText = helper.getView(R.id.tvTeacher);
        hotImage = helper.getView(R.id.ivHot);
        hotNumberText = helper.getView(R.id.tvHotNumber);
        heartImage = helper.getView(R.id.ivHeart);
        loveNumText = helper.getView(R.id.tvLoveNum);
        eyeImage = helper.getView(R.id.ivEye);
        hotNumberText2 = helper.getView(R.id.tvHotNumber2);
        itemView = helper.getView(R.id.itemView);

        // Layout position captured at bind time, later passed to the click listener.
        final int position = helper.getLayoutPosition();
        //置顶的图片
        ImageLoader.getInstance().
                loadImage(item.getImage(),recommendImage,false);
        //标题
        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleText.setText("" + item.getTitle());
        //主讲人
        teacherText.setText("主讲人：" + item.getTeacher());
        //判断热度 如果>=1000 为热度 反之为间隔的眼睛样式
        int likenum = Integer.valueOf(item.getLikenum());
        // The three counts arrive as strings, and each must parse as a decimal int, or
        // Integer.valueOf throws NumberFormatException during binding.
        int buynum = Integer.valueOf(item.getBuynum());
        int playnum = Integer.valueOf(item.getPlaynum());
        // A row counts as hot when any one count reaches 1000, for example likenum 1200 with
        // playnum 50. Hot rows show the hot icon and the first count view, and other rows show the
        // eye icon and the second count view, so exactly one icon and text pair is visible.
        if (likenum >= 1000 || buynum >= 1000 || playnum >= 1000) {
            hotImage.setVisibility(View.VISIBLE);
            eyeImage.setVisibility(View.GONE);
            hotNumberText.setVisibility(View.VISIBLE);
            hotNumberText2.setVisibility(View.GONE);
        } else {
            hotImage.setVisibility(View.GONE);
            eyeImage.setVisibility(View.VISIBLE);
            hotNumberText.setVisibility(View.GONE);
            hotNumberText2.setVisibility(View.VISIBLE);
        }
        if ("1".equals(item.getIs_new())) {
            newImage.setVisibility(View.VISIBLE);
        } else {
            newImage.setVisibility(View.GONE);
        }
        // Counts above 10000 are shown in units of 万 using integer division, so 25000 becomes 2万
        // and 19999 becomes 1万, while exactly 10000 stays 10000. Both count views get the same
        // text because only one of them is visible.
        if (playnum > 10000) {
            hotNumberText.setText(playnum / 10000 + "万");
            hotNumberText2.setText(playnum / 10000 + "万");
        } else {
            hotNumberText.setText("" + playnum);
            hotNumberText2.setText("" + playnum);
        }
        // The heart drawable follows user_coll, where "1" means the video is already collected.
        if ("1".equals(item.getUser_coll())) {
            heartImage.setBackgroundResource(R.drawable.iv_collect_down);
        } else {
            heartImage.setBackgroundResource(R.drawable.iv_collect_up);
        }
        loveNumText.setText(""+item.getLikenum());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position and item are the values captured when this row was bound, and the empty
                // strings fill the imageUrl and subTitle parameters.
                listener.onVideoClick(position,"",item.getTitle(),"",item.getVideo_id());

            }
        });
        // 本条目的视图，供异步回调使用
        final ImageView itemHeartImage = heartImage;
        // The heartImage and loveNumText fields may be rebound to other rows before the response
        // arrives, so the callback writes through these locals, which keep this row's views.
        final TextView itemLoveNumText = loveNumText;
        heartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkedHashMap<String,String> map = new LinkedHashMap<>();
                map.put("video_id",item.getVideo_id());
                OkHttpUtils.post()
                        .tag(this)
                        .params(map)
                        .url(NetWorkURLBean.ADD_COLLECTION)
                        .build().isOpenCache(false)
                        .execute(new Callback<String>() {
                            @Override
                            public void onResponse(String response) {
                                Log.i("收藏的返回数据","response------"+response);
                                CollectionBean bean = new Gson().fromJson(response,CollectionBean.class);
                                // Only code "200" changes state. The posted event is an empty
                                // CollectionBean, so subscribers learn only that some collection
                                // changed.
                                if ("200".equals(bean.getCode())){
                                    EventBus.getDefault().post(new CollectionBean());
                                    // The toggle follows the item's state before the request, so
                                    // user_coll "1" means this call removed the favorite. The
                                    // displayed text and the stored likenum are both computed from
                                    // the old likenum, so "5" becomes 4 on removal or 6 on adding.
                                    // user_coll is flipped last, so a later rebind shows the new
                                    // state.
                                    if ("1".equals(item.getUser_coll())){
                                        itemHeartImage.setBackgroundResource(R.drawable.iv_collect_up);
                                        itemLoveNumText.setText(""+(Integer.parseInt(item.getLikenum())-1));
                                        item.setLikenum(""+(Integer.parseInt(item.getLikenum())-1));
                                        ToastUtil2.showToast(mContext,"取消收藏成功");
                                        item.setUser_coll("0");
                                    }else {
                                        itemHeartImage.setBackgroundResource(R.drawable.iv_collect_down);
                                        itemLoveNumText.setText(""+(Integer.parseInt(item.getLikenum())+1));
                                        item.setLikenum(""+(Integer.parseInt(item.getLikenum())+1));
                                        ToastUtil2.showToast(mContext,"收藏成功");
                                        item.setUser_coll("1");
                                    }
                                }else {
                                    // Any other code shows the server's message and leaves the row
                                    // unchanged.
                                    ToastUtil2.showToast(mContext,bean.getMsg());
                                }

                            }

                            @Override
                            public void onError(Call call, Exception e) {
                                Log.e("收藏的返回数据","error------",e);
                                ToastUtil2.showToast(mContext,"网络异常，请稍后重试");
                            }
                        });
            }
        });

    }

    public void setListener(OnVideoClickListener listener) {
        this.listener = listener;
    }

    public interface OnVideoClickListener {

        void onVideoClick(int position,String imageUrl,String title,String subTitle,String video_id);
    }
}
