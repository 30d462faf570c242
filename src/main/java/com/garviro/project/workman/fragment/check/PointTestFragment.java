/*
 * Shows a test screen with a back button and three images, each opening PointTestStepFragment for
 * step 1, 2 or 3. The chosen step is added to this fragment's own arguments, which are then handed
 * to the step fragment.
 */
package com.garviro.project.workman.fragment.check;

import com.jakewharton.rxbinding.view.RxView;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.FragmentWkPointTestBinding;
import com.garviro.R;
import com.garviro.project_base_config.base.BaseFragment;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class PointTestFragment extends BaseFragment {
    private FragmentWkPointTestBinding binding;



    @Override
    public View createContentView(final LayoutInflater inflater,
                                  final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wk_point_test, container, false);
        bindClickListeners();
        return binding.getRoot();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void bindClickListeners() {
        // throttleFirst lets one click per second through on each button.
        RxView.clicks(binding.imageBack).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> popBack());

        RxView.clicks(binding.imageFirst).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> openTestStep(1));

        RxView.clicks(binding.imageSecond).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> openTestStep(2));

        RxView.clicks(binding.imageThird).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> openTestStep(3));

    }

    private void openTestStep(int step) {
        Bundle arguments = getArguments();
        // This writes into this fragment's own arguments Bundle, which must be non-null. A later
        // tap overwrites "step" in the same Bundle.
        arguments.putInt("step",step);
        PointTestStepFragment pointTestStepFragment = new PointTestStepFragment();
        // The step screen goes into the R.id.realcontent container and onto the back stack, so
        // back returns here.
        createFragmentBean().setFrameID(R.id.realcontent).
                setFragment(pointTestStepFragment).
                setBundle(arguments).
                setAddToBackStack(true).
                commit();

    }
}
