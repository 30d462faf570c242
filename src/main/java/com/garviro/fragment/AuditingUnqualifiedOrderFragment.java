/*
 * Shows a repair order under audit and lets the user review, edit and confirm its project list.
 * onLazyLoad posts the order code to fetch order data. renderProjects draws orderInfo as the
 * header and orderProjects as one inflated row per project, with nested part rows. onClick toggles
 * edit mode, which changes the controls renderProjects shows. Deletions and projects or parts
 * arriving over EventBus change orderProjects in place, after which the container is cleared and
 * redrawn. btn_order_confirm serialises orderProjects with Gson and posts it.
 */
package com.garviro.fragment;

import android.app.Dialog;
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
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnTouchListener only to swallow touches on its root layout; see onTouch.
 */
public class AuditingUnqualifiedOrderFragment extends BaseFragment implements View.OnTouchListener {

    //    Main_Info 总界面
    @Bind(R.id.managementTitle)//管理
    RelativeLayout managementTitle;
    @Bind(R.id.cancel)//取消
    TextView cancel;
    @Bind(R.id.img_icon)//品牌图标
    ImageView imgIcon;
    @Bind(R.id.tv_Car_Type)//车型名称
    TextView tvCarType;
    @Bind(R.id.tv_Car_Number)//车牌号码
    TextView tvCarNumber;
    @Bind(R.id.rl_Car_Info)//综合显示大布局
    RelativeLayout rlCarInfo;
    @Bind(R.id.space_01)//分割（双）
    View space01;
    @Bind(R.id.img_quality_testing_info)//检车信息
    ImageView imgQualityTestingInfo;
    @Bind(R.id.quality_testing_info)//检车信息栏名字
    TextView qualityTestingInfo;

    //    选择检车信息
    @Bind(R.id.select_quality_info)//详情
    RelativeLayout selectQualityInfo;

    @Bind(R.id.img_overhaul_info)//检修信息
    ImageView imgOverhaulInfo;

    @Bind(R.id.overhaul_info)//检修信息栏名字
    TextView overhaulInfo;

    //    选择检修信息
    @Bind(R.id.select_overhaul_info)//详情
    RelativeLayout selectOverhaulInfo;


    @Bind(R.id.img_car_info)//车辆信息
    ImageView imgCarInfo;

    @Bind(R.id.car_info)//车辆信息栏名字
    TextView carInfo;
    //    选择车辆信息
    @Bind(R.id.select_car_info)//详情
    RelativeLayout selectCarInfo;

    @Bind(R.id.All_Info)//中间层布局
    LinearLayout AllInfo;


    @Bind(R.id.tv_FaultDescription)//故障描述
    TextView tvFaultDescription;

    @Bind(R.id.FaultDescription)//故障描述内容
    TextView FaultDescription;

    @Bind(R.id.tv_CauseOfFailure)//故障原因
    TextView tvCauseOfFailure;

    @Bind(R.id.CauseOfFailure)//故障原因内容
    TextView CauseOfFailure;

    @Bind(R.id.tv_append_project)//追加项目栏名字
    TextView tvAppendProject;

    @Bind(R.id.tv_Car_Status)//这是车的状态
    TextView tvCarStatus;

    //    项目栏
    @Bind(R.id.ll_append_project)
    LinearLayout llAppendProject;

    @Bind(R.id.ll_append_project_container)
    LinearLayout llAppendProjectContainer;

    @Bind(R.id.divider_append)//分割线（单）
    View dividerAppend;
    @Bind(R.id.btn_order_confirm)//确认订单
    Button btnOrderConfirm;

    @Bind(R.id.btn_confirm)//确认修改
    Button btnConfirm;

    @Bind(R.id.Aduiting_Append_Fragment_All)
    RelativeLayout AduitingAppendFragmentAll;

    @Bind(R.id.cb_all_project)//（全选）
    CheckBox cbAllProject;

    @Bind(R.id.tv_append_new_project)//（追加项目【隐藏】）
    TextView tvAppendNewProject;

    @Bind(R.id.img_delete)//删除图标
    ImageView imgDelete;

    @Bind(R.id.tv_modify_plan)//修改方案
    TextView tvModifyPlan;

    @Bind(R.id.tv_check_man)//检车人
    TextView tvCheckMan;
    @Bind(R.id.ll_check_man)
    LinearLayout llCheckMan;

    @Bind(R.id.driver)
    View driver;

    @Bind(R.id.tv_repair_man)//检修人
    TextView tvRepairMan;
    @Bind(R.id.ll_repair_man)
    LinearLayout llRepairMan;

    /**
     * Header data for the order; renderProjects skips the car, status, fault and staff fields
     * while it is null. The tv_modify_plan branch of onClick reads its status directly, so it must
     * be set before that button is used.
     */
    public RepairDetailsBean.DataBean.OrderInfoBean orderInfo;
    /**
     * These four views are reassigned by each createProjectView call, so after rendering they
     * point at the last project row; renderProjects relies on partsContainer holding the row just
     * created.
     */
    TextView projectNameView;//项目名字
    CheckBox projectCheckBox;
    TextView appendPartsView;
    LinearLayout partsContainer;

    /**
     * Project list being audited, changed in place by deleteSelectedProjects and the two EventBus
     * handlers; renderProjects and initFragment dereference it without checks, so it must be set
     * before either runs.
     */
    RepairProjectBean orderProjects;
    boolean isLoaded;
    boolean isDirty;
    /**
     * Index of the project that the parts-selection event appends to; it must still be a valid
     * index into the project list when that event arrives.
     */
    int selectedProjectIndex;
    /**
     * Chooses between read-only and edit layouts in renderProjects, createProjectView and
     * createPartView; change it only together with a clear and redraw of llAppendProjectContainer,
     * as onClick does.
     */
    boolean isEditMode = false;

    /**
     * Read from the "ordercode" argument; it keys the fetch, the submit payload and the arguments
     * of every detail screen opened from here.
     */
    public String orderCode=null;

    /**
     * Picks the fetch URL in onLazyLoad; any value other than 1 or 2 makes onLazyLoad request
     * nothing.
     */
    int requestType = 1;//获取订单的接口（1：repair_order_info[默认]   2：seller_show_order）

    Handler handler = new UnqualifiedOrderHandler(this);


    /**
     * One handler for all ten click bindings, dispatched by view id. The edit-mode branches set
     * isEditMode before clearing and redrawing, because renderProjects reads the flag to pick
     * visibilities and row layouts.
     */
    @OnClick({R.id.cancel, R.id.btn_confirm, R.id.select_car_info, R.id.select_overhaul_info, R.id.img_delete, R.id.tv_append_new_project, R.id.btn_order_confirm, R.id.tv_modify_plan, R.id.select_quality_info, R.id.cb_all_project})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // Pops the most recent transaction on the activity's fragment manager back stack;
                // this removes this screen only when that transaction is the one that added it.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.btn_confirm:
                // Leaving edit mode only redraws; the edited orderProjects is not sent until
                // btn_order_confirm is pressed.
                isEditMode = false;
                llAppendProjectContainer.removeAllViews();
                renderProjects(orderProjects);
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
                // Added on top of this screen under a named back-stack entry, so this fragment and
                // its view stay in place underneath and back returns here.
                AddMaintenanceProjectFragment fragment = new AddMaintenanceProjectFragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.realcontent_parent, fragment, "AddMaintenanceProjectOrAccessoriesFragment");
                transaction.addToBackStack("AddMaintenanceProjectOrAccessoriesFragment");
                transaction.commit();
                break;
            case R.id.btn_order_confirm:
                initFragment();
                break;
            case R.id.tv_modify_plan:
                // An order whose status is exactly "不合格" gets a warning dialog first; any other
                // status enters edit mode straight away.
                if (TextUtils.equals(orderInfo.getStatus(),"不合格")){
                    showModifyWarning();
                }
                else {
                    isEditMode = true;
                    llAppendProjectContainer.removeAllViews();

                    renderProjects(orderProjects);
                }
                break;
            case R.id.select_quality_info:
                openQualityInfo();
                break;

        }
    }

    /**
     * 提交质检过的订单
     */
    private void initFragment(){
        // Builds the audit payload from orderProjects: one subject per project and one upload part
        // per part, in list order. Parts with id "0" also carry name, cost, price and attribute,
        // while other parts send only id and count. For example, parts [id 12 count 2, id 0 count
        // 1] yield {parts_id 12, parts_num 2} and a full record for the second.
        Gson gson = new Gson();
        AuditorUploadBean orderBean = new AuditorUploadBean();
        List<AuditorUploadBean.SubjectsBean> subjects = new ArrayList<>();
        for (int i=0; i<orderProjects.getData().getOrignal().size(); i++){
            RepairProjectBean.DataBean.OrignalBean orignalBean = orderProjects.getData().getOrignal().get(i);
            AuditorUploadBean.SubjectsBean subjectBean = new AuditorUploadBean.SubjectsBean();
            List<UploadPartsBean> partsBeen = new ArrayList<>();
            for (int j=0; j<orignalBean.getParts().size(); j++){
                RepairProjectBean.DataBean.PartsBean partsBean = orignalBean.getParts().get(j);
                UploadPartsBean uploadPartsBean = new UploadPartsBean();
                if (!TextUtils.equals(partsBean.getParts_id(),"0")) {
                    uploadPartsBean.setParts_id(partsBean.getParts_id());
                    uploadPartsBean.setParts_num(partsBean.getCount());
                }
                else {
                    uploadPartsBean.setParts_id(partsBean.getParts_id());
                    uploadPartsBean.setParts_num(partsBean.getCount());
                    uploadPartsBean.setName(partsBean.getName());
                    uploadPartsBean.setCost(partsBean.getCost());
                    uploadPartsBean.setPrice(partsBean.getPrice());
                    uploadPartsBean.setPartsattribute(partsBean.getPartsattribute());
                }
                partsBeen.add(uploadPartsBean);
            }
            subjectBean.setParts(partsBeen);
            subjectBean.setSubject_id(orignalBean.getSubject_id());
            subjects.add(subjectBean);
        }
        orderBean.setIs_append("0");
        orderBean.setIs_pass("1");
        orderBean.setOrdercode(orderCode);
        orderBean.setSubjects(subjects);
        String json = gson.toJson(orderBean);
        uploadJson("http://api.service.example/api/order/repair_order/audit_affirm_order", json);

    }
    /**
     * 以 upload 参数提交订单 JSON
     */
    private void uploadJson(String url, String json){
        // Posts the JSON as a single form field named "upload" rather than as the request body;
        // OrderSubmitCallback receives the result asynchronously, so this method returns before
        // the server answers.
        System.out.println(json);
        OkHttpUtils.post().url(url)
                .addParams("upload", json)
                .build().execute(new OrderSubmitCallback(this));
    }

    private void showModifyWarning() {
        // Uses the shared dialog_common layout; touching outside cancels it, which leaves
        // isEditMode unchanged.
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog);
        View inflate = View.inflate(getActivity(), R.layout.dialog_common, null);
        TextView cel = (TextView) inflate.findViewById(R.id.cancle);
        TextView con = (TextView) inflate.findViewById(R.id.confirm);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        TextView content = (TextView) inflate.findViewById(R.id.notice);
        dialog.setContentView(inflate);


        title.setText("订单修改后需要重新报价");
        content.setText("请谨慎操作");
        cel.setOnClickListener(new DialogCancelListener(this, dialog));
        con.setOnClickListener(new DialogConfirmListener(this, dialog));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    /**
     * Deletes in two passes per project: selected parts are collected, then removed after the
     * index loop, since removing during it would skip the element after each removal. Selected
     * projects are gathered the same way and removed after the outer loop. A selected project
     * loses its selected parts first, then goes entirely. The list is redrawn and a tip dialog
     * asks the user to confirm to save.
     */
    private void deleteSelectedProjects() {
        List<RepairProjectBean.DataBean.OrignalBean> deleteArray = new ArrayList<>();
        for (int i = 0; i < orderProjects.getData().getOrignal().size(); i++) {
            RepairProjectBean.DataBean.OrignalBean orignalBean = orderProjects.getData().getOrignal().get(i);

            List<RepairProjectBean.DataBean.PartsBean> deletePartsArray = new ArrayList<>();
            for (int j = 0; j < orignalBean.getParts().size(); j++) {
                RepairProjectBean.DataBean.PartsBean partsBean = orignalBean.getParts().get(j);
                if (partsBean.isSelected()) {
                    deletePartsArray.add(partsBean);
                }
            }
            orignalBean.getParts().removeAll(deletePartsArray);
            deletePartsArray.clear();
            if (orignalBean.isSelected()) {
                deleteArray.add(orignalBean);
            }
        }
        orderProjects.getData().getOrignal().removeAll(deleteArray);
        llAppendProjectContainer.removeAllViews();
        renderProjects(orderProjects);
        DialogUtil.showTipDialog(getActivity(), "#8ECB54", "提示", "项目已删除，请点击确定对当前状态保存", "知道了");
    }


    //    选择检车信息
    private void openQualityInfo() {
        // All three detail screens get the same arguments bundle and are added over this one with
        // addFragment.
        Bundle bundle = buildArguments();
        QualityControlInformationFragment fragment = new QualityControlInformationFragment();
        fragment.setArguments(bundle);
        addFragment(fragment);
    }

    //    选择检修信息
    private void openOverhaulInfo() {
        Bundle bundle = buildArguments();
        OverhaulInfoFragment fragment = new OverhaulInfoFragment();
        fragment.setArguments(bundle);
        addFragment(fragment);
    }

    //    选择车辆信息
    private void openCarInfo() {
        Bundle bundle = buildArguments();
        GetCarInfoFragment fragment = new GetCarInfoFragment();
        fragment.setArguments(bundle);
        addFragment(fragment);
    }

    /**
     * add keeps this fragment and its view alive underneath; the unnamed back-stack entry lets
     * back remove the detail screen again.
     */
    private void addFragment(Fragment fragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(R.id.realcontent_parent, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Uses the same "ordercode" key that createContentView reads; a null orderCode is stored as
     * null.
     */
    private Bundle buildArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("ordercode", orderCode);
        return bundle;
    }

    /**
     * Order matters here. Arguments are read first. ButterKnife.bind must run before bindListeners
     * and setOnTouchListener, because both use bound fields. EventBus registration here pairs with
     * the unregister in onDestroyView. Edit mode is reset on every view creation.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isEditMode = false;
        // Keeps the previous orderCode when arguments are absent or lack the key.
        if (getArguments() != null && getArguments().getString("ordercode") != null)
            orderCode = getArguments().getString("ordercode");
        // Inflated with a null parent, so the root's XML layout parameters are not resolved
        // against container.
        View mRootView = inflater.inflate(R.layout.aduiting_unqualified_order_fragment, null);
        ButterKnife.bind(this, mRootView);
        // Registering twice without unregistering makes EventBus throw, so the view must be
        // destroyed between creations; onDestroyView ensures that.
        EventBus.getDefault().register(this);
        bindListeners();
        AduitingAppendFragmentAll.setOnTouchListener(this);
        return mRootView;
    }


    /**
     * 总页面选择框的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SelectProjectListBean bean) {
        // Appends one empty, unselected project per selected entry, then redraws. Each gets an
        // empty parts list so renderProjects and initFragment can iterate its parts. Entries
        // matching existing projects are added again, not merged.
        List<SelectProjectBean> selectProjectList = bean.getSelectProjectList();
        for (int i = 0; i < selectProjectList.size(); i++) {
            RepairProjectBean.DataBean.OrignalBean orignalBean = new RepairProjectBean.DataBean.OrignalBean();
            orignalBean.setSubject(selectProjectList.get(i).getProjectName());
            orignalBean.setSubject_id(selectProjectList.get(i).getProjectID());
            orignalBean.setIsSelected(false);
            orignalBean.setParts(new ArrayList<RepairProjectBean.DataBean.PartsBean>());
            orderProjects.getData().getOrignal().add(orignalBean);
        }
        llAppendProjectContainer.removeAllViews();
        renderProjects(orderProjects);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AddMAFragmentTowSelectBean bean) {

        // Adds each chosen part to the project at selectedProjectIndex. The incoming count becomes
        // a flag: any count above zero is stored as "1", otherwise "0", while the raw count goes
        // to parts_num. For example, count "3" gives count "1" and parts_num "3". A non-numeric
        // count makes Integer.parseInt throw.
        List<AddMaintenanceAccessoriesFragmentTowBean.DataBean> data = bean.getData();
        for (int i = 0; i < data.size(); i++) {
            AddMaintenanceAccessoriesFragmentTowBean.DataBean dataBean = data.get(i);
            System.out.println("dataBean.getCount()" + dataBean.getCount());
            System.out.println("dataBean.getCommodity_code()" + dataBean.getCommodity_code());
            System.out.println("dataBean.getCommodityid()" + dataBean.getCommodityid());
            System.out.println("dataBean.getName()" + dataBean.getName());

            RepairProjectBean.DataBean.PartsBean partsBean = new RepairProjectBean.DataBean.PartsBean();
            if (Integer.parseInt(dataBean.getCount()) > 0)
                partsBean.setCount("1");
            else
                partsBean.setCount("0");
            partsBean.setCommodity_code(dataBean.getCommodity_code());
            partsBean.setParts_id(dataBean.getCommodityid());
            partsBean.setCname(dataBean.getName());
            partsBean.setParts_num(dataBean.getCount());
            partsBean.setName(dataBean.getName());
            orderProjects.getData().getOrignal().get(selectedProjectIndex).getParts().add(partsBean);
        }


        llAppendProjectContainer.removeAllViews();
        renderProjects(orderProjects);
    }

    @Override
    public void onLazyLoad() {
        // Nothing is fetched without an order code; requestType 1 and 2 select between two
        // endpoints that take the same ordercode parameter.
        if (orderCode != null) {
            String url;
            if (requestType == 1) {
                url = "http://api.service.example/api/order/repair_order/repair_order_info";
                requestOrderData(url);
            } else if (requestType == 2) {
                url = "http://api.service.example/api/order/repair_order/seller_show_order";
                requestOrderData(url);
            }
        }
    }

    private void requestOrderData(String url) {
        // Both endpoints are called the same way, as a POST with a single "ordercode" form field;
        // OrderInfoCallback2 receives the response asynchronously.
        OkHttpUtils.post()
                .url(url)
                .addParams("ordercode", orderCode)
                .build()
                .execute(new OrderInfoCallback2(this));
    }


    /**
     * 移除所有状态不是“不合格”的项目，只保留不合格项
     */
    void removeQualifiedItems(RepairProjectBean repairProjectBean) {
        // Keeps only projects whose status equals "不合格". Each call removes the first other project
        // it finds and restarts by recursion from index 0, stopping when a pass removes nothing.
        // For example, statuses [不合格, 合格, 不合格] lose index 1 in the first call, and the second call
        // finds nothing. Recursion depth equals the number removed, and a null status throws.
        for (int i=0; i<repairProjectBean.getData().getOrignal().size(); i++){
            if (!repairProjectBean.getData().getOrignal().get(i).getStatus().equals("不合格")){
                repairProjectBean.getData().getOrignal().remove(i);
                removeQualifiedItems(repairProjectBean);
                break;
            }
        }
    }

    /**
     * Draws onto llAppendProjectContainer without clearing it, so callers remove its views first,
     * as each caller in this class does; otherwise rows would be duplicated.
     */
    final void renderProjects(RepairProjectBean getOrderProject) {
        // Edit mode shows the select-all, add, delete and confirm-edit controls and hides
        // modify-plan and order-confirm; read-only mode does the reverse.
        if (isEditMode) {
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
        if (orderInfo != null) {
            ImageLoader.getInstance().displayImage(orderInfo.getBrand_img(), imgIcon, true);
            tvCarType.setText(orderInfo.getCar_brand() + " " + orderInfo.getCar_type());
            tvCarNumber.setText(orderInfo.getCar_number());
            CarStatusUtils.setStatusText(getActivity(), tvCarStatus, orderInfo.getStatus());
            FaultDescription.setText(orderInfo.getDescription());
            CauseOfFailure.setText(orderInfo.getCause());
            // Only the first current operator entry is used; an empty list leaves the previous
            // text in the two staff views.
            if (!orderInfo.getNow_opers().isEmpty()) {
                RepairDetailsBean.DataBean.OrderInfoBean.NowOpersBean nowOpersBean = orderInfo.getNow_opers().get(0);
                tvCheckMan.setText(nowOpersBean.getOverhaul());
                tvRepairMan.setText(nowOpersBean.getOperation());
            }

        }
        // An empty project list unticks select-all, which also fires its checked-change listener
        // if it was ticked.
        if ((getOrderProject).getData().getOrignal().isEmpty()) {
            cbAllProject.setChecked(false);
        }
        for (int i = 0; i < getOrderProject.getData().getOrignal().size(); i++) {
            RepairProjectBean.DataBean.OrignalBean orignalBean = getOrderProject.getData().getOrignal().get(i);
            // createProjectView must run before the part loop, because it points partsContainer at
            // this row's container, which is where the parts are added.
            View projectItemView = createProjectView(orignalBean, i, (getOrderProject).getData().getOrignal().size());
            for (int j = 0; j < orignalBean.getParts().size(); j++) {
                View partsItemView = createPartView(orignalBean.getParts().get(j), orignalBean, projectItemView);
                partsContainer.addView(partsItemView);
            }
            llAppendProjectContainer.addView(projectItemView);
        }
    }

    /**
     * 注册全选框监听
     */
    private void bindListeners() {
        // Set after ButterKnife.bind because cbAllProject is null before that.
        cbAllProject.setOnCheckedChangeListener(new SelectAllCheckListener(this));
    }


    /**
     * 创建标准项目布局
     *
     * @param orignalBean 检测项目
     * @param position    项目序号
     * @param count       项目总数
     */
    private View createProjectView(final RepairProjectBean.DataBean.OrignalBean orignalBean, final int position, final int count) {
        // Inflated with no parent; renderProjects adds it to llAppendProjectContainer. The row
        // views go into fields rather than locals, and renderProjects reads partsContainer right
        // after this returns.
        View projectItemView = View.inflate(getActivity(), R.layout.item_project, null);
        projectNameView = (TextView) projectItemView.findViewById(R.id.tv_project_name);
        projectCheckBox = (CheckBox) projectItemView.findViewById(R.id.cb_project);
        View divider = projectItemView.findViewById(R.id.divider_line);
        appendPartsView = (TextView) projectItemView.findViewById(R.id.tv_append_new_parts);
        partsContainer = (LinearLayout) projectItemView.findViewById(R.id.ll_parts_container);

        projectNameView.setText(orignalBean.getSubject());
        // The state is restored before any listener is attached, so it does not fire
        // ProjectCheckListener.
        projectCheckBox.setChecked(orignalBean.isSelected());
        // Hides the divider on the last row only; with 3 projects, for example, position 2 has
        // none.
        if (position == count - 1) {
            divider.setVisibility(View.GONE);
        }
        if (isEditMode) {
            projectCheckBox.setVisibility(View.VISIBLE);
            appendPartsView.setVisibility(View.VISIBLE);
            // Listeners are attached only in edit mode, so read-only rows have none.
            projectCheckBox.setOnCheckedChangeListener(new ProjectCheckListener(this, orignalBean));
            appendPartsView.setOnClickListener(new AddPartsClickListener(this, position));
        } else {
            projectCheckBox.setVisibility(View.GONE);
            appendPartsView.setVisibility(View.GONE);
        }
        return projectItemView;
    }

    /**
     * 添加标准项目中的零件
     *
     * @param partsBean    零件
     * @param orignalBean  当前项目
     * @param projectView  当前项目View
     */
    private View createPartView(RepairProjectBean.DataBean.PartsBean partsBean, RepairProjectBean.DataBean.OrignalBean orignalBean, View projectView) {
        // Builds one part row bound to partsBean. The minus and plus listeners are attached in
        // both modes, although their layout is hidden outside edit mode. The checkbox listener is
        // given projectView, the row that owns this part.
        View partsItemView = View.inflate(getActivity(), R.layout.item_quality_control_parts, null);

        TextView nameView = (TextView) partsItemView.findViewById(R.id.tv_fixings_name);
        TextView idView = (TextView) partsItemView.findViewById(R.id.tv_fixings_id);
        TextView numberView = (TextView) partsItemView.findViewById(R.id.tv_fixings_number);
        CheckBox checkBox = (CheckBox) partsItemView.findViewById(R.id.cb_parts);
        RelativeLayout editLayout = (RelativeLayout) partsItemView.findViewById(R.id.ll_edit_parts_number);
        ImageView minusView = (ImageView) partsItemView.findViewById(R.id.tv_minus);
        TextView countView = (TextView) partsItemView.findViewById(R.id.tv_number);
        ImageView plusView = (ImageView) partsItemView.findViewById(R.id.tv_plus);

        // Restored before PartCheckListener is attached, so this does not trigger it.
        checkBox.setChecked(partsBean.isSelected());
        nameView.setText(partsBean.getCname());
        idView.setText(partsBean.getCommodity_code());
        // The read-only count and the editable count start from the same string; only countView is
        // passed to the listeners.
        numberView.setText(partsBean.getCount());
        countView.setText(partsBean.getCount());

        minusView.setOnClickListener(new PartCountMinusListener(this, partsBean, countView));
        plusView.setOnClickListener(new PartCountPlusListener(this, partsBean, countView));
        if (isEditMode) {
            editLayout.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.VISIBLE);
            numberView.setVisibility(View.GONE);
            checkBox.setOnCheckedChangeListener(new PartCheckListener(this, checkBox, partsBean, projectView));
        } else {
            editLayout.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
            numberView.setVisibility(View.VISIBLE);
        }
        return partsItemView;
    }


    /**
     * Returning true consumes every touch on the root layout, so touches on empty areas of this
     * screen do not reach views behind it.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.Aduiting_Append_Fragment_All:
                return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // ButterKnife.unbind nulls the bound fields, and unregistering stops EventBus from
        // delivering into a fragment whose views are gone.
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
