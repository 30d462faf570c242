/*
 * Binds each message to a row with the counterpart user name, time and content. The avatar is
 * loaded through ImageLoader only when its string is non-empty, and the reply text is cleared when
 * the praise flag is false.
 */
package com.garviro.project.boss.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.example.lixiang.imageload.ImageLoader;
import com.garviro.R;
import com.garviro.project.boss.bean.receivebean.MyNewsBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class MyNewsAdapter extends BaseQuickAdapter<MyNewsBean> {


    public MyNewsAdapter(int layoutResId, List<MyNewsBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyNewsBean item) {
        helper.setText(R.id.tvNameNews, item.getTo_user_name());
        helper.setText(R.id.tvNewsDate, item.getTime());
        helper.setText(R.id.tvContent, item.getMy_content());

        //头像
        if (!TextUtils.isEmpty(item.getAvatar())) {
            ImageView photo = helper.getView(R.id.ivMyNews);
            ImageLoader.getInstance().loadImage(item.getAvatar() + "", photo, true);
        }

        // Only the false case changes the view; when the flag is true, the reply text keeps
        // whatever the layout or an earlier binding put there.
        if (!item.isIs_praise()) {
            helper.setText(R.id.tvReply, "");
        } else if (item.isIs_praise()) {
        }


    }
}
