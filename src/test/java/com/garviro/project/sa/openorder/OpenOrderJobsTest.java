package com.garviro.project.sa.openorder;

import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.garviro.AppHarness;
import com.garviro.R;
import com.garviro.project.sa.fragment.openorder.BuildOrderFragment;
import com.garviro.project.sa.fragment.openorder.CustomerDemandFragment;
import com.garviro.project.sa.fragment.openorder.InputUserInfoFragment;
import com.garviro.project.sa.fragment.openorder.ManualInputFragment;
import com.garviro.project.sa.fragment.openorder.OpenOrderFragment;
import com.garviro.project.sa.fragment.openorder.SelectionOrderTypeFragment;
import com.garviro.project.sa.fragment.openorder.repair.BuildOrderFinishFragment;
import com.garviro.project.sa.fragment.openorder.repair.OldCustomerInfoFragment;
import com.garviro.project.sa.fragment.workbench.SaHomeFragment;
import com.garviro.project.ui.MainActivity;

import backend.Orders;
import backend.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The service advisor's open-order jobs (S12-S21), from the app's start, logged in as the advisor. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class OpenOrderJobsTest {

    /** Logs in as the advisor, opens the open-order tab and types the plate on the manual-input screen. */
    static MainActivity typePlate(String plate) throws Exception {
        MainActivity activity = AppHarness.loginWithPassword("advisor", "sa123");
        SaHomeFragment home = AppHarness.awaitShown(activity, SaHomeFragment.class);
        home.getView().findViewById(R.id.rbData).performClick();
        OpenOrderFragment open = AppHarness.awaitShown(activity, OpenOrderFragment.class);
        open.getView().findViewById(R.id.rlAddPlate).performClick();
        View input = AppHarness.awaitShown(activity, ManualInputFragment.class).getView();
        ((EditText) input.findViewById(R.id.edtPlate)).setText(plate);
        input.findViewById(R.id.tvConfirm).performClick();
        return activity;
    }

    /** S12, S14: a plate the shop knows, in a shop with both channels, leads to the known customer. */
    @Test
    public void s12KnownPlateAsksChannelThenShowsKnownCustomer() throws Exception {
        MainActivity activity = typePlate("浙A12345");
        View select = AppHarness.awaitShown(activity, SelectionOrderTypeFragment.class).getView();
        select.findViewById(R.id.rlRepair).performClick();
        AppHarness.awaitShown(activity, OldCustomerInfoFragment.class);
        org.junit.Assert.assertTrue(AppHarness.texts(activity).toString(), AppHarness.texts(activity).contains("陈先生"));
    }

    /** A view of the screen's data binding, by the binding's field name. */
    static View v(Fragment f, String name) throws Exception {
        for (Class<?> c = f.getClass(); c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                if (ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    Object binding = field.get(f);
                    return (View) binding.getClass().getField(name).get(binding);
                }
            }
        }
        throw new AssertionError("no binding in " + f);
    }

    static void click(Fragment f, String name) throws Exception {
        v(f, name).performClick();
        AppHarness.await(() -> false, 200);
    }

    static void type(Fragment f, String name, String text) throws Exception {
        ((EditText) v(f, name)).setText(text);
    }

    /** Clicks the list row at the position, as a tap on it. */
    static void clickRow(Fragment f, String list, int position) throws Exception {
        RecyclerView rv = (RecyclerView) v(f, list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1280, 800);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppHarness.await(() -> false, 200);
    }

    /** Types the text into the fault-description dialog and sends it. */
    static void faultText(String text) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edtFaultDesc)).setText(text);
        d.findViewById(R.id.tvNext).performClick();
        AppHarness.await(() -> false, 200);
    }

    /** A new plate, repair chosen: the new customer is registered and a 小修 order is built (S13, S17, S18). */
    static MainActivity newCustomerDemand(String plate, String name, String mobile) throws Exception {
        MainActivity activity = typePlate(plate);
        click(AppHarness.awaitShown(activity, SelectionOrderTypeFragment.class), "rlRepair");
        InputUserInfoFragment input = AppHarness.awaitShown(activity, InputUserInfoFragment.class);
        type(input, "nameEdit", name);
        type(input, "mobileEdit", mobile.substring(0, 10));
        type(input, "mobileEdit", mobile);
        AppHarness.await(() -> false, 500);
        click(input, "confirmButton");
        return activity;
    }

    /** S13: a new customer is registered from the plate's form and the repair demand follows. */
    @Test
    public void s13NewCustomerIsRegistered() throws Exception {
        MainActivity activity = newCustomerDemand("浙B13013", "周女士", "13900000013");
        AppHarness.awaitShown(activity, CustomerDemandFragment.class);
        Shop.Customer c = AppHarness.server().shop.customerByMobile("13900000013");
        assertEquals("周女士", c.store_alias);
    }

    /** S17, S18: the demand (小修 + a fault text) becomes a repair order with its code. */
    @Test
    public void s18RepairOrderIsCreatedFromTheDemand() throws Exception {
        MainActivity activity = newCustomerDemand("浙B18018", "吴先生", "13900000018");
        CustomerDemandFragment demand = AppHarness.awaitShown(activity, CustomerDemandFragment.class);
        clickRow(demand, "recyclerView", 0);
        click(demand, "edtFaultDesc");
        faultText("刹车异响");
        click(demand, "tvNext");
        BuildOrderFragment build = AppHarness.awaitShown(activity, BuildOrderFragment.class);
        click(build, "btnSubmit");
        AppHarness.awaitShown(activity, BuildOrderFinishFragment.class);
        Orders.Order o = AppHarness.server().shop.orders.ofCar(AppHarness.server().shop.orders.carByPlate("浙B18018").car_id).get(0);
        assertEquals("小修", o.repairtype);
        assertTrue(o.description, o.description.contains("刹车异响"));
    }
}
