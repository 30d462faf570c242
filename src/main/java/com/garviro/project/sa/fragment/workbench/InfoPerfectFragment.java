/*
 * Shows the order-opening progress list for one order. loadData fetches the schedule using the
 * order code from the fragment arguments, and applySchedule parses it into the schedule field and
 * fills both the adapter and the progress bar. Tapping a row opens the editing page for that row's
 * key. Rows other than user_info open only once the schedule reports a user id; otherwise a dialog
 * offers to edit the user info first. An IsEditBean event with is_edit 1 reloads the whole list,
 * and the back button posts a SaveProjectBean.
 */
package com.garviro.project.sa.fragment.workbench;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.StringCallback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.FragmentSaPerfectInfoBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.InfoPerfectAdapter;
import com.garviro.project.sa.bean.eventbusbean.IsEditBean;
import com.garviro.project.sa.bean.eventbusbean.SaveProjectBean;
import com.garviro.project.sa.bean.urlbean.InspectScheduleBean;
import com.garviro.project.sa.fragment.openorder.AndCarEquipFragment;
import com.garviro.project.sa.fragment.openorder.EditUserInfoFragment;
import com.garviro.project.sa.fragment.openorder.FunctionTestFragment;
import com.garviro.project.sa.fragment.openorder.InsuranceSettingFragment;
import com.garviro.project.sa.fragment.openorder.ScanLicenseFragment;
import com.garviro.project.sa.fragment.openorder.repair.CarPhotoInfoFragment;
import com.garviro.project.sa.fragment.openorder.repair.CarPhotoInfoInteriorFragment;
import com.garviro.project.sa.fragment.openorder.repair.OilAndMileageFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.dialog.InfoPerfectDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 信息完善列表页面
 */
public class InfoPerfectFragment extends BaseFragment {

    private FragmentSaPerfectInfoBinding binding;
    /**
     * Created with no data; rows arrive only through setNewData after a response with code "200".
     */
    private InfoPerfectAdapter adapter;
    /**
     * Last parsed schedule response; item clicks index into its schedule list by adapter position,
     * which lines up because the adapter is filled from that same list.
     */
    private InspectScheduleBean schedule;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_perfect_info, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    public void loadData() {
        // The cached flowControlBean is dropped on every reload, including reloads triggered by
        // the IsEditBean event, before the schedule is requested again.
        ObjectCache.getInstance().remove("flowControlBean");
        super.loadData();
        requestSchedule();
    }

    private void initViews() {

        // Taps within one second of the previous one are dropped, so a quick double tap pops once
        // and posts a single SaveProjectBean.
        RxView.clicks(binding.backImage)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> onBackClick());

        adapter = new InfoPerfectAdapter(R.layout.item_sa_perfect, null);

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Every page opened from a row receives the order code and is_edit "1" in its
                // arguments.
                Bundle bundle = new Bundle();
                bundle.putString("orderCode", getArguments().getString("orderCode"));
                bundle.putString("is_edit", "1");

                InspectScheduleBean.DataBean.ScheduleBean bean = schedule.getData().getSchedule().get(position);

                // user_info opens its editor unconditionally; every other key passes the user-id
                // check below, where an id that prints as "0" counts as missing, e.g. user_id 0
                // shows the dialog instead.
                if ("user_info".equals(bean.getKey())) {
                    addFragment(new EditUserInfoFragment(), bundle);

                } else if (!TextUtils.isEmpty(schedule.getData().getUser_id() + "") && !"0".equals(schedule.getData().getUser_id() + "")) {

                    // The first chain covers the vehicle, insurance and exterior and interior
                    // photo keys; the two photo pages also receive false and the order code
                    // through their constructors, besides the bundle.
                    if ("car_info".equals(bean.getKey())) {
                        createFragmentBean().setFragment(new ScanLicenseFragment()).setBundle(bundle).commit();

                    } else if ("insurance_info".equals(bean.getKey())) {
                        createFragmentBean().setFragment(new InsuranceSettingFragment()).setBundle(bundle).commit();

                    } else if ("inspect_info".equals(bean.getKey())) {
                        createFragmentBean().setFragment(new CarPhotoInfoFragment(false,getArguments().getString("orderCode"))).setBundle(bundle).commit();

                    } else if ("interior_info".equals(bean.getKey())) {
                        createFragmentBean().setFragment(new CarPhotoInfoInteriorFragment(false,getArguments().getString("orderCode"))).setBundle(bundle).commit();
                    }
                    // A second, separate chain handles goods, functions and gas; because every key
                    // string differs, at most one page opens per click, and an unknown key opens
                    // nothing.
                    if ("goods".equals(bean.getKey())) {
                        createFragmentBean().setFragment(new AndCarEquipFragment()).setBundle(bundle).commit();

                    } else if ("functions".equals(bean.getKey())) {
                        createFragmentBean().setFragment(new FunctionTestFragment()).setBundle(bundle).commit();

                    } else if ("gas".equals(bean.getKey())) {
                        createFragmentBean().setFragment(new OilAndMileageFragment()).setBundle(bundle).commit();
                    }

                } else {
                    // 用户信息未完善时先提示
                    InfoPerfectDialog dialog = new InfoPerfectDialog(mainActivity);
                    // Confirm only closes the dialog, while cancel is what opens the user-info
                    // editor with the same bundle.
                    dialog.setListener(new InfoPerfectDialog.OnInfoPerfectListener() {
                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            addFragment(new EditUserInfoFragment(), bundle);

                        }
                    });
                    dialog.show();
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mainActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.perfectList.setLayoutManager(manager);
        binding.perfectList.setAdapter(adapter);
    }

    private void onBackClick() {
        popBack();
        EventBus.getDefault().post(new SaveProjectBean(1));
    }

    private void requestSchedule() {
        // The loading state stays until the callback swaps in the content or error state.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The request uses the lower-case key ordercode, while the argument is read under
        // orderCode.
        map.put("ordercode", getArguments().getString("orderCode"));

        // Caching is turned off, so every load asks the server for the current progress.
        OkHttpUtils.post().tag(this)
                .params(map)
                .url(NetWorkURLBean.INSPECT_SCHEDULE)
                .build()
                .isOpenCache(false)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        // Content is shown before parsing, so a non-200 code still leaves the
                        // previous list visible alongside the toast.
                        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                        super.onResponse(response);
                        applySchedule(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed request only switches to the error state; schedule and the list
                        // keep their previous values.
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                        super.onError(call, e);
                    }
                });
    }

    /**
     * 开单进度
     * @param response 接口返回的json数据
     */
    private void applySchedule(String response) {
        Log.i("dsadsadsa", "onResponseData: " + response);
        schedule = new Gson().fromJson(response, InspectScheduleBean.class);
        // Only code "200" updates the list and the bar; any other code shows msg as a toast and
        // leaves both unchanged.
        if ("200".equals(schedule.getCode())) {
            adapter.setNewData(schedule.getData().getSchedule());
            // inspect_percent must be an integer string, since Integer.parseInt throws otherwise;
            // under 50, e.g. "30", picks the progressbar_min drawable, while "50" or more picks
            // progressbar.
            if(Integer.parseInt(schedule.getData().getInspect_percent()) < 50){
                binding.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_min));
            }else {
                binding.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar));
            }
            binding.progressBar.setProgress(Integer.parseInt(schedule.getData().getInspect_percent()));

        } else {
            ToastUtil2.showToast(mainActivity, schedule.getMsg());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(IsEditBean isEditBean) {
        // Only is_edit 1 triggers a reload, which also clears the cached flowControlBean and
        // refetches the schedule.
        if (1 == isEditBean.getIs_edit()) {
            loadData();
        }
    }
}
