/*
 * Lets the worker choose between AIT scan diagnosis and X431, then acts on that choice when they
 * confirm. The selectAitList flag holds the choice. The two selection rows toggle it and swap
 * their arrow icons. With AIT chosen, confirm posts the inspect-flow request under a loading
 * dialog tagged with this fragment. A "200" reply with a non-empty AIT list opens the chooser
 * fragment with the raw response and the orderCode argument. An empty list opens the call dialog,
 * and any other code toasts the server message. With X431 chosen, confirm opens the same call
 * dialog as the no-AIT link.
 */
package com.garviro.project.workman.fragment.ait;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.FragmentWkCapacityDiagnoseBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.bean.urlbean.DetectionArrayBean;
import com.garviro.project_base_config.app.PermissionHelper;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.dialog.workmandialog.WorkmanNoAitDialog;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import rx.android.schedulers.AndroidSchedulers;

public class CapacityDiagnoseFragment extends BaseFragment {

    /**
     * Assigned in createContentView before initViews runs, because every listener set up there
     * reads its views from this binding.
     */
    private FragmentWkCapacityDiagnoseBinding binding;

    /**
     * True means the AIT scan path and false means X431. It is read only in onConfirmClicked.
     */
    private boolean selectAitList = true;  // ait扫描获取数据列表
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wk_capacity_diagnose, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initViews() {
        // The initial arrows must match selectAitList = true, the same state selectAit sets.
        binding.ivAitSelect.setImageResource(R.drawable.ic_wk_ait_down);
        binding.ivX431Select.setImageResource(R.drawable.ic_wk_ait_up);

        // The back key while loading cancels every request tagged with this fragment
        // and closes the dialog. Returning true consumes the key so the dialog does no handling of
        // its own.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (null != loadingDialog && keyCode == KeyEvent.KEYCODE_BACK) {
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                    loadingDialog.dismiss();
                }
                return true;
            }
        });

        // throttleFirst passes the first click and drops any others within the next second, so a
        // quick double tap on confirm sends one request, not two.
        RxView.clicks(binding.btnNotarize)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    onConfirmClicked();
                });

        RxView.clicks(binding.ivBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    popBack();
                });

//        ait扫描诊断
        RxView.clicks(binding.rlAitSelect).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // The two selection rows are not throttled, since a repeated tap only sets the
                    // same flag and icons again.
                    selectAit();
                });

        RxView.clicks(binding.rlX431Select).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    selectX431();
                });

        RxView.clicks(binding.llNoAit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    showCallDialog();
                });
    }

    /**
     * Only the AIT choice reaches the network. X431 goes straight to the call dialog.
     */
    private void onConfirmClicked() {
        if (selectAitList) {
            requestInspectFlow();

        } else {
            showCallDialog();
        }
    }

    /**
     * 选择箭头
     */
    private void selectAit() {
        // The down arrow marks the chosen row and the up arrow the other. selectX431 is the mirror
        // image of this method.
        selectAitList = true;
        binding.ivAitSelect.setImageResource(R.drawable.ic_wk_ait_down);
        binding.ivX431Select.setImageResource(R.drawable.ic_wk_ait_up);
    }

    /**
     * 选择箭头
     */
    private void selectX431() {
        selectAitList = false;
        binding.ivAitSelect.setImageResource(R.drawable.ic_wk_ait_up);
        binding.ivX431Select.setImageResource(R.drawable.ic_wk_ait_down);
    }

    /**
     * 显示拨打电话弹窗
     */
    private void showCallDialog() {
        // A new dialog is built on each call. The listener closes over this instance, so whichever
        // button acts dismisses the dialog that was shown.
        final WorkmanNoAitDialog dialog = new WorkmanNoAitDialog(mainActivity);
        dialog.setListener(new WorkmanNoAitDialog.WorkmanListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                // The cancel button is the one that dials. The call intent starts, and the dialog
                // is dismissed, only inside the granted callback of the call-phone permission
                // request.
                appHelper.requestCallPhonePermission(new PermissionHelper.PermissionGrantedCallback() {
                    @Override
                    public void onGranted() {
                        // ACTION_CALL places the call without showing the dialer first, which is
                        // why the call-phone permission must be granted before this runs.
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri telUri = Uri.parse("tel:" + "400-000-0000");
                        intent.setData(telUri);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });

            }
        });
        dialog.show();
    }

    /**
     * 扫描诊断
     */
    private void requestInspectFlow() {
        // The dialog is shown before the request and closed on both the response and error paths.
        // tag(this) matches getEventTag(), so the key listener can cancel this request.
        loadingDialog.show();
        OkHttpUtils.post().tag(this)
                .url(NetWorkURLBean.INSPECT_FLOW)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        // The plain Callback hands over the body as Object, so it is cast to
                        // String here before handling.
                        handleResponse((String) response);
                    }

                    public void handleResponse(String response) {
                        EventReporter.report("INSPECT_FLOW ", "AIT-response------" + response);
                        if (null != loadingDialog) {
                            loadingDialog.dismiss();
                        }
                        // The dialog is already closed by this point, so a toast or the next
                        // fragment is not shown behind it.
                        handleInspectResult(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed request only closes the dialog. The user stays on this screen
                        // and can confirm again.
                        if (null != loadingDialog) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    private void handleInspectResult(String response) {
        if (null != response) {
            // The same DetectionArrayBean shape is parsed again by the chooser fragment from the
            // forwarded string.
            DetectionArrayBean detectionBean = new Gson().fromJson(response, DetectionArrayBean.class);
            // TextUtils.equals handles null, so a reply without a code falls through to the toast
            // branch.
            if (TextUtils.equals("200", detectionBean.getCode())) {
                List<String> aitList = detectionBean.getData().getAit_list();
                if (aitList.size() > 0) {
                    Bundle bundle = new Bundle();
                    // The raw JSON is forwarded rather than the parsed bean. orderCode is copied
                    // from this fragment's arguments and is passed along again by the chooser to
                    // the insert screen.
                    bundle.putString("response", response);
                    bundle.putString("orderCode",getArguments().getString("orderCode"));
                    createFragmentBean().setFragment(new IntelligentDetectionWKChooseFragment()).setBundle(bundle).commit();
                } else {
                    showCallDialog();
                }
            } else {
                ToastUtil2.showToast(mainActivity, detectionBean.getMsg());
            }
        }
    }
}
