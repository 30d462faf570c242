package com.garviro.project.sa.workbench;

import android.view.View;
import android.widget.PopupWindow;

import com.garviro.AppHarness;
import com.garviro.R;
import com.garviro.project.sa.fragment.workbench.WorkBenchFragment;
import com.garviro.project.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Orders;
import backend.Shop;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service advisor's order board, order detail and edits (issue 8: S1-S11, S22, S23). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SaBoardJobsTest {

    /** An order the advisor opened for a new car with this plate, as the open-order flow leaves it. */
    static Orders.Order seed(int channel, String plate) throws Exception {
        Shop shop = AppHarness.server().shop;
        Orders.Car car = new Orders.Car();
        car.user_id = "1";
        car.car_number = plate;
        car.cars_spec = "2019款 330TSI 豪华版";
        car.carvin = "LSVAU2180N2" + plate.substring(plate.length() - 5) + "9";
        car.history.addAll(shop.orders.carByPlate("浙A12345").history);
        return shop.orders.create(channel, shop.orders.addCar(car), shop.staffById("2"));
    }

    static MainActivity advisorBoard() throws Exception {
        MainActivity activity = AppHarness.loginWithPassword("advisor", "sa123");
        AppHarness.awaitShown(activity, WorkBenchFragment.class);
        return activity;
    }

    static boolean shows(MainActivity activity, String text) {
        return AppHarness.await(() -> AppHarness.texts(activity).contains(text), 5000);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    /** S1: the board per channel (wash first, then repair), mine or all, and per status. */
    @Test
    public void s1BoardListsOrdersPerChannelAndStatus() throws Exception {
        seed(Orders.WASH, "浙B10001");
        Orders.Order repair = seed(Orders.REPAIR, "浙B10002");
        MainActivity activity = advisorBoard();
        View board = AppHarness.shown(activity, WorkBenchFragment.class).getView();
        assertTrue(AppHarness.texts(activity).toString(), shows(activity, "浙B10001"));
        click(board, R.id.llXi);
        assertTrue(shows(activity, "浙B10002"));
        assertTrue(!AppHarness.texts(activity).contains("浙B10001"));
        click(board, R.id.tvSaNoAndMe);
        repair.order_status = 2;
        click(board, R.id.llShowState);
        AppHarness.await(() -> false, 300);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.llPayOrder).performClick();
        assertTrue(shows(activity, "待结算"));
        assertTrue(shows(activity, "浙B10002"));
    }
}
