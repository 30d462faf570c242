/*
 * Dialog that shows a message built from the given vin and counts down ten seconds on its cancel
 * text before closing itself. Its two clickable texts go through onConfirm or onCancel. Each of
 * these notifies the optional listener and then dismisses. When the countdown runs out, the dialog
 * dismisses without calling the listener.
 */
package com.garviro.project_base_config.widget.dialog;

import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.view.View;

import com.garviro.PopAitShowBinding;
import com.garviro.R;
import com.garviro.project_base_config.widget.dialog.common.AnimatedDialog;

public class AitDialog extends AnimatedDialog {
    PopAitShowBinding binding;
    private AitDialogListener listener;
    private String vin;

    /**
     * vin is assigned after the themed constructor returns, so anything run during super(...)
     * still sees it as null.
     */
    public AitDialog(Context context, String vin) {
        this(context, R.style.color_dialog);
        this.vin = vin;
    }

    public AitDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_ait_show, null,false);
        setupViews();
        return binding.getRoot();
    }

    private void setupViews(){
        // The countdown runs 10 s in 1 s ticks. onTick shows whole seconds by integer division, so
        // 9999 ms remaining shows (9s).
        CountDownTimer timer = new CountDownTimer(10000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvCancel.setText("("+millisUntilFinished/1000 +"s) 取消");
            }

            @Override
            public void onFinish() {
                // When the time runs out, the label is put back to its starting text and the
                // dialog closes.
                binding.tvCancel.setEnabled(true);
                binding.tvCancel.setText("(10s) 取消");
                dismiss();
            }
        };
        timer.start();
        binding.tvAitNumber.setText("AIT："+vin+"未能检测出当前车辆的VIN码，请您手动输入VIN码");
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
     * The listener is called before dismiss, while the dialog is still showing. With no listener,
     * the click only closes the dialog.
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

    public void setListener(AitDialogListener listener) {
        this.listener = listener;
    }

    public interface AitDialogListener{
        void onConfirm();
        void onCancel();
    }
}
