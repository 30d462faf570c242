/*
 * Opens the shop info screen from the home drawer's header and checks the seeded address and
 * opening hours. It then edits the contact person on the update screen and checks that the new
 * name shows after saving while the address stays the same.
 */
package com.garviro.project.boss;

import android.view.View;
import android.widget.EditText;

import com.garviro.AppHarness;
import com.garviro.R;
import com.garviro.project.boss.fragment.leftmenu.ShopSettingFragment;
import com.garviro.project.boss.fragment.leftmenu.UserUpdateFragment;
import com.garviro.project.boss.fragment.workboard.HomeFragment;
import com.garviro.project.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.garviro.project.boss.BossScreens.*;

/** The shop's info from the drawer, viewed and one field edited. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class BossShopInfoTest {

    @After
    public void closeApp() {
        AppHarness.close();
    }

    @Test
    public void viewAndEditShopInfo() throws Exception {
        MainActivity activity = bossHome();
        HomeFragment home = open(activity, HomeFragment.class);
        // The drawer's entries sit in the navigation view's first header view, not in its menu.
        View header = ((android.support.design.widget.NavigationView) home.getView().findViewById(R.id.navView)).getHeaderView(0);
        header.findViewById(R.id.llShopInfo).performClick();
        ShopSettingFragment shop = open(activity, ShopSettingFragment.class);
        awaitText(activity, shop, R.id.tvSetShopAddress, "城东路 18 号");
        awaitText(activity, shop, R.id.tvSetShopGoTime, "08:00-18:00");

        click(shop, R.id.rlSetShopPeople);
        UserUpdateFragment update = open(activity, UserUpdateFragment.class);
        ((EditText) update.getView().findViewById(R.id.etUpdateCount)).setText("王经理");
        click(update, R.id.tvSave);
        // The settings screen is looked up again instead of reusing shop, so the check reads
        // whichever instance is showing after the save.
        awaitText(activity, open(activity, ShopSettingFragment.class), R.id.tvSetShopPeople, "王经理");
        awaitText(activity, shop, R.id.tvSetShopAddress, "城东路 18 号");       // the other fields re-sent as they were
    }
}
