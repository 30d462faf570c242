package com.garviro;

import android.app.Activity;
import android.graphics.Picture;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garviro.project.boss.fragment.find.FindFragment;
import com.garviro.project.boss.fragment.shopdata.ShopDataNewFragment;
import com.garviro.project.boss.fragment.studycenter.StudyHomeFragment;
import com.garviro.project.boss.fragment.user.UserFragment;
import com.garviro.project.boss.fragment.workboard.HomeFragment;
import com.garviro.project.boss.fragment.workboard.WorkBoardFragment;
import com.garviro.project.publicFragment.LoginFragment;
import com.garviro.project.publicFragment.SelectRoleFragment;
import com.garviro.project.sa.fragment.openorder.OpenOrderFragment;
import com.garviro.project.sa.fragment.user.SaUserFragment;
import com.garviro.project.sa.fragment.workbench.SaHomeFragment;
import com.garviro.project.sa.fragment.workbench.WorkBenchFragment;
import com.garviro.project.ui.MainActivity;
import com.garviro.project.workman.fragment.WKHomeFragment;
import com.garviro.project.workman.fragment.orderinfo.CheckInfomationFragment;
import com.garviro.project.workman.fragment.scan.TestOrderFragment;
import com.garviro.project.workman.fragment.wkborad.WkWorkBenchFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * On a phone of 360 by 740 dp, the screens within a few touches of the start show every control and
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
        LayoutCheck.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        fits(activity, "account login");
        ((EditText) login.findViewById(R.id.loginID)).setText("boss");
        ((EditText) login.findViewById(R.id.LoginPassWord)).setText("boss123");
        LayoutCheck.tap(login.findViewById(R.id.Login));

        View boss = AppHarness.awaitShown(activity, HomeFragment.class).getView();
        tab(activity, boss, R.id.rbData, ShopDataNewFragment.class);
        tab(activity, boss, R.id.rbStudy, StudyHomeFragment.class);
        tab(activity, boss, R.id.rbFind, FindFragment.class);
        tab(activity, boss, R.id.rbUser, UserFragment.class);
        tab(activity, boss, R.id.rbBoard, WorkBoardFragment.class);
        role(activity, R.id.CivHeadPhoto, "服务顾问");

        View advisor = home(activity, SaHomeFragment.class);
        tab(activity, advisor, R.id.rbData, OpenOrderFragment.class);
        tab(activity, advisor, R.id.rbStudy, SaUserFragment.class);
        tab(activity, advisor, R.id.rbBoard, WorkBenchFragment.class);
        role(activity, R.id.civHeadPhoto, "技师");

        View mechanic = home(activity, WKHomeFragment.class);
        tab(activity, mechanic, R.id.rbTest, TestOrderFragment.class);
        tab(activity, mechanic, R.id.rbStudy, CheckInfomationFragment.class);
        tab(activity, mechanic, R.id.rbBoard, WkWorkBenchFragment.class);
    }

    /**
     * Waits for the chosen role's home, and a second more as a person looks at it: the role switch pops the
     * screens under the home, and a tab tapped before that has settled is switched in the old stack's top screen.
     */
    private static View home(MainActivity activity, Class<? extends Fragment> home) {
        View view = AppHarness.awaitShown(activity, home).getView();
        AppHarness.await(() -> false, 1000);
        return view;
    }

    /** Taps a bottom tab by touch: its page shows on top of the others, and fits. */
    private static void tab(MainActivity activity, View home, int tab, Class<? extends Fragment> page) {
        LayoutCheck.tap(home.findViewById(tab));
        Fragment shown = AppHarness.awaitShown(activity, page);
        assertTrue(page.getSimpleName() + " under another page", AppHarness.await(() -> onTop(shown.getView()), 3000));
        fits(activity, page.getSimpleName());
    }

    /** Opens the drawer by the avatar on the first tab's page (shown), and picks a role on the role screen. */
    private static void role(MainActivity activity, int avatar, String role) {
        LayoutCheck.tap(shownView(activity.getWindow().getDecorView(), avatar));
        assertTrue("no drawer", AppHarness.await(() -> drawerOpen(activity), 3000));
        fits(shownView(activity.getWindow().getDecorView(), R.id.navView), "drawer");
        LayoutCheck.tap(shownView(activity.getWindow().getDecorView(), R.id.llRole));
        AppHarness.awaitShown(activity, SelectRoleFragment.class);
        assertTrue(AppHarness.await(() -> shownText(activity.getWindow().getDecorView(), role) != null, 8000));
        fits(activity, "role");
        LayoutCheck.tap(shownText(activity.getWindow().getDecorView(), role));
    }

    /** Whether the page is shown and no later page of its container shows over it. */
    private static boolean onTop(View page) {
        ViewGroup box = (ViewGroup) page.getParent();
        for (int i = box.indexOfChild(page) + 1; i < box.getChildCount(); i++) {
            if (box.getChildAt(i).getVisibility() == View.VISIBLE) {
                return false;
            }
        }
        return page.isShown();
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
        return shown(view, v -> v.getId() == id && v.getWidth() > 0);
    }

    private static View shownText(View view, String text) {
        return shown(view, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** The shown view that matches, the one drawn last (on top) first. */
    private static View shown(View view, Predicate<View> match) {
        if (!view.isShown()) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = shown(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
