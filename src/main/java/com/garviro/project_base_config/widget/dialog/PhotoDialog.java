/*
 * Dialog with two clickable texts and no caller data. A click on photographText is reported
 * through onConfirm and one on localPhotosText through onCancel. Either way the optional listener
 * is called first and the dialog then dismisses itself.
 */
package com.garviro.project_base_config.widget.dialog;

import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.garviro.PhotoDialogBinding;
import com.garviro.R;
import com.garviro.project_base_config.widget.dialog.common.AnimatedDialog;

public class PhotoDialog extends AnimatedDialog {

    PhotoDialogBinding binding;
    private PhotoDialogListener listener;


    /**
     * Uses the color_dialog theme through the themed constructor.
     */
    public PhotoDialog(Context context) {
        this(context, R.style.color_dialog);
    }

    public PhotoDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.photo_dialog, null,false);

        setupViews();

        return binding.getRoot();
    }

    private void setupViews(){


        // Clicks are observed on the main thread, so listener code and dismiss run there.
        RxView.clicks(binding.photographText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v->{
                    onConfirm();
                });

        RxView.clicks(binding.localPhotosText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v->{
                    onCancel();
                });



    }

    /**
     * Dismisses whether or not a listener is set.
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
     * Replaces any earlier listener, so clicks made before this call are not reported.
     */
    public void setListener(PhotoDialogListener listener) {
        this.listener = listener;
    }

    public interface PhotoDialogListener{
        void onConfirm();
        void onCancel();
    }
}
