/*
 * Shows a list of messages read from local preferences, with an empty view when there are none; it
 * makes no network request. loadData and the EventBus handler both call loadCachedMessages, which
 * reads the stored string and switches between the list and the empty view. When the string is
 * non-empty it passes it to showMessages, which parses it with Gson into MyNewsBean rows for the
 * adapter. onPause unregisters the fragment from the default EventBus.
 */
package com.garviro.project.boss.fragment.leftmenu;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garviro.R;
import com.garviro.FragmentMynewsBinding;
import com.garviro.project.boss.adapter.MyNewsAdapter;
import com.garviro.project.boss.bean.eventbusbean.EventBusMessageBean;
import com.garviro.project.boss.bean.receivebean.MyNewsBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;

/* 我的消息 */
public class MyNewsFragment extends BaseFragment {

    private FragmentMynewsBinding binding;
    private MyNewsAdapter adapter ;

    /* 创建Fragment的view */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mynews, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();

        loadCachedMessages();
    }

    /* 设置标签，以取消加载队列中的Fragment */
    @Override
    public Object getEventTag(){
        return this;
    }

    @Override
    protected boolean isBackBlocked() {
        return true;
    }

    private void initView() {

        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        // Turns off enter and exit animations for this screen, and sets the edge state to
        // STATE_IDLE on the fragment helper.
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);

        /* 设置rcyclerview */
        adapter = new MyNewsAdapter(R.layout.item_my_news, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //点击事件
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a row only shows a toast; no detail screen is opened.
                ToastUtil2.showToast(mainActivity, "点击了条目");
            }
        });

        binding.rcUserCount.setLayoutManager(linearLayoutManager);
        binding.rcUserCount.setHasFixedSize(true);

        binding.rcUserCount.setAdapter(adapter);

    }

    private void loadCachedMessages() {

        // 读取本地缓存的消息
        String unreadMessages = PreferenceHelper.readString(mainActivity, "Msg", "my_msg", "");
        System.out.println("my_msg"+unreadMessages);

        // No stored text means the empty view is shown and the list is hidden, without parsing.
        if (unreadMessages == null || unreadMessages.equals("")){
            Log.i("dqqqqqq", "----------: ");
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.rcUserCount.setVisibility(View.GONE);
        } else {
            binding.rcUserCount.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            showMessages(unreadMessages);
        }
    }

    private void showMessages(String unreadMessages) {

        if (unreadMessages == null) {
            binding.rcUserCount.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            // The TypeToken keeps the List<MyNewsBean> element type, so Gson builds beans rather
            // than generic maps.
            Type type = new TypeToken<List<MyNewsBean>>() {}.getType();
            List<MyNewsBean> myNewsBeans = new Gson().fromJson(unreadMessages, type);
            // A stored "[]" gives an empty list, and a stored "null" gives null; both fall back to
            // the empty view.
            if (myNewsBeans == null || myNewsBeans.size() == 0) {
                binding.rcUserCount.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.rcUserCount.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);

                adapter.setNewData(myNewsBeans); //显示数据
            }
        }
    }

    /* 监听BUS事件，消息为空时重新加载缓存的消息 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusMessageBean event) {
        // Only an event whose msg is exactly "" reloads the cached messages; any other msg is
        // ignored, and a null msg does not throw because the literal is on the left.
        if ("".equals(event.getMsg())) {
            loadCachedMessages();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // After this the fragment gets no more EventBus events.
        EventBus.getDefault().unregister(this);
    }
}
