package com.garviro.project.publicFragment;

import com.garviro.AppHarness;
import com.garviro.project.boss.fragment.workboard.HomeFragment;
import com.garviro.project.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** C3: log in with account and password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class LoginJobsTest {

    @Test
    public void bossLogsInWithPasswordAndGetsBossHome() throws Exception {
        MainActivity activity = AppHarness.loginWithPassword("boss", "boss123");
        AppHarness.awaitShown(activity, HomeFragment.class);
    }
}
