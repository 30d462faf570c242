/*
 * Shows a repair-information form with three parts: a fixed list of three repair natures, a list
 * of repair types loaded from the server, and a free-text fault description. Each resume starts a
 * load, and its callback passes the fetched options to setupLists, which builds the adapters and
 * item listeners for both lists. The next button checks repairNature and repairType. It then packs
 * them with the description into a CarBodyInspectBean and adds GetBodyInfoFragment on the back
 * stack.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.base.BaseSwipeBackFragment;
import com.garviro.bean.CarBodyInspectBean;
import com.garviro.http.HttpRequest;
import com.garviro.util.DialogUtil;
import com.garviro.util.ListViewUtil;
import com.garviro.util.ToastUtil;
import com.garviro.project_base_config.widget.dialog.LoadingDialog;

import java.util.ArrayList;

/**
 * 类描述：维修类型界面
 */
public class RepairInfoFragment extends BaseSwipeBackFragment implements View.OnTouchListener {

    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.lv_repair_nature)
    ListView lvRepairNature;
    @Bind(R.id.lv_common_maintenance)
    ListView lvCommonMaintenance;
    @Bind(R.id.edt_fault_description)
    EditText edtFaultDescription;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.Repair_Info_All)
    View RepairInfoAll;

    //EditText 文本监听
    private TextWatcher textWatcher = new RepairInfoTextWatcher(this);

    //维修信息
    String repairNature = null;
    /**
     * The next button will not advance while either of these is still null.
     */
    String repairType = null;
    String faultDescription = null;


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.repair_info_fragment, null);
        ButterKnife.bind(this, view);
        // The root container's touches are consumed in onTouch, so they do not fall through to
        // views beneath this fragment.
        RepairInfoAll.setOnTouchListener(this);
        edtFaultDescription.addTextChangedListener(textWatcher);

        return view;
    }

    @Override
    public void onResumeLoad() {
        super.onResumeLoad();
        // Runs on every resume, so the repair types are requested again each time the fragment
        // comes back.
        loadRepairTypes();
    }

    /**
     * 加载维修项目
     */
    private void loadRepairTypes() {
        LoadingDialog loadingDialog = DialogUtil.showLoadingDialog(activity);
        final String URL_QUOTE_DETAILS = "http://s.carshop.example/api/order/repair_order/repair_types";
        HttpRequest.request(this, URL_QUOTE_DETAILS, null, new RepairTypesCallback(this, loadingDialog));
    }


    /**
     * 初始化列表 listView
     */
    final void setupLists(ArrayList<RepairInfoBean> repairTypesBeen) {

        // The nature options are built here at fixed indices 0 to 2, all unchecked; only the
        // maintenance list comes from the caller.
        ArrayList<RepairInfoBean> repairNatures = new ArrayList<>();
        repairNatures.add(0, new RepairInfoBean(this, "汽车维护", false));
        repairNatures.add(1, new RepairInfoBean(this, "事故修理", false));
        repairNatures.add(2, new RepairInfoBean(this, "故障修理", false));
        final OptionAdapter nAdapter = new OptionAdapter(this, repairNatures);
        final OptionAdapter rAdapter = new OptionAdapter(this, repairTypesBeen);
        //设置ListView高度
        ListViewUtil.setListViewHeight(lvCommonMaintenance, repairTypesBeen.size(), 70);
        lvRepairNature.setAdapter(nAdapter);
        lvCommonMaintenance.setAdapter(rAdapter);

        //Item 点击监听
        lvRepairNature.setOnItemClickListener(new NatureItemClickListener(this, repairNatures));
        //Item 点击监听
        lvCommonMaintenance.setOnItemClickListener(new MaintenanceItemClickListener(this, repairTypesBeen));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views so the fragment keeps no reference to the destroyed view tree.
        ButterKnife.unbind(this);
    }

    //点击事件
    @OnClick({R.id.cancel, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.btn_next:
                faultDescription = edtFaultDescription.getText().toString();
                // Nature is checked before type, so with neither chosen only the nature prompt is
                // shown.
                if (repairNature == null) {
                    ToastUtil.show(getActivity(), "请选择维修性质");
                } else if (repairType == null) {
                    ToastUtil.show(getActivity(), "请选择维修类型");
                } else {
                    //传递数据
                    if (TextUtils.isEmpty(faultDescription)) {
                        faultDescription = "无";
                    }
                    final LoadingDialog loadingDialog = DialogUtil.showLoadingDialog(activity);
                    // Maps the nature label to a code: one label gives 10, another gives 20, and
                    // any other value falls through to 30.
                    String rN = repairNature.equals("汽车维修") ? "10" : repairNature.equals("事故维修") ? "20" : "30";
                    CarBodyInspectBean carBodyBean = new CarBodyInspectBean();
                    carBodyBean.setRepairnature(rN);
                    carBodyBean.setRepairtype(repairType);
                    carBodyBean.setRepair_describe(faultDescription);
                    //将维修信息传递 下一个Fragment 车身检测界面
                    GetBodyInfoFragment RepairInfoFragment = new GetBodyInfoFragment();
                    FragmentManager manager = getFragmentManager();
                    Bundle mBundle = new Bundle();
                    // The bean travels as a Serializable argument under the key
                    // CarBodyInspectBean.
                    mBundle.putSerializable("CarBodyInspectBean", carBodyBean);
                    RepairInfoFragment.setArguments(mBundle);
                    FragmentTransaction transaction = manager.beginTransaction();
                    // Uses add rather than replace, so this fragment's view stays underneath the
                    // new one; that is why the root consumes touches.
                    transaction.add(R.id.realcontent_parent, RepairInfoFragment, "RepairInfoFragment");
                    transaction.addToBackStack("RepairInfoFragment");
                    transaction.commit();
                    // Dismissed right after commit, which only schedules the transaction, so the
                    // dialog shows only briefly.
                    loadingDialog.dismiss();

                }

                break;
        }
    }

    //触摸事件处理
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Consumes every touch on the root container and passes touches on other views along.
        return v.getId() == R.id.Repair_Info_All ? true : false;
    }

}
