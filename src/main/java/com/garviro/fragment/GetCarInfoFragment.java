/*
 * Shows a vehicle inspection report for one order. createContentView reads the order code from the
 * arguments and binds the views. onLazyLoad sends a GET request tagged with the fragment, and
 * InspectInfoCallback parses the reply into carInfo and calls showInspectInfo, which fills three
 * grids and the remark and image rows. onClick later reads carInfo to open an image pager, and
 * onDestroyView cancels requests still running under the fragment's tag.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.adapter.FunctionAdapter;
import com.garviro.adapter.GoodsAdapter;
import com.garviro.adapter.InspectItemAdapter;
import com.garviro.base.BaseFragment;
import com.garviro.bean.CarBodyInfoClassificationImageBean;
import com.garviro.bean.GetCarInfoBean;
import com.garviro.util.ToastUtil;
import com.garviro.widget.AutoMeasureGridView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

public class GetCarInfoFragment extends BaseFragment implements View.OnTouchListener {
    @Bind(R.id.get_car_info)
    TextView getCarInfo;
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.managementTitle)
    RelativeLayout managementTitle;
    @Bind(R.id.gv_surface_info)
    AutoMeasureGridView gvSurfaceInfo;
    @Bind(R.id.tv_surface_look)
    TextView tvSurfaceLook;
    @Bind(R.id.ll_surface_look)
    LinearLayout ll_surface_look;
    @Bind(R.id.tv_isHave)
    TextView tvIsHave;
    @Bind(R.id.gv_car_equipment)
    AutoMeasureGridView gvCarEquipment;
    @Bind(R.id.tv_isNormal)
    TextView tvIsNormal;
    @Bind(R.id.gv_car_functions)
    AutoMeasureGridView gvCarFunctions;
    @Bind(R.id.Get_Car_Info_All)
    LinearLayout GetCarInfoAll;
    @Bind(R.id.tv_goods_remark)
    TextView tvGoodsRemark;
    @Bind(R.id.ll_goods_remark)
    LinearLayout llGoodsRemark;
    /**
     * Stays null when the arguments lack an "ordercode" string; it is sent as the query parameter
     * of the report request.
     */
    public String orderCode = null;
    /**
     * Set only by InspectInfoCallback, after a parsed reply with non-null data and info; onClick
     * checks it for null before use.
     */
    GetCarInfoBean carInfo;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reading the arguments before inflating means orderCode is ready when onLazyLoad sends
        // the request.
        if (getArguments() != null) {
            if (getArguments().getString("ordercode") != null) {
                orderCode = getArguments().getString("ordercode");
            }
        }
        View view = View.inflate(getActivity(), R.layout.get_car_info_fragment, null);
        ButterKnife.bind(this, view);
         /*设置当前fragment的触摸事件*/
        GetCarInfoAll.setOnTouchListener(this);
        return view;
    }

    @Override
    public void onLazyLoad() {
        initFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Cancels in-flight requests carrying this fragment as their tag, which initFragment sets
        // on the report request.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @OnClick({R.id.cancel, R.id.tv_surface_look})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Pops the top back-stack entry, which closes this fragment when it was added with
                // addToBackStack.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.tv_surface_look:
                // Opens the pager only when a report has loaded and lists at least one image;
                // otherwise a toast says there are no pictures.
                if (carInfo != null&&carInfo.getData().getInfo().getImages().size()!=0) {
                    List<String> imag = new ArrayList<>();
                    ArrayList<CarBodyInfoClassificationImageBean> CarBodyInfoclassification = new ArrayList<>();
                    // Builds two parallel lists with one entry per image, so position i in the
                    // path list and in the description list refer to the same image.
                    for (int i = 0; i < carInfo.getData().getInfo().getImages().size(); i++) {
                        imag.add(carInfo.getData().getInfo().getImages().get(i).getImages());
                        // Serializing the describe value to JSON and parsing it back converts it
                        // into a CarBodyInfoClassificationImageBean by matching JSON field names.
                        CarBodyInfoclassification.add(new Gson().fromJson(new Gson().toJson(carInfo.getData().getInfo().getImages().get(i).getDescribe()), CarBodyInfoClassificationImageBean.class));
                    }
                    TouchImageViewPagerFragment fragment = new TouchImageViewPagerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CarBodyInfoClassification_imag", CarBodyInfoclassification);
                    // The pager receives visibilityInfo set to true and CurrentItem as the string
                    // "0", so it starts at the first image.
                    bundle.putStringArrayList("imagesPathList", (ArrayList<String>) imag);
                    bundle.putBoolean("visibilityInfo", true);
                    bundle.putString("CurrentItem", "0");
                    fragment.setArguments(bundle);
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    // The pager is added over this fragment rather than replacing it, so popping
                    // the back stack returns here with carInfo still set.
                    transaction.add(R.id.realcontent_parent, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else {
                    ToastUtil.show(activity,"当前没有图片");
                }
                break;
        }
    }

    private void initFragment() {
        String url = "http://s.service.example/api/order/repair_order/inspect_info";
        // The fragment itself is the tag, so onDestroyView can cancel the call; the reply goes to
        // a static callback class that holds the fragment reference.
        OkHttpUtils
                .get()
                .url(url)
                .addParams("ordercode", orderCode)
                .tag(this)
                .build()
                .execute(new InspectInfoCallback(this));

    }


    /**
     * Precondition: carInfo is non-null with data and info present, which InspectInfoCallback
     * checks before calling.
     */
    final void showInspectInfo() {
//      报告单明细
        InspectItemAdapter inspectItemAdapter = new InspectItemAdapter(getActivity(), R.layout.item_car_info_detail);
        List<InspectItem> inspectItems = buildSurfaceItems();
        // A null list means the report has no surface summary, and the surface grid is then left
        // without an adapter.
        if (inspectItems != null) {

            inspectItemAdapter.setData(inspectItems, false);
            gvSurfaceInfo.setAdapter(inspectItemAdapter);
        }
        // The image row is made visible only here, when the report has at least one image.
        if(carInfo.getData().getInfo().getImages().size()!=0){
            ll_surface_look.setVisibility(View.VISIBLE);
        }
//      设备 判断是否有设备
        if (carInfo.getData().getInfo().getGoods().isEmpty()) {
            tvIsHave.setText("(无)");
        } else {
            tvIsHave.setText("(有)");
            GoodsAdapter goodsAdapter = new GoodsAdapter(getActivity(), R.layout.item_car_info_detail);
            goodsAdapter.setData(carInfo.getData().getInfo().getGoods(), false);
            gvCarEquipment.setAdapter(goodsAdapter);
        }
        // The remark row is shown only for a non-empty remark, with the remark label prefixed.
        if (!carInfo.getData().getInfo().getGoods_remark().isEmpty()) {
            tvGoodsRemark.setText("备注：" + carInfo.getData().getInfo().getGoods_remark());
            llGoodsRemark.setVisibility(View.VISIBLE);
        }
//      功能
        if (carInfo.getData().getInfo().getFunctions().isEmpty()) {
            tvIsNormal.setText("(全部正常)");
        } else {
            tvIsNormal.setText("(异常)");
            FunctionAdapter functionAdapter = new FunctionAdapter(getActivity(), R.layout.item_car_info_detail);
            functionAdapter.setData(carInfo.getData().getInfo().getFunctions(), false);
            gvCarFunctions.setAdapter(functionAdapter);
        }
    }

    @NonNull
    private List<InspectItem> buildSurfaceItems() {
        List<InspectItem> inspectItems = new ArrayList<>();
        // Only the first summary entry is read; further entries are ignored, and an empty list
        // makes the method return null.
        List<GetCarInfoBean.DataBean.InfoBean.ImageInfoSumBean> image_info_sum = carInfo.getData().getInfo().getImage_info_sum();
//          细分类
        if (image_info_sum.isEmpty()) {
            return null;
        } else {
            GetCarInfoBean.DataBean.InfoBean.ImageInfoSumBean imageInfoSumBean
                    = image_info_sum.get(0);
            String ax = imageInfoSumBean.getAX();
            String dq = imageInfoSumBean.getDQ();
            String gh = imageInfoSumBean.getGH();
            String lw = imageInfoSumBean.getLW();
            String ps = imageInfoSumBean.getPS();
            String xs = imageInfoSumBean.getXS();

            // Six items are built and added in a fixed order: the values of getAX, getGH, getDQ,
            // getLW, getPS and then getXS, each under its own label.
            InspectItem inspectItem1 = new InspectItem(this);
            InspectItem inspectItem2 = new InspectItem(this);
            InspectItem inspectItem3 = new InspectItem(this);
            InspectItem inspectItem4 = new InspectItem(this);
            InspectItem inspectItem5 = new InspectItem(this);
            InspectItem inspectItem6 = new InspectItem(this);
//                    名称
            inspectItem1.setName("凹陷");
            inspectItem1.setValue(ax);
            inspectItem2.setName("刮痕");
            inspectItem2.setValue(gh);
            inspectItem3.setName("掉漆");
            inspectItem3.setValue(dq);
            inspectItem4.setName("裂纹");
            inspectItem4.setValue(lw);
            inspectItem5.setName("皮损");
            inspectItem5.setValue(ps);
            inspectItem6.setName("锈蚀");
            inspectItem6.setValue(xs);
            inspectItems.add(inspectItem1);
            inspectItems.add(inspectItem2);
            inspectItems.add(inspectItem3);
            inspectItems.add(inspectItem4);
            inspectItems.add(inspectItem5);
            inspectItems.add(inspectItem6);
        }
        return inspectItems;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (v.getId()) {
            case R.id.Get_Car_Info_All:
                return true;  /*屏蔽事件，blank无法把事件传递到下层，*/
        }
        return false;
    }

    /** Reply of the inspection report: kept in carInfo and shown. */
    static class InspectInfoCallback extends StringCallback {
        private final GetCarInfoFragment fragment;

        InspectInfoCallback(GetCarInfoFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onError(Request request, Exception e) {
            // The activity check skips the toast once the fragment has detached; the error is
            // otherwise dropped.
            if (fragment.getActivity() != null) ToastUtil.show(fragment.getActivity(), "网络不给力");
        }

        @Override
        public void onResponse(String response) {
            // A detached fragment ignores the reply, since showInspectInfo needs its views and
            // activity.
            if (fragment.getActivity() == null) return;
            // Gson returns null for an empty body, and the check below treats that like a reply
            // without data or info.
            GetCarInfoBean bean = new Gson().fromJson(response, GetCarInfoBean.class);
            if (bean == null || bean.getData() == null || bean.getData().getInfo() == null) {
                ToastUtil.show(fragment.getActivity(), "没有检查报告");
                return;
            }
            // carInfo must be set before showInspectInfo, which reads it throughout.
            fragment.carInfo = bean;
            fragment.showInspectInfo();
        }
    }

    /** One row of the surface damage grid: the kind of damage and its count. */
    public static class InspectItem {
        private String name;
        private String value;

        InspectItem(GetCarInfoFragment fragment) {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
