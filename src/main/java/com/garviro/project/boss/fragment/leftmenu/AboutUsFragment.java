/*
 * Shows the about page. A GET request fetches a JSON reply, and the version, introduction and
 * contact text from it fill the view. loadData starts the request, and the request uses the
 * binding built in createContentView. The state layout moves from loading to content or to error
 * depending on the reply. Both onResponse and onError write to stateLayout and the binding, so the
 * view has to exist before the reply arrives.
 */
package com.garviro.project.boss.fragment.leftmenu;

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
import com.garviro.R;
import com.garviro.FragmentAboutUsBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.AboutUsBean;
import com.garviro.project_base_config.app.MyApplication;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class AboutUsFragment extends BaseFragment {
    /**
     * Set once by inflate in createContentView. initView sets the logos and labels through it, and
     * showAboutUs writes the version, introduction and contact into it.
     */
    private FragmentAboutUsBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        loadAboutUs();
    }

    @Override
    public Object getEventTag() {
        // Returns the fragment itself, the same object that tags the request in loadAboutUs.
        return this;
    }

    private void initView() {
        // MyApplication.is_xiu picks the logo drawable for both image views. When it is set, the
        // contact label and line2 are hidden; otherwise they are shown. The introduction label
        // gets the same text in both branches.
        if (MyApplication.is_xiu) {
            binding.imageLogo.setImageResource(R.drawable.ic_xiu_about);
            binding.imageLogo1.setImageResource(R.drawable.ic_xiu_about);
            binding.tvLabelIntroduce.setText("车店长介绍");
            binding.tvLabelContact.setVisibility(View.GONE);
            binding.line2.setVisibility(View.GONE);
        } else {
            binding.imageLogo.setImageResource(R.drawable.ic_boss_logo);
            binding.imageLogo1.setImageResource(R.drawable.ic_boss_logo);
            binding.tvLabelIntroduce.setText("车店长介绍");
            binding.tvLabelContact.setVisibility(View.VISIBLE);
            binding.line2.setVisibility(View.VISIBLE);
        }
        // throttleFirst passes only the first tap in each one-second window, so a quick double tap
        // pops the back stack once.
        RxView.clicks(binding.imageBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> popBack());
    }

    private void loadAboutUs() {
        // The loading state stays until onError, or a non-null reply, replaces it.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        // Plain GET with caching off. The callback either hands the raw body to showAboutUs, or
        // switches to the error state and shows a toast.
        OkHttpUtils
                .get()
                .tag(this)
                .url(NetWorkURLBean.ABOUT_US)
                .build()
                .isOpenCache(false)//开启或关闭缓存模式
                .execute(new Callback<String>() {
                             @Override
                             public void onResponse(String response) {
                                 showAboutUs(response);
                             }

                             @Override
                             public void onError(Call call, Exception e) {
                                 stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                                 ToastUtil2.showToast(mainActivity,"网络错误,请重试...");
                             }
                         }
                );
    }

    private void showAboutUs(String response) {
        // The raw reply goes to EventReporter before any parsing, so even a malformed body is
        // reported.
        EventReporter.report("AboutUsFragment", "****" + response);
        if (response != null) {
            try {
                // The body is read as a JSONObject only to check code first. A body that is not a
                // JSON object throws JSONException and lands in the catch below.
                JSONObject json_result = new JSONObject(response);
                // The cast needs "code" to be a JSON string. A numeric code throws
                // ClassCastException, which is caught below and shows the error state.
                String code = (String) json_result.get("code");
                // Only the string "200" shows content. For example, a version field of "2.3" is
                // shown as 版本号：V2.3.
                if (TextUtils.equals("200", code)) {
                    stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                    Gson gson = new Gson();
                    // Gson parses the whole reply a second time into AboutUsBean. A missing data,
                    // version or info object throws NullPointerException after the content state
                    // is already shown, and the catch then switches to the error state.
                    AboutUsBean aboutUsBean = gson.fromJson(response, AboutUsBean.class);
                    binding.tvVersionCode.setText("版本号：V" + aboutUsBean.getData().getVersion().getVersion());
                    binding.tvIntroduce.setText(aboutUsBean.getData().getInfo().getIntroduce());
                    binding.tvContact.setText(aboutUsBean.getData().getInfo().getContact());

                } else if (TextUtils.equals("404",code)){
                    // "404" and every other code lead to the same error state.
                    stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                }else {
                    stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                }
            } catch (Exception e) {
                // One catch covers the JSON parse, the code cast and null fields alike. Each
                // prints the stack trace and shows the error state.
                e.printStackTrace();
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
            }
        }
    }

}
