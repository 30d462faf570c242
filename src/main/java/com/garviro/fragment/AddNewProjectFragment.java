/*
 * Collects a name, working hours, a fee and a category for a new repair project and sends them to
 * the server; a returned project can be turned into a one-item project selection.
 * createContentView binds views and sets input limits, onClick routes back, category and confirm
 * taps, and submitProject only sends after validateInput passes. postProjectResult posts the
 * selection on EventBus and removes this screen from the back stack.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.base.BaseSwipeBackFragment;
import com.garviro.bean.AddNewProjectBean;
import com.garviro.bean.SelectProjectBean;
import com.garviro.bean.SelectProjectListBean;
import com.garviro.http.HttpRequest;
import com.garviro.util.DialogUtil;
import com.garviro.util.InputUtils;
import com.garviro.util.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddNewProjectFragment extends BaseSwipeBackFragment {
    @Bind(R.id.estaff)
    TextView estaff;
    @Bind(R.id.onClickHouTui)
    ImageView onClickHouTui;
    @Bind(R.id.managementTitle)
    RelativeLayout managementTitle;
    @Bind(R.id.name)
    EditText name;
    @Bind(R.id.hour)
    EditText hour;
    @Bind(R.id.fee)
    EditText fee;
    @Bind(R.id.onClickCategory)
    TextView onClickCategory;
    @Bind(R.id.allLayout)
    RelativeLayout allLayout;


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View contentView = inflater.inflate(R.layout.add_new_project_fragment, null);
        ButterKnife.bind(this, contentView);



        // Returning false leaves every touch on the root layout unconsumed, so it continues to
        // other handlers.
        allLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });


        // Hours get 1 as the decimal-digit argument and the fee 2; validateInput additionally
        // rejects a value starting with '.'.
        InputUtils.limitDecimalDigits(hour, 1, null);

        InputUtils.limitDecimalDigits(fee, 2, null);



        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.onClickHouTui, R.id.onClickCategory, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.onClickHouTui:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.onClickCategory:
                // The dialog is given the category label itself, and validateInput and
                // submitProject later read the category from that label's text.
                DialogUtil.showCategoryDialog(activity, onClickCategory);
                break;
            case R.id.btn_confirm:
                submitProject();
                break;


            default:
                break;
        }
    }

    private void submitProject() {
        if (validateInput()) {
            // A LinkedHashMap keeps the parameters in insertion order: name, hour, fee, category.
            // Values are trimmed copies of the fields, and the category is sent as its displayed
            // text.
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("name", name.getText().toString().trim());
            params.put("hour", hour.getText().toString().trim());
            params.put("fee", fee.getText().toString().trim());
            params.put("category", onClickCategory.getText().toString().trim());

            // The response is handled by AddProjectCallback, which is given this fragment.
            HttpRequest.send(this, "http://server.example/api/order/repair_order/add_coustom_subject", params, new AddProjectCallback(this));
        }
    }


    //post the new project as the selected project list
    final void postProjectResult(AddNewProjectBean.DataBean result) {
        List<SelectProjectBean> projectList = new ArrayList<>();
        SelectProjectBean selectProjectBean = new SelectProjectBean();
        selectProjectBean.setProjectName(result.getName());
        selectProjectBean.setProjectID(result.getSubject_id());
        selectProjectBean.setHour(result.getHour());
        selectProjectBean.setFee(result.getFee());
        projectList.add(selectProjectBean);
        SelectProjectListBean selectProjectListBean = new SelectProjectListBean();
        selectProjectListBean.setSelectProjectList(projectList);
        EventBus.getDefault().post(selectProjectListBean);
        getFragmentManager().popBackStack("AddNewProjectFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }


    //validate name, working time, working fee and category
    private boolean validateInput() {
        boolean flag = false;

        if (name.getText() == null || name.getText().toString().trim().length() <= 0) {
            ToastUtil.show(activity, "请填写项目名称");
        } else if (hour.getText() == null || hour.getText().toString().trim().length() <= 0) {
            ToastUtil.show(activity, "请填写工时");
        } else if (hour.getText().toString() != null && hour.getText().toString().trim().startsWith(".")) {
            ToastUtil.show(activity, "工时填写有误,请修改");
        } else if (fee.getText() == null || fee.getText().toString().trim().length() <= 0) {
            ToastUtil.show(activity, "请填写工时费");
        } else if (fee.getText().toString() != null && fee.getText().toString().trim().startsWith(".")) {
            ToastUtil.show(activity, "工时费填写有误,请修改");
        } else if (onClickCategory.getText() == null || onClickCategory.getText().toString().trim().length() <= 0 || onClickCategory.getText().toString().trim().equals("请选择一个分类...")) {
            ToastUtil.show(activity, "请选择项目分类");
        } else {
            flag = true;
        }

        return flag;
    }

}
