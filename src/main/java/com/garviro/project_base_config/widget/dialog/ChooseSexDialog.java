/*
 * Shows a three-choice dialog whose content comes from a data-bound layout that createContentView
 * builds for the AnimatedDialog parent. RxView observes each button's clicks on the main thread
 * and sends them to onSexSelected with a fixed code, which notifies the listener and then
 * dismisses. The listener is read only at click time, so setListener can be called before or after
 * the view exists.
 */
package com.garviro.project_base_config.widget.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;

import com.garviro.DialogChooseSexBinding;
import com.garviro.R;
import com.garviro.project_base_config.widget.dialog.common.AnimatedDialog;
import com.jakewharton.rxbinding.view.RxView;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Choice dialog that reports one of three codes to its listener and always closes itself afterwards.
 */
public class ChooseSexDialog extends AnimatedDialog {

    /**
     * Assigned in createContentView and null until then.
     */
    DialogChooseSexBinding binding;

    private OnSexChosenListener listener;

    public ChooseSexDialog(@NonNull Context context) {
        this(context, R.style.color_dialog);
    }


    public ChooseSexDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_choose_sex, null ,false);
        setupViews();
        return binding.getRoot();
    }

    private void setupViews() {
        // Male sends 0, female sends 1 and cancel sends 2, so cancelling also reaches the
        // listener, as code 2.
        RxView.clicks(binding.tvMale).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            onSexSelected(0);
        });
        RxView.clicks(binding.tvFemale).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            onSexSelected(1);
        });
        RxView.clicks(binding.tvCancel).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            onSexSelected(2);
        });
    }

    /**
     * The listener is optional. The dialog is dismissed whether or not a listener was set.
     */
    private void onSexSelected(int sex){
        // Notifying before dismiss lets the callback run while the dialog is still showing.
        if (listener != null){
            listener.onSexChosen(sex);
        }
        dismiss();
    }

    public void setListener(OnSexChosenListener listener) {
        this.listener = listener;
    }

    public interface OnSexChosenListener{
        void onSexChosen(int sex);
    }
}
