/*
 * Takes a recognised licence plate result from AppDataStore, looks up the customer who owns that
 * plate, and lets staff complete the customer, deliverer and car details of a repair order.
 * createContentView reads the stored result and wires the views. The debounced enterprise checkbox
 * stream drives queryUserOrder, and handleCustomerQueryResult fills orderInfo and puts the
 * customer's first car into carAdapter. A new car arrives as an AddCustomerCarInfoBean event and
 * sets carsDetail. submitCustomerOrder then either posts that car (handleCarAddResult,
 * uploadImage, handleImageUploadResult, uploadLicenseGraph) or calls saveAndSubmit, whose licence
 * query opens one of two follow-up fragments. orderInfo, userId, carsDetail and the last entry of
 * carAdapter.dataList are the state these steps share.
 */
package com.garviro.fragment;

import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.google.gson.Gson;
import com.garviro.LicensePlateResultItemBinding;
import com.garviro.LicensePlateResultWeiXiuFragmentBinding;
import com.garviro.R;
import com.garviro.adapter.VehicleInformationAdapter;
import com.garviro.base.AppDataStore;
import com.garviro.base.BaseSwipeBackListFragment;
import com.garviro.bean.AddCustomerCarInfoBean;
import com.garviro.bean.AddNewCarBean;
import com.garviro.bean.LicenseDataBena;
import com.garviro.bean.LicensePlateResulBean;
import com.garviro.bean.ShowAddNewCarViewBean;
import com.garviro.project.boss.bean.urlbean.UpdateImgOrVideoBena;
import com.garviro.bean.addOrderCustomerInfoNextBean;
import com.garviro.bean.addOrderCustomerOfInfoBean;
import com.garviro.http.HttpRequest;
import com.garviro.util.EditTextUtil;
import com.garviro.util.FileUtil;
import com.garviro.util.KeyboardUtils;
import com.garviro.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LicensePlateResultWeiXiuFragment extends BaseSwipeBackListFragment {
    private boolean isSearching = false;
    private VehicleInformationAdapter carAdapter;
    /**
     * Starts as an empty bean. A successful customer query replaces it, and saveAndSubmit and
     * submitCustomerOrder write form values into it.
     */
    private addOrderCustomerOfInfoBean orderInfo;
    /**
     * Local path of the plate photo. It is uploaded after a new car is saved on the server and
     * then deleted.
     */
    private String imagePath;
    private String userId;
    private String specId;
    private LicensePlateResultWeiXiuFragmentBinding fragmentBinding;
    private LicensePlateResultItemBinding itemBinding;
    /**
     * Comma-joined record of a car added through the event bus. While it is non-null,
     * submitCustomerOrder posts the car instead of going on to saveAndSubmit. It is cleared after
     * a successful add or when the add-car button is shown again.
     */
    private String carsDetail;
    /**
     * True when the plate was typed by hand. initPlateNumber uses it to decide whether the plate
     * field stays editable.
     */
    private boolean isManual;
    private String plateNumber;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.license_plate_result_weixiu_fragment, container, false);
        // Binds the first child of itemContainer, so every item-level view below is reached
        // through itemBinding rather than fragmentBinding.
        itemBinding = DataBindingUtil.bind(fragmentBinding.itemContainer.getChildAt(0));
        // Registration lets the three onMainEventBus handlers receive events. onDestroy
        // unregisters the fragment again.
        EventBus.getDefault().register(this);
        // Must run before initPlateNumber, because it sets plateNumber and isManual, which that
        // method reads.
        loadPlateResult();
        initPlateNumber();
        bindClicks();
        // RxBinding's checkedChanges also emits the checkbox's current state on subscribe. So
        // about 500 ms after bindClicks an unchecked box already leads to a customer query, and
        // that query replaces this empty bean.
        orderInfo = new addOrderCustomerOfInfoBean();
        fragmentBinding.setOrderInfo(orderInfo);
        return fragmentBinding.getRoot();
    }

    @Override
    protected BaseAdapter createAdapter() {
        // The adapter's dataList holds the cars chosen for the order. Several methods treat its
        // last element as the car to act on.
        carAdapter = new VehicleInformationAdapter(activity, R.layout.vehicle_information);
        return carAdapter;
    }

    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }

    @Override
    protected void loadData(String args) {
        super.loadData(args);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    /**
     * A checked enterprise box only shows the searching view. An unchecked box hides it and runs
     * the customer query.
     */
    private void onSearchingChanged(Boolean currentVal) {
        if (currentVal) {
            showSearching();
        } else {
            hideSearching();
        }
    }

    private void showSearching() {
        itemBinding.searchingView.setVisibility(View.VISIBLE);
    }

    private void hideSearching() {
        itemBinding.searchingView.setVisibility(View.GONE);
        queryUserOrder();
    }

    private void queryUserOrder() {
        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        // The lookup key is the trimmed plate text, whether it came from the recognition result or
        // was typed by hand.
        fields.put("query", itemBinding.carNumberEdit.getText().toString().trim());
        HttpRequest.post(this, "http://api.repairshop.example/api/order/order_query/user_order", fields,
                response -> handleCustomerQueryResult(response));
    }

    private void uploadImage() {
        // Sends the photo as a multipart form with type "img" and the file under the field name
        // "file[]". The reply goes to an ImageUploadResponseHandler built with this fragment.
        File file = new File(imagePath);
        com.zhy.http.okhttp.OkHttpUtils.post()
                .addParams("type", "img")
                .addFile("file[]", "imgPath.jpeg", file)//filename这个是参数文件的名称
                .url("http://api.repairshop.example/api/order/order_queue/upload_file")
                .build()
                .execute(new ImageUploadResponseHandler(this));
    }

    private void uploadLicenseGraph(String images) {
        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        fields.put("graph", images);
        // The target is the last car in the adapter, the one whose server id handleCarAddResult
        // just wrote. An empty list would throw here.
        fields.put("target_id", carAdapter.dataList.get(carAdapter.dataList.size() - 1).getCar_id());
        HttpRequest.post(this, "http://api.repairshop.example/api/order/order_queue/license_graph", fields,
                new LicenseGraphResponseHandler(this));
    }

    final void handleImageUploadResult(String s) {
        // Success is found by substring matching the raw JSON for an unquoted code of 200 or 202.
        // For a null reply or any other code, nothing is sent and the photo file is kept.
        if (s != null && (s.contains("\"code\":200") || s.contains("\"code\":202"))) {
            Gson gson = new Gson();
            UpdateImgOrVideoBena updateImgOrVideoBena = gson.fromJson(s, UpdateImgOrVideoBena.class);
            // The uploaded file names from the reply become the graph field. The local file is
            // deleted as soon as that request is issued, without waiting for its reply.
            uploadLicenseGraph(updateImgOrVideoBena.getData().getNames());
            FileUtil.delete(imagePath);
        }
    }

    final void handleCarAddResult(String s) {
        addOrderCustomerInfoNextBean addOrderCustomerInfoNextBean = new Gson()
                .fromJson(s.toString(), addOrderCustomerInfoNextBean.class);
        // The code is compared as a string. Any value other than "200" leaves carsDetail set, so
        // the next submit posts the car again.
        if (addOrderCustomerInfoNextBean.getCode().equals("200")) {
            // With carsDetail cleared, the next submit goes through saveAndSubmit instead of
            // adding the car again.
            carsDetail = null;
            userId = addOrderCustomerInfoNextBean.getData().getUser_id();
            orderInfo.getData().getUsers_details().setUser_id(userId);
            // Replaces the "0" placeholder id of the newly added car, which is last in the list,
            // with the id the server assigned. This id is what uploadLicenseGraph and
            // requestCarsLicense send as target_id.
            carAdapter.dataList.get(carAdapter.dataList.size() - 1).setCar_id("" + addOrderCustomerInfoNextBean.getData().getCar_id());
            uploadImage();
        }
    }

    final void handleLicenseResult(String s) {
        // This reply is matched on a quoted code. "205" opens the fragment for entering licence
        // data, and "200" passes the parsed licence info to the fragment that shows it. The two
        // checks are independent, and any other code opens nothing.
        if (s.contains("\"code\":\"205\"")) {
            GetDrivingLicenseInfoFragment getDrivingLicenseInfoFragment = new GetDrivingLicenseInfoFragment();
            //创建Fragment事务
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.realcontent_parent, getDrivingLicenseInfoFragment, "GetDrivingLicenseInfoFragment");
            //加入回退栈
            transaction.addToBackStack("initFragmnet");
            //提交事务
            transaction.commit();

        }
        if (s.contains("\"code\":\"200\"")) {
            Gson gson = new Gson();
            LicenseDataBena licenseDataBena = gson.fromJson(s, LicenseDataBena.class);
            GetDrivingLicenseDataFragment getDrivingLicenseDataFragment = new GetDrivingLicenseDataFragment();
            Bundle bundle = new Bundle();
            // The licence info is handed over as a Serializable argument under the key
            // "LicenseInfo".
            bundle.putSerializable("LicenseInfo", licenseDataBena.getData().getLicense_info());
            getDrivingLicenseDataFragment.setArguments(bundle);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.realcontent_parent, getDrivingLicenseDataFragment, "GetDrivingLicenseInfoFragment");
            transaction.addToBackStack("GetDrivingLicenseInfoFragment");
            transaction.commit();
        }
    }

    final void handleCustomerQueryResult(String responseString) {
        // The not-found case is detected by a fixed text in the reply. The page shows the
        // not-found view and the add-car button and hides the new-car layout.
        if (responseString.contains("客户不存在")) {
            ToastUtil.show(activity, "未查询到客户信息，请手动填写");
            itemBinding.addCarView.setVisibility(View.VISIBLE);
            itemBinding.newCarLayout.setVisibility(View.GONE);
            itemBinding.notFoundView.setVisibility(View.VISIBLE);
        } else {
            Gson gson = new Gson();
            // Any other reply is parsed as the full customer record. It replaces orderInfo and is
            // rebound to the item views.
            orderInfo = gson.fromJson(responseString, addOrderCustomerOfInfoBean.class);
            itemBinding.setOrderInfo(orderInfo);
            addOrderCustomerOfInfoBean.DataBean info = orderInfo.getData();
            itemBinding.notFoundView.setVisibility(View.GONE);
            boolean hasCars = info.getUsers_cars() != null && !info.getUsers_cars().isEmpty();
            if (hasCars) {
                info.getUsers_cars().get(0).setIsScaning(true);
            }
            // Ticking the box for a company customer also emits through the debounced
            // checkedChanges stream from bindClicks.
            if (orderInfo.getData().getUsers_details().getIs_unit().equals("1")) {
                itemBinding.enterpriseCheck.setChecked(true);
            }
            //是否要显示VIP
            if (orderInfo.getData().getCards_num() != null && Integer.parseInt(orderInfo.getData().getCards_num()) > 0) {
                itemBinding.vipCardView.setVisibility(View.VISIBLE);
            } else {
                itemBinding.vipCardView.setVisibility(View.GONE);
            }
            if (hasCars) {
                selectCar(info.getUsers_cars().get(0));
            }
        }
    }

    /**
     * Marks the car as selected and scanning, then appends it to the adapter, so it becomes the
     * last-entry target of later requests.
     */
    private void selectCar(addOrderCustomerOfInfoBean.DataBean.UsersCarsBean carInfo) {
        carInfo.setIsSelect(true);
        carInfo.setIsScaning(true);
        carAdapter.addCar(carInfo);
    }

    /**
     * Nothing is written until every check in validateInput passes.
     */
    final void saveAndSubmit() {
        if (!validateInput()) {
            return;
        }

        // The company name is stored only while the enterprise box is ticked. Otherwise it is
        // reset to an empty string.
        if (!itemBinding.enterpriseCheck.isChecked()) {
            orderInfo.getData().getUsers_details().setUnit_full_name("");
        } else {
            orderInfo.getData().getUsers_details().setUnit_full_name(itemBinding.enterpriseNameEdit.getText().toString().trim());
        }

        orderInfo.getData().getUsers_details().setMobile(itemBinding.phoneEdit.getText().toString());
        orderInfo.getData().getUsers_details().setUser_id(userId);
        orderInfo.getData().getUsers_details().setRealname(itemBinding.customerNameEdit.getText().toString());
        orderInfo.getData().getDeliverer().setRealname(itemBinding.delivererNameEdit.getText().toString().trim());
        orderInfo.getData().getDeliverer().setMobile(itemBinding.delivererPhoneEdit.getText().toString().trim());
        // The adapter's list replaces the cars from the server reply, so only the chosen cars go
        // on with the order.
        orderInfo.getData().setUsers_cars(carAdapter.dataList);
        // The completed order is kept under the key "addOrderCustomerOfInfoBean" before the
        // licence request starts.
        AppDataStore.getInstance().put("addOrderCustomerOfInfoBean", orderInfo);
        requestCarsLicense();
    }

    /**
     * Private customers need a phone of at least 7 characters, counted without trimming, before
     * the add-car page opens. Company customers skip this check.
     */
    final void openAddNewCar() {
        if (!itemBinding.enterpriseCheck.isChecked()) {
            if (itemBinding.phoneEdit.getText().length() < 7) {
                ToastUtil.show(activity, "客户联系号码不得低于7位");
                return;
            }
        }
        AddOrderAddNewCarFragment detailFragment = new AddOrderAddNewCarFragment();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Bundle arguments = new Bundle();
        arguments.putString("PhoneNumber", itemBinding.phoneEdit.getText().toString().trim());
        arguments.putString("carNumber", itemBinding.carNumberEdit.getText().toString().trim());
        detailFragment.setArguments(arguments);
        ft.add(R.id.realcontent_parent, detailFragment, "SelectCarListViewFragment");
        ft.addToBackStack("SelectCarListViewFragment");
        ft.commit();
    }

    final void openVipCard() {

        // Stores the current orderInfo under the same key saveAndSubmit uses, before the VIP card
        // fragment is added.
        AppDataStore.getInstance().put("addOrderCustomerOfInfoBean", orderInfo);

        VipCardFragment vipCardFragment = new VipCardFragment();
        //创建Fragment事务
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(R.id.realcontent_parent, vipCardFragment, "GetDrivingLicenseInfoFragment");
        //加入回退栈
        transaction.addToBackStack("GetDrivingLicenseInfoFragment");
        //提交事务
        transaction.commit();
    }

    /**
     * If a customer record with user details exists, its user id is used. Otherwise userId becomes
     * an empty string, and the missing data, user details, deliverer and a one-car list are
     * created so the getter chains in saveAndSubmit have objects to work on.
     */
    final void submitCustomerOrder() {
        //服务器订单提交
        if (orderInfo != null && orderInfo.getData() != null && orderInfo.getData().getUsers_details() != null) {
            userId = orderInfo.getData().getUsers_details().getUser_id();
        } else {
            userId = "";
            if (orderInfo == null)
                orderInfo = new addOrderCustomerOfInfoBean();
            if (orderInfo.getData() == null) {
                addOrderCustomerOfInfoBean.DataBean dataBean = new addOrderCustomerOfInfoBean.DataBean();
                orderInfo.setData(dataBean);
            }
            if (orderInfo.getData().getUsers_details() == null) {
                addOrderCustomerOfInfoBean.DataBean.UsersDetailsBean usersDetailsBean = new addOrderCustomerOfInfoBean.DataBean.UsersDetailsBean();
                orderInfo.getData().setUsers_details(usersDetailsBean);
            }
            if (orderInfo.getData().getDeliverer() == null) {
                addOrderCustomerOfInfoBean.DataBean.DelivererBean delivererBean = new addOrderCustomerOfInfoBean.DataBean.DelivererBean();
                orderInfo.getData().setDeliverer(delivererBean);
            }
            if (orderInfo.getData().getUsers_cars() == null) {
                addOrderCustomerOfInfoBean.DataBean.UsersCarsBean carsBean = new addOrderCustomerOfInfoBean.DataBean.UsersCarsBean();
                ArrayList<addOrderCustomerOfInfoBean.DataBean.UsersCarsBean> list = new ArrayList<>();
                list.add(carsBean);
                orderInfo.getData().setUsers_cars(list);
            }
            orderInfo.getData().getUsers_details().setUser_id(userId);
        }

        // Without a pending new car the order is saved directly. With one, only the car is posted
        // here. After a successful reply carsDetail is null, so the next submit takes the
        // saveAndSubmit path.
        if (carsDetail == null) {
            saveAndSubmit();
        } else {
            if (validateInput()) {
                LinkedHashMap<String, String> fields = new LinkedHashMap<>();
                fields.put("user_id", userId);
                fields.put("cars_detail", carsDetail);
                fields.put("mobile", itemBinding.phoneEdit.getText().toString());
                fields.put("realname", itemBinding.customerNameEdit.getText().toString());
                HttpRequest.post(this, "http://api.repairshop.example/api/order/order/order_user", fields,
                        response -> handleCarAddResult(response));
            }
        }
    }


    private void requestCarsLicense() {
        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        // Uses the id of the last car in the adapter and sends it as a PUT. The reply decides
        // which licence fragment opens.
        fields.put("target_id", carAdapter.dataList.get(carAdapter.dataList.size() - 1).getCar_id());
        HttpRequest.put(this, "http://api.repairshop.example/api/order/repair_order/cars_license", fields,
                response -> handleLicenseResult(response));
    }

    /**
     * Checks run in a fixed order, and only the first failure is reported: a toast, plus focus and
     * keyboard on that field. The customer phone needs at least 7 characters after trimming, and
     * the deliverer phone exactly 11, so a 10-digit number fails. The car check has no field to
     * focus.
     */
    private boolean validateInput() {

        if (itemBinding.enterpriseCheck.isChecked()
                && itemBinding.enterpriseNameEdit.getText().toString().trim().length() < 1) {
            ToastUtil.show(activity, "企业用户下单,企业名称不可为空");
            focusInvalidField(itemBinding.enterpriseNameEdit);
        } else if (itemBinding.phoneEdit.getText().toString().trim().length() < 7) {
            ToastUtil.show(activity, "请填写正确的联系号码");
            focusInvalidField(itemBinding.phoneEdit);
        } else if (itemBinding.customerNameEdit.getText().toString().trim().length() < 1) {
            ToastUtil.show(activity, "客户名称不可为空");
            focusInvalidField(itemBinding.customerNameEdit);
        } else if (itemBinding.delivererPhoneEdit.getText().toString().trim().length() != 11) {
            ToastUtil.show(activity, "送修人手机号有误，不是11位手机号");
            focusInvalidField(itemBinding.delivererPhoneEdit);
        } else if (itemBinding.delivererNameEdit.getText().toString().trim().length() < 1) {
            ToastUtil.show(activity, "送修人姓名不可为空");
            focusInvalidField(itemBinding.delivererNameEdit);
        } else if (carAdapter.dataList.size() < 1) {
            ToastUtil.show(activity, "请选择下单车辆");
        } else {
            return true;
        }

        return false;
    }

    private void bindClicks() {
        // A 500 ms debounce means only the state at the end of a burst of toggles reaches
        // onSearchingChanged.
        RxCompoundButton.checkedChanges(itemBinding.enterpriseCheck)
                .debounce(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checked -> onSearchingChanged(checked));

        // back: hide the keyboard and leave this page
        RxView.clicks(fragmentBinding.contactSearchView)
                .debounce(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    KeyboardUtils.hide(activity);
                    getActivity().getSupportFragmentManager().popBackStack();
                });

        // Taps are first collapsed by a 500 ms debounce, then throttleFirst drops any further
        // emission within one second, so repeated taps open the page once.
        RxView.clicks(itemBinding.vipCardView)
                .debounce(500L, TimeUnit.MILLISECONDS)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> openVipCard());

        RxView.clicks(fragmentBinding.customerSearchView)
                .debounce(500L, TimeUnit.MILLISECONDS)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> submitCustomerOrder());

        //单击事件绑定上
        RxView.clicks(itemBinding.addCarView)
                .debounce(500L, TimeUnit.MILLISECONDS)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> openAddNewCar());
    }

    /**
     * A hand-typed plate stays editable. A recognised plate is made non-focusable and drawn in a
     * different text colour.
     */
    private void initPlateNumber() {
        itemBinding.carNumberEdit.setText(plateNumber);
        if (isManual) {
            itemBinding.carNumberEdit.setFocusable(true);
            itemBinding.carNumberEdit.setFocusableInTouchMode(true);
            itemBinding.carNumberEdit.setTextColor(0xff4158b0);
        } else {
            itemBinding.carNumberEdit.setFocusable(false);
            itemBinding.carNumberEdit.setFocusableInTouchMode(false);
            itemBinding.carNumberEdit.setTextColor(0xff969696);
        }
        EditTextUtil.init(itemBinding.inputEdit);
    }

    private void loadPlateResult() {
        // A LicensePlateResulBean must already be stored under this key before the fragment is
        // created. A missing entry would fail on the next line.
        LicensePlateResulBean resulBean = (LicensePlateResulBean) AppDataStore.getInstance().get("LicensePlateResulBean");
        imagePath = resulBean.getPath();
        plateNumber = resulBean.getCarNumber();
        isManual = resulBean.getIsManual();
    }

    /**
     * The field is made focusable first, because a field set non-focusable would otherwise ignore
     * the focus requests.
     */
    private void focusInvalidField(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.requestFocusFromTouch();
        KeyboardUtils.show(activity);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AddNewCarBean data) {
        // The event's message flag decides between a toast saying only one new car may be added
        // per order and opening the add-car page.
        if (data.getMsg()) {
            ToastUtil.show(activity, "每次下单只可新增一台");
        } else {
            openAddNewCar();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ShowAddNewCarViewBean data) {
        // Dropping carsDetail means the next submit no longer posts a new car.
        carsDetail = null;
        itemBinding.addCarView.setVisibility(View.VISIBLE);
        itemBinding.newCarLayout.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AddCustomerCarInfoBean data) {
        itemBinding.newCarLayout.setVisibility(View.VISIBLE);
        addOrderCustomerOfInfoBean.DataBean.UsersCarsBean Car = new addOrderCustomerOfInfoBean.DataBean.UsersCarsBean();
        //当就没有先边的车辆时，所以要添加新的车辆
        ArrayList carInfo = data.getMsg();
        // The list is read by position. Index 0 holds the plate, taken up to the first "/". Index
        // 1 is the brand picture, indices 2 to 4 are the car info parts, and index 5 is the spec
        // id, so at least six entries are needed.
        String s = "" + carInfo.get(0);
        String[] spl = s.split("/");

        String carNumber = spl[0];
        Car.setIsAddNewCar(true);
        Car.setCar_number(carNumber);
        Car.setIsSelect(true);
        // "0" is a placeholder until handleCarAddResult writes the id the server assigned.
        Car.setCar_id("0");
        Car.setSpec_id(carInfo.get(5) + "");
        Car.setBrand_pic(carInfo.get(1) + "");
        Car.setCar_info(carInfo.get(2) + ";" + carInfo.get(3) + ";" + carInfo.get(4));
        // For entries ["P/x", pic, "a", "b", "c", "9"] this gives ",a,b,c,9,P,add", with a leading
        // comma. It is sent as cars_detail by submitCustomerOrder.
        carsDetail = ("," + carInfo.get(2) + "," + carInfo.get(3) + "," + carInfo.get(4) + "," + carInfo.get(5) + "," + carNumber + "," + "add");
        itemBinding.addCarView.setVisibility(View.GONE);
        specId = carInfo.get(5) + "";
        // The new car goes to the end of the adapter list, where later requests look for their
        // target car.
        carAdapter.addCar(Car);
    }

}
