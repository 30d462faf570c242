package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.R;
import com.garviro.bean.AuditingOrderListRefreshBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Shown once an audit has been submitted: says so, and goes back to the audit list, which is told
 * to reload.
 */
public class AuditorConfirmOrderFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.auditor_confirm_order_fragment, container, false);
        // the page takes its touches, so none reach the screens beneath
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        view.findViewById(R.id.btn_back_to_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new AuditingOrderListRefreshBean("1"));
                getFragmentManager().popBackStack("AuditorConfirmOrderFragment", android.support.v4.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });
        return view;
    }
}
