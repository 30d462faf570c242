/*
 * Shows one repair order for dispatch: it loads the order's details and its list of repair items,
 * lets the user tick items, attaches chosen construction staff to the ticked ones, and then sends
 * one assignment request per item. loadData starts two requests whose callbacks receive this
 * fragment; showRepairDetails fills the header fields and bindRepairProjects fills the list. A
 * SelectConstructionBean posted on EventBus is written onto whichever rows are selected when it
 * arrives. The adapter's items, repairProject and allSelected are shared between clicks, events
 * and loading, and the order code is always read from the "OrderCode" argument.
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
import com.garviro.base.BaseListFragment.ViewType;
import com.garviro.bean.DispatchOrderListRefreshBean;
import com.garviro.bean.LiRepairProjectBean;
import com.garviro.bean.PromptionDialogBean;
import com.garviro.bean.RepairDetailsBean;
import com.garviro.bean.SelectConstructionBean;
import com.garviro.bean.SuccessDialogBean;
import com.garviro.http.HttpRequest;
import com.garviro.util.DialogUtil;
import com.garviro.util.ListViewUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConstructionDispatchFragment extends BaseListFragment implements View.OnTouchListener {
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


    /**
     * Holds the rows whose select flag and construction name and id strings are read by send and
     * by the event handler; created in initFragment.
     */
    private ConstructionItemAdapter itemAdapter;
    /**
     * Last loaded project list; send takes subject ids from it by the same index as the adapter
     * rows, so both must come from the same bindRepairProjects call.
     */
    private LiRepairProjectBean repairProject;

    /**
     * Tracks only the select-all toggle; single-row clicks don't change it, so the next select-all
     * click acts on this flag rather than on the rows' current state.
     */
    private boolean allSelected = false;
    @Bind(R.id.scbAlll)
    ImageView scbAlll;

    /**
     * Views are bound before anything reads them. The EventBus registration is undone in
     * onDestroyView, so each createView must be matched by a destroy.
     */
    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.construction_dispatch_fragment, null);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // Touches on the root layout are routed to onTouch, which consumes them.
        ConstructionDispatchFragmentAll.setOnTouchListener(this);
        return view;
    }

    @Override
    protected BaseAdapter initFragment() {//ListView item的adapter
        // Rows use construction_dispatch_fragment_item, which must contain the check image that
        // onItemClick changes.
        itemAdapter = new ConstructionItemAdapter(activity, R.layout.construction_dispatch_fragment_item);
        return itemAdapter;
    }

    //选择工程人员
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SelectConstructionBean event) {
        // Delivered on the main thread, so the adapter can be changed and redrawn directly.
        assignConstruction(event);
    }

    /**
     * 添加施工人员到列表信息
     *
     * @param event
     */
    private void assignConstruction(SelectConstructionBean event) {
        //名字，id规范
        for (int i = 0; i < itemAdapter.items.size(); i++) {
            // Only rows selected when the event arrives receive the staff; other rows keep their
            // earlier assignment, and a selected row's previous names and ids are replaced, not
            // appended to.
            if (itemAdapter.items.get(i).isSelect()) {
                // Example: staff A with id 3 and B with id 7 give names "A  B  " and ids "3,7,",
                // each with a trailing separator; an empty staff list gives "" for both, which
                // send treats as unassigned.
                String names = "", ids = "";
                for (int j = 0; j < event.getConstructionList().size(); j++) {
                    names += event.getConstructionList().get(j).getName() + "  ";
                    ids += event.getConstructionList().get(j).getId() + ",";
                }
                itemAdapter.items.get(i).setConstructionNAME(names);
                itemAdapter.items.get(i).setConstructionID(ids);
            }
        }
        // One refresh after the loop redraws all changed rows.
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the header from the order info, which must be present in the response. The car type
     * shows brand and type joined with no separator, so brand "X" and type "Y" appear as "XY".
     */
    void showRepairDetails(RepairDetailsBean repairDetails) {
        //描述，原因，车牌号
        FaultDescription.setText(repairDetails.getData().getOrder_info().getDescription());
        CauseOfFailure.setText(repairDetails.getData().getOrder_info().getCause());
        tvCarNumber.setText(repairDetails.getData().getOrder_info().getCar_number());
        //品牌和型号
        tvCarType.setText(repairDetails.getData().getOrder_info().getCar_brand() + repairDetails.getData()
                .getOrder_info().getCar_type());
    }

    //    item点击事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//改变图标
        // The base class handles the click first; then the row's flag is flipped and its check
        // image is set directly on the clicked row view, without notifyDataSetChanged.
        super.onItemClick(parent, view, position, id);
        ImageView check = (ImageView) view.findViewById(R.id.check);
        // Both branches flip the flag: a selected row becomes unselected with the kuang image, and
        // an unselected one becomes selected with gou1.
        if (itemAdapter.items.get(position).isSelect()) {
            check.setBackgroundResource(R.drawable.kuang);
            itemAdapter.items.get(position).setIsSelect(!itemAdapter.items.get(position).isSelect());
        } else {
            check.setBackgroundResource(R.drawable.gou1);
            itemAdapter.items.get(position).setIsSelect(itemAdapter.items.get(position).isSelect() ? false : true);
        }
    }

    @OnClick({R.id.cancel, R.id.select_car_info, R.id.select_overhaul_info, R.id.scbAll, R.id.tv_selectProject,
            R.id.tv_selectPeople, R.id.send})
    public void onClick(View view) {
        // One handler serves every bound click; the view id picks the action.
        switch (view.getId()) {
            //返回
            case R.id.cancel:
                // Pops the top back-stack entry, which removes this fragment if it was the last
                // one added.
                activity.getSupportFragmentManager().popBackStack();
                break;
            //车辆信息
            case R.id.select_car_info:
                showCarInfo();
                break;
            //检修信息
            case R.id.select_overhaul_info:
                showOverhaulInfo();
                break;
            //全选
            case R.id.scbAll:
                // Sets every row to the opposite of allSelected, swaps the scbAlll image to match,
                // then flips the flag; starting from false, all rows become selected, the image
                // becomes gou1 and the flag becomes true.
                if (allSelected) {
                    for (int i = 0; i < itemAdapter.items.size(); i++) {
                        itemAdapter.items.get(i).setIsSelect(false);
                    }
                    scbAlll.setImageDrawable(getResources().getDrawable(R.drawable.kuang));
                    allSelected = !allSelected ? true : false;
                } else {
                    for (int i = 0; i < itemAdapter.items.size(); i++) {
                        itemAdapter.items.get(i).setIsSelect(true);
                    }
                    scbAlll.setImageDrawable(getResources().getDrawable(R.drawable.gou1));
                    allSelected = allSelected ? false : true;
                }
                itemAdapter.notifyDataSetChanged();
                break;
            //选择人员
            case R.id.tv_selectPeople:
                //未勾选项目
                for (int i = 0; i < itemAdapter.items.size(); i++) {
                    // The loop stops at the first selected row, and the dialog shows only when the
                    // last index is reached with nothing selected. With an empty list the loop
                    // doesn't run and the chooser opens anyway.
                    if (itemAdapter.items.get(i).isSelect()) {
                        break;
                    } else if (i == itemAdapter.items.size() - 1 && !itemAdapter.items.get(i).isSelect()) {
                        DialogUtil.showDialog(activity, "#8ECB54", "提示", "请勾选指定的维修项目", "知道了");
                        return;
                    }
                }

                // The chooser gets the order code under "OrderCode" and Type "2"; any
                // SelectConstructionBean this fragment later receives is applied to the selected
                // rows.
                ChooseRepairManFragment cf = new ChooseRepairManFragment();
                Bundle b = new Bundle();
                b.putString("OrderCode", getArguments().getString("OrderCode"));
                b.putString("Type", "2");
                addFragmentWithArgs(cf, b);
                break;
            //发送
            case R.id.send:
                //指派了的维修步骤是否有派发
                for (int i = 0; i < itemAdapter.items.size(); i++) {
                    // Every row needs a non-empty id string before anything is sent; the message
                    // gives the first failing row's 1-based position, so row index 2 is reported
                    // as item 3.
                    if (itemAdapter.items.get(i).getConstructionID().equals("")) {
                        DialogUtil.showDialog(activity, "#8ECB54", "提示", "第" + (i + 1) + "个项目未指派工作人员", "知道了");
                        return;
                    }
                }
                // One request per row, pairing row i's id string with subject i of repairProject,
                // which relies on both lists keeping the same order.
                for (int i = 0; i < itemAdapter.items.size(); i++) {
                    assignBuilder(repairProject.getData().getOrignal().get(i).getSubject_id(), itemAdapter.items.get
                            (i).getConstructionID());
                }
                break;
        }
    }

    /**
     * Opens the overhaul view on top of this one, passing the order code.
     */
    private void showOverhaulInfo() {
        Bundle b = createOrderBundle();
        OverhaulInfoFragment oif = new OverhaulInfoFragment();
        oif.setArguments(b);
        addFragment(oif);
    }

    private void showCarInfo() {
        Bundle b = createOrderBundle();
        GetCarInfoFragment gcif = new GetCarInfoFragment();
        gcif.setArguments(b);
        addFragment(gcif);
    }

    /**
     * add keeps this fragment beneath the new one, and the back-stack entry lets back or
     * popBackStack remove it and show this screen again.
     */
    private void addFragment(Fragment oif) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(R.id.realcontent_parent, oif);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Children receive the code under the lowercase key "ordercode", copied from this fragment's
     * "OrderCode" argument.
     */
    private Bundle createOrderBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("ordercode", getArguments().getString("OrderCode"));
        return bundle;
    }

    /**
     * The tag and back-stack name "ShowPeopleFragment" let the chooser be found by tag or popped
     * by name.
     */
    private void addFragmentWithArgs(Fragment fragment, Bundle fb) {
        fragment.setArguments(fb);
        FragmentTransaction fr = getFragmentManager().beginTransaction();
        fr.add(R.id.realcontent_parent, fragment, "ShowPeopleFragment");
        fr.addToBackStack("ShowPeopleFragment");
        fr.commit();
    }

    /**
     * 指派工作人员
     *
     * @param subject_id 维修项目id
     * @param operation  施工人员id列表
     */
    private void assignBuilder(String subject_id, String operation) {
        System.out.println("subject_id" + subject_id + ";" + operation);
        // The request carries the order code, one subject id and its comma-terminated staff id
        // string built in assignConstruction.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("OrderCode"));
        params.put("subject_id", subject_id);
        params.put("operation", operation);
        HttpRequest.request(
                this,
                "http://s.service.example/api/order/order_queue/manage_builder_assgin", params,
                new AssignBuilderCallback(this));
    }

    /**
     * Maps a status code string to a dialog event: 200 posts a success message plus a list-refresh
     * event, while 313, 314, 203 and 404 post a prompt. Every listed code then pops the back
     * stack; any other code does nothing and leaves the screen open.
     */
    final void handleAssignResponse(String message) {
        switch (message) {
            case "200":
                EventBus.getDefault().post(new SuccessDialogBean("下单成功"));
                EventBus.getDefault().post(new DispatchOrderListRefreshBean("1"));//刷新调度订单列表
                activity.getSupportFragmentManager().popBackStack();
                break;
            case "313":
                EventBus.getDefault().post(new PromptionDialogBean("订单不是检修订单"));
                activity.getSupportFragmentManager().popBackStack();
                break;
            case "314":
                EventBus.getDefault().post(new PromptionDialogBean("该订单已被分派"));
                activity.getSupportFragmentManager().popBackStack();
                break;
            case "203":
                EventBus.getDefault().post(new PromptionDialogBean("没有调度的权限、订单号为空、操作人员为空"));
                activity.getSupportFragmentManager().popBackStack();
                break;
            case "404":
                EventBus.getDefault().post(new PromptionDialogBean("404数据库操作失败"));
                activity.getSupportFragmentManager().popBackStack();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws rows from the items' current flags and names each time the fragment resumes.
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }

    @Override
    protected void loadData(String next_cursor) {
        // Base loading runs first; both requests then share one params map holding the order code.
        super.loadData(next_cursor);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("OrderCode"));

        HttpRequest.request(this,
                "http://s.service.example/api/order/repair_order/repair_order_info", params,
                new RepairOrderInfoCallback(this));
        HttpRequest.request(this,
                "http://s.service.example/api/order/repair_order/seller_show_order",
                params, new SellerShowOrderCallback(this));
    }


    /**
     * @param bean 已选维修项目
     */
    void bindRepairProjects(LiRepairProjectBean bean) {
        // Saved for send, which reads subject ids by row index.
        this.repairProject = bean;
        // The same list backs the adapter, keeping the rows and the repairProject subjects in the
        // same order.
        itemAdapter.setData(bean.getData().getOrignal(), true);
        // Sizes the list view from the loaded row count, so its height follows the number of
        // items.
        ListViewUtil.setListViewHeight(lv, bean.getData().getOrignal().size(), 122);
    }

    //点击事件取消手腕滑动切换页面
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns true, consuming the touch, only when it lands on the root layout; any other view
        // returns false.
        return v.getId() == R.id.ConstructionDispatchFragmentAll;

    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the view fields, unregistering matches createView's register, and
        // cancelTag drops OkHttp calls tagged with this fragment.
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
