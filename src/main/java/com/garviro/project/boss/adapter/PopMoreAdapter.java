/*
 * Lists videos by title; tapping a row passes that video's position, URL, title, image and id to
 * the registered OnVideoSelectedListener. No default list exists, so setVideos must be called
 * before the adapter is displayed, or getItemCount fails. The listener must also be set before any
 * row is tapped. setVideos does not notify the adapter, so the caller has to refresh the view
 * after replacing the list.
 */
package com.garviro.project.boss.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.boss.bean.videobean.VideoDetailBean;

import java.util.List;

public class PopMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<VideoDetailBean.DataBean.ListBean> videos;


    public PopMoreAdapter(Context context) {
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent means the item root's layout_width and layout_height are not
        // applied as layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_more, null, false);
        return new PopMoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        PopMoreViewHolder moreHolder = (PopMoreViewHolder) holder;
        // Appending "" makes a null title show as the text "null" instead of failing.
        moreHolder.titleText.setText(videos.get(position).getTitle() + "");
        moreHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time. Arguments go in interface order:
                // the video URL fills the parameter named type, and the video id fills result.
                listener.onVideoSelected(position, videos.get(position).getVideo_url(), videos.get(position).getTitle(), videos.get(position).getImage(), videos.get(position).getVideo_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Only the reference is stored; no change notification is sent here.
     */
    public void setVideos(List<VideoDetailBean.DataBean.ListBean> videos) {
        this.videos = videos;
    }


    public class PopMoreViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rootLayout;
        private TextView titleText;

        public PopMoreViewHolder(View itemView) {
            super(itemView);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.rlItem);
            titleText = (TextView) itemView.findViewById(R.id.tvTitle);


        }
    }

    public interface OnVideoSelectedListener {
        /**
         * Parameter names are as declared; PopMoreAdapter passes position, video URL, title, image
         * and video id in that order.
         */
        void onVideoSelected(int position, String type, String title, String image, String result);
    }

    /**
     * Package-private and null until setListener is called; a click before then has no listener to
     * call.
     */
    OnVideoSelectedListener listener;

    public void setListener(OnVideoSelectedListener listener) {
        this.listener = listener;
    }
}
