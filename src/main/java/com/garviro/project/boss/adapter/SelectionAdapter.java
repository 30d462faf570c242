/*
 * Shows a numbered episode list for a video, marks one entry as playing, and reports taps to a
 * registered listener. selectedPosition is one-based: the row at layout position selectedPosition
 * - 1 shows the playing layout. A tap stores position + 1, redraws the whole list, and then passes
 * the item's url, title, image and id to the listener. setOnVideoSelectedListener must be called
 * before any tap, because the listener is used without a null check.
 */
package com.garviro.project.boss.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.boss.bean.videobean.VideoDetailBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class SelectionAdapter extends BaseQuickAdapter<VideoDetailBean.DataBean.ListBean> {
    /**
     * Starts at 0, so no row matches position -1 and none shows as playing until a value is set.
     */
    private int selectedPosition;
    /**
     * These view fields hold the views of whichever row was bound last, because each convert call
     * overwrites them.
     */
    private RelativeLayout playingLayout;
    private RelativeLayout normalLayout;
    private TextView numberView;
    private TextView blueNumberView;
    AutoLinearLayout itemLayout;
    OnVideoSelectedListener listener;
    ImageView payIcon;

    public SelectionAdapter(int layoutResId, List<VideoDetailBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final VideoDetailBean.DataBean.ListBean item) {
        item.getVideo_id();
        final int position = helper.getLayoutPosition();
        playingLayout = helper.getView(R.id.rl_playing);
        numberView = helper.getView(R.id.tv_number);
        normalLayout = helper.getView(R.id.rl_normal);
        blueNumberView = helper.getView(R.id.tv_number_blue);
        payIcon = helper.getView(R.id.ivPay);
        itemLayout = helper.getView(R.id.itemView);
        // Example: a selectedPosition of 3 marks the row at layout position 2 as playing, and that
        // row is labelled 3.
        if (position == selectedPosition - 1) {
            normalLayout.setVisibility(View.GONE);
            playingLayout.setVisibility(View.VISIBLE);
            // Both number views get the same one-based label, so whichever layout is visible shows
            // it.
            blueNumberView.setText("" + (position + 1));
            numberView.setText("" + (position + 1));
        } else {
            normalLayout.setVisibility(View.VISIBLE);
            playingLayout.setVisibility(View.GONE);
            blueNumberView.setText("" + (position + 1));
            numberView.setText("" + (position + 1));
        }
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //填充监听，控制底部播放列表的状态
                selectedPosition = position + 1;
                // Redrawing every row clears the previous playing row, since only the row matching
                // the new value takes the playing layout.
                notifyDataSetChanged();
                //传递选集内容
                String videoUrl = item.getVideo_url();
                String title = item.getTitle();
                String thumburl = item.getImage();
                String videoId = item.getVideo_id();
                listener.onVideoSelected(position, videoUrl, title, thumburl, videoId);
            }
        });

        // getIs_buy() must not be null here. A value of "0" hides the pay icon with INVISIBLE,
        // keeping its space, and any other value shows it.
        if (item.getIs_buy().equals("0")) {
            payIcon.setVisibility(View.INVISIBLE);
        } else {
            payIcon.setVisibility(View.VISIBLE);
        }
    }

    //事件监听
    public interface OnVideoSelectedListener {
        void onVideoSelected(int position, String videoUrl, String title, String thumburl, String videoId);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setOnVideoSelectedListener(OnVideoSelectedListener listener) {
        this.listener = listener;
    }
}
