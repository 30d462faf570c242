/*
 * Shows one work order, lets the mechanic start it, attach photos and videos, and finish it.
 * createContentView reads the order string from the arguments, binds the views and picks a layout
 * mode. onLazyLoad then fetches the order through submitOrderRequest, and OrderQueryCallback
 * stores it in orderBean and posts SHOW_ORDER to uiHandler, which fills the views. Media live in
 * imageDir as slot files named slot number plus orderCode: eight photo slots and three video
 * slots. Finishing chains uploadImages, UploadImagesCallback, uploadVideos, UploadVideosCallback,
 * uploadOrderImages and UploadOrderCallback, passing stored names through imagesPath and
 * videoPath.
 */
package com.garviro.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.base.BaseFragment;
import com.garviro.bean.OrderMessageItemBean;
import com.garviro.bean.PlayVideoBean;
import com.garviro.carousel.PictureShowMainActivity;
import com.garviro.mechanic.ReplyCode;
import com.garviro.project_base_config.widget.numberprogressbar.NumberProgressBar;
import com.garviro.project_base_config.widget.numberprogressbar.OnProgressBarListener;
import com.garviro.ui.RecordMainActivity;
import com.garviro.util.BitmapLoader;
import com.garviro.util.DialogUtil;
import com.garviro.util.FileUploader;
import com.garviro.util.FileUtil;
import com.garviro.util.ToastUtil;
import com.garviro.util.VideoThumbUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Request;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class OrderMessageItemFragment extends BaseFragment implements
		View.OnClickListener, View.OnTouchListener, OnProgressBarListener {

	/**
	 * 是否可以点击当前的标题
	 */
	private boolean titleTouchable = true;

	private boolean actionBarTouchable = true;

	private boolean imageTouchable = true;

	private boolean tabTouchable = true;

	/**
	 * 横向滚动控件
	 */
	LinearLayout horizontalContainer;

	/**
	 * Row of photo and video thumbnails; it is cleared and rebuilt from the slot files each time
	 * the construction-info tab is chosen.
	 */
	LinearLayout imageContainer;

	View hsvContainer;

	/**
	 * 施工信息和详细信息容器
	 */
	View constructionItemView, detailedItemView;

	/**
	 * 滑动View 父容器
	 */
	View scrollParent;

	/**
	 * 横向滚动的每一个item 总的容器
	 */
	private View messageAllView;

	/**
	 * 每一个item的一个头
	 */
	private View infoTitleLayout;

	/**
	 * Heading of the sliding info panel; each tab click sets it to that tab's name.
	 */
	private TextView infoTitleText;

	/**
	 * 点击的那个
	 */
	private View pendingView;

	/**
	 * Tab last disabled by switchTab. slideOutPanel re-enables it and greys its label, so a tab
	 * must have been chosen before the panel is slid out.
	 */
	private View selectedTab;

	/**
	 * 缩放动画
	 */
	private Animation scaleAnimation;

	/**
	 * Loading 视图
	 */
	View loadingIndicator;

	/**
	 * 进度条
	 */
	NumberProgressBar progressBar;

	/**
	 * Order fields filled by UiHandler on SHOW_ORDER.
	 */
	TextView orderCodeText, mechanicNameText, serviceItemsText, carInfoText,
			licensePlateText, statusText;

	ImageView logoImage;

	/**
	 * startButton is shown only while the order status is the queued value, and StartOrderCallback
	 * hides it. actionBarSelect is the sliding panel's container, and getImgView is revealed
	 * together with the thumbnail strip.
	 */
	View startButton, actionBarSelect, getImgView;

	/**
	 * imgTab1 to imgTab4 are the tab icons that switchTab enables and disables. Each tab's label
	 * is the second child of its RelativeLayout parent.
	 */
	private View cancelView, addSuppliesView, imgTab1, imgTab2, imgTab3,
			imgTab4;

	/**
	 * Work timer; UiHandler starts it from the elapsed time while the order is under construction
	 * and stops it otherwise.
	 */
	Chronometer timer;

	/**
	 * 施工耗材
	 */
	List<String> materialList;

	/**
	 * Holds the label/value rows built by createInfoItem; every tab click empties it before adding
	 * its own rows.
	 */
	private LinearLayout actionBarItemContainer;

	/**
	 * Both are set by OrderQueryCallback and shown as rows by the fourth tab; salesPerson becomes
	 * "" when the reply has no seller.
	 */
	String remarkInfo, salesPerson;

	/**
	 * Stays null until an order query succeeds. The third tab reads it without a null check, so
	 * that tab needs a loaded order.
	 */
	OrderMessageItemBean orderBean;

	/**
	 * imageDir is set by initFragment and holds every slot file. pendingImageFile is the photo
	 * slot reserved by openImagePicker; while it is non-null, onResume compresses it, and
	 * CompressCallback clears it.
	 */
	File imageDir, pendingImageFile;

	/**
	 * 上传订单的一些数据
	 */
	String orderParams, imagesPath, videoPath, orderCode = "";

	/**
	 * Passed to openImagePicker to choose the camera intent or the gallery intent, and used as the
	 * request code of that activity.
	 */
	private final int cameraRequestCode = 111, galleryRequestCode = 0;

	// 是否是第一次点击actionbar选择的那个箭头
	boolean firstActionBarTap = true;

	/**
	 * Built with Handler's no-argument constructor, so it is bound to the looper of the thread
	 * that constructs the fragment. Network callbacks and PanelSlideOutThread reach the views
	 * through its messages.
	 */
	Handler uiHandler = new UiHandler(this);

	/**
	 * Takes the order string from the "params" argument, or from "key" when "params" is missing.
	 * With "A123/x", orderCode becomes "A123" and the construction layout is shown; with "A123",
	 * orderCode is the whole string and the detail layout is shown.
	 */
	@Override
	public View createContentView(LayoutInflater layoutInflater,
			ViewGroup viewGroup, Bundle bundle) {

		orderParams = "";

		// Without arguments orderParams stays "", so orderCode is "" and every slot file name is
		// just the slot number.
		if (getArguments() != null) {
			if (getArguments().getString("params") != null) {
				orderParams = getArguments().getString("params");
			} else {
				// orderParams is used with contains below, so when "params" is absent the "key"
				// argument has to be present.
				orderParams = getArguments().getString("key");
			}
		}

		View contentView = layoutInflater.inflate(
				R.layout.order_message_item_fragment, null);

		/**
		 * 正在加载全局视图
		 */
		loadingIndicator = contentView
				.findViewById(R.id.LoadingIndicatorView);

		// onTouch consumes every touch on the loading overlay, so views underneath can't be tapped
		// while a request is running.
		loadingIndicator.setOnTouchListener(this);

		progressBar = (NumberProgressBar) contentView
				.findViewById(R.id.numberbar1);

		progressBar.setOnProgressBarListener(this);

		horizontalContainer = (LinearLayout) contentView
				.findViewById(R.id.mHorizontalScrollView);

		imageContainer = (LinearLayout) contentView
				.findViewById(R.id.mmHorizontalScrollView);

		hsvContainer = contentView.findViewById(R.id.HSV_mmHorizontalScrollView);

		/**
		 * 获取到的值
		 */
		orderCodeText = (TextView) contentView.findViewById(R.id.orderCode);

		logoImage = (ImageView) contentView.findViewById(R.id.log);

		mechanicNameText = (TextView) contentView
				.findViewById(R.id.MechanicName);

		serviceItemsText = (TextView) contentView
				.findViewById(R.id.ServiceItems);

		carInfoText = (TextView) contentView.findViewById(R.id.carInfo);

		licensePlateText = (TextView) contentView
				.findViewById(R.id.LicensePlateNumber);

		cancelView = contentView.findViewById(R.id.cancel);

		View deleteOrderView = contentView.findViewById(R.id.deleteOrder);

		View Ordermessage_All = contentView.findViewById(R.id.OrderImgaesAll);
		
		actionBarSelect = contentView.findViewById(R.id.Customer_ActionBar_Select);
		View managementTitle = contentView.findViewById(R.id.managementTitle);
		addSuppliesView = contentView
				.findViewById(R.id.addSuppliesAll);
		startButton = contentView.findViewById(R.id.go);
		contentView.findViewById(R.id.finishOrder).setOnClickListener(this);
		actionBarItemContainer = (LinearLayout) contentView
				.findViewById(R.id.Customer_ActionBar_Select_Item);

		infoTitleLayout = contentView.findViewById(R.id.rl_InfoTitle);
		
		constructionItemView =contentView.findViewById(R.id.orderConstructionItem);
		
		detailedItemView = contentView.findViewById(R.id.orderDetailedItem);
		/*
		 * 计时器
		 */
		timer = (Chronometer) contentView.findViewById(R.id.chronometer);

		infoTitleLayout = contentView.findViewById(R.id.rl_InfoTitle);

		infoTitleLayout = contentView.findViewById(R.id.rl_InfoTitle);

		infoTitleLayout = contentView.findViewById(R.id.rl_InfoTitle);

		/**
		 * 更改的那个标题的名字
		 */
		infoTitleText = (TextView) contentView.findViewById(R.id.InfoTitle);

		// 注册事件
		infoTitleLayout.setOnTouchListener(this);
		// A touch on the panel container slides the panel out; firstActionBarTap lets only the
		// first touch do so until the panel is hidden.
		actionBarSelect.setOnTouchListener(this);
		addSuppliesView.setOnClickListener(this);

		/**
		 * 四个切换头
		 */
		imgTab1 = contentView.findViewById(R.id.constructionInfoImg1);
		imgTab2 = contentView.findViewById(R.id.constructionInfoImg2);
		imgTab3 = contentView.findViewById(R.id.constructionInfoImg3);
		imgTab4 = contentView.findViewById(R.id.constructionInfoImg4);

		// Both rows of tab views share this fragment's onClick, which maps each pair to the same
		// tab.
		imgTab1.setOnClickListener(this);
		imgTab2.setOnClickListener(this);
		imgTab3.setOnClickListener(this);
		imgTab4.setOnClickListener(this);

		// Second set of tab views; onClick treats each one exactly like its counterpart in the
		// first set.
		final View imgTab11 = contentView.findViewById(R.id.constructionInfoImg11);
		final View imgTab22 = contentView.findViewById(R.id.constructionInfoImg22);
		final View imgTab33 = contentView.findViewById(R.id.constructionInfoImg33);
		final View imgTab44 = contentView.findViewById(R.id.constructionInfoImg44);

		imgTab11.setOnClickListener(this);
		imgTab22.setOnClickListener(this);
		imgTab33.setOnClickListener(this);
		imgTab44.setOnClickListener(this);

		final View info1 = contentView.findViewById(R.id.info1);
		final View info11 = contentView.findViewById(R.id.info11);

		scrollParent = contentView.findViewById(R.id.mHorizontalScrollView_Parent);

		// 移除按钮
		View closeConstructionItem = contentView
				.findViewById(R.id.closeConstructionItem);
		closeConstructionItem.setOnClickListener(this);
		
		View btn_addCustomer = contentView.findViewById(R.id.addCustomer);
		
		View btn_createNewGroup = contentView.findViewById(R.id.createNewGroup);
		
		View btn_createNewOrder = contentView.findViewById(R.id.createNewOrder);
		
		getImgView = contentView.findViewById(R.id.getimg);

		btn_createNewOrder.setOnClickListener(this);

		btn_addCustomer.setOnClickListener(this);

		btn_createNewGroup.setOnClickListener(this);
		
		//取得工单状态
		statusText = (TextView) contentView.findViewById(R.id.stauts);
		
		// A "/" in the order string selects the construction mode: the part before the first "/"
		// is the order code, and the delete button, media tabs and construction panel are shown.
		if (orderParams.contains("/")) {
			orderCode = orderParams.split("/")[0];
			statusText.setVisibility(View.GONE);
			Ordermessage_All.setVisibility(View.VISIBLE);
			deleteOrderView.setVisibility(View.VISIBLE);
			info1.setVisibility(View.VISIBLE);
			info11.setVisibility(View.VISIBLE);
			imgTab22.setVisibility(View.VISIBLE);
			managementTitle.setVisibility(View.GONE);
			constructionItemView.setVisibility(View.VISIBLE);
			detailedItemView.setVisibility(View.GONE);
		} else {
			deleteOrderView.setVisibility(View.GONE);
			orderCode = orderParams;
			// In the detail mode the mechanic name may wrap over many lines.
			mechanicNameText.setMaxLines(100);
			constructionItemView.setVisibility(View.GONE);
			detailedItemView.setVisibility(View.VISIBLE);
		}
		
		startButton.setOnClickListener(this);
		cancelView.setOnClickListener(this);
		deleteOrderView.setOnClickListener(this);
		messageAllView = contentView.findViewById(R.id.order_Message_All);
		// The whole order area consumes its touches, as onTouch returns true for it.
		messageAllView.setOnTouchListener(this);
		// Sets imageDir, which must be in place before any slot file is built.
		initFragment();
		return contentView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onLazyLoad() {
		super.onLazyLoad();
		// Runs the order query on the UI thread; the reply arrives in OrderQueryCallback, which
		// stores it and posts SHOW_ORDER.
		activity.runOnUiThread(new UiRefreshTask(this));
	}

	/**
	 * 提交订单请求
	 * 
	 * @param url
	 */

	private synchronized void submitOrderAction(String url) {

		// Shows the loading overlay, then posts only the order code. On success
		// SubmitOrderCallback closes the screen; on failure it hides the overlay.
		loadingIndicator.setVisibility(View.VISIBLE);

		loadingIndicator.setBackgroundResource(R.color.loadingIndicator_bg);

		OkHttpUtils.post()
				.addParams("ordercode", orderCode).url(url).build()
				.execute(new SubmitOrderCallback(this));
	}

	/**
	 * 订单放弃提交
	 * 
	 * @param url
	 */
	private void abandonOrder(String url) {
		System.out.println("订单号码：" + this.orderCode);
		loadingIndicator.setVisibility(View.VISIBLE);

		loadingIndicator.setBackgroundColor(0xffebebeb);

		OkHttpUtils.post().addParams("ordercode", "" + orderCode).url(url).build()
				.execute(new AbandonOrderCallback(this));
	}

	/**
	 * 设置耗材信息
	 * 
	 * @param list
	 */
	protected void fillMaterials(List<String> list,
			LinearLayout linearLayout) {
		// Each entry has the form "name;attribute;quantity;price". The parts of the first entry
		// are joined and trimmed to test for emptiness, and OrderQueryCallback supplies a single
		// "" when there are no materials. Example: "Oil;5W-30;2;120" becomes the row "耗材1" with
		// content "Oil / 属性:5W-30 / 数量:2 / 价格:120".
		String mark = "";
		String[] items = list.get(0).split(";");
		for (int i = 0; i < items.length; i++) {
			mark += items[i];
			mark = mark.trim();
		}

		// An empty first entry gives one placeholder row. Otherwise every entry must have at least
		// four parts, or the values[3] access throws.
		if (mark.equals("")) {
			linearLayout.addView(createInfoItem("耗材", "暂无耗材信息"));
		} else {
			for (int i = 0; i < list.size(); i++) {
				String[] values = list.get(i).split(";");

				String title = "耗材" + (i + 1);
				String content = values[0] + " / 属性:" + values[1] + " / 数量:"
						+ values[2] + " / 价格:" + values[3];
				linearLayout.addView(createInfoItem(title, content));
			}
		}
	}

	/**
	 * Inflates one label/value row without a parent; the caller adds it to its container.
	 */
	private LinearLayout createInfoItem(String title, String content) {

		final LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(
				activity).inflate(R.layout.order_haocai_infoitem, null);
		final TextView tv_InfoName = (TextView) linearLayout
				.findViewById(R.id.Info);
		final TextView tv_Info = (TextView) linearLayout
				.findViewById(R.id.infoValue);
		tv_InfoName.setText(title);
		tv_Info.setText(content);

		return linearLayout;
	}

	/**
	 * Returns true to consume a touch. The order area, the loading overlay and the panel heading
	 * always consume. The panel container consumes and, on its first touch, slides the panel out;
	 * any other view passes its touches on.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean consumed = true;
		switch (v.getId()) {
		case R.id.order_Message_All:
		case R.id.LoadingIndicatorView:
			break;
		default:
			if (v.getId() == R.id.rl_InfoTitle) {
				// 标题区域只消费触摸事件
			} else if (v.getId() == R.id.Customer_ActionBar_Select) {
				// The flag stays false until UiHandler handles PANEL_HIDDEN, so repeated touches
				// during the 500 ms slide don't start further animations.
				if (firstActionBarTap) {
					slideOutPanel();
					firstActionBarTap = false;
				}
			} else {
				consumed = false;
			}
			break;
		}

		return consumed;
	}

	/**
	 * 收起面板
	 */
	final void slideOutPanel() {
		// Needs selectedTab and pendingView set, which switchTab and slideInPanel do.
		selectedTab.setEnabled(true);
		setTabTextGray(selectedTab);

		// Measuring with UNSPECIFIED gives the panel's natural height, which is then used as the
		// slide distance.
		final int widthGT = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		final int heightGT = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		pendingView.measure(widthGT, heightGT);
		final int height = pendingView.getMeasuredHeight();

		// Moves down by the measured height while fading from 1 to 0.1 over 500 ms. setFillAfter
		// keeps the panel at the end position until it is hidden.
		TranslateAnimation translateAnimation = new TranslateAnimation(0.1f,
				0.1f, 0.1f, height);
		translateAnimation.setFillAfter(true);
		AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.1f);
		AnimationSet as = new AnimationSet(true);
		as.addAnimation(translateAnimation);
		as.addAnimation(alphaAnimation);
		as.setDuration(500);

		pendingView.startAnimation(as);

		// The container is hidden only after the animation has run, when this thread posts
		// PANEL_HIDDEN after 500 ms.
		new PanelSlideOutThread(this).start();
	}

	/**
	 * 施工信息开始接单
	 * 
	 * @param url
	 */
	private synchronized void startOrder(String url) {
		// The overlay stays up on success until the order reload in StartOrderCallback hides it.
		loadingIndicator.setVisibility(View.VISIBLE);

		loadingIndicator.setBackgroundResource(R.color.loadingIndicator_bg);

		System.out.println("ordercode:" + this.orderCode);
		OkHttpUtils.post().addParams("ordercode", orderCode).url(url).build()
				.execute(new StartOrderCallback(this));
	}

	/**
	 * 提交订单的图片和视频
	 * 
	 * @param url
	 */
	final synchronized void uploadOrderImages(String url) {
		// Final commit step. imagesPath and videoPath must already hold the stored names returned
		// by the two upload steps; the remark is sent empty.
		OkHttpUtils.post().addParams("ordercode", orderCode).addParams("images", imagesPath)
				.addParams("remark", "").addParams("video", videoPath).url(url).build()
				.execute(new UploadOrderCallback(this));
	}

	final synchronized void submitOrderRequest(String url) {
		// Fetches the order by code; OrderQueryCallback stores the reply and refreshes the views.
		OkHttpUtils.get().addParams("ordercode", orderCode).url(url).build()
				.execute(new OrderQueryCallback(this));
	}

	@Override
	public void onClick(View v) {
		// Each tab pair rebuilds the panel contents and then calls switchTab, which slides the
		// panel in and highlights that tab.
		switch (v.getId()) {
		case R.id.closeConstructionItem:
			slideOutPanel();
			break;
		case R.id.cancel:
			getActivity().getSupportFragmentManager().popBackStack();
			break;
		case R.id.deleteOrder:
			submitOrderAction("http://s.orders.example/api/order/order_queue/abandon");
			break;
		case R.id.addSuppliesAll:
			// Shows the panel container and scales and fades its heading in over 300 ms.
			actionBarSelect.setVisibility(View.VISIBLE);

			scaleAnimation = AnimationUtils.loadAnimation(activity,
					R.anim.actionbar_scale_open_anim);
			AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
			AnimationSet animationSet = new AnimationSet(true);
			animationSet.addAnimation(scaleAnimation);
			animationSet.addAnimation(alphaAnimation);
			animationSet.setDuration(300);
			infoTitleLayout.startAnimation(animationSet);
			break;
		case R.id.go:
			startOrder("http://s.orders.example/api/order/order_queue/start_order");
			break;
		case R.id.finishOrder:
			// Starts the finish chain with the photos; the videos and the commit follow from the
			// callbacks.
			uploadImages("http://s.orders.example/api/order/order_queue/upload_file", "img");
			break;
		case R.id.constructionInfoImg1:
		case R.id.constructionInfoImg11:
			infoTitleText.setText("施工耗材");
			// Needs materialList from a finished order query.
			actionBarItemContainer.removeAllViews();
			fillMaterials(materialList, actionBarItemContainer);
			switchTab(imgTab1, imgTab2, imgTab3, imgTab4);
			break;
		case R.id.constructionInfoImg2:
		case R.id.constructionInfoImg22:
			infoTitleText.setText("施工信息");
			actionBarItemContainer.removeAllViews();
			hsvContainer.setVisibility(View.VISIBLE);
			getImgView.setVisibility(View.VISIBLE);
			imageContainer.removeAllViews();
			// Photo slots 1 to 8 are the files "1A123" to "8A123" for order A123; only existing
			// ones get a row.
			for (int i = 0; i < 8; i++) {
				File file = new File(imageDir, (i + 1) + orderCode);
				if (file.exists()) {
					LinearLayout linearLayout = (LinearLayout) LayoutInflater
							.from(activity).inflate(
									R.layout.order_message_item_fragment_image,
									null);
					RelativeLayout relativeLayout = (RelativeLayout) linearLayout
							.getChildAt(0);
					ImageView imageView = (ImageView) relativeLayout
							.getChildAt(0);
					ImageView deleteIcon = (ImageView) relativeLayout
							.getChildAt(1);

					// A slot file that BitmapLoader can't load is deleted, which frees that slot
					// for openImagePicker.
					if (BitmapLoader.loadBitmap(file.getAbsolutePath(),
							imageView) == null) {
						FileUtil.deleteFile(imageDir + "/"
								+ (i + 1) + orderCode);
					} else {
						imageView.setImageBitmap(BitmapLoader.loadBitmap(
								file.getAbsolutePath(), imageView));
						imageView.setOnClickListener(new ImageClickListener(
								this));

						deleteIcon.setOnClickListener(new ImageDeleteListener(
								this, linearLayout, i));

						imageContainer.addView(linearLayout);
					}
				}
			}

			// Video slots 1 to 3 are "1A123MP4.mp4" to "3A123MP4.mp4". A zero-byte file there is
			// deleted instead of shown.
			for (int i = 0; i < 3; i++) {
				File file = new File(imageDir, (i + 1) + orderCode + "MP4.mp4");
				if (file.exists()
						&& FileUtil.getFileSize(file.getAbsolutePath()) == 0) {
					file.delete();
				} else if(file.exists()) {
					LinearLayout linearLayout = (LinearLayout) LayoutInflater
							.from(activity).inflate(
									R.layout.order_message_item_fragment_mp4_image,
									null);
					RelativeLayout relativeLayout = (RelativeLayout) linearLayout
							.getChildAt(0);
					ImageButton imageButton = (ImageButton) relativeLayout
							.getChildAt(0);
					ImageView deleteIcon = (ImageView) relativeLayout
							.getChildAt(1);
					Bitmap bitmap = VideoThumbUtil.createVideoThumbnail(file
							.getAbsolutePath());
					if (bitmap == null) {
						return;
					}
					// The thumbnail is encoded as JPEG at quality 100 and decoded again through
					// BitmapLoader for the button.
					Bitmap compressBitmap = BitmapLoader.decodeBitmap(
							bitmapToJpegBytes(bitmap), imageButton);

					Drawable drawable = new BitmapDrawable(compressBitmap);
					imageButton.setBackgroundDrawable(drawable);
					imageButton.setOnClickListener(new VideoClickListener(this, i));
					deleteIcon.setOnClickListener(new VideoDeleteListener(this, linearLayout, i));
					imageContainer.addView(linearLayout);
				}
			}

			// 让item选中
			switchTab(imgTab2, imgTab1, imgTab3, imgTab4);
			break;
		case R.id.constructionInfoImg3:
		case R.id.constructionInfoImg33:
			infoTitleText.setText("客户信息");
			actionBarItemContainer.removeAllViews();

			// Needs orderBean, and its user and order info, to be non-null.
			actionBarItemContainer.addView(createInfoItem("电话号码",
					orderBean.getData().getUsers_info().getMobile()));
			actionBarItemContainer.addView(createInfoItem("姓名", orderBean
					.getData().getUsers_info().getRealname()));
			actionBarItemContainer.addView(createInfoItem("车牌", orderBean
					.getData().getOrder_info().getCar_number()));
			// Brand, type and spec are joined with ";".
			actionBarItemContainer.addView(createInfoItem("车型", orderBean
					.getData().getOrder_info().getCar_brand()
					+ ";"
					+ orderBean.getData().getOrder_info().getCar_type()
					+ ";"
					+ orderBean.getData().getOrder_info().getCars_spec()));

			switchTab(imgTab3, imgTab2, imgTab1, imgTab4);
			break;
		case R.id.constructionInfoImg4:
		case R.id.constructionInfoImg44:
			infoTitleText.setText("销售专员");
			actionBarItemContainer.removeAllViews();
			actionBarItemContainer.addView(createInfoItem("销售人员",
					salesPerson));
			actionBarItemContainer.addView(createInfoItem("备注信息",
					remarkInfo));

			switchTab(imgTab4, imgTab2, imgTab3, imgTab1);
			break;
		case R.id.addCustomer:
			// Reserves the next free photo slot and opens the camera into it.
			openImagePicker(cameraRequestCode);
			slideOutPanel();
			break;
		case R.id.createNewGroup:
			// Stores the order code under the "Video_OrderCode" preferences so the recording
			// screen can read it.
			PreferenceHelper.write(getActivity(), "Video_OrderCode", "OrderCode", orderCode);
			// Stops at the first missing video slot, and recording is then allowed. The limit
			// dialog appears only when slot 3 exists and slots 1 and 2 did too. Example: slots 1
			// and 3 present and 2 missing breaks at i = 1, so recording opens.
			for(int i = 0; i < 3; i++) {
				File file1 = new File(imageDir, (i + 1) + orderCode + "MP4.mp4");
				if(!file1.exists()){
					break;
				}
				if(i == 2 && file1.exists()) {
					DialogUtil.showTipDialog(activity, "#8ECB54",
							"提示", "视频上传数量上限", "知道了");
					return;
				}
			}
			startActivity(new Intent(activity, RecordMainActivity.class));
			slideOutPanel();
			break;
		case R.id.createNewOrder:
			slideOutPanel();
			// Reserves the next free photo slot and opens the gallery into it.
			openImagePicker(galleryRequestCode);
			break;
		}
	}

	/**
	 * 切换tab
	 * 
	 * @param main
	 *            要选中的主tab
	 * @param other
	 *            其他tab
	 */
	private void switchTab(View main, View other, View other2, View other3) {

		// Disabling the chosen tab keeps it from being clicked again while its panel is showing.
		// selectedTab is what slideOutPanel re-enables later.
		slideInPanel(infoTitleLayout);

		selectedTab = main;
		main.setEnabled(false);
		other.setEnabled(true);
		other2.setEnabled(true);
		other3.setEnabled(true);

		updateTabColors(main, other, other2, other3);

	}

	/**
	 * 滑入效果面板
	 */
	private void slideInPanel(View view) {

		// Records the animated view as pendingView so slideOutPanel knows what to slide back.
		actionBarSelect.setVisibility(View.VISIBLE);

		pendingView = view;

		final int widthGT = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		final int heightGT = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		view.measure(widthGT, heightGT);
		final int height = view.getMeasuredHeight();

		// Mirror of slideOutPanel: it moves up from the measured height to its place while fading
		// in over 500 ms.
		TranslateAnimation ds = new TranslateAnimation(0.1f, 0.1f, height, 0.1f);
		AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
		AnimationSet as = new AnimationSet(true);
		as.addAnimation(ds);
		as.addAnimation(alphaAnimation);
		as.setDuration(500);

		view.startAnimation(as);

	}

	/**
	 * 更新tab颜色 选中：#766FF2 其余：#666666
	 */
	private void updateTabColors(View main, View other1, View other2, View other3) {
		// Highlights the chosen tab's label and greys the other three.
		setTabTextHighlight(main);

		setTabTextGray(other1);
		setTabTextGray(other2);
		setTabTextGray(other3);
	}

	/**
	 * 将给定的tab文字改为深灰色，灰色调：0x666666
	 */
	private void setTabTextGray(View textView) {
		// The label must be child 1 of the tab's RelativeLayout parent, or the casts here throw.
		TextView view = (TextView) ((RelativeLayout) textView.getParent())
				.getChildAt(1);
		view.setTextColor(0xff666666);
	}

	/**
	 * 将给定的tab文字改为高亮色：0x766FF2
	 */
	private void setTabTextHighlight(View textView) {
		TextView view = (TextView) ((RelativeLayout) textView.getParent())
				.getChildAt(1);
		view.setTextColor(0xff766ff2);
	}

	/**
	 * Encodes the bitmap as JPEG at quality 100 into memory; the source bitmap is left unchanged.
	 */
	public byte[] bitmapToJpegBytes(Bitmap bitmap) {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
		return stream.toByteArray();
	}

	/**
	 * Shows the overlay and the progress bar for the whole chain; uploadFailed and
	 * UploadOrderCallback hide them again.
	 */
	private void uploadImages(String url, String type) {
		loadingIndicator.setVisibility(View.VISIBLE);

		loadingIndicator.setBackgroundResource(R.color.loadingIndicator_bg);

		progressBar.setVisibility(View.VISIBLE);

		// Each slot file that exists is attached under the repeated part name "file[]". Slot 3 of
		// order A123 is sent as "3A123upload.jpeg".
		File file = new File(imageDir, "1" + orderCode);
		File file2 = new File(imageDir, "2" + orderCode);
		File file3 = new File(imageDir, "3" + orderCode);
		File file4 = new File(imageDir, "4" + orderCode);
		File file5 = new File(imageDir, "5" + orderCode);
		File file6 = new File(imageDir, "6" + orderCode);
		File file7 = new File(imageDir, "7" + orderCode);
		File file8 = new File(imageDir, "8" + orderCode);

		// The "type" parameter tells the upload which kind the files are: "img" here, "video" in
		// uploadVideos.
		PostFormBuilder builder = OkHttpUtils.post().addParams("type", type);
		File[] files = { file, file2, file3, file4, file5, file6, file7, file8 };
		for (int i = 0; i < files.length; i++) {
			if (files[i].exists()) {
				builder.addFile("file[]", (i + 1) + orderCode + "upload.jpeg", files[i]);
			}
		}
		// UploadImagesCallback reports progress on the bar and, on success, starts uploadVideos.
		builder.url(url).build()
				.execute(new UploadImagesCallback(this));
	}

	/**
	 * Runs inside the upload chain, so the overlay and progress bar set up by uploadImages are
	 * still showing.
	 */
	final void uploadVideos(String url, String type) {
		// Each video slot file that exists is attached the same way, under its on-disk name such
		// as "1A123MP4.mp4".
		File file = new File(imageDir, "1" + orderCode + "MP4.mp4");
		File file2 = new File(imageDir, "2" + orderCode + "MP4.mp4");
		File file3 = new File(imageDir, "3" + orderCode + "MP4.mp4");

		// No progress is reported for this step; the bar keeps the value left by the photo upload.
		PostFormBuilder builder = OkHttpUtils.post().addParams("type", type);
		File[] files = { file, file2, file3 };
		for (int i = 0; i < files.length; i++) {
			if (files[i].exists()) {
				builder.addFile("file[]", (i + 1) + orderCode + "MP4.mp4", files[i]);
			}
		}
		// UploadVideosCallback saves the stored names and then commits the order.
		builder.url(url).build()
				.execute(new UploadVideosCallback(this));
	}

	/**
	 * Coming back from the camera or gallery resumes the fragment. A reserved slot is then
	 * compressed by Luban at gear 3, and CompressCallback writes the result over the slot file.
	 */
	@Override
	public void onResume() {
		super.onResume();

		// This also runs when the picker was cancelled. CompressCallback.onError deletes the
		// reserved file if it is still empty.
		if (pendingImageFile != null) {
			File oldFile = new File(pendingImageFile.getAbsolutePath());

			System.out.println("oldFile" + oldFile.getAbsolutePath().toString());
			System.out.println("oldFileSize"
					+ FileUtil.getFileSize(oldFile.getAbsolutePath()));
			Luban.get(activity).load(oldFile).putGear(3)
					.setCompressListener(new CompressCallback(this, oldFile))
					.launch();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		System.out.println("intreq123");
	}

	/**
	 * 为第一个空闲的图片位置创建文件，再启动取图界面
	 */
	private void openImagePicker(int type) {
		// Walks slots 1 to 8 and creates the first missing file empty, which reserves it. Example:
		// with slots 1 and 2 taken, slot 3 is created. If slot 8 exists when it is reached, the
		// limit dialog is shown and no picker opens.
		for (int i = 0; i < 8; i++) {
			pendingImageFile = new File(imageDir, (i + 1) + orderCode);
			if (i == 7 && pendingImageFile.exists()) {
				DialogUtil.showTipDialog(activity, "#8ECB54",
						"提示", "图片上传数量上限", "知道了");
				return;
			}
			if (!pendingImageFile.exists()) {
				try {
					// A failure to create the file is ignored and the picker is still launched.
					pendingImageFile.createNewFile();
				} catch (Exception e) {
				}
				break;
			}
		}
		// The request code decides between the gallery and the camera intent; any other value
		// starts nothing.
		if (type == galleryRequestCode)
			startActivityForResult(BitmapLoader.createGalleryIntent(pendingImageFile),
					galleryRequestCode);
		if (type == cameraRequestCode) {
			startActivityForResult(BitmapLoader.createCameraIntent(pendingImageFile),
					cameraRequestCode);
		}
	}

	/**
	 * 初始化图片保存目录
	 */
	public void initFragment() {
		// Folder for all slot files; it is created if missing.
		imageDir = FileUtil.getStorageDir(activity, "GarviRoImageLoader");
		if (!imageDir.exists()) {
			imageDir.mkdirs();
		}
	}

	/**
	 * Main-thread updates of the order screen: SHOW_ORDER fills the views from orderBean,
	 * PANEL_HIDDEN hides the info panel once it has slid out.
	 */
	static class UiHandler extends Handler {
		/**
		 * Message codes: SHOW_ORDER fills the views from orderBean, and PANEL_HIDDEN ends a
		 * slide-out.
		 */
		static final int SHOW_ORDER = 1;
		static final int PANEL_HIDDEN = 2;
		private final OrderMessageItemFragment fragment;

		UiHandler(OrderMessageItemFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void handleMessage(Message msg) {
			// Drops messages that arrive after the fragment has left its activity, since the views
			// may be gone.
			if (fragment.getActivity() == null) return;
			if (msg.what == PANEL_HIDDEN) {
				// Hides the panel container and resets firstActionBarTap so the next touch can
				// slide it out again.
				fragment.actionBarSelect.setVisibility(View.GONE);
				// 面板已收起，下一次点击可以再次收起
				fragment.firstActionBarTap = true;
			} else if (msg.what == SHOW_ORDER && fragment.orderBean != null) {
				OrderMessageItemBean.DataBean data = fragment.orderBean.getData();
				OrderMessageItemBean.DataBean.OrderInfoBean info = data.getOrder_info();
				fragment.orderCodeText.setText(info.getOrdercode());
				fragment.licensePlateText.setText(info.getCar_number());
				fragment.carInfoText.setText(info.getCar_brand() + " " + info.getCar_type() + " " + info.getCars_spec());
				fragment.serviceItemsText.setText(info.getService());
				// An order with no locking staff shows an empty mechanic name.
				fragment.mechanicNameText.setText(data.getLock_staff() == null ? "" : data.getLock_staff().getLock_staff_name());
				fragment.statusText.setText(info.getStatus());
				// 排队中的工单可以开始接单；施工中的工单从已用时间开始计时
				fragment.startButton.setVisibility("排队中".equals(info.getStatus()) ? View.VISIBLE : View.GONE);
				if ("施工中".equals(info.getStatus())) {
					// oper_time is read as seconds of work done; a value that isn't a number
					// counts as 0. Example: "90" sets base to now minus 90000 ms, so the timer
					// shows 01:30 and keeps running.
					long spent = 0;
					try {
						spent = Long.parseLong(info.getOper_time());
					} catch (Exception e) {
					}
					fragment.timer.setBase(SystemClock.elapsedRealtime() - spent * 1000L);
					fragment.timer.start();
				} else {
					fragment.timer.stop();
				}
			}
		}
	}

	/** Loads the order's details (by orderCode) when the screen is shown. */
	static class UiRefreshTask implements Runnable {
		/**
		 * Same order URL that StartOrderCallback uses to reload.
		 */
		static final String ORDER_INFO_URL = com.garviro.bean.NetWorkURLBean.QUEUE_ORDER_INFO;
		private final OrderMessageItemFragment fragment;

		UiRefreshTask(OrderMessageItemFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void run() {
			fragment.submitOrderRequest(ORDER_INFO_URL);
		}
	}

	/** Reply of the order's details: kept as orderBean (with its materials, seller and remark) and shown. */
	static class OrderQueryCallback extends StringCallback {
		/**
		 * Stores the order only when the reply is OK and parses with data and order info present;
		 * any other reply just shows a toast.
		 */
		private final OrderMessageItemFragment fragment;

		OrderQueryCallback(OrderMessageItemFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onError(Request request, Exception e) {
			if (fragment.getActivity() == null) return;
			fragment.loadingIndicator.setVisibility(View.GONE);
			ToastUtil.show(fragment.getActivity(), "网络异常，请重试");
		}

		@Override
		public void onResponse(String response) {
			if (fragment.getActivity() == null) return;
			fragment.loadingIndicator.setVisibility(View.GONE);
			OrderMessageItemBean bean = null;
			try {
				// A parse failure leaves bean null, which the check below reports as a failed
				// load.
				bean = new Gson().fromJson(response, OrderMessageItemBean.class);
			} catch (Exception e) {
			}
			if (!ReplyCode.isOk(response) || bean == null || bean.getData() == null
					|| bean.getData().getOrder_info() == null) {
				ToastUtil.show(fragment.getActivity(), "获取工单信息失败");
				return;
			}
			OrderMessageItemBean.DataBean data = bean.getData();
			fragment.orderBean = bean;
			fragment.salesPerson = data.getSeller() == null ? "" : data.getSeller().getReal_name();
			fragment.remarkInfo = data.getRemark();
			// 没有耗材时给一个空行，显示“暂无耗材信息”
			fragment.materialList = data.getMaterial() == null || data.getMaterial().isEmpty()
					? Collections.singletonList("") : data.getMaterial();
			// View updates go through uiHandler so they run in handleMessage on its looper thread.
			fragment.uiHandler.sendEmptyMessage(UiHandler.SHOW_ORDER);
		}
	}

	/** Reply of "start the order": the order is loaded again and shows as in progress. */
	static class StartOrderCallback extends StringCallback {
		/**
		 * On success the overlay is left showing, because the reload's OrderQueryCallback hides
		 * it.
		 */
		private final OrderMessageItemFragment fragment;

		StartOrderCallback(OrderMessageItemFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onError(Request request, Exception e) {
			if (fragment.getActivity() == null) return;
			fragment.loadingIndicator.setVisibility(View.GONE);
			ToastUtil.show(fragment.getActivity(), "网络异常，请重试");
		}

		@Override
		public void onResponse(String response) {
			if (fragment.getActivity() == null) return;
			if (!ReplyCode.isOk(response)) {
				fragment.loadingIndicator.setVisibility(View.GONE);
				ToastUtil.show(fragment.getActivity(), ReplyCode.message(response));
				return;
			}
			ToastUtil.show(fragment.getActivity(), "开始施工");
			fragment.startButton.setVisibility(View.GONE);
			// Reloads the order so the status, timer and button match the server.
			fragment.submitOrderRequest(UiRefreshTask.ORDER_INFO_URL);
		}
	}

	/** Reply of the delete button's request: the order is gone, so the screen closes. */
	static class SubmitOrderCallback extends StringCallback {
		/**
		 * done is the toast used when the server sends an OK reply with an empty message.
		 */
		private final OrderMessageItemFragment fragment;
		private final String done;

		SubmitOrderCallback(OrderMessageItemFragment fragment) {
			this(fragment, "操作成功");
		}

		SubmitOrderCallback(OrderMessageItemFragment fragment, String done) {
			this.fragment = fragment;
			this.done = done;
		}

		@Override
		public void onError(Request request, Exception e) {
			if (fragment.getActivity() == null) return;
			fragment.loadingIndicator.setVisibility(View.GONE);
			ToastUtil.show(fragment.getActivity(), "网络异常，请重试");
		}

		@Override
		public void onResponse(String response) {
			if (fragment.getActivity() == null) return;
			fragment.loadingIndicator.setVisibility(View.GONE);
			if (!ReplyCode.isOk(response)) {
				ToastUtil.show(fragment.getActivity(), ReplyCode.message(response));
				return;
			}
			String msg = ReplyCode.message(response);
			// The server's message is preferred; ReplyCode.message must return non-null here for
			// isEmpty.
			ToastUtil.show(fragment.getActivity(), msg.isEmpty() ? done : msg);
			fragment.getActivity().getSupportFragmentManager().popBackStack();
		}
	}

	/** Reply of "give the order up": the screen closes. */
	static class AbandonOrderCallback extends SubmitOrderCallback {
		/**
		 * Same handling as SubmitOrderCallback with a different fallback toast.
		 */
		AbandonOrderCallback(OrderMessageItemFragment fragment) {
			super(fragment, "已放弃工单");
		}
	}

	/** Tells the screen to hide the info panel once its slide-out animation (500 ms) is over. */
	static class PanelSlideOutThread extends Thread {
		/**
		 * Used by slideOutPanel to delay hiding until the animation has ended.
		 */
		private final OrderMessageItemFragment fragment;

		PanelSlideOutThread(OrderMessageItemFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void run() {
			try {
				// 500 ms equals the slide-out AnimationSet duration.
				Thread.sleep(500);
			} catch (InterruptedException e) {
				// When interrupted no message is sent, so the container stays visible and
				// firstActionBarTap stays false.
				return;
			}
			fragment.uiHandler.sendEmptyMessage(UiHandler.PANEL_HIDDEN);
		}
	}

	/** A tapped photo: all of the order's photos open in the picture viewer. */
	static class ImageClickListener implements View.OnClickListener {
		/**
		 * Collects every existing photo slot from 1 to 8 in order and passes the paths as the
		 * "imgPath" string array; the tapped photo is not marked in it.
		 */
		private final OrderMessageItemFragment fragment;

		ImageClickListener(OrderMessageItemFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onClick(View v) {
			List<String> paths = new ArrayList<String>();
			for (int i = 1; i <= 8; i++) {
				File f = new File(fragment.imageDir, i + fragment.orderCode);
				if (f.exists()) paths.add(f.getAbsolutePath());
			}
			Intent intent = new Intent(fragment.getActivity(), PictureShowMainActivity.class);
			intent.putExtra("imgPath", paths.toArray(new String[0]));
			fragment.startActivity(intent);
		}
	}

	/** Delete on a photo: the photo file (slot index+1) and its row go. */
	static class ImageDeleteListener implements View.OnClickListener {
		/**
		 * index is the 0-based slot, so the file is slot index + 1.
		 */
		private final OrderMessageItemFragment fragment;
		private final LinearLayout row;
		private final int index;

		ImageDeleteListener(OrderMessageItemFragment fragment, LinearLayout row, int index) {
			this.fragment = fragment;
			this.row = row;
			this.index = index;
		}

		@Override
		public void onClick(View v) {
			// The freed slot is reused by the next openImagePicker. Other slots keep their
			// numbers, so gaps can appear.
			new File(fragment.imageDir, (index + 1) + fragment.orderCode).delete();
			fragment.imageContainer.removeView(row);
		}
	}

	/** A tapped video (slot index+1) is played. */
	static class VideoClickListener implements View.OnClickListener {
		/**
		 * Posts the slot's video path on the default EventBus for a subscriber to handle.
		 */
		private final OrderMessageItemFragment fragment;
		private final int index;

		VideoClickListener(OrderMessageItemFragment fragment, int index) {
			this.fragment = fragment;
			this.index = index;
		}

		@Override
		public void onClick(View v) {
			File f = new File(fragment.imageDir, (index + 1) + fragment.orderCode + "MP4.mp4");
			EventBus.getDefault().post(new PlayVideoBean(f.getAbsolutePath()));
		}
	}

	/** Delete on a video: the video file (slot index+1) and its row go. */
	static class VideoDeleteListener implements View.OnClickListener {
		/**
		 * Same slot rule as ImageDeleteListener, for the three video slots.
		 */
		private final OrderMessageItemFragment fragment;
		private final LinearLayout row;
		private final int index;

		VideoDeleteListener(OrderMessageItemFragment fragment, LinearLayout row, int index) {
			this.fragment = fragment;
			this.row = row;
			this.index = index;
		}

		@Override
		public void onClick(View v) {
			new File(fragment.imageDir, (index + 1) + fragment.orderCode + "MP4.mp4").delete();
			fragment.imageContainer.removeView(row);
		}
	}

	/** Ends a failed upload step: the loading view and the progress bar go, the user is told. */
	static void uploadFailed(OrderMessageItemFragment fragment, String msg) {
		// Has no activity check of its own; every caller checks getActivity() before calling it.
		fragment.loadingIndicator.setVisibility(View.GONE);
		fragment.progressBar.setVisibility(View.GONE);
		ToastUtil.show(fragment.getActivity(), msg);
	}

	/** Reply of the photos' upload: their stored names are kept, then the videos are sent. */
	static class UploadImagesCallback extends StringCallback {
		/**
		 * Upload URL used for the video step that follows this one.
		 */
		static final String UPLOAD_URL = com.garviro.bean.NetWorkURLBean.UPLOAD_FILE;
		private final OrderMessageItemFragment fragment;

		UploadImagesCallback(OrderMessageItemFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void inProgress(float progress, long total, int id) {
			// progress is a fraction, scaled to the bar's 0 to 100 range; for example 0.42 shows
			// 42.
			fragment.progressBar.setProgress((int) (progress * 100));
		}

		@Override
		public void onError(Request request, Exception e) {
			if (fragment.getActivity() == null) return;
			uploadFailed(fragment, "图片上传失败");
		}

		@Override
		public void onResponse(String response) {
			if (fragment.getActivity() == null) return;
			if (!ReplyCode.isOk(response)) {
				uploadFailed(fragment, "图片上传失败");
				return;
			}
			// Keeps the names the server stored for the photos; the commit step sends them as
			// "images".
			fragment.imagesPath = FileUploader.storedNames(response);
			fragment.uploadVideos(UPLOAD_URL, "video");
		}
	}

	/** Reply of the videos' upload: their stored names are kept, then the order is committed with both. */
	static class UploadVideosCallback extends StringCallback {
		static final String COMMIT_URL = com.garviro.bean.NetWorkURLBean.COMMIT_ORDER;
		private final OrderMessageItemFragment fragment;

		UploadVideosCallback(OrderMessageItemFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onError(Request request, Exception e) {
			if (fragment.getActivity() == null) return;
			uploadFailed(fragment, "视频上传失败");
		}

		@Override
		public void onResponse(String response) {
			if (fragment.getActivity() == null) return;
			if (!ReplyCode.isOk(response)) {
				uploadFailed(fragment, "视频上传失败");
				return;
			}
			fragment.videoPath = FileUploader.storedNames(response);
			// Keeps the stored video names, then sends the commit with both name lists.
			fragment.uploadOrderImages(COMMIT_URL);
		}
	}

	/** Reply of committing the finished order with its photos and videos: the screen closes. */
	static class UploadOrderCallback extends StringCallback {
		private final OrderMessageItemFragment fragment;

		UploadOrderCallback(OrderMessageItemFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onError(Request request, Exception e) {
			if (fragment.getActivity() == null) return;
			uploadFailed(fragment, "网络异常，请重试");
		}

		@Override
		public void onResponse(String response) {
			if (fragment.getActivity() == null) return;
			if (!ReplyCode.isOk(response)) {
				uploadFailed(fragment, ReplyCode.message(response));
				return;
			}
			// Only a successful commit hides the overlay and bar and leaves the screen.
			fragment.loadingIndicator.setVisibility(View.GONE);
			fragment.progressBar.setVisibility(View.GONE);
			ToastUtil.show(fragment.getActivity(), "工单已提交");
			fragment.getActivity().getSupportFragmentManager().popBackStack();
		}
	}

	/**
	 * The compressed picture replaces the slot file it was taken into; a slot file the camera or
	 * gallery left empty is removed.
	 */
	static class CompressCallback implements OnCompressListener {
		/**
		 * slotFile is the reserved photo slot that the camera or gallery wrote into.
		 */
		private final OrderMessageItemFragment fragment;
		private final File slotFile;

		CompressCallback(OrderMessageItemFragment fragment, File slotFile) {
			this.fragment = fragment;
			this.slotFile = slotFile;
		}

		@Override
		public void onStart() {
		}

		@Override
		public void onSuccess(File file) {
			// Cleared first so a later onResume doesn't compress the same slot again.
			fragment.pendingImageFile = null;
			try {
				InputStream in = new FileInputStream(file);
				// Overwrites the slot file with the compressed bytes in 8 KB chunks.
				OutputStream out = new FileOutputStream(slotFile);
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
				in.close();
				out.close();
			} catch (Exception e) {
				System.out.println("图片压缩保存失败：" + e);
			}
			// Luban's output file is deleted once its bytes have been copied into the slot.
			file.delete();
		}

		@Override
		public void onError(Throwable e) {
			fragment.pendingImageFile = null;
			// An empty slot file means no picture arrived; deleting it frees the slot for the next
			// openImagePicker.
			if (slotFile.length() == 0) {
				slotFile.delete();
			}
		}
	}
}
