/*
 * Shows the newest matching order message for the current user and links to the order-message
 * list. createContentView binds the two summary text views and the click and touch handlers.
 * onLazyLoad then reads the messages stored under "2" from MessageStore, scans them in reverse,
 * and writes the first one whose alias equals MainActivity.userAlias into those views.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.base.BaseFragment;
import com.garviro.bean.OrderMessagesBean;
import com.garviro.ui.MainActivity;
import com.garviro.util.DebugLog;
import com.garviro.util.MessageStore;

import java.util.Collections;
import java.util.List;

public class MessageFragment extends BaseFragment implements
        View.OnClickListener, View.OnTouchListener
{

    /**
     * Shows the operator name of the message that matched the current user alias.
     */
    private TextView mechanicNameView;
    /**
     * Shows the service of the message that matched the current user alias, with a "服务项目:" prefix.
     */
    private TextView serviceItemsView;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.message_fragment, null);

        View systemMessage = view.findViewById(R.id.system_message);
        View orderMessage = view.findViewById(R.id.order_message);
        View MessadeAll = view.findViewById(R.id.Messade_All);
        mechanicNameView = (TextView) view.findViewById(R.id.MechanicName2);
        serviceItemsView = (TextView) view.findViewById(R.id.ServiceItems2);
        view.findViewById(R.id.cancel).setOnClickListener(this);

        MessadeAll.setOnTouchListener(this);

        // The system-message row has a listener, but onClick has no case for it, so tapping it
        // does nothing.
        systemMessage.setOnClickListener(this);
        orderMessage.setOnClickListener(this);
        return view;
    }

    @Override
    public void onLazyLoad()
    {
        super.onLazyLoad();
        List<OrderMessagesBean> listData = MessageStore.get(activity).query("2");
        // The reverse happens in place on the returned list, so the scan starts from the last
        // stored message and ends at the first.
        Collections.reverse(listData);
        if (listData.size() > 0)
        {
            //检索是否存在
            for (int i = 0; i < listData.size(); i++)
            {
                // Both aliases must be non-null to match. The first match fills the views and
                // returns, so at most one message is shown.
                if (MainActivity.userAlias != null && listData.get(i).getUser_alisa() != null &&
                        listData.get(i).getUser_alisa().equals(MainActivity.userAlias))
                {
                    DebugLog.log("OrderMessages-User_alisa:", listData.get(i).getUser_alisa() + "MainActivity.UserAlias:" + MainActivity.userAlias);
                    serviceItemsView.setText("服务项目:" + listData.get(i).getService());
                    mechanicNameView.setText(listData.get(i).getOperation_name());
                    return;
                }
            }
        } else
        {
            // The views are cleared only when the store holds no messages. When messages exist but
            // none match, the earlier text stays.
            serviceItemsView.setText("");
            mechanicNameView.setText("");
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.cancel:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.order_message:
                android.support.v4.app.Fragment orderMessageFragment = new OrderMessageFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // The order list is added over realcontent_parent with a back-stack entry, so back
                // returns to this screen.
                fragmentTransaction.add(R.id.realcontent_parent, orderMessageFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;

        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        switch (v.getId())
        {
            // Consuming touches on the root stops them from reaching the fragments underneath this
            // one.
            case R.id.Messade_All:
                return true;
        }
        return false;
    }
}
