/*
 * Collects a new customer's phone, name, plate number and group, checks them, and posts them to a
 * server endpoint. createContentView builds the view and registers with EventBus, so the
 * group-picker screen can send back an "id,name" string that sets groupId and the group label.
 * Tapping the car or group label stacks a picker fragment over the shared container and puts it on
 * the back stack. Tapping add runs initFragment's checks, and only when they all pass does
 * submitNewCustomer post the form. The EventBus registration made on view creation is removed in
 * onDestroyView.
 */
package com.garviro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.base.BaseFragment;
import com.garviro.bean.AddCustomerCarInfoBean;
import com.garviro.bean.AddCustomerGroupInfoBean;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click and touch listener for its own views, telling them apart by view id.
 */
public class AddContentFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener {



    private EditText carNumberInput;
    private EditText nameInput;
    private EditText phoneInput;
    private View addButton;

    private TextView carView;
    private String carBrand;
    private String carType;
    private String carSpec;
    private String specId;//汽车id

    private TextView groupView;
    private String placeholder= "";
    /**
     * Set from the group-picker event and sent as group_id.
     */
    private String groupId;
    private String groupName;
    private View rootView;

    @Override
    public View createContentView(LayoutInflater localLayoutInflater, ViewGroup viewGroup, Bundle localBundle) {
        // Inflated with no parent, so the root's layout params come from whatever container
        // BaseFragment places it in.
        rootView = localLayoutInflater.inflate(R.layout.add_customer_fragmnet, null);
        // Paired with the unregister in onDestroyView; EventBus rejects a second register of the
        // same object, so each view creation must be matched by a destroy.
        EventBus.getDefault().register(this);
        View customerView = rootView.findViewById(R.id.add_kehu_All);
        phoneInput = (EditText) rootView.findViewById(R.id.phoneNumber);
        nameInput = (EditText) rootView.findViewById(R.id.name);
        carNumberInput = (EditText) rootView.findViewById(R.id.CarNumber);
        carView = (TextView) rootView.findViewById(R.id.car);
        groupView = (TextView) rootView.findViewById(R.id.fenzu);
        addButton = rootView.findViewById(R.id.addYes);
        View cancelBtn = rootView.findViewById(R.id.cancel);

        // onTouch returns true for this container, so it consumes every touch on it and taps do
        // not fall through to views underneath.
        customerView.setOnTouchListener(this);
        addButton.setOnClickListener(this);//添加新客户
        carView.setOnClickListener(this);
        groupView.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AddCustomerCarInfoBean addCustomerCarInfoBean) {//车型
    }

    /**
     * Expects the message as "id,name", e.g. "12,VIP" gives groupId "12" and label "VIP". Without
     * a comma, idAndName[1] throws ArrayIndexOutOfBoundsException. If the name itself has a comma,
     * only the text before the second comma is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AddCustomerGroupInfoBean addCustomerCarInfoBean) {//分组
        String[] idAndName = addCustomerCarInfoBean.getMsg().split(",");
        groupId = idAndName[0];
        groupName = idAndName[1];
        groupView.setText(groupName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
    }

    /**
     * Sends the form only when initFragment passes, so an invalid form never reaches the server;
     * AddCustomerCallback handles the reply.
     */
    private void submitNewCustomer(String url){
        if(initFragment()){
            // The "" + prefix turns each value into a String; phone, plate and name are trimmed
            // first.
            OkHttpUtils.post().
                    addParams("mobile", "" + phoneInput.getText().toString().trim()).
                    addParams("car_number", "" + carNumberInput.getText().toString().trim()).
                    addParams("car_brand", "" + carBrand).
                    addParams("car_type", "" + carType).
                    addParams("cars_spec", "" + carSpec).
                    addParams("spec_id", "" + specId).
                    addParams("realname", "" + nameInput.getText().toString().trim()).
                    addParams("group_id", "" + groupId).
                    url(url).
                    build().
                    execute(new AddCustomerCallback(this));
        }
    }

    /**
     * Checks phone, name, plate and group in that order and toasts only the first failure,
     * returning false. The phone must be exactly 11 characters, counted before trimming: a
     * 10-digit entry toasts and returns false, and so does an 11-digit entry with a trailing
     * space.
     */
    private boolean initFragment(){
        boolean can = false;

        if(phoneInput!=null&&phoneInput.length()>0){
            if(phoneInput.length()!=11){
               ToastUtil.show(activity,"手机号码不正确");
            }else{
            if(nameInput!=null&&nameInput.length()!=0){
            if(carNumberInput!=null&&carNumberInput.length()!=0){
            // A plate made only of spaces passes the length check above but fails here once
            // trimmed.
            if(carNumberInput.getText().toString().trim()!=null&&carNumberInput.getText().toString().trim().length()!=0){
            // The group counts as chosen as soon as its label has any text.
            if(groupView!=null&&groupView.length()!=0){
            can=true;
            }else {
                ToastUtil.show(activity,"请选择客户分组");
            }
            }else {
                ToastUtil.show(activity,"请选择车型");
            }
            }else {
                ToastUtil.show(activity,"车牌为空，请输入");
            }
            }else {
                ToastUtil.show(activity,"姓名为空，请输入");
            }

        }
        }else {
            ToastUtil.show(activity,"手机号码为空，请输入");
        }
        return can;
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.car:
                //调出车型列表

                // 隐藏软键盘
                View focusView = getActivity().getWindow().peekDecorView();
                if (null != focusView) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                }
                SelectCarListViewFragment scarfragment = new SelectCarListViewFragment();
                Bundle bundle = new Bundle();
                // The picker receives this fragment's name as a one-item list under the
                // REPAIR_INFO key.
                ArrayList<CharSequence> flag = new ArrayList<CharSequence>();
                flag.add("AddContentFragment");
                bundle.putCharSequenceArrayList("REPAIR_INFO",flag);
                scarfragment.setArguments(bundle);
                FragmentManager fm = getFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // add keeps this fragment alive underneath, so the typed fields survive; popping
                // the back stack returns here.
                transaction.add(R.id.realcontent_parent, scarfragment, "AddContentFragment");
                // 将当前Fragment加入到返回栈中
                transaction.addToBackStack("AddContentFragment");
                transaction.commit();
                break;
            case R.id.fenzu:
                CustomerGroupFragment groupfragment = new CustomerGroupFragment();
                FragmentManager groupfm = getFragmentManager();
                Bundle groupbundle = new Bundle();
                // The group picker is opened with param1 set to 1.
                groupbundle.putInt("param1", 1);
                groupfragment.setArguments(groupbundle);
                FragmentTransaction grouptransaction = groupfm.beginTransaction();
                grouptransaction.add(R.id.realcontent_parent, groupfragment, "AddContentFragment");
                // 将当前Fragment加入到返回栈中
                grouptransaction.addToBackStack("AddContentFragment");
                grouptransaction.commit();
                break;
            case R.id.addYes:
                submitNewCustomer("http://s.service.example/api/store_user/users/new_user");
                break;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Consumes touches only on the root container; any other view id returns false and keeps
        // its normal handling.
        switch (view.getId()) {
            case R.id.add_kehu_All:
                return true;
        }
        return false;
    }
}
