package com.garviro;

import android.app.Activity;
import android.graphics.Picture;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garviro.project.boss.fragment.workboard.HomeFragment;
import com.garviro.project.publicFragment.LoginFragment;
import com.garviro.project.publicFragment.SelectRoleFragment;
import com.garviro.project.sa.fragment.workbench.SaHomeFragment;
import com.garviro.project.ui.MainActivity;
import com.garviro.project.workman.fragment.WKHomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Issue 25: on a phone of 360 by 740 dp, the screens within a few touches of the start show every control and
 * text that code uses with a size, on the screen, uncovered, and a touch reaches the controls the walk taps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-port-xxhdpi")
public class PhoneWalkTest {

    @After
    public void closeApp() {
        AppHarness.close();
    }

    @Test
    public void theScreensFromTheStartFitAPhone() throws Exception {
        MainActivity activity = AppHarness.launch();
        View login = AppHarness.awaitShown(activity, LoginFragment.class).getView();
        fits(activity, "phone login");
        TabLayout tabs = login.findViewById(R.id.tlTab);
        LayoutCheck.tap(activity, ((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        fits(activity, "account login");
        ((EditText) login.findViewById(R.id.loginID)).setText("boss");
        ((EditText) login.findViewById(R.id.LoginPassWord)).setText("boss123");
        LayoutCheck.tap(activity, login.findViewById(R.id.Login));

        View boss = AppHarness.awaitShown(activity, HomeFragment.class).getView();
        tabs(activity, boss, R.id.rbBoard, R.id.rbData, R.id.rbStudy, R.id.rbFind, R.id.rbUser);
        role(activity, boss, R.id.rbBoard, R.id.CivHeadPhoto, "服务顾问");

        View advisor = AppHarness.awaitShown(activity, SaHomeFragment.class).getView();
        tabs(activity, advisor, R.id.rbData, R.id.rbStudy, R.id.rbBoard);
        role(activity, advisor, R.id.rbBoard, R.id.civHeadPhoto, "技师");

        View mechanic = AppHarness.awaitShown(activity, WKHomeFragment.class).getView();
        tabs(activity, mechanic, R.id.rbTest, R.id.rbStudy, R.id.rbBoard);
    }

    /** Taps each bottom tab by touch; every page fits. */
    private static void tabs(MainActivity activity, View home, int... tabs) {
        for (int tab : tabs) {
            LayoutCheck.tap(activity, home.findViewById(tab));
            fits(activity, ((TextView) home.findViewById(tab)).getText() + " tab");
        }
    }

    /** Opens the drawer by the avatar on the first tab's page, and picks a role on the role screen. */
    private static void role(MainActivity activity, View home, int firstTab, int avatar, String role) {
        LayoutCheck.tap(activity, home.findViewById(firstTab));
        LayoutCheck.tap(activity, shownView(activity.getWindow().getDecorView(), avatar));
        assertTrue("no drawer", AppHarness.await(() -> drawerOpen(activity), 3000));
        fits(shownView(activity.getWindow().getDecorView(), R.id.navView), "drawer");
        LayoutCheck.tap(activity, shownView(activity.getWindow().getDecorView(), R.id.llRole));
        AppHarness.awaitShown(activity, SelectRoleFragment.class);
        assertTrue(AppHarness.await(() -> shownText(activity.getWindow().getDecorView(), role) != null, 8000));
        fits(activity, "role");
        LayoutCheck.tap(activity, shownText(activity.getWindow().getDecorView(), role));
    }

    private static void fits(Activity activity, String screen) {
        AppHarness.await(() -> false, 300);
        fits(activity.getWindow().getDecorView(), screen);
    }

    private static void fits(View root, String screen) {
        List<String> faults = LayoutCheck.faults(root);
        assertEquals(screen + ": " + faults, 0, faults.size());
    }

    /** Whether the drawer is open; draws a frame first, as the drawer slides on draw (computeScroll). */
    private static boolean drawerOpen(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.draw(new Picture().beginRecording(decor.getWidth(), decor.getHeight()));
        View nav = shownView(decor, R.id.navView);
        return nav != null && ((DrawerLayout) nav.getParent()).isDrawerOpen(nav);
    }

    private static View shownView(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id && view.getWidth() > 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = shownView(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View shownText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
