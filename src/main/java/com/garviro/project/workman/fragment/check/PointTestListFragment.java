/*
 * Shows the inspection items of one step of an order, sorted into three lists (unchecked, normal
 * and change) with one tab each. createContentView reads step and orderCode from the arguments and
 * builds the lists. loadData sets the title and requests the items, and handleListResponse fills
 * all three lists and the tab counts. A LabeledCount event names an item and a move:
 * onMainEventBus stores the move in operationType and currentPosition and posts it through
 * changeStatus, and handleChangeResponse moves the item between the local lists once the server
 * accepts it. The next-step button leads on to the screen for the following step.
 */
package com.garviro.project.workman.fragment.check;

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
import com.garviro.FragmentWkPointTestListBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.workman.adapter.check.PointTestItemAdapter;
import com.garviro.project.workman.bean.b.LabeledCount;
import com.garviro.project.workman.bean.c.PartsReportBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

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

/**
 * 切换不同模式下的检测项目列表
 */

public class PointTestListFragment extends BaseFragment {

    private FragmentWkPointTestListBinding binding;
    /**
     * currentTab is the index of the visible list (0 unchecked, 1 normal, 2 change) and starts at
     * 0. step is the inspection step taken from the arguments; requests, titles, adapters and
     * event labels all depend on it.
     */
    private int currentTab, step;
    private String orderCode;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wk_point_test_list, container, false);
        initListeners();
        // The arguments must hold step and orderCode, since getArguments is used here without a
        // null check.
        Bundle arguments = getArguments();
        step = arguments.getInt("step");
        orderCode = arguments.getString("orderCode");
        // initAdapters has to run after step is read, because every adapter is built with it. The
        // listeners only touch fields when clicked, so they can be wired before this.
        initAdapters();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        // A step outside 1 to 3 leaves the title and button text unchanged.
        updateTitle();
        loadListData();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private PointTestItemAdapter uncheckedAdapter, normalAdapter, changeAdapter;
    /**
     * handleListResponse replaces these three lists wholesale, and handleChangeResponse then edits
     * them in place. Positions carried by events index into them.
     */
    private List<PartsReportBean.ReportListsBean.ReportItemBean> uncheckedItems = new ArrayList<PartsReportBean.ReportListsBean.ReportItemBean>();
    private List<PartsReportBean.ReportListsBean.ReportItemBean> normalItems = new ArrayList<PartsReportBean.ReportListsBean.ReportItemBean>();
    private List<PartsReportBean.ReportListsBean.ReportItemBean> changeItems = new ArrayList<PartsReportBean.ReportListsBean.ReportItemBean>();

    private void initAdapters() {
        // The three adapters are built the same way except for the third argument, 0, 1 or 2,
        // which lines up with the tab index of each list in switchTab. All of them start with no
        // data until handleListResponse fills them.
        uncheckedAdapter = new PointTestItemAdapter(R.layout.item_wk_point_test_project, null, 0, step);
        uncheckedAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (Integer.parseInt(uncheckedItems.get(position).getDate()) > 0) {

                }

            }
        });
        LinearLayoutManager uncheckedlinearLayoutManager = new LinearLayoutManager(getContext());
        uncheckedlinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.uncheckedList.setLayoutManager(uncheckedlinearLayoutManager);
        binding.uncheckedList.setHasFixedSize(true);
        binding.uncheckedList.setAdapter(uncheckedAdapter);

        normalAdapter = new PointTestItemAdapter(R.layout.item_wk_point_test_project, null, 1, step);
        LinearLayoutManager normallinearLayoutManager = new LinearLayoutManager(getContext());
        normallinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.normalList.setLayoutManager(normallinearLayoutManager);
        binding.normalList.setHasFixedSize(true);
        binding.normalList.setAdapter(normalAdapter);

        changeAdapter = new PointTestItemAdapter(R.layout.item_wk_point_test_project, null, 2, step);
        LinearLayoutManager changelinearLayoutManager = new LinearLayoutManager(getContext());
        changelinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.changeList.setLayoutManager(changelinearLayoutManager);
        binding.changeList.setHasFixedSize(true);
        binding.changeList.setAdapter(changeAdapter);
    }

    private void initListeners() {
        // Back and next step are throttled, so a second tap within one second is dropped. Tab
        // clicks go straight through, and switchTab itself ignores a tap on the tab already shown.
        RxView.clicks(binding.back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> popBack());

        RxView.clicks(binding.uncheckedTab)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> switchTab(0));
        RxView.clicks(binding.normalTab)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> switchTab(1));
        RxView.clicks(binding.changeTab)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> switchTab(2));
        RxView.clicks(binding.nextStep)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> goToNextStep());
    }

    private void switchTab(int tab) {
        // currentTab starts at 0, so tapping the unchecked tab before any other tab changes
        // nothing.
        if (currentTab == tab)
            return;

        currentTab = tab;
        // Each case checks one label, shows one indicator and one list, and hides the other two.
        // The listeners only ever pass 0, 1 or 2.
        switch (currentTab) {
            case 0:
                binding.uncheckedLabel.setChecked(true);
                binding.normalLabel.setChecked(false);
                binding.changeLabel.setChecked(false);

                binding.uncheckedIndicator.setVisibility(View.VISIBLE);
                binding.normalIndicator.setVisibility(View.GONE);
                binding.changeIndicator.setVisibility(View.GONE);

                binding.uncheckedList.setVisibility(View.VISIBLE);
                binding.normalList.setVisibility(View.GONE);
                binding.changeList.setVisibility(View.GONE);
                break;
            case 1:
                binding.uncheckedLabel.setChecked(false);
                binding.normalLabel.setChecked(true);
                binding.changeLabel.setChecked(false);

                binding.uncheckedIndicator.setVisibility(View.GONE);
                binding.normalIndicator.setVisibility(View.VISIBLE);
                binding.changeIndicator.setVisibility(View.GONE);

                binding.uncheckedList.setVisibility(View.GONE);
                binding.normalList.setVisibility(View.VISIBLE);
                binding.changeList.setVisibility(View.GONE);
                break;
            case 2:
                binding.uncheckedLabel.setChecked(false);
                binding.normalLabel.setChecked(false);
                binding.changeLabel.setChecked(true);

                binding.uncheckedIndicator.setVisibility(View.GONE);
                binding.normalIndicator.setVisibility(View.GONE);
                binding.changeIndicator.setVisibility(View.VISIBLE);

                binding.uncheckedList.setVisibility(View.GONE);
                binding.normalList.setVisibility(View.GONE);
                binding.changeList.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void loadListData() {
        // The loading state stays until a callback runs. A response switches to content before
        // parsing, so even an empty or rejected response ends on the content view, while a network
        // error shows the error state.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        // type carries the step number; step 2, for example, sends type=2 along with the order
        // code.
        hashMap.put("type", String.valueOf(step));
        hashMap.put("ordercode", orderCode);

        // The request is tagged with this fragment, the same object getEventTag returns.
        OkHttpUtils.post()
                .tag(this)
                .params(hashMap)
                .url(NetWorkURLBean.WK_CHECK_LIST)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    public void handleResponse(String s) {
                        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                        handleListResponse(s);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                    }
                });
    }

    /**
     * onMainEventBus sets these two fields and handleChangeResponse reads them when the server
     * replies. They therefore describe whichever event came last.
     */
    private int operationType;
    private int currentPosition;

    /**
     * Posts one item's new state. isNormal is "1" for a move into the normal list and "2" for a
     * move into the change list. The item's code, title, author and date go as id, title, desc and
     * edit. The local lists are only touched after a successful reply.
     */
    private void changeStatus(PartsReportBean.ReportListsBean.ReportItemBean item, String isNormal) {
        loadingDialog.show();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("ordercode", orderCode);
        hashMap.put("type", String.valueOf(step));
        hashMap.put("is_normal", isNormal);
        hashMap.put("id", item.getCode());
        hashMap.put("title", item.getTitle());
        hashMap.put("desc", item.getAuthor());
        hashMap.put("edit", item.getDate());

        OkHttpUtils.post()
                .tag(this)
                .params(hashMap)
                .url(NetWorkURLBean.CHANGE_STATUS)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    public void handleResponse(String s) {
                        // The dialog is dismissed on both the success path and the error path
                        // before anything else is handled.
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                        handleChangeResponse(s);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                        // On a network error only the toast appears; the item stays in its current
                        // list.
                        ToastUtil2.showToast(mainActivity, "修改失败,请重试...");
                    }
                });
    }

    private void handleListResponse(String s) {
        // The top background is set before the empty check, so it follows the step on any
        // successful HTTP response, even an empty one.
        updateTopBackground();
        EventReporter.report("TAG:PointTestListFragment", "response:" + s);
        // An empty body leaves all three lists and labels as they were.
        if (TextUtils.isEmpty(s))
            return;

        try {
            JSONObject jsonObject = new JSONObject(s);
            String code = jsonObject.getString("code");
            String msg = jsonObject.getString("msg");
            // The code is compared as the string "200". Any other code shows the server's msg. A
            // body without code or msg throws JSONException, which is only printed, so nothing on
            // screen changes.
            if (TextUtils.equals("200", code)) {
                PartsReportBean reportBean = new Gson().fromJson(s, PartsReportBean.class);
                // The response's primary, secondary and tertiary lists become the unchecked,
                // normal and change lists, in that order.
                uncheckedItems = reportBean.getLists().getPrimary();
                normalItems = reportBean.getLists().getSecondary();
                changeItems = reportBean.getLists().getTertiary();
                uncheckedAdapter.setNewData(uncheckedItems);
                normalAdapter.setNewData(normalItems);
                changeAdapter.setNewData(changeItems);

                // Each tab label carries its list size; for example, 3 unchecked items give
                // 未检测(3).
                binding.uncheckedLabel.setText("未检测(" + uncheckedItems.size() + ")");
                binding.normalLabel.setText("正常(" + normalItems.size() + ")");
                binding.changeLabel.setText("更换(" + changeItems.size() + ")");
            } else {
                ToastUtil2.showToast(mainActivity, msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void handleChangeResponse(String s) {
        EventReporter.report("TAG:PointTestListFragment", "response:" + s);
        if (TextUtils.isEmpty(s))
            return;

        try {
            JSONObject jsonObject = new JSONObject(s);
            String code = jsonObject.getString("code");
            String msg = jsonObject.getString("msg");
            if (TextUtils.equals("200", code)) {
                // The four cases move an item: 0 from unchecked to normal, 1 from change to
                // normal, 2 from unchecked to change, 3 from normal to change. Only the two labels
                // whose lists changed are rewritten.
                switch (operationType) {
                    case 0:
                        // The item is read and inserted at the top of the target list before it is
                        // removed from the source. With currentPosition 2, unchecked item 2
                        // becomes normal item 0 and the unchecked count drops by one.
                        normalItems.add(0, uncheckedItems.get(currentPosition));
                        uncheckedItems.remove(currentPosition);
                        uncheckedAdapter.notifyDataSetChanged();
                        normalAdapter.notifyDataSetChanged();
                        binding.uncheckedLabel.setText("未检测(" + uncheckedItems.size() + ")");
                        binding.normalLabel.setText("正常(" + normalItems.size() + ")");
                        break;
                    case 1:
                        normalItems.add(0, changeItems.get(currentPosition));
                        changeItems.remove(currentPosition);
                        normalAdapter.notifyDataSetChanged();
                        changeAdapter.notifyDataSetChanged();
                        binding.normalLabel.setText("正常(" + normalItems.size() + ")");
                        binding.changeLabel.setText("更换(" + changeItems.size() + ")");
                        break;
                    case 2:
                        changeItems.add(0, uncheckedItems.get(currentPosition));
                        uncheckedItems.remove(currentPosition);
                        uncheckedAdapter.notifyDataSetChanged();
                        changeAdapter.notifyDataSetChanged();
                        binding.uncheckedLabel.setText("未检测(" + uncheckedItems.size() + ")");
                        binding.changeLabel.setText("更换(" + changeItems.size() + ")");
                        break;
                    case 3:
                        changeItems.add(0, normalItems.get(currentPosition));
                        normalItems.remove(currentPosition);
                        normalAdapter.notifyDataSetChanged();
                        changeAdapter.notifyDataSetChanged();
                        binding.normalLabel.setText("正常(" + normalItems.size() + ")");
                        binding.changeLabel.setText("更换(" + changeItems.size() + ")");
                        break;
                }
            } else {
                ToastUtil2.showToast(mainActivity, msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 根据事件标签修改对应检测项的状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(LabeledCount event) {
        // Labels are a two-character move code followed by the step. For step 1, "001" moves
        // unchecked to normal, "021" moves change to normal, "101" moves unchecked to change and
        // "111" moves normal to change. Labels for other steps match none of the branches and are
        // ignored, although currentPosition is still overwritten first.
        String label = event.getLabel();
        currentPosition = event.getCount();
        if (TextUtils.equals("00" + step, label)) {
            operationType = 0;
            // The item is taken from the source list now, while currentPosition still indexes it,
            // so its fields can go into the request.
            changeStatus(uncheckedItems.get(currentPosition), "1");
        } else if (TextUtils.equals("02" + step, label)) {
            operationType = 1;
            changeStatus(changeItems.get(currentPosition), "1");
        } else if (TextUtils.equals("10" + step, label)) {
            operationType = 2;
            changeStatus(uncheckedItems.get(currentPosition), "2");
        } else if (TextUtils.equals("11" + step, label)) {
            operationType = 3;
            changeStatus(normalItems.get(currentPosition), "2");
        }
    }

    private void updateTitle() {
        switch (step) {
            // Only step 3 gives the button different text, matching the toast that goToNextStep
            // shows for step 3.
            case 1:
                binding.title.setText("发动机舱");
                binding.nextStep.setText("下一步");
                break;
            case 2:
                binding.title.setText("车辆外部");
                binding.nextStep.setText("下一步");
                break;
            case 3:
                binding.title.setText("车辆内部");
                binding.nextStep.setText("去制定维修方案");
                break;
        }
    }

    private void updateTopBackground() {
        // Each step has its own top drawable; any other step keeps the background from the layout.
        switch (step) {
            case 1:
                binding.topLayout.setBackgroundResource(R.drawable.ic_test_top_1);
                break;
            case 2:
                binding.topLayout.setBackgroundResource(R.drawable.ic_test_top_2);
                break;
            case 3:
                binding.topLayout.setBackgroundResource(R.drawable.ic_test_top_3);
                break;
        }
    }

    /**
     * Steps 1 and 2 push the step screen for the following step onto the back stack. The same
     * arguments, copied, carry orderCode along, with only step changed. Step 3 only shows a toast.
     */
    private void goToNextStep() {
        // The bundle is copied so that writing the next step into it leaves this fragment's own
        // step argument unchanged.
        Bundle arguments = new Bundle(getArguments());
        PointTestStepFragment fragment = new PointTestStepFragment();
        switch (step) {
            case 1:
                arguments.putInt("step", 2);
                createFragmentBean()
                        .setFrameID(R.id.realcontent)
                        .setFragment(fragment)
                        .setBundle(arguments)
                        .setAddToBackStack(true)
                        .commit();
                break;
            case 2:
                arguments.putInt("step", 3);
                createFragmentBean()
                        .setFrameID(R.id.realcontent)
                        .setFragment(fragment)
                        .setBundle(arguments)
                        .setAddToBackStack(true)
                        .commit();
                break;
            case 3:
                // Step 3 opens no further screen.
                ToastUtil2.showToast(mainActivity, "去制定维修方案");
                break;
        }
    }

}
