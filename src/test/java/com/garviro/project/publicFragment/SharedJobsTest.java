/*
 * Logs into the app against the backend server that AppHarness runs, drives the screens every role
 * shares through the drawer, typing and taps in Ui, and checks both what the screen shows and what
 * the server's Shop now holds. Most tests start at the mechanic's home via mechanicHome; the live
 * test logs in as the boss instead. Every wait polls through AppHarness.await with a timeout, and
 * pauses between taps let the screens' click throttles expire. Because the server outlives each
 * test, the @After method rebuilds the state the tests change before the next one runs.
 */
package com.garviro.project.publicFragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.garviro.AppHarness;
import com.garviro.R;
import com.garviro.project.boss.fragment.leftmenu.AboutUsFragment;
import com.garviro.project.boss.fragment.leftmenu.MessageTellFragment;
import com.garviro.project.boss.fragment.leftmenu.SettingFragment;
import com.garviro.project.boss.fragment.leftmenu.UserAgreementFragment;
import com.garviro.project.boss.fragment.leftmenu.UserSettingFragment;
import com.garviro.project.boss.fragment.leftmenu.UserUpdateFragment;
import com.garviro.project.boss.fragment.leftmenu.UserUpdatePhoneFragment;
import com.garviro.project.boss.fragment.studycenter.video.VideoLiveFragment;
import com.garviro.project.boss.fragment.workboard.HomeFragment;
import com.garviro.project.sa.fragment.ait.AITIntroduceFragment;
import com.garviro.project.sa.fragment.ait.OrderAITProductFragment;
import com.garviro.project.sa.fragment.me.AITShowFragment;
import com.garviro.project.sa.fragment.me.AddAITFragment;
import com.garviro.project.sa.fragment.me.SerialNumberListFragment;
import com.garviro.project.ui.MainActivity;
import com.garviro.project.workman.fragment.WKHomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.kymjs.kjframe.utils.PreferenceHelper;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import backend.Shop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs every role shares after logging in, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SharedJobsTest {

    /** The server is shared by all tests: the mechanic's name and phone and the shop's AIT go back to the seed after each test, once the app is closed (its replies in). */
    @After
    public void restoreMechanic() {
        AppHarness.close();
        // Resets the shared routes first, then copies fields from a freshly loaded seed Shop onto
        // the live one; staff "3" is the mechanic every test here logs in as.
        backend.CommonRoutes.reset(Ui.server());
        Shop.Staff seed = Shop.load().staffById("3");
        Shop.Staff me = Ui.server().staffById("3");
        me.real_name = seed.real_name;
        me.mobile = seed.mobile;
    }

    /**
     * Returns only after WKHomeFragment is shown, so callers can open the drawer at once;
     * Ui.drawer fails when no NavigationView is on screen.
     */
    private static MainActivity mechanicHome() throws Exception {
        MainActivity activity = AppHarness.loginWithPassword("mechanic", "wk123");
        AppHarness.awaitShown(activity, WKHomeFragment.class);
        return activity;
    }

    /** Own profile, and a new avatar taken with the camera is uploaded, stored and set. */
    @Test
    public void profileShowsOwnDataAndAvatarIsUploaded() throws Exception {
        MainActivity activity = mechanicHome();
        Ui.drawer(activity, R.id.rlHeather);
        UserSettingFragment profile = AppHarness.awaitShown(activity, UserSettingFragment.class);
        // The role label shows once the profile's data has arrived, so the photo tap below acts on
        // a loaded screen.
        Ui.awaitText(activity, "技师");
        // Granted before the tap so the app can go straight to the camera intent.
        shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Ui.tapForDialog(profile, R.id.rlSetUserPhoto).findViewById(R.id.tvPhotograph).performClick();
        // The app starts the camera with startActivityForResult; the test waits for that intent
        // instead of a real camera app opening.
        AppHarness.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null, 5000);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The bytes need not be a real image: the test only checks that they reach the server
        // unchanged.
        byte[] photo = "a small jpeg".getBytes();
        // Acts as the camera app by writing the photo to the file path the app passed in
        // EXTRA_OUTPUT.
        Files.write(new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), photo);
        // The result carries no data intent, so the app has to read the photo back from its own
        // output file.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        Ui.awaitToast("修改成功");
        Shop.Staff me = Ui.server().staffById("3");
        // The server stores the upload under the key now in the staff's avatar field; comparing
        // bytes shows it was sent whole.
        assertArrayEquals(photo, Ui.server().file(me.avatar));
        // The stored login info must name the new avatar; the default "" makes a missing entry
        // fail the assertion instead of throwing.
        assertTrue(PreferenceHelper.readString(activity, "LoginInfo", "Info", "").contains(me.avatar));
    }

    /** Change own real name (2-12 characters); the server keeps it and the profile shows it. */
    @Test
    public void realNameIsChanged() throws Exception {
        MainActivity activity = mechanicHome();
        Ui.drawer(activity, R.id.rlHeather);
        UserSettingFragment profile = AppHarness.awaitShown(activity, UserSettingFragment.class);
        Ui.awaitText(activity, "张师傅");
        assertEquals("张师傅", Ui.text(profile, R.id.tvSetUserName));
        Ui.click(profile, R.id.rlSetUserName);
        UserUpdateFragment edit = AppHarness.awaitShown(activity, UserUpdateFragment.class);
        assertEquals("张师傅", Ui.text(edit, R.id.etUpdateCount));
        // One character is below the 2-character minimum, so saving must be refused with the
        // length toast.
        Ui.type(edit, R.id.etUpdateCount, "张");
        Ui.click(edit, R.id.tvSave);
        Ui.awaitToast("姓名的长度需要在2-12个字符");
        // Lets the save button's throttle pass so the second tap is not ignored.
        Ui.pause(1200);
        Ui.type(edit, R.id.etUpdateCount, "张建国");
        Ui.click(edit, R.id.tvSave);
        // On a valid name the edit screen closes by itself, and the profile below reloads to show
        // the new name.
        Ui.awaitGone(activity, UserUpdateFragment.class);
        Ui.awaitText(activity, "张建国");
        assertEquals("张建国", Ui.server().staffById("3").real_name);
    }

    /** Change the login phone with a code sent to the new number; a wrong code is refused. */
    @Test
    public void loginPhoneIsChangedWithCode() throws Exception {
        MainActivity activity = mechanicHome();
        Ui.drawer(activity, R.id.rlHeather);
        Ui.click(AppHarness.awaitShown(activity, UserSettingFragment.class), R.id.rlSetUserPhone);
        UserUpdatePhoneFragment edit = AppHarness.awaitShown(activity, UserUpdatePhoneFragment.class);
        Ui.type(edit, R.id.etUpdatePhone, "13900000003");
        Ui.click(edit, R.id.getCode);
        String code = Ui.sms("13900000003");
        // Any code other than the one just sent must be refused with the toast below.
        Ui.type(edit, R.id.etUpdateCode, "12345");
        Ui.click(edit, R.id.tvSave);
        Ui.awaitToast("验证码错误");
        Ui.pause(1200);
        Ui.type(edit, R.id.etUpdateCode, code);
        Ui.click(edit, R.id.tvSave);
        Ui.awaitToast("修改成功");
        AppHarness.awaitShown(activity, UserSettingFragment.class);
        // The number is only stored after the correct code, so the server now holds the new phone.
        assertEquals("13900000003", Ui.server().staffById("3").mobile);
    }

    /** Agreement and about us come from the server; logging out clears the login and shows the login screen. */
    @Test
    public void agreementAboutUsAndLogout() throws Exception {
        MainActivity activity = mechanicHome();
        Ui.drawer(activity, R.id.llSetting);
        SettingFragment setting = AppHarness.awaitShown(activity, SettingFragment.class);
        Ui.click(setting, R.id.llUserAgreement);
        // The agreement text is read from the server's own field, so the screen must show exactly
        // what the server returned.
        Ui.awaitText(activity, Ui.server().agreement);
        Ui.click(AppHarness.awaitShown(activity, UserAgreementFragment.class), R.id.imageBack);
        Ui.pause(1200);
        Ui.click(AppHarness.awaitShown(activity, SettingFragment.class), R.id.llAboutUs);
        Ui.awaitText(activity, "版本号：V1.0");
        Ui.click(AppHarness.awaitShown(activity, AboutUsFragment.class), R.id.imageBack);
        Ui.pause(1200);
        ((AlertDialog) Ui.tapForDialog(AppHarness.awaitShown(activity, SettingFragment.class), R.id.tvExitUser))
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.awaitShown(activity, LoginFragment.class);
        // Checks the whole fragment stack: the login screen must be the only screen, with no home
        // left underneath.
        Ui.awaitScreens(activity, LoginFragment.class);
        assertNull(PreferenceHelper.readString(activity, "LoginInfo", "Info", null));
        assertNull(PreferenceHelper.readString(activity, "LoginInfo", "LoginType", null));
    }

    /**
     * Builds the broadcast the JPush SDK sends for a custom message, with its content type and
     * extra JSON, and delivers it through the application so any receiver registered for that
     * action gets it.
     */
    private static void push(String type, String json) {
        Intent intent = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
        intent.putExtra("cn.jpush.android.CONTENT_TYPE", type);
        intent.putExtra("cn.jpush.android.EXTRA", json);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }

    /** JPush messages reach MyReceiver and show in my news, course updates (while open) and system messages. */
    @Test
    public void pushedMessagesShowInTheMessageLists() throws Exception {
        MainActivity activity = mechanicHome();
        // Sent before the message screen opens, so the list has to show a message that arrived
        // earlier.
        push("14", "{\"to_user_name\":\"王强\",\"my_content\":\"明早八点开晨会\",\"time\":\"2026-12-16\"}");
        Ui.drawer(activity, R.id.llMsgNotice);
        MessageTellFragment messages = AppHarness.awaitShown(activity, MessageTellFragment.class);
        Ui.awaitText(activity, "明早八点开晨会");
        TabLayout tabs = (TabLayout) Ui.view(messages, R.id.tabLayout_messgaeTell);
        // The course tab is selected before its push, so the update must appear in a list that is
        // already showing.
        tabs.getTabAt(1).select();
        push("12", "{\"title\":\"刹车系统保养\",\"list_name\":\"保养课程\",\"video_id\":\"7\"}");
        Ui.awaitText(activity, "刹车系统保养");
        push("13", "{\"content\":\"系统将于今晚升级\"}");
        // Here the push comes first and its tab is selected afterwards, the opposite order to the
        // course update.
        tabs.getTabAt(2).select();
        Ui.awaitText(activity, "系统将于今晚升级");
        // The pager settles when drawn (computeScroll), which the test does: away, my news' page goes; back, it shows once.
        ViewPager pager = (ViewPager) Ui.view(messages, R.id.viewPager_messgaeTell);
        // From the third tab the first page lies outside the pages the pager keeps, so its text
        // must vanish once the scroll finishes; without the computeScroll calls the pager would
        // not settle here.
        assertTrue(AppHarness.await(() -> { pager.computeScroll(); return !AppHarness.texts(activity).contains("明早八点开晨会"); }, 8000));
        tabs.getTabAt(0).select();
        // Back on the first tab the pager must hold two pages (first and second) with layout done
        // before the text is counted.
        assertTrue(AppHarness.await(() -> { pager.computeScroll(); return pager.getChildCount() == 2 && !pager.isLayoutRequested()
                && AppHarness.texts(activity).contains("明早八点开晨会"); }, 8000));
        // Exactly one copy means the rebuilt page did not add its messages a second time.
        assertEquals(1, Collections.frequency(AppHarness.texts(activity), "明早八点开晨会"));
    }

    /** A shop without AIT buys it through the introduction and order form, then views and edits its order. */
    @Test
    public void aitIsOrderedThenViewedAndEdited() throws Exception {
        MainActivity activity = mechanicHome();
        Ui.drawer(activity, R.id.llAIT);
        AITShowFragment show = AppHarness.awaitShown(activity, AITShowFragment.class);
        // This prompt is what a shop with no AIT order sees; the same tile changes text after
        // ordering.
        Ui.awaitText(activity, "还没有AIT产品？点击购买");
        Ui.click(show, R.id.RLBuyAIT);
        Ui.click(AppHarness.awaitShown(activity, AITIntroduceFragment.class), R.id.buyButton);
        OrderAITProductFragment order = AppHarness.awaitShown(activity, OrderAITProductFragment.class);
        // The order form is prefilled with the shop's name from the server.
        Ui.awaitText(activity, "城东汽修店");
        Ui.type(order, R.id.etPhone, "13800000003");
        Ui.click(order, R.id.butCommit);
        // A committed order closes the form and returns to the introduction screen.
        Ui.awaitGone(activity, OrderAITProductFragment.class);
        Ui.pause(600);
        Ui.click(AppHarness.awaitShown(activity, AITIntroduceFragment.class), R.id.backImage);
        AppHarness.awaitShown(activity, AITShowFragment.class);
        Ui.awaitText(activity, "已订购AIT产品，点击查看");
        // Waits out the tile's click throttle, which can be up to 3 s, before tapping again.
        Ui.pause(3000);
        Ui.click(show, R.id.RLBuyAIT);
        order = AppHarness.awaitShown(activity, OrderAITProductFragment.class);
        // With an order on file the same form opens in edit mode, shown by the save button's text
        // and the stored phone.
        Ui.awaitText(activity, "保存修改");
        Ui.awaitText(activity, "13800000003");
        Ui.type(order, R.id.etAddress, "城东路 20 号");
        Ui.click(order, R.id.butCommit);
        Ui.awaitGone(activity, OrderAITProductFragment.class);
        Ui.pause(3000);
        Ui.click(show, R.id.RLBuyAIT);
        // Reopening the form shows the edited address, so the edit was saved and loaded back.
        Ui.awaitText(activity, "城东路 20 号");
    }

    /** AIT serials are bound with their verification codes (a wrong code is refused), listed once each and counted. */
    @Test
    public void aitSerialIsBoundAndListed() throws Exception {
        MainActivity activity = mechanicHome();
        Ui.drawer(activity, R.id.llAIT);
        Ui.click(AppHarness.awaitShown(activity, AITShowFragment.class), R.id.RLAITCount);
        Ui.click(AppHarness.awaitShown(activity, SerialNumberListFragment.class), R.id.commit);
        AddAITFragment add = AppHarness.awaitShown(activity, AddAITFragment.class);
        Ui.type(add, R.id.serialNumber, "AIT202600001");
        // A code that does not match the serial must be refused.
        Ui.type(add, R.id.verificationCode, "58213000");
        Ui.click(add, R.id.commit);
        Ui.awaitToast("验证码错误");
        // Slightly longer than the commit button's 3 s throttle.
        Ui.pause(3100);
        Ui.type(add, R.id.verificationCode, "58213094");
        Ui.click(add, R.id.commit);
        Ui.awaitToast("新增AIT完成");
        SerialNumberListFragment list = AppHarness.awaitShown(activity, SerialNumberListFragment.class);
        Ui.awaitGone(activity, AddAITFragment.class);
        Ui.awaitText(activity, "AIT202600001");
        // a second bind reloads page 1, which replaces the list; the AIT page counts both
        Ui.pause(600);
        Ui.click(list, R.id.commit);
        add = AppHarness.awaitShown(activity, AddAITFragment.class);
        Ui.type(add, R.id.serialNumber, "AIT202600002");
        Ui.type(add, R.id.verificationCode, "77310452");
        Ui.click(add, R.id.commit);
        Ui.awaitGone(activity, AddAITFragment.class);
        Ui.awaitText(activity, "AIT202600002");
        // Two rows after two binds; had the reload appended page 1 to the old list, the count
        // would be 1 + 2 = 3.
        assertEquals(2, ((RecyclerView) Ui.view(list, R.id.rc)).getAdapter().getItemCount());
        Ui.pause(600);
        Ui.click(list, R.id.imageBack);
        Ui.awaitGone(activity, SerialNumberListFragment.class);
        AITShowFragment show = AppHarness.awaitShown(activity, AITShowFragment.class);
        // The AIT page reloads its count after the list closes, so the test polls until it reads
        // "2".
        assertTrue(AppHarness.await(() -> "2".equals(Ui.text(show, R.id.AITCount)), 8000));
    }

    /** A live push for the boss loads the live page in the main WebView, shown when loaded, closed by the page or opened full screen. */
    @Test
    public void livePushShowsLivePage() throws Exception {
        MainActivity activity = AppHarness.loginWithPassword("boss", "boss123");
        AppHarness.awaitShown(activity, HomeFragment.class);
        // The link points at the harness server, so the WebView load can be checked against it.
        String link = AppHarness.server().url() + "live/7";
        push("21", "{\"link\":\"" + link + "\",\"video_id\":\"7\"}");
        // The WebView is a direct child of the content root; the loop keeps the last child whose
        // id matches.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        WebView web = null;
        for (int i = 0; i < root.getChildCount(); i++) {
            web = root.getChildAt(i).getId() == R.id.WebView ? (WebView) root.getChildAt(i) : web;
        }
        ShadowWebView shadow = shadowOf(web);
        // The page stays hidden until loading finishes.
        assertEquals(View.GONE, web.getVisibility());
        assertTrue(AppHarness.await(() -> link.equals(shadow.getLastLoadedUrl()), 5000));
        // Reporting full progress is what makes the app show the WebView.
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.VISIBLE, web.getVisibility());
        // The page asks to close through this custom-scheme URL, which hides the view again.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "taovomobile://close");
        assertEquals(View.GONE, web.getVisibility());
        // A second push installs a new WebViewClient, so the test waits for a different instance
        // before using it.
        Object closed = shadow.getWebViewClient();
        push("21", "{\"link\":\"" + link + "\",\"video_id\":\"7\"}");
        assertTrue(AppHarness.await(() -> shadow.getWebViewClient() != closed, 5000));
        // This custom-scheme URL makes the app open the full-screen live screen.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "taovomobile://pushLive_video_id?12312312");
        VideoLiveFragment live = AppHarness.awaitShown(activity, VideoLiveFragment.class);
        // The live screen gets the pushed link as its argument, not the URL that opened it.
        assertEquals(link, live.getArguments().getString("url"));
    }
}
