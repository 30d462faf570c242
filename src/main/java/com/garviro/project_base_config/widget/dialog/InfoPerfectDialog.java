/*
 * Shows a two-choice prompt built from a data-bound layout. Clicks on its two text views are
 * observed on the main thread, and each click goes to one listener callback and then dismisses.
 * The listener is optional and read at click time, so setListener may be called at any point
 * before a click, and both paths close the dialog whether or not a listener is set.
 */
package com.garviro.project_base_config.widget.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;

import com.garviro.InfoPerfectDialogBinding;
import com.garviro.R;
import com.garviro.project_base_config.widget.dialog.common.AnimatedDialog;
import com.jakewharton.rxbinding.view.RxView;

import rx.android.schedulers.AndroidSchedulers;

public class InfoPerfectDialog extends AnimatedDialog {


    /**
     * Assigned in createContentView and null until then.
     */
    InfoPerfectDialogBinding binding;
    private OnInfoPerfectListener listener;

    public InfoPerfectDialog(@NonNull Context context) {
        this(context, R.style.color_dialog);
    }

    public InfoPerfectDialog(@NonNull Context context,
                             @StyleRes int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected View createContentView() {
        binding = DataBindingUtil
                .inflate(getLayoutInflater(), R.layout.info_perfect_dialog, null, false);
        setupViews();
        return binding.getRoot();
    }

    private void setupViews() {
        RxView.clicks(binding.cancelText).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid
                -> {
            onConfirmClicked();
        });
        RxView.clicks(binding.finishText).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid
                -> {
            onCancelClicked();
        });
    }

    private void onConfirmClicked() {
        // The listener is notified before dismiss, so the callback runs while the dialog is still
        // showing.
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void onCancelClicked(){
        if (listener!=null){
            listener.onCancel();
        }
        dismiss();
    }

    public void setListener(OnInfoPerfectListener listener) {
        this.listener = listener;
    }

    /**
     * One of the two methods runs for each button click; closing the dialog any other way calls
     * neither.
     */
    public interface OnInfoPerfectListener {
        void onConfirm();

        void onCancel();
    }

}
