/*
 * Shows the projects and parts of one repair order, identified by the ordercode argument, and lets
 * the user edit and resubmit them. The first resume loads the order into repairProject. After
 * that, every change mutates that one model and then redraws it through refreshProjectList:
 * projects and parts arriving over EventBus, select-all, delete and fee edits. Commit does not
 * upload directly; it posts a MaintenanceItemIsFreeOrderBean, and the upload starts only when an
 * IsPlanOrModifyBean with a true msg arrives. The upload checks and converts repairProject, evicts
 * the cached order, and on success broadcasts a refresh and pops the back stack.
 */
package com.garviro.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lixiang.quickcache.QuickCacheUtil;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.base.BaseSwipeBackFragment;
import com.garviro.bean.AddMAFragmentTowSelectBean;
import com.garviro.bean.AddMaintenanceAccessoriesFragmentTowBean;
import com.garviro.bean.AuditorMaintainBean;
import com.garviro.bean.AuditorUploadBean;
import com.garviro.bean.IsPlanOrModifyBean;
import com.garviro.bean.MaintenanceItemIsFreeOrderBean;
import com.garviro.bean.RepairProjectBean;
import com.garviro.bean.SelectProjectBean;
import com.garviro.bean.SelectProjectListBean;
import com.garviro.bean.UploadPartsBean;
import com.garviro.http.HttpRequest;
import com.garviro.util.DialogUtil;
import com.garviro.util.KeyboardUtils;
import com.garviro.util.ProjectActionListener;
import com.garviro.util.ProjectListRenderer;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;

/**
 * activity and loadingDialog are used below without being declared here, so they come from
 * BaseSwipeBackFragment, as does the onResumeLoad hook.
 */
public class NewPlanOrModifyFragment extends BaseSwipeBackFragment {

    @Bind(R.id.estaff)
    TextView estaff;
    @Bind(R.id.onClickHoutui)
    ImageView onClickHoutui;
    @Bind(R.id.imgCloseOrder)
    ImageView imgCloseOrder;
    @Bind(R.id.closeOrder)
    ImageView closeOrder;
    @Bind(R.id.onClickCommit)
    TextView onClickCommit;
    @Bind(R.id.onClickEditor)
    TextView onClickEditor;
    @Bind(R.id.managementTitle)
    RelativeLayout managementTitle;
    @Bind(R.id.imgAddNewProject)
    ImageView imgAddNewProject;
    @Bind(R.id.titleAddNewProject)
    TextView titleAddNewProject;
    @Bind(R.id.onClickCBAllProject)
    CheckBox onClickCBAllProject;
    @Bind(R.id.tv_append_project)
    TextView tvAppendProject;
    @Bind(R.id.tv_append_new_project)
    TextView tvAppendNewProject;
    @Bind(R.id.onClickDeleteProject)
    RelativeLayout onClickDeleteProject;
    @Bind(R.id.ll_append_project)
    LinearLayout llAppendProject;
    @Bind(R.id.loadTheMaintenanceLayout)
    LinearLayout loadTheMaintenanceLayout;
    @Bind(R.id.onClickAddCustomProjcet)
    TextView onClickAddCustomProjcet;
    @Bind(R.id.onClickAddProjcet)
    TextView onClickAddProjcet;
    @Bind(R.id.allView)
    RelativeLayout allView;
    /**
     * The one order model that every screen action edits in place. It stays null until the load
     * request succeeds, and all handlers that read it assume that has happened.
     */
    RepairProjectBean repairProject;

    /**
     * Set true by enterEditMode and never reset in this class. It gates the two add buttons and
     * the keyboard hiding on touch.
     */
    boolean editMode = false; //是否为编辑模式
    boolean enabled = true;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_paln_or_modify_fragment, null);
        // Binding must come before the touch listener below, because allView is null until bind
        // runs.
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so the onMainEventBus handlers run only
        // while the bound views exist.
        EventBus.getDefault().register(this);//订阅EventBus
        allView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP && editMode) {
                    //隐藏软键盘
                    KeyboardUtils.hideSoftInput(activity);
                }
                // Returning false leaves the touch to the child views, so hiding the keyboard
                // never swallows a tap on a row or button.
                return false;
            }
        });
        return view;
    }
    @Override
    public void onResumeLoad() {
        super.onResumeLoad();
        // dataLoaded starts true and is cleared before the request, so the order is fetched once
        // per fragment instance even though this hook runs on every resume.
        if(dataLoaded) {
            dataLoaded =false;

            //获取保养项目和部分配件数据
            LinkedHashMap<String, String> stringStringLinkedHashMap = new LinkedHashMap<>();
            // The ordercode argument is required. Without an arguments bundle, getArguments()
            // returns null and this line throws.
            stringStringLinkedHashMap.put("ordercode", getArguments().getString("ordercode"));
            HttpRequest.request(NewPlanOrModifyFragment.this, "http://api.example/api/order/repair_order/seller_show_order", stringStringLinkedHashMap, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // Replaces repairProject wholesale, then redraws from it.
                    repairProject = new Gson().fromJson(result, RepairProjectBean.class);
                    //刷新项目
                    refreshProjectList();
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // On failure repairProject stays null and only a toast is shown. Because
                    // dataLoaded is already false, later resumes do not retry.
                    ToastUtil.show(activity, "数据请求失败，请退出重试");
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }
    /**
     * Created with the fragment and holding a reference to it, so row callbacks can edit
     * repairProject and redraw.
     */
    ProjectActionListener itemListener = new PlanItemListener(this);
    /** 刷新保养项目 */
    final void refreshProjectList() {
        loadTheMaintenanceLayout.removeAllViews();
        ProjectListRenderer.render(activity, repairProject, loadTheMaintenanceLayout, onClickCBAllProject, true, itemListener);
    }
    //接受eventbus选中的保养项目
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SelectProjectListBean selectProjectListBean) {
        // Switches the header to the state with the append row, delete and commit shown, whatever
        // the number of projects received.
        llAppendProject.setVisibility(View.VISIBLE);
        onClickDeleteProject.setVisibility(View.VISIBLE);
        onClickCommit.setVisibility(View.VISIBLE);
        imgAddNewProject.setVisibility(View.GONE);
        titleAddNewProject.setVisibility(View.GONE);
        List<SelectProjectBean> selectProjectList = selectProjectListBean.getSelectProjectList();
        // Each picked project is appended as an unselected OrignalBean with an empty parts list,
        // with its fee copied into both fee and reality_fee. For example, if the order had 2
        // projects and 3 are picked, they land at indices 2, 3 and 4. Names are not checked
        // against existing rows, so picking the same project twice adds it twice.
        for (int i = 0; i < selectProjectList.size(); i++) {
            RepairProjectBean.DataBean.OrignalBean orignalBean = new RepairProjectBean.DataBean.OrignalBean();
            orignalBean.setSubject(selectProjectList.get(i).getProjectName());
            orignalBean.setSubject_id(selectProjectList.get(i).getProjectID());
            orignalBean.setIsSelected(false);
            orignalBean.setHour(selectProjectList.get(i).getHour());
            orignalBean.setReality_fee(selectProjectList.get(i).getFee());
            orignalBean.setFee(selectProjectList.get(i).getFee());
            orignalBean.setParts(new ArrayList<RepairProjectBean.DataBean.PartsBean>());
            repairProject.getData().getOrignal().add(orignalBean);
        }
        refreshProjectList();
    }

    //接收eventbus选中的部分配件
    int currentIndex;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AddMAFragmentTowSelectBean addMAFragmentTowSelectBean) {
        List<AddMaintenanceAccessoriesFragmentTowBean.DataBean> data = addMAFragmentTowSelectBean.getData();
        // The label lets a match jump straight to the next incoming part, skipping the append
        // below.
        nextPart:
        for (int i = 0; i < data.size(); i++) {
            AddMaintenanceAccessoriesFragmentTowBean.DataBean dataBean = data.get(i);
            System.out.println("dataBean.getCount()"+dataBean.getCount());
            System.out.println("dataBean.getCommodity_code()"+dataBean.getCommodity_code());
            System.out.println("dataBean.getCommodityid()"+dataBean.getCommodityid());
            System.out.println("dataBean.getName()"+dataBean.getName());
            System.out.println("dataBean.getPrice()"+dataBean.getPrice());
            RepairProjectBean.DataBean.PartsBean partsBean = new RepairProjectBean.DataBean.PartsBean();
            // getCount must parse as a double, or this throws NumberFormatException. A positive
            // stock count starts the part at selectCount "1"; otherwise it starts at "0".
            if(Double.parseDouble(dataBean.getCount())>0){
                partsBean.setSelectCount("1");
            }else{
                partsBean.setSelectCount("0");
            }
            partsBean.setParts_id(dataBean.getCommodityid());
            // parts_num keeps the stock count from the picker, while selectCount is the quantity
            // that submitModification later uploads as parts_num.
            partsBean.setParts_num(dataBean.getCount());
            partsBean.setCommodity_code(dataBean.getCommodity_code());
            partsBean.setCname(dataBean.getName());
            partsBean.setName(dataBean.getName());
            partsBean.setPrice(dataBean.getPrice());
            // Both branches append the new part; the size check only spares the scan when the
            // project has no parts yet.
            if(repairProject.getData().getOrignal().get(currentIndex).getParts().size()!=0){
                for (int i1 = 0; i1 < repairProject.getData().getOrignal().get(currentIndex).getParts().size(); i1++) {
                    if(repairProject.getData().getOrignal().get(currentIndex).getParts().get(i1).getCommodity_code().equals(partsBean.getCommodity_code())){
                        // selectCount is stored as text, so it must hold an integer string for
                        // Integer.parseInt before it is incremented.
                        repairProject.getData().getOrignal().get(currentIndex).getParts().get(i1).setSelectCount(Integer.parseInt(repairProject.getData().getOrignal().get(currentIndex).getParts().get(i1).getSelectCount())+1+"");
                        continue nextPart;
                    }
                }
                repairProject.getData().getOrignal().get(currentIndex).getParts().add(partsBean);
            }else{
                repairProject.getData().getOrignal().get(currentIndex).getParts().add(partsBean);
            }
        }
        refreshProjectList();
    }
    /**
     * 改变界面布局
     */
    final void updateViewState(boolean editMode) {
        if(!editMode){
            onClickCommit.setVisibility(View.GONE);
            onClickEditor.setVisibility(View.VISIBLE);
            llAppendProject.setVisibility(View.VISIBLE);
            imgAddNewProject.setVisibility(View.GONE);
            titleAddNewProject.setVisibility(View.GONE);
            onClickCBAllProject.setVisibility(View.GONE);
            onClickAddCustomProjcet.setBackgroundResource(R.drawable.send_hongbao_false);
            onClickAddCustomProjcet.setTextColor(Color.WHITE);
            onClickAddProjcet.setBackgroundResource(R.drawable.send_hongbao_false);
        }else{
            onClickCommit.setVisibility(View.GONE);
            onClickEditor.setVisibility(View.GONE);
            llAppendProject.setVisibility(View.GONE);
            imgAddNewProject.setVisibility(View.VISIBLE);
            titleAddNewProject.setVisibility(View.VISIBLE);
            onClickCBAllProject.setVisibility(View.VISIBLE);
            onClickAddCustomProjcet.setBackgroundResource(R.drawable.huangxian);
            onClickAddCustomProjcet.setTextColor(0xfff5b839);
            onClickAddProjcet.setBackgroundResource(R.drawable.send_hongbao_true);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels OkHttp requests tagged with this fragment before the views are unbound, then
        // drops the EventBus subscription last.
        OkHttpUtils.getInstance().cancelTag(this);
        KeyboardUtils.hideSoftInput(activity);
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);//取消订阅EventBus

    }

    @OnClick({R.id.onClickHoutui, R.id.onClickCommit, R.id.onClickEditor, R.id.onClickCBAllProject, R.id.onClickDeleteProject, R.id.onClickAddCustomProjcet, R.id.onClickAddProjcet})
    public void onClick(View view) {
        // Dispatches by view id among the seven bound clickable views.
        switch (view.getId()) {
            case R.id.onClickHoutui:
                // Pops the activity's back stack, removing this screen rather than finishing the
                // activity.
                this.getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.onClickCommit:
                commitOrder();
                break;
            case R.id.onClickEditor:
                enterEditMode();
                break;
            case R.id.onClickCBAllProject:
                selectAllProjects();
                break;
            case R.id.onClickDeleteProject:
                deleteSelectedProjects();
                break;
            case R.id.onClickAddCustomProjcet:
                // The add buttons do nothing until editMode is true, even though they stay
                // visible.
                if(editMode)
                    openAddCustomProject();
                break;
            case R.id.onClickAddProjcet:
                if(editMode)
                    openAddProject();
                break;
        }
    }

    /**
     * 添加自定义项目
     */
    private void openAddCustomProject() {
        // Adds on top of realcontent_parent instead of replacing this fragment, so its views and
        // EventBus subscription survive while the other screen is open. The back-stack entry lets
        // back return here.
        AddNewProjectFragment addNewProjectFragment = new AddNewProjectFragment();
        FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
        beginTransaction.add(R.id.realcontent_parent, addNewProjectFragment, "AddNewProjectFragment");
        beginTransaction.addToBackStack("AddNewProjectFragment");
        beginTransaction.commit();

    }

    /** 全选或取消全选项目和配件 */
    private void selectAllProjects() {
        // Copies the checkbox state, already toggled by the click, onto every project and each of
        // its parts. With an empty list, only the redraw happens.
        for (int i = 0; i < repairProject.getData().getOrignal().size(); i++) {
            RepairProjectBean.DataBean.OrignalBean orignalBean = repairProject.getData().getOrignal().get(i);
            for (int j = 0; j < orignalBean.getParts().size(); j++) {
                RepairProjectBean.DataBean.PartsBean partsBean = orignalBean.getParts().get(j);
                if (onClickCBAllProject.isChecked()) {
                    partsBean.setIsSelected(true);
                } else {
                    partsBean.setIsSelected(false);
                }
            }
            if (onClickCBAllProject.isChecked()) {
                orignalBean.setIsSelected(true);
            } else {
                orignalBean.setIsSelected(false);
            }
        }
        refreshProjectList();
    }

    private void deleteSelectedProjects() {
        // Selected projects are collected and removed after the loop, so the list is not shrunk
        // while it is being indexed.
        List<RepairProjectBean.DataBean.OrignalBean> removeList = new ArrayList<>();
        for (int i = 0; i < repairProject.getData().getOrignal().size(); i++) {
            RepairProjectBean.DataBean.OrignalBean orignalBean = repairProject.getData().getOrignal().get(i);
            List<RepairProjectBean.DataBean.PartsBean> selectedParts = new ArrayList<>();
            for (int j = 0; j < orignalBean.getParts().size(); j++) {
                RepairProjectBean.DataBean.PartsBean partsBean = orignalBean.getParts().get(j);

                if (partsBean.isSelected()) {
                    selectedParts.add(partsBean);
                }
            }
            // Selected parts are removed even from projects that stay. For example, if project 0
            // is selected and project 1 has parts p and q with only q selected, only project 1
            // with p remains.
            orignalBean.getParts().removeAll(selectedParts);
            selectedParts.clear();
            if (orignalBean.isSelected()) {
                removeList.add(orignalBean);
            }
        }
        repairProject.getData().getOrignal().removeAll(removeList);

        // Once no project is left, the screen falls back to the empty add state with commit still
        // shown, so the empty list can be saved.
        if (repairProject.getData().getOrignal().size() == 0) {
            onClickCommit.setVisibility(View.VISIBLE);
            onClickEditor.setVisibility(View.GONE);
            llAppendProject.setVisibility(View.GONE);
            imgAddNewProject.setVisibility(View.VISIBLE);
            titleAddNewProject.setVisibility(View.VISIBLE);
            onClickCBAllProject.setVisibility(View.GONE);
        }
        refreshProjectList();
        // Deletion so far is only local; the dialog asks the user to confirm to save, and nothing
        // is sent until the commit flow runs.
        DialogUtil.showTipDialog(getActivity(), "#8ECB54", "提示", "项目已删除，请点击确定对当前状态保存", "知道了");
    }

    private void commitOrder() {
        // Only posts a request carrying an empty string. The upload happens in the
        // IsPlanOrModifyBean handler below if a reply arrives with msg true.
        EventBus.getDefault().post(new MaintenanceItemIsFreeOrderBean(""));
    }

    /**
     * 提交修改的项目和配件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(IsPlanOrModifyBean isPlanOrModifyBean) {
        // A false msg is ignored: nothing is sent and the screen stays as it is.
        boolean msg = isPlanOrModifyBean.getMsg();
        if (msg) {
            submitModification();
        }
    }

    private void submitModification() {
        // The dialog is shown first, and each early return below dismisses it, since no request
        // would otherwise close it.
        loadingDialog.show();
        Gson gson = new Gson();
        AuditorUploadBean auditorUploadPostData = new AuditorUploadBean();
        List<AuditorUploadBean.SubjectsBean> subjects = new ArrayList<>();
        // Builds one SubjectsBean per project in list order. Each part goes in as its id,
        // selectCount (as parts_num) and price.
        for (int i = 0; i < repairProject.getData().getOrignal().size(); i++) {
            RepairProjectBean.DataBean.OrignalBean orignalBean = repairProject.getData().getOrignal().get(i);
            AuditorUploadBean.SubjectsBean subjectsBean = new AuditorUploadBean.SubjectsBean();
            List<UploadPartsBean> parts = new ArrayList<>();
            for (int j = 0; j < orignalBean.getParts().size(); j++) {
                RepairProjectBean.DataBean.PartsBean partsBean = orignalBean.getParts().get(j);
                UploadPartsBean uploadPartsBean = new UploadPartsBean();
                uploadPartsBean.setParts_id(partsBean.getParts_id());
                uploadPartsBean.setParts_num(partsBean.getSelectCount());
                // Any price, hour or fee string starting with "." aborts the whole submission with
                // a toast giving 1-based positions. For example, the second part of the first
                // project is reported as 1 and 2.
                if (partsBean.getPrice().startsWith(".")) {
                    loadingDialog.dismiss();
                    ToastUtil.show(activity, "第 " + (i + 1) + " 个项目的第 " + (j + 1) + " 个配件数量有误，请修改重新提交");
                    return;
                }
                uploadPartsBean.setPrice(partsBean.getPrice());
                parts.add(uploadPartsBean);
            }
            subjectsBean.setParts(parts);
            subjectsBean.setSubject_id(orignalBean.getSubject_id());
            if (orignalBean.getHour().startsWith(".")) {
                loadingDialog.dismiss();
                ToastUtil.show(activity, "第 " + (i + 1) + " 个项目工时有误，请修改重新提交");
                return;
            }
            subjectsBean.setHour(orignalBean.getHour());
            if (orignalBean.getFee().startsWith(".")) {
                loadingDialog.dismiss();
                ToastUtil.show(activity, "第 " + (i + 1) + " 个项目工时费有误，请修改重新提交");
                return;
            }
            subjectsBean.setFee(orignalBean.getFee());
            subjects.add(subjectsBean);
        }
        // Uses the same ordercode argument as the load, so the server edits the order that was
        // shown.
        auditorUploadPostData.setOrdercode(getArguments().getString("ordercode"));
        auditorUploadPostData.setSubjects(subjects);
        postModify("http://api.example/api/order/repair_order/modify_subjects", gson.toJson(auditorUploadPostData));
    }

    private void postModify(String URL, String postData) {
        // Evicts the cached load response for this order, keyed by the load URL followed by the
        // ordercode, so the next opening fetches it fresh.
        QuickCacheUtil.getInstance().deleteAliasCache("http://api.example/api/order/repair_order/seller_show_order" + getArguments().getString("ordercode"));
        System.out.println("提交的数据：" + postData);
        LinkedHashMap<String, String> stringStringLinkedHashMap = new LinkedHashMap<>();
        // The whole JSON body travels as one form value under the modify_upload key.
        stringStringLinkedHashMap.put("modify_upload",postData);
        HttpRequest.upload(NewPlanOrModifyFragment.this, URL, stringStringLinkedHashMap, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // An empty body gets no toast and no navigation; onFinished then closes the
                // dialog.
                if (result.length() > 0) {
                    AuditorMaintainBean auditorMaintain = new Gson().fromJson(result, AuditorMaintainBean.class);
                    if (auditorMaintain.isResult()) {
                        // Marks the returned bean with repair_status "0" before posting it to
                        // other subscribers. Then a "refresh" broadcast is sent and this screen is
                        // popped.
                        auditorMaintain.setRepair_status("0");
                        EventBus.getDefault().post(auditorMaintain);
                        loadingDialog.dismiss();
                        ToastUtil.show(activity, "修改成功，查看请重新打开订单");
                        Intent intent = new Intent();
                        intent.setAction("refresh");
                        activity.sendBroadcast(intent);
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        supportFragmentManager.popBackStack();
                    } else {
                        loadingDialog.dismiss();
                        // Falls back to a generic failure text when the server's info is empty.
                        if (auditorMaintain.getInfo().length() == 0)
                            ToastUtil.show(activity, "修改失败");
                        else
                            ToastUtil.show(activity, auditorMaintain.getInfo());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                loadingDialog.dismiss();
                ToastUtil.show(activity, "修改失败，重新提交");

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after success, error or an empty body, so the dialog always closes; the
                // earlier dismissals only make this a repeat.
                loadingDialog.dismiss();
            }
        });
    }


    //添加更多项目
    private void openAddProject() {
        // Works like openAddCustomProject, but the back-stack tag is a name of its own rather than
        // the class name.
        AddMaintenanceProjectFragment addMaintenanceProjectFragment = new AddMaintenanceProjectFragment();
        FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
        beginTransaction.add(R.id.realcontent_parent, addMaintenanceProjectFragment, "AddMaintenanceProjectOrAccessoriesFragment");
        beginTransaction.addToBackStack("AddMaintenanceProjectOrAccessoriesFragment");
        beginTransaction.commit();
    }

    /**
     * 点击编辑
     */
    private void enterEditMode() {
        // The flag is set before redrawing, so onClick's add-button checks and the touch listener
        // already see edit mode.
        editMode=true;
        setEditable(true);
        refreshProjectList();
    }

    /**
     * true shows commit, delete and select-all and gives the add buttons their active drawables.
     * false restores the editor button and the inactive look.
     */
    private void setEditable(boolean bool) {
        if (bool) {
            onClickEditor.setVisibility(View.GONE);
            onClickCommit.setVisibility(View.VISIBLE);
            onClickDeleteProject.setVisibility(View.VISIBLE);
            onClickDeleteProject.setVisibility(View.VISIBLE);
            onClickCBAllProject.setVisibility(View.VISIBLE);
            onClickAddCustomProjcet.setBackgroundResource(R.drawable.huangxian);
            onClickAddCustomProjcet.setTextColor(0xfff5b839);
            onClickAddProjcet.setBackgroundResource(R.drawable.send_hongbao_true);
        } else {
            onClickEditor.setVisibility(View.VISIBLE);
            onClickCommit.setVisibility(View.GONE);
            onClickDeleteProject.setVisibility(View.GONE);
            onClickDeleteProject.setVisibility(View.GONE);
            onClickCBAllProject.setVisibility(View.GONE);
            onClickAddCustomProjcet.setBackgroundResource(R.drawable.send_hongbao_false);
            onClickAddCustomProjcet.setTextColor(Color.WHITE);
            onClickAddProjcet.setBackgroundResource(R.drawable.send_hongbao_false);
        }
    }

    /**
     * true means the first load has not started yet; onResumeLoad clears it.
     */
    private boolean dataLoaded = true;

    /**
     * What the project list reports while editing: a deleted row redraws the list; a tap on a
     * project's fee asks for the new fee, which becomes both its fee and its reality_fee.
     */
    static class PlanItemListener implements ProjectActionListener {
        /**
         * Held strongly, which matches the listener's lifetime, since the fragment's own
         * itemListener field owns this object.
         */
        private final NewPlanOrModifyFragment fragment;

        PlanItemListener(NewPlanOrModifyFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onRemoveProject(int projectId, String projectName) {
            // Only redraws from repairProject; this callback changes no data itself.
            fragment.refreshProjectList();
        }

        @Override
        public void onFillProjectFee(final int projectId, String projectName) {
            DialogUtil.showInputDialog(fragment.getActivity(), new DialogUtil.InputListener() {
                @Override
                public void onInput(String text) {
                    // projectId is used as a position in the project list, so it must be a valid
                    // index there. The text is stored as entered; only submitModification later
                    // rejects values starting with ".".
                    RepairProjectBean.DataBean.OrignalBean project = fragment.repairProject.getData().getOrignal().get(projectId);
                    project.setFee(text);
                    project.setReality_fee(text);
                    fragment.refreshProjectList();
                }
            });
        }
    }
}
