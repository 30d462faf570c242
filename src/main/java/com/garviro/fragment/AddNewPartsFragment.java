/*
 * Shows a form for entering a new spare part and, once every field passes validation, hands it
 * back to earlier screens as a selected item over EventBus. The fragment registers on EventBus
 * when its view is built so it can receive the chosen category, and unregisters in onDestroyView.
 * Confirm runs initFragment, copies the fields into a CusinfoBean, and postPartsSubmit turns that
 * into a one-item selection list, pops this fragment and posts the result plus three finish
 * events. Some inputs are bound by ButterKnife and others by findViewById in createContentView;
 * both sets are assigned before the view is returned.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.base.BaseFragment;
import com.garviro.bean.AddMAFragmentTowSelectBean;
import com.garviro.bean.AddMaintenanceAccessoriesFragmentActivityFinishBean;
import com.garviro.bean.AddMaintenanceAccessoriesFragmentFinishBean;
import com.garviro.bean.AddMaintenanceAccessoriesFragmentTowBean;
import com.garviro.bean.AddNewPartsSubmitBean;
import com.garviro.bean.AddNewPartsSubmitBean.CusinfoBean;
import com.garviro.bean.FinishSearchAactivityBean;
import com.garviro.bean.MaintenanceAccessoriesListFragmentBean;
import com.garviro.util.DialogUtil;
import com.garviro.util.InputUtils;
import com.garviro.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddNewPartsFragment extends BaseFragment implements View.OnTouchListener {

    @Bind(R.id.add_new_parts)
    TextView addNewParts;
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.managementTitle)
    RelativeLayout managementTitle;
    @Bind(R.id.rb_same_parts)
    RadioButton rbSameParts;
    @Bind(R.id.rb_repair_parts)
    RadioButton rbRepairParts;
    @Bind(R.id.rb_other_parts)
    RadioButton rbOtherParts;
    @Bind(R.id.tv_parts_type)
    TextView tvPartsType;
    @Bind(R.id.rb_no)
    RadioButton rbNo;
    @Bind(R.id.rb_yes)
    RadioButton rbYes;
    @Bind(R.id.rg_storage)
    RadioGroup rgStorage;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.rg_parts_attribute)
    RadioGroup rgPartsAttribute;
    @Bind(R.id.Add_New_Parts_All)
    LinearLayout AddNewPartsAll;
    /**
     * Stays null until an onMainEventBus category event arrives; initFragment refuses to submit
     * while it is null.
     */
    private String categoryId;  //用于配件分类




    /**
     * These fields are looked up by hand in createContentView rather than bound, so
     * ButterKnife.unbind does not clear them.
     */
    EditText edtPartsCode;
    EditText edtPartsName;
    EditText edtPartsNumber;
    EditText edtPartsBuyingPrice;
    EditText edtPartsSellingPrice;

    RadioButton rbOriginalFactory;
    private EditText edtBrand;







    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceSate) {
        View contentView = inflater.inflate(R.layout.add_new_parts_fragment, null);

        edtPartsCode = (EditText) contentView.findViewById(R.id.edt_parts_code);
        edtPartsName = (EditText) contentView.findViewById(R.id.edt_parts_name);
        edtPartsNumber = (EditText) contentView.findViewById(R.id.edt_parts_number);
        edtPartsBuyingPrice = (EditText) contentView.findViewById(R.id.edt_parts_buying_price);
        edtPartsSellingPrice = (EditText) contentView.findViewById(R.id.edt_parts_selling_price);
        edtBrand = (EditText) contentView.findViewById(R.id.edt_brand);
        rbOriginalFactory = (RadioButton) contentView.findViewById(R.id.rb_original_factory);

        ButterKnife.bind(this, contentView);

        // Registration is undone in onDestroyView; registering the same subscriber twice without
        // that would make EventBus throw.
        EventBus.getDefault().register(this);

        AddNewPartsAll.setOnTouchListener(this);

        // Both prices get 2 as the decimal-digit argument; initFragment still separately rejects a
        // price that starts with '.'.
        InputUtils.limitDecimalDigits(edtPartsBuyingPrice, 2, null);
        InputUtils.limitDecimalDigits(edtPartsSellingPrice, 2, null);


        return contentView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MaintenanceAccessoriesListFragmentBean bean) {
        // Expects msg in the form id,label: for example "12,Brakes" splits into ["12", "Brakes"],
        // so categoryId becomes "12" and the label shows Brakes.
        String[] split = bean.getMsg().split(",");
        categoryId = split[0];
        tvPartsType.setText(split[1]);
    }

    // consume touches on the root layout only
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()){
            case R.id.Add_New_Parts_All:
                return true;
        }

        // Any other view is left unconsumed; only the root layout has this listener attached.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the 13 bound fields and stops event delivery, so the category subscriber no
        // longer runs and cannot write to the cleared tvPartsType.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.cancel, R.id.btn_confirm,R.id.tv_parts_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.btn_confirm:
                // initFragment shows a toast for the first failing field and returns false, so
                // nothing is built or posted unless every check passes.
                if(initFragment()){
                    AddNewPartsSubmitBean submitBean = new AddNewPartsSubmitBean();
                    CusinfoBean cusinfoBean = new CusinfoBean();

                    //是否入库
                    submitBean.setIf_join_storage("1");
                    System.out.println("edtPartsCode" + edtPartsCode.getText().toString().trim());
                    cusinfoBean.setCommodity_code(edtPartsCode.getText().toString().trim());
                    cusinfoBean.setName(edtPartsName.getText().toString());
                    cusinfoBean.setCount(edtPartsNumber.getText().toString());
                    cusinfoBean.setCost(edtPartsBuyingPrice.getText().toString());
                    cusinfoBean.setPrice(edtPartsSellingPrice.getText().toString());
                    cusinfoBean.setPartsmanufacture(edtBrand.getText().toString());

                    // initFragment has already required one of the four attribute buttons to be
                    // checked; the matching id selects the code string, 10, 20, 30 or 99, sent as
                    // partsattribute.
                    if(rgPartsAttribute.getCheckedRadioButtonId() == R.id.rb_original_factory){
                        cusinfoBean.setPartsattribute("10");
                    }else if(rgPartsAttribute.getCheckedRadioButtonId() == R.id.rb_same_parts){
                        cusinfoBean.setPartsattribute("20");
                    }else if(rgPartsAttribute.getCheckedRadioButtonId() == R.id.rb_repair_parts){
                        cusinfoBean.setPartsattribute("30");
                    }else if(rgPartsAttribute.getCheckedRadioButtonId() == R.id.rb_other_parts){
                        cusinfoBean.setPartsattribute("99");
                    }

                    cusinfoBean.setCid(categoryId);

                    submitBean.setCusinfo(cusinfoBean);
                    postPartsSubmit(submitBean.getCusinfo());
                }


                break;
            case R.id.tv_parts_type:
                DialogUtil.showPartsTypeDialog(activity);
                break;


            default:
                break;
        }
    }

    /**
     * Builds a one-element DataBean list from the validated fields and hands it to listeners as an
     * AddMAFragmentTowSelectBean. The commodity id mirrors the code, falling back to an empty
     * string when the code is null or empty; since initFragment rejects a blank code, the confirm
     * path never takes that fallback. The unit price is read again from the selling-price field,
     * trimmed, rather than from cusinfoBean.
     */
    private void postPartsSubmit(CusinfoBean cusinfoBean) {
        AddMAFragmentTowSelectBean addMAFragmentTowSelectBean = new AddMAFragmentTowSelectBean();
        List<AddMaintenanceAccessoriesFragmentTowBean.DataBean> dataBeen = new ArrayList<>();
        AddMaintenanceAccessoriesFragmentTowBean.DataBean dataBean = new AddMaintenanceAccessoriesFragmentTowBean.DataBean();
        if (cusinfoBean.getCommodity_code() != null && !cusinfoBean.getCommodity_code().equals("")) {
            dataBean.setCommodityid(cusinfoBean.getCommodity_code());
        } else {
            dataBean.setCommodityid("");
        }
        dataBean.setCommodity_code(cusinfoBean.getCommodity_code());
        dataBean.setCount(cusinfoBean.getCount());
        dataBean.setName(cusinfoBean.getName());
        dataBean.setPrice(edtPartsSellingPrice.getText().toString().trim());  //设置单价
        dataBeen.add(dataBean);
        addMAFragmentTowSelectBean.setData(dataBeen);

        // popBackStack only queues the pop, so the four posts below are delivered while this
        // fragment is still registered; the selection list goes first, followed by the three
        // finish signals.
        getActivity().getSupportFragmentManager().popBackStack();
        EventBus.getDefault().post(addMAFragmentTowSelectBean);
        EventBus.getDefault().post(new AddMaintenanceAccessoriesFragmentActivityFinishBean(""));
        EventBus.getDefault().post(new FinishSearchAactivityBean(""));
        EventBus.getDefault().post(new AddMaintenanceAccessoriesFragmentFinishBean(""));
    }


    /**
     * Checks fields in a fixed order and stops at the first failure with one toast; returns true
     * only when all pass. Empty or whitespace-only text fails each required field, a price
     * starting with '.' such as ".5" is rejected while "0.5" passes, and the count must parse to
     * at least 1: "abc" (parsed as 0) and "0" fail, "3" passes. Brand, category and a parts
     * attribute must also be present.
     */
    private boolean initFragment() {
        boolean flag = false;
        System.out.println("edtPartsCode"+edtPartsCode.getText().toString().trim());
        if(edtPartsCode.getText().toString() == null || edtPartsCode.getText().toString().trim().length() < 1){
            ToastUtil.show(activity,"请填写配件编码");
        }
    else if(edtPartsName.getText().toString() == null || edtPartsName.getText().toString().trim().length() < 1){
            ToastUtil.show(activity,"请填写配件名称");
        }
    else if(edtPartsNumber.getText().toString() == null || edtPartsNumber.getText().toString().trim().length() < 1 || ( parsePartsCount(edtPartsNumber.getText().toString().trim()) < 1)){
            ToastUtil.show(activity,"配件数量不可小于0");
        }
    else if(edtPartsBuyingPrice.getText().toString() == null || edtPartsBuyingPrice.getText().toString().trim().length() < 1){
            ToastUtil.show(activity,"请填写配件进货价");
        }
    else if (edtPartsBuyingPrice.getText().toString() != null && edtPartsBuyingPrice.getText().toString().trim().startsWith(".")) {
            ToastUtil.show(activity,"配件进货价有误,请修改");
        }
    else if (edtBrand.getText().toString() == null || edtBrand.getText().toString().trim().length() < 1) {
            ToastUtil.show(activity,"请填写配件品牌");
        }
    else if (edtPartsSellingPrice.getText().toString() == null || edtPartsSellingPrice.getText().toString().trim().length() < 1) {
            ToastUtil.show(activity,"请填写配件出售价");
        }
    else if (edtPartsSellingPrice.getText().toString() != null && edtPartsSellingPrice.getText().toString().trim().startsWith(".")) {
            ToastUtil.show(activity,"配件出售价有误,请修改");
        }

    else if(categoryId == null){
            ToastUtil.show(activity,"请选择配件分类");
        }else if(!rbOriginalFactory.isChecked()&&!rbSameParts.isChecked()&&!rbRepairParts.isChecked()&&!rbOtherParts.isChecked()){
        ToastUtil.show(activity,"请选择配件属性");
    }
    else {
            flag = true;
        }




        return flag;
    }

    /**
     * Returns 0 for text that is not a whole number, such as "2.5" or a value beyond int range, so
     * the count check treats it as below 1.
     */
    private int parsePartsCount(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
