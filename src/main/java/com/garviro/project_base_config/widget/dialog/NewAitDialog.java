/*
 * Two-button dialog built from the pop_new_ait_dialog layout with no caller data. Each click goes
 * through onConfirm or onCancel, which call the matching method of the optional listener and then
 * dismiss.
 */
package com.garviro.project_base_config.widget.dialog;

import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.garviro.PopNewAitDialogBinding;
import com.garviro.R;
import com.garviro.project_base_config.widget.dialog.common.AnimatedDialog;

public class NewAitDialog extends AnimatedDialog {
    PopNewAitDialogBinding binding;
    private NewAitDialogListener listener;

    /**
     * Uses the color_dialog theme, and this is the only public way in besides passing a theme
     * directly.
     */
    public NewAitDialog(Context context) {
        this(context, R.style.color_dialog);
    }

    public NewAitDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_new_ait_dialog, null,false);
        setupViews();
        return binding.getRoot();
    }

    private void setupViews(){

        // Clicks are observed on the main thread, so callbacks and dismiss run there.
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
     * The listener is notified before dismiss, while the dialog is still showing. Without a
     * listener, the click only closes it.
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
     * Replaces any earlier listener, and only the most recent one is called.
     */
    public void setListener(NewAitDialogListener listener) {
        this.listener = listener;
    }

    public interface NewAitDialogListener{
        void onConfirm();
        void onCancel();
    }
}
