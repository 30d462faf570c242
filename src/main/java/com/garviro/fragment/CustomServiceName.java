/*
 * Screen for entering a custom service name before moving on to order details. onResumeLoad wires
 * the buttons and opens the keyboard on the input, and onStop closes the keyboard again. On next,
 * a trimmed name that passes the length and empty checks is stored in preferences, and the stored
 * selected service id is reset to "0". addOrderInfoListViewFragmnet is then added on top in a
 * back-stack transaction; cancel pops the back stack.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.garviro.R;
import com.garviro.base.BaseSwipeBackFragment;
import com.garviro.util.KeyboardUtils;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class CustomServiceName extends BaseSwipeBackFragment implements View.OnClickListener, View.OnTouchListener {


    private EditText serviceNameInput;
    private View rootView;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.custom_server_name_fragment, null);
        return rootView;
    }

    @Override
    public void onResumeLoad() {
        super.onResumeLoad();
        // Listeners and keyboard are set again on every resume, so rootView must already be
        // inflated by createContentView.
        rootView.findViewById(R.id.createNewGroup_All).setOnTouchListener(this);
        rootView.findViewById(R.id.cancel).setOnClickListener(this);
        rootView.findViewById(R.id.next).setOnClickListener(this);
        serviceNameInput = (EditText) rootView.findViewById(R.id.serviceName);
        KeyboardUtils.showSoftInput(serviceNameInput, getActivity());
    }



    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.createNewGroup_All:
                // The root consumes every touch so it does not pass through to views beneath this
                // fragment.
                return true;
        }
        return false;
    }

    /**
     * 隐藏输入法
     */
    @Override
    public void onStop() {
        super.onStop();
        //隐藏输入法
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager)
                    getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //取消
            case R.id.cancel:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            //下一步
            case R.id.next:
                String serviceName = serviceNameInput.getText().toString().trim();
                // Counts the pieces from splitting on the empty pattern; a name with more than 8
                // pieces gets a toast and nothing is saved.
                int realLength = serviceName.split("").length;
                if (realLength > 8) {
                    Toast.makeText(getActivity(), "服务名过长,请重新确认输入", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Runs after the length check: an empty name splits into one piece, passes that
                // check and is caught here.
                if (serviceName == null || serviceName.isEmpty()) {
                    Toast.makeText(getActivity(), "服务名不可为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                PreferenceHelper.write(activity, "GarviRoPreferenceManager_Custom_Service_Name",
                        "Custom_Service_Name", serviceName);
                addOrderInfoListViewFragmnet addOrderInfoListViewFragmnet = new addOrderInfoListViewFragmnet();
                // Resets the selected service id to "0" before the order screen opens.
                PreferenceHelper.write(activity, "GarviRoPreferenceManager_CustomerSelectCarItem",
                        "SelectCar_ServiceId", "0");
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // add rather than replace keeps this fragment underneath, and addToBackStack lets
                // Back return to it.
                transaction.add(R.id.realcontent_parent, addOrderInfoListViewFragmnet);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
        }
    }
}
