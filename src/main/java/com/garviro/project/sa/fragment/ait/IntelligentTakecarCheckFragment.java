/*
 * Entry screen for the AIT check: the begin button opens IntelligentDetectionChooseFragment, and
 * the back button pops this screen. It hands the next screen is_next "0". That value makes the
 * later steps take the order code from the cached FlowControlBean and continue to the car photo
 * screen.
 */
package com.garviro.project.sa.fragment.ait;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.FragmentIntelligentTakecarCheckBinding;
import com.garviro.R;
import com.garviro.project_base_config.base.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class IntelligentTakecarCheckFragment extends BaseFragment {

    private FragmentIntelligentTakecarCheckBinding binding;
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intelligent_takecar_check, container,false);
        setupListeners();
        return binding.getRoot();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void setupListeners() {

        // Both buttons accept one tap per second.
        RxView.clicks(binding.btnBegin).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> openDetectionChoose());//开始
        RxView.clicks(binding.ivBack).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> onBackClick());//后退
    }

    private void onBackClick() {
        popBack();
    }

    private void openDetectionChoose() {

        Bundle bundle = new Bundle();
        bundle.putString("is_next","0");
        // Committed into the realcontent container without a back stack request, unlike the choose
        // screen's own push to the insert step.
        createFragmentBean().setFrameID(R.id.realcontent).setFragment(new IntelligentDetectionChooseFragment()).setBundle(bundle).commit();
    }

}
