/*
 * Lists the roles returned by GET_ROLE_LIST and opens the matching home screen when one is tapped.
 * loadData shows the loading state and posts the request; handleRoleList shows content and fills
 * the adapter when the code is "200". A tap goes through selectRole, which stores the role id as
 * LoginType, pops this fragment and calls navigateByRole. The standalone flag changes three
 * things: edge swiping, whether back closes the activity, and whether navigateByRole posts an
 * EventBus event and clears the back stack first.
 */
package com.garviro.project.publicFragment;

import com.jakewharton.rxbinding.view.RxView;
import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.SelectReloBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.EventBusAitBean;
import com.garviro.project.boss.fragment.workboard.HomeFragment;
import com.garviro.project.sa.adapter.SelectRoleAdapter;
import com.garviro.project.sa.bean.urlbean.GET_ROLE_LIST_Bean;
import com.garviro.project.sa.fragment.workbench.SaHomeFragment;
import com.garviro.project.workman.fragment.WKHomeFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.base.FragmentController;
import com.garviro.project_base_config.utill.EventReporter;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.concurrent.TimeUnit;

import org.kymjs.kjframe.utils.PreferenceHelper;

import rx.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;

public class SelectRoleFragment extends BaseFragment {

    private SelectReloBinding binding;
    private SelectRoleAdapter roleAdapter;
    /**
     * Set only by the boolean constructor. The system recreates fragments through the no-argument
     * constructor, so a restored instance has it false.
     */
    private boolean standalone;


    public SelectRoleFragment() {
    }

    @SuppressLint("ValidFragment")
    public SelectRoleFragment(boolean standalone) {
        this.standalone = standalone;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragmen_select_relo, container, false);
        mainActivity.setJPushAliasAndTags();
        if (standalone) {
            //设置边缘滑动状态为 idle
            fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        }
        // initRecycler creates roleAdapter, which handleRoleList fills, so it must run before the
        // role list response arrives.
        initRecycler();
        bindClicks();
        return binding.getRoot();
    }

    /**
     * The back image responds to the first click in any 3-second window, then calls popBack.
     */
    private void bindClicks() {
        //RxJava点击监听绑定
        RxView.clicks(binding.imageBack)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {

                    popBack();
                });
    }

    @Override
    public void loadData() {
        super.loadData();
        loadRoleList();

    }

    //角色列表
    private void initRecycler() {
        // The adapter starts with no data, and the list stays empty until setNewData runs on a
        // "200" response.
        roleAdapter = new SelectRoleAdapter(R.layout.select_role_item, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);//设置RecyclerView 布局
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(roleAdapter);

        roleAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's current data, and the role id is passed on as
                // a string.
                GET_ROLE_LIST_Bean.DataBean item = roleAdapter.getData().get(position);
                selectRole(item.getRole_id());
            }
        });

    }

    /**
     * 数据处理
     */
    private void loadRoleList() {
        // The loading state is replaced only in handleRoleList; the callback here passes the
        // response only.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        OkHttpUtils.post().tag(this).url(NetWorkURLBean.GET_ROLE_LIST)
                .build().isOpenCache(false).execute(new Callback(response -> {
            handleRoleList(response);
        }));//获取角色列表

    }

    private void handleRoleList(String response) {
        // Content state is shown before parsing, whatever the code, so a failed response leaves an
        // empty list rather than the loading view.
        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
        EventReporter.report("SelectRoleFragment response:  " ,response);
        System.out.println("SelectRoleFragment response:  " +response);

        GET_ROLE_LIST_Bean bean = new Gson().fromJson(response, GET_ROLE_LIST_Bean.class);

        if(bean.getCode().equals("200")){
            roleAdapter.setNewData(bean.getData());
        }

    }


    //选择角色跳转
    private void selectRole(String roleId) {
        // Writes the same LoginInfo/LoginType key that LoginFragment writes. For example, "2" is
        // stored as "2" and then parsed to 2, which opens SaHomeFragment.
        PreferenceHelper.write(mainActivity, "LoginInfo", "LoginType", roleId);//保存登陆类型
        getFragmentManager().popBackStack();
        int roleType = Integer.parseInt(roleId);
        navigateByRole(roleType);
    }

    //登陆跳转
    private void navigateByRole(int roleType) {
        // Only roles 1, 2 and 3 open a screen; any other value stores LoginType, pops and opens
        // nothing. Outside standalone mode, role 2 posts EventBusAitBean(1, stored newAitNumber,
        // default ""), roles 1 and 3 post (2, ""), and then the back stack is popped before the
        // home fragment is committed.
        switch (roleType) {
            case 1:
                if (!standalone) {
                    EventBus.getDefault().post(new EventBusAitBean(2, ""));

                    popBackWithName(null, FragmentController.popType.INCLUDING_YOURSELF);
                }
                createFragmentBean().setOpenAnimation(false).setAliasName("HomeFragment").setFragment(new HomeFragment()).commit();
                break;
            case 2:
                if (!standalone) {
                    String aitNumber = PreferenceHelper.readString(mainActivity, "aitShow", "newAitNumber", "");
                    EventBus.getDefault().post(new EventBusAitBean(1, aitNumber));

                    popBackWithName(null, FragmentController.popType.INCLUDING_YOURSELF);
                }
                createFragmentBean().setOpenAnimation(false).setAliasName("HomeFragment").setFragment(new SaHomeFragment()).commit();
                break;
            case 3:
                if (!standalone) {
                    EventBus.getDefault().post(new EventBusAitBean(2, ""));

                    popBackWithName(null, FragmentController.popType.INCLUDING_YOURSELF);
                }
                createFragmentBean().setOpenAnimation(false).setAliasName("WKHomeFragment").setFragment(new WKHomeFragment()).commit();
                break;
            default:
                break;
        }
    }


    @Override
    public Object getEventTag() {
        return this;
    }


    //返回键处理，独立显示时关闭app
    @Override
    protected boolean isBackBlocked() {
        // In standalone mode, back finishes the host activity and is consumed; otherwise false
        // lets the default back handling run.
        if (standalone) {
            mainActivity.finish();
            return true;
        }
        return false;
    }
}
