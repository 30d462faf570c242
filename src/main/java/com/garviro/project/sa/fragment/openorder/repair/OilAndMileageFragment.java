/*
 * Lets the user set a fuel level on a circular slider and type a mileage, then posts both with an
 * order code. An "is_edit" argument of "1" selects edit mode: saved values are first loaded from
 * the gas endpoint, the "orderCode" argument supplies the order code, and a successful submit
 * posts IsEditBean(1) and returns. Otherwise the order code comes from the cached FlowControlBean,
 * and success opens FinishOrderFragment with the returned order code and query URL. mGasValue
 * holds the percentage that is sent, kept current by slider moves and by loaded data.
 */
package com.garviro.project.sa.fragment.openorder.repair;

import com.jakewharton.rxbinding.view.RxView;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.FragmentSaOilBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.bean.eventbusbean.IsEditBean;
import com.garviro.project.sa.bean.otherbean.FlowControlBean;
import com.garviro.project.sa.bean.urlbean.GetGasBean;
import com.garviro.project.sa.bean.urlbean.PullGasBean;
import com.garviro.project.sa.fragment.openorder.FinishOrderFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.widget.CircleProgressBar;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class OilAndMileageFragment extends BaseFragment {

    private FragmentSaOilBinding mBinding;
    private FlowControlBean mFlowControlBean;
    private float mIntGasValue = 0.0f;
    /**
     * Holds the fuel percentage as text; it starts at "0", so submitting without touching the
     * slider sends 0.
     */
    private String mGasValue = "0";
    private String mOrderValue = "";

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before bindEvent wires listeners to its views.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_oil, container, false);
        // 设置Click事件
        bindEvent();
        return mBinding.getRoot();
    }

    @Override
    public void loadData() {
        // The cached FlowControlBean supplies the order code outside edit mode.
        mFlowControlBean = (FlowControlBean) ObjectCache.getInstance().get("flowControlBean");

        // getArguments() must be non-null here; only "1" selects edit mode, which preloads the
        // saved values and changes the button label.
        if ("1".equals(getArguments().getString("is_edit"))) {
            // 编辑时获取已提交过的油量和里程
            loadEditData();
            mBinding.btnConfirm.setText("完成");
        } else {
            mBinding.btnConfirm.setText("确定");
        }

    }

    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * 设置Click点击事件和属性动画处理
     */
    private void bindEvent() {
        // The back key on the loading dialog dismisses it and cancels this fragment's tagged
        // requests; returning true consumes every key.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    // 取消所有该Fragment中的UI请求
                    OkHttpUtils.getInstance().cancelTag(getEventTag());

                }
                return true;
            }
        });
        // 返回上一页
        RxView.clicks(mBinding.imageBack).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            onBack();
        });
        // 提交修改完油量
        RxView.clicks(mBinding.btnConfirm).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            commit();
        });
        /**
         * 手动滑动或者属性动画的变化
         */
        mBinding.progressCircle.setOnMoveViewValueChanged(new CircleProgressBar.OnMoveViewValueChangedListener() {
            @Override
            public void onMoveViewValueChanged(String percent) {
                // The label and mGasValue both follow the bar's currentValue, so a value of 45
                // shows "45%" and sends "45".
                mBinding.tvProgress.setText(mBinding.progressCircle.currentValue + "%");
                mGasValue = mBinding.progressCircle.currentValue + "";
            }
        });
    }

    /**
     * 隐藏键盘并且返回上一页
     */
    private void onBack() {
        // The soft keyboard opened by the mileage field is hidden before leaving, so it does not
        // stay over the previous page.
        hideKeyboard(mainActivity);
        popBack();
    }

    /**
     * 获取编辑过的数据
     */
    private void loadEditData() {
        // 添加加载动画
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        LinkedHashMap<String, String> orderMap = new LinkedHashMap<>();
        // The order code follows the same rule as in commit: the argument in edit mode, the cached
        // bean otherwise.
        if ("1".equals(getArguments().getString("is_edit"))) {
            orderMap.put("ordercode", getArguments().getString("orderCode"));
        } else {
            orderMap.put("ordercode", mFlowControlBean.getOrdercode());
        }
        // The request is tagged so the back key can cancel it; caching is off so the saved values
        // are always fetched fresh.
        OkHttpUtils.post().tag(this).params(orderMap).url(NetWorkURLBean.GET_GAS).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                // 加载完成
                stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                showSavedGas((String) response);
            }

            @Override
            public void onError(Call call, Exception e) {
                // A network failure shows the error state.
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);

            }
        });

    }

    /**
     * 提交油量和里程
     */
    private void commit() {

        // The loading dialog is dismissed in both callbacks, on success and on failure.
        loadingDialog.show();


        LinkedHashMap<String, String> orderMap = new LinkedHashMap<>();
        if ("1".equals(getArguments().getString("is_edit"))) {
            orderMap.put("ordercode", getArguments().getString("orderCode"));
        } else {
            orderMap.put("ordercode", mFlowControlBean.getOrdercode());
        }
        // The gas value comes from the slider or the loaded data; the mileage is the trimmed field
        // text and may be empty.
        orderMap.put("gas", mGasValue);
        orderMap.put("repairmile", mBinding.edtMileage.getText().toString().trim());
        Log.i("ceshiyouliang", "commit: " + mOrderValue);
        Log.i("ceshiyouliang", "commit: " + mGasValue);
        Log.i("ceshiyouliang", "commit: " + mBinding.edtMileage.getText().toString().trim());

        // The request is tagged with this fragment, so the back key on the loading dialog can
        // cancel it.
        OkHttpUtils.post().tag(this).params(orderMap).url(NetWorkURLBean.PULL_GAS).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                // 移除进度圈
                loadingDialog.dismiss();
                handleCommitResponse((String) response);

            }

            // On failure the dialog closes without any message and the page stays open.
            @Override
            public void onError(Call call, Exception e) {
                // 移除进度圈
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 解析数据
     *
     * @param response
     */

    private void showSavedGas(String response) {
        EventReporter.report("TAG:OilAndMileageFragment", response);

        try {
            if (response != null) {
                JSONObject jsonObject = new JSONObject(response);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                // Only code "200" fills the screen; other codes leave the defaults in place
                // silently.
                if (TextUtils.equals("200", code)) {
                    if ("1".equals(getArguments().getString("is_edit"))) {
                        mBinding.btnConfirm.setText("完成");
                    } else {
                        mBinding.btnConfirm.setText("确定");
                    }
                    GetGasBean getGasUrlBean = new Gson().fromJson(response, GetGasBean.class);
                    mBinding.edtMileage.setText(getGasUrlBean.getData().getRepairmile());
                    // The range is set to 0..100 before the saved value is applied.
                    mBinding.progressCircle.setMaxValue(100);
                    mBinding.progressCircle.setMinValue(0);
                    mBinding.progressCircle.setProcess(getGasUrlBean.getData().getGas());
                    mBinding.tvProgress.setText(getGasUrlBean.getData().getGas() + "%");
                    // Syncing mGasValue means a resubmit without moving the slider sends the saved
                    // level, not "0".
                    mGasValue = getGasUrlBean.getData().getGas();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void handleCommitResponse(String response) {
        EventReporter.report("TAG:OilAndMileageFragment", response);

        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                // Any code other than "200" does nothing after the dialog closes.
                if (TextUtils.equals("200", code)) {
                    PullGasBean pullGasBean = new Gson().fromJson(response, PullGasBean.class);
                    // In edit mode, IsEditBean(1) tells listeners the values changed, and the
                    // fragment then returns to the previous page.
                    if ("1".equals(getArguments().getString("is_edit"))) {

                        EventBus.getDefault().post(new IsEditBean(1));
                        popBack();

                    } else {
                        // 创建空的Bundle
                        Bundle bundle = new Bundle();

                        // FinishOrderFragment receives the order code and query URL returned by
                        // the server.
                        bundle.putString("orderCode", pullGasBean.getData().getOrdercode());
                        bundle.putString("orderUrl", pullGasBean.getData().getQuery_url());
                        createFragmentBean().setFragment(new FinishOrderFragment()).setBundle(bundle).commit();

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hides the soft keyboard using the decor view's window token; nothing happens if the
     * activity, the decor view or the token is missing.
     */
    @Override
    public void hideKeyboard(Activity activity) {
        if (activity != null) {
            View v = activity.getWindow().peekDecorView();
            if (v != null && v.getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }


}
