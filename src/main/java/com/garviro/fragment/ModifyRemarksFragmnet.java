/*
 * Lets the user enter a new remark and posts it together with the user id taken from the "params"
 * argument. onViewCreated focuses the input and opens the soft keyboard. The next button trims the
 * text and submits only when it is non-empty, and the result goes to RemarkSubmitCallback. onStop
 * hides the keyboard, and onDestroy cancels the request, which is tagged with this fragment.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.garviro.R;
import com.garviro.util.KeyboardUtils;
import com.zhy.http.okhttp.OkHttpUtils;

public class ModifyRemarksFragmnet extends android.support.v4.app.Fragment implements View.OnClickListener, View.OnTouchListener
{
    /**
     * Filled from the "params" argument at submit time. If there are no arguments it keeps its
     * earlier value, which is null at first.
     */
    private String userId;
    private EditText remarksInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.modify_remarks_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        view.findViewById(R.id.createNewCar_All).setOnTouchListener(this);
        View cancelView = view.findViewById(R.id.cancel);
        View nextView = view.findViewById(R.id.next);

        cancelView.setOnClickListener(this);
        nextView.setOnClickListener(this);

        remarksInput = (EditText) view.findViewById(R.id.newRemarksName);
        // Focusable-in-touch-mode is set as well, because without it requestFocus can fail in
        // touch mode and the keyboard would have nothing to attach to.
        remarksInput.setFocusable(true);
        remarksInput.setFocusableInTouchMode(true);
        remarksInput.requestFocus();
        ((InputMethodManager) getActivity().
                getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
                .showSoftInput(remarksInput, 0);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        switch (v.getId())
        {
            // Consuming touches on the root keeps them from reaching views underneath this
            // overlay.
            case R.id.createNewCar_All:
                return true;
        }
        return false;
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // The decor view is only peeked at, not created. When the window has none yet there is no
        // token to hide the keyboard from, and the step is skipped.
        View peekDecorView = getActivity().getWindow().peekDecorView();
        if (null != peekDecorView)
        {
            InputMethodManager inputmanger = (InputMethodManager) getActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(peekDecorView.getWindowToken(), 0);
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
            case R.id.next:
                // The input is trimmed, so text made only of spaces counts as empty and nothing is
                // sent.
                String remark = remarksInput.getText().toString().trim();
                if (remark != null && remark.length() != 0)
                {
                    // The keyboard is hidden before the request starts, and the fragment stays
                    // open. Anything that happens after the post is left to RemarkSubmitCallback.
                    KeyboardUtils.hide(getActivity());
                    submitRemark("http://s.shop.example/api/store_user/users/user_remark", remark);
                }

                break;
        }


    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The cancel uses the same tag that submitRemark sets, so a pending remark post is dropped
        // once the fragment is destroyed.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    private void submitRemark(String url, final String remark)
    {
        // The user id is read at each submit rather than once in onViewCreated.
        if (getArguments() != null)
        {
            userId = getArguments().getString("params");
        }
        OkHttpUtils.post()
                .tag(this)
                .addParams("user_id", userId)
                .addParams("remark", remark)
                .url(url)
                .build()
                .execute(new RemarkSubmitCallback(this, remark));
    }
}
