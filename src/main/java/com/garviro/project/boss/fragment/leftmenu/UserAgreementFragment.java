/*
 * Fetches a user agreement text over HTTP and shows it, with a back button that pops the fragment.
 * loadData starts loadAgreement, which shows the loading state and tags the request with this
 * fragment. The response goes to showAgreement, which reads "code" with org.json, then parses the
 * body with Gson only when the code is "200". Every other outcome leaves the error state showing;
 * network and parse failures also show a toast.
 */
package com.garviro.project.boss.fragment.leftmenu;

import com.jakewharton.rxbinding.view.RxView;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.FragmentUserAgreementBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.UserAgreementBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class UserAgreementFragment extends BaseFragment {
    private FragmentUserAgreementBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_agreement, container, false);
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Unlike the other screens here, it does not call super.loadData before starting the
        // request.
        loadAgreement();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initListeners() {
        RxView.clicks(binding.imageBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> popBack());

    }

    private void loadAgreement() {
        // Replaced by the content or error state in showAgreement or onError. A null response
        // changes neither, so the loading state stays.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);

        // Tagged with this fragment so it can be cancelled through getEventTag.
        OkHttpUtils.get().tag(this).url(NetWorkURLBean.AGREEMENT).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            @Override
            public void onError(Call call, Exception e) {
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                // Network failures show both the error state and a toast; the non-200 codes in
                // showAgreement show only the error state.
                ToastUtil2.showToast(mainActivity,"网络错误,请重试...");
            }

            private void handleResponse(String response) {
                showAgreement(response);
            }

        });
    }

    /**
     * The full body is passed to EventReporter before any parsing, so it is reported even when the
     * parse below fails.
     */
    private void showAgreement(String response) {
        EventReporter.report("UserAgreementFragment","****"+response);
        if(response != null){
            try {
                JSONObject object = new JSONObject(response);
                // The cast requires "code" to be a JSON string. A numeric 200 throws
                // ClassCastException, which the catch turns into the error state and a toast.
                String code = (String) object.get("code");
                if(TextUtils.equals("200",code)){
                    // The content state is set before the Gson parse. If getData returns null, the
                    // exception reaches the catch, which then switches to the error state.
                    stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                    UserAgreementBean bean = new Gson().fromJson(response,UserAgreementBean.class);
                    binding.tvUserAgreement.setText(bean.getData().getAgreement());
                }else if(TextUtils.equals("404",code)){
                    stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                }else{
                    stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                }
            } catch (Exception e) {
                e.printStackTrace();
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                ToastUtil2.showToast(mainActivity,"网络错误,请重试...");
            }

        }
    }
}
