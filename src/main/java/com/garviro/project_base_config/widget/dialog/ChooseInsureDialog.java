/*
 * Three-option dialog whose clicks all reach the caller as an index through one callback. There is
 * no separate cancel method, so a listener must treat index 2, from tvCancel, as the cancel case.
 */
package com.garviro.project_base_config.widget.dialog;

import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.garviro.DialogChooseInsureBinding;
import com.garviro.R;
import com.garviro.project_base_config.widget.dialog.common.AnimatedDialog;

public class ChooseInsureDialog extends AnimatedDialog {

    DialogChooseInsureBinding binding;
    private ChooseInsureDialogListener listener;


    public ChooseInsureDialog(Context context) {
        this(context, R.style.color_dialog);
    }

    public ChooseInsureDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_choose_insure, null,false);

        setupViews();

        return binding.getRoot();
    }

    /**
     * The index contract is 0 for tvInsure, 1 for tvUninsure and 2 for tvCancel.
     */
    private void setupViews(){

        RxView.clicks(binding.tvInsure)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v->{
                    onChoose(0);
                });

        RxView.clicks(binding.tvUninsure)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v->{
                    onChoose(1);
                });
        RxView.clicks(binding.tvCancel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v->{
                    onChoose(2);
                });
    }

    /**
     * Dismisses after every choice, with or without a listener. The listener is notified first,
     * while the dialog is still shown.
     */
    private void onChoose(int currentPos){
        if (listener != null){
            listener.onChoose(currentPos);
        }
        dismiss();
    }

    /**
     * Replaces any earlier listener, so only the latest one receives choices. It must be set
     * before a click to hear about that click.
     */
    public void setListener(ChooseInsureDialogListener listener) {
        this.listener = listener;
    }

    public interface ChooseInsureDialogListener{
        void onChoose(int currentPos);
    }
}
