/*
 * Two-button dialog that carries no data of its own. Each click goes through onConfirm or
 * onCancel, which call the matching method of the optional listener and then dismiss. The only
 * thing the caller learns is which callback fired.
 */
package com.garviro.project_base_config.widget.dialog;

import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.garviro.ProjectDeleteDialogBinding;
import com.garviro.R;
import com.garviro.project_base_config.widget.dialog.common.AnimatedDialog;

public class CustomProjectDeleteDialog extends AnimatedDialog {
    ProjectDeleteDialogBinding binding;
    CustomProjectDeleteDialogListener listener;
    public CustomProjectDeleteDialog(Context context) {
        this(context, R.style.color_dialog);
    }

    public CustomProjectDeleteDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected View createContentView() {

        // The layout is inflated with no parent and not attached, and its root is returned as the
        // dialog's content view.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.custom_project_delete_dialog, null,false);
        setupViews();

        return binding.getRoot();
    }

    private void setupViews(){

        // Clicks are observed on the main thread, so listener callbacks and dismiss run there.
        RxView.clicks(binding.tvCancel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v->{
                    onConfirm();
                });

        RxView.clicks(binding.tvFinish)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v->{
                    onCancel();
                });

    }

    /**
     * Dismisses even when no listener is set, after the listener, if any, has run.
     */
    private void onConfirm(){
        if (listener != null){
            listener.onConfirm();
        }
        dismiss();
    }

    private void onCancel() {
        if (listener != null){
            listener.onCancel();
        }
        dismiss();
    }

    /**
     * Replaces any earlier listener, and clicks made before it is set reach no one.
     */
    public void setListener(CustomProjectDeleteDialogListener listener) {
        this.listener = listener;
    }

    public interface CustomProjectDeleteDialogListener{
        void onConfirm();
        void onCancel();
    }
}
