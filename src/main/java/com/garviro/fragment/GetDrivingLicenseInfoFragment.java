/*
 * Lets the user choose between scanning a vehicle licence and filling it in by hand.
 * createContentView inflates and binds the layout, blocks touches on its root, and then subscribes
 * to click streams. Cancel pops the back stack, scan requests three runtime permissions through
 * RxPermissions and hands the result to PermissionResultHandler, and manual entry adds
 * GetDrivingLicenseDataFragment over this one.
 */
package com.garviro.fragment;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garviro.R;
import com.garviro.base.BaseSwipeBackFragment;
import com.jakewharton.rxbinding.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class GetDrivingLicenseInfoFragment extends BaseSwipeBackFragment implements View.OnTouchListener {
    @Bind(R.id.createNewCar)
    TextView createNewCar;
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.get_driving_license_info_ActionBar)
    RelativeLayout getDrivingLicenseInfoActionBar;
    @Bind(R.id.title_Info)
    TextView titleInfo;
    @Bind(R.id.tagInfo)
    TextView tagInfo;
    @Bind(R.id.imageView1)
    ImageView imageView1;
    @Bind(R.id.ScanDrivingLicense)
    TextView ScanDrivingLicense;
    @Bind(R.id.Manual)
    TextView Manual;
    @Bind(R.id.get_driving_license_info_All)
    RelativeLayout getDrivingLicenseInfoAll;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.get_driving_license_info, null);
        ButterKnife.bind(this, view);
        getDrivingLicenseInfoAll.setOnTouchListener(this);
        // Must come after ButterKnife.bind, since the click streams are built on the bound views.
        bindRxClicks();
        return view;
    }

    private void bindRxClicks() {
        // debounce emits a click only after 500 ms without another one, and it emits on a
        // background scheduler, so observeOn moves back to the main thread before the back stack
        // is touched.
        RxView.clicks(cancel)
                .debounce(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> getActivity().getSupportFragmentManager().popBackStack());
        /*扫描行驶证*/
        RxView.clicks(ScanDrivingLicense)
                  .throttleFirst(5L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> requestPermissions());
        /*手动填写行驶证*/
        RxView.clicks(Manual)
                .debounce(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    GetDrivingLicenseDataFragment dataFragment = new GetDrivingLicenseDataFragment();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    // The data screen is added rather than replacing this one, under the tag and
                    // back-stack name "GetDrivingLicenseInfoFragment", so popping it returns to
                    // this screen.
                    transaction.add(R.id.realcontent_parent, dataFragment, "GetDrivingLicenseInfoFragment");
                    transaction.addToBackStack("GetDrivingLicenseInfoFragment");
                    transaction.commit();
                });
    }

    @Override
    public void onResumeLoad() {
        super.onResumeLoad();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    final void requestPermissions() {
        // A new one-element array is made for each call, so each request's handler starts from
        // zero and keeps its own count.
        int[] counter = {0};
        // All three permissions are asked for in one request, and the outcome goes to the handler
        // together with this fragment.
        new RxPermissions(activity)
                .request(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PermissionResultHandler(this, counter));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.get_driving_license_info_All:
                return true; //防止触摸穿透
        }
        return false;
    }
}
