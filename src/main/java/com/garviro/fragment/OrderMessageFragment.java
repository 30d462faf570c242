/*
 * Lists locally stored messages of type "2" in reverse of their stored order, keeping only those
 * whose user alias equals MainActivity.userAlias. Tapping an item whose order code has more than
 * 10 characters opens OrderMessageItemFragment with that code as "params". Any other tap shows a
 * toast. The root view swallows touches, and the cancel button pops the back stack. The adapter
 * built in initFragment is what loadData fills and onItemClick reads.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.garviro.R;
import com.garviro.adapter.OrderMessageAdapter;
import com.garviro.base.BaseListFragment;
import com.garviro.bean.OrderMessagesBean;
import com.garviro.util.MessageStore;
import com.garviro.util.ToastUtil;
import com.garviro.ui.MainActivity;

import java.util.Collections;
import java.util.List;

/**
 * 内容：订单信息
 */

public class OrderMessageFragment extends BaseListFragment implements View.OnTouchListener, View.OnClickListener {
    /**
     * Assigned in initFragment and used by loadData and onItemClick, so initFragment must run
     * before either.
     */
    private OrderMessageAdapter adapter;

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.order_message_fragment, null);
        View klview = view.findViewById(R.id.order_message_fragment_Aall);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        klview.setOnTouchListener(this);
        return view;
    }

    @Override
    protected BaseAdapter initFragment() {
        adapter = new OrderMessageAdapter(getActivity(), R.layout.order_message_fragment_item);
        return adapter;
    }

    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }

    @Override
    protected void loadData(final String params) {
        // The base class step runs first, before this fragment adds its own items.
        super.loadData(params);
        List<OrderMessagesBean> list = MessageStore.getInstance(activity).getMessages("2");
        // Reverses the list in place, so items show in the opposite order to the one the store
        // returned.
        Collections.reverse(list);
        for (int i = 0; i < list.size(); i++) {
            // With no alias set, no message is added and the list stays empty.
            if (MainActivity.userAlias != null) {
                if (list.get(i).getUser_alisa() != null) {
                    if (list.get(i).getUser_alisa().equals(MainActivity.userAlias))
                        adapter.add(list.get(i));
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Fragment fragment;
        if (adapter.items.get(position).getOrdercode() != null
                && adapter.items.get(position).getOrdercode().length() > 10) {
            fragment = new OrderMessageItemFragment();
            FragmentManager manager = getFragmentManager();
            Bundle bundle = new Bundle();
            bundle.putString("params", adapter.items.get(position).getOrdercode());
            fragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            // add keeps this fragment's view under the new one, and addToBackStack lets Back
            // remove the detail fragment again.
            fragmentTransaction.add(R.id.realcontent_parent, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else {
            ToastUtil.show(activity, "本地数据库中未存储此订单号，无法进行查询查看订单详情");
        }
    }

    // 消费根布局上的触摸事件
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.order_message_fragment_Aall:
                // Touches on the root are consumed, while any other view returns false and keeps
                // its default handling.
                return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Undoes the most recent back-stack transaction.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }
}
