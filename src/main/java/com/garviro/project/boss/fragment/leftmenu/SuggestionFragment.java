/*
 * Shows a feedback screen with a back button and a submit button. initListeners makes the back key
 * on the inherited loadingDialog close that dialog and cancel the requests tagged with this
 * fragment. It also throttles both buttons to one click per second: back pops the fragment, and
 * submit shows a success toast without sending anything. loadData is empty, so nothing loads when
 * the screen opens.
 */
package com.garviro.project.boss.fragment.leftmenu;

import com.jakewharton.rxbinding.view.RxView;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.garviro.R;
import com.garviro.SuggestionBinding;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.ToastUtil2;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class SuggestionFragment extends BaseFragment {

    private SuggestionBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_suggestion, container, false);
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {

    }

    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * Runs from createContentView after the binding exists, because the button subscriptions read
     * views from it.
     */
    private void initListeners() {
        // The back key on the loading dialog closes it and cancels every request tagged
        // with this fragment. Returning true consumes the key, so the dialog's own key handling
        // never runs.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Keys other than back also return true below, so while the dialog is showing it
                // drops every key.
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });

        // throttleFirst(1 s) lets the first click through and drops any more clicks in the next
        // second, for both buttons.
        RxView.clicks(binding.imageBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> popBack());
        // 提交按钮
        RxView.clicks(binding.btnCommit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> ToastUtil2.showToast(mainActivity,"提交成功"));
    }
}
