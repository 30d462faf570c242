/*
 * Shows one repair order's details and its list of repair items not yet assigned, lets the user
 * tick items, attach constructions to the ticked ones and send the assignments. loadData sends two
 * requests for the order code in the arguments: one fills the fault, cause and car text, the other
 * stores the item list in repairProjectBean and feeds the adapter after dropping entries whose
 * operation is already set. A SelectConstructionBean posted on EventBus writes the chosen
 * construction names and ids into every ticked row. send issues one request per row with an id and
 * counts them in pendingAssigns, so the screen pops only after the last answered listed response.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.adapter.ConstructionItemAdapter;
import com.garviro.base.BaseListFragment;
import com.garviro.bean.DispatchOrderListRefreshBean;
import com.garviro.bean.LiRepairProjectBean;
import com.garviro.bean.PromptionDialogBean;
import com.garviro.bean.RepairDetailsBean;
import com.garviro.bean.SelectConstructionBean;
import com.garviro.bean.SuccessDialogBean;
import com.garviro.http.HttpCallback;
import com.garviro.http.HttpRequest;
import com.garviro.util.DialogUtil;
import com.garviro.util.ListViewUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 施工派单
 */
public class AdditionalConstructionFragment extends BaseListFragment implements View.OnTouchListener {
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.managementTitle)
    RelativeLayout managementTitle;
    @Bind(R.id.tv_Car_Type)
    TextView tvCarType;
    @Bind(R.id.tv_Car_Number)
    TextView tvCarNumber;
    @Bind(R.id.tv_Car_Status)
    TextView tvCarStatus;
    @Bind(R.id.rl_Car_Info)
    RelativeLayout rlCarInfo;
    @Bind(R.id.space_01)
    View space01;
    @Bind(R.id.img_car_info)
    ImageView imgCarInfo;
    @Bind(R.id.car_info)
    TextView carInfo;
    @Bind(R.id.select_car_info)
    RelativeLayout selectCarInfo;
    @Bind(R.id.img_overhaul_info)
    ImageView imgOverhaulInfo;
    @Bind(R.id.overhaul_info)
    TextView overhaulInfo;
    @Bind(R.id.select_overhaul_info)
    RelativeLayout selectOverhaulInfo;
    @Bind(R.id.All_Info)
    LinearLayout AllInfo;

    @Bind(R.id.tv_FaultDescription)
    TextView tvFaultDescription;
    @Bind(R.id.FaultDescription)
    TextView FaultDescription;
    @Bind(R.id.tv_CauseOfFailure)
    TextView tvCauseOfFailure;
    @Bind(R.id.CauseOfFailure)
    TextView CauseOfFailure;
    @Bind(R.id.tv_MaintenanceProject)
    TextView tvMaintenanceProject;
    @Bind(R.id.lv)
    ListView lv;
    @Bind(R.id.scbAll)
    View scbAll;
    @Bind(R.id.tv_selectAll)
    TextView tvSelectAll;
    @Bind(R.id.tv_selectProject)
    TextView tvSelectProject;
    @Bind(R.id.tv_selectPeople)
    TextView tvSelectPeople;
    @Bind(R.id.send)
    Button send;
    @Bind(R.id.ConstructionDispatchFragmentAll)
    RelativeLayout ConstructionDispatchFragmentAll;
    @Bind(R.id.scbAlll)
    ImageView scbAlll;

    /**
     * The adapter's items list is the only record of each row's tick and construction id; the
     * select-all, people and send handlers all read it.
     */
    private ConstructionItemAdapter adapter;
    /**
     * Holds the last item-list response; send reads subject ids from it by row index, so it has to
     * be set before send is pressed with rows present.
     */
    private LiRepairProjectBean repairProjectBean;

    /**
     * Registers for EventBus and installs the touch listener only after bind, because
     * ConstructionDispatchFragmentAll is null until bind runs.
     */
    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.additional_construction_fragment, null);
        ButterKnife.bind(AdditionalConstructionFragment.this, view);
        // This registration is undone in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(AdditionalConstructionFragment.this);
        ConstructionDispatchFragmentAll.setOnTouchListener(this);
        return view;
    }

    /**
     * Creates the adapter that the other handlers read and hands it to BaseListFragment; the field
     * stays null until this runs.
     */
    @Override
    protected BaseAdapter initFragment() {
        adapter = new ConstructionItemAdapter(activity, R.layout.construction_dispatch_fragment_item);
        return adapter;
    }

    /**
     * Runs on the main thread, so it can change adapter rows and call notifyDataSetChanged
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SelectConstructionBean selectConstructionBean) {
        updateConstructionInfo(selectConstructionBean);
    }

    //更新施工信息
    private void updateConstructionInfo(SelectConstructionBean selectConstructionBean) {
        // Every ticked row gets the same construction strings, replacing what it had; unticked
        // rows keep theirs.
        for (int i = 0; i < adapter.items.size(); i++) {
            if (adapter.items.get(i).isSelect()) {
                String name = "";  //施工名称
                String id = "";//施工id
                for (int j = 0; j < selectConstructionBean.getConstructionList().size(); j++) {
                    // Names are joined with two trailing spaces and ids with a trailing comma,
                    // e.g. (A,7),(B,9) gives name "A  B  " and id "7,9,". An empty construction
                    // list writes "" to both, which send then treats as unassigned.
                    name += selectConstructionBean.getConstructionList().get(j).getName() + "  ";
                    id += selectConstructionBean.getConstructionList().get(j).getId() + ",";
                }
                adapter.items.get(i).setConstructionNAME(name);
                adapter.items.get(i).setConstructionID(id);
            }
        }
        // One refresh after the loop redraws every changed row at once.
        adapter.notifyDataSetChanged();
    }

    //显示接口返回数据详情
    private void showRepairDetails(RepairDetailsBean repairDetailsBean) {
        FaultDescription.setText(repairDetailsBean.getData().getOrder_info().getDescription());
        CauseOfFailure.setText(repairDetailsBean.getData().getOrder_info().getCause());
        tvCarNumber.setText(repairDetailsBean.getData().getOrder_info().getCar_number());
        // The car type line is brand and type joined with no separator.
        tvCarType.setText(repairDetailsBean.getData().getOrder_info().getCar_brand()
                + repairDetailsBean.getData().getOrder_info().getCar_type());
    }

    //item条目的点击事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        //item勾选
        ImageView img = (ImageView) view.findViewById(R.id.check);
        // Both branches flip the row's flag and set the check image to the new state, changing
        // only this row's view without notifyDataSetChanged.
        if (adapter.items.get(position).isSelect()) {
            img.setBackgroundResource(R.drawable.kuang);
            adapter.items.get(position).setIsSelect(!adapter.items.get(position).isSelect());
        } else {
            img.setBackgroundResource(R.drawable.gou1);
            adapter.items.get(position).setIsSelect(adapter.items.get(position).isSelect() ? false : true);
        }
    }

    @OnClick({R.id.cancel, R.id.select_car_info, R.id.select_overhaul_info, R.id.scbAll,
            R.id.tv_selectProject, R.id.tv_selectPeople, R.id.send})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Pops whatever entry is on top of the activity's back stack.
                activity.getSupportFragmentManager().popBackStack();
                break;
            case R.id.select_car_info:
                openCarInfo();
                break;
            case R.id.select_overhaul_info:
                openOverhaulInfo();
                break;
            case R.id.scbAll:  //全选
                // allSelected flips in both branches, so taps alternate between ticking and
                // unticking every row, whatever rows were ticked one by one; e.g. after ticking
                // all rows by hand the next tap still ticks all.
                if (allSelected)//如果是选中状态点击一下从取消全选
                {
                    for (int i = 0; i < adapter.items.size(); i++) {
                        adapter.items.get(i).setIsSelect(false);
                    }
                    scbAlll.setImageDrawable(getResources().getDrawable(R.drawable.kuang));
                    allSelected = allSelected == true ? false : true;
                } else {
                    for (int i = 0; i < adapter.items.size(); i++) {
                        adapter.items.get(i).setIsSelect(true);
                    }
                    scbAlll.setImageDrawable(getResources().getDrawable(R.drawable.gou1));
                    allSelected = allSelected == true ? false : true;
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_selectPeople:  //选择施工人员
                //判断是否有维修项目被勾选，如果没有给出一个提示框
                for (int i = 0; i < adapter.items.size(); i++) {
                    // The loop breaks at the first ticked row; only when it reaches the last row
                    // still unticked does it show the prompt and return, e.g. three unticked rows
                    // prompt at i=2. With no rows the loop doesn't run and the people screen
                    // opens.
                    if (!adapter.items.get(i).isSelect()) {
                        if (i == adapter.items.size() - 1 && !adapter.items.get(i).isSelect()) {
                            DialogUtil.showDialog(activity, "#8ECB54", "提示", "请勾选指定的维修项目", "知道了");
                            return;
                        }
                    } else {
                        break;
                    }
                }
                // The people screen is added on top rather than replacing this one, so this
                // fragment and its ticked rows stay in place for the SelectConstructionBean that
                // updates them.
                ChooseRepairManFragment peopleFragment = new ChooseRepairManFragment();
                Bundle bundle = new Bundle();
                // The order code is passed on under the same "OrderCode" key this fragment
                // received it with.
                bundle.putString("OrderCode", getArguments().getString("OrderCode"));
                bundle.putString("Type", "2");
                addPeopleFragment(peopleFragment, bundle);
                break;
            case R.id.send:
                //判断是否有维修项目被指派，如果没有给一个提示框
                for (int i = 0; i < adapter.items.size(); i++) {
                    // Same scan as the people check, keyed on a non-empty construction id instead
                    // of the tick.
                    if (adapter.items.get(i).getConstructionID().equals("")) {
                        if (i == adapter.items.size() - 1 && adapter.items.get(i).getConstructionID().equals("")) {
                            DialogUtil.showDialog(activity, "#8ECB54", "提示", "没有项目被指派工作人员", "知道了");
                            return;
                        }
                    } else {
                        break;
                    }
                }
                // One request per row that has construction IDs. Row i of the
                // adapter is paired with entry i of the loaded bean's list.
                for (int i = 0; i < adapter.items.size(); i++) {
                    if (adapter.items.get(i).getConstructionID().equals("")) {
                        continue;
                    }
                    // Counted before the request is issued, so once the loop ends the count equals
                    // the number of rows sent.
                    pendingAssigns++;
                    assignBuilder(repairProjectBean.getData().getOrignal().get(i).getSubject_id(),
                            adapter.items.get(i).getConstructionID());
                }
                break;
        }
    }

    //跳往查看检修信息
    private void openOverhaulInfo() {
        Bundle data = buildOrderBundle();
        OverhaulInfoFragment fragment = new OverhaulInfoFragment();
        fragment.setArguments(data);
        showFragment(fragment);
    }

    //跳往查看车辆信息
    private void openCarInfo() {
        Bundle data = buildOrderBundle();
        GetCarInfoFragment fragment = new GetCarInfoFragment();
        fragment.setArguments(data);
        showFragment(fragment);
    }

    /**
     * Replaces the content of realcontent_parent and records the change on the back stack, so Back
     * restores this screen.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.realcontent_parent, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * The key changes case here: arguments are read as "OrderCode" and passed on as "ordercode".
     */
    private Bundle buildOrderBundle() {
        Bundle data = new Bundle();
        data.putString("ordercode", getArguments().getString("OrderCode"));
        return data;
    }

    //构建选择施工人员界面
    private void addPeopleFragment(Fragment fragment, Bundle data) {
        // Unlike showFragment, this adds under the tag ShowPeopleFragment and gives the back-stack
        // entry the same name, so that entry can be popped by name.
        fragment.setArguments(data);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(R.id.realcontent_parent, fragment, "ShowPeopleFragment");
        ft.addToBackStack("ShowPeopleFragment");
        ft.commit();
    }

    //指派下单接口
    private void assignBuilder(String subjectID, String assignCode) {
        System.out.println("subject_id" + subjectID + ";" + assignCode);
        // Body fields in insertion order: order code from the arguments, the row's subject id, and
        // its comma-joined construction ids as operation.
        LinkedHashMap<String, String> pm = new LinkedHashMap<String, String>();
        pm.put("ordercode", getArguments().getString("OrderCode"));
        pm.put("subject_id", subjectID);
        pm.put("operation", assignCode);
        HttpRequest.request(AdditionalConstructionFragment.this,
                "http://api.carshop.example/api/order/order_queue/manage_builder_assgin",
                pm, new HttpCallback<String>(true) {
                    @Override
                    public void success(String result) {
                        handleAssignResult(result);
                    }

                    // Only handleAssignResult can close the screen; this path lowers the count
                    // without checking it.
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        // A failed request is no longer outstanding either.
                        pendingAssigns--;
                    }
                });
    }

    //根据指派成功的code做出相应地反馈
    private void handleAssignResult(String result) {
        // Only these codes act. Any other result string leaves the screen as it is with no
        // message. A listed code leaves the screen once the last outstanding response arrives.
        pendingAssigns--;
        // Each listed code posts its own dialog event and then tries to pop. With two rows sent,
        // the first listed response leaves the count at 1 and only posts its dialog; the second
        // brings it to 0 and pops.
        switch (result) {
            case "200":
                EventBus.getDefault().post(new SuccessDialogBean("下单成功"));
                EventBus.getDefault().post(new DispatchOrderListRefreshBean("1"));  //通知界面刷新
                popAfterLastAssign();  //返回上一界面
                break;
            case "203": //没有调度的权限、订单号为空、操作人员为空
                EventBus.getDefault().post(new PromptionDialogBean("没有调度的权限、订单号为空、操作人员为空"));
                popAfterLastAssign();
                break;
            case "313":  //订单不是检修订单
                EventBus.getDefault().post(new PromptionDialogBean("订单不是检修订单"));
                popAfterLastAssign();
                break;
            case "314": //该订单已被分派
                EventBus.getDefault().post(new PromptionDialogBean("该订单已被分派"));
                popAfterLastAssign();
                break;
            case "404": //404数据库操作失败
                EventBus.getDefault().post(new PromptionDialogBean("404数据库操作失败"));
                popAfterLastAssign();
                break;
        }
    }

    /**
     * Number of assignment requests sent and not yet answered: raised in the send loop, lowered by
     * both callbacks.
     */
    private int pendingAssigns = 0;

    private void popAfterLastAssign() {
        // Resets to 0 when the count is below it, so extra responses can't carry a negative count
        // into a later send.
        if (pendingAssigns <= 0) {
            pendingAssigns = 0;
            activity.getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Redraws rows from the adapter's current items each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }

    @Override
    protected void loadData(String data) {
        super.loadData(data);
        // The order code from the arguments is the only parameter, and both requests share this
        // map.
        LinkedHashMap<String, String> pm = new LinkedHashMap<String, String>();
        pm.put("ordercode", getArguments().getString("OrderCode"));
        HttpRequest.request(AdditionalConstructionFragment.this,
                "http://api.carshop.example/api/order/repair_order/repair_order_info",
                pm, new HttpCallback<RepairDetailsBean>(true) {
                    @Override
                    public void success(RepairDetailsBean result) {
                        showRepairDetails(result);
                    }
                });
        // The two callbacks don't depend on each other: one only writes text views, the other only
        // the list and repairProjectBean.
        HttpRequest.request(AdditionalConstructionFragment.this,
                "http://api.carshop.example/api/order/repair_order/seller_show_order",
                pm, new HttpCallback<LiRepairProjectBean>(true) {
                    @Override
                    public void success(LiRepairProjectBean result) {
                        setRepairProjects(result);//给adapter中填充数据
                    }
                });
    }

    private void setRepairProjects(LiRepairProjectBean result) {
        // Stored before filtering. The filter edits the list returned by getOrignal, and the same
        // call then feeds the adapter and the height, which gives send its row-to-entry pairing.
        this.repairProjectBean = result;
        removeAssignedProjects(repairProjectBean);
        adapter.setData(result.getData().getOrignal(), true);
        //重新计算listview的高度
        ListViewUtil.setListViewHeight(lv, result.getData().getOrignal().size(), 122);
    }

    //去除已经指派下单项目并，重新赋值数据
    private void removeAssignedProjects(LiRepairProjectBean result) {
        // Removes the first entry with a non-empty operation, then recurses to restart from index
        // 0 and breaks, so no entry is skipped after the shift; e.g. operations "", "x", "y" lose
        // "x", then "y", leaving one entry. The recursion depth equals the number of removed
        // entries.
        for (int i = 0; i < result.getData().getOrignal().size(); i++) {
            System.out.println("anyijiesize:" + result.getData().getOrignal().size() + ","
                    + result.getData().getOrignal().get(i).getOperation());
            if (!result.getData().getOrignal().get(i).getOperation().equals("")) {
                result.getData().getOrignal().remove(i);
                removeAssignedProjects(result);
                break;
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch on the root layout, so it is not passed on further.
        if (v.getId() == R.id.ConstructionDispatchFragmentAll) {
            return true;
        }
        return false;
    }

    /**
     * Records only the last select-all tap, not the actual state of the rows.
     */
    private boolean allSelected = false; //全选

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the view fields, unregister stops SelectConstructionBean events, and
        // cancelTag cancels OkHttpUtils calls tagged with this fragment.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        OkHttpUtils.getInstance().cancelTag(this);  //取消正在进行的请求
    }
}
