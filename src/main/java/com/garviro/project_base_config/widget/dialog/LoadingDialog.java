/*
 * Shows a non-cancelable loading dialog with two states: a default loading view and a numeric
 * progress bar. createContentView finds both containers and the message text. setProgress switches
 * to the bar on its first call, and dismiss switches back, so a reused instance reopens in the
 * loading state. setMessage and setProgress use views found in createContentView, so that method
 * must have run first.
 */
package com.garviro.project_base_config.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project_base_config.widget.dialog.common.AnimatedDialog;
import com.garviro.project_base_config.widget.numberprogressbar.NumberProgressBar;
import com.garviro.project_base_config.widget.numberprogressbar.OnProgressBarListener;

public class LoadingDialog extends AnimatedDialog{


    private NumberProgressBar progressBar;
    private LinearLayout barContainer;
    private LinearLayout loadingContainer;
    private TextView infoText;

    public LoadingDialog(@NonNull Context context){

        // The 0 passed here is ignored by the two-argument constructor.
        this(context,0);
    }

    /**
     * The theme is always R.style.color_dialog; themeResId is ignored.
     */
    public LoadingDialog(@NonNull Context context,
                         @StyleRes int themeResId) {
        super(context, R.style.color_dialog);
    }

    /**
     * Returns a new instance, the same as calling the one-argument constructor.
     */
    public static synchronized LoadingDialog create(Context context){
        return new LoadingDialog(context);
    }

    @Override
    protected View createContentView() {
        View rootView= View.inflate(getContext(), R.layout.loading_dialog, null);
        setContentView(rootView);
        progressBar = (NumberProgressBar) rootView.findViewById(R.id.numberbar);
        barContainer = (LinearLayout) rootView.findViewById(R.id.LLnumberbar);
        loadingContainer = (LinearLayout) rootView.findViewById(R.id.LLLoading);
        infoText = (TextView) rootView.findViewById(R.id.textInfo);
        progressBar.setOnProgressBarListener(new OnProgressBarListener() {
        });
        // Back presses cannot close it, so the caller must call dismiss.
        setCancelable(false);
        return rootView;

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // progressBar is null if the content view was never created, and then the reset is
        // skipped.
        if (progressBar!=null){
            barContainer.setVisibility(View.GONE);
            loadingContainer.setVisibility(View.VISIBLE);
        }
    }

    public void setMessage(String mMessage) {
        infoText.setText(mMessage);
    }

    public void setProgress(float progress) {
        // Only the first call after showing swaps the containers; later calls just update the
        // value.
        if (barContainer.getVisibility() == View.GONE) {
            barContainer.setVisibility(View.VISIBLE);
            loadingContainer.setVisibility(View.GONE);
        }
        // The fraction is dropped, so 42.9 shows as 42.
        progressBar.setProgress((int) progress);
    }

}
