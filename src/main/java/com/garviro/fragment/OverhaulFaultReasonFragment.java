/*
 * Lets the user type a fault reason for one order and keeps it in the "OverhaulFaultReason"
 * preferences, keyed by the order code. When the view is built, the text saved earlier is
 * restored. Both buttons post InputRepairInfoMsgBean("1"), and this fragment's own subscriber
 * handles it by writing the text and a finish flag. Because the event is posted on the main thread
 * with MAIN delivery, the save runs before either button pops the back stack or opens the
 * repair-plan screen.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.base.BaseFragment;
import com.garviro.bean.InputRepairInfoMsgBean;
import com.garviro.util.KeyboardUtils;
import com.garviro.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;

//获取故障原因和制定维修方案
public class OverhaulFaultReasonFragment extends BaseFragment implements View.OnTouchListener {
    @Bind(R.id.edt_fault_reason)
    EditText edtFaultReason;
    @Bind(R.id.btn_complete)
    Button btnComplete;
    @Bind(R.id.btn_formulate_repair_plan)
    Button btnFormulateRepairPlan;
    @Bind(R.id.Overhaul_Fault_Reason_all)
    LinearLayout OverhaulFaultReasonAll;

    /**
     * Stays null when the "ordercode" argument is absent. It is the preference key for both the
     * text and its isFinish flag.
     */
    private String orderCode;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null && getArguments().getString("ordercode") != null)
            orderCode = getArguments().getString("ordercode");

        View view = inflater.inflate(R.layout.overhaul_fault_reason_fragment, null);//该fragment对应的布局
        ButterKnife.bind(this, view);
        //拦截触摸事件，避免点击穿透到下层页面
        OverhaulFaultReasonAll.setOnTouchListener(this);
        // Matched by unregister in onDestroyView; the view must be bound before any event arrives,
        // because the subscriber reads edtFaultReason.
        EventBus.getDefault().register(this);

        String Fault_reason = PreferenceHelper.readString(getActivity(), "OverhaulFaultReason", orderCode, "");
        if (!TextUtils.isEmpty(Fault_reason))
            edtFaultReason.setText(Fault_reason);

        return view;
    }

    //此方法接收到指定事件时调用，另外，该方法必须为"public"，而且参数不能为空
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(InputRepairInfoMsgBean bean) {
        if ("1".equals(bean.getMsg())) {
            String text = edtFaultReason.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                // For order "A1", the text is saved under "A1" and true under "A1isFinish".
                PreferenceHelper.write(getActivity(), "OverhaulFaultReason", orderCode, text);
                PreferenceHelper.write(getActivity(), "OverhaulFaultReason", orderCode + "isFinish", true);
            } else {
                // Blank input only sets the flag to false. Earlier saved text stays under the
                // order key, and createContentView restores it next time.
                PreferenceHelper.write(getActivity(), "OverhaulFaultReason", orderCode + "isFinish", false);
            }

        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the root consumes the touch, so taps do not reach the fragment underneath.
        boolean ret = false;
        switch (v.getId()) {
            case R.id.Overhaul_Fault_Reason_all:
                ret = true;
                break;
        }
        return ret;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.edt_fault_reason, R.id.btn_complete, R.id.btn_formulate_repair_plan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_complete:
                // The post reaches this fragment's own subscriber at once, so the text is written
                // before the toast and the delayed pop.
                EventBus.getDefault().post(new InputRepairInfoMsgBean("1"));
                ToastUtil.show(getActivity(), "保存数据中...");
                KeyboardUtils.hideKeyboard(activity);

                //  发送更新界面消息
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.getSupportFragmentManager().popBackStack();
                    }
                }, 1000);
                break;
            case R.id.btn_formulate_repair_plan:
                //通知保存数据
                EventBus.getDefault().post(new InputRepairInfoMsgBean("1"));
                // The pop and the following replace are queued in that order, so this fragment
                // leaves the stack before the repair plan takes the container and its own
                // back-stack entry.
                getActivity().getSupportFragmentManager().popBackStack();
                ToastUtil.show(getActivity(), "保存数据中...");

                Fragment repairPlan = new FormulateRepairPlanFragment();
                FragmentManager manager = getActivity().getSupportFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putString("ordercode", orderCode);
                repairPlan.setArguments(bundle);
                FragmentTransaction ft = manager.beginTransaction();
                ft.replace(R.id.realcontent_parent, repairPlan);
                ft.addToBackStack(null);
                ft.commit();
                break;
        }
    }

}
