package com.garviro.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.garviro.bean.SimpleViewPageSizeBean;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

/**
 * Main-thread work of the service advisor's workbench: the channels reply is sent on as a
 * SimpleViewPageSizeBean (the screen builds one tab per channel from it); MENU_CLOSED hides the
 * "+" menu once its closing animation is over.
 */
class ChannelHandler extends Handler {
    static final int CHANNELS = 0;
    static final int MENU_CLOSED = 1;

    private final WeakReference<SimpleTaskListViewPageFragment> ref;

    ChannelHandler(SimpleTaskListViewPageFragment fragment) {
        this.ref = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        SimpleTaskListViewPageFragment fragment = ref.get();
        if (fragment == null || fragment.getActivity() == null) return;
        if (msg.what == CHANNELS) {
            EventBus.getDefault().post(new SimpleViewPageSizeBean((String) msg.obj));
        } else if (msg.what == MENU_CLOSED) {
            fragment.selectView.setVisibility(View.GONE);
        }
    }
}
