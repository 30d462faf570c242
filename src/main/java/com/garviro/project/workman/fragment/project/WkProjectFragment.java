/*
 * Shows a work order's maintenance subjects. loadData posts the order code from the "orderCode"
 * argument to the subject-list URL, and on a response showProjectData parses it into projectBean
 * and fills the two lists and the three count labels. projectBean is shared with
 * openPartsFragment, which passes the customer's parts to WkProjectPartsFragment, so that button
 * needs a successful load first. The recommend button forwards the same order code to
 * WkRecommendProject. The loading dialog's back key cancels every request tagged with this
 * fragment.
 */
package com.garviro.project.workman.fragment.project;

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
import com.garviro.WkProjectBinding;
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

public class WkProjectFragment extends BaseFragment {

    /**
     * Set in createContentView before initViews runs, because initViews reads its views.
     */
    private WkProjectBinding binding;

    private WkUserProjectAdapter userProjectAdapter;
    private WkNewProjectAdapter newProjectAdapter;

    private WkProjectBean projectBean;

    /**
     * Inflation comes first so that initViews can attach clicks and adapters to the binding's
     * views.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wk_project, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        loadMaintainSubjects();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initViews() {

        // Returning true consumes every key event the dialog gets. On back it cancels the requests
        // tagged with getEventTag(), which is this fragment, and then closes the dialog itself.
        loadingDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                OkHttpUtils.getInstance().cancelTag(getEventTag());
                loadingDialog.dismiss();
            }
            return true;
        });

        // throttleFirst lets only the first click in each one-second window through, so two taps
        // 300 ms apart pop back once.
        RxView.clicks(binding.backView).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> popBack());
        RxView.clicks(binding.closeView).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> onBackClicked());
        RxView.clicks(binding.recommendView).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> openRecommendProjects());
        RxView.clicks(binding.partsView).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> openPartsFragment());

        // Both adapters start with no data, and showProjectData fills them with setNewData after
        // the response arrives.
        userProjectAdapter = new WkUserProjectAdapter(R.layout.item_wk_user_project, null);
        LinearLayoutManager llm = new LinearLayoutManager(mainActivity);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.userProjectList.setLayoutManager(llm);
        binding.userProjectList.setHasFixedSize(true);
        binding.userProjectList.setAdapter(userProjectAdapter);

        newProjectAdapter = new WkNewProjectAdapter(R.layout.item_wk_new_project, null);
        LinearLayoutManager llm2 = new LinearLayoutManager(mainActivity);
        llm2.setOrientation(LinearLayoutManager.VERTICAL);
        binding.newProjectList.setLayoutManager(llm2);
        binding.newProjectList.setHasFixedSize(true);
        binding.newProjectList.setAdapter(newProjectAdapter);
        newProjectAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

    }

    /**
     * Passes the customer's parts bean as a Serializable under "partsBean", the key
     * WkProjectPartsFragment reads. projectBean must already be set by showProjectData.
     */
    private void openPartsFragment() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("partsBean", projectBean.getData().getCustomerSubject().getCusParts());
        createFragmentBean().setFragment(new WkProjectPartsFragment()).setBundle(bundle).commit();
    }

    private void onBackClicked() {
        popBack();
    }

    /**
     * Forwards this fragment's own "orderCode" argument so the recommend screen queries the same
     * order.
     */
    private void openRecommendProjects() {
        Bundle bundle = new Bundle();
        bundle.putString("orderCode", getArguments().getString("orderCode"));
        createFragmentBean().setFragment(new WkRecommendProject()).setBundle(bundle).commit();
    }

    private void loadMaintainSubjects() {
        // The loading state is shown before the request, and the callback switches to the error or
        // content state.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("orderCode"));
        // Tagging with this fragment ties the call to getEventTag(), which the loading dialog's
        // key listener cancels.
        OkHttpUtils.post().tag(this)
                .params(params)
                .url(NetWorkURLBean.MAINTAIN_SUBJECT_LIST)
                .build().isOpenCache(false)
                .execute(new Callback<String>() {

                    @Override
                    public void onError(Call call, Exception e) {
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                    }

                    @Override
                    public void onResponse(String response) {
                        // The raw response is reported before it is parsed.
                        EventReporter.report("MAINTAIN_SUBJECT_LIST", response);
                        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                        showProjectData(response);
                    }

                });
    }

    /**
     * The labels wrap counts from the parsed body, so a subject count of 3 gives "客户已选项目(3)".
     * Otherwise a toast shows getProjectCode() and the lists keep their earlier rows.
     */
    private void showProjectData(String response) {
        projectBean = new Gson().fromJson(response, WkProjectBean.class);
        if ("200".equals(projectBean.getProjectName())) {
            binding.userProjectTitle.setText("客户已选项目(" + projectBean.getData().getCustomerSubject().getSubjectCount() + ")");
            binding.newProjectTitle.setText("新添加项目(" + projectBean.getData().getProjectItems().getItemCount() + ")");
            binding.partsView.setText("配件(" + projectBean.getData().getCustomerSubject().getCusParts().getCus_parts_count() + ")");
            newProjectAdapter.setNewData(projectBean.getData().getProjectItems().getItems());
            userProjectAdapter.setNewData(projectBean.getData().getCustomerSubject().getSubjectItems());
        } else {
            ToastUtil2.showToast(mainActivity, projectBean.getProjectCode());
        }
    }
}
