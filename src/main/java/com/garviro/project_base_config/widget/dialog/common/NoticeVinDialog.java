/*
 * Shows an animated two-button notice about a given VIN. The VIN is stored at construction and put
 * into the layout when data binding inflates it during onCreate. Each button click calls the
 * optional listener and then dismisses through the base class exit animation.
 */
package com.garviro.project_base_config.widget.dialog.common;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.garviro.DialogNoticeVinBinding;
import com.garviro.R;
import com.jakewharton.rxbinding.view.RxView;

import rx.android.schedulers.AndroidSchedulers;

public class NoticeVinDialog extends AnimatedDialog {

    /**
     * Assigned in createContentView, so it stays null until the dialog is first created.
     */
    DialogNoticeVinBinding binding;

    private NoticeListener listener;
    /**
     * Assigned after the delegating constructor returns, which is still before onCreate reads it.
     */
    private String vin;


    public NoticeVinDialog(Context context, String vin) {
        this(context, R.style.color_dialog);
        this.vin = vin;
    }

    public NoticeVinDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_notice_vin, null, false);
        setupViews();
        return binding.getRoot();
    }

    private void setupViews() {
        // If the dialog was built through the theme-only constructor, vin is null and string
        // concatenation shows "VIN：null".
        binding.tvVin.setText("VIN："+vin);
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
     * Read at click time. When it is null, clicks still dismiss.
     */
    public void setListener(NoticeListener listener) {
        this.listener = listener;
    }

    public interface NoticeListener {

        void onConfirm();

        void onCancel();

    }

}
