package com.garviro.project.publicFragment;

import android.content.Context;
import android.support.design.widget.TabLayout;

import com.garviro.AppHarness;
import com.garviro.R;
import com.garviro.project.boss.fragment.leftmenu.UserUpdatePhoneFragment;
import com.garviro.project.boss.fragment.workboard.HomeFragment;
import com.garviro.project.sa.fragment.workbench.SaHomeFragment;
import com.garviro.project.ui.MainActivity;
import com.garviro.project.workman.fragment.WKHomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.kymjs.kjframe.utils.PreferenceHelper;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The shared jobs of getting in and their error paths, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class LoginJobsTest {

    @After
    public void closeApp() {
        AppHarness.close();
    }

    /** A wrong password is refused with the server's message; the right one gets in. */
    @Test
    public void wrongPasswordIsRefusedThenRightOneOpensMechanicHome() throws Exception {
        MainActivity activity = AppHarness.loginWithPassword("mechanic", "wk124");
        Ui.awaitToast("账号或密码错误");
        LoginFragment login = AppHarness.awaitShown(activity, LoginFragment.class);
        Ui.pause(1200);
        Ui.type(login, R.id.LoginPassWord, "wk123");
        Ui.click(login, R.id.Login);
        AppHarness.awaitShown(activity, WKHomeFragment.class);
    }

    /** Phone + SMS code; a wrong code is refused with its message, the sent one logs in. */
    @Test
    public void advisorLogsInWithSmsCodeAfterAWrongOne() throws Exception {
        MainActivity activity = AppHarness.launch();
        LoginFragment login = AppHarness.awaitShown(activity, LoginFragment.class);
        Ui.type(login, R.id.etUpdatePhone, "13800000002");
        Ui.click(login, R.id.getCode);
        String code = Ui.sms("13800000002");
        Ui.type(login, R.id.etUpdateCode, "12345");
        Ui.click(login, R.id.Login);
        Ui.awaitToast("验证码错误");
        Ui.pause(1200);
        Ui.type(login, R.id.etUpdateCode, code);
        Ui.click(login, R.id.Login);
        AppHarness.awaitShown(activity, SaHomeFragment.class);
    }

    /** An inactive account's first login binds its phone with a code, then opens its home. */
    @Test
    public void inactiveAccountBindsPhoneAtFirstLogin() throws Exception {
        MainActivity activity = AppHarness.loginWithPassword("newhand", "new123");
        UserUpdatePhoneFragment bind = AppHarness.awaitShown(activity, UserUpdatePhoneFragment.class);
        assertEquals("绑定手机号", Ui.text(bind, R.id.tvTitle));
        assertEquals("13800000004", Ui.text(bind, R.id.etUpdatePhone));
        Ui.click(bind, R.id.getCode);
        Ui.type(bind, R.id.etUpdateCode, Ui.sms("13800000004"));
        Ui.click(bind, R.id.tvSave);
        AppHarness.awaitShown(activity, WKHomeFragment.class);
        Ui.awaitScreens(activity, WKHomeFragment.class);
        assertEquals("1", Ui.server().staffById("4").is_active);
    }

    /** A stored login opens the role's home at start; a stored login without a role opens the role choice. */
    @Test
    public void startOpensStoredRolesHomeOrRoleChoice() throws Exception {
        AppHarness.awaitShown(AppHarness.loginWithPassword("mechanic", "wk123"), WKHomeFragment.class);
        AppHarness.awaitShown(AppHarness.restart(), WKHomeFragment.class);
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        PreferenceHelper.remove(app, "LoginInfo", "LoginType");
        AppHarness.awaitShown(AppHarness.restart(), SelectRoleFragment.class);
    }

    /** The boss logs in with account and password and switches role from the drawer; the chosen role's home opens and is remembered. */
    @Test
    public void bossSwitchesToMechanicRole() throws Exception {
        MainActivity activity = AppHarness.loginWithPassword("boss", "boss123");
        AppHarness.awaitShown(activity, HomeFragment.class);
        Ui.drawer(activity, R.id.llRole);
        AppHarness.awaitShown(activity, SelectRoleFragment.class);
        Ui.awaitText(activity, "服务顾问");
        Ui.tapText(activity, "技师");
        AppHarness.awaitShown(activity, WKHomeFragment.class);
        assertEquals("3", PreferenceHelper.readString(activity, "LoginInfo", "LoginType", null));
    }

    /** Session gone: a 604 reply to any request clears the stored login and shows the login screen alone; a start
     *  whose home gets several 604 replies shows it once (logging in again leaves only the home). */
    @Test
    public void goneSessionLeadsBackToLogin() throws Exception {
        MainActivity activity = AppHarness.loginWithPassword("mechanic", "wk123");
        AppHarness.awaitShown(activity, WKHomeFragment.class);
        Ui.server().dropSessions();
        Ui.drawer(activity, R.id.rlHeather);
        AppHarness.awaitShown(activity, LoginFragment.class);
        Ui.awaitToast("登录已失效，请重新登录");
        assertNull(PreferenceHelper.readString(activity, "LoginInfo", "Info", null));
        Ui.awaitScreens(activity, LoginFragment.class);
        AppHarness.awaitShown(AppHarness.loginWithPassword("mechanic", "wk123"), WKHomeFragment.class);
        Ui.server().dropSessions();
        activity = AppHarness.restart();
        LoginFragment login = AppHarness.awaitShown(activity, LoginFragment.class);
        ((TabLayout) Ui.view(login, R.id.tlTab)).getTabAt(1).select();
        Ui.type(login, R.id.loginID, "mechanic");
        Ui.type(login, R.id.LoginPassWord, "wk123");
        Ui.click(login, R.id.Login);
        Ui.awaitScreens(activity, WKHomeFragment.class);
    }
}
