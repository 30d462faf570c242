/*
 * Shows an AIT introduction image from assets, with a slide-away buy panel and a buy button that
 * both lead to OrderAITProductFragment. createContentView inflates the layout and wires the
 * listeners, and loadData decodes the image afterwards. The panel's slide distance is measured
 * once after the first layout. That distance and the isShown flag are shared by the scroll
 * listener, the panel's click handler and the two slide animations. Scrolling tucks the panel half
 * off screen, a tap brings it back, and a second tap opens the order screen.
 */
package com.garviro.project.sa.fragment.ait;

import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.garviro.FragmentSaAitIntroduceBinding;
import com.garviro.R;
import com.garviro.project_base_config.app.MyApplication;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.widget.ObservableScrollView;
import com.jakewharton.rxbinding.view.RxView;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class AITIntroduceFragment extends BaseFragment {

    /**
     * Pixels the panel moves right when hidden; it stays zero until the first layout pass sets it.
     */
    private int slideDistance;
    /**
     * True while the panel sits at translationX 0; slideOut clears it and slideIn sets it again.
     */
    private boolean isShown = true;
    private FragmentSaAitIntroduceBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_ait_introduce, container, false);
        setupListeners();
        return binding.getRoot();
    }


    @Override
    public void loadData() {
        Bitmap bitmap;
        InputStream is = null;
        try {
            is = MyApplication.is_xiu ? mainActivity.getAssets().open("ic_ait_introduce_xiu.png") : mainActivity.getAssets().open("ic_ait_introduce.png");
            bitmap = BitmapFactory.decodeStream(is);
            binding.introduceImage.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void setupListeners() {

        binding.buyPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Runs after the panel is laid out, so getRight and getWidth hold real values. For
                // example, a 1080 px screen with right edge 1040 and width 200 gives 1080 - 1040 +
                // 100 = 140.
                Log.d("Tag", "控件宽度" + binding.buyPanel.getWidth());
                // distance that moves the buy panel half off the right edge of the screen
                slideDistance = getScreenSize()[0] - binding.buyPanel.getRight() + binding.buyPanel.getWidth() / 2;

                // Removing the listener keeps the first measurement; left attached, it would
                // recompute on every layout pass of the tree.
                binding.buyPanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });
        // throttleFirst passes the first click and drops further clicks inside the window, so a
        // double tap triggers one action.
        RxView.clicks(binding.backImage).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> popBack());
        RxView.clicks(binding.buyButton).observeOn(AndroidSchedulers.mainThread()).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(v -> openOrderProduct());
        RxView.clicks(binding.buyPanel).throttleFirst(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> onBuyClick());

        binding.scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {

            @Override
            public void onScrolled(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                EventReporter.report("TAG:AITIntroduceFragment", "x:" + x + "oldx:" + oldx + "y:" + y + "oldy" + oldy);
                // The flag makes the panel animate out once; later scroll events while it is
                // hidden do nothing.
                if (isShown) {
                    slideOut(slideDistance);
                }

            }
        });
        // Only state "0" shows the buy controls; any other value, including a missing one, hides
        // both.
        String state = this.getArguments().getString("state");
        if("0".equals(state)){
            binding.buyButton.setVisibility(View.VISIBLE);
            binding.buyPanel.setVisibility(View.VISIBLE);
        }else{
            binding.buyButton.setVisibility(View.GONE);
            binding.buyPanel.setVisibility(View.GONE);
        }

    }

    private void openOrderProduct() {

        Bundle bundle = new Bundle();
        // is_edit "0" is handed to the order screen, the same value onBuyClick passes.
        bundle.putString("is_edit","0");
        createFragmentBean().setFragment(new OrderAITProductFragment()).setAddToBackStack(true).setBundle(bundle).commit();

    }


    private void onBuyClick() {
        EventReporter.report("TAG:AITIntroduceFragment", "购买...");
        // A tap on the tucked-away panel only slides it back. The order screen opens on a tap
        // while the panel is fully shown, and this commit, unlike openOrderProduct, does not
        // request the back stack.
        if (!isShown) {
            slideIn(slideDistance);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("is_edit","0");
            createFragmentBean().setFragment(new OrderAITProductFragment()).setBundle(bundle).commit();
        }

    }

    /**
     * Returns {width, height} of the default display in pixels; only the width is used, for
     * slideDistance.
     */
    private int[] getScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        mainActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeigh = dm.heightPixels;
        int[] res = {screenWidth, screenHeigh};
        return res;
    }


    private void slideOut(int distance) {
        // The flag flips before the 300 ms animation starts, so scroll events arriving
        // mid-animation don't restart it.
        isShown = false;
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.buyPanel, "translationX", 0.0f,
                distance);
        objectAnimator.setDuration(300);
        objectAnimator.start();

    }

    private void slideIn(int distance) {
        // Animates from the hidden offset back to 0, the reverse of slideOut.
        isShown = true;
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.buyPanel, "translationX", distance,
                0.0f);
        objectAnimator.setDuration(300);
        objectAnimator.start();

    }
}
