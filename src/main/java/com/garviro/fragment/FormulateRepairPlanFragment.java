/*
 * Edits the repair plan for one order, a list of projects each holding a list of parts, and keeps
 * it in preferences under the order code. onLazyLoad loads the saved JSON or starts an empty plan,
 * and the two EventBus subscribers append projects or parts to that in-memory plan. After every
 * change the container is emptied and showRepairPlan rebuilds each project row and its part rows.
 * Confirm writes the plan back, posts a message and pops the back stack; cancel pops without
 * saving. The row builders share the fields that point at the last-built row, so they must run in
 * order.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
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
import com.garviro.bean.InputRepairInfoMsgBean;
import com.garviro.bean.RepairProjectBean;
import com.garviro.bean.SelectProjectBean;
import com.garviro.bean.SelectProjectListBean;
import com.garviro.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * 制定维修方案Fragment的项目
 */
public class FormulateRepairPlanFragment extends BaseFragment implements View.OnTouchListener {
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
    LinearLayout llAppendProjectContainer;//增加的项目放在这里
    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    @Bind(R.id.Formulate_Repair_Plan_All)
    RelativeLayout FormulateRepairPlanAll;
    private String orderCode;
    @Bind(R.id.cancel)
    TextView cancel;

    /**
     * Views are bound before initView runs because initView uses cbAllProject. Registering on
     * EventBus here pairs with unregistering in onDestroyView.
     */
    @Override
    public View createContentView(LayoutInflater inflater,
                                  ViewGroup container, Bundle savedInstanceState) {
        // orderCode stays null when the "ordercode" argument is absent. It is then used as the
        // preference key for both loading and saving.
        if (getArguments() != null && getArguments().getString("ordercode") != null) {
            orderCode = getArguments().getString("ordercode");
        }
        View view = inflater.inflate(R.layout.formulate_repair_plan_fragment, null);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView();
        // The root layout consumes every touch (see onTouch), so touches do not pass through to
        // whatever lies behind the fragment.
        FormulateRepairPlanAll.setOnTouchListener(this);
        return view;
    }

    /**
     * The working copy of the plan. It is assigned only in onLazyLoad, and both event handlers and
     * the save path depend on that having run first.
     */
    RepairProjectBean repairProject;
    boolean pendingChange;
    boolean selectAllTriggered = false;

    /**
     * Appends one new project for each received selection, with no parts and unchecked. Projects
     * already in the plan are not checked for duplicates, so selecting the same project twice adds
     * it twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SelectProjectListBean selectProjectListBean) {
        List<SelectProjectBean> selectProjectBeanList = selectProjectListBean.getSelectProjectList();
        for (int i = 0; i < selectProjectBeanList.size(); i++) {
            RepairProjectBean.DataBean.OrignalBean orignalBean = new RepairProjectBean.DataBean.OrignalBean();
            orignalBean.setSubject(selectProjectBeanList.get(i).getProjectName());//保养或者维修项目名称
            orignalBean.setSubject_id(selectProjectBeanList.get(i).getProjectID());//保养或者维修项目Id
            orignalBean.setIsSelected(false);
            List<RepairProjectBean.DataBean.PartsBean> partsBeen = new ArrayList<>();
            orignalBean.setParts(partsBeen);
            repairProject.getData().getOrignal().add(orignalBean);
        }
        // showRepairPlan only appends rows, so the old rows are removed first to avoid showing
        // every project twice.
        llAppendProjectContainer.removeAllViews();
        showRepairPlan(repairProject);
    }

    /**
     * Index into the project list of the project that received parts gets its parts added to. No
     * shown code assigns it, so it keeps its default of 0 unless it is set from elsewhere.
     */
    int selectedProjectIndex;

    /**
     * Adds the received accessories as parts of the project at selectedProjectIndex.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AddMAFragmentTowSelectBean bean) {

        List<AddMaintenanceAccessoriesFragmentTowBean.DataBean> beanList = bean.getData();

        for (int i = 0; i < beanList.size(); i++) {
            AddMaintenanceAccessoriesFragmentTowBean.DataBean dataBean = beanList.get(i);
            System.out.println("dataBean.getName()" + dataBean.getName());
            RepairProjectBean.DataBean.PartsBean partsBean = new RepairProjectBean.DataBean.PartsBean();
            // Integer.parseInt throws on a count that is not numeric, so each incoming count must
            // be an integer string. For example a count of "3" stores a total of 3 and a used
            // count of "1"; a count of "0" stores "0" so the used count never exceeds what is
            // available.
            partsBean.setParts_total(Integer.parseInt(dataBean.getCount()));//可用数量
            if (Integer.parseInt(dataBean.getCount()) > 0) {//使用数量默认为1
                partsBean.setCount("1");
            } else {
                partsBean.setCount("0");
            }
            partsBean.setCommodity_code(dataBean.getCommodity_code());
            partsBean.setParts_id(dataBean.getCommodityid());
            partsBean.setCname(dataBean.getName());
            partsBean.setName(dataBean.getName());
            partsBean.setParts_num(dataBean.getCount());
            repairProject.getData().getOrignal().get(selectedProjectIndex).getParts().add(partsBean);
        }
        llAppendProjectContainer.removeAllViews();
        showRepairPlan(repairProject);
    }

    /**
     * Returning true only for the root layout marks touches on it as handled; touches on any other
     * view are left to normal handling.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view.getId()==R.id.Formulate_Repair_Plan_All){
            return  true;
        }
        return  false;
    }

    @Override
    public void onLazyLoad() {
        // An empty string, either never saved or cleared by a confirm on an empty plan, means a
        // fresh plan.
        String repairplanjson = PreferenceHelper.readString(getActivity(), "RepairPlan", orderCode, "");//判断是不是第一次修改数据
        if (TextUtils.isEmpty(repairplanjson)) {
            // The fresh plan gets an empty project list instead of null, so later add and isEmpty
            // calls work on it. Nothing is shown because there are no rows yet.
            List<RepairProjectBean.DataBean.OrignalBean> orignalBeanList = new ArrayList<RepairProjectBean.DataBean.OrignalBean>();
            RepairProjectBean.DataBean dataBean = new RepairProjectBean.DataBean();
            repairProject = new RepairProjectBean();
            dataBean.setOrignal(orignalBeanList);
            repairProject.setData(dataBean);
        } else {
            repairProject = new Gson().fromJson(repairplanjson, RepairProjectBean.class);
            showRepairPlan(repairProject);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        // Clearing the plan here means a recreated view reloads it from preferences in onLazyLoad,
        // which drops any edits that were not confirmed.
        orderCode = null;
        repairProject = null;
    }

    private void initView() {
        cbAllProject.setOnCheckedChangeListener(new SelectAllCheckListener2(this));
    }

    TextView projectNameView;
    CheckBox projectCheckBox;
    TextView appendPartsView;
    LinearLayout partsContainer;

    /**
     * Builds one project row per project and fills its part rows. createProjectView sets
     * partsContainer to that row's container, so the inner loop must run after it and before the
     * next project is built. With no projects, the select-all box is only unchecked.
     */
    void showRepairPlan(RepairProjectBean repairProject) {//显示 Item布局
        if (repairProject.getData().getOrignal().isEmpty()) {//是否为空 默认没有选中
            cbAllProject.setChecked(false);
        } else {
            for (int i = 0; i < repairProject.getData().getOrignal().size(); i++) {
                RepairProjectBean.DataBean.OrignalBean bean = repairProject.getData().getOrignal().get(i);

                View view = createProjectView(bean, i, repairProject.getData().getOrignal().size());
                for (int j = 0; j < bean.getParts().size(); j++) {
                    View partView = createPartView(bean.getParts().get(j), bean, view);
                    partsContainer.addView(partView);
                }
                llAppendProjectContainer.addView(view);
            }
        }
    }

    @OnClick({R.id.cancel, R.id.btn_confirm, R.id.tv_append_new_project, R.id.img_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel://只是退出
                // Unsaved changes to repairProject are not written; they remain only in memory.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.btn_confirm://保存到本地在退出
                initFragment();
                break;
            case R.id.img_delete://删除选中的项目
                deleteSelectedProjects();
                break;
            case R.id.tv_append_new_project:
                AddMaintenanceProjectFragment fragment = new AddMaintenanceProjectFragment();//点击选择保养或者维修项目 进入另一个Fragment
                FragmentManager fm = getFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // The add screen goes on top of this one inside realcontent_parent and onto the
                // back stack, so going back returns here with this plan still in memory.
                transaction.add(R.id.realcontent_parent, fragment, "AddMaintenanceProjectOrAccessoriesFragment");
                transaction.addToBackStack("AddMaintenanceProjectOrAccessoriesFragment");
                transaction.commit();
                break;
        }
    }

    private void initFragment() {
        // Only a non-empty plan is written as JSON. An empty plan clears any earlier JSON and
        // writes the false isFinish flag.
        if (!repairProject.getData().getOrignal().isEmpty()) {
            Gson gson = new Gson();
            String repairplanjson = gson.toJson(repairProject);
            PreferenceHelper.write(getActivity(), "RepairPlan", orderCode, repairplanjson);//保存修改项
            // The finish flag uses the order code with "isFinish" appended as its key; for order
            // "A1" the keys are "A1" and "A1isFinish".
            PreferenceHelper.write(getActivity(), "RepairPlan", orderCode + "isFinish", true);
        } else {
            PreferenceHelper.write(getActivity(), "RepairPlan", orderCode, "");
            PreferenceHelper.write(getActivity(), "RepairPlan", orderCode + "isFinish", false);
        }
        // The message is posted before popping, so subscribers get it while this fragment is still
        // on the stack.
        EventBus.getDefault().post(new InputRepairInfoMsgBean("2"));
        getActivity().getSupportFragmentManager().popBackStack();

    }

    /**
     * 删除选中的项目和配件
     */
    private void deleteSelectedProjects() {//删除项目
        // Selected items are first collected and then removed with removeAll, so the index loops
        // never run over a list that shrinks while they walk it.
        List<RepairProjectBean.DataBean.OrignalBean> projectsCopy = new ArrayList<>();
        List<RepairProjectBean.DataBean.PartsBean> partsCopy;

        for (int i = 0; i < repairProject.getData().getOrignal().size(); i++) {//遍历所有项目
            RepairProjectBean.DataBean.OrignalBean orignalBean = repairProject.getData().getOrignal().get(i);
            partsCopy = new ArrayList<>();//配件
            for (int j = 0; j < orignalBean.getParts().size(); j++) {//遍历项目下的配件
                RepairProjectBean.DataBean.PartsBean partsBean = orignalBean.getParts().get(j);
                if (partsBean.isSelected()) {//删除多选的配件
                    partsCopy.add(partsBean);
                }
            }
            // Selected parts are removed even from projects that are kept, so unchecking a project
            // does not protect its checked parts.
            orignalBean.getParts().removeAll(partsCopy);
            partsCopy.clear();

            if (orignalBean.isSelected()) {
                projectsCopy.add(orignalBean);
            }
        }
        // removeAll goes by equals, so any other project equal to a selected one is removed too.
        repairProject.getData().getOrignal().removeAll(projectsCopy);
        llAppendProjectContainer.removeAllViews();
        showRepairPlan(repairProject);
        // The deletion changes only the in-memory plan; the dialog asks the user to confirm so
        // that it gets saved.
        DialogUtil.showTipDialog(getActivity(), "#8ECB54", "提示", "项目已删除，请点击确定对当前状态保存", "知道了");
    }

    /*项目要显示的布局*/
    private View createProjectView(RepairProjectBean.DataBean.OrignalBean ordgin, int position, int size) {
        // The rows are inflated with no parent. Each call overwrites the shared row fields, so
        // afterwards they point at this latest row.
        View vieworginalBean = View.inflate(getActivity(), R.layout.item_project, null);
        projectNameView = (TextView) vieworginalBean.findViewById(R.id.tv_project_name);//项目名称
        projectCheckBox = (CheckBox) vieworginalBean.findViewById(R.id.cb_project);
        View line = vieworginalBean.findViewById(R.id.divider_line);
        appendPartsView = (TextView) vieworginalBean.findViewById(R.id.tv_append_new_parts);
        partsContainer = (LinearLayout) vieworginalBean.findViewById(R.id.ll_parts_container);

        projectNameView.setText(ordgin.getSubject());
        projectCheckBox.setChecked(ordgin.isSelected());

        // The divider is hidden only under the last project; with 3 projects, position 2 hides it.
        if (position == size - 1) {
            line.setVisibility(View.GONE);
        }

        projectCheckBox.setVisibility(View.VISIBLE);
        appendPartsView.setVisibility(View.VISIBLE);

        projectCheckBox.setOnCheckedChangeListener(new ProjectCheckListener2(this, ordgin));
        // The click listener is given the row's position, which is its index in the project list.
        appendPartsView.setOnClickListener(new AppendPartsClickListener(this, position));
        return vieworginalBean;
    }


    /**
     * Builds one part row bound to the given part. The plus and minus listeners get numberView so
     * they can update the shown count, and the check listener gets the parent project row.
     */
    private View createPartView(final RepairProjectBean.DataBean.PartsBean parts, RepairProjectBean.DataBean.OrignalBean bean, View parentView) {
        View partsView = View.inflate(getActivity(), R.layout.item_quality_control_parts, null);

        TextView fixingsNameView = (TextView) partsView.findViewById(R.id.tv_fixings_name);
        TextView fixingsidView = (TextView) partsView.findViewById(R.id.tv_fixings_id);
        TextView fixingsNumberView = (TextView) partsView.findViewById(R.id.tv_fixings_number);
        CheckBox partsCheckBox = (CheckBox) partsView.findViewById(R.id.cb_parts);
        RelativeLayout partsNumberEditor = (RelativeLayout) partsView.findViewById(R.id.ll_edit_parts_number);
        ImageView minusView = (ImageView) partsView.findViewById(R.id.tv_minus);
        TextView numberView = (TextView) partsView.findViewById(R.id.tv_number);
        ImageView plusView = (ImageView) partsView.findViewById(R.id.tv_plus);

        partsCheckBox.setChecked(parts.isSelected());
        fixingsNameView.setText(parts.getCname());
        fixingsidView.setText(parts.getCommodity_code());
        // Both labels show the used count string, but fixingsNumberView is hidden further down, so
        // only the editor's numberView is visible.
        fixingsNumberView.setText(parts.getCount());
        numberView.setText(parts.getCount());

        minusView.setOnClickListener(new PartMinusClickListener(this, parts, numberView));

        plusView.setOnClickListener(new PartPlusClickListener(this, parts, numberView));

        partsNumberEditor.setVisibility(View.VISIBLE);
        partsCheckBox.setVisibility(View.VISIBLE);
        fixingsNumberView.setVisibility(View.GONE);


        partsCheckBox.setOnCheckedChangeListener(new PartCheckListener2(this, partsCheckBox, parts, parentView));
        return partsView;
    }
}
