/*
 * Generic two-action dialog filled from three caller-supplied strings. title goes into
 * aitNumberText, subtitle into cancelText and message into finishText. The last two views are also
 * the clickable ones, each routed to onConfirm or onCancel, which call the optional listener and
 * then dismiss.
 */
package com.garviro.project_base_config.widget.dialog;

import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.garviro.CustomTestVideoDialogBinding;
import com.garviro.R;
import com.garviro.project_base_config.widget.dialog.common.AnimatedDialog;

public class TestVideoDialog extends AnimatedDialog {
    CustomTestVideoDialogBinding binding;
    TestVideoDialogListener listener;
    private String title,subtitle, message;

    /**
     * The three strings are assigned after the themed constructor returns, so they are null for
     * anything that runs during super(...).
     */
    public TestVideoDialog(Context context, String title, String subtitle, String message) {
        this(context, R.style.color_dialog);
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
    }

    public TestVideoDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.custom_test_video_dialog, null,false);
        setupViews();

        return binding.getRoot();
    }

    private void setupViews(){
        // Concatenating with "" turns a null title or subtitle into the text null. message goes
        // straight to setText, which shows null as empty.
        binding.aitNumberText.setText(""+title);
        binding.cancelText.setText(""+subtitle);
        binding.finishText.setText(message);
        // Clicks are observed on the main thread, so callbacks and dismiss run there.
        RxView.clicks(binding.cancelText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v->{
                    onConfirm();
                });

        RxView.clicks(binding.finishText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v->{
                    onCancel();
                });
    }

    /**
     * The listener is called before dismiss, and the dialog closes even without one.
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

    public void setListener(TestVideoDialogListener listener) {
        this.listener = listener;
    }

    public interface TestVideoDialogListener{
        void onConfirm();
        void onCancel();
    }
}
