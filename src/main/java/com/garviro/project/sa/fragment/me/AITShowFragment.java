/*
 * Shows the staff member's AIT count and an entry to buy or view the product. loadData starts
 * loadDetail, which posts to the staff detail URL, moves stateLayout through loading, error and
 * content, and hands the JSON to showDetail. showDetail parses it into staffDetail, and
 * openProductPage later reads that field to pick its target. Tapping the count opens
 * SerialNumberListFragment. AddAITFragment posts an AitRefreshEventBean with is_refresh 1 after a
 * successful bind, and that event reruns loadDetail.
 */
package com.garviro.project.sa.fragment.me;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.AitShowBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.bean.eventbusbean.AitRefreshEventBean;
import com.garviro.project.sa.bean.urlbean.STAFF_DETAIL_Bean;
import com.garviro.project.sa.fragment.ait.AITIntroduceFragment;
import com.garviro.project.sa.fragment.ait.OrderAITProductFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

public class AITShowFragment extends BaseFragment {

    private AitShowBinding binding;
    /**
     * Holds the last parsed detail response. It is null until the first response arrives and is
     * replaced by every later one, whatever its code.
     */
    private STAFF_DETAIL_Bean staffDetail;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=DataBindingUtil.inflate(inflater,R.layout.ait_show,container,false);
        bindEvents();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // The base class runs first. The detail request then follows on every call, with caching
        // turned off.
        super.loadData();
        //加载详情
        loadDetail();
    }

    @Override
    public Object getEventTag() {
        return AITShowFragment.this;
    }

    private void bindEvents() {
        // Each of the three taps passes at most once per three seconds, so a quick double tap
        // cannot push two pages.
        RxView.clicks(binding.ivBack)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> popBack());
        RxView.clicks(binding.rlAitCount)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> openSerialList());
        RxView.clicks(binding.rlBuyAit)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> openProductPage());
    }

    /**
     * 打开产品购买页面
     */
    private void openProductPage() {
        // Does nothing until showDetail has set staffDetail from a detail response.
        if(staffDetail == null || staffDetail.getData() == null){
            return;
        }
        // When can_buy is true, AITIntroduceFragment opens with state "0". Otherwise
        // OrderAITProductFragment opens with is_edit set to "1".
        if(staffDetail.getData().isCan_buy()){
            Bundle bundle = new Bundle();
            bundle.putString("state", "0");
            createFragmentBean().setFragment(new AITIntroduceFragment()).setBundle(bundle).commit();
        }else{
            Bundle bundle = new Bundle();
            bundle.putString("is_edit", "1");
            createFragmentBean().setFragment(new OrderAITProductFragment()).setBundle(bundle).commit();
        }
    }

    /**
     * 打开ait列表
     */
    private void openSerialList() {
        createFragmentBean().setFragment(new SerialNumberListFragment()).commit();
    }

    private void loadDetail(){
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        // Tagged with this fragment, the same object getEventTag returns, so the request can be
        // cancelled by that tag.
        OkHttpUtils.post()
                .tag(this)
                .url(NetWorkURLBean.STAFF_DETAIL)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        // The callback delivers the body as an Object, and it is cast to String
                        // before parsing.
                        handleResponse((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        super.onError(call, e);
                        // A failed request shows the error state and leaves staffDetail as it was.
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                    }

                    public void handleResponse(String response) {
                        super.onResponse(response);
                        // The content state is shown before parsing, so a response with a non-200
                        // code still reveals the page.
                        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                        showDetail(response);
                    }
                });
    }

    private void showDetail(String response) {
        staffDetail = new Gson().fromJson(response, STAFF_DETAIL_Bean.class);
        // Only code "200" updates the count, title and image. Any other code shows the server
        // message as a toast and leaves the view unchanged.
        if(staffDetail.getCode().equals("200")){
            // The count comes with the detail, which is loaded again after a bind.
            binding.AITCount.setText(staffDetail.getData().getAit_num());
            // openProductPage reads the same can_buy flag, so the title, the image and the tap
            // target agree.
            if(staffDetail.getData().isCan_buy()){
                binding.tvTitle2.setText("还没有AIT产品？点击购买");
                binding.ivShowAit.setImageResource(R.drawable.buy_ait);
            }else{
                binding.tvTitle2.setText("已订购AIT产品，点击查看");
                binding.ivShowAit.setImageResource(R.drawable.ic_sa_only_ait);
            }
        }else{
            ToastUtil2.showToast(mainActivity,staffDetail.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AitRefreshEventBean bean){
        // Any other is_refresh value is ignored.
        if(1 == bean.getIs_refresh()){
           loadDetail();
        }
    }
}
