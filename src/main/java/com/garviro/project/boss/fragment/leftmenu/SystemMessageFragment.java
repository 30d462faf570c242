/*
 * Lists system messages that are stored locally as JSON in preferences, with no network call.
 * loadData reads the "system_message" entry and showMessages parses it into SystemMessageBean
 * items for the adapter, or shows the empty view when nothing parses. An EventBusSystemBean whose
 * message is empty triggers a reread. onPause unregisters the fragment from the default EventBus,
 * so events posted after that are not delivered to it.
 */
package com.garviro.project.boss.fragment.leftmenu;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garviro.R;
import com.garviro.SystemMessageBinding;
import com.garviro.project.boss.adapter.SystemMessageAdapter;
import com.garviro.project.boss.bean.eventbusbean.EventBusSystemBean;
import com.garviro.project.boss.bean.receivebean.SystemMessageBean;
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

/**
 * Implements the load-more listener only so it can register itself with the adapter;
 * onLoadMoreRequested adds no items.
 */
public class SystemMessageFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    private SystemMessageBinding binding;
    private SystemMessageAdapter adapter;

    /**
     * Declared because of BaseQuickAdapter.RequestLoadMoreListener; this screen does nothing here.
     */
    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_system_message, container, false);
        initRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        loadLocalMessages();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * Overrides the base class hook to return true on this screen.
     */
    @Override
    protected boolean isBackBlocked() {
        return true;
    }

    private void initRecyclerView() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);

        // Created with null data. Items appear only when showMessages calls setNewData.
        adapter = new SystemMessageAdapter(R.layout.item_system_message, null);
        LinearLayoutManager llm = new LinearLayoutManager(mainActivity);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        adapter.setOnLoadMoreListener(this);
        // A tap on an item only shows a toast; position is not used.
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ToastUtil2.showToast(mainActivity, "点击了条目");
            }
        });

        binding.rcUserCount.setLayoutManager(llm);
        // setHasFixedSize(true) tells RecyclerView that its size does not depend on adapter
        // contents, so replacing the data does not resize the list.
        binding.rcUserCount.setHasFixedSize(true);
        binding.rcUserCount.setAdapter(adapter);
    }

    private void loadLocalMessages() {
        // Reads the "system_message" key from the "system" preference file, with "" as the default
        // when nothing is stored.
        String sys = PreferenceHelper.readString(mainActivity, "system", "system_message", "");
        System.out.println("-----------system_message" + sys);
        if (sys != null) {
            showMessages(sys);
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Parses the string as a JSON array of SystemMessageBean through a TypeToken, so Gson keeps
     * the generic element type.
     */
    private void showMessages(String sys) {
        if (sys != null) {
            Type listType = new TypeToken<List<SystemMessageBean>>(){}.getType();
            List<SystemMessageBean> messageBeans = new Gson().fromJson(sys,listType);
            // A null or zero-length list shows the empty view and leaves the adapter's current
            // data in place; a non-empty list replaces the adapter's data and hides the empty
            // view.
            if(messageBeans != null && messageBeans.size() != 0){
                binding.emptyView.setVisibility(View.GONE);
                adapter.setNewData(messageBeans);
            }else{
                binding.emptyView.setVisibility(View.VISIBLE);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusSystemBean event) {
        // Only an event whose message equals the empty string triggers a reread; events with any
        // other message are ignored.
        if("".equals(event.getMsg())){
            loadLocalMessages();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here means onMainEventBus stops receiving events from the default bus once
        // the fragment pauses.
        EventBus.getDefault().unregister(this);
    }

}
