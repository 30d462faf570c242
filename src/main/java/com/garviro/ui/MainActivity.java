/*
 * Hosts the app's main screen: a tab bar built from the stored login's menu, a "more" panel and a
 * scan menu, with detail screens stacked on top as fragments. Stored login JSON is read into
 * static role, alias and store fields plus push tags, and those feed the push alias and tags on
 * every resume and the role-based choice in onClick. EventBus events, launch or new intents and
 * scanner results each turn into a fragment added over realcontent_parent on the back stack. Touch
 * and click handlers share the hasScan and hasMore flags to keep the scan and "more" panels in
 * step, and destroying the activity ends the whole process.
 */
package com.garviro.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.example.lixiang.quickcache.QuickCacheUtil;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.bean.EnterGetCarInfoPageBean;
import com.garviro.bean.KillMyselfBean;
import com.garviro.bean.LoginBean;
import com.garviro.bean.LoginInfoBean;
import com.garviro.bean.MechanicAddProjectFragmentBean;
import com.garviro.bean.PlayVideoBean;
import com.garviro.bean.PromptionDialogBean;
import com.garviro.bean.PushMessageBean;
import com.garviro.bean.QIUnqualifiedInfoFragmentBean;
import com.garviro.bean.SimpleMaintenanceItemMessageBean;
import com.garviro.bean.SimpleWashingItemMessageBean;
import com.garviro.bean.SuccessDialogBean;
import com.garviro.bean.ZhiDanSuccessBean;
import com.garviro.bean.ZhuanDanReplaceFragmentBean;
import com.garviro.bean.enterOverhaulInfoPageBean;
import com.garviro.fragment.DataListView;
import com.garviro.fragment.GetCarInfoFragment;
import com.garviro.fragment.GetDrivingLicenseDataFragment;
import com.garviro.fragment.LicensePlateResultFragment;
import com.garviro.fragment.LoginFragment;
import com.garviro.fragment.MeFragmnet;
import com.garviro.fragment.OrderMessageItemFragment;
import com.garviro.fragment.OverhaulInfoFragment;
import com.garviro.fragment.OverhaulInputRepairInfoFragment;
import com.garviro.fragment.OverhaulViewPagerFragment;
import com.garviro.fragment.QIUnqualifiedInfoFragment;
import com.garviro.fragment.SimpleWashingItemFragment;
import com.garviro.fragment.SimpleWeiXiuItemFragment;
import com.garviro.fragment.VideoFragment;
import com.garviro.fragment.ZhiDanFragment;
import com.garviro.fragment.OnRepairInfoSetListener;
import com.garviro.fragment.BackHandlerInterface;
import com.garviro.util.DebugLog;
import com.garviro.util.ToastUtil;
import com.garviro.util.ActionBarUtil;
import com.garviro.util.DialogUtil;
import com.garviro.http.HttpRequest;
import com.garviro.mechanic.AddProjectFragment;
import com.garviro.mechanic.MeFragment;
import com.garviro.mechanic.OrderFragment;
import com.garviro.mechanic.QualityInspectionViewPagerFragment;
import com.garviro.mechanic.WorkingViewPagerFragment;
import com.garviro.qr_codescan.MipcaActivityCapture;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;
import com.umeng.analytics.MobclickAgent;
import com.ym.cc.plate.vo.PlateInfo;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;

@SuppressLint("InflateParams")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MainActivity extends AutoLayoutActivity implements View.OnClickListener,View.OnTouchListener,TabHost.OnTabChangeListener,OnRepairInfoSetListener,BackHandlerInterface,OnStepChangeListener {


	private View meButton;

	private View dataButton;

	private View zhijianButton;

	private View jianxiuButton;

	private View dingdanButton;

	private View ximeiButton;

	private View space01View;

	private View space02View;

	private View space03View;

	private View space04View;

	private View space05View;

	private CharSequence title;

	/**
	 * Static, so shared by every instance and left in place after the activity is gone;
	 * loadLoginInfo fills these, and onClick and initPush read them, so staffRole and userAlias
	 * stay null until stored login info has been found.
	 */
	public static String staffRole = null;
	public static String userAlias = null;
	public static String storeName = null;

	/**
	 * Set up in bindViews with R.id.realcontent as its fragment container, so tab fragments live
	 * there while detail screens are stacked over realcontent_parent.
	 */
	private FragmentTabHost tabHost;
	private ImageView saomiaoImage;

	private final int zeroCode = 0;
	private final int sentinelCode = 111;

	/**
	 * The two scan choices shown and hidden together with the saomiao image's icon.
	 */
	private View chepaiScanView;
	private View erweimaScanView;

	/**
	 * Push tag sources copied from the stored login; initPush merges them into one tag set.
	 */
	private List<String> roleTags;
	private List<String> positionTags;
	private List<String> groupTags;
	private String storeTags;

	private View tabDatView;
	/**
	 * Shows the "more" icon, switched between the open and closed drawables as the panel opens and
	 * collapses.
	 */
	private TextView tabDatTrueText;

	private Animation  mAnimation;
	/**
	 * True while the scan choices are hidden, so the next tap on saomiao shows them; every path
	 * that hides them sets it back to true.
	 */
	private boolean hasScan = true;
	/**
	 * True while the "more" panel counts as collapsed; the tab_dat click clears it and
	 * collapseMoreMenu sets it again.
	 */
	private boolean hasMore = true;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before ButterKnife binds and before the intent handlers add
		// fragments into realcontent_parent.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_old);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		ButterKnife.bind(this);

		ActionBarUtil.setupActionBars(getActionBar(),getSupportActionBar());

		// Registers the onMainEventBus handlers below; onDestroy unregisters them.
		EventBus.getDefault().register(this);

		// A launch intent may already carry a plate or driving-licence recognition result, so it
		// is shown at once.
		openLicensePlateFragment(getIntent());
		openDrivingLicenseFragment(getIntent());

		// onCreate already runs on the main thread, so runOnUiThread runs StartupRunnable right
		// away, before onCreate returns.
		runOnUiThread(new StartupRunnable(this));

	}

	/**
	 * Sends the store settings request; SettingsCallback receives the reply.
	 */
	final void loadStoreSettings() {
		HttpRequest.request(this, "http://api.example/api/store_staff/store_set/settings", null, new SettingsCallback(this));
	}


	@Override
	public boolean swipeBackPriority() {
		return false;
	}

	@Override
	protected void onDestroy() {
		// After unregistering and unbinding, the app's other processes and then this one are
		// killed, so any destruction of this activity, including the one from KillMyselfBean's
		// finish, ends the app.
		super.onDestroy();

		EventBus.getDefault().unregister(this);

		ButterKnife.unbind(this);

		ShareTinkerInternals.killAllOtherProcess(getApplicationContext());

		Process.killProcess(Process.myPid());
	}

	/**
	 * Stacks the fragment over the current content rather than replacing it, and names the
	 * back-stack entry after the tag so Back pops just this screen; a null tag becomes "notName".
	 */
	private void addFragment (final Fragment fragment,String tag) {
		if (tag == null) {
			tag = "notName";
		}

		final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.add(R.id.realcontent_parent, fragment,tag);
		transaction.addToBackStack(tag);
		// commit runs the transaction later on the main thread, not before this method returns.
		transaction.commit();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEventBus(PushMessageBean pushMessageBean) {
		OrderMessageItemFragment orderMessageItemFragment = new OrderMessageItemFragment();
		Bundle bundle_jiGuang = new Bundle();
		bundle_jiGuang.putString("params",pushMessageBean.getMsg());
		orderMessageItemFragment.setArguments(bundle_jiGuang);
		addFragment(orderMessageItemFragment,"OrderMessageItemFragment");
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEventBus(SimpleWashingItemMessageBean simpleWashingItemMessageBean) {
		System.out.println("isSimpleWorkBenchAccessonMainEventBus");
		SimpleWashingItemFragment simpleWashingItemFragment = new SimpleWashingItemFragment();
		Bundle args = new Bundle();
		// The flag is written only when true; a fragment reading the missing key with
		// Bundle.getBoolean gets false.
		if(simpleWashingItemMessageBean.getSelect()) {
			args.putBoolean("isSimpleWorkBenchAccess", simpleWashingItemMessageBean.getSelect());
		}
		args.putString("ordercode",simpleWashingItemMessageBean.getMsg());
		simpleWashingItemFragment.setArguments(args);
		addFragment(simpleWashingItemFragment, "SimpleWashingItemFragment");
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEventBus(SimpleMaintenanceItemMessageBean simpleMaintenanceItemMessageBean) {
		SimpleWeiXiuItemFragment simpleWeiXiuItemFragment = new SimpleWeiXiuItemFragment();
		Bundle args = new Bundle();
		args.putString("ordercode",simpleMaintenanceItemMessageBean.getMsg());
		simpleWeiXiuItemFragment.setArguments(args);
		addFragment(simpleWeiXiuItemFragment,"SimpleMaintenanceItemFragment");
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEventBus(PlayVideoBean playVideoBean) {
		// The video fragment is built by its own factory from the message, not through a Bundle
		// set here.
		VideoFragment videoFragment = VideoFragment.newInstance(playVideoBean.getMsg());
		addFragment(videoFragment,"QIUnqualifiedInfoFragment");
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEventBus(QIUnqualifiedInfoFragmentBean qIUnqualifiedInfoFragmentBean) {
		QIUnqualifiedInfoFragment qIUnqualifiedInfoFragment = new QIUnqualifiedInfoFragment();
		Bundle bundle = new Bundle();
		bundle.putString("orderCode",qIUnqualifiedInfoFragmentBean.getMsg());
		qIUnqualifiedInfoFragment.setArguments(bundle);
		addFragment(qIUnqualifiedInfoFragment,"QIUnqualifiedInfoFragment");
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEventBus(MechanicAddProjectFragmentBean mechanicAddProjectFragmentBean) {
		AddProjectFragment addProjectFragment = new AddProjectFragment();
		Bundle bundle = new Bundle();
		bundle.putString("ordercode",mechanicAddProjectFragmentBean.getOrderCode());
		bundle.putBoolean("isEditable",mechanicAddProjectFragmentBean.isEditable());
		addProjectFragment.setArguments(bundle);
		addFragment(addProjectFragment,"AddProjectFragment");
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEventBus(EnterGetCarInfoPageBean enterGetCarInfoPageBean) {
		Bundle bundle = new Bundle();
		bundle.putString("ordercode",enterGetCarInfoPageBean.getMsg());
		GetCarInfoFragment getCarInfoFragment = new GetCarInfoFragment();
		getCarInfoFragment.setArguments(bundle);
		addFragment(getCarInfoFragment,"GetCarInfoFragment");
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEventBus(enterOverhaulInfoPageBean enterOverhaulInfoPageBean) {
		Bundle bundle = new Bundle();
		bundle.putString("ordercode",enterOverhaulInfoPageBean.getMsg());
		OverhaulInfoFragment overhaulInfoFragment = new OverhaulInfoFragment();
		overhaulInfoFragment.setArguments(bundle);
		addFragment(overhaulInfoFragment,"OverhaulInfoFragment");
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEventBus(SuccessDialogBean successDialogBean) {
		// The event message is used as the dialog's title, with a fixed order-placed text and
		// confirm button.
		DialogUtil.showDialog(MainActivity.this,successDialogBean.getMsg(),"当前订单已下单成功","确定");
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEventBus(PromptionDialogBean promptionDialogBean) {
		// Shows the event message as the body of a prompt dialog in the given green.
		DialogUtil.showDialog(this,"#8ECB54","提示",promptionDialogBean.getMsg(),"知道了");
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEventBus(ZhuanDanReplaceFragmentBean zhuanDanReplaceFragmentBean) {
		String msg_guid = zhuanDanReplaceFragmentBean.getMsg();
		ZhiDanFragment zhiDanFragment = new ZhiDanFragment();
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		Bundle bundleZhiDan = new Bundle();
		bundleZhiDan.putString("params",msg_guid);
		zhiDanFragment.setArguments(bundleZhiDan);
		transaction.add(R.id.realcontent_parent,zhiDanFragment);
		transaction.addToBackStack(null);
		transaction.commit();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEventBus(ZhiDanSuccessBean zhiDanSuccessBean) {
		DialogUtil.showDialog(MainActivity.this,"指单成功","已指定专业的工作人员处理该订单","确定");
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEventBus(LoginBean loginBean) {
		LoginFragment loginFragment = new LoginFragment();
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.add(R.id.realcontent_parent,loginFragment);
		transaction.addToBackStack(null);
		transaction.commit();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEventBus(KillMyselfBean killMyselfBean) {
		// finish leads to onDestroy, which kills the process, so this event closes the whole app.
		this.finish();
	}

	@Override
	protected void onPause() {
		// JPush and Umeng get their pause calls here to pair with the resume calls made in
		// onResume.
		super.onPause();
		JPushInterface.onPause(getApplicationContext());
		MobclickAgent.onPause(this);
		DebugLog.log("onPause", "当前activity已onPause");
	}

	@Override
	protected void onStop() {
		super.onStop();
		DebugLog.log("onStop", "当前activity已onStop");
	}

	/**
	 * Nothing is written to outState and super is not called, so the framework keeps no fragment
	 * or view state from here.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Push is set up on every resume so the alias and tags follow the latest login fields
		// loaded by loadLoginInfo.
		initPush();

		MobclickAgent.onResume(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// The activity is reused for a new intent, so recognition results carried by it take the
		// same path as in onCreate.
		super.onNewIntent(intent);
		openLicensePlateFragment(intent);
		openDrivingLicenseFragment(intent);
	}

	/**
	 * Runs only when the intent carries a "recogResult" extra; that extra, "devcode" and
	 * "fullPagePath" are copied as strings for the driving-licence screen.
	 */
	private void openDrivingLicenseFragment(Intent intent) {
		if (intent != null && intent.getStringExtra("recogResult") !=null) {
			GetDrivingLicenseDataFragment getDrivingLicenseDataFragment = new GetDrivingLicenseDataFragment();
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			Bundle bundle = new Bundle();
			bundle.putString("recogResult", intent.getStringExtra("recogResult"));
			bundle.putString("devcode", intent.getStringExtra("devcode"));
			bundle.putString("fullPagePath", intent.getStringExtra("fullPagePath"));
			getDrivingLicenseDataFragment.setArguments(bundle);
			transaction.add(R.id.realcontent_parent, getDrivingLicenseDataFragment);
			transaction.addToBackStack(null);
			transaction.commit();
		}
	}

	/**
	 * Runs only when a "number" extra is present; concatenating with "" turns the CharSequence
	 * into a String, so a missing "path" arrives as the text "null".
	 */
	private void openLicensePlateFragment(Intent intent) {
		if (intent != null && intent.getCharSequenceExtra("number") != null) {
			LicensePlateResultFragment licensePlateResultFragment = new LicensePlateResultFragment();
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			Bundle bundle = new Bundle();
			bundle.putString("carNumber","" + intent.getCharSequenceExtra("number"));
			bundle.putString("path","" + intent.getCharSequenceExtra("path"));
			licensePlateResultFragment.setArguments(bundle);
			transaction.add(R.id.realcontent_parent, licensePlateResultFragment);
			transaction.addToBackStack(null);
			transaction.commit();
		}
	}

	/**
	 * Push is resumed if it was stopped and initialised otherwise; alias and tags are sent only
	 * once a login has set userAlias.
	 */
	private void initPush(){
		JPushInterface.onResume(getApplicationContext());
		JPushInterface.setDebugMode(false);
		if(JPushInterface.isPushStopped(getApplicationContext())){
			JPushInterface.resumePush(getApplicationContext());
		}
		else{
			JPushInterface.init(getApplicationContext());
		}

		if(userAlias != null){
			JPushInterface.setAlias(getApplicationContext(), userAlias,new AliasCallback(this));

			// A HashSet merges the lists, so a tag found in several sources is sent once: role
			// tags [a] and position tags [a, b] give {a, b}, and the store tag is added when not
			// null.
			Set<String> set = new HashSet<String>();
			if(roleTags != null && roleTags.size() > 0){
				for(int i = 0;i < roleTags.size();i++) {
					set.add(roleTags.get(i));
				}
			}
			if(positionTags != null && positionTags.size() > 0){
				for(int i = 0;i < positionTags.size();i++){
					set.add(positionTags.get(i));
				}
			}
			if(groupTags != null && groupTags.size() > 0) {
				for(int i = 0;i < groupTags.size();i++) {
					set.add(groupTags.get(i));
				}
			}
			if(storeTags != null) {
				set.add(storeTags);
			}
			JPushInterface.setTags(getApplicationContext(),set,new TagsCallback(this));
		}

	}

	/**
	 * bindViews must run first, because addMenuTabs adds tabs to the tabHost that bindViews sets
	 * up.
	 */
	public void loadLoginAndTabs() {
		bindViews();
		addMenuTabs(loadLoginInfo());
	}


	/**
	 * Needs a non-null bean with staff info and a menu; a null from loadLoginInfo, when no login
	 * is stored, throws here.
	 */
	private void addMenuTabs(LoginInfoBean loginInfoBean) {
		if(staffRole.length() != 0 && staffRole != null && staffRole.equals("技工")) {
		}

		// For each menu entry, the MainTab whose idx equals the entry parsed as an int becomes a
		// tab: a menu of ["3", ""] adds just the tab with idx 3, and a repeated entry adds the
		// same tab twice.
		MainTab [ ] mainTabs = MainTab . values ( ) ;
		int countMain = mainTabs . length ;
		// one tab per menu entry whose value matches a MainTab index
		for (int j = 0; j < loginInfoBean.getData().getStaff_info().getApp_menu().getMenu().size(); j++) {
			for ( int i = 0 ; i < countMain ; i++ ) {
				MainTab mainTab = mainTabs [ i ] ;
				if(loginInfoBean.getData().getStaff_info().getApp_menu().getMenu().get(j).length()>0
						&&loginInfoBean.getData().getStaff_info().getApp_menu().getMenu().get(j) != null
						&&loginInfoBean.getData().getStaff_info().getApp_menu().getMenu().get(j) != "") {
					// A non-empty entry that is not an integer makes Integer.parseInt throw
					// NumberFormatException, which is not caught here.
					if(mainTab.getIdx()==Integer.parseInt(loginInfoBean.getData().getStaff_info().getApp_menu().getMenu().get(j).toString())) {
						TabHost.TabSpec tab = tabHost.newTabSpec(getString(mainTab.getResName()));

						// Each tab gets its own inflated indicator with the MainTab's icon and
						// name, scaled by AutoUtils to the auto-layout screen size.
						final View tabIndicator = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_indicator, null);
						TextView title = (TextView) tabIndicator.findViewById(R.id.tab_title);
						ImageView icon = (ImageView) tabIndicator.findViewById(R.id.tab_image);
						icon.setImageDrawable(getResources().getDrawable(mainTab.getResIcon()));
						title.setText(getString(mainTab.getResName()));
						com.zhy.autolayout.utils.AutoUtils.auto(tabIndicator);
						tab.setIndicator(tabIndicator);
						tabHost.addTab(tab, mainTab.getClz(), null);

						// The newest tab is the last child of the tab widget; giving it this touch
						// listener lets a tap on any tab also close the scan choices in onTouch.
						tabHost.getTabWidget ( ).getChildAt (tabHost.getTabWidget ( ).getTabCount ( ) - 1).setOnTouchListener (this);
					}
				}
			}

		}

	}

	/**
	 * Reads the login JSON saved under "LoginInfo"/"Info"; with nothing saved Gson yields null,
	 * the fields keep their old values and null is returned.
	 */
	private LoginInfoBean loadLoginInfo() {
		Gson gson = new Gson();
		LoginInfoBean loginInfoBean = gson.fromJson(
				PreferenceHelper.readString(MainActivity.this, "LoginInfo", "Info", null), LoginInfoBean.class);
		if (gson.fromJson(
				PreferenceHelper.readString(MainActivity.this, "LoginInfo", "Info", null), LoginInfoBean.class) != null) {
			// Copies role, alias, store name and the four tag groups into fields that initPush and
			// onClick read later.
			staffRole = loginInfoBean.getData().getStaff_info().getRole();
			userAlias = loginInfoBean.getData().getStaff_info().getAlias();
			DebugLog.log("UserAlias",userAlias);
			storeName = loginInfoBean.getData().getStore_name();


			storeTags = loginInfoBean.getData().getStaff_info().getTag().getStore_tags();
			roleTags = loginInfoBean.getData().getStaff_info().getTag().getRole_tags();
			groupTags = loginInfoBean.getData().getStaff_info().getTag().getGroup_tags();
			positionTags = loginInfoBean.getData().getStaff_info().getTag().getPosition_tags();

			List<String> data = loginInfoBean.getData().getStaff_info().getApp_menu().getMenu();
			// An empty entry is added to the end of the menu; addMenuTabs skips it because its
			// length is 0.
			data.add("");
			QuickCacheUtil.getInstance();
			// The cache directory is keyed by the user's alias, so cached data is kept apart per
			// signed-in user.
			QuickCacheUtil.setCacheDirUserName(userAlias);
			loginInfoBean.getData().getStaff_info().getApp_menu().setMenu(data);
		}

		return loginInfoBean;
	}

	/**
	 * Finds and wires every view used by the click and touch handlers; those handlers read these
	 * fields, so this must run first.
	 */
	private void bindViews() {

		rlMoreView = findViewById(R.id.rl_more);
		llMoreView = findViewById(R.id.ll_more);
		// rl_more is the area around the "more" panel; touching it collapses the panel in onTouch.
		rlMoreView.setOnTouchListener(this);

		meButton = findViewById(R.id.me);
		dataButton = findViewById(R.id.data);
		zhijianButton = findViewById(R.id.zhijian);
		jianxiuButton = findViewById(R.id.jianxiu);
		dingdanButton = findViewById(R.id.dingdan);
		ximeiButton = findViewById(R.id.ximei);

		space01View = findViewById(R.id.space_01);
		space02View = findViewById(R.id.space_02);
		space03View = findViewById(R.id.space_03);
		space04View = findViewById(R.id.space_04);
		space05View = findViewById(R.id.space_05);

		meButton.setOnClickListener(this);
		dataButton.setOnClickListener(this);
		zhijianButton.setOnClickListener(this);
		jianxiuButton.setOnClickListener(this);
		dingdanButton.setOnClickListener(this);
		ximeiButton.setOnClickListener(this);
		saomiaoImage = (ImageView) findViewById(R.id.saomiao);
		chepaiScanView = findViewById(R.id.chepaisaomiao);
		erweimaScanView = findViewById(R.id.erweimasaomiao);

		Drawable drawableTOP = getResources().getDrawable(R.drawable.moer);
		tabDatTrueText = (TextView)findViewById(R.id.tab_dat_true);
		// Starts the "more" icon in its closed state, matching hasMore being true.
		tabDatTrueText.setCompoundDrawablesWithIntrinsicBounds (null, drawableTOP, null, null);

		tabDatView = findViewById(R.id.tab_dat);
		saomiaoImage.setOnClickListener(this);
		tabDatView.setOnClickListener(this);
		chepaiScanView.setOnClickListener(this);
		erweimaScanView.setOnClickListener(this);

		title = getTitle();
		tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		// Tab fragments are placed in R.id.realcontent, a different container from
		// realcontent_parent where the overlay screens go.
		tabHost.setup(this, getSupportFragmentManager(), R.id.realcontent);

		tabHost.getTabWidget ( ).setDividerDrawable ( null ) ;
	}

	@Override
	protected void onRestoreInstanceState (Bundle savedInstanceState) {
		super.onRestoreInstanceState (savedInstanceState);
	}

	@SuppressLint("NewApi")
	@Override
	public boolean onCreateOptionsMenu (Menu menu) {
		// Returns true with no items added, so the menu is empty.
		return true;
	}

	@Override
	public boolean onKeyDown ( final int keyCode , final KeyEvent event ) {
		// the menu key is consumed; back closes the screen while no login is stored
		if ( keyCode == KeyEvent . KEYCODE_MENU ) {
			return true ;
		}
		// Without an "isLogin" preference, Back finishes the activity, which through onDestroy
		// ends the process; with one, the key falls through to the default handling and
		// onBackPressed.
		if ( keyCode == KeyEvent . KEYCODE_BACK
				&& org.kymjs.kjframe.utils.PreferenceHelper . readString ( this ,
				"isLogin" , "isLogin" , null ) == null ) {
			finish ( ) ;
			return true ;
		}
		return super . onKeyDown ( keyCode , event ) ;
	}


	@Override
	public boolean onTouch (View v , MotionEvent event) {

		if(!hasScan) {
			saomiaoImage.setImageResource(R.drawable.saoyisao);
			chepaiScanView.setVisibility(View.GONE);
			erweimaScanView.setVisibility(View.GONE);
			hasScan = !hasScan;
		}

		if (hasMore) {
		} else {
		}

		if(v.getId()==R.id.rl_more){
			collapseMoreMenu();
			return true;
		}

		return false;
	}

	/**
	 * Scans from the last character back and returns false at the first non-digit: "12a4" checks
	 * '4' and then stops at 'a'. An empty string gives true since the loop never runs, and a null
	 * string throws inside the try, shows an error toast and also returns true.
	 */
	public boolean isAllDigits(String s){
		try {
			int len = s.length() ;
			while ( -- len >= 0 ) {
				if ( ! Character.isDigit ( s.charAt ( len ) ) ) {
					return false ;
				}
			}
			return true ;
		}catch(Exception e){

			ToastUtil.show(MainActivity.this, "当前订单号有误");
			return true;
		}
	}


	@Override
	protected void onActivityResult ( final int requestCode ,
									  final int resultCode , final Intent intent ) {
		super . onActivityResult ( requestCode , resultCode , intent ) ;
		// Both scanner launches in onClick use request code 1; the -5 and 200 branches are reached
		// only for other request codes.
		if ( requestCode == 1 ) {
			if ( resultCode == Activity . RESULT_OK ) {
				String result = intent . getExtras ( ) . getString ( "result" ) ;
				// A result is accepted when it is all digits, or when it is exactly 16 characters
				// long whatever they are, and is then shown as an order detail.
				if ( isAllDigits ( result ) || result.length() == 16 ) {
					OrderMessageItemFragment orderMessageItemFragment = new OrderMessageItemFragment();
					FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
					Bundle bundle = new Bundle();
					bundle.putString("params", result);
					orderMessageItemFragment.setArguments(bundle);
					transaction.add(R.id.realcontent_parent, orderMessageItemFragment);
					transaction.addToBackStack(null);
					transaction.commit();
				}
			}
		}else if(resultCode == -5) {
			Bundle bundle = intent.getExtras();
			String url = bundle.getString("result");
			if(url.startsWith("http://")) {
				Intent newIntent = new Intent(MainActivity.this, com.garviro.webview.MainActivity.class);
				new Bundle().putString("result", url);
				newIntent.putExtras(bundle);
				startActivity(newIntent);
			}else{
				Toast.makeText(this,"扫描失败,二维码有误",Toast.LENGTH_SHORT).show();
			}

		}else if(resultCode == 200){
			if(!(intent == null)) {
				PlateInfo plateinfo = (PlateInfo) intent.getSerializableExtra("plateInfo");

				if (plateinfo != null) {
					try {
						// The plate's character bytes are decoded as GBK, trimmed and split on
						// ':', and the fourth field is the car number: "a:b:c:X" gives "X". Fewer
						// than four fields, or any other failure, is caught and nothing opens.
						String gbkStr = new String(plateinfo.getCharInfo(), "gbk");
						String[] carNumbers = gbkStr.trim().split(":");
						LicensePlateResultFragment licensePlateResultFragment = new LicensePlateResultFragment();
						FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
						Bundle bundle = new Bundle();
						bundle.putString("carNumber", carNumbers[3]);
						licensePlateResultFragment.setArguments(bundle);
						transaction.add(R.id.realcontent_parent, licensePlateResultFragment);
						transaction.addToBackStack(null);
						transaction.commit();
					} catch (Exception e) {

					}
				}
			}
		}
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Opens the "more" panel: if it counts as collapsed, the icon switches, the scan
			// choices close and hasMore is cleared; the panel is then shown and animated either
			// way.
			case R.id.tab_dat:


				if(hasMore){
					Drawable dringableDown = getResources().getDrawable(R.drawable.moer2);
					tabDatTrueText = (TextView)findViewById(R.id.tab_dat_true);
					tabDatTrueText.setCompoundDrawablesWithIntrinsicBounds (null, dringableDown, null, null);

					saomiaoImage.setImageResource(R.drawable.saoyisao);
					chepaiScanView.setVisibility(View.GONE);
					erweimaScanView.setVisibility(View.GONE);
					hasScan = true;

					hasMore = !hasMore;



				}
				rlMoreView.setVisibility(View.VISIBLE);

					mAnimation = AnimationUtils.loadAnimation(MainActivity.this,R.anim.tab_scale_open_anim);
					AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
					// The set shares one interpolator, and its 300 ms duration is applied to both
					// the scale and the fade-in.
					AnimationSet animationSet = new AnimationSet(true);
					animationSet.addAnimation(mAnimation);
					animationSet.addAnimation(alphaAnimation);
					animationSet.setDuration(300);
				llMoreView.startAnimation(animationSet);
			break;
			case R.id.saomiao:

				// Toggles the scan choices and the saomiao icon together, flipping hasScan each
				// time.
				if(hasScan) {
					saomiaoImage.setImageResource(R.drawable.saoyisao2);
					chepaiScanView.setVisibility(View.VISIBLE);
					erweimaScanView.setVisibility(View.VISIBLE);
					hasScan = !hasScan;
				}else{
					saomiaoImage.setImageResource(R.drawable.saoyisao);
					chepaiScanView.setVisibility(View.GONE);
					erweimaScanView.setVisibility(View.GONE);
					hasScan = !hasScan;
				}

				break;

			// Starts plate recognition for a result under request code 1, then closes the scan
			// choices if they were open.
			case R.id.chepaisaomiao:
				Intent intent_chepai = new Intent();
				intent_chepai.setClass(MainActivity.this, com.garviro.plateid.MainActivity.class);
				intent_chepai.setFlags(Intent. FLAG_ACTIVITY_CLEAR_TOP);
				startActivityForResult(intent_chepai, 1);

				if(!hasScan) {
					saomiaoImage.setImageResource(R.drawable.saoyisao);
					chepaiScanView.setVisibility(View.GONE);
					erweimaScanView.setVisibility(View.GONE);
					hasScan = !hasScan;
				}
				break;
			// Starts the QR scanner under the same request code 1, then closes the scan choices if
			// they were open.
			case R.id.erweimasaomiao:
				Intent intent_erweima = new Intent();
				intent_erweima.setClass(MainActivity.this, MipcaActivityCapture.class);
				intent_erweima.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivityForResult(intent_erweima, 1);

				if(!hasScan) {
					saomiaoImage.setImageResource(R.drawable.saoyisao);
					chepaiScanView.setVisibility(View.GONE);
					erweimaScanView.setVisibility(View.GONE);
					hasScan = !hasScan;
				}
				break;

			case R.id.me:
				// Mechanics get the mechanic "me" screen and every other role the general one;
				// staffRole must already be set by loadLoginInfo, since a null role throws here.
				if (staffRole.equals("技工")) {
					MeFragment meFragment = new MeFragment();
					FragmentTransaction transaction = getSupportFragmentManager()
							.beginTransaction();
					transaction.add(R.id.realcontent_parent, meFragment);
					transaction.addToBackStack(null);
					transaction.commit();
				} else {
					final MeFragmnet meFragmnet = new MeFragmnet();
					FragmentTransaction transaction = getSupportFragmentManager()
							.beginTransaction();
					transaction.add(R.id.realcontent_parent, meFragmnet);
					transaction.addToBackStack(null);
					transaction.commit();
				}

				// Each "more" panel entry collapses the panel after opening its screen, so the
				// panel does not stay over the new fragment.
				collapseMoreMenu();
				break;
			case R.id.data:
				DataListView dataListView = new DataListView();
				FragmentTransaction dataListTransaction = getSupportFragmentManager().beginTransaction();
				dataListTransaction.add(R.id.realcontent_parent,dataListView);
				dataListTransaction.addToBackStack(null);
				dataListTransaction.commit();

				collapseMoreMenu();
				break;
			case R.id.zhijian:
				QualityInspectionViewPagerFragment qualityInspectionViewPagerFragment = new QualityInspectionViewPagerFragment();
				FragmentTransaction viewPagerTransaction = getSupportFragmentManager().beginTransaction();
				viewPagerTransaction.add(R.id.realcontent_parent,qualityInspectionViewPagerFragment);
				viewPagerTransaction.addToBackStack(null);
				viewPagerTransaction.commit();

				collapseMoreMenu();
				break;
			case R.id.jianxiu:
				OverhaulViewPagerFragment overhaulViewPagerFragment = new OverhaulViewPagerFragment();
				FragmentTransaction overhaulViewPagerFragmentTransaction = getSupportFragmentManager().beginTransaction();
				overhaulViewPagerFragmentTransaction.add(R.id.realcontent_parent,overhaulViewPagerFragment);
				overhaulViewPagerFragmentTransaction.addToBackStack(null);
				overhaulViewPagerFragmentTransaction.commit();
				collapseMoreMenu();
				break;
			case R.id.dingdan:
				OrderFragment orderFragment = new OrderFragment();
				FragmentTransaction orderFragmentTransaction = getSupportFragmentManager().beginTransaction();
				orderFragmentTransaction.add(R.id.realcontent_parent,orderFragment);
				orderFragmentTransaction.addToBackStack(null);
				orderFragmentTransaction.commit();
				collapseMoreMenu();
				break;
			case R.id.ximei:
				WorkingViewPagerFragment workingViewPagerFragment = new WorkingViewPagerFragment();
				FragmentTransaction workingViewPagerFragmentTransaction = getSupportFragmentManager().beginTransaction();
				workingViewPagerFragmentTransaction.add(R.id.realcontent_parent,workingViewPagerFragment);
				workingViewPagerFragmentTransaction.addToBackStack(null);
				workingViewPagerFragmentTransaction.commit();
				collapseMoreMenu();
				break;
			default:
		}

	}
	@Override
	public void onTabChanged (String tabId) {
	}

	/**
	 * rlMoreView is the touch area that closes the panel, and llMoreView is the content that the
	 * open and close animations move.
	 */
	View rlMoreView;
	Handler uiHandler = new UiHandler(this);
	private View llMoreView;
	@Override
	public void onStepChanged ( int i) {
	}

	/**
	 * Called by the repair-info fragment so that Back is routed to it while it is registered.
	 */
	@Override
	public void setRepairInfoFragment(OverhaulInputRepairInfoFragment overhaulInputRepairInfoFragment) {
		this.repairInfoFragment = overhaulInputRepairInfoFragment;
	}

	private OverhaulInputRepairInfoFragment repairInfoFragment;

	@Override
	public void onBackPressed() {
		// With no repair-info fragment registered, Back pops the back stack as usual; once one is
		// set, every Back press calls its onLazyInit instead, because the field is never cleared
		// here.
		if (repairInfoFragment == null) {
			super.onBackPressed();
		} else {
			repairInfoFragment.onLazyInit();
		}
	}

	/**
	 * Restores the closed icon and hasMore, then plays the close scale with a fade from 1 to 0
	 * over 300 ms.
	 */
	private void collapseMoreMenu() {
		Drawable drawableTOP = getResources().getDrawable(R.drawable.moer);
		tabDatTrueText.setCompoundDrawablesWithIntrinsicBounds (null, drawableTOP, null, null);

		hasMore = true;
		mAnimation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.tab_scale_close_anim);
		// setFillAfter on the close animation keeps its end state, and the set holds the panel
		// faded until it is hidden.
		mAnimation.setFillAfter(true);

		AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);

		AnimationSet animationSet = new AnimationSet(true);
		animationSet.addAnimation(mAnimation);
		animationSet.addAnimation(alphaAnimation);
		animationSet.setDuration(300);
		llMoreView.startAnimation(animationSet);
		// hides the "more" panel once the fade-out has run
		new MenuCollapseThread(MainActivity.this).start();
	}
}
