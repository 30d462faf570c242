/*
 * Binds the episode list of a video, where each row shows its 1-based number and switches between
 * a normal and a playing layout depending on the selected episode. A pay icon is shown unless
 * is_buy is "0". Clicking a row makes it the selected one, rebinds all rows, and reports the row's
 * URL and title to the OnVideoSelectListener.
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

import java.util.List;

public class VideoSelectionAdapter extends BaseQuickAdapter<VideoDetailBean.DataBean.ListBean> {

    /**
     * 1-based number of the playing episode. The row at index selectedPosition - 1 uses the
     * playing layout, so the default 0 highlights no row; for example, 3 highlights index 2,
     * labelled "3".
     */
    int selectedPosition;

    TextView numberText;
    TextView blueNumberText;
    ImageView payImage;
    RelativeLayout playingLayout;
    RelativeLayout normalLayout;
    RelativeLayout itemLayout;

    OnVideoSelectListener listener;

    public VideoSelectionAdapter(int layoutResId, List<VideoDetailBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final VideoDetailBean.DataBean.ListBean item) {
        final int position = helper.getLayoutPosition();
        playingLayout = helper.getView(R.id.rl_palying);
        numberText = helper.getView(R.id.tv_number);
        normalLayout = helper.getView(R.id.rl_normal);
        blueNumberText = helper.getView(R.id.tv_number_blue);
        payImage = helper.getView(R.id.ivPay);
        itemLayout = helper.getView(R.id.item);
        if (position == selectedPosition - 1) {
            normalLayout.setVisibility(View.GONE);
            playingLayout.setVisibility(View.VISIBLE);
            blueNumberText.setText("" + (position + 1));
            numberText.setText("" + (position + 1));
        } else {
            normalLayout.setVisibility(View.VISIBLE);
            playingLayout.setVisibility(View.GONE);
            numberText.setText("" + (position + 1));
            blueNumberText.setText("" + (position + 1));
        }
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position + 1;
                // Rebinding every row moves the playing layout from the old row to this one.
                // setListener must have been called before any click.
                notifyDataSetChanged();
                String videoUrl = item.getVideo_url();
                String title = item.getTitle();
                listener.onVideoSelect(position, videoUrl, title);

            }
        });
        //是否是免费视频
        if (item.getIs_buy().equals("0")) {
            // INVISIBLE hides the icon while keeping its space in the layout. getIs_buy must
            // return a non-null string here.
            payImage.setVisibility(View.INVISIBLE);
        } else {
            payImage.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Only stores the value, with no rebind, so notifyDataSetChanged must follow for the change to
     * show.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setListener(OnVideoSelectListener listener) {
        this.listener = listener;
    }

    public interface OnVideoSelectListener {

        void onVideoSelect(int position, String videoUrl, String title);
    }
}
