/*
 * Handles a tap on a usual part. It checks the part's stock, wraps the part in a one-item
 * selection bean posted on EventBus, and pops the back stack down past the picker's entry.
 */
package com.garviro.fragment;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.garviro.bean.AddMAFragmentTowSelectBean;
import com.garviro.bean.AddMaintenanceAccessoriesFragmentTowBean;
import com.garviro.util.ToastUtil;
import com.garviro.widget.ItemClickCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * A usual part tapped: with stock it goes to the asking screen as the picked part (as the parts
 * list's submit does) and the picker closes.
 */
class PartItemClickCallback implements ItemClickCallback {
    private final AddMaintenanceAccessoriesFragment fragment;

    PartItemClickCallback(AddMaintenanceAccessoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The tapped position indexes the adapter's current items.
        AddMaintenanceAccessoriesFragmentTowBean.DataBean part = fragment.accessoryAdapter.items.get(position);
        // The stock is parsed as a float, so fractional stock such as "0.5" is allowed. "0" or a
        // negative value shows the toast and adds nothing.
        if (Float.parseFloat(part.getCount()) <= 0) {
            ToastUtil.show(fragment.getActivity(), "当前库存小于0，不可添加");
            return;
        }
        // A one-element list is used so the event has the same shape as a multi-part selection.
        List<AddMaintenanceAccessoriesFragmentTowBean.DataBean> picked = new ArrayList<>();
        picked.add(part);
        AddMAFragmentTowSelectBean bean = new AddMAFragmentTowSelectBean();
        bean.setData(picked);
        EventBus.getDefault().post(bean);
        // The inclusive pop removes the named entry and everything above it, which closes the
        // picker.
        fragment.getFragmentManager().popBackStack("AddMaintenanceProjectOrAccessoriesFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
