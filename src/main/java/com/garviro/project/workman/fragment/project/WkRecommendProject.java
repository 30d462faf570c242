/*
 * Loads the recommended subjects for the order in the "orderCode" argument and shows them in a
 * list whose rows toggle a selection flag. Two labels count the selected subjects and their parts.
 * recommendBean is the shared state: item clicks flip flags on it, and openRecommendParts passes
 * the whole bean, flags included, to WkRecommendPartsFragment, which uses only the flagged
 * subjects. The loading dialog's back key cancels requests tagged with this fragment.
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
import com.garviro.WkRecommendProjectBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.workman.adapter.WkRecommendAdapter;
import com.garviro.project.workman.bean.WkRecommendBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import rx.android.schedulers.AndroidSchedulers;

public class WkRecommendProject extends BaseFragment {

    private WkRecommendProjectBinding binding;

    private WkRecommendAdapter recommendAdapter;

    /**
     * Set only when showRecommendData accepts a response. The adapter has no rows before that, so
     * item clicks arrive only once it is set.
     */
    private WkRecommendBean recommendBean;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wk_recommend_project, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        loadRecommendSubjects();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initViews() {

        // Consumes every key; back cancels the requests tagged with this fragment and dismisses
        // the dialog.
        loadingDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                OkHttpUtils.getInstance().cancelTag(getEventTag());
                loadingDialog.dismiss();
            }
            return true;
        });

        // Each button lets one click through per one-second window.
        RxView.clicks(binding.backView).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> popBack());
        RxView.clicks(binding.addProjectView).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> openAddProject());
        RxView.clicks(binding.partsView).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> openRecommendParts());

        recommendAdapter = new WkRecommendAdapter(R.layout.item_wk_recommend, null);
        // A tap flips that subject's flag and redraws its row. It then recounts across the whole
        // list instead of adjusting the old totals.
        recommendAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                recommendBean.getData().getSubject().get(position).setBool(!recommendBean.getData().getSubject().get(position).isBool());
                recommendAdapter.notifyItemChanged(position);

                // Two subjects with 2 and 3 parts, both flagged, give "（2）" and "配件（5）".
                // Unflagging the second changes them to "（1）" and "配件（2）".
                int partsNums = 0;
                int subjectNums = 0;

                for (int i = 0; i < recommendBean.getData().getSubject().size(); i++) {
                    if (recommendBean.getData().getSubject().get(i).isBool()) {
                        subjectNums += 1;
                        // Adds one per part, so each flagged subject contributes the size of its
                        // parts list.
                        for (int j = 0; j < recommendBean.getData().getSubject().get(i).getParts().size(); j++) {
                            partsNums += 1;
                        }
                    }
                }
                binding.recommendTitle.setText("智能推荐项目（" + subjectNums + "）");
                binding.partsView.setText("配件（" + partsNums + "）");
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(mainActivity);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recommendList.setLayoutManager(llm);
        binding.recommendList.setHasFixedSize(true);
        binding.recommendList.setAdapter(recommendAdapter);
    }

    /**
     * Passes the bean under "wkRecommendBean", the key WkRecommendPartsFragment reads. The flags
     * set on this screen decide which parts it shows.
     */
    private void openRecommendParts() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("wkRecommendBean", recommendBean);
        createFragmentBean().setFragment(new WkRecommendPartsFragment()).setBundle(bundle).commit();
    }

    private void openAddProject() {
        // Opens the add-project screen with no arguments.
        createFragmentBean().setFragment(new WkAddProjectFragment()).commit();
    }

    private void loadRecommendSubjects() {
        // Follows the same request flow as the maintenance-subject screen, but against the
        // recommend URL.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("orderCode"));
        OkHttpUtils.post().tag(this)
                .params(params)
                .url(NetWorkURLBean.WK_RECOMMEND_SUBJECTS)
                .build().isOpenCache(false)
                .execute(new Callback<String>() {

                    @Override
                    public void onError(Call call, Exception e) {
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                    }

                    @Override
                    public void onResponse(String response) {
                        EventReporter.report("MAINTAIN_SUBJECT_LIST", response);
                        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                        showRecommendData(response);
                    }

                });
    }

    private void showRecommendData(String response) {
        WkRecommendBean bean = new Gson().fromJson(response, WkRecommendBean.class);
        // On any other code a toast shows the message, and recommendBean keeps its previous value.
        if (bean.getCode().equals("200")) {
            recommendBean = bean;
            recommendAdapter.setNewData(recommendBean.getData().getSubject());
        } else {
            ToastUtil2.showToast(mainActivity, bean.getMsg());
        }
    }
}
