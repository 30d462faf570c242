/*
 * Displays one repair order that is waiting for the auditor's confirmation, and lets the auditor
 * review or edit its repair projects and their parts before posting the plan back.
 * createContentView reads ordercode and isEditable from the arguments, binds the views and
 * registers on EventBus. onLazyLoad fetches the order into repairProject, and renderProjects draws
 * it into llAppendProjectContainer. Edits change repairProject in place: select-all, delete and
 * the project and part events then clear the container and redraw, while the row checkboxes and
 * count steppers write to their beans without a redraw. Both confirm paths serialize repairProject
 * and post it, and a response opens AuditorConfirmOrderFragment.
 */
package com.garviro.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**审核方等待确认的工单详情*/
public class AuditingWaitOrderFragment extends BaseFragment implements View.OnTouchListener {
    @Bind(R.id.cancel)
    TextView cancel;
    /**
     * 车辆维修工单id号
     */
    public String orderCode = null;
    @Bind(R.id.managementTitle)
    RelativeLayout managementTitle;
    @Bind(R.id.tv_Car_Type)
    TextView tvCarType;
    @Bind(R.id.img_icon)
    ImageView imgIcon;
    @Bind(R.id.tv_Car_Number)
    TextView tvCarNumber;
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
    @Bind(R.id.rl_Car_Info)
    RelativeLayout rlCarInfo;
    @Bind(R.id.space_01)
    View space01;
    @Bind(R.id.img_overhaul_info)
    ImageView imgOverhaulInfo;
    @Bind(R.id.tv_Car_Status)
    TextView tvCarStatus;
    @Bind(R.id.overhaul_info)
    TextView overhaulInfo;
    @Bind(R.id.select_overhaul_info)
    RelativeLayout selectOverhaulInfo;
    @Bind(R.id.img_car_info)
    ImageView imgCarInfo;      //车辆信息查看
    @Bind(R.id.car_info)
    TextView carInfo;
    @Bind(R.id.select_car_info)
    RelativeLayout selectCarInfo;
    @Bind(R.id.All_Info)
    LinearLayout AllInfo;
    @Bind(R.id.ll_append_project)
    LinearLayout llAppendProject;
    @Bind(R.id.ll_append_project_container)
    LinearLayout llAppendProjectContainer;
    @Bind(R.id.divider_append)
    View dividerAppend;
    @Bind(R.id.btn_order_confirm)
    Button btnOrderConfirm;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.Aduiting_Append_Fragment_All)
    RelativeLayout AduitingAppendFragmentAll;

    /**
     * isEditing picks what renderProjects and the item builders draw. True shows checkboxes, count
     * steppers, add and delete. False shows plain counts with the modify and confirm-order
     * buttons. tv_modify_plan sets it and btn_confirm clears it when the plan is not editable.
     */
    private boolean isEditing = false;
    @Bind(R.id.cb_all_project)
    CheckBox cbAllProject;

    //新建项目， 项目、零件视图控件
    TextView projectNameView;
    /**
     * Together with projectNameView above, these fields are overwritten by each createProjectView
     * call, so they point at the project row built last. renderProjects depends on partsContainer
     * being the row it has just created when it adds that row's parts.
     */
    CheckBox projectCheckBox;
    TextView appendPartsView;
    LinearLayout partsContainer;
    @Bind(R.id.tv_append_new_project)
    TextView tvAppendNewProject;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    /**
     * The loaded order plan, null until the first load response arrives. Edits mutate it in place
     * and both upload paths serialize it, so what is on screen and what is posted come from the
     * same object.
     */
    RepairProjectBean repairProject;

    /**
     * Never assigned within this class. renderProjects fills the car and fault header only when it
     * is non-null.
     */
    public RepairDetailsBean.DataBean.OrderInfoBean orderInfo;
    /**
     * Fixed at view creation from the isEditable argument. It decides what btn_confirm does:
     * either open the change dialog and post, or drop back to the read-only layout without
     * posting.
     */
    private boolean isEditable;

    /**
     * Index into the project list, recorded when a project's add-parts link is tapped. The parts
     * event appends to the project at this index, so the index must still refer to the same
     * project when the picker returns.
     */
    int selectedProjectIndex;
    @Bind(R.id.tv_modify_plan)
    TextView tvModifyPlan;

    boolean isFlagged;

    /** 1: 工单详情, 2: 卖家查看的工单 */
    int viewMode = 1;
    boolean isDirty = false;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @OnClick({R.id.cancel,  R.id.btn_confirm, R.id.select_car_info, R.id.select_overhaul_info,
           R.id.img_delete, R.id.tv_append_new_project, R.id.btn_order_confirm, R.id.tv_modify_plan,
           R.id.cb_all_project})
    public void onClick(View view){
        // Until the first load sets repairProject, only cancel and the two info pages respond, and
        // every other id is ignored. cb_all_project passes this guard once the plan is loaded but
        // has no case below; its effect comes from the listener in bindListeners.
        if (repairProject == null && view.getId() != R.id.cancel
                && view.getId() != R.id.select_car_info && view.getId() != R.id.select_overhaul_info) {
            return;
        }
        switch (view.getId()){
            case R.id.cancel:
                getActivity().getSupportFragmentManager().popBackStack();
                break ;
            case R.id.btn_confirm:
                // Only editable plans are posted, through the confirmation dialog. Otherwise
                // leaving the editing layout keeps the local changes but sends nothing.
                if(isEditable) {
                    showChangeDialog();
                }else{
                    // Cleared here so that the re-render below draws the read-only layout.
                    isEditing = false;
                    // renderProjects only appends rows, so the container is emptied first; without
                    // this every project would appear twice.
                    llAppendProjectContainer.removeAllViews();
                    renderProjects(repairProject);
                }

                break ;
            case R.id.select_car_info:
                openCarInfo();
                break ;
            case R.id.select_overhaul_info:
                openOverhaulInfo();
                break ;
            case R.id.img_delete: {
                deleteSelectedItems();
                break;
            }
            case R.id.tv_append_new_project:
                // The project picker is added over this fragment rather than replacing it, so this
                // view and the unsaved edits in repairProject survive. Chosen projects come back
                // through the SelectProjectListBean subscriber.
                AddMaintenanceProjectFragment addMaintenanceProjectFragment = new AddMaintenanceProjectFragment() ;
                FragmentManager supportFragmentManager = getFragmentManager();
                FragmentTransaction ft = supportFragmentManager.beginTransaction() ;
                ft.add(R.id.realcontent_parent,addMaintenanceProjectFragment,"AddMaintenanceProjectOrAccessoriesFragment") ;
                ft.addToBackStack("AddMaintenanceProjectOrAccessoriesFragment") ;
                ft.commit() ;
                break ;
            case R.id.btn_order_confirm:
                // Posts the plan as currently held in repairProject, with is_append "0".
                initFragment();
                break ;
            case R.id.tv_modify_plan:
                isEditing = true;

                llAppendProjectContainer.removeAllViews();
                renderProjects(repairProject);
                break ;
        }

    }

    /**
     * Builds the upload for a plain confirmation: one SubjectsBean per project, carrying its
     * subject_id and its parts. For example, a project with parts of id "12" and "0" becomes
     * {subject_id, parts:[{parts_id "12", parts_num}, {parts_id "0", parts_num, name, cost, price,
     * partsattribute}]}. The confirm button in showChangeDialog builds the same list and differs
     * only in is_append.
     */
    private void initFragment() {
        Gson gson = new Gson();
        AuditorUploadBean uploadBean = new AuditorUploadBean();
        List<AuditorUploadBean.SubjectsBean> list = new ArrayList<>();
        for (int i = 0; i < repairProject.getData().getOrignal().size(); i++) {
            RepairProjectBean.DataBean.OrignalBean bean = repairProject.getData().getOrignal().get(i);
            AuditorUploadBean.SubjectsBean subjectsBean = new AuditorUploadBean.SubjectsBean();
            List<UploadPartsBean> beans = new ArrayList<>();
            for (int j = 0; j < bean.getParts().size(); j++) {
                RepairProjectBean.DataBean.PartsBean partsBean = bean.getParts().get(j);
                UploadPartsBean uploadPartsBean = new UploadPartsBean();
                if(! TextUtils.equals(partsBean.getParts_id(), "0")){
                    uploadPartsBean.setParts_id(partsBean.getParts_id());
                    // parts_num is filled from the part's count, which is the value the steppers
                    // change, not from the bean's own parts_num field.
                    uploadPartsBean.setParts_num(partsBean.getCount());
                }else{
                    uploadPartsBean.setParts_id(partsBean.getParts_id());
                    uploadPartsBean.setParts_num(partsBean.getCount());
                    uploadPartsBean.setName(partsBean.getName());
                    uploadPartsBean.setCost(partsBean.getCost());
                    uploadPartsBean.setPrice(partsBean.getPrice());
                    uploadPartsBean.setPartsattribute(partsBean.getPartsattribute());
                }
                beans.add(uploadPartsBean);
            }
            subjectsBean.setParts(beans);
            subjectsBean.setSubject_id(bean.getSubject_id());
            list.add(subjectsBean);
        }
        // is_pass is "0" on both upload paths. is_append is "0" here and "1" after the change
        // dialog.
        uploadBean.setIs_append("0");
        uploadBean.setIs_pass("0");
        uploadBean.setOrdercode(orderCode);
        uploadBean.setSubjects(list);
        String url = "http://s.carshop.example/api/order/repair_order/audit_affirm_order";
        postUpload(url, gson.toJson(uploadBean));
    }

    /**
     * Sends the JSON as the single form field upload. onResponse never reads the body, so any
     * reply delivered to it opens AuditorConfirmOrderFragment. On error only a tip dialog is shown
     * and repairProject is untouched, so the user can press confirm again.
     */
    private void postUpload(String url, String upload) {
        System.out.println("-----------------" + upload);
        OkHttpUtils.post()
                .url(url)
                .addParams("upload", upload)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //填写失败后，提示失败，重新填写
                        DialogUtil.showTipDialog(getActivity(), "#b35a5a", "提示", "填写失败,重新填写", "知道了");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        AuditorConfirmOrderFragment fragment = new AuditorConfirmOrderFragment();
                        FragmentManager supportFragmentManager = getFragmentManager();
                        FragmentTransaction ft = supportFragmentManager.beginTransaction();
                        // replace removes the fragments currently in realcontent_parent, and the
                        // back-stack entry restores them when back is pressed.
                        ft.replace(R.id.realcontent_parent, fragment, "AuditorConfirmOrderFragment");
                        ft.addToBackStack("AuditorConfirmOrderFragment");
                        ft.commit();
                    }

                });
    }


    /**
     * Asks for confirmation before posting an edited plan. Cancel, or a touch outside the dialog,
     * closes it with nothing sent and the edits still in repairProject. Confirm builds the same
     * subject list as initFragment, posts it with is_append "1" and closes the dialog.
     */
    private void showChangeDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog);
        View view = View.inflate(getActivity(), R.layout.dialog_common, null);
        TextView cancle = (TextView) view.findViewById(R.id.cancle);
        TextView confirm = (TextView) view.findViewById(R.id.confirm);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView tvNotice = (TextView) view.findViewById(R.id.notice);
        dialog.setContentView(view);
        title.setText("订单发生改变,会重新开始报价");
        tvNotice.setText("请确认在进行此操作之前跟相关人员已经完成沟通");
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //确定按钮
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuditorUploadBean uploadBean = new AuditorUploadBean();
                List<AuditorUploadBean.SubjectsBean> list = new ArrayList<>();
                for (int i = 0; i < repairProject.getData().getOrignal().size(); i++) {
                    RepairProjectBean.DataBean.OrignalBean bean = repairProject.getData().getOrignal().get(i);
                    AuditorUploadBean.SubjectsBean subjectsBean = new AuditorUploadBean.SubjectsBean();
                    List<UploadPartsBean> beans = new ArrayList<>();
                    for (int j = 0; j < bean.getParts().size(); j++) {
                        RepairProjectBean.DataBean.PartsBean partsBean = bean.getParts().get(j);
                        UploadPartsBean uploadPartsBean = new UploadPartsBean();
                        if(! TextUtils.equals(partsBean.getParts_id(), "0")){
                            uploadPartsBean.setParts_id(partsBean.getParts_id());
                            uploadPartsBean.setParts_num(partsBean.getCount());
                        }else{
                            uploadPartsBean.setParts_id(partsBean.getParts_id());
                            uploadPartsBean.setParts_num(partsBean.getCount());
                            uploadPartsBean.setName(partsBean.getName());
                            uploadPartsBean.setCost(partsBean.getCost());
                            uploadPartsBean.setPrice(partsBean.getPrice());
                            uploadPartsBean.setPartsattribute(partsBean.getPartsattribute());
                        }
                        beans.add(uploadPartsBean);
                    }
                    subjectsBean.setParts(beans);
                    subjectsBean.setSubject_id(bean.getSubject_id());
                    list.add(subjectsBean);
                }
                uploadBean.setIs_append("1");
                uploadBean.setIs_pass("0");
                uploadBean.setOrdercode(orderCode);
                uploadBean.setSubjects(list);
                postUpload("http://s.carshop.example/api/order/repair_order/audit_affirm_order", new Gson().toJson(uploadBean));
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    /**
     * Removes selections at two levels. Within each project, its selected parts are collected
     * first and removed afterwards, because removing inside the index loop would shift the list
     * and skip the next part. Then every selected project is removed as a whole, including its
     * unselected parts. Example: projects A (selected) and B, with parts p1 (selected) and p2,
     * leave only B with p2. The change stays local until a confirm posts it, which the tip dialog
     * tells the user.
     */
    private void deleteSelectedItems() {
        List<RepairProjectBean.DataBean.OrignalBean> list = new ArrayList<>();
        for (int i = 0; i < repairProject.getData().getOrignal().size(); i++) {
            RepairProjectBean.DataBean.OrignalBean orignalBean = repairProject.getData().getOrignal().get(i);
            List<RepairProjectBean.DataBean.PartsBean> partsList = new ArrayList<>();
            for (int j = 0; j < orignalBean.getParts().size(); j++) {
                RepairProjectBean.DataBean.PartsBean partsBean = orignalBean.getParts().get(j);
                if (partsBean.isSelected()){
                    partsList.add(partsBean);
                }
            }
            orignalBean.getParts().removeAll(partsList);
            partsList.clear();
            if(orignalBean.isSelected()){
                list.add(orignalBean);
            }
        }
        repairProject.getData().getOrignal().removeAll(list);
        llAppendProjectContainer.removeAllViews();
        renderProjects(repairProject);
        DialogUtil.showTipDialog(getActivity(), "#8ECB54", "提示", "项目已删除，请点击确定对当前状态保存", "知道了");

    }

    /**
     * The info pages need only the order code, so they open even before repairProject has loaded.
     */
    private void openOverhaulInfo() {
        Bundle arguments = buildOrderArgs();
        OverhaulInfoFragment overhaulInfoFragment = new OverhaulInfoFragment() ;
        overhaulInfoFragment.setArguments(arguments);
        addFragment(overhaulInfoFragment);
    }

    private void openCarInfo() {
        Bundle arguments = buildOrderArgs();
        GetCarInfoFragment carInfoFragment = new GetCarInfoFragment();
        carInfoFragment.setArguments(arguments);
        addFragment(carInfoFragment);
    }

    /**
     * Adds the page on top of this fragment with an unnamed back-stack entry, so back removes it
     * and shows this fragment again with its state intact.
     */
    private void addFragment(Fragment fragment) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.realcontent_parent, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    private Bundle buildOrderArgs() {
        Bundle args = new Bundle();
        args.putString("ordercode", orderCode);
        return args ;
    }


    /**
     * isEditing starts false and, when arguments exist, takes the isEditable flag, which
     * isEditable then keeps for the life of the view. With no arguments, orderCode stays null and
     * onLazyLoad loads nothing. Registering on EventBus here is paired with unregistering in
     * onDestroyView. EventBus rejects a second registration of the same subscriber, so the pair
     * must stay balanced when the view is re-created.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isEditing = false;
        if(getArguments() != null) {
            if(getArguments().getString("ordercode") != null) {
                orderCode = getArguments().getString("ordercode");
            }
            isEditing = getArguments().getBoolean("isEditable");
            isEditable = isEditing;
        }
        View aduitingWaitFragment = inflater.inflate(R.layout.aduiting_wait_order_fragment, null) ;
        ButterKnife.bind(this,aduitingWaitFragment) ;
        EventBus.getDefault().register(this); //注册到EventBus订阅者列表中
        bindListeners();
        // The root consumes every touch because onTouch returns true for its id, so touches on
        // empty areas of this page are not passed to views behind it.
        AduitingAppendFragmentAll.setOnTouchListener(this);
        return aduitingWaitFragment ;
    }

    /**
     * Receives chosen projects on the main thread and appends each one as an unselected project
     * with an empty parts list. The list is non-null because renderProjects, deleteSelectedItems
     * and the upload loops all call getParts().size(). repairProject must already be loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SelectProjectListBean bean){
        List<SelectProjectBean> lists = bean.getSelectProjectList();
        for (int i = 0; i < lists.size(); i++) {
            RepairProjectBean.DataBean.OrignalBean orignalBean = new RepairProjectBean.DataBean.OrignalBean();
            orignalBean.setSubject(lists.get(i).getProjectName());
            orignalBean.setSubject_id(lists.get(i).getProjectID());
            orignalBean.setIsSelected(false);
            orignalBean.setParts(new ArrayList<RepairProjectBean.DataBean.PartsBean>());
            repairProject.getData().getOrignal().add(orignalBean);
        }
        llAppendProjectContainer.removeAllViews();
        renderProjects(repairProject);
    }

    /**
     * Appends chosen parts to the project at selectedProjectIndex. count, which is shown and
     * uploaded, starts at "1" when the reported count is positive and "0" otherwise, while
     * parts_num keeps the reported value: a reported "5" gives count "1" and parts_num "5". A
     * count that is not an integer makes parseInt throw NumberFormatException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AddMAFragmentTowSelectBean bean){
        List<AddMaintenanceAccessoriesFragmentTowBean.DataBean> selectPartsList = bean.getData();
        for (int i = 0; i < selectPartsList.size(); i++) {
            AddMaintenanceAccessoriesFragmentTowBean.DataBean dataBean = selectPartsList.get(i);
            System.out.println("dataBean.getCount()"+dataBean.getCount());
            System.out.println("dataBean.getCommodity_code()"+dataBean.getCommodity_code());
            System.out.println("dataBean.getCommodityid()"+dataBean.getCommodityid());
            System.out.println("dataBean.getName()"+dataBean.getName());

            RepairProjectBean.DataBean.PartsBean partsBean = new RepairProjectBean.DataBean.PartsBean();
            if(Integer.parseInt(dataBean.getCount()) > 0){
                partsBean.setCount("1");
            }else{
                partsBean.setCount("0");
            }
            partsBean.setParts_id(dataBean.getCommodityid());
            partsBean.setParts_num(dataBean.getCount());
            partsBean.setCommodity_code(dataBean.getCommodity_code());
            partsBean.setCname(dataBean.getName());
            partsBean.setName(dataBean.getName());
            repairProject.getData().getOrignal().get(selectedProjectIndex).getParts().add(partsBean);
        }
        llAppendProjectContainer.removeAllViews();
        renderProjects(repairProject);
    }

    /**
     * Loads only when an order code was passed in. viewMode 1 uses the order-details endpoint and
     * 2 uses the seller's view; any other value loads nothing.
     */
    @Override
    public void onLazyLoad() {
        if (orderCode != null) {
            if (viewMode == 1) {
                String url = "http://s.carshop.example/api/order/repair_order/repair_order_info";
                loadOrderInfo(url);

            }else if(viewMode == 2) {
                String urlBySellerThrough = "http://s.carshop.example/api/order/repair_order/seller_show_order";
                loadOrderInfo(urlBySellerThrough);
            }
        }
    }

    //根据工单号请求工单的维修项目
    private void loadOrderInfo(String url) {
        OkHttpUtils.post()
                .url(url)
                .addParams("ordercode", orderCode)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The error dialog needs an attached view, so after onDestroyView the
                        // failure is dropped silently.
                        if (getView() != null) {
                            DialogUtil.showTipDialog(getActivity(), "#b35a5a", "提示", "加载失败,请稍后重试", "知道了");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        repairProject = new Gson().fromJson(response, RepairProjectBean.class);
                        // repairProject is stored even when the view is gone, but drawing is
                        // skipped once unbind has nulled the container. The first load draws into
                        // an empty container, so no removeAllViews is needed here.
                        if (llAppendProjectContainer == null) {
                            return;
                        }
                        renderProjects(repairProject);
                    }
                });
    }

    /**
     * Appends one row per project, with its parts nested inside, and never clears the container,
     * so every caller empties llAppendProjectContainer first. The top controls follow isEditing:
     * editing shows select-all, add, delete and confirm and hides modify and order-confirm, and
     * read-only does the reverse.
     */
    private void renderProjects(RepairProjectBean repairProject) {
        if(isEditing) {
            cbAllProject.setVisibility(View.VISIBLE);
            tvAppendNewProject.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            btnConfirm.setVisibility(View.VISIBLE);
            tvModifyPlan.setVisibility(View.GONE);
            btnOrderConfirm.setVisibility(View.GONE);
        }else{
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

            CarStatusUtils.showStatus(getActivity(), tvCarStatus, orderInfo.getStatus());
            FaultDescription.setText(orderInfo.getDescription());
            CauseOfFailure.setText(orderInfo.getCause());
        }
        // An empty plan unchecks select-all. If the box was checked, its listener fires and clears
        // and redraws on its own, and this pass then adds no rows.
        if(repairProject.getData().getOrignal().isEmpty()){
            cbAllProject.setChecked(false);
        }
        for (int i = 0; i < repairProject.getData().getOrignal().size(); i++) {
            RepairProjectBean.DataBean.OrignalBean orignalBean = repairProject.getData().getOrignal().get(i);
            // createProjectView also repoints partsContainer at this row's parts list, so it must
            // run before the inner loop that fills that list.
            View projectView = createProjectView(orignalBean, i, repairProject.getData().getOrignal().size());
            //加入维修项目的零件列表
            for (int j = 0; j <  orignalBean.getParts().size(); j++) {
                RepairProjectBean.DataBean.PartsBean partsBean = orignalBean.getParts().get(j);
                View partsView = createPartsView(partsBean, orignalBean, projectView);
                partsContainer.addView(partsView);
            }
            llAppendProjectContainer.addView(projectView);
        }
    }

    /**
     * Select-all sets the selected flag of every project, not of the parts; deleteSelectedItems
     * still removes all parts of a flagged project. The redraw makes each project checkbox show
     * the new flag. The change is ignored before the plan loads.
     */
    private void bindListeners() {
        cbAllProject.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (repairProject == null) {
                    return;
                }
                for (int i = 0; i < repairProject.getData().getOrignal().size(); i++) {
                    RepairProjectBean.DataBean.OrignalBean orignalBean = repairProject.getData().getOrignal().get(i);
                    orignalBean.setIsSelected(isChecked);
                }
                llAppendProjectContainer.removeAllViews();
                renderProjects(repairProject);
            }
        });
    }

    /**新建随工单项目item视图*/
    private View createProjectView(final RepairProjectBean.DataBean.OrignalBean orignalBean, final int i, int size) {
        View projectView = View.inflate(getActivity(), R.layout.item_project, null);
        projectNameView = (TextView) projectView.findViewById(R.id.tv_project_name);
        projectCheckBox = (CheckBox) projectView.findViewById(R.id.cb_project);
        View  dividerLine = projectView.findViewById(R.id.divider_line);
        appendPartsView = (TextView) projectView.findViewById(R.id.tv_append_new_parts);
        partsContainer = (LinearLayout) projectView.findViewById(R.id.ll_parts_container);

        projectNameView.setText(orignalBean.getSubject());
        // The initial check state is set before any listener is attached, so it does not write
        // back into the bean.
        projectCheckBox.setChecked(orignalBean.isSelected());
        if(i == size - 1 ){
            dividerLine.setVisibility(View.GONE);
        }
        if(isEditing) {
            projectCheckBox.setVisibility(View.VISIBLE);
            appendPartsView.setVisibility(View.VISIBLE);
            projectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    orignalBean.setIsSelected(isChecked);
                }
            });
            appendPartsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isFlagged = false;
                    selectedProjectIndex = i;
                    if(! TextUtils.isEmpty(orderCode)) {
                        Bundle args = new Bundle();
                        args.putString("ordercode", orderCode);
                        AddMaintenanceAccessoriesFragmentTow addAccessoriesFragmentTow = new AddMaintenanceAccessoriesFragmentTow();
                        addAccessoriesFragmentTow.setArguments(args);
                        FragmentManager fm = getFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.add(R.id.realcontent_parent, addAccessoriesFragmentTow);
                        ft.addToBackStack(null);
                        ft.commit();
                    }
                }
            });
        }else{
            projectCheckBox.setVisibility(View.GONE);
            appendPartsView.setVisibility(View.GONE);
        }
        return projectView;
    }

    /**新建零件item视图*/
    private View createPartsView(final RepairProjectBean.DataBean.PartsBean partsBean, RepairProjectBean.DataBean.OrignalBean orignalBean, View projectView) {
        View partsView = View.inflate(getActivity(), R.layout.item_quality_control_parts, null);
        TextView tvFixingsName = (TextView) partsView.findViewById(R.id.tv_fixings_name);
        TextView tvFixingsId = (TextView) partsView.findViewById(R.id.tv_fixings_id);
        TextView tvFixingsNumber = (TextView) partsView.findViewById(R.id.tv_fixings_number);
        CheckBox cbPartsSelected = (CheckBox) partsView.findViewById(R.id.cb_parts);

        RelativeLayout llEditPartsNumber = (RelativeLayout) partsView.findViewById(R.id.ll_edit_parts_number);
        ImageView tvMinus = (ImageView) partsView.findViewById(R.id.tv_minus);
        final TextView  tvNumber = (TextView) partsView.findViewById(R.id.tv_number);
        ImageView tvPlus = (ImageView) partsView.findViewById(R.id.tv_plus);
        cbPartsSelected.setChecked(partsBean.isSelected());
        tvFixingsName.setText(partsBean.getCname());
        tvFixingsId.setText(partsBean.getCommodity_code());
        tvFixingsNumber.setText(partsBean.getCount());
        tvNumber.setText(partsBean.getCount());
        tvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = Integer.parseInt(partsBean.getCount()) ;
                // Minus never goes below 1: 3 becomes 2, 1 stays 1, and a count of 0 jumps to 1.
                int number = count > 1  ? count -1 : 1;
                partsBean.setCount(number+"");
                tvNumber.setText(number + "");
            }
        });
        tvPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = Integer.parseInt(partsBean.getCount()) ;
                // Plus has no upper bound: 5 becomes 6.
                partsBean.setCount((count + 1)+"");
                tvNumber.setText((count + 1) + "");
            }
        });

        if(isEditing) {
            llEditPartsNumber.setVisibility(View.VISIBLE);
            cbPartsSelected.setVisibility(View.VISIBLE);
            tvFixingsNumber.setVisibility(View.GONE);
            cbPartsSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    partsBean.setIsSelected(isChecked);
                }
            });
        }else{
            llEditPartsNumber.setVisibility(View.GONE);
            cbPartsSelected.setVisibility(View.GONE);
            tvFixingsNumber.setVisibility(View.VISIBLE);

        }
        return  partsView;

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        return v.getId() == R.id.Aduiting_Append_Fragment_All ;
    }



    /**
     * Unbind nulls the view fields, which the load callback's null check relies on. Unregistering
     * stops project and part events from reaching a fragment that has no views to draw into.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);

    }

}
