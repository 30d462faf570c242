/*
 * Ranks staff rows by list position. Each row shows the avatar (loaded, or a default drawable),
 * the real name, the total price and the rank. Rows at layout positions 0–2 show a rank image
 * instead of a number and colour the total #E45447. Later rows hide the image, show the numeric
 * rank and colour the total #FF4A4A4A.
 */
package com.garviro.project.boss.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lixiang.imageload.ImageLoader;
import com.garviro.R;
import com.garviro.project.boss.bean.urlbean.ShopStaffBean;
import com.garviro.project_base_config.widget.IamgeView.CircleImageView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class PeopleRankingAdapter extends BaseQuickAdapter<ShopStaffBean.DataBean.ListBean> {


    public PeopleRankingAdapter(int layoutResId, List<ShopStaffBean.DataBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ShopStaffBean.DataBean.ListBean item) {
        TextView textView = helper.getView(R.id.tvAchievement);
        ImageView imageView = helper.getView(R.id.imPeopleRanking);
        CircleImageView circleImageView = helper.getView(R.id.imPeopleHeadPortrait);
        // A null or empty avatar sets the default drawable explicitly, so a reused row never keeps
        // another person's photo.
        if (TextUtils.isEmpty(item.getAvatar())) {
            circleImageView.setImageResource(R.drawable.ic_default_avatar);
        } else {
            ImageLoader.getInstance().loadImage(item.getAvatar(), circleImageView, true);
        }
        // Visibility and text colour are set in both branches because rows are reused. A row that
        // moves from position 1 to position 5 must lose the image and the red colour.
        if (helper.getLayoutPosition() < 3) {
            helper.setVisible(R.id.imPeopleRanking, true);
            helper.setVisible(R.id.tvPeopleRanking, false);
            textView.setTextColor(Color.parseColor("#E45447"));
        } else {
            helper.setVisible(R.id.imPeopleRanking, false);
            helper.setVisible(R.id.tvPeopleRanking, true);
            textView.setTextColor(Color.parseColor("#FF4A4A4A"));
        }
        // Only exact positions 0, 1 and 2 pick an image; other rows keep whatever image is set,
        // but it is hidden by the branch above.
        if (helper.getLayoutPosition() == 0) {
            imageView.setImageResource(R.drawable.ic_one);
        } else if (helper.getLayoutPosition() == 1) {
            imageView.setImageResource(R.drawable.ic_two);
        } else if (helper.getLayoutPosition() == 2) {
            imageView.setImageResource(R.drawable.ic_three);
        }

        // Rank is layout position plus one, so position 3 shows "4".
        helper.setText(R.id.tvPeopleRanking, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.tvAchievement, item.getTotal_price());
        helper.setText(R.id.tvPeopleName, item.getReal_name());

    }

}
