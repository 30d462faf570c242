/*
 * Shows a shop's stored profile and lets the user open an editor for each field. loadData calls
 * loadShopInfo, which fetches the profile over HTTP and hands the JSON to showShopInfo.
 * showShopInfo fills six text views and keeps the parsed bean in shopInfo. Each edit row then
 * passes that bean, a type key and the row's current text to a new UserUpdateFragment. A
 * RefreshStoreBean event with show equal to 1 repeats the fetch, and the rest-time row opens a
 * date picker whose chosen time is written only to its own text view.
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
import com.garviro.R;
import com.garviro.ShopSettingBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.RefreshStoreBean;
import com.garviro.project.boss.bean.urlbean.GetShopInfoBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.time.CustomDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

public class ShopSettingFragment extends BaseFragment {

    /**
     * Assigned in createContentView before initListeners runs, because every listener and callback
     * reads views through it.
     */
    private ShopSettingBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated root is not added to container here; it is
        // returned from createContentView instead.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_shop_setting,container,false);
        initListeners();
        return binding.getRoot();
    }


    @Override
    public void loadData() {
        super.loadData();
        loadShopInfo();
    }

    /**
     * Returns the fragment itself, the same object loadShopInfo passes to tag(), so one value
     * identifies both the fragment and its request.
     */
    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * Holds the last parsed response and starts out null. The edit methods put it in their bundles
     * as it is, so a tap before the first response arrives passes null as "storeBean".
     */
    private GetShopInfoBean shopInfo;
    /**
     * Every row uses throttleFirst(2 s): the first click in a window is delivered and the rest are
     * dropped, so taps at 0 s and 1.5 s open one editor, and a tap at 2.5 s opens another.
     */
    private void initListeners() {
        //回退
        RxView.clicks(binding.ivBack)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> onBackClick());
        // 门店名称
        RxView.clicks(binding.rlSetShopName)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> editStoreName());
        //门店地址
        RxView.clicks(binding.rlSetShopAddress)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> editAddress());
        //联系人
        RxView.clicks(binding.rlSetShopPeople)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> editContact());
        //客服电话
        RxView.clicks(binding.rlSetShopPhone)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> editPhone());
        //公司邮箱
        RxView.clicks(binding.rlSetShopMail)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> editEmail());
        // 营业时间
        RxView.clicks(binding.rlSetShopGoTime)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> doNothing());
        // 休息时间
        RxView.clicks(binding.rlSetShopOutTime)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> showDatePicker());


        // Upper bound for the picker, formatted as the current minute in the same "yyyy-MM-dd
        // HH:mm" pattern the picker is given for its start value.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        datePicker = new CustomDatePicker(mainActivity, new CustomDatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String date) throws ParseException {
                Date selectedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date);
                String sdate = new SimpleDateFormat("HH:mm").format(selectedDate);

                // The chosen time is only displayed. It is not stored in shopInfo and is not sent
                // anywhere.
                binding.tvSetShopOutTime.setText(sdate);
            }
        }, "2010-01-01 00:00", now);
        datePicker.setCanShowPreciseTime(true);
        datePicker.setLoop(true);

    }

    private CustomDatePicker datePicker;


    private void onBackClick() {
        popBack();
    }

    /**
     * Passes a fixed initial value each time, so the picker opens at the same point on every click
     * rather than at the last selection.
     */
    private void showDatePicker(){
        datePicker.show("2000-01-10 00:00");
    }

    /**
     * The business-hours row is subscribed like the others, but a click has no effect; that view
     * is filled only by showShopInfo.
     */
    private void doNothing() {

    }

    /**
     * Every edit method builds the same bundle: a type key naming the field, the whole shopInfo
     * bean and the row's trimmed text. If the field was empty, that text is the "无" placeholder
     * set by showShopInfo.
     */
    private void editEmail() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "storeMail");
        bundle.putSerializable("storeBean", shopInfo);
        bundle.putSerializable("content", binding.tvSetShopMail.getText().toString().trim());
        // setAddToBackStack(true) lets popBack in the editor return to this screen. A
        // RefreshStoreBean event can then reload the data.
        createFragmentBean().setAliasName("UserUpdateFragment").setFragment(new UserUpdateFragment())
                .setAddToBackStack(true).setBundle(bundle).commit();
    }

    private void editPhone() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "storePhone");
        bundle.putSerializable("storeBean", shopInfo);
        bundle.putSerializable("content", binding.tvSetShopPhone.getText().toString().trim());
        createFragmentBean().setAliasName("UserUpdateFragment").setFragment(new UserUpdateFragment())
                .setAddToBackStack(true).setBundle(bundle).commit();
    }

    private void editContact() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "storePeople");
        bundle.putSerializable("storeBean", shopInfo);
        bundle.putSerializable("content", binding.tvSetShopPeople.getText().toString().trim());
        createFragmentBean().setAliasName("UserUpdateFragment").setFragment(new UserUpdateFragment())
                .setAddToBackStack(true).setBundle(bundle).commit();
    }

    private void editAddress() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "storeAddress");
        bundle.putSerializable("storeBean", shopInfo);
        bundle.putSerializable("content", binding.tvSetShopAddress.getText().toString().trim());
        createFragmentBean().setAliasName("UserUpdateFragment").setFragment(new UserUpdateFragment())
                .setAddToBackStack(true).setBundle(bundle).commit();
    }

    /**
     * Same bundle layout as the other edit methods, with the type key "storeName" and the name
     * view's text.
     */
    private void editStoreName() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "storeName");
        bundle.putSerializable("storeBean", shopInfo);
        bundle.putSerializable("content", binding.tvSetShopName.getText().toString().trim());
        createFragmentBean().setAliasName("UserUpdateFragment").setFragment(new UserUpdateFragment())
                .setAddToBackStack(true).setBundle(bundle).commit();
    }

    private void loadShopInfo() {
        // Loading state first; one of the two callbacks later replaces it with the content or
        // error state.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        // Tagged with this fragment, the same object getEventTag returns, so the request can be
        // cancelled by that tag.
        OkHttpUtils.get().tag(this).url(NetWorkURLBean.GET_SHOP_INFO).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                // The response arrives as Object and is cast to String, so Gson can parse it in
                // showShopInfo.
                handleResponse((String) response);
            }

            private void handleResponse(String response) {
                EventReporter.report("ceshishuju ","response------"+response);
                // The content state is shown before the body is parsed. A reply whose code is not
                // "200" therefore still shows the content layout, plus a toast.
                stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                showShopInfo(response);

            }

            @Override
            public void onError(Call call, Exception e) {
                // On a network failure only the error state is shown; shopInfo and the text views
                // keep whatever they held before.
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
            }


        });
    }

    private void showShopInfo(String response) {
        // Replaces shopInfo on every response. The code is compared as the string "200", so a
        // reply carrying any other code goes to the toast branch with the server's msg.
        shopInfo = new Gson().fromJson(response,GetShopInfoBean.class);
        if("200".equals(shopInfo.getCode())){
            // TextUtils.isEmpty is true for both null and "". Each of the six fields therefore
            // shows its value, or the placeholder "无" when the value is missing or blank.
            if(!TextUtils.isEmpty(shopInfo.getData().getStore_name())){
                binding.tvSetShopName.setText(shopInfo.getData().getStore_name());
            }else{
                binding.tvSetShopName.setText("无");
            }
            if(!TextUtils.isEmpty(shopInfo.getData().getAddress())){
                binding.tvSetShopAddress.setText(shopInfo.getData().getAddress());
            }else{
                binding.tvSetShopAddress.setText("无");
            }
            if(!TextUtils.isEmpty(shopInfo.getData().getPhone())){
                binding.tvSetShopPhone.setText(shopInfo.getData().getPhone());
            }else{
                binding.tvSetShopPhone.setText("无");
            }
            if(!TextUtils.isEmpty(shopInfo.getData().getEmail())){
                binding.tvSetShopMail.setText(shopInfo.getData().getEmail());
            }else{
                binding.tvSetShopMail.setText("无");
            }
            if(!TextUtils.isEmpty(shopInfo.getData().getContact())){
                binding.tvSetShopPeople.setText(shopInfo.getData().getContact());
            }else{
                binding.tvSetShopPeople.setText("无");
            }
            // The yytime value fills the business-hours view, the row whose click does nothing.
            if(!TextUtils.isEmpty(shopInfo.getData().getYytime())){
                binding.tvSetShopGoTime.setText(shopInfo.getData().getYytime());
            }else{
                binding.tvSetShopGoTime.setText("无");
            }
        }else{
            ToastUtil2.showToast(mainActivity,shopInfo.getMsg());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(RefreshStoreBean event) {
        // Only events with show equal to 1 trigger a refetch; any other value is ignored.
        if(1 == event.getShow()){
            loadShopInfo();
        }
    }
}
