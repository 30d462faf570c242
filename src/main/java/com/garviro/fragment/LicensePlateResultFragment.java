/*
 * Shows a recognised licence plate and lets the user accept it, switch to manual entry, retake it
 * or go back. createContentView reads the plate text and image path from the arguments and
 * displays the plate with a middle dot inserted. onClick stores a LicensePlateResulBean in
 * AppDataStore and opens AddOrderSelectService for the accept and manual choices, while retake
 * pops this fragment and starts the camera activity again.
 */
package com.garviro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.base.AppDataStore;
import com.garviro.base.BaseSwipeBackFragment;
import com.garviro.bean.LicensePlateResulBean;
import com.kernal.plateid.MemoryCameraActivity;
import com.kernal.plateid.RecogService;

public class LicensePlateResultFragment extends BaseSwipeBackFragment implements View.OnClickListener, View.OnTouchListener {
    /**
     * Raw plate text from the arguments; only the formatted copy is displayed, and onClick stores
     * this unformatted value.
     */
    private String carNumber;
    private String imagePath;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.license_plate_result, null);
        if (getArguments() != null) {
            carNumber = getArguments().getString("carNumber");
            imagePath = getArguments().getString("path");
        }
        // split("") gives one string per character, with a leading empty string on some Java
        // versions; the loop below uses split[0].isEmpty() to handle both cases.
        final String[] split = carNumber.split("");
        View cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
        View repeat = view.findViewById(R.id.repeat);
        View tv_YES = view.findViewById(R.id.Yes);
        tv_YES.setOnClickListener(this);
        final View tv_Manual = view.findViewById(R.id.Manual);
        tv_Manual.setOnClickListener(this);
        repeat.setOnClickListener(this);
        TextView plate = (TextView) view.findViewById(R.id.tv_LicensePlate);
        // Plates of two characters or fewer keep the layout's text. Example for "AB1234" without a
        // leading empty entry: k runs 1 to 6, giving "A", then "AB·", then "AB·1234"; with a
        // leading empty entry k equals i, and the result is the same.
        if (carNumber.length() > 2) {
            // This local shadows the field, so the stored plate text keeps no dot.
            String carNumber = "";
            for (int i = 0; i < split.length; i++) {
                int k = split[0].isEmpty() ? i : i + 1;
                if (k == 0) {
                    carNumber = split[i];
                } else if (k == 1) {
                    carNumber = split[i];
                } else if (k == 2) {
                    // A middle dot is appended after the second character of the plate.
                    carNumber += split[i] + "·";
                } else {
                    carNumber += split[i];
                }
            }
            plate.setText(carNumber);
        }
        /*主界面禁止点击*/
        View LicensePlateResulAll = view.findViewById(R.id.license_plate_result_All);
        // Only the root registers onTouch, which consumes its touches so taps on blank areas do
        // not reach the views beneath this fragment.
        LicensePlateResulAll.setOnTouchListener(this);
        return view;
    }

    @Override
    public void onResumeLoad() {
        super.onResumeLoad();
    }

    @Override
    public void onClick(View v) {
        // The bean is filled before the switch, but only the Yes and Manual branches store it.
        Bundle bundle = new Bundle();
        LicensePlateResulBean licensePlateRes = new LicensePlateResulBean();
        licensePlateRes.setCarNumber(carNumber);
        licensePlateRes.setPath(imagePath);
        switch (v.getId()) {
            case R.id.cancel:
                activity.getSupportFragmentManager().popBackStack();
                break;
            case R.id.Yes:
                licensePlateRes.setIsManual(false);
                // The bean is stored under the key "LicensePlateResulBean" with isManual false;
                // AddOrderSelectService is opened with selectType "scanning".
                AppDataStore.getInstance().put("LicensePlateResulBean", licensePlateRes);
                bundle.putString("selectType", "scanning");
                createAddFragmentBean().setFrameID(R.id.realcontent_parent).setBundle(bundle).setFragment(new AddOrderSelectService()).commit();
                break;
            case R.id.repeat:
                retakePlate();
                break;
            case R.id.Manual:
                // Same hand-off as Yes; the only difference is that isManual is true.
                licensePlateRes.setIsManual(true);

                AppDataStore.getInstance().put("LicensePlateResulBean", licensePlateRes);
                bundle.putString("selectType", "scanning");
                createAddFragmentBean().setFrameID(R.id.realcontent_parent).setBundle(bundle).setFragment(new AddOrderSelectService()).commit();
                break;
        }

    }

    /**
     * 返回并重新打开相机
     */
    public void retakePlate() {
        // Pops this fragment before launching the camera, so the old result is no longer on the
        // stack.
        activity.getSupportFragmentManager().popBackStack();
        openCamera();
    }

    public void openCamera() {
        Intent intent = new Intent();
        // The static RecogService.recogModel flag is set to true before MemoryCameraActivity
        // starts with the "camera" extra set.
        RecogService.recogModel = true;
        intent.putExtra("camera", true);
        intent.setClass(activity.getApplicationContext(), MemoryCameraActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (v.getId()) {
            case R.id.license_plate_result_All:
                return true;  /*屏蔽事件，blank无法把事件传递到下层，*/
        }
        return false;
    }
}
