/*
 * Assigns an order, whose code arrives in argument "params", to one staff member. onCreateView
 * sets up a single-choice list and starts loadStaff, which adds each staff member of each work
 * group to staff and, at the same index, to the adapter as "name（group）". Confirm posts the order
 * code and the chosen staff_id to ASSIGN_URL. A "200" code posts ZhiDanSuccessBean on the event
 * bus and pops this screen; any other code shows a failure toast. Cancel only pops the screen.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garviro.R;
import com.garviro.bean.WorkManBean;
import com.garviro.bean.ZhiDanSuccessBean;
import com.garviro.http.HttpRequest;
import com.garviro.util.ToastUtil;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Assigns an order (argument "params": its code) to one staff member: the staff who can take it
 * are listed; "confirm" sends the choice, and on success the main screen is told (ZhiDanSuccessBean)
 * and this screen closes.
 */
public class ZhiDanFragment extends Fragment implements View.OnClickListener {
    static final String STAFF_URL = com.garviro.bean.NetWorkURLBean.OPER_LIST;
    static final String ASSIGN_URL = "http://s.garage.example/api/order/order_queue/manage_assign";
    /**
     * Kept in step with the adapter's strings: list position i is staff.get(i), and both are
     * cleared together before refilling.
     */
    private final List<WorkManBean.DataBean.WorksBean.StaffBean> staff = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView staffList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zhidan_fragment, container, false);
        staffList = (ListView) view.findViewById(R.id.lv_staff);
        // Single choice, so getCheckedItemPosition gives one row, or a negative value when nothing
        // is checked.
        staffList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice, new ArrayList<String>());
        staffList.setAdapter(adapter);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.confirm).setOnClickListener(this);
        loadStaff();
        return view;
    }

    private void loadStaff() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("params"));
        params.put("oper", "builder");
        HttpRequest.post(this, STAFF_URL, params, new HttpRequest.ResponseListener() {
            @Override
            public void onResponse(String response) {
                WorkManBean bean = new Gson().fromJson(response, WorkManBean.class);
                // A reply without data or works returns here and keeps the current list.
                if (bean == null || bean.getData() == null || bean.getData().getWorks() == null) return;
                staff.clear();
                adapter.clear();
                for (WorkManBean.DataBean.WorksBean works : bean.getData().getWorks()) {
                    for (WorkManBean.DataBean.WorksBean.StaffBean s : works.getStaff()) {
                        staff.add(s);
                        // The row text joins the staff member's real name with the group's type
                        // name in full-width brackets, for example a builder in group X shows as
                        // "name（X）".
                        adapter.add(s.getReal_name() + "（" + works.getType_name() + "）");
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            getFragmentManager().popBackStack();
        } else if (v.getId() == R.id.confirm) {
            int chosen = staffList.getCheckedItemPosition();
            // Guards both against no selection, a negative position, and against a position beyond
            // staff after the list was refilled with fewer rows.
            if (chosen < 0 || chosen >= staff.size()) {
                ToastUtil.show(getActivity(), "请选择指派人员");
                return;
            }
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("ordercode", getArguments().getString("params"));
            // The chosen staff id travels in the "operation" parameter, next to the same order
            // code used to list the staff.
            params.put("operation", staff.get(chosen).getStaff_id());
            HttpRequest.post(this, ASSIGN_URL, params, new HttpRequest.ResponseListener() {
                @Override
                public void onResponse(String response) {
                    String code;
                    try {
                        // Reply text that is not JSON is ignored without a message; a missing code
                        // gives "" and so leads to the failure toast.
                        code = new JSONObject(response).optString("code");
                    } catch (Exception e) {
                        return;
                    }
                    // Only the exact code "200" counts as success; only then is the event posted
                    // and the screen closed.
                    if ("200".equals(code)) {
                        EventBus.getDefault().post(new ZhiDanSuccessBean(""));
                        getFragmentManager().popBackStack();
                    } else {
                        ToastUtil.show(getActivity(), "指单失败");
                    }
                }
            });
        }
    }
}
