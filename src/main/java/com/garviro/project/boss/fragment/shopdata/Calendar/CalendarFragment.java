/*
 * Shows either a day picker or a month picker as child fragments in one container, and switches
 * between them with the day and month tabs. The stored FRAGMENT_TYPE setting picks the view that
 * opens first. The dialog closes when the close buttons or the header image are tapped. It also
 * closes when a child picker posts a CalenderDayBean or CalenderMonthBean on the event bus, since
 * picking a date is what ends the dialog.
 */
package com.garviro.project.boss.fragment.shopdata.Calendar;

import com.jakewharton.rxbinding.view.RxView;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.DialogCalenderBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.eventbusbean.CalenderDayBean;
import com.garviro.project.boss.bean.eventbusbean.CalenderMonthBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;

import rx.android.schedulers.AndroidSchedulers;

public class CalendarFragment extends BaseFragment {

    DialogCalenderBinding binding;
    /**
     * Index 0 holds the DayFragment and index 1 the MonthFragment. Every show and hide call below
     * uses these two positions, so the order of the add calls in loadData must not change.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and without attaching, and the root is returned to the base
        // class as the content view.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_calender, null, false);
        bindClicks();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();

        // Default styling marks Day as the active tab. The active tab gets white text on the blue
        // shape, and inactive tabs get dark gray text on the outline shape.
        binding.tvDay.setTextColor(Color.parseColor("#ffffff"));
        binding.tvMonth.setTextColor(Color.parseColor("#4A4A4A"));
        binding.tvDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_blue));
        binding.tvMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_kuang));

        fragments.add(new DayFragment());
        fragments.add(new MonthFragment());

        FragmentTransaction fragmentTransaction = getChildFragmentManager()
                .beginTransaction();

        // Both children go into the same container once. Switching later only shows or hides them,
        // so each keeps its own view and selection instead of being recreated.
        fragmentTransaction.add(R.id.flCanlenderDialog,fragments.get(0));
        fragmentTransaction.add(R.id.flCanlenderDialog,fragments.get(1));

        // The stored value defaults to 0. Only the values 2 and 3 open the month view; every other
        // value, 0 included, opens the day view.
        int fragment_type = PreferenceHelper.readInt(mainActivity, "FRAGMENT_TYPE", "FRAGMENT_TYPE", 0);
        if(fragment_type == 2 || fragment_type == 3){
            fragmentTransaction.show(fragments.get(1));
            fragmentTransaction.hide(fragments.get(0));
            // This commits even if the host state has already been saved, and accepts that the
            // change may be lost on restore instead of throwing.
            fragmentTransaction.commitAllowingStateLoss();
            binding.tvMonth.setTextColor(Color.parseColor("#ffffff"));
            binding.tvDay.setTextColor(Color.parseColor("#4A4A4A"));
            binding.tvSeason.setTextColor(Color.parseColor("#4A4A4A"));
            binding.tvMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_blue));
            binding.tvDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_kuang));
            binding.tvSeason.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_kuang));

        }else {
            fragmentTransaction.show(fragments.get(0));
            fragmentTransaction.hide(fragments.get(1));
            fragmentTransaction.commitAllowingStateLoss();
        }

        binding.calendOpenImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popBack();
            }
        });

        binding.tvDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A FragmentTransaction can be committed only once, so each tap builds a new one.
                FragmentTransaction fragmentTransaction = getChildFragmentManager().
                        beginTransaction();
                fragmentTransaction.show(fragments.get(0));
                fragmentTransaction.hide(fragments.get(1));
                fragmentTransaction.commitAllowingStateLoss();

                binding.tvDay.setTextColor(Color.parseColor("#ffffff"));
                binding.tvMonth.setTextColor(Color.parseColor("#4A4A4A"));
                binding.tvSeason.setTextColor(Color.parseColor("#4A4A4A"));
                binding.tvDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_blue));
                binding.tvMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_kuang));
                binding.tvSeason.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_kuang));

            }
        });

        binding.tvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentTransaction fragmentTransaction = getChildFragmentManager()
                        .beginTransaction();
                fragmentTransaction.show(fragments.get(1));
                fragmentTransaction.hide(fragments.get(0));
                fragmentTransaction.commitAllowingStateLoss();

                binding.tvMonth.setTextColor(Color.parseColor("#ffffff"));
                binding.tvDay.setTextColor(Color.parseColor("#4A4A4A"));
                binding.tvSeason.setTextColor(Color.parseColor("#4A4A4A"));
                binding.tvMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_blue));
                binding.tvDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_kuang));
                binding.tvSeason.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_kuang));

            }
        });
    }



    @Override
    public Object getEventTag() {
        return this;
    }



    /**
     * 交互逻辑
     */
    private void bindClicks() {

        // Turns off edge-swipe dismissal and the enter and exit animations for this dialog-style
        // fragment.
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);

        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap calls popBack only once.
        RxView.clicks(binding.tvClose)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    popBack();
                });

        RxView.clicks(binding.tvCloseTop)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    popBack();
                });
    }


    /**
     * CanlenderMothItemFragment posts this after a month is picked. It is delivered on the main
     * thread, so popBack can touch the fragment stack directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(CalenderMonthBean bean) {
        if (bean != null) {
            popBack();
        }
    }

    /**
     * CanlenderItemFragment posts this after a day is picked, and the dialog closes in the same
     * way as for a month.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(CalenderDayBean bean) {
        if (bean != null) {
            popBack();
        }
    }
}
