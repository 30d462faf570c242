/*
 * Shows the first step of order creation: a grid of service channels fetched from the server, and
 * routes a tap on one to the next screen. loadData calls postChannelRequest, whose callback stores
 * the parsed response in serviceTypeBean and fills the adapter made in createAdapter; onItemClick
 * later reads that same serviceTypeBean by grid position. Channel 4 takes its own path: it clears
 * the local car-body defect data and images, asks the server for the car's body type, and opens
 * the SUV, van or car screen. Every other channel opens AddOrderServiceFragment with its id and
 * name. Pending tagged requests are cancelled in onDestroy.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.example.lixiang.quickcache.QuickCacheUtil.CacheManager;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.adapter.AddOrderTypeAdapter;
import com.garviro.base.AppDataStore;
import com.garviro.base.BaseSwipeBackListFragment;
import com.garviro.bean.CarBodyInfoClassificationBean;
import com.garviro.bean.CarLicenseBean;
import com.garviro.bean.ShopServiceTypeBean;
import com.garviro.http.HttpRequest;
import com.garviro.ui.MainActivity;
import com.garviro.util.CredentialEncoder;
import com.garviro.util.DialogUtil;
import com.garviro.util.FileUtil;
import com.garviro.util.ToastUtil;
import com.garviro.project_base_config.widget.dialog.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.kymjs.kjframe.utils.PreferenceHelper;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import org.kymjs.kjframe.KJDB;

public class AddOrderFragment extends BaseSwipeBackListFragment implements View.OnClickListener, View.OnTouchListener {

    /**
     * Nine drawables, index-aligned with the nine names in serviceNames.
     */
    int[] iconIds = new int[]{R.drawable.xiche, R.drawable.meirong, R.drawable.baoyang, R.drawable.kuaixiu, R.drawable.luntai,
            R.drawable.gaizhuang, R.drawable.huiyuanka, R.drawable.tiemo, R.drawable.zidingyi};
    private String[] serviceNames = new String[]{"洗车", "洗美", "保养", "快修", "轮胎", "改装", "精品", "贴膜", "商品"};
    /**
     * Set only when postChannelRequest parses a channel response; onItemClick indexes its channel
     * list with the grid position, so it must be the same list that was handed to typeAdapter.
     */
    ShopServiceTypeBean serviceTypeBean;
    /**
     * Assigned in createAdapter; onResponse writes into it, so it has to exist by the time the
     * channel response arrives.
     */
    AddOrderTypeAdapter typeAdapter =null;
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_order_fragment, null);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        // The root view's own touch listener feeds onTouch, which consumes the touch only when the
        // root carries the AddOrder_All id.
        view.setOnTouchListener(this);
        return view;
    }

    @Override
    protected BaseAdapter createAdapter() {
        typeAdapter = new AddOrderTypeAdapter(getActivity(), R.layout.addorder_item);
        return typeAdapter;
    }

    @Override
    protected ViewType getViewType() {
        return ViewType.GridView;
    }

    @Override
    protected void loadData(String loadType) {
        // The request is the same whatever loadType the base list passes, so a refresh simply
        // fetches the channel list again.
        postChannelRequest("http://s.service.example/api/order/order/order_channels");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        super.onItemClick(parent, view, position, id);
        // This dialog covers only the synchronous work below and is dismissed at the end of either
        // branch; fetchCarLicense shows its own dialog until the licence response comes back.
        final LoadingDialog loadingDialog = DialogUtil.showLoadingDialog(activity);

        // Channel id 4 is routed to the body-type lookup instead of the generic service list.
        if (4== serviceTypeBean.getData().getChannels().get(position).getChannel_id()){
            // The preference defaults to true, so a user who never chose a mode may continue;
            // false is the anonymous-order mode, where only a toast is shown.
            if (PreferenceHelper.readBoolean(activity, "GarviRoPreferenceManager_CustomerSelectModle", "SelectModle", true)) {
                // Clearing runs before the lookup, so whichever screen the lookup opens starts
                // with every defect flag at "0" and no cached problem images.
                resetCarBodyCache();
                fetchCarLicense();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else {
                ToastUtil.showToast(activity, "当前匿名下单，暂不支持维修相关业务");
            }
            loadingDialog.dismiss();
        }else {
            AddOrderServiceFragment fragment = new AddOrderServiceFragment();
            Bundle bundle = new Bundle();
            // The id travels as a string (3 becomes "3"); AddOrderServiceFragment reads it back as
            // param1 and sends it as channel_id.
            bundle.putString("param1", serviceTypeBean.getData().getChannels().get(position).getChannel_id()+"");
            bundle.putString("param2", serviceTypeBean.getData().getChannels().get(position).getChannel_name());
            fragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.realcontent_parent, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            loadingDialog.dismiss();
        }

    }

    private void fetchCarLicense() {
        final LoadingDialog loadingDialog = DialogUtil.showLoadingDialog(activity);
        // The stored selected car id is sent to the licence endpoint as target_id.
        String target_id=PreferenceHelper.readString(activity, "GarviRoPreferenceManager_CustomerSelectCarItem", "SelectCar_Car_id");
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("target_id", target_id);
        HttpRequest.requestWithParams(this, "http://s.service.example/api/order/repair_order/cars_license", params, new ResultCallBack() {
            @Override
            public void onResult(String result) {
                CarLicenseBean carLicenseBean = new Gson().fromJson(result, CarLicenseBean.class);
                // Only code "200" navigates. With any other code, or a body type other than suv,
                // van or car, the dialog closes and the user stays on this screen.
                if (carLicenseBean.getCode().equals("200")) {
                    // For each matched type, the type string is written under SelectCar_Car_Type
                    // and the whole bean is put in AppDataStore under "CarLicenseBean" before the
                    // matching fragment is stacked, so the next screen can read both when it
                    // starts.
                    if (carLicenseBean.getData().getCar_type().equals("suv")) {
                        PreferenceHelper.write(activity, "GarviRoPreferenceManager_CustomerSelectCarItem", "SelectCar_Car_Type",
                                carLicenseBean.getData().getCar_type());
                        AppDataStore.getInstance().put("CarLicenseBean",carLicenseBean);
                        AddOrderSuvFragment fragment = new AddOrderSuvFragment();
                        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                        fragmentTransaction.add(R.id.realcontent_parent, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    } else if (carLicenseBean.getData().getCar_type().equals("van")) {
                        PreferenceHelper.write(activity, "GarviRoPreferenceManager_CustomerSelectCarItem", "SelectCar_Car_Type",
                                carLicenseBean.getData().getCar_type());
                        AppDataStore.getInstance().put("CarLicenseBean",carLicenseBean);
                        AddOrderVansFragment fragment = new AddOrderVansFragment();
                        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                        fragmentTransaction.add(R.id.realcontent_parent, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    } else if (carLicenseBean.getData().getCar_type().equals("car")) {
                        PreferenceHelper.write(activity, "GarviRoPreferenceManager_CustomerSelectCarItem", "SelectCar_Car_Type",
                                carLicenseBean.getData().getCar_type());
                        AppDataStore.getInstance().put("CarLicenseBean",carLicenseBean);
                        AddOrderCarFragment fragment = new AddOrderCarFragment();
                        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                        fragmentTransaction.add(R.id.realcontent_parent, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                }
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels OkHttpUtils requests tagged with this fragment, such as the channel request, so
        // their callbacks do not touch the adapter or activity after destruction.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * 重置新建订单-洗车图片缓存，洗车图片的品质等级，
     */
    private void resetCarBodyCache() {
        try {
            // The database name is prefixed with MainActivity.userAlias, so each user keeps a
            // separate defect record.
            KJDB kjdb = KJDB.create(getActivity(), MainActivity.userAlias + "CarBodyInfoClassification", false);
            //判断本地是否已经下载过车身信息了。
            List<CarBodyInfoClassificationBean> carBodyInfoClassificationBeans = kjdb.findAll(CarBodyInfoClassificationBean.class);
            // When any row exists, the update targets the row with id '1'; otherwise a new row is
            // saved. Either way the six flags end up at "0".
            if (carBodyInfoClassificationBeans != null && carBodyInfoClassificationBeans.size() != 0) {
                CarBodyInfoClassificationBean carBodyInfoClassificationBean = new CarBodyInfoClassificationBean();
                //0表示没有缺陷，1表示有缺陷
                carBodyInfoClassificationBean.setAX("0");
                carBodyInfoClassificationBean.setDQ("0");
                carBodyInfoClassificationBean.setGH("0");
                carBodyInfoClassificationBean.setLW("0");
                carBodyInfoClassificationBean.setPS("0");
                carBodyInfoClassificationBean.setXS("0");
                kjdb.update(carBodyInfoClassificationBean, "id='1'");
            } else {
                CarBodyInfoClassificationBean carBodyInfoClassificationBean = new CarBodyInfoClassificationBean();
                //0表示没有缺陷，1表示有缺陷
                carBodyInfoClassificationBean.setAX("0");
                carBodyInfoClassificationBean.setDQ("0");
                carBodyInfoClassificationBean.setGH("0");
                carBodyInfoClassificationBean.setLW("0");
                carBodyInfoClassificationBean.setPS("0");
                carBodyInfoClassificationBean.setXS("0");
                kjdb.save(carBodyInfoClassificationBean);
            }
        } catch (Exception e) {
        }
        // Runs even if the database step above throws, because that exception is caught and
        // ignored. Since i + 1 is evaluated before the text is appended, i = 0 gives
        // "1CarProblem_Img" and i = 7 gives "8CarProblem_Img". Each key passes through
        // CredentialEncoder.encode to form a file name inside the GarviRoImageLoader cache
        // directory.
        for (int i = 0; i < 8; i++) {
            FileUtil.deleteFile(FileUtil.getDiskCacheDir(activity, "GarviRoImageLoader") + "/" + CredentialEncoder.encode(i + 1 + "CarProblem_Img"));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.AddOrder_All:
                return true;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            default:
                break;
        }

    }

    /**
     * 从服务器获取可以为客户提供的服务
     */
    private void postChannelRequest(final String url) {
        final LoadingDialog loadingDialog = DialogUtil.showLoadingDialog(activity);
        String UserId_AND_SpaceId_AND_BrandId_AND_CaNumber = PreferenceHelper.readString(activity, "GarviRoPreferenceManager_CustomerSelectCarItem", "SelectCar_UserId_AND_SpaceId_AND_BrandId_AND_CaNumber");
        System.out.println("UserId_AND_SpaceId:" + UserId_AND_SpaceId_AND_BrandId_AND_CaNumber);
        // The stored value holds several ids joined by "/", and only the first part becomes
        // user_id: "12/34/56/粤B12345" gives "12".
        String UserId = UserId_AND_SpaceId_AND_BrandId_AND_CaNumber.split("/")[0];
        // target_id and cars_detail fall back to empty strings when their preferences are missing.
        OkHttpUtils.get()
                .tag(this)
                .addParams("user_id", UserId)
                .addParams("target_id", PreferenceHelper.readString(activity, "GarviRoPreferenceManager_CustomerSelectCarInfo", "target_id", ""))
                .addParams("cars_detail", PreferenceHelper.readString(activity, "GarviRoPreferenceManager_CustomerSelectCarInfo", "cars_detail", ""))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        AppAction.handleError(e, getActivity());
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response) {
                        // The dialog is closed before the early return, so an empty body leaves
                        // the grid unchanged without leaving the dialog open.
                        loadingDialog.dismiss();
                        if (response == null || response.equals("")) {
                            return;

                        } else {
                            java.util.Date d = new java.util.Date();
                            // Only the channel URL is handled; a response for any other URL is
                            // ignored.
                            switch (url) {
                                case "http://s.service.example/api/order/order/order_channels":
                                    // The raw response is saved in CacheManager under the URL,
                                    // together with the current time, before it is parsed.
                                    CacheManager.save(d, url, response);
                                    final Gson gson = new Gson();
                                    serviceTypeBean = gson.fromJson(response, ShopServiceTypeBean.class);
                                    //根据服务器返回的code确定是否请求成功,200成功，失败返回message
                                    if (serviceTypeBean.getCode().equals("200")) {
                                        // After this refresh the grid positions match
                                        // serviceTypeBean's channel list, which onItemClick relies
                                        // on.
                                        typeAdapter.setDatas(serviceTypeBean.getData().getChannels());
                                        typeAdapter.notifyDataSetChanged();
                                    } else {
                                        ToastUtil.showMessage(activity, serviceTypeBean.getMessage());
                                    }
                                    break;

                                default:
                                    break;
                            }
                        }
                    }
                });
    }
}
