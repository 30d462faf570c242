package com.garviro.project.sa.openorder;

import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.garviro.AppHarness;
import com.garviro.R;
import com.garviro.project.sa.fragment.openorder.BuildOrderFragment;
import com.garviro.project.sa.fragment.openorder.AndCarEquipFragment;
import com.garviro.project.sa.fragment.openorder.CarBrandFragment;
import com.garviro.project.sa.fragment.openorder.CarInfoFragment;
import com.garviro.project.sa.fragment.openorder.CarSeriesFragment;
import com.garviro.project.sa.fragment.openorder.CarSpecFragment;
import com.garviro.project.sa.fragment.openorder.FinishOrderFragment;
import com.garviro.project.sa.fragment.openorder.FunctionTestFragment;
import com.garviro.project.sa.fragment.openorder.CustomerDemandFragment;
import com.garviro.project.sa.fragment.openorder.EditUserInfoFragment;
import com.garviro.project.sa.fragment.openorder.ScanLicenseFragment;
import com.garviro.project.sa.fragment.openorder.InputUserInfoFragment;
import com.garviro.project.sa.fragment.openorder.ManualInputFragment;
import com.garviro.project.sa.fragment.openorder.OpenOrderFragment;
import com.garviro.project.sa.fragment.openorder.SelectionOrderTypeFragment;
import com.garviro.project.sa.fragment.openorder.repair.BuildOrderFinishFragment;
import com.garviro.project.sa.fragment.openorder.repair.CarPhotoInfoFragment;
import com.garviro.project.sa.fragment.openorder.repair.CarPhotoInfoInteriorFragment;
import com.garviro.project.sa.fragment.openorder.repair.OilAndMileageFragment;
import com.garviro.project.sa.fragment.openorder.repair.OldCustomerInfoFragment;
import com.garviro.project.sa.fragment.openorder.washing.WashingBuildOrderFragment;
import com.garviro.project.sa.fragment.openorder.washing.WashingDemandFragment;
import com.garviro.project.sa.fragment.openorder.washing.WashingPackageFragment;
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

    /** S14: a known customer's car, last visit, appointment (its detail) and repair history. */
    @Test
    public void s14KnownCustomerShowsAppointmentAndHistory() throws Exception {
        MainActivity activity = typePlate("浙A12345");
        click(AppHarness.awaitShown(activity, SelectionOrderTypeFragment.class), "rlRepair");
        OldCustomerInfoFragment old = AppHarness.awaitShown(activity, OldCustomerInfoFragment.class);
        assertTrue(AppHarness.texts(activity).containsAll(java.util.Arrays.asList(
                "大众 帕萨特 2019款 330TSI 豪华版", "上次到店时间：2025-11-15", "2026-12-20 09:30", "还剩4天到期")));
        click(old, "rlAppointmentItem");
        AppHarness.await(() -> false, 500);
        java.util.List<String> dialog = new java.util.ArrayList<>();
        collect(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), dialog);
        assertTrue(dialog.toString(), dialog.contains("仪表盘提示保养") && dialog.contains("全合成机油 4L*1"));
        click(old, "rlHistory");
        AppHarness.awaitShown(activity, com.garviro.project.sa.fragment.openorder.MainTainFragment.class);
        assertTrue(AppHarness.texts(activity).toString(), AppHarness.await(() -> AppHarness.texts(activity).contains("四轮定位"), 3000));
    }

    static void collect(View view, java.util.List<String> out) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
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
        row(f, list, position).performClick();
        AppHarness.await(() -> false, 200);
    }

    static View row(Fragment f, String list, int position) throws Exception {
        RecyclerView rv = (RecyclerView) v(f, list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1280, 800);
        return rv.findViewHolderForAdapterPosition(position).itemView;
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

    /** A new customer's 小修 order with a fault text, built on the demand screens; returns its plate's newest order. */
    static Orders.Order repairOrder(MainActivity activity) throws Exception {
        CustomerDemandFragment demand = AppHarness.awaitShown(activity, CustomerDemandFragment.class);
        clickRow(demand, "recyclerView", 0);
        click(demand, "edtFaultDesc");
        faultText("刹车异响");
        click(demand, "tvNext");
        BuildOrderFragment build = AppHarness.awaitShown(activity, BuildOrderFragment.class);
        click(build, "btnSubmit");
        AppHarness.awaitShown(activity, BuildOrderFinishFragment.class);
        Orders store = AppHarness.server().shop.orders;
        return store.all().get(0);
    }

    /** S17, S18: the demand (小修 + a fault text) becomes a repair order with its code. */
    @Test
    public void s18RepairOrderIsCreatedFromTheDemand() throws Exception {
        Orders.Order o = repairOrder(newCustomerDemand("浙B18018", "吴先生", "13900000018"));
        assertEquals("浙B18018", o.car_number);
        assertEquals("小修", o.repairtype);
        assertTrue(o.description, o.description.contains("刹车异响"));
    }

    /** S19: the check-in chain of the new order, each step saved under its order code. */
    @Test
    public void s19CheckInChainSavesEachStep() throws Exception {
        MainActivity activity = newCustomerDemand("浙B19019", "郑先生", "13900000019");
        Orders.Order o = repairOrder(activity);
        click(AppHarness.shown(activity, BuildOrderFinishFragment.class), "tvConfirm");
        EditUserInfoFragment user = AppHarness.awaitShown(activity, EditUserInfoFragment.class);
        AppHarness.await(() -> false, 500);
        type(user, "edtSendName", "郑小明");
        click(user, "btnConfirm");
        ScanLicenseFragment licence = AppHarness.awaitShown(activity, ScanLicenseFragment.class);
        AppHarness.await(() -> false, 500);
        type(licence, "edtVin", "LFMAP22C0L0100019");
        click(licence, "tvConfirm");
        CarInfoFragment car = AppHarness.awaitShown(activity, CarInfoFragment.class);
        AppHarness.await(() -> false, 500);
        click(car, "btnConfirm");
        CarPhotoInfoFragment photos = AppHarness.awaitShown(activity, CarPhotoInfoFragment.class);
        AppHarness.await(() -> false, 300);
        click(photos, "btnSubmit");
        CarPhotoInfoInteriorFragment interior = AppHarness.awaitShown(activity, CarPhotoInfoInteriorFragment.class);
        AppHarness.await(() -> false, 300);
        click(interior, "tvSubmit");
        AndCarEquipFragment equip = AppHarness.awaitShown(activity, AndCarEquipFragment.class);
        AppHarness.await(() -> false, 300);
        clickRow(equip, "rcRecyclerView", 0);
        click(equip, "btnConfirm");
        FunctionTestFragment function = AppHarness.awaitShown(activity, FunctionTestFragment.class);
        AppHarness.await(() -> false, 300);
        row(function, "recyclerView", 1).findViewById(R.id.rgUnit).performClick();
        click(function, "confirmButton");
        OilAndMileageFragment oil = AppHarness.awaitShown(activity, OilAndMileageFragment.class);
        AppHarness.await(() -> false, 300);
        type(oil, "edtMileage", "52000");
        click(oil, "btnConfirm");
        AppHarness.awaitShown(activity, FinishOrderFragment.class);
        assertEquals("郑小明", o.send_name);
        assertTrue(String.valueOf(o.step("goods").get("exist")).matches("1,?"));
        assertTrue(String.valueOf(o.step("functions").get("abnormal")).matches("2,?"));
        assertEquals("52000", o.step("gas").get("repairmile"));
        assertTrue(o.hasStep("inspect_info") && o.hasStep("interior_info"));
        assertEquals("LFMAP22C0L0100019", o.step("car_info").get("carvin"));
        assertEquals("211", o.spec_id);
    }

    /** A new plate, wash chosen: the customer is registered, then brand, series and spec are picked (S16). */
    static MainActivity newWashCustomerWithModel(String plate, String mobile) throws Exception {
        MainActivity activity = typePlate(plate);
        click(AppHarness.awaitShown(activity, SelectionOrderTypeFragment.class), "rlWashing");
        InputUserInfoFragment input = AppHarness.awaitShown(activity, InputUserInfoFragment.class);
        type(input, "nameEdit", "钱女士");
        type(input, "mobileEdit", mobile.substring(0, 10));
        type(input, "mobileEdit", mobile);
        AppHarness.await(() -> false, 500);
        click(input, "confirmButton");
        CarBrandFragment brand = AppHarness.awaitShown(activity, CarBrandFragment.class);
        AppHarness.await(() -> false, 500);
        clickRow(brand, "recyclerView", 1);
        CarSeriesFragment series = AppHarness.awaitShown(activity, CarSeriesFragment.class);
        AppHarness.await(() -> false, 500);
        clickRow(series, "recyclerView", 0);
        CarSpecFragment spec = AppHarness.awaitShown(activity, CarSpecFragment.class);
        AppHarness.await(() -> false, 500);
        clickRow(spec, "recyclerView", 0);
        return activity;
    }

    /** S16: brand -> series -> spec from the shop's catalogue, then the wash demand. */
    @Test
    public void s16CarModelIsPickedBrandSeriesSpec() throws Exception {
        MainActivity activity = newWashCustomerWithModel("浙B16016", "13900000016");
        AppHarness.awaitShown(activity, WashingDemandFragment.class);
        assertTrue(AppHarness.texts(activity).contains("普通洗车"));
    }

    /** S20: a wash order: service, package, create; it carries the picked model and the service. */
    @Test
    public void s20WashOrderIsCreated() throws Exception {
        MainActivity activity = newWashCustomerWithModel("浙B20020", "13900000020");
        WashingDemandFragment demand = AppHarness.awaitShown(activity, WashingDemandFragment.class);
        AppHarness.await(() -> false, 500);
        clickRow(demand, "serviceRecycler", 1);
        click(demand, "sendButton");
        WashingPackageFragment pack = AppHarness.awaitShown(activity, WashingPackageFragment.class);
        AppHarness.await(() -> false, 500);
        click(pack, "nextButton");
        WashingBuildOrderFragment build = AppHarness.awaitShown(activity, WashingBuildOrderFragment.class);
        click(build, "btnConfirm");
        AppHarness.awaitShown(activity, FinishOrderFragment.class);
        Orders.Order o = AppHarness.server().shop.orders.all().get(0);
        assertEquals("浙B20020", o.car_number);
        assertEquals(Orders.WASH, o.channel);
        assertEquals("精致洗车", o.service);
        assertEquals(2, o.commods.size());
        assertEquals("2019款 330TSI 豪华版", AppHarness.server().shop.orders.carByPlate("浙B20020").cars_spec);
    }
}
