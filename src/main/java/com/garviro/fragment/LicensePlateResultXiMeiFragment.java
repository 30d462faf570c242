/*
 * Shows the customer and cars found for a scanned or typed plate and leads on to service
 * selection. createContentView reads the plate data from AppDataStore and wires Rx streams. The
 * anonymous checkbox drives the layout, and when it is clear a plate lookup fills customerInfo and
 * the adapter through handleQueryResult. A new car arrives by EventBus as carDetail, and
 * submitOrder first saves it through handleOrderResponse, which then uploads the plate image. A
 * later submit, with carDetail cleared, goes to goToServiceSelection; customerInfo, userId,
 * carDetail and the adapter's list are the state these steps share.
 */
package com.garviro.fragment;

import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.google.gson.Gson;
import com.garviro.LicensePlateResultXiMeiFragmentBinding;
import com.garviro.R;
import com.garviro.adapter.VehicleInformationAdapter;
import com.garviro.base.AppDataStore;
import com.garviro.base.BaseSwipeBackListFragment;
import com.garviro.bean.AddCustomerCarInfoBean;
import com.garviro.bean.AddNewCarBean;
import com.garviro.bean.LicensePlateResulBean;
import com.garviro.bean.ShowAddNewCarViewBean;
import com.garviro.project.boss.bean.urlbean.UpdateImgOrVideoBena;
import com.garviro.bean.addOrderCustomerInfoNextBean;
import com.garviro.bean.addOrderCustomerOfInfoBean;
import com.garviro.http.HttpRequest;
import com.garviro.util.FileUtil;
import com.garviro.util.KeyboardUtils;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LicensePlateResultXiMeiFragment extends BaseSwipeBackListFragment {

    /**
     * Holds the cars chosen for the order; validateInput needs at least one, and the last item is
     * the car whose id handleOrderResponse sets and uploadLicenseGraph reads.
     */
    private VehicleInformationAdapter vehicleAdapter;
    private LicensePlateResultXiMeiFragmentBinding binding;

    /**
     * imagePath, carNumber and isManual come from loadInitialData; carDetail is non-null only
     * while a newly added car waits to be saved, and userId is the customer id sent with it.
     */
    private String imagePath, carNumber, userId, carDetail, specId;
    private boolean isManual;
    /**
     * Starts as an empty bean and is replaced by the parsed lookup result; goToServiceSelection
     * and goToVipCard hand parts of it to the next screen through AppDataStore.
     */
    private addOrderCustomerOfInfoBean customerInfo;

    private boolean isFirstLoad = false;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.license_plate_result_ximei_fragment, container, false);

        // Registered here and unregistered in onDestroy, so the onMainEventBus handlers receive
        // car events only while this fragment exists.
        EventBus.getDefault().register(this);

        // Must run before displayCarNumber and before the checkbox stream first emits, since both
        // read carNumber or isManual.
        loadInitialData();

        displayCarNumber();

        bindEvents();
        customerInfo = new addOrderCustomerOfInfoBean();
        binding.setCustomerInfo(customerInfo);
        return binding.getRoot();
    }

    @Override
    protected BaseAdapter createAdapter() {
        vehicleAdapter = new VehicleInformationAdapter(activity, R.layout.vehicle_information);
        return vehicleAdapter;
    }
    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }
    @Override
    protected void loadData(String keyword) {
        super.loadData(keyword);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    private void bindEvents() {
        // RxBinding emits the current checked state on subscribe, so shortly after creation an
        // unchecked box runs showManualInput and starts the plate lookup; debounce keeps only the
        // last state after 500 ms without changes and emits on a background scheduler, hence
        // observeOn before touching views.
        RxCompoundButton.checkedChanges(binding.anonymousCheckBox)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateScanState);
        RxView.clicks(binding.backButton)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    KeyboardUtils.hideKeyboard(activity);
                    getActivity().getSupportFragmentManager().popBackStack();
                });

        // Each click passes only after 500 ms of quiet, then throttleFirst drops further clicks
        // within one second, so one tap starts at most one navigation or request.
        RxView.clicks(binding.vipCardButton)
                .debounce(500, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> goToVipCard());
        RxView.clicks(binding.submitButton)
                .debounce(500, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> submitOrder());
        RxView.clicks(binding.addNewCarView)
                .debounce(500, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> openCarSelection());
    }
    final void goToVipCard() {
         final Gson mGson = new Gson();
        // Wraps the string form of cards_info in a one-field JSON object so Gson yields a bean
        // carrying only the cards, stored under the same AppDataStore key that
        // goToServiceSelection uses.
        String $UserJsonStr = "{\"cards_info\":" + customerInfo.getData().getCards_info() + "}";
        addOrderCustomerOfInfoBean bean = mGson.fromJson($UserJsonStr, addOrderCustomerOfInfoBean.class);
        AppDataStore.getInstance().put("addOrderCustomerOfInfoBean", bean);

        VipCardFragment layoutfragment = new VipCardFragment();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Added on top rather than replacing, so popping the back stack returns to this screen
        // with its state.
        fragmentTransaction.add(R.id.realcontent_parent, layoutfragment, "GetDrivingLicenseInfoFragment");
        fragmentTransaction.addToBackStack("GetDrivingLicenseInfoFragment");
        fragmentTransaction.commit();
    }

    final void submitOrder() {

        // A loaded customer supplies userId; otherwise userId is empty and each missing nested
        // bean is created, so the getData() chains below and in goToServiceSelection find objects
        // to work on.
        if (customerInfo != null && customerInfo.getData() != null && customerInfo.getData().getUsers_details() != null) {
            userId = customerInfo.getData().getUsers_details().getUser_id();
        } else {
            userId = "";
            if (customerInfo == null) {
                customerInfo = new addOrderCustomerOfInfoBean();
            }
            if (customerInfo.getData() == null) {
                com.garviro.bean.addOrderCustomerOfInfoBean.DataBean DBean = new com.garviro.bean.addOrderCustomerOfInfoBean.DataBean();
                customerInfo.setData(DBean);
            }
            if (customerInfo.getData().getUsers_details() == null) {
                com.garviro.bean.addOrderCustomerOfInfoBean.DataBean.UsersDetailsBean users_details = new com.garviro.bean.addOrderCustomerOfInfoBean.DataBean.UsersDetailsBean();
                customerInfo.getData().setUsers_details(users_details);
            }
            if (customerInfo.getData().getDeliverer() == null) {
                com.garviro.bean.addOrderCustomerOfInfoBean.DataBean.DelivererBean deliver = new com.garviro.bean.addOrderCustomerOfInfoBean.DataBean.DelivererBean();
                customerInfo.getData().setDeliverer(deliver);
            }
            if (customerInfo.getData().getUsers_cars() == null) {
                com.garviro.bean.addOrderCustomerOfInfoBean.DataBean.UsersCarsBean new_users_cars = new com.garviro.bean.addOrderCustomerOfInfoBean.DataBean.UsersCarsBean();
                List<com.garviro.bean.addOrderCustomerOfInfoBean.DataBean.UsersCarsBean> new_users_cars_list = new ArrayList<>();
                new_users_cars_list.add(new_users_cars);
                customerInfo.getData().setUsers_cars(new_users_cars_list);
            }
            customerInfo.getData().getUsers_details().setUser_id(userId);
        }

        // A newly added car has to be saved for the customer before the order can go on
        if ((carDetail == null || binding.anonymousCheckBox.isChecked())) {
            goToServiceSelection();
        } else {
            if (validateInput()) {
                // LinkedHashMap keeps the fields in insertion order; user_id is empty when no
                // customer was loaded.
                Map<String, String> params = new LinkedHashMap<>();
                params.put("user_id", userId);
                params.put("cars_detail", carDetail);
                params.put("mobile", binding.mobileInput.getText().toString());
                params.put("realname", binding.realnameInput.getText().toString());

                HttpRequest.post(LicensePlateResultXiMeiFragment.this, "http://api.example/api/order/order/order_user", params, this::handleOrderResponse);
            }
        }
    }

    final void openCarSelection() {
        // Uses the untrimmed length, unlike validateInput: a five-character number shows the toast
        // unless the anonymous box is checked, while seven or more characters open the new-car
        // screen with phone and plate.
        if (!binding.anonymousCheckBox.isChecked() && binding.mobileInput.getText().length() < 7) {
            ToastUtil.show(activity, "客户联系号码不得低于7位");
        } else {
            AddOrderAddNewCarFragment addNewCarFragment = new AddOrderAddNewCarFragment();
            FragmentManager fm = getFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putString("PhoneNumber", binding.mobileInput.getText().toString().trim());
            bundle.putString("carNumber", binding.carNumberInput.getText().toString().trim());
            addNewCarFragment.setArguments(bundle);
            fragmentTransaction.add(R.id.realcontent_parent, addNewCarFragment, "SelectCarListViewFragment");
            fragmentTransaction.addToBackStack("SelectCarListViewFragment");
            fragmentTransaction.commit();
        }
    }

    private void queryUserOrder() {
        Map<String, String> params = new LinkedHashMap<>();
        // Looks the customer up by the trimmed plate text; the reply goes to handleQueryResult.
        params.put("query", binding.carNumberInput.getText().toString().trim());
        HttpRequest.post(this, "http://api.example/api/order/order_query/user_order", params, this::handleQueryResult);
    }

    private void uploadImage(){
        // Sends the image at imagePath as a multipart file under a fixed file name; the response
        // goes to ImageUploadCallback.
        File file = new File(imagePath);
        OkHttpUtils.post().addParams("type","img").addFile("file[]", "imgPath.jpeg", file).url("http://api.example/api/order/order_queue/upload_file").build().execute(new ImageUploadCallback(LicensePlateResultXiMeiFragment.this));
    }
    private void uploadLicenseGraph(String questId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("graph", questId);
        // Targets the last car in the adapter, the position whose car id handleOrderResponse has
        // just set from the server reply.
        params.put("target_id", vehicleAdapter.dataList.get(vehicleAdapter.dataList.size() - 1).getCar_id());
        HttpRequest.post(this, "http://api.example/api/order/order_queue/license_graph", params, new LicenseGraphCallback(this));
    }

    final void handleQueryResult(String result) {
        // A not-found reply is recognised by its message text before any JSON parsing, and
        // switches to the add-new-car view.
        if(result.contains("客户不存在")){
            ToastUtil.show(activity,"未查询到客户信息，请手动填写");
            binding.addNewCarView.setVisibility(View.VISIBLE);
            binding.carListLayout.setVisibility(View.GONE);
        }else {
            customerInfo = new Gson().fromJson(result, addOrderCustomerOfInfoBean.class);
            binding.setCustomerInfo(customerInfo);
            // Only the first returned car is flagged and put into the adapter; the card row shows
            // when cards_num parses above zero, so "0" or null hides it and "3" shows it.
            List<com.garviro.bean.addOrderCustomerOfInfoBean.DataBean.UsersCarsBean> users_cars = customerInfo.getData().getUsers_cars();
            boolean hasCars = users_cars != null && !users_cars.isEmpty();
            if (hasCars) {
                users_cars.get(0).setIsScaning(true);
            }
            if (customerInfo.getData().getCards_num() != null && Integer.parseInt(customerInfo.getData().getCards_num()) > 0) {
                binding.cardsLayout.setVisibility(View.VISIBLE);
            } else {
                binding.cardsLayout.setVisibility(View.GONE);
            }
            if (hasCars) {
                selectCar(users_cars.get(0));
            }
        }
    }
    final void handleImageUploadResult(String result) {
        // Success is judged by substring on the raw JSON, code 200 or 202; the local image is
        // deleted after the license graph request with the uploaded names has been started.
        if (result != null && (result.contains("\"code\":200") || result.contains("\"code\":202"))) {
            UpdateImgOrVideoBena imageData = new Gson().fromJson(result, UpdateImgOrVideoBena.class);
            uploadLicenseGraph(imageData.getData().getNames());
            FileUtil.deleteFile(imagePath);
        }
    }
    final void handleOrderResponse(String result) {
        // code is compared as a string, so it must be exactly "200".
        addOrderCustomerInfoNextBean orderData = new Gson().fromJson(result.toString(), addOrderCustomerInfoNextBean.class);
        if (orderData.getCode().equals("200")) {
            // Clearing carDetail makes the next submitOrder go straight to service selection, and
            // the server's user id replaces the empty one in both the field and the bean.
            carDetail = null;
            userId = orderData.getData().getUser_id();
            customerInfo.getData().getUsers_details().setUser_id(userId);
            // The last adapter item gets the returned car id, which uploadLicenseGraph then reads
            // from the same position.
            vehicleAdapter.dataList.get(vehicleAdapter.dataList.size() - 1).setCar_id("" + orderData.getData().getCar_id());
            uploadImage();
        }
    }
    private void selectCar(com.garviro.bean.addOrderCustomerOfInfoBean.DataBean.UsersCarsBean car) {
        car.setIsSelect(true);
        car.setIsScaning(true);
        vehicleAdapter.addItem(car);
    }

    /**
     * Checked hides the customer section and empties the car list; unchecked shows the customer
     * section again.
     */
    private void updateScanState(Boolean isScanning) {
        if (isScanning) {
            showResultView();
        } else {
            showManualInput();
        }
    }

    private void showResultView() {
        KeyboardUtils.hideKeyboard(activity);
        vehicleAdapter.clearData();
        vehicleAdapter.notifyDataSetChanged();
        binding.addNewCarView.setVisibility(View.VISIBLE);
        binding.customerInfoLayout.setVisibility(View.GONE);
        binding.carListLayout.setVisibility(View.GONE);
    }

    private void showManualInput() {
        binding.addNewCarView.setVisibility(View.GONE);
        binding.customerInfoLayout.setVisibility(View.VISIBLE);
        binding.carListLayout.setVisibility(View.VISIBLE);
        // A scanned plate triggers the lookup, while a plate typed by hand goes straight to the
        // add-new-car view.
        if (!isManual) {
            queryUserOrder();
        } else {
            binding.carListLayout.setVisibility(View.GONE);
            binding.addNewCarView.setVisibility(View.VISIBLE);
        }
    }

    final void goToServiceSelection() {
        if (validateInput()) {
            // The cars sent on are the adapter's list, not the full list from the lookup.
            customerInfo.getData().setUsers_cars(vehicleAdapter.dataList);
            // Anonymous orders send user id and first car id "0" with blank contact fields;
            // otherwise the typed phone and name overwrite those from the lookup.
            if (binding.anonymousCheckBox.isChecked()) {
                customerInfo.getData().getUsers_details().setUser_id("0");
                customerInfo.getData().getUsers_details().setMobile("");
                customerInfo.getData().getUsers_details().setRealname("");
                customerInfo.getData().getUsers_cars().get(0).setCar_id("0");
            } else {
                customerInfo.getData().getUsers_details().setUser_id(userId);
                customerInfo.getData().getUsers_details().setMobile(binding.mobileInput.getText().toString());
                customerInfo.getData().getUsers_details().setRealname(binding.realnameInput.getText().toString());
                customerInfo.getData().setUsers_cars(vehicleAdapter.dataList);
            }

            // The next screen's customer data goes through AppDataStore under this key; its
            // arguments are fixed strings.
            AppDataStore.getInstance().put("addOrderCustomerOfInfoBean", customerInfo);
            AddOrderServiceFragment serviceFragment = new AddOrderServiceFragment();
            Bundle bundle = new Bundle();
            bundle.putString("param1", "1");
            bundle.putString("param2", "洗美");
            serviceFragment.setArguments(bundle);
            FragmentManager fragmentManager = getFragmentManager();
            android.support.v4.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.realcontent_parent, serviceFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    private boolean validateInput() {
        // Checks stop at the first failure: a phone of at least seven trimmed characters and a
        // non-blank name, both skipped when anonymous, then at least one car. An anonymous order
        // with an empty car list fails only on the car check and focuses nothing.
        if (!binding.anonymousCheckBox.isChecked() && binding.mobileInput.getText().toString().trim().length() < 7) {
            ToastUtil.show(activity, "客户联系号码不得低于7位");
            focusEditText(binding.mobileInput);
            return false;
        } else if (!binding.anonymousCheckBox.isChecked() && binding.realnameInput.getText().toString().trim().length() < 1) {
            ToastUtil.show(activity, "客户名称不可为空");
            focusEditText(binding.realnameInput);
            return false;
        } else if (vehicleAdapter.dataList.size() < 1) {
            ToastUtil.show(activity, "请选择下单车辆");
            return false;
        } else {
            return true;
        }
    }

    private void displayCarNumber() {
        binding.carNumberInput.setText(carNumber);
        // The plate can be edited only when it was typed by hand; a scanned plate is read-only and
        // drawn in a different opaque ARGB colour.
        if (isManual) {
            binding.carNumberInput.setFocusable(true);
            binding.carNumberInput.setFocusableInTouchMode(true);
            binding.carNumberInput.setTextColor(0xff4158b0);
        } else {
            binding.carNumberInput.setFocusable(false);
            binding.carNumberInput.setFocusableInTouchMode(false);
            binding.carNumberInput.setTextColor(0xff969696);
        }
    }

    private void loadInitialData() {
        // The cast and getters assume an entry is stored under LicensePlateResulBean.
        LicensePlateResulBean mLicensePlateResulBean = (LicensePlateResulBean) AppDataStore.getInstance().get("LicensePlateResulBean");
        imagePath = mLicensePlateResulBean.getPath();
        carNumber = mLicensePlateResulBean.getCarNumber();
        isManual = mLicensePlateResulBean.getIsManual();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AddNewCarBean bean) {
        // When getMsg is true only the toast about one new car per order appears; otherwise the
        // new-car screen opens with the same phone check as a tap.
        if (bean.getMsg()) {
            ToastUtil.show(activity, "每次下单只可新增一台");
        } else {
            openCarSelection();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ShowAddNewCarViewBean shouAddNewCar) {
        // Drops any pending new car and shows the add-new-car view again.
        carDetail = null;
        binding.addNewCarView.setVisibility(View.VISIBLE);
        binding.carListLayout.setVisibility(View.GONE);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AddCustomerCarInfoBean msgbean) {
        binding.carListLayout.setVisibility(View.VISIBLE);
        com.garviro.bean.addOrderCustomerOfInfoBean.DataBean.UsersCarsBean users_cars = new com.garviro.bean.addOrderCustomerOfInfoBean.DataBean.UsersCarsBean();
         // List positions: 0 is the plate, cut before the first "/"; 1 the brand picture; 2 to 4
         // car info; 5 the spec id. Car id "0" stays until handleOrderResponse replaces it.
         final ArrayList<CharSequence> list = msgbean.getMsg();
        // This local carNumber hides the field of the same name; the field is left unchanged.
        String carNumber = list.get(0) + "";
        String[] newCarNumer = carNumber.split("/");
        users_cars.setIsAddNewCar(true);
        users_cars.setCar_number(newCarNumer[0]);
        users_cars.setIsSelect(true);
        users_cars.setCar_id("0");
        users_cars.setSpec_id(list.get(5) + "");
        users_cars.setBrand_pic(list.get(1) + "");
        users_cars.setCar_info(list.get(2) + ";" + list.get(3) + ";" + list.get(4));

        // carDetail starts with a comma: items "A","B","C", spec "9" and plate "X1" give
        // ",A,B,C,9,X1,add"; its being non-null makes submitOrder save the car first.
        carDetail = "," + list.get(2) + "," + list.get(3) + "," + list.get(4) + "," + list.get(5) + "," + newCarNumer[0] + ",add";
        binding.addNewCarView.setVisibility(View.GONE);
        specId = list.get(5) + "";
        vehicleAdapter.addItem(users_cars);

    }

    private void focusEditText(EditText editText) {
        // Focusability is set first so the focus requests can succeed, then the soft keyboard is
        // shown.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.requestFocusFromTouch();
        KeyboardUtils.showKeyboard(activity);
    }
}
