/*
 * Shows and edits the projects and parts attached to a repair order. The arguments supply the
 * order code and an editable flag. In edit mode onLazyLoad starts from an empty RepairProjectBean
 * that EventBus selection events fill. Otherwise it posts a request for the order's existing
 * subjects to AppendSubjectsCallback2. After each change the container is cleared and
 * renderProjects rebuilds one view per project, with its parts nested inside; the listeners it
 * creates hold this fragment and the bean objects and change them. Confirm turns repairProject
 * into JSON through initFragment and posts it. EventBus registration lasts from createContentView
 * to onDestroyView.
 */
package com.garviro.mechanic;

import android.os.Bundle;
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
import com.garviro.bean.MechanicAppendSubjectUploadBean;
import com.garviro.bean.RepairProjectBean;
import com.garviro.bean.SelectProjectBean;
import com.garviro.bean.SelectProjectListBean;
import com.garviro.bean.UploadPartsBean;
import com.garviro.fragment.AddMaintenanceProjectFragment;
import com.garviro.util.DialogUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加施工项目和配件
 */
public class AddProjectFragment extends BaseFragment implements View.OnTouchListener {

    @Bind(R.id.cancel)
    TextView cancel;

    @Bind(R.id.managementTitle)
    RelativeLayout managementTitle;
    @Bind(R.id.cb_all_project)
    CheckBox cbAllProject;
    @Bind(R.id.tv_append_project)
    TextView tvAppendProject;
    @Bind(R.id.tv_append_new_project)
    TextView tvAppendNewProject;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.ll_append_project)
    LinearLayout llAppendProject;
    @Bind(R.id.ll_append_project_container)
    LinearLayout llAppendProjectContainer;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.Add_Project_Fragment_All)
    RelativeLayout AddProjectFragmentAll;
    /**
     * These four fields are overwritten by every createProjectView call, so after a render they
     * point at the last project's views.
     */
    TextView projectNameView;//项目名称
    TextView appendPartsView;//添加配件文本View
    LinearLayout partsContainer;//配件容器
    CheckBox projectCheckBox;//项目CheckBox
    private String orderCode;//工单号码
    RepairProjectBean repairProject;//项目实体
    boolean allSelected;

    boolean partsSelected;
    /**
     * The project that parts from an AddMAFragmentTowSelectBean event are added to; it must be a
     * valid index into repairProject's project list when that event arrives.
     */
    int currentIndex;//当前项目的下标
    //是否可编辑状态
    private boolean editable=false;


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset before the arguments are read, so a fragment without arguments opens read-only.
        editable =false;
        if (getArguments() != null) {
            if (getArguments().getString("ordercode") != null) {
                orderCode = getArguments().getString("ordercode");
            }
            // A missing "isEditable" key yields false from the Bundle.
            editable =getArguments().getBoolean("isEditable");
        }
        View view = inflater.inflate(R.layout.add_project_fragment, null);
        // Binding must come before setupListeners and the touch listener below, which both use
        // bound fields.
        ButterKnife.bind(this, view);

        // Registered here and unregistered in onDestroyView, so selection events reach this
        // fragment only while its views exist.
        EventBus.getDefault().register(this);
        setupListeners();
        AddProjectFragmentAll.setOnTouchListener(this);
        return view;
    }

    @Override
    public void onLazyLoad() {
        if (editable) {
            cbAllProject.setVisibility(View.VISIBLE);
            tvAppendNewProject.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            btnConfirm.setVisibility(View.VISIBLE);
            // Builds an empty project list inside a new bean so the event handlers can add to
            // getData().getOrignal() without null checks.
            List<RepairProjectBean.DataBean.OrignalBean> mList=new ArrayList<>();
            RepairProjectBean.DataBean dataBean=new RepairProjectBean.DataBean();
            repairProject=new RepairProjectBean();
            dataBean.setOrignal(mList);
            repairProject.setData(dataBean);
        } else {
            tvAppendNewProject.setVisibility(View.GONE);
            cbAllProject.setVisibility(View.GONE);
            imgDelete.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.GONE);
            // orderCode stays null here if the "ordercode" argument was absent.
            requestAppendSubjects("http://s.autoservice.example/api/order/repair_order/get_append_subjects", orderCode);
        }

    }

    /**
     * 请求工单所关联的项目及配件
     */
    private void requestAppendSubjects(String url, String orderCode) {
        OkHttpUtils
                .post()
                .url(url)
                .addParams("ordercode", orderCode)
                .build()
                .execute(new AppendSubjectsCallback2(this));
    }

    //接收来自添加维修项目界面的通知，更新UI
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SelectProjectListBean event) {
        // Each chosen project is added unselected with an empty parts list, after the ones already
        // present; nothing checks for a subject already in the list, so choosing one twice lists
        // it twice.
        List<SelectProjectBean> selectProjectList = event.getSelectProjectList();
        for (int i = 0; i <selectProjectList.size() ; i++) {
            RepairProjectBean.DataBean.OrignalBean orignalBean = new RepairProjectBean.DataBean.OrignalBean();
            orignalBean.setSubject(selectProjectList.get(i).getProjectName());
            orignalBean.setSubject_id(selectProjectList.get(i).getProjectID());
            orignalBean.setIsSelected(false);
            orignalBean.setParts(new ArrayList<RepairProjectBean.DataBean.PartsBean>());
            repairProject.getData().getOrignal().add(orignalBean);
        }

        // renderProjects only adds views, so the old ones are removed first to avoid showing each
        // project twice.
        llAppendProjectContainer.removeAllViews();
        renderProjects(repairProject);

    }
   //接收来自添加配件界面的通知，更新UI
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AddMAFragmentTowSelectBean event) {
        List<AddMaintenanceAccessoriesFragmentTowBean.DataBean> partsList = event.getData();
        for (int i = 0; i <partsList.size() ; i++) {
            AddMaintenanceAccessoriesFragmentTowBean.DataBean dataBean = partsList.get(i);
            System.out.println("dataBean.getName()"+dataBean.getName());
            //构建接口形式的配件信息，加到接口的实体类中
            RepairProjectBean.DataBean.PartsBean partsBean = new RepairProjectBean.DataBean.PartsBean();
            // Integer.parseInt throws on a non-numeric count. For example, count "5" gives
            // parts_total 5, parts_num "5" and a starting quantity of "1", while "0" or a negative
            // count gives quantity "0".
            partsBean.setParts_total(Integer.parseInt(dataBean.getCount()));
            if (Integer.parseInt(dataBean.getCount())>0){
                partsBean.setCount("1");
            }else{
                partsBean.setCount("0");
            }
            partsBean.setCommodity_code(dataBean.getCommodity_code());
            partsBean.setParts_id(dataBean.getCommodityid());
            partsBean.setCname(dataBean.getName());
            partsBean.setName(dataBean.getName());
            partsBean.setParts_num(dataBean.getCount());

            //核心代码，做添加操作
            repairProject.getData().getOrignal().get(currentIndex).getParts().add(partsBean);
             }
        llAppendProjectContainer.removeAllViews();
        renderProjects(repairProject);

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.Add_Project_Fragment_All) {
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After views are unbound and the fragment unregistered, the references are cleared; no
        // handler may touch repairProject after this.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        orderCode = null;

        repairProject = null;
    }

    @OnClick({R.id.cancel, R.id.btn_confirm, R.id.img_delete, R.id.tv_append_new_project})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.btn_confirm:
                commitProjects();
                break;
            case R.id.img_delete:
                deleteSelectedProjects();
                break;
            case R.id.tv_append_new_project:
                // The picker is added over realcontent_parent and pushed on the back stack, so
                // this fragment stays registered and receives the selection event when the picker
                // posts it.
                AddMaintenanceProjectFragment addMaintenanceProjectFragment = new AddMaintenanceProjectFragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.realcontent_parent, addMaintenanceProjectFragment, "AddMaintenanceProjectOrAccessoriesFragment");
                transaction.addToBackStack("AddMaintenanceProjectOrAccessoriesFragment");
                transaction.commit();
                break;
        }
    }

    /**
     * 上传所有选中的数据
     */
    private void commitProjects() {
        // The JSON is built from repairProject at the moment of confirming, so deletions and
        // quantity changes count only once confirmed.
        uploadAppendSubjects("http://s.autoservice.example/api/order/repair_order/append_subjects_commit", initFragment());

    }

    /**
     * 提交新的项目及配件
     */
    private void uploadAppendSubjects(String url, String json) {
        System.out.println("-----------------" + json);
        // The whole JSON document travels as a single form field named "upload".
        OkHttpUtils
                .post()
                .url(url)
                .addParams("upload", json)
                .build()
                .execute(new CommitProjectCallback(this));
    }

    /**
     * 删除选中项目
     */
    private void deleteSelectedProjects() {
        // 1、获取所有选中的项目
        List<RepairProjectBean.DataBean.OrignalBean> deleteSubjects = new ArrayList<>();
        // Parts are first gathered into a list and then removed with removeAll, so the index loop
        // never shrinks the list it is walking.
        for (int i = 0; i < repairProject.getData().getOrignal().size(); i++) {
            RepairProjectBean.DataBean.OrignalBean orignalBean = repairProject.getData().getOrignal().get(i);
            // 2、处理子项配件的删除
            List<RepairProjectBean.DataBean.PartsBean> deleteParts = new ArrayList<>();
            for (int j = 0; j < orignalBean.getParts().size(); j++) {
                RepairProjectBean.DataBean.PartsBean partsBean = orignalBean.getParts().get(j);
                if (partsBean.isSelected()) {
                    deleteParts.add(partsBean);
                }
            }
            orignalBean.getParts().removeAll(deleteParts);
            deleteParts.clear();
            // A selected project is removed together with all its parts, whether or not they were
            // selected.
            if (orignalBean.isSelected()) {
                deleteSubjects.add(orignalBean);
            }
        }

        // Projects are removed after the loop for the same reason as parts.
        repairProject.getData().getOrignal().removeAll(deleteSubjects);

        // 3、重新渲染视图
        llAppendProjectContainer.removeAllViews();
        renderProjects(repairProject);
        // The deletion is only local; the dialog reminds the user to press confirm so the server
        // gets the new state.
        DialogUtils.showHintDialog(getActivity(), "#8ECB54", "提示", "项目已删除，请点击确定对当前状态保存", "知道了");
    }

    /**
     * 渲染项目列表
     */
    void renderProjects(RepairProjectBean project) {
        // An empty list unchecks the select-all box; a non-empty list leaves it as it is.
        if (project.getData().getOrignal().isEmpty()) {
            cbAllProject.setChecked(false);
        } else {
            for (int i = 0; i < project.getData().getOrignal().size(); i++) {
                RepairProjectBean.DataBean.OrignalBean orignalBean = project.getData().getOrignal().get(i);
                // The index and list size let createProjectView hide the divider under the last
                // project.
                View projectView = createProjectView(orignalBean, i, project.getData().getOrignal().size());

                for (int j = 0; j < orignalBean.getParts().size(); j++) {
                    View partsView = createPartsView(orignalBean.getParts().get(j), orignalBean, projectView);
                    // partsContainer was just set by the createProjectView call above, so each
                    // part lands inside its own project's view; this order must be kept.
                    partsContainer.addView(partsView);
                }
                llAppendProjectContainer.addView(projectView);
            }
        }
    }

    /**
     * 给全选复选框添加监听
     */
    private void setupListeners() {
        // The listener holds this fragment so select-all can act on the current project list.
        cbAllProject.setOnCheckedChangeListener(new SelectAllCheckListener(this));
    }

    /**
     * 创建项目视图
     */
    private View createProjectView(RepairProjectBean.DataBean.OrignalBean projectBean, final int position, int size) {
        View projectView = View.inflate(getActivity(), R.layout.item_project, null);
        projectNameView = (TextView) projectView.findViewById(R.id.tv_project_name);
        projectCheckBox = (CheckBox) projectView.findViewById(R.id.cb_project);
        View dividerView = projectView.findViewById(R.id.divider_line);
        appendPartsView = (TextView) projectView.findViewById(R.id.tv_append_new_parts);
        partsContainer = (LinearLayout) projectView.findViewById(R.id.ll_parts_container);

        projectNameView.setText(projectBean.getSubject());
        projectCheckBox.setChecked(projectBean.isSelected());

        // With three projects, only the one at position 2 loses its divider.
        if (position == (size - 1)) {
            dividerView.setVisibility(View.GONE);
        }

        //判断是否具备编辑权限
        if (editable) {
            projectCheckBox.setVisibility(View.VISIBLE);
            appendPartsView.setVisibility(View.VISIBLE);
            // Check and add-parts listeners exist only in edit mode; the add-parts listener gets
            // this project's position in the list.
            projectCheckBox.setOnCheckedChangeListener(new ProjectCheckListener(this, projectBean));
            appendPartsView.setOnClickListener(new AddPartsClickListener(this, position));
        } else {
            projectCheckBox.setVisibility(View.GONE);
            appendPartsView.setVisibility(View.GONE);
        }

        return projectView;
    }

    /**
     * 创建配件视图
     */
    private View createPartsView(final RepairProjectBean.DataBean.PartsBean partsBean, final RepairProjectBean.DataBean.OrignalBean projectBean, final View containerView) {
        View partsView = View.inflate(getActivity(), R.layout.item_quality_control_parts, null);
        TextView tvPartsName = (TextView) partsView.findViewById(R.id.tv_fixings_name);
        TextView tvPartsCode = (TextView) partsView.findViewById(R.id.tv_fixings_id);
        TextView tvPartsNum = (TextView) partsView.findViewById(R.id.tv_fixings_number);
        final CheckBox partsCheckBox = (CheckBox) partsView.findViewById(R.id.cb_parts);
        RelativeLayout editPartsNum = (RelativeLayout) partsView.findViewById(R.id.ll_edit_parts_number);
        ImageView imgMinus = (ImageView) partsView.findViewById(R.id.tv_minus);
        TextView tvQuality = (TextView) partsView.findViewById(R.id.tv_number);
        ImageView imgPlus = (ImageView) partsView.findViewById(R.id.tv_plus);

        // The same count fills both the read-only number and the editable quantity field, and the
        // mode below picks which one shows.
        partsCheckBox.setChecked(partsBean.isSelected());
        tvPartsName.setText(partsBean.getCname());
        tvPartsCode.setText(partsBean.getCommodity_code());
        tvPartsNum.setText(partsBean.getCount());
        tvQuality.setText(partsBean.getCount());

        // Minus and plus listeners are attached in both modes, but in read-only mode their
        // container is hidden.
        imgMinus.setOnClickListener(new PartsMinusClickListener(this, partsBean, tvQuality));
        imgPlus.setOnClickListener(new PartsPlusClickListener(this, partsBean, tvQuality));
        //更改配件edit的模式
        if (editable) {
            editPartsNum.setVisibility(View.VISIBLE);
            partsCheckBox.setVisibility(View.VISIBLE);
            tvPartsNum.setVisibility(View.GONE);
            // The listener gets the project view and project bean as well as the part, so a part's
            // check can act on its parent project.
            partsCheckBox.setOnCheckedChangeListener(new PartsCheckListener(this, partsCheckBox, partsBean, containerView, projectBean));
        } else {
            editPartsNum.setVisibility(View.GONE);
            partsCheckBox.setVisibility(View.GONE);
            tvPartsNum.setVisibility(View.VISIBLE);
        }
        return partsView;
    }


    /**
     * Builds the upload JSON from repairProject: for each project its subject id and parts, and
     * for each part its id and current quantity taken from getCount. A part whose id is "0" also
     * carries name, cost, price and attribute; for example, a part with id "12" and count "2"
     * sends only those two values. TextUtils.equals handles a null id, which takes the first
     * branch.
     */
    public String initFragment() {
        Gson gson = new Gson();
        MechanicAppendSubjectUploadBean mechanicAppendSubjectUploadBean = new MechanicAppendSubjectUploadBean();
        List<MechanicAppendSubjectUploadBean.SubjectsBean> subjects = new ArrayList<>();
        for (int i = 0; i < repairProject.getData().getOrignal().size(); i++) {
            RepairProjectBean.DataBean.OrignalBean orignalBean = repairProject.getData().getOrignal().get(i);
            MechanicAppendSubjectUploadBean.SubjectsBean subjectsBean = new MechanicAppendSubjectUploadBean.SubjectsBean();
            List<UploadPartsBean> uploadPartsBeen = new ArrayList<>();
            for (int j = 0; j < orignalBean.getParts().size(); j++) {
                RepairProjectBean.DataBean.PartsBean partsBean = orignalBean.getParts().get(j);
                UploadPartsBean uploadPartsBean = new UploadPartsBean();
                if (!TextUtils.equals(partsBean.getParts_id(), "0")) {
                    uploadPartsBean.setParts_id(partsBean.getParts_id());
                    uploadPartsBean.setParts_num(partsBean.getCount());
                } else {
                    uploadPartsBean.setParts_id(partsBean.getParts_id());
                    uploadPartsBean.setParts_num(partsBean.getCount());
                    uploadPartsBean.setName(partsBean.getName());
                    uploadPartsBean.setCost(partsBean.getCost());
                    uploadPartsBean.setPrice(partsBean.getPrice());
                    uploadPartsBean.setPartsattribute(partsBean.getPartsattribute());
                }
                uploadPartsBeen.add(uploadPartsBean);
            }
            subjectsBean.setParts(uploadPartsBeen);
            subjectsBean.setSubject_id(orignalBean.getSubject_id());
            subjects.add(subjectsBean);
        }
        // If orderCode is null, Gson by default leaves that field out of the JSON.
        mechanicAppendSubjectUploadBean.setOrdercode(orderCode);
        mechanicAppendSubjectUploadBean.setSubjects(subjects);
        return gson.toJson(mechanicAppendSubjectUploadBean);
    }


}
