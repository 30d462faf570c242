/*
 * Shows two tappable labels that each ask the user for a set of runtime permissions through
 * RxPermissions and pass the result to a callback object. createContentView inflates and binds the
 * views, onClick picks the request by the tapped view's id, and onDestroyView releases the
 * bindings.
 */
package com.garviro.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.base.BaseFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class CameraRecognitionFragment extends BaseFragment{
	@Bind(R.id.chepaisaomiao)
	TextView chepaisaomiao;
	@Bind(R.id.space)
	View space;
	@Bind(R.id.erweimasaomiao)
	TextView erweimasaomiao;
	@Bind(R.id.allView)
	RelativeLayout allView;
	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.camera_recognition_fragment, null);
		ButterKnife.bind(this, view);
		// Consuming every touch on the root keeps touches from falling through to views drawn
		// underneath this fragment.
		allView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		return view;
	}

	@Override
	public void onLazyLoad() {
		super.onLazyLoad();

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@OnClick({R.id.chepaisaomiao, R.id.erweimasaomiao})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.chepaisaomiao://车牌扫描
				requestPlatePermissions();
				break;
			case R.id.erweimasaomiao://二维码扫描
				requestQrCodePermissions();
				break;
		}
	}

	private void requestQrCodePermissions() {
		// One-element array handed to the callback as a mutable int that starts at 0 on every tap;
		// each request method builds its own.
		final int[] isAuthorError = new int[]{0};

		RxPermissions mRxPermissions = new RxPermissions(activity);
		mRxPermissions.request(Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.CAMERA,
				Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.subscribe(new QrCodePermissionCallback(this, isAuthorError));
	}

	private void requestPlatePermissions() {
		final int[] isAuthorError = new int[]{0};

		RxPermissions mRxPermissions = new RxPermissions(activity);
		// Only camera and phone-state are requested here, without storage; RxPermissions emits a
		// single Boolean that is true only if every listed permission is granted.
		mRxPermissions.request(Manifest.permission.CAMERA,
				Manifest.permission.READ_PHONE_STATE)
				.subscribe(new PlatePermissionCallback(this, isAuthorError));
	}
}
