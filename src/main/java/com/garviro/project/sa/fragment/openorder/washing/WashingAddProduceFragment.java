/*
 * Builds and edits a list of commodity rows, then either hands the list back through EventBus or
 * submits it to the server. Arguments pick the mode: with isOpenOrder the rows come from a
 * serialized package bean, otherwise from an order code plus a JSON list of parts converted into
 * ServiceCommodsBean. The add button and the empty layout open WashingProduceListFragment.
 * AddProduceBean events carrying "1" merge picked commodities in, skipping commodity ids already
 * present, and a DeleteProduceBean with "0" switches to the empty layout. Confirm posts
 * AddProduceBean "0" or "2" and closes in the first mode, or sends the rows to ADD_DETAIL in the
 * second.
 */
package com.garviro.project.sa.fragment.openorder.washing;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.StringCallback;
import com.example.lixiang.okhttputil.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garviro.R;
import com.garviro.SaWashingProduceAddBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.SaOrderInfoBean;
import com.garviro.project.sa.adapter.WashingProduceEditAdapter;
import com.garviro.project.sa.bean.eventbusbean.AddProduceBean;
import com.garviro.project.sa.bean.eventbusbean.DeleteProduceBean;
import com.garviro.project.sa.bean.eventbusbean.SaveProjectBean;
import com.garviro.project.sa.bean.otherbean.CommodityBean;
import com.garviro.project.sa.bean.urlbean.ProduceListBean;
import com.garviro.project.sa.bean.urlbean.WashingPackageBean;
import com.garviro.project.sa.bean.urlbean.WashingPackageBean.DataBean.ServiceCommodsBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.lang.reflect.Type;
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

/**
 * 洗车开单-添加产品
 */

public class WashingAddProduceFragment extends BaseFragment {

    private SaWashingProduceAddBinding binding;
    private WashingProduceEditAdapter adapter;
    /**
     * Set from arguments in loadData; decides whether confirm posts an event and closes or submits
     * to the server.
     */
    private boolean isOpenOrder;
    /**
     * The rows shown by the adapter: every setNewData call passes this same list, and incoming
     * AddProduceBean events append to it.
     */
    private List<ServiceCommodsBean> serviceCommods = new ArrayList<>();
    /**
     * Read from arguments only when isOpenOrder is false; submitToServer sends it as ordercode.
     */
    private String orderCode;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_washing_produce_add, container, false);
        initRecyclerView();
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Arguments must be set here; a missing isOpenOrder key reads as false and selects the
        // server mode.
        isOpenOrder = getArguments().getBoolean("isOpenOrder");
        if (isOpenOrder) {
            // The first mode needs a Serializable WashingPackageBean.DataBean under "dataBean";
            // its service_commods are added to serviceCommods.
            WashingPackageBean.DataBean dataBean = (WashingPackageBean.DataBean) getArguments().getSerializable("dataBean");
            List<ServiceCommodsBean> service_commods = dataBean.getService_commods();
            serviceCommods.addAll(service_commods);
            // With rows the list and add button show; with none only the empty layout shows, and
            // that layout is also a tap target for adding.
            if (serviceCommods.size() > 0) {
                binding.produceRecyclerView.setVisibility(View.VISIBLE);
                binding.noAddProduceLayout.setVisibility(View.GONE);
                binding.addImage.setVisibility(View.VISIBLE);
                adapter.setNewData(serviceCommods);
            } else {
                binding.produceRecyclerView.setVisibility(View.GONE);
                binding.noAddProduceLayout.setVisibility(View.VISIBLE);
                adapter.setNewData(serviceCommods);
                binding.addImage.setVisibility(View.GONE);
            }
        } else {
            orderCode = getArguments().getString("orderCode");
            //配件带过来
            String partsJson = getArguments().getString("partsBean");
            // An absent or empty parts string returns before touching any view, leaving visibility
            // as the layout was inflated.
            if (TextUtils.isEmpty(partsJson)) {
                return;
            }
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // SaOrderInfoBean commodity beans rather than maps.
            Type type = new TypeToken<List<SaOrderInfoBean.DataBean.CommodsBean>>() {
            }.getType();
            List<SaOrderInfoBean.DataBean.CommodsBean> list = new Gson().fromJson(partsJson, type);

            //转换成新类型兼容Adapter
            if (null != list && list.size() > 0) {
                for (SaOrderInfoBean.DataBean.CommodsBean parts : list) {
                    // Field mapping: count fills both count and current_count, reality_price
                    // becomes price and title becomes name; unit is set only when non-empty, so an
                    // empty unit keeps the bean's own value.
                    ServiceCommodsBean bean = new ServiceCommodsBean();
                    if (!TextUtils.isEmpty(parts.getUnit()))
                        bean.setUnit(parts.getUnit());
                    bean.setSku_properties(parts.getCommodity_sku());
                    bean.setCommodity_id(parts.getCommodityid());
                    bean.setCount(parts.getCount());
                    bean.setCurrent_count(parts.getCount());
                    bean.setPrice(parts.getReality_price());
                    bean.setName(parts.getTitle());
                    bean.setCode(parts.getCode());
                    bean.setIs_orignal(parts.getIs_orignal());
                    serviceCommods.add(bean);
                }

                binding.produceRecyclerView.setVisibility(View.VISIBLE);
                binding.noAddProduceLayout.setVisibility(View.GONE);
                binding.addImage.setVisibility(View.VISIBLE);

                adapter.setNewData(serviceCommods);
            } else {
                binding.produceRecyclerView.setVisibility(View.GONE);
                binding.noAddProduceLayout.setVisibility(View.VISIBLE);
                binding.addImage.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initRecyclerView() {
        adapter = new WashingProduceEditAdapter(R.layout.item_sa_edit_produce, null);
        LinearLayoutManager manager = new LinearLayoutManager(mainActivity);
        // Taps on rows do nothing here.
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        binding.produceRecyclerView.setLayoutManager(manager);
        binding.produceRecyclerView.setHasFixedSize(true);
        binding.produceRecyclerView.setAdapter(adapter);
    }

    private void initListeners() {
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key while the dialog shows dismisses it and cancels requests tagged with
                // this fragment. Returning true consumes the key.
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });
        // throttleFirst passes the first click in each one-second window and drops the rest, so a
        // double tap does not pop twice, open the picker twice or submit twice.
        RxView
                .clicks(binding.backImage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nil -> popBack());
        RxView
                .clicks(binding.addImage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nil -> openProduceList());
        RxView
                .clicks(binding.noAddProduceLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nil -> openProduceList());
        RxView
                .clicks(binding.confirmButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nil -> onConfirm());
    }

    private void openProduceList() {
        addFragment(new WashingProduceListFragment(), null);
    }

    private void onConfirm() {
        // First mode: "0" carries the rows, "2" is sent without rows when the list is empty; both
        // then pop back with no server call.
        if (isOpenOrder) {
            if (serviceCommods.size() > 0) {
                AddProduceBean addProduceBean = new AddProduceBean("0");
                addProduceBean.setServiceCommodsBeans(serviceCommods);
                EventBus.getDefault().post(addProduceBean);
            } else {
                AddProduceBean addProduceBean = new AddProduceBean("2");
                EventBus.getDefault().post(addProduceBean);
            }
            popBack();
        } else {
            //详情点击确认添加
            submitToServer();
        }
    }

    //确认添加
    private void submitToServer() {
        // The dialog shows first, so the back key during the request reaches the key listener,
        // which dismisses it and cancels requests tagged with this fragment.
        loadingDialog.show();
        List<CommodityBean> commodityBeans = new ArrayList<>();
        CommodityBean commodityBean;
        // Each row becomes a CommodityBean; commodity_id must be a decimal integer string because
        // Integer.parseInt reads it, count is sent as commodity_num and price as fee.
        for (ServiceCommodsBean bean : serviceCommods) {
            commodityBean = new CommodityBean();
            commodityBean.setCommodity_id(Integer.parseInt(bean.getCommodity_id()));
            commodityBean.setCode(bean.getCode());
            commodityBean.setCommodity_num(bean.getCount());
            commodityBean.setCommodity_sku(bean.getSku_properties());
            commodityBean.setFee(bean.getPrice());
            commodityBean.setName(bean.getName());
            commodityBeans.add(commodityBean);
        }
        EventReporter.report("TAG:WashingAddProduceFragment", new Gson().toJson(commodityBeans));
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", orderCode);
        // The commodity parameter is the whole list serialized by Gson as one JSON array string,
        // sent next to ordercode.
        params.put("commodity", new Gson().toJson(commodityBeans));
        OkHttpUtils
                .post()
                .tag(this)
                .url(NetWorkURLBean.ADD_DETAIL)
                .params(params)
                .build().isOpenCache(false)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        super.onResponse(response);
                        // The loading dialog shown at the start of submitToServer is dismissed on
                        // both success and error.
                        loadingDialog.dismiss();
                        handleAddResult(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        loadingDialog.dismiss();
                        super.onError(call, e);
                    }
                });
    }

    private void handleAddResult(String response) {
        EventReporter.report("TAG:WashingAddProduceFragment", "****" + response);
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String code = jsonObject.getString("code");
                // getString throws when "msg" is missing, so even a "200" reply without msg
                // reaches the catch and shows the failure toast.
                String message = jsonObject.getString("msg");
                // Only code "200" posts SaveProjectBean(1) and then leaves the page. Any other
                // code, or malformed JSON, keeps the user here to retry with a failure toast.
                if (TextUtils.equals("200", code)) {
                    ToastUtil.showToast(mainActivity, "添加成功");
                    EventBus.getDefault().post(new SaveProjectBean(1));
                    popBack();
                } else {
                    ToastUtil.showToast(mainActivity, "添加失败,请重试...");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtil.showToast(mainActivity, "添加失败,请重试...");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AddProduceBean bean) {
        // Ids already in the list are gathered once, before any merge. Example: existing ids 5 and
        // 7 with incoming 7 and 9 append only 9.
        List<String> commodityId = new ArrayList<>();
        if (serviceCommods.size() > 0)
            for (ServiceCommodsBean commodsBean : serviceCommods) {
                commodityId.add(commodsBean.getCommodity_id());
            }
        // Only msg "1" is handled; other values, including the "0" and "2" posted by onConfirm,
        // change nothing here.
        if (TextUtils.equals("1", bean.getMsg())) {
            List<ProduceListBean.DataBean.CommodsBean> commodsBeans = bean.getCommodsBeans();
            EventReporter.report("TAG:WashingAddProduceFragment", "commodsBeans.size():" + commodsBeans.size());
            for (ProduceListBean.DataBean.CommodsBean item : commodsBeans) {
                if (!commodityId.contains(item.getCommodity_id())) {
                    ServiceCommodsBean commodsBean = new ServiceCommodsBean();
                    commodsBean.setPrice(item.getPrice());
                    commodsBean.setCommodity_id(item.getCommodity_id());
                    commodsBean.setCode(item.getCode());
                    // Count and is_orignal are turned into strings by concatenating them with an
                    // empty string.
                    commodsBean.setCount("" + item.getCount());
                    commodsBean.setCurrent_count(item.getCurrent_count());
                    commodsBean.setImages(item.getImages());
                    commodsBean.setIs_orignal("" + item.getIs_orignal());
                    commodsBean.setName(item.getName());
                    commodsBean.setSku_properties(item.getSku_properties());
                    if (!TextUtils.isEmpty(item.getUnit()))
                        commodsBean.setUnit(item.getUnit());
                    serviceCommods.add(commodsBean);
                }
            }
            // Switches from the empty layout to the list the first time rows are merged in.
            if (binding.produceRecyclerView.getVisibility() == View.GONE) {
                binding.produceRecyclerView.setVisibility(View.VISIBLE);
                binding.noAddProduceLayout.setVisibility(View.GONE);
                binding.addImage.setVisibility(View.VISIBLE);
            }
            adapter.setNewData(serviceCommods);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(DeleteProduceBean bean) {
        EventReporter.report("TAG:WashingAddProduceFragment", bean.getMsg());
        // Only msg "0" switches to the empty layout; serviceCommods and the adapter data are left
        // as they are.
        if (TextUtils.equals(bean.getMsg(), "0")) {
            binding.produceRecyclerView.setVisibility(View.GONE);
            binding.noAddProduceLayout.setVisibility(View.VISIBLE);
            binding.addImage.setVisibility(View.GONE);
        }
    }
}
