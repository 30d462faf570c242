/*
 * Shows a create-order button whose visibility follows a counter stored under preference file
 * "MechanicOrderCount", key "Count", with a default of 1. Each tap posts MechanicCreateOrderBean
 * "2"; then, while the counter is 1 or 2, it also posts "1" and increments the counter. The
 * fragment handles the "2" events itself to show or hide the button, and it stays subscribed from
 * createContentView until onDestroyView.
 */
package com.garviro.mechanic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.R;
import com.garviro.base.BaseFragment;
import com.garviro.bean.MechanicCreateOrderBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class WorkingFragment extends BaseFragment implements View.OnClickListener{
    private View createOrderButton;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.mechanic_working_fragment,null);
        EventBus.getDefault().register(this);
        createOrderButton = v.findViewById(R.id.createOrder);

        // The button is visible only while the counter is below 2, which with the default means it
        // is still at 1; a counter of 2 or more hides it on creation.
        int countOverTwo = PreferenceHelper.readInt(getActivity(), "MechanicOrderCount", "Count", 1) - 2;
        if(countOverTwo<0){
            createOrderButton.setVisibility(View.VISIBLE);
        }else{
            createOrderButton.setVisibility(View.GONE);
        }
        createOrderButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MechanicCreateOrderBean mechanicMaintenanceOfConstructionBean) {
        if (mechanicMaintenanceOfConstructionBean.getMsg() == "2") {
            // Only a counter of exactly 2 hides the button; any other value shows it.
            if ((PreferenceHelper.readInt(getActivity(), "MechanicOrderCount", "Count", 1) - 2) == 0) {
                createOrderButton.setVisibility(View.GONE);
            } else {
                createOrderButton.setVisibility(View.VISIBLE);
            }
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.createOrder:
                // EventBus delivers MAIN-mode events at once when they are posted from the main
                // thread, so this fragment's handler sees the counter before the increment below.
                // Trace: at 1, the handler shows the button and the counter then becomes 2. At 2,
                // the handler hides it, the branch hides it again, and the counter becomes 3.
                // After that the button stays gone, so no third tap arrives.
                EventBus.getDefault().post(new MechanicCreateOrderBean("2"));
                if ((PreferenceHelper.readInt(getActivity(), "MechanicOrderCount", "Count", 1) - 2) == -1) {
                    EventBus.getDefault().post(new MechanicCreateOrderBean("1"));
                    PreferenceHelper.write(getActivity(), "MechanicOrderCount", "Count", (PreferenceHelper.readInt(getActivity(), "MechanicOrderCount", "Count", 1) + 1));
                } else if ((PreferenceHelper.readInt(getActivity(), "MechanicOrderCount", "Count", 1) - 2) == 0) {
                    createOrderButton.setVisibility(View.GONE);
                    EventBus.getDefault().post(new MechanicCreateOrderBean("1"));
                    PreferenceHelper.write(getActivity(), "MechanicOrderCount", "Count", (PreferenceHelper.readInt(getActivity(), "MechanicOrderCount", "Count", 1) + 1));
                }
                break;
            default:
                break;
        }
    }
}
