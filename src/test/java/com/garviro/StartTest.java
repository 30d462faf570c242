/*
 * Launches the app through AppHarness and, with no stored login, waits until the login fragment is
 * resumed, then checks that the screen's texts include the phone prompt, the code button and the
 * login button. closeApp runs after each test so the next launch starts fresh.
 */
package com.garviro;

import com.garviro.project.publicFragment.LoginFragment;
import com.garviro.project.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** The launcher starts, and with no login stored the splash hands over to the login screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class StartTest {

    @After
    public void closeApp() {
        AppHarness.close();
    }

    @Test
    public void launcherShowsLoginScreenWithItsFields() throws Exception {
        MainActivity activity = AppHarness.launch();
        // Waits for a resumed LoginFragment, not just an added one, because the texts read next
        // come from its views.
        assertTrue(AppHarness.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LoginFragment && f.isResumed()), 5000));
        List<String> texts = AppHarness.texts(activity);
        // The whole text list is the failure message, so a failed check shows what the screen held
        // instead.
        assertTrue(texts.toString(), texts.contains("请输入手机号"));
        assertTrue(texts.toString(), texts.contains("获取验证码"));
        assertTrue(texts.toString(), texts.contains("登录"));
    }
}
