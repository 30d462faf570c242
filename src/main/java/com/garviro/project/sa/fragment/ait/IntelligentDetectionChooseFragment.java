/*
 * Lets the user pick one AIT serial number from a list fetched from the server, then passes it to
 * IntelligentDetectionInsertFragment. createContentView builds the empty adapter before loadData
 * posts the request, so the response handler can fill it with ChooseBean rows that each start
 * unchosen. Tapping a row moves the adapter's selected position, and confirm scans chooseList for
 * the chosen row. The is_next argument decides whether "0" is forwarded, or "1" together with the
 * caller's orderCode.
 */
package com.garviro.project.sa.fragment.ait;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.FragmentIntelligentDetectionChooseBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.AITArrayAdapter;
import com.garviro.project.sa.bean.otherbean.ChooseBean;
import com.garviro.project.sa.bean.urlbean.DetectionArrayBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import rx.android.schedulers.AndroidSchedulers;

public class IntelligentDetectionChooseFragment extends BaseFragment {

    private FragmentIntelligentDetectionChooseBinding binding;
    private DetectionArrayBean detectionBean;
    private int pageIndex = 1;
    private AITArrayAdapter adapter;
    /**
     * Rows for the adapter, rebuilt on each successful response; null until the first one arrives.
     */
    private List<ChooseBean> chooseList;
    /**
     * Every serial number received; responses are appended and never cleared in this class.
     */
    private List<String> aitList = new ArrayList<>();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intelligent_detection_choose, container,false);
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        fetchDetectionList();
    }


    @Override
    public Object getEventTag() {
        return this;
    }

    private void setupViews() {
        RxView.clicks(binding.buyButton).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> onConfirmClick());//确认
        RxView.clicks(binding.backImage).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> onBackClick());//后退

        // Starts with no data; handleResponse supplies the rows through setNewData.
        adapter = new AITArrayAdapter(R.layout.item_intelligent_detection_choose, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Redraws every row so the previous selection and the new one both update.
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
            }
        });
        binding.aitRecyclerView.setLayoutManager(linearLayoutManager);
        binding.aitRecyclerView.setHasFixedSize(true);
        binding.aitRecyclerView.setAdapter(adapter);
    }


    private void onBackClick() {
        popBack();
    }

    private void onConfirmClick() {
        //AIT序列号
        submitSelection();
    }

    private void submitSelection() {
        // The empty string means nothing is chosen.
        String name = "";
        if(chooseList != null) {
            // Scans all rows; if more than one is flagged, the last one in list order wins.
            for (int i = 0; i < chooseList.size(); i++) {

                if(chooseList.get(i).isChoose()){
                    name = chooseList.get(i).getData();
                }
            }
        }

        // Reached when the list has not loaded, no row is flagged, or the chosen row's data is
        // empty.
        if("".equals(name)){
            ToastUtil2.showToast(mainActivity, "请选择AIT序列号");
        }else {

            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            // "0" is forwarded as is. Any other value, missing included, becomes "1" and carries
            // orderCode from this fragment's arguments. For example, {is_next "1", orderCode X}
            // yields {name, is_next "1", orderCode X}.
            if("0".equals(this.getArguments().getString("is_next"))){
                bundle.putString("is_next","0");
            }else {
                bundle.putString("is_next","1");
                bundle.putString("orderCode",this.getArguments().getString("orderCode"));
            }
            createFragmentBean().setFragment(new IntelligentDetectionInsertFragment()).setAddToBackStack(true).setBundle(bundle).commit();
        }

    }

    private void fetchDetectionList() {
        // Posted with this fragment as the tag and with caching off, so each load fetches fresh
        // data.
        OkHttpUtils
                .post()
                .tag(this)
                .url(NetWorkURLBean.INSPECT_FLOW)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResult((String) response);
                    }

                    // Errors are dropped, and the list keeps whatever it showed before.
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    public void handleResult(String response) {
                        EventReporter.report("ceshishuju ", "AIT-response------"+response);
                        handleResponse(response);
                    }


                });
    }

    private void handleResponse(String result) {
        // A null body is ignored; otherwise it is parsed, and only code "200" updates the list.
        if (result != null) {
            detectionBean = new Gson().fromJson(result, DetectionArrayBean.class);
            if (TextUtils.equals("200", detectionBean.getCode())) {

                List<String> list = detectionBean.getData().getAit_list();
                chooseList = new ArrayList<>();
                // A missing ait_list leaves chooseList empty, so setNewData clears the rows.
                if (list != null) {
                    for(String type:list){
                        ChooseBean chooseBean = new ChooseBean();
                        chooseBean.choose = false;
                        chooseBean.data = type;
                        chooseList.add(chooseBean);
                    }
                }

                if (list != null && list.size() > 0){
                    aitList.addAll(list);
                }
                adapter.setNewData(chooseList);

            } else {
                // Any other code shows the server's msg and keeps the current rows.
                ToastUtil2.showToast(mainActivity, detectionBean.getMsg());
            }
        }
    }
}
