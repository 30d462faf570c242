/*
 * Shows a list of course updates taken from a JSON array cached in preferences, not fetched from
 * the network. loadData, and any EventBusCourseBean event with an empty message, call
 * loadCachedCourses. That method reads the stored string and hands it to showCourses, which parses
 * it with Gson and fills the adapter or shows the empty view. The fragment reports back as
 * blocked, turns off edge swipe and transition animations, and unregisters from the default
 * EventBus on every pause.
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
import com.garviro.FragmentCourseUpdateBinding;
import com.garviro.project.boss.adapter.CourseUpdateAdapter;
import com.garviro.project.boss.bean.eventbusbean.EventBusCourseBean;
import com.garviro.project.boss.bean.receivebean.CourseUpdateBean;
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
 * 课程更新
 */
public class CourseUpdateFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener{
    private FragmentCourseUpdateBinding binding;
    private CourseUpdateAdapter adapter;


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_update, container, false);
        initView();

        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        loadCachedCourses();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    protected boolean isBackBlocked() {
        // Returns true on every call; what a blocked back means is left to BaseFragment.
        return true;
    }

    private void initView() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
        // The adapter starts with no rows; showCourses fills it through setNewData.
        adapter = new CourseUpdateAdapter(R.layout.item_course_update, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//列表垂直方向滑动
        // A tap on a row only shows a toast; it opens nothing.
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ToastUtil2.showToast(mainActivity,"点击了条目");
            }
        });
        binding.rcUserCount.setLayoutManager(layoutManager);
        // setHasFixedSize tells the RecyclerView that its own size does not change when rows
        // change.
        binding.rcUserCount.setHasFixedSize(true);
        binding.rcUserCount.setAdapter(adapter);
    }

    private void loadCachedCourses() {
        // Reads key course_update from the preference file named course, with the empty string as
        // the default when nothing is stored.
        String list = PreferenceHelper.readString(mainActivity, "course", "course_update", "");
        System.out.println("-----------course_update"+list);
        if(list!=null) showCourses(list);
    }


    private void showCourses(String response) {
        if(response!=null){
            // The TypeToken keeps the generic type, so Gson builds a List<CourseUpdateBean>
            // instead of a list of maps.
            Type type = new TypeToken<List<CourseUpdateBean>>(){}.getType();
            Gson gson = new Gson();
            List<CourseUpdateBean> list= gson.fromJson(response, type);
            // A null parse result or an empty array shows the empty view and leaves the adapter's
            // earlier rows in place.
            if(list==null||list.size()==0){
                binding.emptyView.setVisibility(View.VISIBLE);
            }else{
                binding.emptyView.setVisibility(View.GONE);
                // 更改数据,刷新界面
                adapter.setNewData(list);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusCourseBean event) {
        // Delivered on the main thread. Only a message equal to the empty string triggers a
        // re-read of the cache; any other message is ignored.
        if("".equals(event.getMsg())){
            loadCachedCourses();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters from the default EventBus on each pause, so events posted while paused are
        // not delivered to this fragment.
        EventBus.getDefault().unregister(this);
    }


}
