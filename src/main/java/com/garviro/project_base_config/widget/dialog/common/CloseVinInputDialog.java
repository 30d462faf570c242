/*
 * Shows a two-button dialog with the animated open and close of its base class. The layout is
 * inflated through data binding in createContentView. Each button's click stream is observed on
 * the main thread, calls the optional listener, then dismisses.
 */
package com.garviro.project_base_config.widget.dialog.common;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.garviro.DialogCloseVinInputBinding;
import com.garviro.R;
import com.jakewharton.rxbinding.view.RxView;

import rx.android.schedulers.AndroidSchedulers;

public class CloseVinInputDialog extends AnimatedDialog {

    /**
     * Assigned in createContentView, so it stays null until the dialog is first created.
     */
    DialogCloseVinInputBinding binding;

    /**
     * Read at click time, so it may be set before or after showing. When it is null, clicks still
     * dismiss.
     */
    private CloseListener listener;


    public CloseVinInputDialog(Context context) {
        this(context, R.style.color_dialog);
    }

    public CloseVinInputDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected View createContentView() {
        // Called from the base class onCreate, which installs the returned root as the content
        // view.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_close_vin_input, null, false);
        setupViews();
        return binding.getRoot();
    }

    private void setupViews() {
        RxView.clicks(binding.tvCancel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> onConfirm());
        RxView.clicks(binding.tvConfirm)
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
     * Replaces any earlier listener, and passing null keeps click-to-dismiss without callbacks.
     */
    public void setListener(CloseListener listener) {
        this.listener = listener;
    }

    public interface CloseListener {

        void onConfirm();

        void onCancel();

    }

}
