/*
 * Asks for a new customer group name and checks it. A valid name goes on to SelectCustomerFrament,
 * which is added over R.id.realcontent_parent with the name under "param1". The keyboard opens
 * when the view is created and is hidden in onStop. Touches on the page root are consumed so they
 * do not reach the screen below.
 */
package com.garviro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.garviro.R;
import com.garviro.util.KeyboardUtils;

public class CustomerNewGroup extends Fragment implements View.OnClickListener, View.OnTouchListener {
    private EditText groupNameEdit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent, so no container is used and the result is never attached
        // here.
        return inflater.inflate(R.layout.customer_createnewgroup, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Consuming touches on the root stops them from passing through to the fragment added
        // beneath this one.
        view.findViewById(R.id.createNewGroup_All).setOnTouchListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.next).setOnClickListener(this);
        groupNameEdit = (EditText)view.findViewById(R.id.newGroupName);
        // Runs after the EditText is found, so the keyboard opens already targeted at the name
        // field.
        KeyboardUtils.showKeyboard(groupNameEdit, getActivity());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean unUsed = false;
        switch (v.getId()) {
            case R.id.createNewGroup_All:
                unUsed = true;
                break;
        }
        return unUsed;
    }

    @Override
    public void onStop() {
        super.onStop();
        // peekDecorView may return null when the window has no decor yet, so the keyboard is
        // hidden only when a window token exists.
        View decorView = getActivity().getWindow().peekDecorView();
        if (decorView != null) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.next:
                String name = groupNameEdit.getText().toString().trim();
                // Splitting on the empty pattern gives about one piece per character. A
                // nine-character name such as "ABCDEFGHI" yields at least nine pieces and is
                // rejected. An empty name splits to one piece, so it passes this check and reaches
                // the emptiness check below.
                if (name.split("").length > 8) {
                    Toast.makeText(getActivity(), "分组名过长,请重新确认输入", Toast.LENGTH_SHORT).show();
                } else if (name == null || name.equals("")) {
                    Toast.makeText(getActivity(), "分组名不可为空", Toast.LENGTH_SHORT).show();
                } else {
                    SelectCustomerFrament selectCustomerFrament = new SelectCustomerFrament();
                    Bundle argu = new Bundle();
                    // The receiving fragment gets the trimmed name under "param1", not "params".
                    argu.putString("param1", name);
                    selectCustomerFrament.setArguments(argu);
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.add(R.id.realcontent_parent, selectCustomerFrament);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
                break;
        }
    }
}
