/*
 * Shows a licence plate read by the camera scanner and starts an order from it. loadData restores
 * the plate number and colour from the beans shared through ObjectCache. A rescan launches
 * MemoryCameraActivity with request code 200, and onActivityResult writes the scanned number,
 * image path and colour into the cached UploadBean before repainting the plate. Confirming
 * validates the displayed text, starts the plate image upload, then posts the number to the user
 * query endpoint: a "200" answer opens the existing-customer screens, and any other answer or a
 * failure opens new-customer entry. The target screen depends on the channel in the cached
 * FlowControlBean, and both beans are read again by later screens.
 */
package com.garviro.project.sa.fragment.openorder;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.lixiang.okhttputil.utils.ToastUtil;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.ScanPlateResultBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.bean.otherbean.FlowControlBean;
import com.garviro.project.sa.bean.otherbean.UploadBean;
import com.garviro.project.sa.bean.urlbean.UploadImageBean;
import com.garviro.project.sa.bean.urlbean.UserQueryBean;
import com.garviro.project.sa.fragment.openorder.repair.OldCustomerInfoFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.FileUtil;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.LicensePlateValidator;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;
import com.kernal.plateid.MemoryCameraActivity;
import com.kernal.plateid.RecogService;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class ScanPlateResultFragment extends BaseFragment {

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// binding must be assigned before bindEvents, because every subscription there is made on
		// a view of the binding.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_scan_plate_result, container, false);
		bindEvents();
		return binding.getRoot();
	}

	@Override
	public void loadData() {
		// Both beans come from the shared ObjectCache under the keys "flowControlBean" and
		// "uploadbean", and later screens read the same keys. Changes made to them here are
		// therefore seen by those screens.
		flowControlBean = (FlowControlBean) ObjectCache.getInstance().get("flowControlBean");
		uploadBean = (UploadBean) ObjectCache.getInstance().get("uploadbean");
		// When nothing was cached, uploadBean stays null and the plate view keeps its layout
		// defaults until a scan returns.
		if (uploadBean != null){
			if (!TextUtils.isEmpty(uploadBean.getCar_number())){
				binding.tvCarNumber.setText(uploadBean.getCar_number());
			}
			if (!TextUtils.isEmpty(uploadBean.getPlate_color())){
				applyPlateColor(uploadBean.getPlate_color());
			}
		}
	}

	@Override
	public Object getEventTag() {
		return this;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		EventReporter.report("TAG:ScanPlateResultFragmentcamera666 onActivityResult", "come2 " + "requestCode:"+requestCode+" resultCode:"+resultCode);
		// Creating and caching a bean here lets a scan be stored even when loadData found none, so
		// later readers of "uploadbean" still see the scan.
		if (uploadBean == null){
			uploadBean = new UploadBean();
			ObjectCache.getInstance().put("uploadbean",uploadBean);
		}
		// Only result code 200 is handled. Any other result code leaves the bean and the view
		// unchanged and shows no toast.
		if (resultCode == 200) {
			// Only the number extra decides success; the path and colour extras are read in the
			// same branch.
			if (null != data && !TextUtils.isEmpty(data.getCharSequenceExtra("number"))) {
				EventReporter.report("onActivityResult 200", "" + data.getCharSequenceExtra("number"));
				EventReporter.report("onActivityResult 200", "" + data.getCharSequenceExtra("path"));
				EventReporter.report("onActivityResult 200", "" + data.getCharSequenceExtra("color"));
				EventReporter.report("onActivityResult 200", "" + data.getCharSequenceExtra("bodyColorCode"));
				uploadBean.setCar_number((data.getCharSequenceExtra("number")).toString());
				// The path saved as plate_images_local is the file that uploadImage("plate") sends
				// and that deleteTempImages later removes.
				uploadBean.setPlate_images_local((data.getCharSequenceExtra("path")).toString());
				uploadBean.setPlate_color( (data.getCharSequenceExtra("color")).toString() );
				binding.tvCarNumber.setText(uploadBean.getCar_number());
				applyPlateColor(uploadBean.getPlate_color());
			} else {
				ToastUtil2.showToast(mainActivity, "扫描失败,请重试...");
			}
		}

	}

	private void bindEvents() {
		//菊花dialog按返回键事件处理
		loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// The back key dismisses the dialog and cancels every request tagged with
				// getEventTag(), which is this fragment, so the user query stops.
				if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
					loadingDialog.dismiss();
					//取消网络请求
					OkHttpUtils.getInstance().cancelTag(getEventTag());
				}
				// Returning true consumes every key, so other keys do nothing while the dialog is
				// showing.
				return true;
			}
		});

		// 返回按钮
		RxView.clicks(binding.imageBack).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> popBack());

		// 重新扫描车牌
		RxView.clicks(binding.llScanAgain).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
					// A rescan goes through the camera permission request before the camera opens.
					scanPlate();
				});
		// 确认开单按钮
		RxView.clicks(binding.confirmButton).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
					// throttleFirst drops further taps for one second, so a quick double tap sends
					// a single query.
					queryUserByPlate();
				});
	}

	private void scanPlate() {
		// openCamera is passed as the callback of the permission request rather than called
		// directly.
		appHelper.requestCameraPermission(() -> openCamera());
	}

	private void openCamera() {
		Intent mIntent = new Intent();
		// The static recogModel flag on RecogService is set before MemoryCameraActivity is
		// started.
		RecogService.recogModel = true;
		mIntent.putExtra("camera", true);
		mIntent.setClass(mainActivity.getApplicationContext(), MemoryCameraActivity.class);
		// The request code is 200, but onActivityResult tests the result code against 200, not the
		// request code.
		startActivityForResult(mIntent, 200);
	}

	private UploadBean uploadBean;
	private FlowControlBean flowControlBean;
	/**
	 * 车牌查询
	 */
	private void queryUserByPlate() {
		// The text shown holds either the cached number or the last scanned number.
		String car_number = binding.tvCarNumber.getText().toString().trim();
		if (car_number == null) {
			ToastUtil.showToast(mainActivity, "车牌号不能为空");
		} else if (car_number.length() < 7 || !LicensePlateValidator.isLicensePlate(car_number)) {//车牌号格式不正确
			ToastUtil.showToast(mainActivity, "车牌号不正确,请重新扫描");
		} else {
			//上传车牌图片
			uploadImage("plate");
			//上传车牌
			uploadBean.setCar_number(car_number.toUpperCase());
			// The image upload is started first and the query is not made to wait for it.
			// cars_images is set whenever the upload answers, which may be after the next screen
			// has opened.
			loadingDialog.show();
			LinkedHashMap<String, String> params = new LinkedHashMap<>();
			// The number sent is the upper-cased one, so "abc1234" is sent as "ABC1234".
			params.put("car_number", uploadBean.getCar_number());
			//okhttp-utils
			OkHttpUtils
					.post()
					.tag(this)
					.params(params)
					.url(NetWorkURLBean.USER_QUERY)
					.build()
					.isOpenCache(false)
					.execute(new Callback() {
						@Override
						public void onResponse(Object response) {
							handleResponse((String) response);
						}

						public void handleResponse(String response) {
							//隐藏LoadingDialog
							if (loadingDialog != null) {
								loadingDialog.dismiss();
							}
							// The dialog is dismissed before routing, so it is not left over the
							// next fragment.
							handleQueryResponse(response);
						}

						@Override
						public void onError(Call call, Exception e) {
							if (loadingDialog != null) {
								loadingDialog.dismiss();
							}
							// Any request failure is handled like an unknown plate: the cached
							// customer is cleared and new-customer entry opens.
							goToNewCustomer();
						}
					});
		}
	}

	/**
	 * 上传图片
	 * @param type
	 */
	private void uploadImage(final String type){
		// files stays "" for any type other than "vin" or "plate"; this screen only passes
		// "plate".
		String files = "";
		if (TextUtils.equals("vin", type)){
			files = uploadBean.getVin_images_local();
		}else if(TextUtils.equals("plate", type)){
			files = uploadBean.getPlate_images_local();
		}
		// Sends a multipart POST that carries the image under the field "file[]", named after the
		// type, for example "plate.jpeg".
		OkHttpUtils
				.post()
				.addParams("type", "img")
				.addFile("file[]", type + ".jpeg", new File(files))
				.url(NetWorkURLBean.UPLOAD_FILE)
				.build()
				.execute(new Callback() {
					@Override
					public void inProgress(float progress) {
						super.inProgress(progress);
						System.out.println("progress:"+progress);
					}

					@Override
					public Object parseNetworkResponse(Response response) throws IOException {
						// The body is read as a string, so onResponse receives the raw JSON text.
						return response.body().string();
					}

					@Override
					public void onError(Call call, Exception e) {
						try {
							// The local images are deleted whether the upload fails or succeeds.
							// Any exception from starting the delete is swallowed here.
							deleteTempImages();
						} catch (Exception ex) {
						}
					}

					@Override
					public void onResponse(Object response) {
						//删除本地图片
						deleteTempImages();
						EventReporter.report("TAG:ScanPlateResultFragment", "response----"+response);
						if (response != null){
							try {
								JSONObject data = new JSONObject(response.toString());
								// The code is compared as the string "200". A missing "code"
								// throws JSONException, which is printed, and the image names are
								// then left unset.
								String code = data.getString("code");
								if (TextUtils.equals("200", code)){
									//获取返回的图片url
									String names = new Gson().fromJson(response.toString(), UploadImageBean.class).getData().getNames();
									if (TextUtils.equals(type, "plate")){
										// A plate upload fills cars_images and a vin upload fills
										// vin_images.
										uploadBean.setCars_images(names);
									}else if(TextUtils.equals(type, "vin")){
										uploadBean.setVin_images(names);
									}
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
				});
	}

	/**
	 * 删除图片
	 */
	private void deleteTempImages() {
		//删除缓存
		new Thread(()->{
			// Runs on a new thread that reads the uploadBean paths when it runs, not when it is
			// started.
			if (!TextUtils.isEmpty(uploadBean.getVin_images_local())) {
				FileUtil.deleteFile(new File(uploadBean.getVin_images_local()));
			}
			if (!TextUtils.isEmpty(uploadBean.getPlate_images_local())) {
				FileUtil.deleteFile(new File(uploadBean.getPlate_images_local()));
			}
			// The "wtimage" folder under external storage is also deleted, whichever image was
			// uploaded.
			String wtimage = Environment.getExternalStorageDirectory() + File.separator + "wtimage";
			FileUtil.deleteFile(new File(wtimage));
			EventReporter.report("TAG:ScanPlateResultFragment", "删除了照片");
		}).start();
	}

	/**
	 * Code "200" routes to the existing-customer flow; any other code, or a null body, routes to
	 * the new-customer flow. A missing "code" or "msg" throws JSONException, which also routes to
	 * the new-customer flow, as a failed request does.
	 */
	private void handleQueryResponse(String response) {
		EventReporter.report("TAG:ScanPlateResultFragment", response);
		try {
			if (response != null){
				JSONObject data = new JSONObject(response);
				String errorCode = data.getString("code");
				String errorString = data.getString("msg");
				if (TextUtils.equals("200", errorCode)) {
					UserQueryBean userQueryBean = new Gson().fromJson(response, UserQueryBean.class);
					goToOldCustomer(userQueryBean);
				} else{//新用户
					goToNewCustomer();
				}
			}else {
				goToNewCustomer();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			goToNewCustomer();
		}
	}

	private void goToNewCustomer() {
		// Removing "userQueryBean" and blanking the appointment projects, parts and repair
		// description keeps a previous customer's data out of the new order.
		ObjectCache.getInstance().remove("userQueryBean");
		uploadBean.setAppointmentproject("");
		uploadBean.setAppointmentparts("");
		uploadBean.setRepair_describe("");
		flowControlBean.setNewCustomer(true);
		// Channels 0 and 1 both open InputUserInfoFragment and channel 2 opens type selection. Any
		// other channel value opens nothing.
		if (flowControlBean.getChannel() == 0){
			addFragment(new InputUserInfoFragment(), null);
		}else if (flowControlBean.getChannel() == 1){
			addFragment(new InputUserInfoFragment(), null);
		}else if (flowControlBean.getChannel() == 2){
			addFragment(new SelectionOrderTypeFragment(),null);
		}
	}

	private void goToOldCustomer(UserQueryBean userQueryBean) {
		// For a known customer, the cached "closebean" is removed instead. The query result is
		// passed as the serializable argument "userQueryBean".
		ObjectCache.getInstance().remove("closebean");
		flowControlBean.setNewCustomer(false);
		Bundle arguments = new Bundle();
		arguments.putSerializable("userQueryBean", userQueryBean);
		if (flowControlBean.getChannel() == 0){
			addFragment(new OldCustomerInfoFragment(), arguments);
		}else if (flowControlBean.getChannel() == 1){
			addFragment(new OldCustomerInfoFragment(), arguments);
		}else if (flowControlBean.getChannel() == 2){
			// SelectionOrderTypeFragment forwards these same arguments to OldCustomerInfoFragment
			// through getArguments.
			addFragment(new SelectionOrderTypeFragment(),arguments);
		}
	}

	private ScanPlateResultBinding binding;

	private void applyPlateColor(String plateColor) {
		//根据车牌颜色动态调节车牌文字颜色
		switch (plateColor) {
			case "蓝":
				binding.imagePlateBg.setImageResource(R.drawable.ic_plate_bg_blue);
				binding.tvCarNumber.setTextColor(Color.parseColor("#FFFFFF"));
				break;
			case "黑":
				binding.imagePlateBg.setImageResource(R.drawable.ic_plate_bg_black);
				binding.tvCarNumber.setTextColor(Color.parseColor("#FFFFFF"));
				break;
			case "白":
				binding.imagePlateBg.setImageResource(R.drawable.ic_plate_bg_white);
				binding.tvCarNumber.setTextColor(Color.parseColor("#000000"));
				break;
			case "黄":
				binding.imagePlateBg.setImageResource(R.drawable.ic_plate_bg_yellow);
				binding.tvCarNumber.setTextColor(Color.parseColor("#000000"));
				break;
			case "绿":
				binding.imagePlateBg.setImageResource(R.drawable.ic_plate_bg_green);
				binding.tvCarNumber.setTextColor(Color.parseColor("#000000"));
				break;
			case "黄绿":
				binding.imagePlateBg.setImageResource(R.drawable.ic_plate_bg_green);
				binding.tvCarNumber.setTextColor(Color.parseColor("#000000"));
				break;
			default:
				binding.imagePlateBg.setImageResource(R.drawable.ic_plate_bg_blue);
				binding.tvCarNumber.setTextColor(Color.parseColor("#FFFFFF"));
				break;
		}
	}
}
