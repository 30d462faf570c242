/*
 * Edits the spare parts of one order. The parts arrive as JSON in the "partsBean" argument, are
 * parsed into partsList and shown in a list, with a placeholder that opens the add-parts screen
 * when the list is empty. Parts chosen elsewhere come back as an AddPartsEventBean and are
 * appended to partsList. Saving converts partsList into an AddPartsBean with the "orderCode"
 * argument and posts it; a 200 reply broadcasts SaveProjectBean(1) and closes the screen. loadData
 * must run before the event handlers or the save, because partsList is created only there.
 */
package com.garviro.project.sa.fragment.workbench.order;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.garviro.FragmentSaEditPartsBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.otherbean.AddPartsBean;
import com.garviro.project.boss.bean.otherbean.PeopleNameBean;
import com.garviro.project.boss.bean.urlbean.SaOrderInfoBean;
import com.garviro.project.sa.adapter.OrderPartsCompileAdapter;
import com.garviro.project.sa.bean.eventbusbean.AddPartsEventBean;
import com.garviro.project.sa.bean.eventbusbean.AddProjectEventBean;
import com.garviro.project.sa.bean.eventbusbean.SaveProjectBean;
import com.garviro.project.sa.bean.urlbean.RegisterBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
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

import rx.android.schedulers.AndroidSchedulers;

/**
 * 编辑配件 Fragment
 */

public class EditPartsFragment extends BaseFragment {

    private FragmentSaEditPartsBinding binding;
    private OrderPartsCompileAdapter adapter;
    /**
     * Holds the parts that are shown and uploaded. It is null until loadParts parses the argument.
     */
    private List<SaOrderInfoBean.DataBean.PartsBean> partsList;//配件

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_edit_parts, container, false);
        initListeners();
        initRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Re-parses the "partsBean" argument each time it runs, so a reload drops any parts
        // appended by AddPartsEventBean since then.
        loadParts();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * 配件列表
     */
    private void initRecyclerView() {
        // Created with no data; bindParts and the AddPartsEventBean handler supply rows through
        // setNewData.
        adapter = new OrderPartsCompileAdapter(R.layout.item_edit_parts, null);
        LinearLayoutManager manager = new LinearLayoutManager(mainActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Tapping a row does nothing.
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        binding.rcAddProject.setLayoutManager(manager);
        binding.rcAddProject.setHasFixedSize(true);
        binding.rcAddProject.setAdapter(adapter);
    }

    private void initListeners() {
        // The back key on the loading dialog closes it and cancels every request
        // tagged with this fragment. Returning true keeps the dialog from handling the key itself.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });
        //返回
        RxView.clicks(binding.imageBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    onBackClicked();
                });
        //保存
        RxView.clicks(binding.tvAddProjectFinish)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    onSaveClicked();
                });
        //添加配件
        RxView.clicks(binding.ivAddProject)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    openAddParts();
                });
        // The empty-list placeholder opens the same add-parts screen as the add icon.
        RxView.clicks(binding.llNoAddParts)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    openAddParts();
                });

    }

    /**
     * 点击返回
     */
    private void onBackClicked() {
        // Hides the keyboard after popping. The token comes from the activity's window, not from
        // this fragment's views.
        popBack();
        hideKeyboard(mainActivity);
    }

    /**
     * 打开添加配件页面
     */
    private void openAddParts() {
        // Hides the keyboard before the add-parts screen is pushed.
        hideKeyboard(mainActivity);
        createFragmentBean()
                .setFragment(new EditAddPartsFragment())
                .commit();
    }

    /**
     * 点击保存 上传数据
     */
    private void onSaveClicked() {
        uploadParts();
    }


    /**
     *配件列表
     */
    private void loadParts() {
        // The "partsBean" argument is expected to hold a JSON array of order parts.
        bindParts(getArguments().getString("partsBean"));
    }

    /**
     * 网络请求
     * 上传配件信息
     */
    private void uploadParts() {
        AddPartsBean addPartsBean=new AddPartsBean();
        List<AddPartsBean.PartsBean> partsBeanList=new ArrayList<>();
        // Each part in partsList becomes one upload entry, in the same order, carrying parts_id,
        // parts_num, parts_fee and edit_id. An empty list uploads an empty parts array.
        for(int i=0;i<partsList.size();i++){
            AddPartsBean.PartsBean partsBean=new AddPartsBean.PartsBean();
            partsBean.setParts_id(partsList.get(i).getParts_id());
            partsBean.setParts_num(partsList.get(i).getParts_num());
            partsBean.setParts_fee(partsList.get(i).getParts_fee());
            partsBean.setEdit_id(partsList.get(i).getEdit_id());
            partsBeanList.add(partsBean);
        }
        // The "orderCode" argument identifies the order in the payload.
        addPartsBean.setOrdercode(getArguments().getString("orderCode"));
        addPartsBean.setParts(partsBeanList);

        Gson gson = new Gson();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        EventReporter.report("保存配件", gson.toJson(addPartsBean));
        // The whole payload goes as one JSON string in the modify_upload form field. It is
        // serialised again apart from the report above.
        map.put("modify_upload", new Gson().toJson(addPartsBean));
        // Shown before the request and dismissed in both callbacks. Its back key cancels the
        // request through the listener set in initListeners.
        loadingDialog.show();
        OkHttpUtils.post().tag(this).params(map).url(NetWorkURLBean.ORDER_EDIT_PARTS)
                .build()
                .isOpenCache(false)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponseBody((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        super.onError(call, e);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    public void handleResponseBody(String responseBody) {
                        super.onResponse(responseBody);
                        // The dialog is dismissed before the result is parsed.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        handleSaveResult(responseBody);
                    }
                });
    }

    /**
     * @param responseBody 返回的保存结果
     */
    private void handleSaveResult(String responseBody) {

        // Only code "200" counts as saved: it posts SaveProjectBean(1) and leaves the screen. Any
        // other code shows the server's message and keeps the screen and its edits.
        RegisterBean bean = new Gson().fromJson(responseBody, RegisterBean.class);
        if ("200".equals(bean.getCode())) {
            ToastUtil2.showToast(mainActivity, "保存成功");
            EventBus.getDefault().post(new SaveProjectBean(1));
            popBack();
        } else {
            ToastUtil2.showToast(mainActivity, bean.getMsg());
        }

    }


    /**
     * 展示配件列表
     *
     *
     */
    private void bindParts(String partsBean) {
        //添加配件列表
        Type type = new TypeToken<List<SaOrderInfoBean.DataBean.PartsBean>>() {
        }.getType();
        // Replaces partsList with a new list built from the JSON. The placeholder shows when the
        // list is empty, and the add icon shows when it is not.
        partsList = new Gson().fromJson(partsBean, type);
        if (partsList.size() >0) {
            binding.llNoParts.setVisibility(View.GONE);
            binding.ivAddProject.setVisibility(View.VISIBLE);
        } else {
            binding.llNoParts.setVisibility(View.VISIBLE);
            binding.ivAddProject.setVisibility(View.GONE);
        }
        adapter.setNewData(partsList);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(PeopleNameBean peopleNameBean) {
        // A PeopleNameBean with is_show "1" reloads the parts from the argument.
        if ("1".equals(peopleNameBean.getIs_show())) {
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AddProjectEventBean eventBean) {
        // Flag 4 only recomputes whether the placeholder or the add icon is visible; the list
        // itself is not changed.
        if (4 == eventBean.getIs_add()) {
            if (partsList.size() > 0) {
                binding.llNoParts.setVisibility(View.GONE);
                binding.ivAddProject.setVisibility(View.VISIBLE);
            } else {
                binding.llNoParts.setVisibility(View.VISIBLE);
                binding.ivAddProject.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AddPartsEventBean eventBean) {
        // Flag 1 carries the added parts as JSON. They are appended to partsList, and the adapter
        // is reset with the whole list.
        if (1 == eventBean.getIs_add()) {
            Type type =new TypeToken<List<SaOrderInfoBean.DataBean.PartsBean>>() {}.getType();
            List<SaOrderInfoBean.DataBean.PartsBean> partsBeanList= new Gson().fromJson(eventBean.getParts(), type);
            partsList.addAll(partsBeanList);
            if (partsList.size() > 0) {
                binding.llNoParts.setVisibility(View.GONE);
                binding.ivAddProject.setVisibility(View.VISIBLE);
            } else {
                binding.llNoParts.setVisibility(View.VISIBLE);
                binding.ivAddProject.setVisibility(View.GONE);
            }
            adapter.setNewData(partsList);
        }
    }
    @Override
    public void hideKeyboard(Activity activity) {
        if (activity != null) {
            // peekDecorView returns null rather than creating the decor view, so the keyboard is
            // hidden only when that view exists and is attached to a window.
            View v = activity.getWindow().peekDecorView();
            if (null != v && v.getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);//返回一个输入法管理对象。
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);//关闭软键盘
            }
        }
    }
}
