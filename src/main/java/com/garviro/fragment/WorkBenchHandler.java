package com.garviro.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.garviro.bean.ShopServiceTypeBean;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;

/**
 * Main-thread work of the workbench: CHANNELS builds the tabs from the channels reply ("所有" with
 * AllListViewFragment, then one WashingListViewFragment per channel, its channel_id as "key");
 * MENU_CLOSED hides the select bar once its closing animation is over.
 */
class WorkBenchHandler extends Handler {
    static final int CHANNELS = 0;
    static final int MENU_CLOSED = 1;

    private final WeakReference<WorkBenchViewPagerFragment> ref;

    WorkBenchHandler(WorkBenchViewPagerFragment fragment) {
        this.ref = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        WorkBenchViewPagerFragment fragment = ref.get();
        if (fragment == null || fragment.getActivity() == null) return;
        if (msg.what == CHANNELS) {
            ShopServiceTypeBean info = new Gson().fromJson((String) msg.obj, ShopServiceTypeBean.class);
            if (info == null || info.getData() == null) return;
            fragment.pagerAdapter.addTab("所有", AllListViewFragment.class, fragment.buildArgs("0"));
            for (int i = 0; i < info.getData().getChannels().size(); i++) {
                fragment.pagerAdapter.addTab(info.getData().getChannels().get(i).getChannel_name(),
                        WashingListViewFragment.class,
                        fragment.buildArgs(info.getData().getChannels().get(i).getChannel_id() + ""));
            }
            fragment.pagerAdapter.notifyDataSetChanged();
        } else if (msg.what == MENU_CLOSED) {
            fragment.selectView.setVisibility(View.GONE);
        }
    }
}
