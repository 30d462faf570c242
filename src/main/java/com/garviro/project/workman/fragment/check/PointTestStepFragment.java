/*
 * Introduces one of three inspection steps before its item list opens. The step from the arguments
 * sets the number, colours, drawables, title and time hint shown. Start opens
 * PointTestListFragment for the same step with the same argument bundle, skip opens this screen
 * again for the next step, and back calls popBack. Clicks are throttled to one per second.
 */
package com.garviro.project.workman.fragment.check;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.FragmentWkPointTestStepBinding;
import com.garviro.R;
import com.garviro.project_base_config.base.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class PointTestStepFragment extends BaseFragment {

    private FragmentWkPointTestStepBinding binding;
    private int step;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wk_point_test_step, container, false);
        initClicks();
        // step is read before updateContent, which depends on it. The click handlers only use it
        // when they fire, so they can be wired first.
        step = getArguments().getInt("step");
        updateContent();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initClicks() {
        RxView.clicks(binding.back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> popBack());
        RxView.clicks(binding.startTest)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> openListFragment());
        RxView.clicks(binding.skipStep)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> openNextStep());
    }

    /**
     * Writes the next step straight into this fragment's own argument bundle and passes that
     * bundle on, then calls popBack after the commit. Step 3 has no case here, and updateContent
     * hides the skip button for step 3, so skipping ends at step 2.
     */
    private void openNextStep() {
        Bundle arguments = getArguments();
        PointTestStepFragment fragment = new PointTestStepFragment();
        switch (step) {
            case 1:
                arguments.putInt("step", 2);
                createFragmentBean()
                        .setFrameID(R.id.realcontent)
                        .setFragment(fragment)
                        .setBundle(arguments)
                        .setAddToBackStack(true)
                        .commit();
                popBack();
                break;
            case 2:
                arguments.putInt("step", 3);
                createFragmentBean()
                        .setFrameID(R.id.realcontent)
                        .setFragment(fragment)
                        .setBundle(arguments)
                        .setAddToBackStack(true)
                        .commit();
                popBack();
                break;
        }
    }

    private void openListFragment() {
        // Writes this fragment's step back into the bundle. openNextStep may have changed that
        // value, and the list fragment reads both step and orderCode from this same bundle.
        getArguments().putInt("step", step);
        PointTestListFragment fragment = new PointTestListFragment();
        // All three cases open the list fragment the same way. A step outside 1 to 3 opens
        // nothing.
        switch (step) {
            case 1:
                createFragmentBean()
                        .setFrameID(R.id.realcontent)
                        .setFragment(fragment)
                        .setBundle(getArguments())
                        .setAddToBackStack(true)
                        .commit();
                break;
            case 2:
                createFragmentBean()
                        .setFrameID(R.id.realcontent)
                        .setFragment(fragment)
                        .setBundle(getArguments())
                        .setAddToBackStack(true)
                        .commit();
                break;
            case 3:
                createFragmentBean()
                        .setFrameID(R.id.realcontent)
                        .setFragment(fragment)
                        .setBundle(getArguments())
                        .setAddToBackStack(true)
                        .commit();
                break;
        }
    }

    private void updateContent() {
        // The raw step number is always shown, even in the default branch, which otherwise repeats
        // the step 1 look.
        binding.stepNumber.setText(String.valueOf(step));
        switch (step) {
            case 1:
                binding.stepNumber.setTextColor(Color.parseColor("#ABC4F7"));
                binding.stepBackground.setBackgroundResource(R.drawable.ic_test_bg_1);
                binding.stepIcon.setImageResource(R.drawable.ic_round_blue);
                binding.stepTitle.setText("发动机舱");
                binding.timeHint.setText("（预计需要15分钟左右的时间）");
                break;
            case 2:
                binding.stepNumber.setTextColor(Color.parseColor("#F9C877"));
                binding.stepBackground.setBackgroundResource(R.drawable.ic_test_bg_2);
                binding.stepIcon.setImageResource(R.drawable.ic_round_orange);
                binding.stepTitle.setText("车辆外部");
                binding.timeHint.setText("（预计需要20分钟左右的时间）");
                break;
            case 3:
                binding.stepNumber.setTextColor(Color.parseColor("#FF6064"));
                // Only step 3 hides the skip button, since openNextStep has no step beyond 3 to go
                // to.
                binding.skipStep.setVisibility(View.GONE);
                binding.stepBackground.setBackgroundResource(R.drawable.ic_test_bg_3);
                binding.stepIcon.setImageResource(R.drawable.ic_round_pink);
                binding.stepTitle.setText("车辆内部");
                binding.timeHint.setText("（预计需要15-20分钟左右的时间）");
                break;
            default:
                binding.stepNumber.setTextColor(Color.parseColor("#ABC4F7"));
                binding.stepBackground.setBackgroundResource(R.drawable.ic_test_bg_1);
                binding.stepIcon.setImageResource(R.drawable.ic_round_blue);
                binding.stepTitle.setText("发动机舱");
                binding.timeHint.setText("（预计需要15分钟左右的时间）");
                break;
        }
    }

}
