/*
 * Live search for maintenance projects. Each non-blank text change posts a search request, and a
 * reply fills the list only if it answers the latest text. A tapped project is wrapped as a
 * one-item SelectProjectListBean, posted on EventBus, and the back stack is popped through the
 * picker's entry. lastSearch is the state shared between the text watcher and the replies;
 * clearing the field resets it, so late replies are dropped.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.garviro.R;
import com.garviro.adapter.MaintenanceProjectAdapter;
import com.garviro.base.BaseSwipeBackFragment;
import com.garviro.bean.NetWorkURLBean;
import com.garviro.bean.SearchMaintenanceBean;
import com.garviro.bean.SelectProjectBean;
import com.garviro.bean.SelectProjectListBean;
import com.garviro.http.HttpRequest;
import com.garviro.http.JsonCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The project search of the project picker (its search bar opens it): the projects found for the
 * typed text; a tapped one goes to the asking screen as the picked project and the whole picker
 * closes, as a tapped project of the picker's lists does.
 */
public class AddMaintenanceFragment extends BaseSwipeBackFragment {
    private MaintenanceProjectAdapter adapter;
    /**
     * Text of the most recent request, or null while the field is empty.
     */
    private String lastSearch;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.add_maintenance_fragment, null);
        EditText input = (EditText) rootView.findViewById(R.id.et_search_project);
        ListView lv = (ListView) rootView.findViewById(R.id.lv_search_project);
        adapter = new MaintenanceProjectAdapter(activity, R.layout.maintenance_search_net_work_item);
        lv.setAdapter(adapter);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so whitespace-only input counts as empty and clears the list instead of
                // searching.
                String text = s.toString().trim();
                if (text.length() > 0) {
                    search(text);
                } else {
                    // Resetting lastSearch makes any reply still in flight fail the equals check
                    // in search, so it cannot refill the emptied list.
                    lastSearch = null;
                    adapter.clear();
                }
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(adapter.getItem(position));
            }
        });
        rootView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel pops only this search screen, leaving the picker beneath it open.
                getFragmentManager().popBackStack();
            }
        });
        return rootView;
    }

    private void search(final String text) {
        // Recorded before sending. For example, type "ab" then "abc": if the reply for "ab"
        // arrives last, it no longer equals lastSearch "abc" and is dropped.
        lastSearch = text;
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("input", text);
        HttpRequest.post(this, NetWorkURLBean.SEARCH_SUBJECT, map, new JsonCallback<SearchMaintenanceBean>() {
            @Override
            public void onResponse(SearchMaintenanceBean bean) {
                // Also drops replies that arrive after the fragment has left its activity.
                if (bean != null && getActivity() != null && text.equals(lastSearch)) adapter.setData(bean.getData(), true);
            }
        });
    }

    private void pick(SearchMaintenanceBean.DataBean project) {
        // Copies name, id, hour and fee into the selection shape carried by SelectProjectListBean,
        // as a list holding only this project.
        SelectProjectBean selectProjectBean = new SelectProjectBean();
        selectProjectBean.setProjectName(project.getName());
        selectProjectBean.setProjectID(project.getSubject_id());
        selectProjectBean.setHour(project.getHour());
        selectProjectBean.setFee(project.getFee());
        List<SelectProjectBean> selectItems = new ArrayList<>();
        selectItems.add(selectProjectBean);
        SelectProjectListBean selectProjectListBean = new SelectProjectListBean();
        selectProjectListBean.setSelectProjectList(selectItems);
        EventBus.getDefault().post(selectProjectListBean);
        // The inclusive pop removes the entry named "AddMaintenanceProjectOrAccessoriesFragment"
        // and everything above it, including this screen, so the whole picker closes.
        getFragmentManager().popBackStack("AddMaintenanceProjectOrAccessoriesFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
