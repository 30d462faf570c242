/*
 * Collects a text note and up to eight photos for a failed inspection of one order. Photos sit in
 * the public pictures directory under names made with CredentialEncoder.md5 from the slot number
 * and order code, so the files themselves form the list. initFragment and refreshImageList show
 * whichever slot files exist; takePhoto fills the first free slot through the camera, and onResume
 * redraws after the camera returns. finish posts the note with the order code on the EventBus and
 * closes the screen.
 */
package com.garviro.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.base.BaseFragment;
import com.garviro.bean.QIUnqualifiedInfoBean;
import com.garviro.util.BitmapLoader;
import com.garviro.util.CredentialEncoder;
import com.garviro.util.DialogUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 不合格信息录入界面
 */
public class QIUnqualifiedInfoFragment extends BaseFragment implements View.OnTouchListener {

	@Bind(R.id.cancel)
	TextView cancel;
	@Bind(R.id.get_body_info_ActionBar)
	RelativeLayout getBodyInfoActionBar;
	@Bind(R.id.inspect_camera)
	ImageView inspectCamera;
	@Bind(R.id.tv_camera)
	TextView tvCamera;
	@Bind(R.id.HSV_mmHorizontalScrollView)
	HorizontalScrollView HSVMmHorizontalScrollView;
	@Bind(R.id.edt_info)
	EditText edtInfo;
	@Bind(R.id.finish)
	TextView finish;
	@Bind(R.id.addInfo)
	TextView addInfo;
	@Bind(R.id.mmHorizontalScrollView)
	LinearLayout mmHorizontalScrollView;
	@Bind(R.id.All)
	RelativeLayout All;
	/**
	 * imageFile is the last slot file takePhoto looked at; onResume checks it after the camera
	 * returns.
	 */
	String imageIndexText;
	File imageFile;
	File imageDir;

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.q_i_unqualified_info_fragment, null);
		ButterKnife.bind(this, view);
		initFragment();
		All.setOnTouchListener(this);
		return view;
	}

	@OnClick({R.id.cancel, R.id.inspect_camera, R.id.finish})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.cancel:
				getActivity().getSupportFragmentManager().popBackStack();
				break;
			case R.id.inspect_camera:
				takePhoto();
				break;
			case R.id.finish:
				// The event carries the text and the order code joined by "&&", e.g. "scratch" for
				// order "X9" gives "scratch&&X9".
				EventBus.getDefault().post(new QIUnqualifiedInfoBean(edtInfo.getText().toString() + "&&" + getArguments().getString("orderCode")));
				getActivity().getSupportFragmentManager().popBackStack();
				break;
			default:
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		System.out.println("666u1");
		// imageFile stays null until the first takePhoto, so an earlier resume keeps the
		// thumbnails initFragment drew.
		if (imageFile != null) {
			// A cancelled capture leaves the created file empty; remove it so the slot stays free.
			if (imageFile.exists() && imageFile.length() == 0) {
				imageFile.delete();
			}
			refreshImageList();
		}

	}

	final void initFragment() {
		mmHorizontalScrollView.removeAllViews();
		// Called from createContentView on the main thread, so the runnable runs at once and
		// imageDir is set before takePhoto can use it.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				imageDir = new File(Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_PICTURES);
				for (int i = 0; i < 8; i++) {
					// Slot i+1 is named from md5 of the slot number followed by the order code,
					// e.g. "3X9" for slot 3 of order "X9".
					File file = new File(imageDir, CredentialEncoder.md5((i + 1) + getArguments().getString("orderCode")));
					if (file.exists()) {
						ImageView imageView = new ImageView(activity);
						imageView.setImageURI(Uri.fromFile(file));
						mmHorizontalScrollView.addView(imageView);
					}
				}
			}
		});
	}

	private void takePhoto() {
		imageIndexText = null;
		// Takes the first missing slot file: with slots 1 to 3 present, slot 4 is created and
		// imageIndexText becomes "4". If all eight exist the limit dialog shows and no capture
		// starts.
		for (int i = 0; i < 8; i++) {
			imageFile = new File(imageDir, CredentialEncoder.md5((i + 1) + getArguments().getString("orderCode")));
			if (i == 7 && imageFile.exists()) {
				DialogUtil.showDialog(activity, "#8ECB54", "提示", "图片上传数量上限", "知道了");
				break;
			}
			if (!imageFile.exists()) {
				System.out.println("生成的订单号是：" + ((i + 1) + getArguments().getString("orderCode")));
				System.out.println("生成的MD5是：" + CredentialEncoder.md5((i + 1) + getArguments().getString("orderCode")));
				System.out.println("图片的路径是2：" + imageFile.getAbsolutePath().toString());
				imageIndexText = (i + 1) + "";
				// A failure to create the file or start the camera is reported in a dialog, so no
				// photo is taken and the loop still stops.
				try {
					imageFile.createNewFile();
					// The empty file is made first so the slot counts as taken; onResume deletes
					// it if nothing was written.
					startActivityForResult(BitmapLoader.createCaptureIntent(imageFile), 222);
				} catch (Exception e) {
					imageFile.delete();
					DialogUtil.showDialog(activity, "#8ECB54", "提示", "无法拍照", "知道了");
				}
				break;
			} else continue;
		}
	}

	private void refreshImageList() {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				mmHorizontalScrollView.removeAllViews();
				for (int i = 0; i < 8; i++) {
					// Builds the same path as imageDir instead of reading that field.
					File imageFile = new File(Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_PICTURES, CredentialEncoder.md5((i + 1) + getArguments().getString("orderCode")));
					if (imageFile.exists()) {
						ImageView imageView = new ImageView(activity);
						imageView.setImageURI(Uri.fromFile(imageFile));
						mmHorizontalScrollView.addView(imageView);
					}
				}

			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Touches on the root are consumed so they stop there; other views get false and handle
		// them normally.
		switch (v.getId()) {
			case R.id.All:
				return true;
		}
		return false;
	}
}
