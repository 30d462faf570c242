/*
 * Shows the washing service chosen on the previous screen together with the car and plate details,
 * loads the package's product list from the server, and keeps a total price in step with it.
 * loadData reads the shared UploadBean and UserQueryBean from ObjectCache and the "service"
 * argument, fills the header, then requests the package. serviceCommods is the one product list
 * the adapter shows: it is filled from the response, replaced or emptied by AddProduceBean events,
 * and recalculated after each change. Moving on writes it as JSON into the UploadBean before
 * WashingBuildOrderFragment is opened with the service.
 */
package com.garviro.project.sa.fragment.openorder.washing;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.imageload.ImageLoader;
import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.WashingPackageFragmentBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.WashingProduceAdapter;
import com.garviro.project.sa.bean.eventbusbean.AddProduceBean;
import com.garviro.project.sa.bean.eventbusbean.CloseCarModelsFragmentBean;
import com.garviro.project.sa.bean.otherbean.UploadBean;
import com.garviro.project.sa.bean.urlbean.UserQueryBean;
import com.garviro.project.sa.bean.urlbean.WashingPackageBean;
import com.garviro.project.sa.bean.urlbean.WashingServiceBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.EventReporter;
import com.jakewharton.rxbinding.view.RxView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WashingPackageFragment extends BaseFragment {
    private WashingPackageFragmentBinding binding;
    private WashingProduceAdapter produceAdapter;
    /**
     * Starts empty and is changed in place, then handed again to the adapter with setNewData.
     */
    private List<WashingPackageBean.DataBean.ServiceCommodsBean> serviceCommods = new ArrayList<>();
    private WashingServiceBean.DataBean.ServicesBean service;
    private UserQueryBean userQueryBean;
    /**
     * Null until a "200" response arrives; openAddProduce waits for it and calculateTotalPrice
     * reads the service price from it.
     */
    private WashingPackageBean.DataBean packageData;
    private UploadBean uploadBean;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_washing_package, container, false);
        initRecyclerView();
        initListeners();
        return this.binding.getRoot();
    }

    @Override
    public void loadData() {
        this.uploadBean = (UploadBean) ObjectCache.getInstance().get("uploadbean");
        this.userQueryBean = (UserQueryBean) ObjectCache.getInstance().get("userQueryBean");
        // Set by WashingDemandFragment under "service"; showCarInfo and requestPackageInfo both
        // dereference it.
        this.service = (WashingServiceBean.DataBean.ServicesBean) getArguments().getSerializable("service");
        // The header is filled before the request, so it is visible while the product list loads.
        showCarInfo();
        requestPackageInfo();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initRecyclerView() {
        this.produceAdapter = new WashingProduceAdapter(R.layout.item_wash_produce, null);
        // The list's own vertical scrolling is turned off.
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(this.mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        this.binding.produceRecycler.setLayoutManager(linearlayoutmanager);
        this.binding.produceRecycler.setHasFixedSize(true);
        this.binding.produceRecycler.setAdapter(this.produceAdapter);
    }

    private void initListeners() {
        RxView.clicks(this.binding.backButton).throttleFirst(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                popBack();
            }
        });
        RxView.clicks(this.binding.addProduceButton).throttleFirst(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                openAddProduce();
            }
        });
        RxView.clicks(this.binding.nextButton).throttleFirst(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                openBuildOrder();
            }
        });
    }

    private void openAddProduce() {
        if (this.packageData == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The current product list, including added products, is written back into packageData so
        // the add-product screen starts from what is shown here.
        this.packageData.setService_commods(this.serviceCommods);
        bundle.putSerializable("dataBean", this.packageData);
        // isOpenOrder is passed as true to the add-product screen.
        bundle.putBoolean("isOpenOrder", true);
        addFragment(new WashingAddProduceFragment(), bundle);
    }

    private void openBuildOrder() {
        // The build-order screen receives only the service; the products reach it through the
        // shared UploadBean as JSON.
        this.uploadBean.setProduceList(new Gson().toJson(this.serviceCommods));
        Bundle bundle = new Bundle();
        bundle.putSerializable("service", this.service);
        addFragment(new WashingBuildOrderFragment(), bundle);
    }

    private void requestPackageInfo() {
        this.stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        // The package is looked up by the id of the service passed in.
        param.put("service_id", this.service.getServiceid());
        OkHttpUtils.post().tag(this).params(param).url(NetWorkURLBean.SERVICE_INFO).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                this.handleResponse((String) response);
            }

            public void handleResponse(String response) {
                stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                parseResult(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
            }
        });
    }

    private void parseResult(String response) {
        EventReporter.report("TAG:WashingPackageFragment", response);
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String code = jsonObject.getString("code");
                jsonObject.getString("msg");
                if (TextUtils.equals("200", code)) {
                    WashingPackageBean bean = new Gson().fromJson(response, WashingPackageBean.class);
                    // Products from the response are appended to serviceCommods, and the total is
                    // computed once packageData is set.
                    this.packageData = bean.getData();
                    List<WashingPackageBean.DataBean.ServiceCommodsBean> list = this.packageData.getService_commods();
                    if (list != null && list.size() > 0) {
                        this.serviceCommods.addAll(list);
                    }
                    this.produceAdapter.setNewData(this.serviceCommods);
                    calculateTotalPrice();
                }
            } catch (JSONException exception) {
                exception.printStackTrace();
                // Unlike a non-"200" code, which leaves the content state showing, a JSON parse
                // failure switches to the error state.
                this.stateLayout.show(StateLayout.StateLayoutType.ErrorState);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AddProduceBean addProduceBean) {
        // Message "0" replaces the whole list with the event's products and "2" empties it; any
        // other message is ignored. Both paths recompute the total.
        if (TextUtils.equals("0", addProduceBean.getMsg())) {
            List<WashingPackageBean.DataBean.ServiceCommodsBean> services = addProduceBean.getServiceCommodsBeans();
            this.serviceCommods.clear();
            this.serviceCommods.addAll(services);
            this.produceAdapter.setNewData(this.serviceCommods);
            calculateTotalPrice();
        } else if (TextUtils.equals("2", addProduceBean.getMsg())) {
            this.serviceCommods.clear();
            this.produceAdapter.setNewData(this.serviceCommods);
            calculateTotalPrice();
        }
    }

    private void showCarInfo() {
        // The cached "closebean" is used first, and when a UserQueryBean exists its first car
        // overrides it. Example: if both exist and that car has no brand image, the image is
        // hidden even though closebean loaded one.
        CloseCarModelsFragmentBean carModels = (CloseCarModelsFragmentBean) ObjectCache.getInstance().get("closebean");
        if (carModels == null) {
            this.binding.brandImage.setVisibility(View.INVISIBLE);
            this.binding.carInfoText.setVisibility(View.INVISIBLE);
        } else {
            this.binding.carInfoText.setText(carModels.getCar_brand() + " " + carModels.getCar_type());
            ImageLoader.getInstance().loadImage(carModels.getBrand_img(), this.binding.brandImage, true);
        }
        if (this.userQueryBean != null) {
            // Only the first car in the user's list is shown.
            UserQueryBean.DataBean.UsersCarsBean userCar = this.userQueryBean.getData().getUsers_cars().get(0);
            if (!TextUtils.isEmpty(userCar.getBrand_img())) {
                ImageLoader.getInstance().loadImage(userCar.getBrand_img(), this.binding.brandImage, true);
                this.binding.brandImage.setVisibility(View.VISIBLE);
            } else {
                this.binding.brandImage.setVisibility(View.INVISIBLE);
            }
            if (TextUtils.isEmpty(userCar.getCar_info())) {
                this.binding.carInfoText.setVisibility(View.INVISIBLE);
            } else {
                this.binding.carInfoText.setText(userCar.getCar_info());
                this.binding.carInfoText.setVisibility(View.VISIBLE);
            }
        }
        this.binding.plateNumberText.setText(this.uploadBean.getCar_number());
        // The plate styling is changed only when a colour is stored; otherwise the layout default
        // stays.
        if (!TextUtils.isEmpty(this.uploadBean.getPlate_color())) {
            setPlateColor(this.uploadBean.getPlate_color());
        }
        if (!TextUtils.isEmpty(this.service.getImages())) {
            ImageLoader.getInstance().loadImage(this.service.getImages(), this.binding.serviceImage, true);
        }
        if (!TextUtils.isEmpty(this.service.getTitle())) {
            this.binding.serviceTitleText.setText(this.service.getTitle());
        }

        if (!TextUtils.isEmpty(this.service.getPrice())) {
            this.binding.servicePriceText.setText(this.service.getPrice());
        }
    }

    private void setPlateColor(String color) {
        // Each known plate colour gets its own background drawable and a contrasting text colour;
        // an unmatched value leaves the plate styling unchanged.
        switch (color) {
            case "蓝":
                this.binding.plateNumberText.setBackgroundResource(R.drawable.ic_plate_bg_blue_s);
                this.binding.plateNumberText.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case "黄":
                this.binding.plateNumberText.setBackgroundResource(R.drawable.ic_plate_bg_yellow_s);
                this.binding.plateNumberText.setTextColor(Color.parseColor("#000000"));
                break;
            case "白":
                this.binding.plateNumberText.setBackgroundResource(R.drawable.ic_plate_bg_white_s);
                this.binding.plateNumberText.setTextColor(Color.parseColor("#000000"));
                break;
            case "黑":
                this.binding.plateNumberText.setBackgroundResource(R.drawable.ic_plate_bg_black_s);
                this.binding.plateNumberText.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case "绿":
                this.binding.plateNumberText.setBackgroundResource(R.drawable.ic_plate_bg_green_s);
                this.binding.plateNumberText.setTextColor(Color.parseColor("#000000"));
                break;
        }
    }

    // Total = service price + price * count of every added product that is not part of the original package
    private void calculateTotalPrice() {
        // Example: service price "30", the package's own items (is_orignal "1") add nothing, and
        // one added item priced "15" with count "2" adds 30, giving "60.00". Every price and count
        // must parse as a double.
        DecimalFormat decimalformat = new DecimalFormat("0.00");
        Double fuPrice = 0.0;
        Double yuanPrice = 0.0;
        Double servicePrice = Double.parseDouble(this.packageData.getService().getPrice());
        if (this.serviceCommods != null && this.serviceCommods.size() > 0) {
            for (WashingPackageBean.DataBean.ServiceCommodsBean bean : this.serviceCommods) {
                if (TextUtils.equals(bean.getIs_orignal(), "1")) {
                    fuPrice += 0;
                } else {
                    yuanPrice += Double.parseDouble(bean.getPrice()) * Double.parseDouble(bean.getCount());
                }
            }
        }

        Double totalPrice = yuanPrice + fuPrice + servicePrice;
        // The "0.00" pattern always prints two decimals, so 45.5 shows as 45.50.
        this.binding.totalPriceText.setText(decimalformat.format(totalPrice));
    }
}
