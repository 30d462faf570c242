/*
 * Shows a read-only summary of one repair order's vehicle inspection: it posts the order code
 * taken from the fragment arguments to the inspect-detail endpoint and lays the answer out in
 * eight sections. createContentView inflates the layout and wires nine RecyclerViews to their
 * adapters, which stay empty until data arrives. loadData reads the order code and starts the
 * request; the callback switches the state layout to content or error and hands the raw JSON to
 * parseInspectDetail, which stores the Gson-mapped bean in inspectDetail and calls
 * showInspectDetail. showInspectDetail sets the overall progress bar and then calls one show
 * method per section; each of them hides its block when that section's percent is null, and
 * otherwise fills its adapter or labels and colors its percent text against a threshold of 50.
 * Tapping a tyre, surface or interior thumbnail opens a full-screen image pager fragment on the
 * back stack.
 */
package com.garviro.project.sa.fragment.openorder.repair;

import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.RepairOrderInfoBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.otherbean.CarBodyInfoClassificationImageBean;
import com.garviro.project.boss.bean.otherbean.CarBodyInfoTyreImageBean;
import com.garviro.project.boss.bean.otherbean.CommitOrderDecorationBean;
import com.garviro.project.boss.fragment.imageshow.TouchImageViewPagerFragment;
import com.garviro.project.sa.adapter.SimpleImageAdapter;
import com.garviro.project.sa.adapter.SimpleInfoAdapter;
import com.garviro.project.sa.adapter.SimpleInsureAdapter;
import com.garviro.project.sa.adapter.SimpleNameAdapter;
import com.garviro.project.sa.bean.otherbean.SimpleInfoBean;
import com.garviro.project.sa.bean.otherbean.SimpleInsureBean;
import com.garviro.project.sa.bean.urlbean.InspectDetailBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.IamgeView.TouchImage.TouchImageBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment owns all view state through the data binding and the adapters below, and it fills
 * them only from the response handler. The binding must therefore exist, which createContentView
 * ensures, before any response can arrive.
 */
public class RepairOrderInfoFragment extends BaseFragment {

    /**
     * Generated binding for fragment_sa_repair_order_info; set in createContentView and used by
     * every show method.
     */
    private RepairOrderInfoBinding binding;
    /**
     * Label/value rows for the customer section; its content depends on whether the customer is a
     * person or a company.
     */
    private SimpleInfoAdapter userInfoAdapter;
    private SimpleInfoAdapter carInfoAdapter;
    private SimpleInsureAdapter insuranceAdapter;
    /**
     * Thumbnail URLs from the surface check, shown in a horizontal strip.
     */
    private SimpleImageAdapter surfaceImageAdapter;
    private SimpleImageAdapter tyreImageAdapter;
    private SimpleImageAdapter interiorImageAdapter;
    /**
     * Names of the equipment items found on the car, laid out in a two-column grid.
     */
    private SimpleNameAdapter goodsAdapter;
    /**
     * Name/state rows for the function check; the value is one of two fixed state labels.
     */
    private SimpleInfoAdapter functionsAdapter;
    private SimpleInfoAdapter gasAdapter;
    /**
     * Defaults to an empty string, so the request still carries an ordercode parameter when the
     * arguments hold none.
     */
    private String orderCode = "";
    /**
     * Last successful response mapped by Gson; only replaced when the response code is "200".
     */
    private InspectDetailBean inspectDetail;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the base fragment takes the returned root view and
        // attaches it itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_repair_order_info, container, false);
        // Adapters are created before any data exists, so the lists are empty until
        // showInspectDetail calls setNewData on each of them.
        initAdapters();
        // Only the back button is wired here; thumbnail click listeners are set later, once image
        // data is known.
        bindClickListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // getArguments() must be non-null here; the fragment expects to be created with a Bundle
        // that holds "orderCode".
        String orderCodeTemp = getArguments().getString("orderCode");
        // An empty or missing code leaves the field at its default "" instead of overwriting it
        // with null, so the params map never holds a null value.
        if (!TextUtils.isEmpty(orderCodeTemp)) {
            orderCode = orderCodeTemp;
        }
        // Each call to loadData sends a fresh request; nothing here checks whether one is already
        // in flight.
        requestInspectDetail();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * All nine lists sit inside the page's own scroll container, so each layout manager overrides
     * canScrollVertically to return false and leaves vertical scrolling to the outer view.
     */
    private void initAdapters() {
        // A null initial data list is passed; the adapter is given real lists later through
        // setNewData.
        userInfoAdapter = new SimpleInfoAdapter(R.layout.item_simple_info, null);
        LinearLayoutManager usermanager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerViewUser.setLayoutManager(usermanager);
        // setHasFixedSize tells the RecyclerView that content changes do not change its own size,
        // which saves re-layout when setNewData swaps the list.
        binding.recyclerViewUser.setHasFixedSize(true);
        binding.recyclerViewUser.setAdapter(userInfoAdapter);

        carInfoAdapter = new SimpleInfoAdapter(R.layout.item_simple_info, null);
        LinearLayoutManager carmanager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerViewCar.setLayoutManager(carmanager);
        binding.recyclerViewCar.setHasFixedSize(true);
        binding.recyclerViewCar.setAdapter(carInfoAdapter);

        insuranceAdapter = new SimpleInsureAdapter(R.layout.item_simple_insure, null);
        LinearLayoutManager insuranceManager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerViewInsure.setLayoutManager(insuranceManager);
        binding.recyclerViewInsure.setHasFixedSize(true);
        binding.recyclerViewInsure.setAdapter(insuranceAdapter);

        surfaceImageAdapter = new SimpleImageAdapter(R.layout.item_simple_image, null);
        LinearLayoutManager showmanager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The three image strips scroll horizontally; turning off vertical scrolling does not
        // affect horizontal swipes.
        showmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewShow.setLayoutManager(showmanager);
        binding.recyclerViewShow.setHasFixedSize(true);
        binding.recyclerViewShow.setAdapter(surfaceImageAdapter);

        tyreImageAdapter = new SimpleImageAdapter(R.layout.item_simple_image, null);
        LinearLayoutManager tyreManager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        tyreManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewTyreShow.setLayoutManager(tyreManager);
        binding.recyclerViewTyreShow.setHasFixedSize(true);
        binding.recyclerViewTyreShow.setAdapter(tyreImageAdapter);

        interiorImageAdapter = new SimpleImageAdapter(R.layout.item_simple_image, null);
        LinearLayoutManager interiorManager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        interiorManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewInteriorShow.setLayoutManager(interiorManager);
        binding.recyclerViewInteriorShow.setHasFixedSize(true);
        binding.recyclerViewInteriorShow.setAdapter(interiorImageAdapter);

        goodsAdapter = new SimpleNameAdapter(R.layout.item_simple_name, null);
        // Two columns with span count 2: for example, five equipment names fill three rows, with
        // the last row holding one name.
        GridLayoutManager goodsmanager = new GridLayoutManager(mainActivity, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerViewEquipment.setLayoutManager(goodsmanager);
        binding.recyclerViewEquipment.setHasFixedSize(true);
        binding.recyclerViewEquipment.setAdapter(goodsAdapter);

        functionsAdapter = new SimpleInfoAdapter(R.layout.item_simple_info, null);
        LinearLayoutManager functionmanager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerViewFunction.setLayoutManager(functionmanager);
        binding.recyclerViewFunction.setHasFixedSize(true);
        binding.recyclerViewFunction.setAdapter(functionsAdapter);

        gasAdapter = new SimpleInfoAdapter(R.layout.item_simple_info, null);
        LinearLayoutManager oilmanager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerViewOil.setLayoutManager(oilmanager);
        binding.recyclerViewOil.setHasFixedSize(true);
        binding.recyclerViewOil.setAdapter(gasAdapter);
    }

    private void bindClickListeners() {
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // calls popBack once rather than popping two fragments.
        RxView.clicks(binding.imageBack).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> popBack());
    }

    private void requestInspectDetail() {
        // The loading state stays up until one of the two callback branches below replaces it with
        // the content or error state.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The server key is lowercase "ordercode", unlike the "orderCode" argument key read in
        // loadData.
        params.put("ordercode", orderCode);
        // Caching is off, so every load fetches the current inspection. The request tag is this
        // fragment, the same object getEventTag returns.
        OkHttpUtils
                .post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.INSPECT_DETAIL_NEW)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        // The library passes the body as Object; this cast assumes the response
                        // arrives as a String.
                        handleResponse((String) response);
                    }

                    public void handleResponse(String response) {
                        // The content state is shown before parsing, so a reply whose code is not
                        // "200" still shows the content view, with only a toast for the message.
                        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                        parseInspectDetail(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A network or HTTP failure only switches to the error state;
                        // inspectDetail and the lists keep whatever they showed before.
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                    }
                });
    }

    private void parseInspectDetail(String response) {
        // The raw body is passed to EventReporter under this fragment's name before any parsing
        // takes place.
        EventReporter.report("RepairOrderInfoFragment", response);

        // A null body is ignored silently, and the layout stays in the content state set by the
        // caller.
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // getString throws JSONException when "code" or "msg" is missing, and the catch
                // below then drops the whole response without showing anything.
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                // The code is compared as text, so a numeric 200 in the JSON also matches because
                // getString converts it to "200".
                if (TextUtils.equals("200", code)) {
                    // The body is parsed a second time, now into the typed bean; JSONObject was
                    // used only to read code and msg.
                    inspectDetail = new Gson().fromJson(response, InspectDetailBean.class);
                    showInspectDetail();
                } else {
                    // On any other code the server message is shown as a toast and the earlier
                    // inspectDetail and views stay as they were.
                    ToastUtil2.showToast(mainActivity, msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示数据
     */
    private void showInspectDetail() {
        // inspect_percent must be a decimal integer string; Integer.parseInt throws
        // NumberFormatException otherwise, and parseInspectDetail catches only JSONException.
        binding.progressBar.setProgress(Integer.parseInt(inspectDetail.getData().getInspect_percent()));
        // Threshold at 50: "49" selects progressbar_min and "50" selects progressbar. The same
        // threshold picks the percent text color in every section below.
        if (Integer.parseInt(inspectDetail.getData().getInspect_percent()) < 50) {
            binding.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_min));
        } else {
            binding.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar));
        }
        // Each section's data comes from data.list; the show methods do not guard against a null
        // section bean, so every section object must be present in the response.
        showUserInfo(inspectDetail.getData().getList().getUser_info());
        showCarInfo(inspectDetail.getData().getList().getCar_info());
        showInsuranceInfo(inspectDetail.getData().getList().getInsurance_info());
        showInspectInfo(inspectDetail.getData().getList().getInspect_info());
        showInteriorInfo(inspectDetail.getData().getList().getInterior_info());

        // The equipment, function and gas sections follow; each is built independently of the
        // image sections above.
        showGoodsInfo(inspectDetail.getData().getList().getGoods_info());
        showFunctionsInfo(inspectDetail.getData().getList().getFunctions_info());
        showGasInfo(inspectDetail.getData().getList().getGas_info());
    }

    private void showUserInfo(InspectDetailBean.DataBean.ListBean.UserInfoBean user_info) {
        // A null percent means the section has no data, and the whole block is hidden; an empty
        // string would reach parseInt below and throw.
        if (user_info.getPercent() == null) {
            binding.rlUser.setVisibility(View.GONE);
        } else {
            // The percent is shown as received with "%" appended, so "45" appears as "45%".
            binding.tvPercentUser.setText(user_info.getPercent() + "%");
            // Below 50 takes the first color and 50 or more the second, for example "30" versus
            // "80".
            if (Integer.parseInt(user_info.getPercent()) < 50) {
                binding.tvPercentUser.setTextColor(Color.parseColor("#FFFF383D"));
            } else {
                binding.tvPercentUser.setTextColor(Color.parseColor("#FF62AC0D"));
            }

            List<SimpleInfoBean> userBeen = new ArrayList<>();
            // Only an is_unit of exactly "0" selects the personal layout; any other value,
            // including null, selects the company layout.
            if (TextUtils.equals("0", user_info.getIs_unit())) {
                // Both branches add seven rows, but the personal branch shows the ID card and uses
                // store_alias as the customer name, while the company branch shows the full
                // company name and uses store_alias as the short name.
                userBeen.add(new SimpleInfoBean("客户类型", "个人"));
                userBeen.add(new SimpleInfoBean("客户电话", user_info.getMobile()));
                userBeen.add(new SimpleInfoBean("客户姓名", user_info.getStore_alias()));
                userBeen.add(new SimpleInfoBean("客户身份证", user_info.getId_card()));
                userBeen.add(new SimpleInfoBean("送修人姓名", user_info.getSend_name()));
                userBeen.add(new SimpleInfoBean("送修人手机", user_info.getSend_mobile()));
                userBeen.add(new SimpleInfoBean("送修人身份证", user_info.getSend_id_card()));
            } else {
                userBeen.add(new SimpleInfoBean("客户类型", "企业"));
                userBeen.add(new SimpleInfoBean("企业全称", user_info.getUnit_full_name()));
                userBeen.add(new SimpleInfoBean("企业简称", user_info.getStore_alias()));
                userBeen.add(new SimpleInfoBean("企业电话", user_info.getMobile()));
                userBeen.add(new SimpleInfoBean("送修人姓名", user_info.getSend_name()));
                userBeen.add(new SimpleInfoBean("送修人手机", user_info.getSend_mobile()));
                userBeen.add(new SimpleInfoBean("送修人身份证", user_info.getSend_id_card()));
            }
            // setNewData replaces the adapter's list, so a second load shows the new rows rather
            // than appending to the old ones.
            userInfoAdapter.setNewData(userBeen);
        }
    }

    private void showCarInfo(InspectDetailBean.DataBean.ListBean.CarInfoBean car_info) {
        // Same hide-on-null rule as the customer section.
        if (car_info.getPercent() == null) {
            binding.rlCar.setVisibility(View.GONE);
        } else {
            binding.tvPercentCar.setText(car_info.getPercent() + "%");
            if (Integer.parseInt(car_info.getPercent()) < 50) {
                binding.tvPercentCar.setTextColor(Color.parseColor("#FFFF383D"));
            } else {
                binding.tvPercentCar.setTextColor(Color.parseColor("#FF62AC0D"));
            }

            // Twelve fixed rows in display order; null values from the bean are passed through to
            // SimpleInfoBean unchanged.
            List<SimpleInfoBean> carBeen = new ArrayList<>();
            carBeen.add(new SimpleInfoBean("车牌号", car_info.getCar_number()));
            carBeen.add(new SimpleInfoBean("车辆识别代码", car_info.getCarvin()));
            carBeen.add(new SimpleInfoBean("发动机", car_info.getEngine_number()));
            carBeen.add(new SimpleInfoBean("所有人", car_info.getOwner()));
            carBeen.add(new SimpleInfoBean("品牌型号", car_info.getModel()));
            carBeen.add(new SimpleInfoBean("使用性质", car_info.getUse_character()));
            carBeen.add(new SimpleInfoBean("注册日期", car_info.getRegister_date()));
            carBeen.add(new SimpleInfoBean("发证日期", car_info.getIssue_date()));
            carBeen.add(new SimpleInfoBean("地址", car_info.getAddress()));

            // The last three rows come from spec and body fields rather than the registration
            // fields above.
            carBeen.add(new SimpleInfoBean("车型", car_info.getCar_spec()));
            carBeen.add(new SimpleInfoBean("车身颜色", car_info.getCar_body_color()));
            carBeen.add(new SimpleInfoBean("车辆类型", car_info.getCartype()));
            carInfoAdapter.setNewData(carBeen);
        }

    }

    private void showInsuranceInfo(InspectDetailBean.DataBean.ListBean.InsuranceInfoBean insurance_info) {
        // Same hide-on-null rule as the customer section.
        if (insurance_info.getPercent() == null) {
            binding.rlInsure.setVisibility(View.GONE);
        } else {
            binding.tvPercentInsure.setText(insurance_info.getPercent() + "%");
            if (Integer.parseInt(insurance_info.getPercent()) < 50) {
                binding.tvPercentInsure.setTextColor(Color.parseColor("#FFFF383D"));
            } else {
                binding.tvPercentInsure.setTextColor(Color.parseColor("#FF62AC0D"));
            }

            // Exactly three rows: compulsory insurance, commercial insurance and the annual
            // inspection; the adapter receives them in that order.
            List<SimpleInsureBean> insureBeen = new ArrayList<>();
            // Each insurance row carries its label, expiry date, insurer and an images value taken
            // from the bean.
            SimpleInsureBean insureForce = new SimpleInsureBean(
                    "交强险",
                    insurance_info.getTCI_expire(),
                    insurance_info.getInsurance_force(),
                    insurance_info.getInsurance_force_images());
            SimpleInsureBean insureCompany = new SimpleInsureBean(
                    "商业险",
                    insurance_info.getVCI_expire(),
                    insurance_info.getInsurance_company(),
                    insurance_info.getInsurance_company_images());
            // The inspection row has no insurer or images, so it passes empty strings for both.
            SimpleInsureBean insureYear = new SimpleInsureBean(
                    "车辆年检",
                    insurance_info.getValid_car_date(),
                    "",
                    "");
            insureBeen.add(insureForce);
            insureBeen.add(insureCompany);
            insureBeen.add(insureYear);
            insuranceAdapter.setNewData(insureBeen);
        }
    }

    private void showInspectInfo(InspectDetailBean.DataBean.ListBean.InspectInfoBean inspect_info) {
        // The surface/tyre section is hidden only by its own percent; the tyre and surface
        // sub-parts below are checked separately.
        if (inspect_info.getPercent() == null) {
            binding.rlShow.setVisibility(View.GONE);
        } else {
            // getTyre_check() must be non-null; only the list returned from it is null-checked.
            List<CarBodyInfoTyreImageBean.ImageInfoSumBeanX> image_tyre_check = inspect_info.getTyre_check().getImage_info_sum();
            if(image_tyre_check!=null&&image_tyre_check.size()>0) {
                // Only the first summary entry is read; any further entries in image_info_sum are
                // ignored.
                CarBodyInfoTyreImageBean.ImageInfoSumBeanX imageInfoSumTyre = inspect_info.getTyre_check().getImage_info_sum().get(0);
                // A label changes only when its count is non-empty and greater than zero, for
                // example tyre_damage "3" gives the text with "（3）" and the alert color, while "0"
                // or "" leaves the layout's default text and color.
                if (!TextUtils.isEmpty(imageInfoSumTyre.getTyre_damage()) && Integer.parseInt(imageInfoSumTyre.getTyre_damage()) > 0) {
                    binding.tvSS.setText("损伤（" + imageInfoSumTyre.getTyre_damage() + "）");
                    binding.tvSS.setTextColor(Color.parseColor("#FFFF383D"));
                }
                if (!TextUtils.isEmpty(imageInfoSumTyre.getTyre_rip()) && Integer.parseInt(imageInfoSumTyre.getTyre_rip()) > 0) {
                    binding.tvLK.setText("裂口（" + imageInfoSumTyre.getTyre_rip() + "）");
                    binding.tvLK.setTextColor(Color.parseColor("#FFFF383D"));
                }
                if (!TextUtils.isEmpty(imageInfoSumTyre.getTyre_aging()) && Integer.parseInt(imageInfoSumTyre.getTyre_aging()) > 0) {
                    binding.tvLH.setText("老化（" + imageInfoSumTyre.getTyre_aging() + "）");
                    binding.tvLH.setTextColor(Color.parseColor("#FFFF383D"));
                }
            }

            // The surface summary follows the same first-entry, count-above-zero rule, here for
            // six damage kinds.
            List<CarBodyInfoClassificationImageBean.ImageInfoSumBean> image_surface_check = inspect_info.getSurface_check().getImage_info_sum();
            if(image_surface_check!=null&&image_surface_check.size()>0) {
                // getSurface_check() must be non-null, as with the tyre check above.
                CarBodyInfoClassificationImageBean.ImageInfoSumBean image_info_sum = inspect_info.getSurface_check().getImage_info_sum().get(0);
                if (!TextUtils.isEmpty(image_info_sum.getAX()) && Integer.parseInt(image_info_sum.getAX()) > 0) {
                    binding.tvAX.setText("凹陷（" + image_info_sum.getAX() + "）");
                    binding.tvAX.setTextColor(Color.parseColor("#FFFF383D"));
                }
                if (!TextUtils.isEmpty(image_info_sum.getDQ()) && Integer.parseInt(image_info_sum.getDQ()) > 0) {
                    binding.tvDQ.setText("掉漆（" + image_info_sum.getDQ() + "）");
                    binding.tvDQ.setTextColor(Color.parseColor("#FFFF383D"));
                }
                if (!TextUtils.isEmpty(image_info_sum.getGH()) && Integer.parseInt(image_info_sum.getGH()) > 0) {
                    binding.tvGH.setText("刮痕（" + image_info_sum.getGH() + "）");
                    binding.tvGH.setTextColor(Color.parseColor("#FFFF383D"));
                }
                if (!TextUtils.isEmpty(image_info_sum.getLW()) && Integer.parseInt(image_info_sum.getLW()) > 0) {
                    binding.tvLW.setText("裂纹（" + image_info_sum.getLW() + "）");
                    binding.tvLW.setTextColor(Color.parseColor("#FFFF383D"));
                }
                if (!TextUtils.isEmpty(image_info_sum.getPS()) && Integer.parseInt(image_info_sum.getPS()) > 0) {
                    binding.tvPS.setText("破损（" + image_info_sum.getPS() + "）");
                    binding.tvPS.setTextColor(Color.parseColor("#FFFF383D"));
                }
                if (!TextUtils.isEmpty(image_info_sum.getXS()) && Integer.parseInt(image_info_sum.getXS()) > 0) {
                    binding.tvXS.setText("锈蚀（" + image_info_sum.getXS() + "）");
                    binding.tvXS.setTextColor(Color.parseColor("#FFFF383D"));
                }
            }

            // Declared final so the click listener below can read the full tyre image list,
            // descriptions included, when a thumbnail is tapped.
            final List<CarBodyInfoTyreImageBean.ImagesBeanX> imagesBeanTyres = inspect_info.getTyre_check().getImages();
            if(imagesBeanTyres!=null&&imagesBeanTyres.size()>0){
                // The strip receives only the image strings; descriptions stay in imagesBeanTyres
                // for the pager.
                List<String> images_mini = new ArrayList<>();
                if (imagesBeanTyres != null && imagesBeanTyres.size() > 0) {
                    for (CarBodyInfoTyreImageBean.ImagesBeanX bean : imagesBeanTyres) {
                        images_mini.add(bean.getImages());

                        CarBodyInfoTyreImageBean.ImagesBeanX imagesDescribeMiniInfo = new CarBodyInfoTyreImageBean.ImagesBeanX();
                        imagesDescribeMiniInfo.setImages(bean.getImages());
                        imagesDescribeMiniInfo.setDescribe(bean.getDescribe());
                        imagesDescribeMiniInfo.setImages(bean.getImages());
                    }
                    // The thumbnail list and imagesBeanTyres share the same order, so an adapter
                    // position also indexes the full list.
                    tyreImageAdapter.setNewData(images_mini);
                    tyreImageAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                        @Override
                        public void onItemClick(View adapterView, int position) {
                            Bundle bundle = new Bundle();
                            TouchImageBean touchImageBean = new TouchImageBean();
                            // The tapped position becomes the pager's starting page; for example
                            // the third thumbnail opens at index 2.
                            touchImageBean.setCurrentItem(position);
                            touchImageBean.setVisibilityInfo(true);
                            // The cast requires getImages() to return an ArrayList at runtime,
                            // which Gson's default list type is; another List type would throw
                            // ClassCastException on tap.
                            touchImageBean.setImagesDescribeInfoTyre((ArrayList<CarBodyInfoTyreImageBean.ImagesBeanX>) imagesBeanTyres);
                            bundle.putSerializable("TouchImageBean", touchImageBean);
                            // Image type 2 is used for the tyre list, 1 for the surface list and 3
                            // for the interior list.
                            touchImageBean.setImageType(2);
                            // The pager is added to the back stack, so back returns to this
                            // summary page.
                            createFragmentBean().setFragment(new TouchImageViewPagerFragment()).setBundle(bundle).setAddToBackStack(true).commit();
                        }
                    });
                } else {
                    binding.recyclerViewTyreShow.setVisibility(View.GONE);
                }
            }

            // Unlike the tyre list, this cast runs when the section is shown, not on tap, so a
            // non-ArrayList from getImages() would fail while rendering.
            final ArrayList<CarBodyInfoClassificationImageBean.ImagesBean> imagesBeans = (ArrayList<CarBodyInfoClassificationImageBean.ImagesBean>) inspect_info.getSurface_check().getImages();
            if(imagesBeans!=null&&imagesBeans.size()>0){
                List<String> images_mini = new ArrayList<>();
                if (imagesBeans != null && imagesBeans.size() > 0) {
                    for (CarBodyInfoClassificationImageBean.ImagesBean bean : imagesBeans) {
                        images_mini.add(bean.getImages());

                        CarBodyInfoClassificationImageBean.ImagesBean imagesDescribeMiniInfo = new CarBodyInfoClassificationImageBean.ImagesBean();
                        imagesDescribeMiniInfo.setImages(bean.getImages());
                        imagesDescribeMiniInfo.setDescribe(bean.getDescribe());
                        imagesDescribeMiniInfo.setImages(bean.getImages());
                    }
                    // Replaces the surface strip's data and listener on each successful load.
                    surfaceImageAdapter.setNewData(images_mini);
                    surfaceImageAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                        @Override
                        public void onItemClick(View adapterView, int position) {
                            Bundle bundle = new Bundle();
                            TouchImageBean touchImageBean = new TouchImageBean();
                            touchImageBean.setCurrentItem(position);
                            touchImageBean.setVisibilityInfo(true);
                            // The surface list is passed without a cast because imagesBeans is
                            // already an ArrayList.
                            touchImageBean.setImagesDescribeInfo(imagesBeans);
                            bundle.putSerializable("TouchImageBean", touchImageBean);
                            touchImageBean.setImageType(1);
                            createFragmentBean().setFragment(new TouchImageViewPagerFragment()).setBundle(bundle).setAddToBackStack(true).commit();
                        }
                    });
                } else {
                    binding.recyclerViewShow.setVisibility(View.GONE);
                }
            }

            // The section's percent label is set after the images; a parse failure above would
            // leave it unset.
            binding.tvPercentShow.setText(inspect_info.getPercent() + "%");
            // Same threshold at 50 as the other sections.
            if (Integer.parseInt(inspect_info.getPercent()) < 50) {
                binding.tvPercentShow.setTextColor(Color.parseColor("#FFFF383D"));
            } else {
                binding.tvPercentShow.setTextColor(Color.parseColor("#FF62AC0D"));
            }
        }
    }

    private void showInteriorInfo(InspectDetailBean.DataBean.ListBean.InteriorInfoBean interior_info) {
        // The interior block hides on a null percent like the others.
        if (interior_info.getPercent() == null) {
            binding.rlInteriorShow.setVisibility(View.GONE);
        } else {
            List<CommitOrderDecorationBean.InteriorCheckBean.ImageInfoSumBean> imageInfoSumBeanList = interior_info.getImage_info_sum();
            // Everything that follows, including the image strip and the percent label, is filled
            // only when the summary list is non-empty; with an empty summary the block stays
            // visible with its layout defaults.
            if(imageInfoSumBeanList!=null&&imageInfoSumBeanList.size()>0) {
                // Only the first summary entry is read, as in the tyre and surface checks.
                CommitOrderDecorationBean.InteriorCheckBean.ImageInfoSumBean imageInfoSumBean = interior_info.getImage_info_sum().get(0);
                // Five interior counts follow the same count-above-zero rule.
                if (!TextUtils.isEmpty(imageInfoSumBean.getIn_torn()) && Integer.parseInt(imageInfoSumBean.getIn_torn()) > 0) {
                    binding.tvPSI.setText("破损（" + imageInfoSumBean.getIn_torn() + "）");
                    binding.tvPSI.setTextColor(Color.parseColor("#FFFF383D"));
                }
                if (!TextUtils.isEmpty(imageInfoSumBean.getIn_dirty()) && Integer.parseInt(imageInfoSumBean.getIn_dirty()) > 0) {
                    binding.tvZW.setText("脏污（" + imageInfoSumBean.getIn_dirty() + "）");
                    binding.tvZW.setTextColor(Color.parseColor("#FFFF383D"));
                }
                if (!TextUtils.isEmpty(imageInfoSumBean.getIn_loss()) && Integer.parseInt(imageInfoSumBean.getIn_loss()) > 0) {
                    binding.tvInteriorLoss.setText("掉漆（" + imageInfoSumBean.getIn_loss() + "）");
                    binding.tvInteriorLoss.setTextColor(Color.parseColor("#FFFF383D"));
                }
                if (!TextUtils.isEmpty(imageInfoSumBean.getIn_abrasion()) && Integer.parseInt(imageInfoSumBean.getIn_abrasion()) > 0) {
                    binding.tvMS.setText("磨损（" + imageInfoSumBean.getIn_abrasion() + "）");
                    binding.tvMS.setTextColor(Color.parseColor("#FFFF383D"));
                }
                if (!TextUtils.isEmpty(imageInfoSumBean.getIn_damage()) && Integer.parseInt(imageInfoSumBean.getIn_damage()) > 0) {
                    binding.tvSH.setText("损坏（" + imageInfoSumBean.getIn_damage() + "）");
                    binding.tvSH.setTextColor(Color.parseColor("#FFFF383D"));
                }

                // The interior image strip stays inside the summary branch, unlike the tyre and
                // surface strips, which sit outside their summary checks.
                final List<CommitOrderDecorationBean.InteriorCheckBean.ImagesBean> imagesBeans = interior_info.getImages();
                if(imagesBeans!=null&&imagesBeans.size()>0) {
                    List<String> images_mini = new ArrayList<>();
                    if (imagesBeans != null && imagesBeans.size() > 0) {
                        for (CommitOrderDecorationBean.InteriorCheckBean.ImagesBean bean : imagesBeans) {
                            images_mini.add(bean.getImages());
                        }
                        // Only image strings go to the strip; the full beans are kept for the
                        // pager.
                        interiorImageAdapter.setNewData(images_mini);
                        interiorImageAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                            @Override
                            public void onItemClick(View adapterView, int position) {
                                Bundle bundle = new Bundle();
                                TouchImageBean touchImageBean = new TouchImageBean();
                                touchImageBean.setCurrentItem(position);
                                touchImageBean.setVisibilityInfo(true);
                                // Same runtime ArrayList requirement as the tyre cast.
                                touchImageBean.setImagesInteriorInfoTyre((ArrayList<CommitOrderDecorationBean.InteriorCheckBean.ImagesBean>) imagesBeans);
                                bundle.putSerializable("TouchImageBean", touchImageBean);
                                touchImageBean.setImageType(3);
                                createFragmentBean().setFragment(new TouchImageViewPagerFragment()).setBundle(bundle).setAddToBackStack(true).commit();
                            }
                        });
                    } else {
                        binding.recyclerViewInteriorShow.setVisibility(View.GONE);
                    }
                }

                // For example percent "62" shows "62%" and, being 50 or more, takes the second
                // color.
                binding.tvPercentInteriorShow.setText(interior_info.getPercent() + "%");
                if (Integer.parseInt(interior_info.getPercent()) < 50) {
                    binding.tvPercentInteriorShow.setTextColor(Color.parseColor("#FFFF383D"));
                } else {
                    binding.tvPercentInteriorShow.setTextColor(Color.parseColor("#FF62AC0D"));
                }
            }
        }
    }

    private void showGoodsInfo(InspectDetailBean.DataBean.ListBean.GoodsInfoBean goods_info) {
        // The equipment block hides on a null percent.
        if (goods_info.getPercent() == null) {
            binding.rlEquipment.setVisibility(View.GONE);
        } else {
            binding.tvPercentEquipment.setText(goods_info.getPercent() + "%");
            if (Integer.parseInt(goods_info.getPercent()) < 50) {
                binding.tvPercentEquipment.setTextColor(Color.parseColor("#FFFF383D"));
            } else {
                binding.tvPercentEquipment.setTextColor(Color.parseColor("#FF62AC0D"));
            }

            // Starts empty, so with no goods list the grid receives an empty list rather than
            // null.
            List<String> goods = new ArrayList<>();
            List<InspectDetailBean.DataBean.ListBean.GoodsInfoBean.GoodsBean> goods_list = goods_info.getGoods();
            if (goods_list != null && goods_list.size() > 0) {
                for (InspectDetailBean.DataBean.ListBean.GoodsInfoBean.GoodsBean bean : goods_list) {
                    // Only items whose flag is true are listed by name; for example three items
                    // with flags true, false, true produce two names.
                    if (bean.isBool()) {
                        goods.add(bean.getName());
                    }
                }
            }

            // The grid is filled before the remark is chosen; hiding it below does not clear its
            // data.
            goodsAdapter.setNewData(goods);

            // The remark text depends on two inputs: whether a remark exists and whether any item
            // was listed.
            if (TextUtils.isEmpty(goods_info.getGoods_remark())) {
                // With no remark and no items the grid is hidden and a fixed remark is shown; with
                // no remark but some items the remark view keeps its layout text.
                if (goods.size() == 0) {
                    binding.recyclerViewEquipment.setVisibility(View.GONE);
                    binding.tvEquipmentRemark.setText("备注:车上没有装备");
                }
            } else {
                // With a remark but no items, the grid is hidden and the fixed text is followed by
                // three spaces and the remark.
                if(goods.size() ==0){
                    binding.recyclerViewEquipment.setVisibility(View.GONE);
                    binding.tvEquipmentRemark.setText("备注:车上没有东西" + "   " + goods_info.getGoods_remark());
                }else {
                    // With both a remark and items, only the remark is shown after the prefix.
                    binding.tvEquipmentRemark.setText("备注:" + goods_info.getGoods_remark());
                }
            }
        }
    }

    private void showFunctionsInfo(InspectDetailBean.DataBean.ListBean.FunctionsInfoBean functions_info) {
        // The function block hides on a null percent.
        if (functions_info.getPercent() == null) {
            binding.rlFunction.setVisibility(View.GONE);
        } else {
            binding.tvPercentFunction.setText(functions_info.getPercent() + "%");
            if (Integer.parseInt(functions_info.getPercent()) < 50) {
                binding.tvPercentFunction.setTextColor(Color.parseColor("#FFFF383D"));
            } else {
                binding.tvPercentFunction.setTextColor(Color.parseColor("#FF62AC0D"));
            }

            // Every function item becomes one row, unlike the equipment list, which keeps only
            // flagged items.
            List<InspectDetailBean.DataBean.ListBean.FunctionsInfoBean.FunctionsBean> functions = functions_info.getFunctions();
            List<SimpleInfoBean> functionsBeen = new ArrayList<>();
            if (functions != null && functions.size() > 0) {
                for (InspectDetailBean.DataBean.ListBean.FunctionsInfoBean.FunctionsBean bean : functions) {
                    // The flag selects the value label: true gives "异常" and false gives "正常".
                    if (bean.isBool()) {
                        functionsBeen.add(new SimpleInfoBean(bean.getName(), "异常"));
                    } else {
                        functionsBeen.add(new SimpleInfoBean(bean.getName(), "正常"));
                    }

                }
            }
            // A null or empty function list gives an empty row list, not a hidden view.
            functionsAdapter.setNewData(functionsBeen);

            // An empty remark shows the fixed "备注:无" text, so the remark line is never left blank.
            if (TextUtils.isEmpty(functions_info.getFunctions_remark())) {
                binding.tvFunctionRemark.setText("备注:无");
            } else {
                binding.tvFunctionRemark.setText("备注:" + functions_info.getFunctions_remark());
            }
        }
    }

    private void showGasInfo(InspectDetailBean.DataBean.ListBean.GasInfoBean gas_info) {
        // The gas block hides on a null percent.
        if (gas_info.getPercent() == null) {
            binding.rlOil.setVisibility(View.GONE);
        } else {
            binding.tvPercentOil.setText(gas_info.getPercent() + "%");
            if (Integer.parseInt(gas_info.getPercent()) < 50) {
                binding.tvPercentOil.setTextColor(Color.parseColor("#FFFF383D"));
            } else {
                binding.tvPercentOil.setTextColor(Color.parseColor("#FF62AC0D"));
            }

            List<SimpleInfoBean> gasInfo = new ArrayList<>();
            // The value is concatenated, not parsed, so a null gas value would display as "null%".
            gasInfo.add(new SimpleInfoBean("油量", gas_info.getGas() + "%"));
            // Mileage gets the unit "KM" appended the same way; for example "12000" is shown as
            // "12000KM".
            gasInfo.add(new SimpleInfoBean("里程", gas_info.getRepairmile() + "KM"));
            gasAdapter.setNewData(gasInfo);
        }
    }
}
