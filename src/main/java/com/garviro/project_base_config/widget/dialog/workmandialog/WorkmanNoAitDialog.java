/*
 * Shows an animated two-button dialog from the pop_wk_no_ait layout. Data binding inflates the
 * view in createContentView, and both button click streams are observed on the main thread. Each
 * click calls the optional listener, then dismiss, which plays the base class exit animation
 * before the dialog really closes.
 */
package com.garviro.project_base_config.widget.dialog.workmandialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.garviro.PopWkNoAitBinding;
import com.garviro.R;
import com.garviro.project_base_config.widget.dialog.common.AnimatedDialog;
import com.jakewharton.rxbinding.view.RxView;

import rx.android.schedulers.AndroidSchedulers;

public class WorkmanNoAitDialog extends AnimatedDialog {

    /**
     * Assigned in createContentView, so it stays null until the dialog is first created.
     */
    PopWkNoAitBinding binding;

    /**
     * Read at click time, so it may be set before or after showing. When it is null, clicks still
     * dismiss.
     */
    private WorkmanListener listener;


    public WorkmanNoAitDialog(Context context) {
        this(context, R.style.color_dialog);
    }

    public WorkmanNoAitDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected View createContentView() {
        // Runs from the base class onCreate, which sets the returned root as the dialog content.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_wk_no_ait, null, false);
        setupViews();
        return binding.getRoot();
    }

    private void setupViews() {
        RxView.clicks(binding.tvCancel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> onConfirm());
        RxView.clicks(binding.tvFinish)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> onCancel());
    }

    private void onConfirm() {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void onCancel() {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }


    /**
     * Replaces any earlier listener.
     */
    public void setListener(WorkmanListener listener) {
        this.listener = listener;
    }

    public interface WorkmanListener {

        void onConfirm();

        void onCancel();

    }

}
