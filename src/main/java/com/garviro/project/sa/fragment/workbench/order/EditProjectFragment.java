/*
 * Shows the project items of a work order in a list, lets the user assign workers to them, and
 * posts the edited list to the server. loadData parses the "projectBean" argument into subjects,
 * then requests the order's people list and keeps the raw response in peopleData. peopleData is
 * then passed unchanged to EditProjectPeopleFragment whenever workers are picked for one item or
 * for all items. That picker and EditAddProjectFragment report back through EventBus events, which
 * the two onMainEventBus methods apply to the shared subjects list. Saving turns subjects into
 * JSON and posts it. On code "200" it posts SaveProjectBean(1) and leaves the page.
 */
package com.garviro.project.sa.fragment.workbench.order;

import com.jakewharton.rxbinding.view.RxView;
import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.StringCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garviro.R;
import com.garviro.FragmentSaEdieProjectBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.otherbean.AddOrderPorjectBean;
import com.garviro.project.boss.bean.otherbean.PeopleNameBean;
import com.garviro.project.boss.bean.urlbean.SaOrderInfoBean;
import com.garviro.project.sa.adapter.OrderProjectCompileAdapter;
import com.garviro.project.sa.bean.eventbusbean.AddProjectEventBean;
import com.garviro.project.sa.bean.eventbusbean.SaveProjectBean;
import com.garviro.project.sa.bean.urlbean.RegisterBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

public class EditProjectFragment extends BaseFragment {
    private FragmentSaEdieProjectBinding binding;
    private OrderProjectCompileAdapter orderAdapter;
    /**
     * The items shown in the list. It is null until loadData parses the arguments. The event
     * handlers change it in place, and saveProject reads it, so every handler that reads it relies
     * on loadData having run first.
     */
    private List<SaOrderInfoBean.DataBean.SubjectsBean> subjects;
    /**
     * The people-list response, kept as an unparsed string and handed to the picker as its
     * "people" argument. It stays null until requestPeopleList succeeds.
     */
    private String peopleData;

    @Override
    public View createContentView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // initListeners and initAdapter both dereference binding, so they can only run after this
        // inflate.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_edie_project, container, false);
        initListeners();
        initAdapter();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The item list is parsed synchronously before the asynchronous people request is sent, so
        // the list can be shown and edited before peopleData arrives.
        loadProjectFromArguments();
        requestPeopleList();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initAdapter() {
        // The adapter starts with null data, and handleSubjectsData supplies the list later. The
        // adapter is also given this fragment.
        orderAdapter = new OrderProjectCompileAdapter(R.layout.item_edit_project, null,this);
        LinearLayoutManager manager = new LinearLayoutManager(mainActivity);
        orderAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        // A vertical LinearLayoutManager and a fixed-size RecyclerView hold the item rows.
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcAddProject.setLayoutManager(manager);
        binding.rcAddProject.setHasFixedSize(true);
        binding.rcAddProject.setAdapter(orderAdapter);
    }

    /**
     * Opens the worker picker for the single item at position, which must be a valid index into
     * subjects. is_all "1" makes the picker reply with is_show "1", so onMainEventBus updates only
     * items whose subject_id equals this item's.
     */
    public void selectPeople(int position) {
        hideKeyboard(mainActivity);
        Bundle bundle = new Bundle();
        bundle.putString("orderCode", getArguments().getString("orderCode"));//工单编号
        bundle.putString("subject_id", subjects.get(position).getSubject_id());//项目类型
        bundle.putString("is_all", "1");//是否有多个项目，1：单个；2：多个
        bundle.putString("people", peopleData);
        createFragmentBean().setBundle(bundle).setFragment(new EditProjectPeopleFragment()).commit();
    }

    private void initListeners() {
        // The back key pressed while the loading dialog shows closes the dialog and
        // leaves the page. It also cancels every request tagged with this fragment, since
        // getEventTag returns the same object the requests pass to tag. Returning true consumes the
        // key.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                    popBack();
                }
                return true;
            }
        });
        // 返回按钮
        RxView.clicks(binding.back).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            onBackClick();
        });
        // 保存按钮
        RxView.clicks(binding.save).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            onSaveClick();
        });
        // 选择工人
        RxView.clicks(binding.batchSelectPeople).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            openBatchPeopleSelect();
        });
        // 新增项目
        RxView.clicks(binding.addProject).throttleFirst(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            openAddProjectFragment();
        });
        // 新增项目
        RxView.clicks(binding.addProjectEmpty).throttleFirst(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            openAddProjectFragment();
        });

    }

    // 执行返回按钮事件
    private void onBackClick() {
        // Pops the fragment before hiding the keyboard. hideKeyboard only needs the activity's
        // window, not this fragment's views.
        popBack();
        hideKeyboard(mainActivity);
    }

    // 保存工单
    private void onSaveClick() {
        saveProject();
    }

    // 打开新增项目页面
    private void openAddProjectFragment() {
        hideKeyboard(mainActivity);
        // Opens the add page with no arguments. New items come back through the
        // AddProjectEventBean handler below.
        createFragmentBean().setFragment(new EditAddProjectFragment()).commit();
    }

    // 点击批量选人按钮，对项目批量选择工人
    private void openBatchPeopleSelect() {
        hideKeyboard(mainActivity);
        // Joins every subject_id with commas and puts no comma after the last one. For example,
        // ids 3, 7 and 9 give "3,7,9". With an empty list the result is "", but the batch button
        // is hidden in that case.
        String subjectIds = "";
        for (int i = 0; i < subjects.size(); i++) {

            if (subjects.size() - 1 == i) {
                subjectIds = subjectIds + subjects.get(i).getSubject_id();
            } else {
                subjectIds = subjectIds + subjects.get(i).getSubject_id() + ",";
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("orderCode", getArguments().getString("orderCode"));//工单编号
        bundle.putString("subject_id", subjectIds);//项目id
        // is_all "2" makes the picker reply with is_show "2", so the chosen workers are applied to
        // every item.
        bundle.putString("is_all", "2");//是否有多个项目，1：单个；2：多个
        bundle.putString("people", peopleData);
        createFragmentBean().setBundle(bundle).setFragment(new EditProjectPeopleFragment()).commit();
    }

    // 从传递过来的数据加载项目
    private void loadProjectFromArguments() {
        // The "projectBean" argument must be a JSON array of SubjectsBean items.
        handleSubjectsData(getArguments().getString("projectBean"));
    }

    // 保存项目
    private void saveProject() {
        // The parameters go out as a single form field, "modify_upload", whose value is the whole
        // order as JSON.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        AddOrderPorjectBean projectBean = new AddOrderPorjectBean();
        List<AddOrderPorjectBean.SubjectsBean> projects = new ArrayList<>();
        // Copies each item into an upload bean. The id, subject id, hour and operation are copied
        // as they are. The item's reality_fee is sent as fee, and operation holds the comma-joined
        // worker ids set by the picker.
        for (int i = 0; i < subjects.size(); i++) {
            AddOrderPorjectBean.SubjectsBean bean = new AddOrderPorjectBean.SubjectsBean();
            bean.setSubject_id(subjects.get(i).getSubject_id());
            bean.setHour(subjects.get(i).getHour());
            bean.setFee(subjects.get(i).getReality_fee());
            bean.setOperation(subjects.get(i).getOperation());
            bean.setId(subjects.get(i).getId());
            projects.add(bean);
        }
        projectBean.setOrdercode(getArguments().getString("orderCode"));//工单编号
        // is_operation is always 1 on this save path.
        projectBean.setIs_operation(1);
        projectBean.setSubjects(projects);
        Gson gson = new Gson();
        String json = gson.toJson(projectBean);

        Log.i("保存项目", "saveProject: " + json);
        map.put("modify_upload", json);
        // The dialog is shown before the request is sent and is dismissed in both onError and
        // handleResponse. While it shows, the back key cancels the request through its tag.
        loadingDialog.show();
        OkHttpUtils
                .post()
                .tag(this)
                .params(map)
                .url(NetWorkURLBean.ORDER_SAVE_MPROJECT)
                .build().isOpenCache(false).execute(new StringCallback() {
            @Override
            public void onResponse(Object response) {
                // The callback delivers the body as an Object, so it is cast to String before
                // being parsed.
                handleResponse((String) response);
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            public void handleResponse(String response) {
                super.onResponse(response);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // The result is parsed only after the dialog is gone, so an error toast appears
                // with the dialog closed.
                handleSaveResult(response);
            }
        });
    }

    // 请求人员数据
    private void requestPeopleList() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // Sends the order code with an empty inspector value. No loading dialog is shown for this
        // request.
        map.put("ordercode", getArguments().getString("orderCode"));
        map.put("inspector", "");
        OkHttpUtils
                .post()
                .tag(this)
                .params(map)
                .url(NetWorkURLBean.ORDER_ADD_PEOPLE)
                .build().isOpenCache(false).execute(new StringCallback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            @Override
            public void onError(Call call, Exception e) {
                // On failure peopleData is left unchanged, which is null on first load.
                super.onError(call, e);
            }

            public void handleResponse(String response) {
                super.onResponse(response);
                Log.i("人员数据", "onResponse: "+response);
                // The whole body is stored as the worker data. The picker parses it.
                peopleData = response;
            }
        });
    }

    // 解析项目信息
    private void handleSubjectsData(String response) {
        Log.i("项目发送的数据", "onResponseData2: " + response);
        // Generic types are erased at runtime, so TypeToken supplies the full List<SubjectsBean>
        // type. Without it, Gson could not build SubjectsBean elements.
        Type type = new TypeToken<List<SaOrderInfoBean.DataBean.SubjectsBean>>() {
        }.getType();
        Gson gson = new Gson();
        subjects = gson.fromJson(response, type);
        orderAdapter.setNewData(subjects);
        // A non-empty list shows the batch and add buttons and hides the empty layout. An empty
        // list shows only the empty layout, whose addProjectEmpty button still opens the add page.
        if (subjects.size()>0){
            binding.batchSelectPeople.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
            binding.addProject.setVisibility(View.VISIBLE);
        }else {
            binding.batchSelectPeople.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.addProject.setVisibility(View.GONE);

        }
    }

    // 解析保存结果
    private void handleSaveResult(String response) {
        Gson gson = new Gson();
        RegisterBean bean = gson.fromJson(response, RegisterBean.class);
        // The code is compared as the string "200". Any other value, including a null code, falls
        // to the message toast and keeps the page open.
        if ("200".equals(bean.getCode())) {
            ToastUtil2.showToast(mainActivity, "保存成功");
            // Tells other subscribers that the save succeeded, then returns to the previous page.
            EventBus.getDefault().post(new SaveProjectBean(1));
            popBack();
        } else {
            ToastUtil2.showToast(mainActivity, bean.getMsg());
        }
    }

    // 获取点击确定选人后的返回值
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(PeopleNameBean event) {
        Log.i("接受派工人员信息", "onMainEventBus: " + event.getIs_show() + event.getSubject_id());
        if ("1".equals(event.getIs_show())) {
            for (int i = 0; i < subjects.size(); i++) {
                if (event.getSubject_id().equals(subjects.get(i).getSubject_id())) {
                    subjects.get(i).setOperation_name(event.getName());
                    subjects.get(i).setOperation(event.getStrId());
                }
            }
            orderAdapter.notifyDataSetChanged();
        } else if ("2".equals(event.getIs_show())) {
            for (int i = 0; i < subjects.size(); i++) {
                subjects.get(i).setOperation(event.getStrId());
                subjects.get(i).setOperation_name(event.getName());
            }
            orderAdapter.notifyDataSetChanged();
        }
    }

    // 获取新增项目后的返回值
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AddProjectEventBean event) {
        // is_add 1 parses getProject as a JSON list, appends it to subjects and resets the adapter
        // data. For any is_add value, the visibility is then recomputed from the list size.
        if (1 == event.getIs_add()) {
            Type type = new TypeToken<List<SaOrderInfoBean.DataBean.SubjectsBean>>() {
            }.getType();
            Gson gson = new Gson();
            List<SaOrderInfoBean.DataBean.SubjectsBean> subject = gson.fromJson(event.getProject(), type);
            subjects.addAll(subject);

            orderAdapter.setNewData(subjects);
        }

        if (subjects.size()>0){
            binding.batchSelectPeople.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
            binding.addProject.setVisibility(View.VISIBLE);
        }else {
            binding.batchSelectPeople.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.addProject.setVisibility(View.GONE);

        }
        // This runs after the size check, so is_add 3 hides the batch button even when items
        // exist.
        if (3 == event.getIs_add()) {
            binding.batchSelectPeople.setVisibility(View.GONE);
        }
    }

    //隐藏软键盘
    @Override
    public  void hideKeyboard(Activity activity) {
        // Each guard returns silently. peekDecorView gives null when no decor view exists yet, and
        // a null window token means the view is not attached, so there is no window to hide the
        // keyboard from.
        if(activity!=null) {
            View view = activity.getWindow().peekDecorView();
            if (view != null) {
                if(view.getWindowToken()!=null) {
                    InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }
}
