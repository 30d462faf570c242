/*
 * Shows the subjects and items for one order, fetched by the orderCode argument, in two lists: the
 * customer's chosen subjects and newly added project items. createContentView wires the loading
 * dialog's back key, the back, confirm and parts buttons, and both lists. loadData then posts the
 * order code and moves the base-class stateLayout through loading, content or error.
 * handleResponse stores the parsed reply in projectBean and fills the count labels and both
 * adapters from it. The parts button later reads the same projectBean to pass the customer's parts
 * to WkProjectPartsFragment.
 */
package com.garviro.project.workman.fragment.project;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.WkAffirmProjectBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.workman.adapter.WkNewProjectAdapter;
import com.garviro.project.workman.adapter.WkUserProjectAdapter;
import com.garviro.project.workman.bean.WkProjectBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 确认项目
 */

public class WkAffirmProjectFragment extends BaseFragment {

    /**
     * createContentView assigns this before initView reads any of its views.
     */
    private WkAffirmProjectBinding binding;

    //用户项目适配器
    private WkUserProjectAdapter userAdapter;
    //新项目适配器
    private WkNewProjectAdapter newAdapter;
    //获取项目的实体类
    private WkProjectBean projectBean;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wk_affirm_project, container, false);
        // Wires the listeners and adapters before the view is returned, so they are in place when
        // loadData's reply arrives.
        initView();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Base-class loading runs before the order request is posted.
        requestData();
    }

    @Override
    public Object getEventTag() {
        // Requests are tagged with this fragment, and the dialog's back key cancels by this same
        // tag.
        return this;
    }

    /**
     * init控件
     */
    private void initView() {
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // The back key while the dialog is up cancels the requests tagged with
                // this fragment and closes the dialog.
                if (loadingDialog != null && i == KeyEvent.KEYCODE_BACK) {
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                    loadingDialog.dismiss();
                }
                // Returning true consumes every key event the dialog gets, so the dialog's own
                // back handling does not run.
                return true;
            }
        });
        //返回键
        RxView.clicks(binding.backImage).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> popBack());

        //设置确认点击事件
        RxView.clicks(binding.notarizeButton).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> onConfirmClick()
                );

        //设置配件点击事件
        RxView.clicks(binding.partsUserCountText).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> onPartsClick()
                );
        //设置适配器
        userAdapter = new WkUserProjectAdapter(R.layout.item_wk_user_project, null);
        // Each RecyclerView needs its own LayoutManager, so the second list gets a separate one
        // below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.userProjectList.setLayoutManager(layoutManager);
        binding.userProjectList.setHasFixedSize(true);
        binding.userProjectList.setAdapter(userAdapter);

        //新项目适配器
        newAdapter = new WkNewProjectAdapter(R.layout.item_wk_new_project, null);
        // A separate manager for the new-items list, because a LayoutManager can be attached to
        // only one RecyclerView.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mainActivity);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.newProjectList.setLayoutManager(layoutManager1);
        binding.newProjectList.setHasFixedSize(true);
        binding.newProjectList.setAdapter(newAdapter);
        // Tapping a new item does nothing.
        newAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    /**
     * 配件点击逻辑
     */
    private void onPartsClick() {
        Bundle bundle = new Bundle();
        // The customer parts object is passed as Serializable under partsBean. It is read from
        // projectBean, which is set only after handleResponse has run.
        bundle.putSerializable("partsBean", projectBean.getData().getCustomerSubject().getCusParts());
        createFragmentBean().setFragment(new WkProjectPartsFragment()).setBundle(bundle).commit();
    }

    /**
     * 确定点击逻辑
     */
    private void onConfirmClick() {
        // Confirm pops back without sending any request.
        popBack();
    }

    /**
     * 网络请求逻辑
     */
    private void requestData() {
        // The loading state shows until the callback switches to content or error.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The argument key orderCode is sent as the form field ordercode.
        params.put("ordercode", getArguments().getString("orderCode"));
        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.MAINTAIN_SUBJECT_LIST)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        // Reports the raw reply to EventReporter before parsing.
                        EventReporter.report("MAINTAIN_SUBJECT_LIST", (String) response);
                        // Content shows before parsing, so a non-200 reply still leaves the
                        // content state, with only a toast.
                        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                        handleResponse((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Failure shows the error state; this callback adds no retry.
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                    }
                });
    }

    /**
     * 网络请求成功处理数据
     * @param response
     */
    private void handleResponse(String response) {
        // Each reply replaces projectBean, which onPartsClick reads later.
        projectBean = new Gson().fromJson(response, WkProjectBean.class);
        // The success branch runs when getProjectName() returns "200". Otherwise the toast shows
        // getProjectCode().
        if ("200".equals(projectBean.getProjectName())) {
            //用户已选项目数目
            binding.projectUserCountText.setText("客户已选项目" + "(" + projectBean.getData().getCustomerSubject().getSubjectCount() + ")");
            //新添加项目数目
            binding.newProjectLabel.setText("新添加项目" + "(" + projectBean.getData().getProjectItems().getItemCount() + ")");
            //配件件数
            binding.partsUserCountText.setText("配件" + "(" + projectBean.getData().getCustomerSubject().getCusParts().getCus_parts_count() + ")");
            //设置适配器填充数据
            newAdapter.setNewData(projectBean.getData().getProjectItems().getItems());
            // Both adapters get their rows straight from the reply, replacing any earlier ones.
            userAdapter.setNewData(projectBean.getData().getCustomerSubject().getSubjectItems());
        } else {
            ToastUtil2.showToast(mainActivity, projectBean.getProjectCode());
        }
    }
}
