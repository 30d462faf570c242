/*
 * Shows the appointment details for one work order and lets the user choose which of its projects
 * and parts to carry forward. loadData reads the "ordercode" argument and posts it to the
 * appointment endpoint. A response whose code is "200" is parsed into data, and showInfo fills the
 * text fields and passes the subject and parts lists to the two adapters. The beans' checked flags
 * hold the selection state: a row click flips one flag, the select-all links set every flag, and
 * onConfirm writes the checked beans as JSON into the cached UploadBean before opening
 * CustomerDemandFragment.
 */
package com.garviro.project.sa.fragment.openorder.repair;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.FragmentSaAppointmentInfoBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.PartsNameAdapter;
import com.garviro.project.sa.adapter.ProjectNameAdapter;
import com.garviro.project.sa.bean.otherbean.UploadBean;
import com.garviro.project.sa.bean.urlbean.GetAppointmentBean;
import com.garviro.project.sa.fragment.openorder.CustomerDemandFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class AppointmentInfoFragment extends BaseFragment {
    /**
     * Set in createContentView. loadViews, setListener and showInfo reach every view through it.
     */
    private FragmentSaAppointmentInfoBinding binding;

    private ProjectNameAdapter projectNameAdapter;
    private PartsNameAdapter partsNameAdapter;

    private String ordercode; // 工单号
    private GetAppointmentBean.DataBean data; //预约信息
    /**
     * These are the same list objects handed to the adapters in showInfo, so adapter positions
     * index straight into them. They stay null until a successful load, which the select-all and
     * confirm methods check for.
     */
    private List<GetAppointmentBean.DataBean.SubjectBean> subject;
    private List<GetAppointmentBean.DataBean.PartsBean> parts;

    /**
     * Both lists are reused across confirms and cleared at the start of onConfirm, so tapping
     * confirm again does not add the same beans twice.
     */
    private List<GetAppointmentBean.DataBean.SubjectBean> selected_subject = new ArrayList<>();
    private List<GetAppointmentBean.DataBean.PartsBean> selected_parts = new ArrayList<>();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the root is returned to the caller instead of being added
        // to container here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_appointment_info, container, false);
        loadViews();
        setListener();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Without an "ordercode" argument no request is sent, so subject and parts stay null and
        // the select-all links do nothing.
        ordercode = getArguments().getString("ordercode");
        if (ordercode != null) {
            loadAppointmentInfo();
        }
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * 加载界面
     */
    private void loadViews() {
        // Created with null data. Rows arrive later through setNewData in showInfo.
        projectNameAdapter = new ProjectNameAdapter(R.layout.item_project_name, null);
        // Returning false from canScrollVertically stops this RecyclerView from scrolling
        // vertically by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The click position can be used as an index into subject because the adapter holds that
        // same list.
        projectNameAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                toggleSubject(position);
            }
        });
        binding.projectRecyclerView.setLayoutManager(layoutManager);
        binding.projectRecyclerView.setHasFixedSize(true);
        binding.projectRecyclerView.setAdapter(projectNameAdapter);

        //配件列表
        partsNameAdapter = new PartsNameAdapter(R.layout.item_project_name, null);
        // A fresh LinearLayoutManager is needed because RecyclerView does not allow one layout
        // manager to be attached to two lists.
        layoutManager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        partsNameAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                toggleParts(position);
            }
        });

        binding.partsRecyclerView.setLayoutManager(layoutManager);
        binding.partsRecyclerView.setHasFixedSize(true);
        binding.partsRecyclerView.setAdapter(partsNameAdapter);
    }


    /**
     * 事件绑定
     */
    private void setListener() {
        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap does not pop or navigate twice.
        RxView.clicks(binding.backImage).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> popBack());

        RxView.clicks(binding.cancelAllProjectText).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> toogleAllProject());

        RxView.clicks(binding.cancelAllPartsText).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> toogleAllParts());

        // The throttle also stops a fast double tap from adding CustomerDemandFragment twice.
        RxView.clicks(binding.confirmButton).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> onConfirm());
    }

    /**
     * 全选或者取消全选项目
     *
     */
    private void toogleAllProject() {
        // Tapping before the data has loaded does nothing.
        if (subject == null) {
            return;
        }
        // The link's current text picks the direction. If it reads "取消全选", every project is
        // unchecked and the text becomes "全选". Any other text checks every project and sets the
        // text to "取消全选". Single-row clicks never change this text.
        String cancelText = binding.cancelAllProjectText.getText().toString().trim();
        if (TextUtils.equals("取消全选", cancelText)) {
            for (GetAppointmentBean.DataBean.SubjectBean subjectBean : subject) {
                subjectBean.setChecked(false);
            }
            projectNameAdapter.notifyDataSetChanged();
            binding.cancelAllProjectText.setText("全选");
        } else {
            for (GetAppointmentBean.DataBean.SubjectBean subjectBean : subject) {
                subjectBean.setChecked(true);
            }
            projectNameAdapter.notifyDataSetChanged();
            binding.cancelAllProjectText.setText("取消全选");
        }
    }


    /**
     * 全选或者取消全选配件
     *
     */
    private void toogleAllParts() {
        // Same rule as toogleAllProject, applied to parts and their link.
        if (parts == null) {
            return;
        }
        String cancelText = binding.cancelAllPartsText.getText().toString().trim();
        if (TextUtils.equals("取消全选", cancelText)) {
            for (GetAppointmentBean.DataBean.PartsBean partsBean : parts) {
                partsBean.setChecked(false);
            }
            partsNameAdapter.notifyDataSetChanged();
            binding.cancelAllPartsText.setText("全选");
        } else {
            for (GetAppointmentBean.DataBean.PartsBean partsBean : parts) {
                partsBean.setChecked(true);
            }
            partsNameAdapter.notifyDataSetChanged();
            binding.cancelAllPartsText.setText("取消全选");
        }
    }

    /**
     * 选择
     */
    private void onConfirm() {
        // Each confirm rebuilds both lists from the current checked flags.
        selected_subject.clear();
        selected_parts.clear();
        if (subject != null && subject.size() > 0) {
            for (GetAppointmentBean.DataBean.SubjectBean subjectBean : subject) {
                if (subjectBean.isChecked()) {
                    selected_subject.add(subjectBean);
                }
            }
        }

        if (parts != null && parts.size() > 0) {
            for (GetAppointmentBean.DataBean.PartsBean partsBean : parts) {
                if (partsBean.isChecked()) {
                    selected_parts.add(partsBean);
                }
            }
        }

        // The UploadBean shared under the "uploadbean" key gets the checked beans as JSON arrays.
        // For example, if two of three projects are checked, appointmentproject gets a two-element
        // array, and if none are checked it gets "[]".
        UploadBean bean = (UploadBean) ObjectCache.getInstance().get("uploadbean");
        bean.setAppointmentproject(new Gson().toJson(selected_subject));
        bean.setAppointmentparts(new Gson().toJson(selected_parts));

        // Opens the next step with no arguments. The selection reaches it only through the cached
        // UploadBean.
        addFragment(new CustomerDemandFragment(),null);
    }

    /**
     * 获取预约信息
     *
     */
    private void loadAppointmentInfo() {
        // The request is tagged with this fragment, the same object getEventTag returns.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        // LinkedHashMap keeps the parameters in insertion order.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("ordercode", ordercode);

        OkHttpUtils.post()
                .tag(this)
                .params(map)
                .url(NetWorkURLBean.GET_APPOINTMENT)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    // The content state is shown before parsing, so a reply with a code other than
                    // "200" still leaves the content view visible, with only a toast.
                    public void handleContent(String response) {
                        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                        parseJson(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // On failure the error state is shown and data, subject and parts are left
                        // unchanged.
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                    }

                    @Override
                    public void onResponse(Object response) {
                        // The response object is cast to String and sent through the same path as
                        // handleContent.
                        handleContent((String) response);
                    }
                });
    }

    /**
     * 解析包装返回的结果
     *
     * @param response 返回结果
     */
    private void parseJson(String response) {
        // The raw response is reported before any parsing, including replies that later fail to
        // parse.
        EventReporter.report("TAG:AppointmentInfoFragment", response);
        if (response != null) {
            JSONObject object;
            try {
                object = new JSONObject(response);
                // getString converts a numeric code to text, so both "200" and 200 match below. If
                // "code" or "msg" is missing, a JSONException is thrown, which is only printed,
                // and the screen is not updated.
                String resCode = object.getString("code");
                String msg = object.getString("msg");
                if (TextUtils.equals("200", resCode)) {
                    // Gson parses the whole response a second time into the typed bean, and only
                    // its data part is kept.
                    data = new Gson().fromJson(response, GetAppointmentBean.class).getData();
                    showInfo();
                } else {
                    // Shows the server's own msg for any code other than "200".
                    ToastUtil2.showToast(mainActivity, msg);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示信息
     *
     */
    private void showInfo() {
        // An empty or missing order type clears the field, so text from an earlier load is not
        // left behind.
        if (TextUtils.isEmpty(data.getOrder_type())) {
            binding.typeText.setText(null);
        } else {
            binding.typeText.setText(data.getOrder_type());
        }

        if (TextUtils.isEmpty(data.getCreate_time())) {
            binding.appointmentTimeText.setText(null);
        } else {
            binding.appointmentTimeText.setText(data.getCreate_time());
        }

        if (TextUtils.isEmpty(data.getAppointment())) {
            binding.arriveTimeText.setText(null);
        } else {
            binding.arriveTimeText.setText(data.getAppointment());
        }

        // Assigning the fields here makes these lists the ones that the toggles and onConfirm read
        // from and change.
        subject = data.getSubject();

        parts = data.getParts();

        // 项目名称
        if (subject != null && subject.size() > 0) {
            projectNameAdapter.setNewData(subject);
            // The label shows the count, e.g. three projects give "项目(3)".
            binding.labelProjectText.setText("项目" + "(" + subject.size() + ")");
        } else {
            // An empty or missing list hides the whole project section. subject may still be an
            // empty, non-null list.
            binding.projectLayout.setVisibility(View.GONE);
        }
        //配件
        if (parts != null && parts.size() > 0) {
            partsNameAdapter.setNewData(parts);
            binding.labelPartsText.setText("配件" + "(" + parts.size() + ")");
        } else {
            binding.partsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 改变项目选择状态
     *
     */
    private void toggleSubject(int position) {
        // Flips one bean's flag and redraws only that row with notifyItemChanged.
        GetAppointmentBean.DataBean.SubjectBean subjectBean = subject.get(position);
        boolean checked = subjectBean.isChecked();
        subjectBean.setChecked(!checked);
        projectNameAdapter.notifyItemChanged(position);
    }

    /**
     * 改变配件选择状态
     *
     */
    private void toggleParts(int position) {
        // Same as toggleSubject, applied to the parts list and its adapter.
        GetAppointmentBean.DataBean.PartsBean partsBean = parts.get(position);
        boolean checked = partsBean.isChecked();
        partsBean.setChecked(!checked);
        partsNameAdapter.notifyItemChanged(position);
    }
}
