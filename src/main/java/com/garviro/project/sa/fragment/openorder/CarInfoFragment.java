/*
 * Lets the user fill in the vehicle part of a licence record: the brand and model, the car type
 * and the body colour. The SaveLicenceInfoBean passed in the arguments holds all the state; every
 * tap and text edit writes into it. The brand list is filled from a VIN lookup, from a default car
 * passed in the arguments, or from the brand picker's EventBus result. On confirm the whole bean
 * is posted as JSON, and the server's code, the edit flag and the cached FlowControlBean decide
 * which screen opens next. The adapters are created in createContentView and must exist before
 * loadData fills them.
 */
package com.garviro.project.sa.fragment.openorder;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.FragmentSaCarInfoBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.CarNameAdapter;
import com.garviro.project.sa.adapter.CarTypeAdapter;
import com.garviro.project.sa.bean.eventbusbean.CloseCarModelsFragmentBean;
import com.garviro.project.sa.bean.eventbusbean.IsEditBean;
import com.garviro.project.sa.bean.otherbean.FlowControlBean;
import com.garviro.project.sa.bean.otherbean.TypeBean;
import com.garviro.project.sa.bean.urlbean.DetectionArrayBean;
import com.garviro.project.sa.bean.urlbean.GetLicenceInfoBean;
import com.garviro.project.sa.bean.urlbean.GetUserVinBean;
import com.garviro.project.sa.bean.urlbean.SaveLicenceInfoBean;
import com.garviro.project.sa.fragment.ait.IntelligentTakecarCheckFragment;
import com.garviro.project.sa.fragment.openorder.repair.CarPhotoInfoFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.FragmentController;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.SimpleTextWatcher;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class CarInfoFragment extends BaseFragment {
    private FragmentSaCarInfoBinding binding;
    private List<TypeBean> carTypes;
    /**
     * The chips in this list are looked up by position: 0 to 5 in the click subscriptions and in
     * selectBodyColorByName must match the order they are added in initListeners.
     */
    private List<CheckedTextView> bodyColorViews;
    /**
     * Index into bodyColorViews, or -1 when no chip is checked. A chip and typed text in edtColor
     * never both stay active: each side clears the other.
     */
    private int selectedColorIndex = -1;
    /**
     * Index into adaptCars of the checked brand row, or -1 when no row is checked.
     */
    private int selectedBrandIndex = -1;
    /**
     * Starts at 0 because setupCarTypes creates the first type already checked, so the index and
     * the checked flag agree from the start.
     */
    private int selectedTypeIndex = 0;
    /**
     * Backs carNameAdapter. handleUserVinResponse may replace it with a new list; the other paths
     * clear it and refill it in place.
     */
    private List<GetUserVinBean.DataBean.AdaptCarsBean> adaptCars = new ArrayList<>();
    /**
     * The record being edited. It comes from the arguments, every selection method writes into it,
     * and saveLicenceInfo serialises it whole.
     */
    private SaveLicenceInfoBean licenceInfo;
    private CarNameAdapter carNameAdapter;
    private CarTypeAdapter carTypeAdapter;
    private String vin;
    private GetLicenceInfoBean.DataBean.AdaptCarsBean defaultCarInfo;
    private FlowControlBean flowControlBean;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without attaching to the container; initRecyclerViews and
        // initListeners both read views from it, so it must be set first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_car_info, container, false);
        initRecyclerViews();
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // The arguments must carry a SaveLicenceInfoBean; nothing is null-checked, so a missing
        // bean would throw when its VIN is read.
        licenceInfo = (SaveLicenceInfoBean) getArguments().getSerializable("SaveLicenceInfoBean");
        vin = licenceInfo.getCarvin();
        boolean isChangeVin = getArguments().getBoolean("isChangeVin");
        // With isChangeVin set, the brand list comes from the server. Otherwise it is a single
        // optional default car from the arguments, and with no default the list stays empty.
        if (isChangeVin) {
            loadUserVin();
        } else {
            defaultCarInfo = (GetLicenceInfoBean.DataBean.AdaptCarsBean) getArguments().getSerializable("defaultCarInfo");
            if (defaultCarInfo != null) {
                fillCarInfoFromArguments();
            }
        }

        // The types must be built before restoreSelections, because selectCarTypeByCode toggles
        // entries of carTypes by index.
        setupCarTypes();
        restoreSelections();
    }

    private void setupCarTypes() {
        // The order here fixes the indices 1, 2 and 3 used by selectCarTypeByCode. Only the first
        // entry starts checked, which matches selectedTypeIndex = 0.
        carTypes = new ArrayList<>();
        carTypes.add(new TypeBean("小型车", R.drawable.ic_car_blue, true));
        carTypes.add(new TypeBean("大中型客车", R.drawable.ic_bus_blue, false));
        carTypes.add(new TypeBean("大型货车", R.drawable.ic_truck_blue, false));
        carTypes.add(new TypeBean("其他", R.drawable.ic_other_blue, false));
        carTypeAdapter.setNewData(carTypes);
    }


    // Tag under which this fragment's HTTP requests are issued and cancelled
    @Override
    public Object getEventTag() {
        return this;
    }


    private void initRecyclerViews() {
        // Both adapters start with null data and get their lists later, from loadData or from the
        // network callback.
        carNameAdapter = new CarNameAdapter(R.layout.item_car_type, null);

        // Vertical scrolling is turned off for the brand list's layout manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        carNameAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                toggleCarBrand(position);
            }
        });
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(carNameAdapter);


        carTypeAdapter = new CarTypeAdapter(R.layout.item_type_car, null);

        // Four columns for the four car types, so they sit in a single row. Vertical scrolling is
        // turned off here as well.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mainActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        carTypeAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                toggleCarType(position);
            }
        });

        binding.recyclerViewCarType.setLayoutManager(gridLayoutManager);
        binding.recyclerViewCarType.setHasFixedSize(true);
        binding.recyclerViewCarType.setAdapter(carTypeAdapter);
    }

    private void initListeners() {
        // The back key closes the loading dialog and cancels every request tagged with
        // this fragment. Returning true consumes the key.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key closes the loading dialog and cancels every request tagged with
                // this fragment, which makes it the way to abort a save in progress.
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });
        // An is_edit of "1" means an existing record is being edited. The same flag decides in
        // handleSaveResponse whether to return to the scan screen or go on through the flow.
        if (TextUtils.equals("1", getArguments().getString("is_edit"))) {
            binding.btnConfirm.setText("保存");
        } else {
            binding.btnConfirm.setText("确定");
        }
        bodyColorViews = new ArrayList<>();
        bodyColorViews.add(binding.tvBlack);
        bodyColorViews.add(binding.tvWhite);
        bodyColorViews.add(binding.tvSilvery);
        bodyColorViews.add(binding.tvRed);
        bodyColorViews.add(binding.tvBlue);
        bodyColorViews.add(binding.tvGray);

        // throttleFirst keeps only the first click in each one-second window, so a double tap on
        // back, confirm or change does not fire twice.
        RxView.clicks(binding.imageBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> popBack());
        RxView.clicks(binding.btnConfirm)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> onConfirm());
        RxView.clicks(binding.tvChange)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> openCarBrandFragment());

        // Both the empty-state placeholder and the change link open the brand picker; its choice
        // comes back through onMainEventBus.
        RxView.clicks(binding.rlEmptyCar)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> openCarBrandFragment());

        // The colour chips are not throttled, because each tap is a toggle: a second tap on the
        // same chip unchecks it.
        RxView.clicks(binding.tvBlack)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view -> toggleBodyColor(0));
        RxView.clicks(binding.tvWhite)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view -> toggleBodyColor(1));
        RxView.clicks(binding.tvSilvery)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view -> toggleBodyColor(2));
        RxView.clicks(binding.tvRed)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view -> toggleBodyColor(3));
        RxView.clicks(binding.tvBlue)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view -> toggleBodyColor(4));
        RxView.clicks(binding.tvGray)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view -> toggleBodyColor(5));

        // Typing a colour replaces any chip choice. For example, with chip 2 checked, typing text
        // stores that text as the body colour, unchecks chip 2 and sets the index to -1.
        binding.edtColor.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so input made only of spaces counts as empty: it only
                // restyles the field and does not change the stored colour.
                String edtColor = s.toString().trim();
                if (edtColor.length() > 0) {
                    licenceInfo.setCar_body_color(edtColor);
                    binding.edtColor.setBackgroundResource(R.drawable.bg_corners_8_blue);
                    binding.edtColor.setTextColor(Color.WHITE);
                    if (selectedColorIndex != -1) {
                        bodyColorViews.get(selectedColorIndex).setChecked(false);
                        selectedColorIndex = -1;
                    }
                } else {
                    // This branch also runs when toggleBodyColor clears the field with
                    // setText(null); it only restores the grey style.
                    binding.edtColor.setBackgroundResource(R.drawable.bg_corners_8_gray_stock);
                    binding.edtColor.setTextColor(0xff333333);
                }
            }
        });
    }

    private void openCarBrandFragment() {
        CarBrandFragment carBrandFragment = new CarBrandFragment();
        addFragment(carBrandFragment, null);

    }

    private void onConfirm() {
        // The cached flow bean is optional here: when it is present its user id is copied into the
        // record, and the save goes ahead either way.
        flowControlBean = (FlowControlBean) ObjectCache.getInstance().get("flowControlBean");
        if (flowControlBean != null) {
            licenceInfo.setUser_id(flowControlBean.getUser_id());
        }
        saveLicenceInfo();
    }

    /**
     * Handles the brand picker's result. Only a msg of "0" is applied: the four model fields are
     * written into the record and the list is reduced to that one checked car.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(CloseCarModelsFragmentBean closeCarModelsFragmentBean) {
        if (TextUtils.equals(closeCarModelsFragmentBean.getMsg(), "0")) {
            licenceInfo.setCar_brand(closeCarModelsFragmentBean.getCar_brand());
            licenceInfo.setCar_type(closeCarModelsFragmentBean.getCar_type());
            licenceInfo.setCars_spec(closeCarModelsFragmentBean.getCars_spec());
            licenceInfo.setSpec_id(closeCarModelsFragmentBean.getSpec_id());
            EventReporter.report("TAG:CarInfoFragment", closeCarModelsFragmentBean.getCar_brand()
                    + "==" + closeCarModelsFragmentBean.getCar_type()
                    + "==" + closeCarModelsFragmentBean.getCars_spec()
                    + "==" + closeCarModelsFragmentBean.getSpec_id() + "==");
            // Drops the cached "closebean" entry.
            ObjectCache.getInstance().remove("closebean");
            GetUserVinBean.DataBean.AdaptCarsBean carsBean = new GetUserVinBean.DataBean.AdaptCarsBean();
            carsBean.setChecked(true);
            carsBean.setBrand(closeCarModelsFragmentBean.getCar_brand());
            carsBean.setType(closeCarModelsFragmentBean.getCar_type());
            carsBean.setSpec(closeCarModelsFragmentBean.getCars_spec());
            carsBean.setSpec_id(closeCarModelsFragmentBean.getSpec_id());
            // Clearing before adding leaves exactly one entry, whatever the VIN lookup returned
            // before.
            adaptCars.clear();
            adaptCars.add(carsBean);
            carNameAdapter.setNewData(adaptCars);
            // If an empty VIN lookup had hidden the list behind the placeholder, this shows the
            // list and the change link again.
            if(binding.recyclerView.getVisibility()==View.GONE){
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.tvChange.setVisibility(View.VISIBLE);
                binding.rlEmptyCar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Looks up the cars that fit this VIN, sent as "query". The state layout shows loading, then
     * content on a response or an error state on failure; parsing happens only after the content
     * state is shown.
     */
    private void loadUserVin() {
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("query", vin);
        OkHttpUtils.post()
                .tag(this)
                .params(map)
                .url(NetWorkURLBean.GET_USER_VIN)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    public void handleResponse(String response) {
                        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                        handleUserVinResponse(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                    }
                });
    }

    private void saveLicenceInfo() {
        loadingDialog.show();
        // The same JSON is built twice, once for the report and once for the "info" parameter, so
        // both reflect the record at the moment of confirm.
        EventReporter.report("TAG:CarInfoFragment", new Gson().toJson(licenceInfo));
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("info", new Gson().toJson(licenceInfo));
        OkHttpUtils.post()
                .tag(this)
                .params(map)
                .url(NetWorkURLBean.SAVE_LICENCE_INFO)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    public void handleResponse(String response) {
                        // The dialog is closed before the response is parsed. On onError it is
                        // closed too and the user stays on this screen with nothing shown.
                        loadingDialog.dismiss();
                        handleSaveResponse(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        loadingDialog.dismiss();

                    }
                });
    }

    /**
     * Called only after a successful save of a new, non-insured order. An error shows a message
     * and the user stays on this screen.
     */
    private void requestInspectFlow() {
        OkHttpUtils.post()
                .tag(this)
                .url(NetWorkURLBean.INSPECT_FLOW)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    public void handleResponse(String response) {
                        EventReporter.report("ceshishuju ", "AIT-response------" + response);
                        handleDetectionResponse(response);

                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil2.showToast(mainActivity, "获取检测流程失败，请重试");
                    }
                });
    }

    /**
     * For this endpoint success is code "203"; any other code shows the server's msg as a toast.
     * If "code" or "msg" is missing, the JSONException is only printed, and the state layout stays
     * on content.
     */
    private void handleUserVinResponse(String response) {
        EventReporter.report("TAG:CarInfoFragment", response);
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if (TextUtils.equals("203", code)) {
                    // adaptCars is replaced by the list parsed from the response, so the earlier
                    // list object is no longer the one passed to the adapter.
                    adaptCars = new Gson().fromJson(response, GetUserVinBean.class).getData().getAdapt_cars();
                    // A null or empty list shows the placeholder instead of the list, and the
                    // change link is hidden, so the user can only pick a brand through the
                    // placeholder.
                    if(adaptCars==null||adaptCars.size()==0){
                        binding.rlEmptyCar.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.tvChange.setVisibility(View.GONE);
                    }else {
                        selectFirstCar();
                    }
                } else {
                    ToastUtil2.showToast(mainActivity, msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only code "200" is acted on. A non-empty ait_list opens the intelligent check screen;
     * otherwise the next screen depends on isInsure, as in handleSaveResponse. The cached
     * flowControlBean must be present, since it is used without a null check.
     */
    private void handleDetectionResponse(String response) {
        DetectionArrayBean mDetectionArrayBean = new Gson().fromJson(response, DetectionArrayBean.class);
        if ("200".equals(mDetectionArrayBean.getCode())) {
            if (mDetectionArrayBean.getData().getAit_list().size() > 0) {
                addFragment(new IntelligentTakecarCheckFragment(), null);
            } else {
                FlowControlBean mFlowControlBean = (FlowControlBean) ObjectCache.getInstance().get("flowControlBean");
                EventReporter.report("mFlowControlBean.isInsure()", mFlowControlBean.isInsure() + "");
                if (mFlowControlBean.isInsure()) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("is_edit", "0");
                    createFragmentBean()
                            .setFragment(new InsuranceSettingFragment())
                            .setBundle(mBundle)
                            .commit();
                } else {
                    createFragmentBean()
                            .setFragment(new CarPhotoInfoFragment(true, mFlowControlBean.getOrdercode()))
                            .commit();
                }
            }
        }
    }

    private void handleSaveResponse(String response) {
        EventReporter.report("TAG:CarInfoFragment", response);
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String code = jsonObject.getString("code");
                // The value is unused, but getString throws when "msg" is absent, so a response
                // without it is treated like a parse failure and nothing happens.
                jsonObject.getString("msg");
                // A code other than "200" is ignored silently and the user stays on this screen.
                if (TextUtils.equals("200", code)) {
                    // In edit mode, IsEditBean(1) is posted and the back stack is popped through
                    // ScanLicenseFragment, including that fragment itself.
                    if (TextUtils.equals("1", getArguments().getString("is_edit"))) {
                        EventBus.getDefault().post(new IsEditBean(1));
                        popBackWithName(ScanLicenseFragment.class.getName(), FragmentController.popType.INCLUDING_YOURSELF);
                    } else {
                        FlowControlBean mFlowControlBean = (FlowControlBean) ObjectCache.getInstance().get("flowControlBean");
                        EventReporter.report("mFlowControlBean.isInsure()", mFlowControlBean.isInsure() + "");
                        // A new insured order goes straight to insurance setup with is_edit "0"; a
                        // new order without insurance first asks the server for the inspection
                        // flow.
                        if (mFlowControlBean.isInsure()) {
                            Bundle mBundle = new Bundle();
                            mBundle.putString("is_edit", "0");
                            createFragmentBean()
                                    .setFragment(new InsuranceSettingFragment())
                                    .setBundle(mBundle)
                                    .commit();
                        } else {
                            requestInspectFlow();
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks the first car the server returned and copies its brand, type, spec and spec id into
     * the record. The caller must ensure adaptCars is not empty.
     */
    private void selectFirstCar() {
        selectedBrandIndex = 0;
        GetUserVinBean.DataBean.AdaptCarsBean adaptCarsBean = adaptCars.get(selectedBrandIndex);
        adaptCarsBean.setChecked(true);
        licenceInfo.setCar_brand(adaptCarsBean.getBrand());
        licenceInfo.setCar_type(adaptCarsBean.getType());
        licenceInfo.setCars_spec(adaptCarsBean.getSpec());
        licenceInfo.setSpec_id(adaptCarsBean.getSpec_id());
        carNameAdapter.setNewData(adaptCars);
        binding.rlEmptyCar.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.tvChange.setVisibility(View.VISIBLE);
    }
    /**
     * Turns the default car from the arguments into the list's bean type, writes its four fields
     * into the record and shows it as the only, already checked, entry. selectedBrandIndex is left
     * unchanged here.
     */
    private void fillCarInfoFromArguments() {
        licenceInfo.setCar_brand(defaultCarInfo.getBrand());
        licenceInfo.setCar_type(defaultCarInfo.getType());
        licenceInfo.setCars_spec(defaultCarInfo.getSpec());
        licenceInfo.setSpec_id(defaultCarInfo.getSpec_id());
        EventReporter.report("TAG:CarInfoFragment", defaultCarInfo.getBrand()
                + "==" + defaultCarInfo.getType() + "==" + defaultCarInfo.getSpec() + "==" + defaultCarInfo.getSpec_id() + "==");
        GetUserVinBean.DataBean.AdaptCarsBean carsBean = new GetUserVinBean.DataBean.AdaptCarsBean();
        carsBean.setChecked(true);
        carsBean.setBrand(defaultCarInfo.getBrand());
        carsBean.setType(defaultCarInfo.getType());
        carsBean.setSpec(defaultCarInfo.getSpec());
        carsBean.setSpec_id(defaultCarInfo.getSpec_id());
        adaptCars.clear();
        adaptCars.add(carsBean);
        carNameAdapter.setNewData(adaptCars);
        if(binding.recyclerView.getVisibility()==View.GONE){
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvChange.setVisibility(View.VISIBLE);
            binding.rlEmptyCar.setVisibility(View.GONE);
        }
    }

    /**
     * Reapplies the saved colour and type through the same toggle methods the clicks use, so the
     * checked views, the indices and the record stay in step.
     */
    private void restoreSelections() {
        EventReporter.report("TAG:CarInfoFragment", "inflateData");
        if (!TextUtils.isEmpty(licenceInfo.getCar_body_color())) {
            EventReporter.report("TAG:CarInfoFragment", "getCar_body_color:" + licenceInfo.getCar_body_color());
            selectBodyColorByName(licenceInfo.getCar_body_color());
        }

        if (!TextUtils.isEmpty(licenceInfo.getCartype())) {
            EventReporter.report("TAG:CarInfoFragment", "getCartype:" + licenceInfo.getCartype());
            selectCarTypeByCode(licenceInfo.getCartype());
        }
    }

    /**
     * Names matching a chip check that chip; for example "红色" calls toggleBodyColor(3), the red
     * chip. Any other name goes into edtColor, whose watcher stores it and highlights the field.
     */
    private void selectBodyColorByName(String name) {
        if (name.equals("黑色")) {
            toggleBodyColor(0);
        } else if (name.equals("白色")) {
            toggleBodyColor(1);
        } else if (name.equals("银色")) {
            toggleBodyColor(2);
        } else if (name.equals("红色")) {
            toggleBodyColor(3);
        } else if (name.equals("蓝色")) {
            toggleBodyColor(4);
        } else if (name.equals("灰色")) {
            toggleBodyColor(5);
        } else {
            binding.edtColor.setText(name);
        }
    }

    // The stored car type is either a numeric code or the type's display name
    private void selectCarTypeByCode(String type) {
        // There is no case for the first type, because it is already selected by default and
        // toggling it again would clear it. Unknown values leave the default. For example, "3"
        // calls toggleCarType(2), which unchecks index 0 and stores the display name of entry 2
        // rather than the code.
        switch (type) {
            case "2":
            case "大中型客车":
                toggleCarType(1);
                break;
            case "3":
            case "大型货车":
                toggleCarType(2);
                break;
            case "9":
            case "其他":
                toggleCarType(3);
                break;
        }
    }

    /**
     * The field is reset first; setText(null) runs the watcher with empty text, which only
     * restyles the field. After that, a different chip moves the check, the first pick checks it,
     * and the same chip unchecks it. For example, with index 1 checked, tapping 4 unchecks 1,
     * checks 4 and stores chip 4's text; tapping 4 again stores "" and sets the index to -1.
     */
    private void toggleBodyColor(int index) {
        binding.edtColor.setBackgroundResource(R.drawable.bg_corners_8_gray_stock);
        binding.edtColor.setTextColor(0xff333333);
        binding.edtColor.setText(null);

        if (selectedColorIndex != -1 && index != selectedColorIndex) {
            bodyColorViews.get(selectedColorIndex).setChecked(false);
            selectedColorIndex = index;
            bodyColorViews.get(selectedColorIndex).setChecked(true);
            licenceInfo.setCar_body_color(bodyColorViews.get(selectedColorIndex).getText().toString());
        } else if (selectedColorIndex == -1) {
            selectedColorIndex = index;
            bodyColorViews.get(selectedColorIndex).setChecked(true);
            licenceInfo.setCar_body_color(bodyColorViews.get(selectedColorIndex).getText().toString());
        } else if (selectedColorIndex == index) {
            bodyColorViews.get(selectedColorIndex).setChecked(false);
            selectedColorIndex = -1;
            licenceInfo.setCar_body_color("");
        }
        EventReporter.report("TAG:CarInfoFragment", licenceInfo.getCar_body_color());
    }

    /**
     * Uses the same three-way toggle as the colours, but on TypeBean flags, so each changed row is
     * rebound with notifyItemChanged. For example, with 0 selected, tapping 2 unchecks 0, checks 2
     * and stores its name; tapping 2 again sets the index to -1 and stores "".
     */
    private void toggleCarType(int index) {
        if (selectedTypeIndex == index) {
            carTypes.get(selectedTypeIndex).setChecked(false);
            carTypeAdapter.notifyItemChanged(selectedTypeIndex);
            selectedTypeIndex = -1;
            licenceInfo.setCartype("");
        } else {
            if (selectedTypeIndex == -1) {
                selectedTypeIndex = index;
                carTypes.get(selectedTypeIndex).setChecked(true);
                carTypeAdapter.notifyItemChanged(selectedTypeIndex);
                licenceInfo.setCartype(carTypes.get(selectedTypeIndex).getName());
            } else {
                carTypes.get(selectedTypeIndex).setChecked(false);
                carTypeAdapter.notifyItemChanged(selectedTypeIndex);
                selectedTypeIndex = index;
                carTypes.get(selectedTypeIndex).setChecked(true);
                carTypeAdapter.notifyItemChanged(selectedTypeIndex);
                licenceInfo.setCartype(carTypes.get(selectedTypeIndex).getName());
            }
        }
    }

    /**
     * Uses the same toggle pattern on the brand rows. Every branch ends in updateCarBrandInfo, so
     * the record always matches the row that is checked, or holds empty values when none is.
     */
    private void toggleCarBrand(int index) {
        if (selectedBrandIndex == index) {
            adaptCars.get(selectedBrandIndex).setChecked(false);
            carNameAdapter.notifyItemChanged(selectedBrandIndex);
            selectedBrandIndex = -1;
            updateCarBrandInfo();
        } else {
            if (selectedBrandIndex == -1) {
                selectedBrandIndex = index;
                adaptCars.get(selectedBrandIndex).setChecked(true);
                carNameAdapter.notifyItemChanged(selectedBrandIndex);
                updateCarBrandInfo();
            } else {
                adaptCars.get(selectedBrandIndex).setChecked(false);
                carNameAdapter.notifyItemChanged(selectedBrandIndex);
                selectedBrandIndex = index;
                adaptCars.get(selectedBrandIndex).setChecked(true);
                carNameAdapter.notifyItemChanged(selectedBrandIndex);
                updateCarBrandInfo();
            }
        }
    }

    private void updateCarBrandInfo() {
        // With no row checked, all four model fields are set to "", so a save sends empty values
        // rather than the last brand chosen.
        if (selectedBrandIndex == -1) {
            licenceInfo.setCar_brand("");
            licenceInfo.setCar_type("");
            licenceInfo.setCars_spec("");
            licenceInfo.setSpec_id("");
        } else {
            GetUserVinBean.DataBean.AdaptCarsBean adaptCarsBean = adaptCars.get(selectedBrandIndex);
            licenceInfo.setCar_brand(adaptCarsBean.getBrand());
            licenceInfo.setCar_type(adaptCarsBean.getType());
            licenceInfo.setCars_spec(adaptCarsBean.getSpec());
            licenceInfo.setSpec_id(adaptCarsBean.getSpec_id());
        }
    }

}
