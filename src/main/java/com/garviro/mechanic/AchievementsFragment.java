/*
 * Shows a performance summary for the name passed in the arguments. onCreateView inflates the
 * layout, puts the "NAME" argument in the title and keeps the host activity; onViewCreated then
 * sends a GET request tagged with this fragment, using the "param1" argument as the range. The
 * response goes to AchievementsCallback, which is given this fragment. showAchievements passes a
 * result bean and a fixed label array to AchievementsUiUpdater on the UI thread. onDestroy cancels
 * any request still carrying the same tag.
 */
package com.garviro.mechanic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.AchievementsFragmentBean;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * A simple {@link Fragment} subclass.
 */
public class AchievementsFragment extends Fragment implements View.OnClickListener,View.OnTouchListener {

    /**
     * Read from the "param1" argument each time a request is built; it stays null when there are
     * no arguments.
     */
    private String range;
    private String name;
    LinearLayout dataAllLayout;
    /**
     * Kept so showAchievements can cast it to Activity and post to the UI thread, even when called
     * off the main thread.
     */
    Context activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mechanic_achievements_fragment,null);
        if (getArguments() != null) {
            name = getArguments().getString("NAME");
        }
        View Achievements_DataAll =view.findViewById(R.id.Achievements_DataAll);
        TextView achievements = (TextView) view.findViewById(R.id.achievements);
        achievements.setText(name);
        dataAllLayout = (LinearLayout) view.findViewById(R.id.DataAll);
        activity=getActivity();
        view.findViewById(R.id.cancel).setOnClickListener(this);
        // onTouch returns true for this view, so it consumes its own touches.
        Achievements_DataAll.setOnTouchListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        requestData("http://s.autoservice.example/api/data_center/performance/perform");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the tag(this) set in requestData, so a request still pending cannot deliver into
        // a destroyed fragment.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * 请求网络
     */
    private void requestData(String url) {
        System.out.println();
        if (getArguments() != null) {
            range = getArguments().getString("param1");
        }

        OkHttpUtils

                .get()
                .tag(this)
                .addParams("range",range)
                .addParams("role","opera")
                .addParams("class_id","")
                .url(url)
                .build()
                .execute(new AchievementsCallback(this));
    }
    /**
     * 再返回数据中，将数据显示出来
     * @param achievementsFragmentBean
     */
    void showAchievements(AchievementsFragmentBean achievementsFragmentBean) {
        // The eleven labels, in the order passed to the updater together with the bean.
        final String []  darray ={"总单数","总金额","洗车","美容","保养","维修","轮胎","改装","精品","贴膜","售卡"};

        ((Activity)activity).runOnUiThread(new AchievementsUiUpdater(this,achievementsFragmentBean,darray));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Closes this screen by popping the last back-stack entry.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(v.getId()==R.id.Achievements_DataAll){
            return true;
        }
        return false;
    }
}
