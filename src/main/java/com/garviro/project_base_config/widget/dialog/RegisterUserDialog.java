/*
 * Dialog showing a registration prompt with a contact phone number picked by the static flag
 * MyApplication.is_xiu. Two clickable texts report through onConfirm or onCancel, each of which
 * calls the optional listener and then dismisses.
 */
package com.garviro.project_base_config.widget.dialog;

import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.garviro.R;
import com.garviro.RegisterUserPopBinding;
import com.garviro.project_base_config.app.MyApplication;
import com.garviro.project_base_config.widget.dialog.common.AnimatedDialog;

public class RegisterUserDialog extends AnimatedDialog {
    RegisterUserPopBinding binding;
    private RegisterUserDialogListener listener;

    public RegisterUserDialog(Context context) {
        this(context, R.style.color_dialog);
    }

    public RegisterUserDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_register_user, null,false);
        setupViews();
        return binding.getRoot();
    }

    private void setupViews(){
        // The flag is read once, when content is created, so changing it later does not update a
        // dialog that is already built. Both branches set the same title and differ only in the
        // number.
        if (MyApplication.is_xiu){
            binding.tvCallNumber.setText("400-000-0001");
            binding.tvRegisterTitle.setText("如需注册使用示例应用，请致电");
        }else {
            binding.tvCallNumber.setText("400-000-0002");
            binding.tvRegisterTitle.setText("如需注册使用示例应用，请致电");
        }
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
     * The listener runs before dismiss. With no listener, the click just closes the dialog.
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
     * Replaces any earlier listener, and only the latest one is notified.
     */
    public void setListener(RegisterUserDialogListener listener) {
        this.listener = listener;
    }

    public interface RegisterUserDialogListener{
        void onConfirm();
        void onCancel();
    }
}
