/*
 * Shows a repair order's appended and original repair projects, each with its parts. An edit mode
 * lets the user select, delete and add projects and parts and change part counts, and the appended
 * list is then posted to the server. Every change mutates the shared projectBean in place and then
 * rebuilds both list containers through showProjects, which reads isModifyMode to decide which
 * controls appear. New projects and parts arrive as EventBus events while pickers are stacked on
 * top through add transactions. Registration happens in createContentView and is undone in
 * onDestroyView. Loading starts in onLazyLoad, whose callback receives this fragment.
 */
package com.garviro.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.base.BaseFragment;
import com.garviro.bean.AddMAFragmentTowSelectBean;
import com.garviro.bean.AddMaintenanceAccessoriesFragmentTowBean;
import com.garviro.bean.AuditorUploadBean;
import com.garviro.bean.RepairDetailsBean;
import com.garviro.bean.RepairProjectBean;
import com.garviro.bean.SelectProjectBean;
import com.garviro.bean.SelectProjectListBean;
import com.garviro.bean.UploadPartsBean;
import com.garviro.image.ImageLoader;
import com.garviro.util.CarStatusUtils;
import com.garviro.util.DialogUtil;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 质检 追加故障单
 */
public class AuditingAppendProjectFragment extends BaseFragment implements View.OnTouchListener {

    @Bind(R.id.cancel)
    TextView cancel;
    /**
     * 是否为修改模式
     */
    private boolean isModifyMode = false;

    /**
     * Single entry point for the bound clicks, routed by view id. The branches that change content
     * clear both containers before calling showProjects, because showProjects only adds views and
     * would otherwise duplicate every row.
     */
    @OnClick({R.id.cancel, R.id.btn_confirm,R.id.select_car_info,R.id.select_overhaul_info, R.id.img_delete,R.id.tv_append_new_project, R.id.btn_order_confirm,R.id.tv_modify_plan,R.id.tv_original_project, R.id.cb_all_project})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // Pops the most recent back stack entry; nothing is posted to the server on this
                // path.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.btn_order_confirm:
                // Submitting sends the current appended projects, including any count edits,
                // because the minus and plus buttons write straight into projectBean.
                initFragment();
                break;
            case R.id.btn_confirm:
                // Leaving edit mode only redraws; selections and edited counts stay in projectBean
                // and are what the next order confirm uploads.
                isModifyMode = false;
                llAppendProjectContainer.removeAllViews();
                llOriginalProjectContainer.removeAllViews();
                showProjects(projectBean);
                break;
            case R.id.select_car_info:
                openCarInfo();
                break;
            case R.id.select_overhaul_info:
                openOverhaulInfo();
                break;
            case R.id.img_delete:
                deleteSelectedProjects();
                break;
            case R.id.tv_append_new_project:
                // The picker is added over this fragment rather than replacing it, so this
                // fragment keeps its view, its data and its EventBus registration while the picker
                // is open.
                AddMaintenanceProjectFragment addMaintenanceProjectFragment = new AddMaintenanceProjectFragment();
                FragmentTransaction fragmentTransactionAdd = getFragmentManager().beginTransaction();
                fragmentTransactionAdd.add(R.id.realcontent_parent, addMaintenanceProjectFragment, "AddMaintenanceProjectOrAccessoriesFragment");
                fragmentTransactionAdd.addToBackStack("AddMaintenanceProjectOrAccessoriesFragment");
                fragmentTransactionAdd.commit();
                break;
            case R.id.tv_modify_plan:
                isModifyMode = true;
                llAppendProjectContainer.removeAllViews();
                llOriginalProjectContainer.removeAllViews();
                showProjects(projectBean);
                break;
            case R.id.tv_original_project:
                // Toggles the original-project list and flips the arrow beside its header.
                // setBounds is required because setCompoundDrawables draws using the drawable's
                // own bounds, which are empty on a freshly loaded drawable.
                if(llOriginalProjectContainer.getVisibility() == View.VISIBLE){
                    llOriginalProjectContainer.setVisibility(View.GONE);
                    Drawable drawable = getActivity().getResources().getDrawable(R.drawable.ic_arrow_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvOriginalProject.setCompoundDrawables(null, null, drawable, null);
                }else{
                    llOriginalProjectContainer.setVisibility(View.VISIBLE);
                    Drawable drawable = getActivity().getResources().getDrawable(R.drawable.ic_arrow_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvOriginalProject.setCompoundDrawables(null, null, drawable, null);
                }

                break;
        }
    }

    /**
     * Builds the upload body from the appended projects only; original projects are not included.
     * The loop requires projectBean to be loaded and every parts list to be non-null.
     */
    private void initFragment() {
        Gson gson = new Gson();
        AuditorUploadBean auditorUploadBean = new AuditorUploadBean();

        List<AuditorUploadBean.SubjectsBean> auditorUploadBeanList = new ArrayList<>();

        for (int i = 0; i < projectBean.getData().getAppend().size(); i++) {

            RepairProjectBean.DataBean.AppendBean appendBean = projectBean.getData().getAppend().get(i);

            AuditorUploadBean.SubjectsBean subjectsBean = new AuditorUploadBean.SubjectsBean();

            List<UploadPartsBean> partsBeanList = new ArrayList<>();

            for (int j = 0; j < appendBean.getParts().size(); j++) {

                RepairProjectBean.DataBean.PartsBean partsBean = appendBean.getParts().get(j);

                UploadPartsBean uploadPartsBean = new UploadPartsBean();

                    // A part id of "0" sends name, cost, price and attribute along with id and
                    // count; any other id sends only id and count. Example: id "0" with count "2"
                    // produces all six fields, while id "57" with count "2" produces just id "57"
                    // and parts_num "2".
                    if (TextUtils.equals(partsBean.getParts_id(), "0")) {
                        uploadPartsBean.setParts_id(partsBean.getParts_id());
                        uploadPartsBean.setParts_num(partsBean.getCount());
                        uploadPartsBean.setName(partsBean.getName());
                        uploadPartsBean.setCost(partsBean.getCost());
                        uploadPartsBean.setPrice(partsBean.getPrice());
                        uploadPartsBean.setPartsattribute(partsBean.getPartsattribute());
                    } else {
                        uploadPartsBean.setParts_id(partsBean.getParts_id());
                        uploadPartsBean.setParts_num(partsBean.getCount());
                    }

                partsBeanList.add(uploadPartsBean);
            }

            subjectsBean.setParts(partsBeanList);
            subjectsBean.setSubject_id(appendBean.getSubject_id());

            auditorUploadBeanList.add(subjectsBean);
        }
        auditorUploadBean.setIs_append("1");
        auditorUploadBean.setIs_pass("0");
        auditorUploadBean.setOrdercode(orderCode);
        auditorUploadBean.setSubjects(auditorUploadBeanList);
        postJson("http://s.backend.example/api/order/repair_order/audit_affirm_order", gson.toJson(auditorUploadBean));

    }

    /**
     * 向服务器发送数据
     *
     * @param url
     * @param json
     */
    private void postJson(String url, String json) {
        System.out.println(json);
        // The JSON travels as the value of a form parameter named upload, not as a raw request
        // body. The response goes to AuditConfirmCallback, which is given this fragment.
        OkHttpUtils.post().url(url)
                .addParams("upload", json)
                .build()
                .execute(new AuditConfirmCallback(this));
    }

    /**
     * 删除选中的追加项目和配件
     */
    private void deleteSelectedProjects() {
        // Works in two passes per project: selected parts are dropped first, then selected
        // projects are dropped whole. Example: project A is selected, with part p1 selected and p2
        // not; project B is unselected, with p3 selected. p1 and p3 are removed, then A is
        // removed, leaving B with its other parts.
        List<RepairProjectBean.DataBean.AppendBean> selectedProjects = new ArrayList<>();
        for (int i = 0; i < projectBean.getData().getAppend().size(); i++) {
            RepairProjectBean.DataBean.AppendBean appendBean = projectBean.getData().getAppend().get(i);
            List<RepairProjectBean.DataBean.PartsBean> selectedParts = new ArrayList<>();
            for (int j = 0; j < appendBean.getParts().size(); j++) {
                RepairProjectBean.DataBean.PartsBean partsBean = appendBean.getParts().get(j);
                if (partsBean.isSelected()) {
                    selectedParts.add(partsBean);
                }
            }
            // Selected parts are collected and removed after the index loop, because removing
            // inside it would shift the later parts down and skip one.
            appendBean.getParts().removeAll(selectedParts);
            selectedParts.clear();
            // A selected project is removed with all its parts, so the part pruning above only has
            // a lasting effect on unselected projects.
            if (appendBean.isSelected()) {
                selectedProjects.add(appendBean);
            }
        }
        // Projects are removed after the loop for the same reason: removing during the indexed
        // walk would skip the project that follows.
        projectBean.getData().getAppend().removeAll(selectedProjects);
        llAppendProjectContainer.removeAllViews();
        llOriginalProjectContainer.removeAllViews();
        showProjects(projectBean);
        // Nothing is sent to the server here; the deletion reaches the server only when
        // btn_order_confirm runs initFragment.
        DialogUtil.showDialog(getActivity(), "#8ECB54", "提示",
                "项目已删除，请点击确定对当前状态保存", "知道了");
    }

    /**
     * 打开车辆检修信息页面
     */
    private void openOverhaulInfo() {
        // Both detail pages receive only the order code, through buildOrderArgs.
        Bundle bundle = buildOrderArgs();

        OverhaulInfoFragment overhaulInfoFragment = new OverhaulInfoFragment();
        overhaulInfoFragment.setArguments(bundle);
        addFragment(overhaulInfoFragment);
    }

    /**
     * 打开车辆详细信息页面
     */
    private void openCarInfo() {
        Bundle bundle = buildOrderArgs();

        GetCarInfoFragment getCarInfoFragment = new GetCarInfoFragment();
        getCarInfoFragment.setArguments(bundle);
        addFragment(getCarInfoFragment);
    }

    /**
     * 添加Fragment
     *
     * @param getCarInfoFragment
     */
    private void addFragment(Fragment getCarInfoFragment) {
        // Added on top of realcontent_parent and pushed onto the back stack without a name, so
        // Back removes the page and returns to this fragment with its state intact.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.realcontent_parent, getCarInfoFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    /**
     * 封装Bundle 订单id
     *
     * @return
     */
    private Bundle buildOrderArgs() {
        // Uses the same "ordercode" key that this fragment reads from its own arguments in
        // createContentView.
        Bundle bundle = new Bundle();
        bundle.putString("ordercode", orderCode);

        return bundle;
    }

    /**
     * 区分是质检和销售
     */
    int sourceType = 1;
    /**
     * Supplies the car and fault header fields; showProjects skips the header while this is null,
     * so the lists can be drawn before it is set.
     */
    public RepairDetailsBean.DataBean.OrderInfoBean orderInfo;


    @Bind(R.id.managementTitle)
    RelativeLayout managementTitle;

    @Bind(R.id.img_icon)
    ImageView imgIcon;
    @Bind(R.id.tv_Car_Type)
    TextView tvCarType;
    @Bind(R.id.tv_Car_Number)
    TextView tvCarNumber;
    @Bind(R.id.rl_Car_Info)
    RelativeLayout rlCarInfo;
    @Bind(R.id.space_01)
    View space01;
    @Bind(R.id.img_overhaul_info)
    ImageView imgOverhaulInfo;
    @Bind(R.id.overhaul_info)
    TextView overhaulInfo;
    @Bind(R.id.select_overhaul_info)
    RelativeLayout selectOverhaulInfo;
    @Bind(R.id.img_car_info)
    ImageView imgCarInfo;
    @Bind(R.id.car_info)
    TextView carInfo;
    @Bind(R.id.select_car_info)
    RelativeLayout selectCarInfo;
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
    @Bind(R.id.tv_append_project)
    TextView tvAppendProject;

    /**
     * 追加项目
     */
    @Bind(R.id.ll_append_project)
    LinearLayout llAppendProject;
    @Bind(R.id.tv_append_new_project)
    TextView tvAppendNewProject;
    @Bind(R.id.tv_original_project)
    TextView tvOriginalProject;
    @Bind(R.id.ll_original_project_container)
    LinearLayout llOriginalProjectContainer;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.Aduiting_Append_Fragment_All)
    RelativeLayout AduitingAppendFragmentAll;
    @Bind(R.id.tv_Car_Status)
    TextView tvCarStatus;
    /**
     * Stays null unless the arguments carry "ordercode". onLazyLoad makes no request while it is
     * null; initFragment and buildOrderArgs pass it on unchanged.
     */
    public String orderCode = null;
    @Bind(R.id.btn_order_confirm)
    Button btnOrderConfirm;
    @Bind(R.id.ll_append_project_container)
    LinearLayout llAppendProjectContainer;
    @Bind(R.id.divider_append)
    View dividerAppend;
    @Bind(R.id.divider_original)
    View dividerOriginal;
    @Bind(R.id.cb_all_project)
    CheckBox cbAllProject;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.tv_modify_plan)
    TextView tvModifyPlan;


    /**
     * Resets edit mode so a recreated view always starts in the read-only layout. ButterKnife.bind
     * must come before bindListeners and setOnTouchListener, since both use bound fields. The
     * register call pairs with unregister in onDestroyView, which keeps each view lifetime to a
     * single registration.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isModifyMode = false;

        // A missing bundle or a missing key leaves orderCode as it was.
        if (null != getArguments() && getArguments().getString("ordercode") != null) {
            orderCode = getArguments().getString("ordercode");
        }
        // Inflated with a null parent, so the inflater does not apply the layout params of the
        // root tag.
        View v = inflater.inflate(R.layout.aduiting_append_project_fragment, null);

        ButterKnife.bind(this, v);
        EventBus.getDefault().register(this);
        bindListeners();
        //当前RelativeLayout(fragment的总的布局)拦截点击事件
        AduitingAppendFragmentAll.setOnTouchListener(this);
        return v;
    }


    /**
     * 接收消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SelectProjectListBean event) {

        //设置传回来的新增项
        ToastUtil.show(activity,"666");
        // Delivered on the main thread, so views can be rebuilt directly. Each chosen project
        // becomes an unselected append entry added after the existing ones; choosing a project
        // that is already listed adds a second entry, since no check is made.
        List<SelectProjectBean> selectProjectList = event.getSelectProjectList();

        for (int i = 0; i < selectProjectList.size(); i++) {
            RepairProjectBean.DataBean.AppendBean appendBean = new RepairProjectBean.DataBean.AppendBean();
            System.out.println("selectProjectList.get(i).getProjectName()---" + (selectProjectList.get(i)).getProjectName());
            System.out.println("selectProjectList.get(i).getProjectID()---" + (selectProjectList.get(i)).getProjectID());

            appendBean.setSubject(selectProjectList.get(i).getProjectName());
            appendBean.setSubject_id(selectProjectList.get(i).getProjectID());
            appendBean.setIsSelected(false);
            // The parts list starts empty rather than null, because showProjects, initFragment,
            // select-all and the parts event all read or add to getParts() without a null check.
            appendBean.setParts(new ArrayList<RepairProjectBean.DataBean.PartsBean>());

            projectBean.getData().getAppend().add(appendBean);
            ToastUtil.show(activity,"666"+projectBean.getData().getAppend().size());
        }

        llAppendProjectContainer.removeAllViews();
        llOriginalProjectContainer.removeAllViews();
        showProjects(projectBean);


    }

    /**
     * Position in the append list that the next parts event adds to; it must be a valid index when
     * that event arrives, because the handler uses it directly.
     */
    int appendIndex;

    /**
     * 接收消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AddMAFragmentTowSelectBean event) {

        ToastUtil.show(getActivity(), "收到消息");

        List<AddMaintenanceAccessoriesFragmentTowBean.DataBean> itemsReceived = event.getData();

        for (int i = 0; i < itemsReceived.size(); i++) {

            AddMaintenanceAccessoriesFragmentTowBean.DataBean dataBean = itemsReceived.get(i);
            System.out.println("dataBean.getCount()" + dataBean.getCount());
            System.out.println("dataBean.getCommodity_code()" + dataBean.getCommodity_code());
            System.out.println("dataBean.getCommodityid()" + dataBean.getCommodityid());
            System.out.println("dataBean.getName()" + dataBean.getName());
            // The received count sets the stored quantity: zero or less stores count "0", and any
            // positive value stores "1", while parts_num keeps the received value. Example:
            // received "3" gives count "1" and parts_num "3"; received "0" gives count "0". The
            // count must parse as an integer. Count is the field the minus and plus buttons edit
            // and the value initFragment uploads as parts_num.
            if (Integer.parseInt(dataBean.getCount()) <= 0) {

                RepairProjectBean.DataBean.PartsBean partsBean = new RepairProjectBean.DataBean.PartsBean();

                partsBean.setCount("0");
                partsBean.setCommodity_code(dataBean.getCommodity_code());
                partsBean.setParts_id(dataBean.getCommodityid());
                partsBean.setCname(dataBean.getName());
                partsBean.setParts_num(dataBean.getCount());
                partsBean.setName(dataBean.getName());
                projectBean.getData().getAppend().get(appendIndex).getParts().add(partsBean);

            } else {
                RepairProjectBean.DataBean.PartsBean partsBean = new RepairProjectBean.DataBean.PartsBean();

                partsBean.setCount("1");
                partsBean.setCommodity_code(dataBean.getCommodity_code());
                partsBean.setParts_id(dataBean.getCommodityid());
                partsBean.setCname(dataBean.getName());
                partsBean.setParts_num(dataBean.getCount());
                partsBean.setName(dataBean.getName());
                projectBean.getData().getAppend().get(appendIndex).getParts().add(partsBean);

            }
        }

        llAppendProjectContainer.removeAllViews();
        llOriginalProjectContainer.removeAllViews();
        showProjects(projectBean);

    }

    /**
     * Makes no request without an order code. sourceType 1 and 2 each pick one of two order-info
     * endpoints; any other value sends nothing.
     */
    @Override
    public void onLazyLoad() {
        if (orderCode != null) {

            switch (sourceType) {
                case 1:

                    requestOrderInfo("http://s.backend.example/api/order/repair_order/repair_order_info");

                    break;
                case 2:

                    requestOrderInfo("http://s.backend.example/api/order/repair_order/seller_show_order");

                    break;


            }


        }
    }

    /**
     * 请求订单详情
     */

    private void requestOrderInfo(final String Url) {
        // Posts the order code as a form field; the result is handled by OrderInfoCallback, which
        // is given this fragment.
        OkHttpUtils.post().url(Url)

                .addParams("ordercode", orderCode)
                .build()
                .execute(new OrderInfoCallback(this));
    }

    Handler handler = new AuditingAppendHandler(this);

    boolean isSavePending;

    boolean isLoadPending;

    /**
     * 显示项目列表数据
     *
     * @param bean
     */
    void showProjects(RepairProjectBean bean) {

        //更改界面UI
        if (isModifyMode) {
            // Edit mode shows the select-all, add, delete and confirm controls and hides modify
            // and order confirm, so the order cannot be submitted while editing; the else branch
            // is the exact inverse.
            cbAllProject.setVisibility(View.VISIBLE);
            tvAppendNewProject.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            btnConfirm.setVisibility(View.VISIBLE);
            tvModifyPlan.setVisibility(View.GONE);
            btnOrderConfirm.setVisibility(View.GONE);
        } else {
            tvAppendNewProject.setVisibility(View.GONE);
            cbAllProject.setVisibility(View.GONE);
            imgDelete.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.GONE);
            btnOrderConfirm.setVisibility(View.VISIBLE);
            tvModifyPlan.setVisibility(View.VISIBLE);
        }

        // Header fields come from orderInfo, not from bean, so they stay as last set whenever
        // orderInfo is null.
        if (orderInfo != null) {

            ImageLoader.getInstance().displayImage(orderInfo.getBrand_img(),
                    imgIcon, true);
            tvCarType.setText(orderInfo.getCar_brand() + " " +
                    orderInfo.getCar_type());
            tvCarNumber.setText(orderInfo.getCar_number());


            CarStatusUtils.setCarStatus(getActivity(),
                    tvCarStatus, orderInfo.getStatus());

            FaultDescription.setText(orderInfo.getDescription());
            CauseOfFailure.setText(orderInfo.getCause());

        }
        //如果初始化的时候没有追加项目，就去除全选选中框的选中状态
        if (bean.getData().getAppend().isEmpty()) {
            // setChecked calls the listener only when the state actually changes. If the box was
            // checked, the listener walks the empty list and redraws once more; on that pass the
            // box is already unchecked, so the redrawing stops.
            cbAllProject.setChecked(false);
        }
        // Order matters here: createAppendProjectView points the shared llPartsContainer field at
        // the new item's own container, so the part views built in the inner loop land inside that
        // item. Building another item first would send them to the wrong row.
        for (int i = 0; i < bean.getData().getAppend().size(); i++) {
            RepairProjectBean.DataBean.AppendBean appendBean = bean.getData().getAppend().get(i);
            // The index and list size are passed so that only the last item hides its divider
            // line.
            final View viewItem = createAppendProjectView(
                    appendBean,
                    i,
                    bean.getData().getAppend().size());

            System.out.println("appendBean.getSubject():" + appendBean.getSubject()
                    + "+appendBean.setSubject_id():" + appendBean.getSubject() + "appendBean.isSelected():" + String.valueOf(appendBean.isSelected()));

            for (int j = 0; j < appendBean.getParts().size(); j++) {

                RepairProjectBean.DataBean.PartsBean partsBean = appendBean.getParts().get(j);

                final View view = createAppendPartsView(
                        partsBean,
                        appendBean,
                        viewItem);
                llPartsContainer.addView(view);

            }

            llAppendProjectContainer.addView(viewItem);
        }

        // Original projects are rebuilt the same way, with read-only rows; they also go through
        // llPartsContainer, so each item must be created before its parts.
        for (int i = 0; i < bean.getData().getOrignal().size(); i++) {
            RepairProjectBean.DataBean.OrignalBean orignalBean = bean.getData().getOrignal().get(i);
            final View viewItem = createOriginalProjectView(
                    orignalBean);


            for (int j = 0; j < orignalBean.getParts().size(); j++) {

                RepairProjectBean.DataBean.PartsBean partsBean = orignalBean.getParts().get(j);

                final View view = createOriginalPartsView(partsBean);

                llPartsContainer.addView(view);
            }
            llOriginalProjectContainer.addView(viewItem);
        }
        // Every redraw collapses the original list, whatever state the tv_original_project toggle
        // left it in.
        llOriginalProjectContainer.setVisibility(View.GONE);

    }

    private void bindListeners() {
        // Select-all copies the new state into every append project and every one of its parts,
        // then rebuilds the views so the row checkboxes match.
        cbAllProject.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                for (int i = 0; i < projectBean.getData().getAppend().size(); i++) {
                    projectBean.getData().getAppend().get(i).setIsSelected(isChecked);
                    for (int j = 0; j < projectBean.getData().getAppend().get(i).getParts().size(); j++) {
                        projectBean.getData().getAppend().get(i).getParts().get(j).setIsSelected(isChecked);
                    }
                }
                llAppendProjectContainer.removeAllViews();
                llOriginalProjectContainer.removeAllViews();
                showProjects(projectBean);
            }
        });
    }

    /**
     * Sets only the project name and repoints llPartsContainer; the checkbox and add-parts entry
     * keep whatever state the layout gives them.
     */
    private View createOriginalProjectView(RepairProjectBean.DataBean.OrignalBean orignalBean) {
        View viewItem = View.inflate(getActivity(), R.layout.item_project, null);
        tvProjectName = (TextView) viewItem.findViewById(R.id.tv_project_name);
        llPartsContainer = (LinearLayout) viewItem.findViewById(R.id.ll_parts_container);

        tvProjectName.setText(orignalBean.getSubject());
        return viewItem;
    }

    private View createAppendProjectView(final RepairProjectBean.DataBean.AppendBean model,
                                         final int index,
                                         int size) {
        View viewItem = View.inflate(getActivity(), R.layout.item_project, null);
        tvProjectName = (TextView) viewItem.findViewById(R.id.tv_project_name);
        CheckBox cbProject = (CheckBox) viewItem.findViewById(R.id.cb_project);
        View dividerLine = viewItem.findViewById(R.id.divider_line);
        tvAppendNewParts = (TextView) viewItem.findViewById(R.id.tv_append_new_parts);
        llPartsContainer = (LinearLayout) viewItem.findViewById(R.id.ll_parts_container);


        tvProjectName.setText(model.getSubject());
        // The saved selection is restored before any listener is attached, so restoring it does
        // not fire ProjectCheckedChangeListener.
        cbProject.setChecked(model.isSelected());
        // Example: with three append projects, only the item at index 2 hides its divider.
        if (index == size - 1) {
            dividerLine.setVisibility(View.GONE);
        }
        //修改模式下显示选择框和追加配件入口
        if (isModifyMode) {
            cbProject.setVisibility(View.VISIBLE);
            tvAppendNewParts.setVisibility(View.VISIBLE);
            // Listeners are attached only in edit mode; in read-only mode the hidden checkbox and
            // add-parts entry have none.
            cbProject.setOnCheckedChangeListener(new ProjectCheckedChangeListener(this, model));
            tvAppendNewParts.setOnClickListener(new AppendPartsClickListener(this, index));
        }else {
            cbProject.setVisibility(View.GONE);
            tvAppendNewParts.setVisibility(View.GONE);
        }

        return viewItem;
    }

    private View createAppendPartsView(final RepairProjectBean.DataBean.PartsBean model,
                                       final RepairProjectBean.DataBean.AppendBean appendBean,
                                       final View viewItem) {
        // Builds one editable part row whose buttons write directly into model, so each edit lives
        // in projectBean and survives redraws.
        View partsView = View.inflate(getActivity(), R.layout.item_quality_control_parts, null);
        tvFixingsName = (TextView) partsView.findViewById(R.id.tv_fixings_name);
        tvFixingsId = (TextView) partsView.findViewById(R.id.tv_fixings_id);
        tvFixingsNumber = (TextView) partsView.findViewById(R.id.tv_fixings_number);
        CheckBox cbParts = (CheckBox) partsView.findViewById(R.id.cb_parts);
        llEditPartsNumber = (RelativeLayout) partsView.findViewById(R.id.ll_edit_parts_number);
        ImageView tvMinus = (ImageView) partsView.findViewById(R.id.tv_minus);
        final TextView tvNumber = (TextView) partsView.findViewById(R.id.tv_number);
        ImageView tvPlus = (ImageView) partsView.findViewById(R.id.tv_plus);

        cbParts.setChecked(model.isSelected());
        tvFixingsName.setText(model.getCname());
        tvFixingsId.setText(model.getCommodity_code());
        tvFixingsNumber.setText(model.getCount());
        tvNumber.setText(model.getCount());
        tvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: "2" becomes "1"; "0" becomes -1 and the method returns, so the count
                // stays at "0". Only tvNumber is refreshed; tvFixingsNumber shows the new value
                // after the next redraw.
                int count = Integer.parseInt(model.getCount());
                count--;
                if (count < 0) {
                    return;
                }
                model.setCount(String.valueOf(count));
                tvNumber.setText(model.getCount());
            }
        });
        tvPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus has no upper limit, and like minus it requires the stored count to parse as
                // an integer.
                int count = Integer.parseInt(model.getCount());
                count++;
                model.setCount(String.valueOf(count));
                tvNumber.setText(model.getCount());
            }
        });
        /*
        修改模式下显示数量编辑和选择框
         */
        if (isModifyMode) {
            // Edit mode swaps the plain count text for the minus/plus editor; the buttons receive
            // listeners in both modes but can only be tapped while the editor row is visible.
            llEditPartsNumber.setVisibility(View.VISIBLE);
            cbParts.setVisibility(View.VISIBLE);
            tvFixingsNumber.setVisibility(View.GONE);
            // The listener receives the part's checkbox, its model and the parent project's view,
            // and is attached after setChecked so restoring the state above does not trigger it.
            cbParts.setOnCheckedChangeListener(new PartsCheckedChangeListener(this, cbParts, model, viewItem));


        } else {
            llEditPartsNumber.setVisibility(View.GONE);
            cbParts.setVisibility(View.GONE);
            tvFixingsNumber.setVisibility(View.VISIBLE);
        }
        return partsView;

    }

    /**
     * Original parts are display-only, so the selection box and count editor are hidden and no
     * listeners are attached.
     */
    private View createOriginalPartsView(final RepairProjectBean.DataBean.PartsBean model) {
        View partsView = View.inflate(getActivity(), R.layout.item_quality_control_parts, null);
        tvFixingsName = (TextView) partsView.findViewById(R.id.tv_fixings_name);
        tvFixingsId = (TextView) partsView.findViewById(R.id.tv_fixings_id);
        tvFixingsNumber = (TextView) partsView.findViewById(R.id.tv_fixings_number);
        cbParts = (CheckBox) partsView.findViewById(R.id.cb_parts);
        llEditPartsNumber = (RelativeLayout) partsView.findViewById(R.id.ll_edit_parts_number);
        cbParts.setVisibility(View.GONE);
        llEditPartsNumber.setVisibility(View.GONE);

        tvFixingsName.setText(model.getCname());
        tvFixingsId.setText(model.getCommodity_code());
        tvFixingsNumber.setText(model.getCount());
        return partsView;
    }

    /**
     * Returning true for the root consumes any touch that reaches it without being handled by a
     * child, so touches on empty areas do not pass through to views beneath this fragment.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //当前RelativeLayout(fragment的总的布局)拦截点击事件
        return v.getId() == R.id.Aduiting_Append_Fragment_All;

    }

    /**
     * Shared model for both lists; every handler mutates it in place and then rebuilds the views
     * from it, so it must be set before any of them runs.
     */
    RepairProjectBean projectBean;


    /**
     * Scratch references that are overwritten for each inflated row; after showProjects they point
     * at the last row built, not at any particular project.
     */
    TextView tvProjectName;

    TextView tvFixingsName;
    TextView tvFixingsId;
    TextView tvFixingsNumber;
    CheckBox cbParts;
    RelativeLayout llEditPartsNumber;
    LinearLayout llPartsContainer;
    TextView tvAppendNewParts;

    /**
     * Clears the bound fields and stops event delivery together, so neither event handler can run
     * against a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
