/*
 * Robolectric UI tests that drive the service advisor's open-order screens (scan or typed plate,
 * customer form, repair and wash demands, check-in steps, and the customer list) through clicks
 * and typed text, on a 1280x800 landscape mdpi screen. Each test reaches its screen through
 * helpers: typePlate logs in and enters a plate; view finds a screen's view through its
 * data-binding object; click, type, row and clickRow act on that view. Results are checked on the
 * harness server's shop objects, which the tests read directly. Tests that change shop data keep a
 * copy and put it back in a finally block. AppHarness.close runs after every test, so each test
 * starts again from login.
 */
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
import com.garviro.project.sa.fragment.openorder.ScanPlateResultFragment;
import com.garviro.project.sa.fragment.openorder.InputUserInfoFragment;
import com.garviro.project.sa.fragment.openorder.InsuranceSettingFragment;
import com.garviro.project.sa.fragment.openorder.ManualInputFragment;
import com.garviro.project.sa.fragment.openorder.OpenOrderFragment;
import com.garviro.project.sa.fragment.openorder.SelectionOrderTypeFragment;
import com.garviro.project.sa.fragment.openorder.TwoLevelFragment;
import com.garviro.project.sa.fragment.openorder.repair.BuildOrderFinishFragment;
import com.garviro.project.sa.fragment.openorder.repair.CarPhotoInfoFragment;
import com.garviro.project.sa.fragment.openorder.repair.CarPhotoInfoInteriorFragment;
import com.garviro.project.sa.fragment.openorder.repair.ChooseBrokenFragment;
import com.garviro.project.sa.fragment.openorder.newfragment.ExteriorFragment;
import com.garviro.project.sa.fragment.openorder.repair.HistoryUndoProjectFragment;
import com.garviro.project.sa.fragment.openorder.repair.OilAndMileageFragment;
import com.garviro.project.sa.fragment.openorder.repair.OldCustomerInfoFragment;
import com.garviro.project.sa.fragment.openorder.washing.ProduceListFragment;
import com.garviro.project.sa.fragment.openorder.washing.WashingAddProduceFragment;
import com.garviro.project.sa.fragment.openorder.washing.WashingBuildOrderFragment;
import com.garviro.project.sa.fragment.openorder.washing.WashingProduceListFragment;
import com.garviro.project.sa.fragment.openorder.washing.WashingDemandFragment;
import com.garviro.project.sa.fragment.openorder.washing.WashingPackageFragment;
import com.garviro.project.boss.fragment.user.UserInfoFragment;
import com.garviro.project.sa.fragment.user.SaUserEditFragment;
import com.garviro.project.sa.fragment.user.SaUserFragment;
import com.garviro.project.sa.fragment.user.SaUserSearchFragment;
import com.garviro.project.sa.fragment.workbench.SaHomeFragment;
import com.garviro.project.ui.MainActivity;

import backend.Orders;
import backend.Shop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The service advisor's open-order jobs, from the app's start, logged in as the advisor. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class OpenOrderJobsTest {

    /**
     * Runs after every test, so the next test's login starts from a closed app rather than from
     * the screen the last test left open.
     */
    @After
    public void closeApp() {
        AppHarness.close();
    }

    /** Logs in as the advisor, opens the open-order tab and types the plate on the manual-input screen. */
    static MainActivity typePlate(String plate) throws Exception {
        // Every flow in this class starts from this advisor login; the home screen must be shown
        // before its tab can be tapped.
        MainActivity activity = AppHarness.loginWithPassword("advisor", "sa123");
        SaHomeFragment home = AppHarness.awaitShown(activity, SaHomeFragment.class);
        // The rbData tab is the one that opens the open-order screen, which the next line waits
        // for.
        home.getView().findViewById(R.id.rbData).performClick();
        OpenOrderFragment open = AppHarness.awaitShown(activity, OpenOrderFragment.class);
        // rlAddPlate leads to manual plate entry; the scan path in scannedPlateLooksUpTheCustomer
        // uses rlScanPlate instead.
        open.getView().findViewById(R.id.rlAddPlate).performClick();
        View input = AppHarness.awaitShown(activity, ManualInputFragment.class).getView();
        ((EditText) input.findViewById(R.id.edtPlate)).setText(plate);
        // What follows depends on the shop: the order-type choice when the shop has more than one
        // channel, or straight to the customer form when only repair is set (see
        // oneChannelSkipsTheOrderTypeChoice). Callers wait for whichever screen they expect.
        input.findViewById(R.id.tvConfirm).performClick();
        return activity;
    }

    /**
     * Scan path: the plate-reader stand-in recognises nothing, so the test delivers the result
     * the open-order screen reads from the camera (result code 200, extras number/path/color); the
     * known plate leads to the known customer.
     */
    @Test
    public void scannedPlateLooksUpTheCustomer() throws Exception {
        MainActivity activity = AppHarness.loginWithPassword("advisor", "sa123");
        AppHarness.awaitShown(activity, SaHomeFragment.class).getView().findViewById(R.id.rbData).performClick();
        // The camera permission is granted before the scan tile is tapped, so that the tap starts
        // the camera activity whose result is delivered below.
        org.robolectric.Shadows.shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        AppHarness.awaitShown(activity, OpenOrderFragment.class).getView().findViewById(R.id.rlScanPlate).performClick();
        // An always-false condition makes await run for its full 500 ms, so it acts as a pause for
        // the started activity to be recorded; the same pattern is used throughout this class.
        AppHarness.await(() -> false, 500);
        org.robolectric.shadows.ShadowActivity camera = org.robolectric.Shadows.shadowOf(activity);
        // The intent the app started for a result is reused so that receiveResult matches it to
        // the app's pending request.
        android.content.Intent started = camera.getNextStartedActivityForResult().intent;
        // A small temporary file only gives the path extra a file that exists; the result carries
        // the plate in the number extra.
        java.io.File photo = java.io.File.createTempFile("plate", ".jpeg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        camera.receiveResult(started, 200, new android.content.Intent()
                .putExtra("number", "浙A12345").putExtra("path", photo.getPath()).putExtra("color", "蓝"));
        click(AppHarness.awaitShown(activity, ScanPlateResultFragment.class), "confirmButton");
        click(AppHarness.awaitShown(activity, SelectionOrderTypeFragment.class), "rlRepair");
        // The plate from the scan result is one the shop already knows, so the repair choice must
        // lead to the known-customer screen and not to the new-customer form.
        AppHarness.awaitShown(activity, OldCustomerInfoFragment.class);
    }

    /** A shop with only the repair channel asks no order type; a new plate goes to the form, then repair. */
    @Test
    public void oneChannelSkipsTheOrderTypeChoice() throws Exception {
        // The shop's channel list is swapped for a list holding only repair, and the original is
        // restored in finally so that later tests again see both channels and the order-type
        // choice.
        java.util.List<Integer> channels = AppHarness.server().shop.orders.channels;
        AppHarness.server().shop.orders.channels = java.util.Arrays.asList(Orders.REPAIR);
        try {
            MainActivity activity = typePlate("浙B12112");
            InputUserInfoFragment input = AppHarness.awaitShown(activity, InputUserInfoFragment.class);
            type(input, "nameEdit", "卫先生");
            // The number is set twice, first its first ten digits and then all eleven, so the
            // field's last text change carries the complete number; newCustomerDemand does the
            // same.
            type(input, "mobileEdit", "1390000011");
            type(input, "mobileEdit", "13900000112");
            AppHarness.await(() -> false, 500);
            // With one channel there was no order-type screen, so confirming the form must lead
            // straight to the repair demand.
            click(input, "confirmButton");
            AppHarness.awaitShown(activity, CustomerDemandFragment.class);
        } finally {
            AppHarness.server().shop.orders.channels = channels;
        }
    }

    /** A phone number another customer has is refused with the server's message; the form stays. */
    @Test
    public void takenPhoneIsRefusedWithItsMessage() throws Exception {
        MainActivity activity = typePlate("浙B13113");
        click(AppHarness.awaitShown(activity, SelectionOrderTypeFragment.class), "rlRepair");
        InputUserInfoFragment input = AppHarness.awaitShown(activity, InputUserInfoFragment.class);
        // Same two-step entry of the number as in newCustomerDemand; this number belongs to
        // another customer of the shop.
        type(input, "mobileEdit", "1390000000");
        type(input, "mobileEdit", "13900000001");
        AppHarness.await(() -> false, 500);
        click(input, "confirmButton");
        // A second pause of 1000 ms gives the server's refusal time to arrive and raise its toast
        // before the checks.
        AppHarness.await(() -> false, 1000);
        // The toast must carry the server's message text exactly as sent.
        assertEquals("该手机号已被其他客户使用,请更换其他手机号", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The form is still shown, so the advisor can change the number.
        assertTrue(AppHarness.shown(activity, InputUserInfoFragment.class) != null);
        // A refused number leaves the shop with no car for the typed plate.
        assertEquals(null, AppHarness.server().shop.orders.carByPlate("浙B13113"));
    }

    /** A plate the shop knows, in a shop with both channels, asks the channel, then the known customer's car, last visit, appointment (its detail) and repair history. */
    @Test
    public void knownCustomerShowsAppointmentAndHistory() throws Exception {
        MainActivity activity = typePlate("浙A12345");
        click(AppHarness.awaitShown(activity, SelectionOrderTypeFragment.class), "rlRepair");
        OldCustomerInfoFragment old = AppHarness.awaitShown(activity, OldCustomerInfoFragment.class);
        // The check fails when the plate keyboard view is still on screen after the plate was
        // confirmed.
        assertTrue("the plate keyboard goes once the plate is confirmed", !activity.findViewById(R.id.rl_keyboard).isShown());
        // All of the known customer's name, car model, last visit, appointment time and the
        // appointment's remaining-days text must appear somewhere on screen.
        assertTrue(AppHarness.texts(activity).containsAll(java.util.Arrays.asList(
                "陈先生", "大众 帕萨特 2019款 330TSI 豪华版", "上次到店时间：2025-11-15", "2026-12-20 09:30", "还剩4天到期")));
        click(old, "rlAppointmentItem");
        AppHarness.await(() -> false, 500);
        java.util.List<String> dialog = new java.util.ArrayList<>();
        // The appointment detail opens as a dialog, not a fragment, so its texts are gathered from
        // the dialog window's decor view.
        collect(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), dialog);
        assertTrue(dialog.toString(), dialog.contains("仪表盘提示保养") && dialog.contains("全合成机油 4L*1"));
        click(old, "rlHistory");
        AppHarness.awaitShown(activity, com.garviro.project.sa.fragment.openorder.MainTainFragment.class);
        // The history screen loads its items after it is shown, so the text is awaited for up to
        // 3000 ms; the collected texts become the failure message.
        assertTrue(AppHarness.texts(activity).toString(), AppHarness.await(() -> AppHarness.texts(activity).contains("四轮定位"), 3000));
    }

    /** The known customer's data is edited from the customer screen and saved. */
    @Test
    public void customerDataIsEdited() throws Exception {
        // A customer and a car with the same user_id are added to the shop so that the typed plate
        // finds a known customer.
        Shop.Customer c = AppHarness.server().shop.addCustomer(new Shop.Customer());
        c.store_alias = "孙先生";
        c.mobile = "13900000015";
        Orders.Car car = new Orders.Car();
        car.user_id = c.user_id;
        car.car_number = "浙B15015";
        AppHarness.server().shop.orders.addCar(car);
        MainActivity activity = typePlate("浙B15015");
        click(AppHarness.awaitShown(activity, SelectionOrderTypeFragment.class), "rlRepair");
        click(AppHarness.awaitShown(activity, OldCustomerInfoFragment.class), "rlBaseInfo");
        EditUserInfoFragment edit = AppHarness.awaitShown(activity, EditUserInfoFragment.class);
        AppHarness.await(() -> false, 500);
        type(edit, "edtName", "孙建国");
        type(edit, "edtAddress", "城西路 5 号");
        click(edit, "btnConfirm");
        // Saving closes the edit screen; once it is gone, the customer object added above must
        // hold the new name and address, which shows the save reached the shop's own object.
        assertTrue(AppHarness.await(() -> AppHarness.shown(activity, EditUserInfoFragment.class) == null, 8000));
        assertEquals("孙建国", c.store_alias);
        assertEquals("城西路 5 号", c.address);
    }

    /** Insured accident: the insurance step is asked after the car info and saves the insurer picked from the list. */
    @Test
    public void insuredAccidentSavesTheInsurance() throws Exception {
        MainActivity activity = newCustomerDemand("浙B19119", "蒋先生", "13900000119");
        CustomerDemandFragment demand = AppHarness.awaitShown(activity, CustomerDemandFragment.class);
        // Row 2 of the demand list is the accident tile; tapping it opens the insurance dialog,
        // where tvInsure marks the accident as insured.
        clickRow(demand, "recyclerView", 2);
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog(), "tvInsure");
        click(demand, "tvNext");
        BuildOrderFragment build = AppHarness.awaitShown(activity, BuildOrderFragment.class);
        click(build, "btnSubmit");
        click(AppHarness.awaitShown(activity, BuildOrderFinishFragment.class), "tvConfirm");
        // After the build-finish screen the check-in chain starts with the customer's details,
        // then the licence, then the car info; an insured accident adds the insurance step after
        // the car info.
        EditUserInfoFragment user = AppHarness.awaitShown(activity, EditUserInfoFragment.class);
        AppHarness.await(() -> false, 500);
        click(user, "btnConfirm");
        ScanLicenseFragment licence = AppHarness.awaitShown(activity, ScanLicenseFragment.class);
        AppHarness.await(() -> false, 500);
        // A VIN is typed because the licence screen is not scanned in this test.
        type(licence, "edtVin", "LHGCR2650J0100119");
        click(licence, "tvConfirm");
        CarInfoFragment car = AppHarness.awaitShown(activity, CarInfoFragment.class);
        AppHarness.await(() -> false, 500);
        click(car, "btnConfirm");
        InsuranceSettingFragment insurance = AppHarness.awaitShown(activity, InsuranceSettingFragment.class);
        click(insurance, "rlJobCompany");
        AppHarness.await(() -> false, 500);
        // The insurer list is a dialog; view() also works on it because it searches any object's
        // fields for a binding.
        Object list = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView rv = (RecyclerView) view(list, "insuranceRecycler");
        // The list is laid out by hand so that it creates view holders; without layout
        // findViewHolderForAdapterPosition returns null and the tap below would fail.
        rv.measure(0, 0);
        rv.layout(0, 0, 1280, 800);
        // Position 1, the second insurer in the list, is the one the last assertion expects in
        // insurance_force.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(list, "confirmButton");
        click(insurance, "btnConfirm");
        AppHarness.awaitShown(activity, CarPhotoInfoFragment.class);
        // The order checked is the first one in the store's all() list.
        Orders.Order o = AppHarness.server().shop.orders.all().get(0);
        assertEquals("事故车", o.repairtype);
        // is_insurance is the string "1" when the accident is insured.
        assertEquals("1", o.is_insurance);
        assertEquals("平安保险", o.step("insurance_info").get("insurance_force"));
    }

    /** The advisor's customers: list, add, search, detail. */
    @Test
    public void advisorCustomersListAddSearchDetail() throws Exception {
        MainActivity activity = AppHarness.loginWithPassword("advisor", "sa123");
        SaHomeFragment home = AppHarness.awaitShown(activity, SaHomeFragment.class);
        // The rbStudy tab opens the advisor's customer list.
        home.getView().findViewById(R.id.rbStudy).performClick();
        SaUserFragment users = AppHarness.awaitShown(activity, SaUserFragment.class);
        // The list fills after the screen is shown, so a known customer's name is awaited for up
        // to 3000 ms.
        assertTrue(AppHarness.texts(activity).toString(), AppHarness.await(() -> AppHarness.texts(activity).contains("陈先生"), 3000));
        click(users, "addUserIcon");
        SaUserEditFragment add = AppHarness.awaitShown(activity, SaUserEditFragment.class);
        type(add, "userName", "冯女士");
        type(add, "phone", "13900000021");
        click(add, "saveText");
        // Saving closes the add screen; the new customer is then looked up on the server by mobile
        // to check the stored name.
        assertTrue(AppHarness.await(() -> AppHarness.shown(activity, SaUserEditFragment.class) == null, 8000));
        assertEquals("冯女士", AppHarness.server().shop.customerByMobile("13900000021").store_alias);
        // The list fragment found before the add screen was opened is reused to open the search.
        click(users, "searchLayout");
        SaUserSearchFragment search = AppHarness.awaitShown(activity, SaUserSearchFragment.class);
        type(search, "searchEdit", "冯");
        // clickRowWith is the await condition, so the search is retried until a result row shows
        // the mobile and has been tapped; it returns false until then.
        assertTrue(AppHarness.await(() -> clickRowWith(search.getView(), "13900000021"), 3000));
        AppHarness.awaitShown(activity, UserInfoFragment.class);
        // The detail screen must show the name typed on the add screen.
        assertTrue(AppHarness.await(() -> AppHarness.texts(activity).contains("冯女士"), 3000));
    }

    /**
     * Walks the view tree depth first and appends each non-empty TextView text in tree order;
     * EditText and Button extend TextView, so their texts are gathered too.
     */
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
    static View view(Object f, String name) throws Exception {
        // Starts at the object's runtime class and climbs superclasses, so a binding field
        // declared in a base screen class is also found; the first binding-typed field met is the
        // one used.
        for (Class<?> c = f.getClass(); c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                if (ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    // Binding fields are usually private, so access is forced before reading.
                    field.setAccessible(true);
                    Object binding = field.get(f);
                    // getField reads only public fields; generated data-binding classes expose
                    // each view with an id as a public field, and a wrong name ends in
                    // NoSuchFieldException.
                    return (View) binding.getClass().getField(name).get(binding);
                }
            }
        }
        // Reached only when no class in the chain has a field of a ViewDataBinding type.
        throw new AssertionError("no binding in " + f);
    }

    /**
     * Accepts any object with a binding field, fragments and dialogs alike, then pauses 200 ms so
     * that the click's work can run before the next step.
     */
    static void click(Object f, String name) throws Exception {
        view(f, name).performClick();
        AppHarness.await(() -> false, 200);
    }

    /**
     * Sets the text directly rather than through key events; text watchers on the field still see
     * the change.
     */
    static void type(Fragment f, String name, String text) throws Exception {
        ((EditText) view(f, name)).setText(text);
    }

    /** Clicks the list row at the position, as a tap on it. */
    static void clickRow(Fragment f, String list, int position) throws Exception {
        // The row comes from row(), which lays the list out first; the 200 ms pause matches
        // click().
        row(f, list, position).performClick();
        AppHarness.await(() -> false, 200);
    }

    /** Taps the list row that shows the text. */
    static boolean clickRowWith(View view, String text) {
        // Only an exact match of the whole text counts; a row holding the text inside a longer
        // string is not found.
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            View row = view;
            // Climbs from the matching text to the child of the nearest RecyclerView ancestor,
            // which is the row's item view that takes the click.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();
            AppHarness.await(() -> false, 200);
            return true;
        }
        // Children are searched in order and the search stops at the first match, so only one row
        // is tapped even when several show the text.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickRowWith(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // False means no view in this subtree shows the text; await callers treat it as "try
        // again".
        return false;
    }

    /**
     * Measuring with 0, which is MeasureSpec UNSPECIFIED, and laying out at 1280x800 makes the
     * list bind its rows; at mdpi one dp is one pixel, so this equals the configured 1280x800 dp
     * screen.
     */
    static View row(Fragment f, String list, int position) throws Exception {
        RecyclerView rv = (RecyclerView) view(f, list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1280, 800);
        // Returns null before the given position is bound, so positions beyond what fits after
        // this layout fail here with a NullPointerException.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types the text into the fault-description dialog and sends it. */
    static void faultText(String text) {
        // The fault-description dialog must be the latest one shown, so callers open it just
        // before; in repairOrder the tap on edtFaultDesc opens it.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edtFaultDesc)).setText(text);
        d.findViewById(R.id.tvNext).performClick();
        // tvNext in the dialog sends the text back to the demand screen; the pause lets it arrive
        // before tvNext on the screen is tapped.
        AppHarness.await(() -> false, 200);
    }

    /** A new plate, repair chosen: the new customer is registered and a 小修 order is built. */
    static MainActivity newCustomerDemand(String plate, String name, String mobile) throws Exception {
        // Expects a plate the shop doesn't know and a shop with both channels, so the order-type
        // choice comes first.
        MainActivity activity = typePlate(plate);
        click(AppHarness.awaitShown(activity, SelectionOrderTypeFragment.class), "rlRepair");
        InputUserInfoFragment input = AppHarness.awaitShown(activity, InputUserInfoFragment.class);
        type(input, "nameEdit", name);
        // For "13900000018" the first entry is "1390000001", the first ten characters, and the
        // second the full eleven-digit number.
        type(input, "mobileEdit", mobile.substring(0, 10));
        type(input, "mobileEdit", mobile);
        AppHarness.await(() -> false, 500);
        click(input, "confirmButton");
        // Returns right after confirming; callers wait for the demand screen themselves.
        return activity;
    }

    /** A new customer is registered from the plate's form and the repair demand follows. */
    @Test
    public void newCustomerIsRegistered() throws Exception {
        MainActivity activity = newCustomerDemand("浙B13013", "周女士", "13900000013");
        AppHarness.awaitShown(activity, CustomerDemandFragment.class);
        // The new customer is found on the server by the typed mobile, and its store_alias must be
        // the typed name.
        Shop.Customer c = AppHarness.server().shop.customerByMobile("13900000013");
        assertEquals("周女士", c.store_alias);
    }

    /** A new customer's 小修 order with a fault text, built on the demand screens; returns its plate's newest order. */
    static Orders.Order repairOrder(MainActivity activity) throws Exception {
        CustomerDemandFragment demand = AppHarness.awaitShown(activity, CustomerDemandFragment.class);
        // Row 0 of the demand list is the 小修 tile, as repairOrderIsCreatedFromTheDemand's check of
        // repairtype shows.
        clickRow(demand, "recyclerView", 0);
        // Tapping the fault field opens the fault-description dialog that faultText fills and
        // sends.
        click(demand, "edtFaultDesc");
        faultText("刹车异响");
        click(demand, "tvNext");
        BuildOrderFragment build = AppHarness.awaitShown(activity, BuildOrderFragment.class);
        click(build, "btnSubmit");
        AppHarness.awaitShown(activity, BuildOrderFinishFragment.class);
        Orders store = AppHarness.server().shop.orders;
        // The order returned is the store's first in all().
        return store.all().get(0);
    }

    /** A new customer's 二级维护 demand picked: the package's projects. */
    private TwoLevelFragment packageProjects(MainActivity activity) throws Exception {
        CustomerDemandFragment demand = AppHarness.awaitShown(activity, CustomerDemandFragment.class);
        AppHarness.await(() -> false, 500);
        // Row 3 of the demand list is the 二级维护 tile, which leads to the package's project list
        // instead of building the order.
        clickRow(demand, "recyclerView", 3);
        click(demand, "tvNext");
        TwoLevelFragment pack = AppHarness.awaitShown(activity, TwoLevelFragment.class);
        // The project list loads after the screen appears, hence the pause before the fragment is
        // handed back.
        AppHarness.await(() -> false, 500);
        return pack;
    }

    /** A 二级维护 demand offers the package's projects; the one picked goes into the order. */
    @Test
    public void packageProjectGoesIntoTheOrder() throws Exception {
        MainActivity activity = newCustomerDemand("浙B17117", "褚先生", "13900000117");
        TwoLevelFragment pack = packageProjects(activity);
        // Row 1 is the project whose name the test expects as the order's first subject.
        clickRow(pack, "recyclerView", 1);
        click(pack, "nextButton");
        click(AppHarness.awaitShown(activity, BuildOrderFragment.class), "btnSubmit");
        AppHarness.awaitShown(activity, BuildOrderFinishFragment.class);
        Orders.Order o = AppHarness.server().shop.orders.all().get(0);
        assertEquals("二级维护", o.repairtype);
        // subjects holds the picked projects as maps; the first must carry the picked project's
        // name.
        assertEquals("更换机油滤清器", o.subjects.get(0).get("name"));
    }

    /** The known car's undone history item is offered after the demand, deleted on the server and leaves the list. */
    @Test
    public void historyItemIsDeleted() throws Exception {
        Orders.Car car = AppHarness.server().shop.orders.carByPlate("浙A12345");
        // A copy of the car's history is kept, because the deletion empties the server's list;
        // finally puts the copy back on the car for other tests.
        java.util.List<java.util.Map<String, Object>> history = new java.util.ArrayList<>(car.history);
        try {
            HistoryUndoProjectFragment undo = historyUndo();
            // The delete icon sits inside the first row, so it is found through the row rather
            // than through the binding.
            row(undo, "recyclerView", 0).findViewById(R.id.rlDelete).performClick();
            // The dialog's tvCancel button is the one pressed; the checks below then expect the
            // item gone from the server and from the list.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
            AppHarness.await(() -> false, 1000);
            assertTrue(car.history.isEmpty());
            // The screen's adapter must hold no rows after the deletion, not just the server.
            assertEquals(0, ((RecyclerView) view(undo, "recyclerView")).getAdapter().getItemCount());
        } finally {
            car.history = history;
        }
    }

    /** The demand (小修 + a fault text) becomes a repair order with its code. */
    @Test
    public void repairOrderIsCreatedFromTheDemand() throws Exception {
        Orders.Order o = repairOrder(newCustomerDemand("浙B18018", "吴先生", "13900000018"));
        // The order must carry the typed plate, the 小修 type and the fault text from the dialog.
        assertEquals("浙B18018", o.car_number);
        assertEquals("小修", o.repairtype);
        assertTrue(o.description, o.description.contains("刹车异响"));
    }

    /** The check-in chain of the new order, each step saved under its order code. */
    @Test
    public void checkInChainSavesEachStep() throws Exception {
        MainActivity activity = newCustomerDemand("浙B19019", "郑先生", "13900000019");
        Orders.Order o = repairOrder(activity);
        // repairOrder already waited for the build-finish screen, so shown() is enough here.
        click(AppHarness.shown(activity, BuildOrderFinishFragment.class), "tvConfirm");
        EditUserInfoFragment user = AppHarness.awaitShown(activity, EditUserInfoFragment.class);
        AppHarness.await(() -> false, 500);
        // Only the sender's name is filled in; the checks read it back from the order's send_name.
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
        // Both camera and storage permissions are granted before the photo button is tapped, so
        // the app starts the camera for a result instead of asking for them.
        org.robolectric.Shadows.shadowOf(activity.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(photos, "btnTakePhoto");
        org.robolectric.shadows.ShadowActivity camera = org.robolectric.Shadows.shadowOf(activity);
        // A real 8x8 PNG is written so the returned photo can be decoded, unlike the byte file
        // used on the scan path.
        java.io.File photo = java.io.File.createTempFile("body", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The photo comes back as RESULT_OK with the file's Uri as the intent data.
        camera.receiveResult(camera.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
        // Marking the front bumper opens the damage-marking screen for that part.
        click(AppHarness.awaitShown(activity, ExteriorFragment.class), "frontBumper");
        ChooseBrokenFragment mark = AppHarness.awaitShown(activity, ChooseBrokenFragment.class);
        view(mark, "ax").performClick();
        // the screen compresses the photo off the main thread; its finish button takes no tap before that is done
        assertTrue(AppHarness.await(() -> org.robolectric.util.ReflectionHelpers.<Boolean>getField(mark, "compressDone"), 8000));
        AppHarness.await(() -> false, 600);   // the app drops a second pop within 500 ms
        click(mark, "commit");
        // Committing the marks closes the marking screen and returns to the photo screen, which
        // must be gone before its submit is tapped.
        assertTrue(AppHarness.await(() -> AppHarness.shown(activity, ChooseBrokenFragment.class) == null, 8000));
        AppHarness.await(() -> false, 300);
        click(photos, "btnSubmit");
        CarPhotoInfoInteriorFragment interior = AppHarness.awaitShown(activity, CarPhotoInfoInteriorFragment.class);
        AppHarness.await(() -> false, 300);
        click(interior, "tvSubmit");
        AndCarEquipFragment equip = AppHarness.awaitShown(activity, AndCarEquipFragment.class);
        AppHarness.await(() -> false, 300);
        // Row 0 of the equipment list is ticked; the goods step must then record exist as 1,
        // optionally followed by a comma.
        clickRow(equip, "rcRecyclerView", 0);
        click(equip, "btnConfirm");
        FunctionTestFragment function = AppHarness.awaitShown(activity, FunctionTestFragment.class);
        AppHarness.await(() -> false, 300);
        // The second row's unit control is tapped; the functions step must then record abnormal as
        // 2, optionally followed by a comma.
        row(function, "recyclerView", 1).findViewById(R.id.rgUnit).performClick();
        click(function, "confirmButton");
        OilAndMileageFragment oil = AppHarness.awaitShown(activity, OilAndMileageFragment.class);
        AppHarness.await(() -> false, 300);
        type(oil, "edtMileage", "52000");
        click(oil, "btnConfirm");
        FinishOrderFragment finish = AppHarness.awaitShown(activity, FinishOrderFragment.class);
        // The finish screen receives the order's query_url as its orderUrl argument and must show
        // a code image drawn from it.
        assertEquals(o.query_url, finish.getArguments().getString("orderUrl"));
        assertTrue(((android.widget.ImageView) view(finish, "finishCodeImage")).getDrawable() != null);
        assertEquals("郑小明", o.send_name);
        // The pattern "1,?" accepts either "1" or "1,", whichever way the step list is joined.
        assertTrue(String.valueOf(o.step("goods").get("exist")).matches("1,?"));
        assertTrue(String.valueOf(o.step("functions").get("abnormal")).matches("2,?"));
        assertEquals("52000", o.step("gas").get("repairmile"));
        // The exterior check must name the marked front bumper, 前保险杠.
        assertTrue(o.step("inspect_info").get("surface_check").toString(),
                o.step("inspect_info").get("surface_check").toString().contains("前保险杠"));
        assertTrue(o.hasStep("interior_info"));
        // The VIN typed on the licence screen is saved in the car_info step.
        assertEquals("LFMAP22C0L0100019", o.step("car_info").get("carvin"));
        assertEquals("211", o.spec_id);
    }

    /** A new plate, wash chosen: the customer is registered, then brand, series and spec are picked. */
    static MainActivity newWashCustomerWithModel(String plate, String mobile) throws Exception {
        MainActivity activity = typePlate(plate);
        // The wash channel needs the car model, so brand, series and spec screens follow the
        // customer form.
        click(AppHarness.awaitShown(activity, SelectionOrderTypeFragment.class), "rlWashing");
        InputUserInfoFragment input = AppHarness.awaitShown(activity, InputUserInfoFragment.class);
        type(input, "nameEdit", "钱女士");
        type(input, "mobileEdit", mobile.substring(0, 10));
        type(input, "mobileEdit", mobile);
        AppHarness.await(() -> false, 500);
        click(input, "confirmButton");
        CarBrandFragment brand = AppHarness.awaitShown(activity, CarBrandFragment.class);
        AppHarness.await(() -> false, 500);
        // Brand row 1 is picked; series and spec take row 0, and the spec's text is what
        // washOrderIsCreated expects in the car's cars_spec.
        clickRow(brand, "recyclerView", 1);
        CarSeriesFragment series = AppHarness.awaitShown(activity, CarSeriesFragment.class);
        AppHarness.await(() -> false, 500);
        clickRow(series, "recyclerView", 0);
        CarSpecFragment spec = AppHarness.awaitShown(activity, CarSpecFragment.class);
        AppHarness.await(() -> false, 500);
        // Returns after the spec tap; callers wait for the wash demand screen.
        clickRow(spec, "recyclerView", 0);
        return activity;
    }

    /** Brand -> series -> spec from the shop's catalogue, then the wash demand. */
    @Test
    public void carModelIsPickedBrandSeriesSpec() throws Exception {
        MainActivity activity = newWashCustomerWithModel("浙B16016", "13900000016");
        AppHarness.awaitShown(activity, WashingDemandFragment.class);
        // The wash demand screen must offer the 普通洗车 service.
        assertTrue(AppHarness.texts(activity).contains("普通洗车"));
    }

    /** A wash order: service, package, an added product, create; it carries the picked model and the service. */
    @Test
    public void washOrderIsCreated() throws Exception {
        MainActivity activity = newWashCustomerWithModel("浙B20020", "13900000020");
        WashingDemandFragment demand = AppHarness.awaitShown(activity, WashingDemandFragment.class);
        AppHarness.await(() -> false, 500);
        // The first service row is picked; its name must come back as the order's service.
        clickRow(demand, "serviceRecycler", 0);
        click(demand, "sendButton");
        WashingPackageFragment pack = AppHarness.awaitShown(activity, WashingPackageFragment.class);
        AppHarness.await(() -> false, 500);
        click(pack, "addProduceButton");
        WashingAddProduceFragment add = AppHarness.awaitShown(activity, WashingAddProduceFragment.class);
        click(add, "addImage");
        WashingProduceListFragment products = AppHarness.awaitShown(activity, WashingProduceListFragment.class);
        // The product page is a fragment inside the product-list screen, so it is awaited
        // separately and its rows tapped there.
        ProduceListFragment page = AppHarness.awaitShown(activity, ProduceListFragment.class);
        AppHarness.await(() -> false, 500);
        clickRow(page, "recyclerView", 1);
        click(products, "btnConfirm");
        // The add-product screen shows again after the product list confirms; its confirm returns
        // to the package screen.
        click(AppHarness.awaitShown(activity, WashingAddProduceFragment.class), "confirmButton");
        AppHarness.awaitShown(activity, WashingPackageFragment.class);
        // The package fragment found before adding the product is tapped again, so the same
        // instance must still be the one on screen.
        click(pack, "nextButton");
        WashingBuildOrderFragment build = AppHarness.awaitShown(activity, WashingBuildOrderFragment.class);
        click(build, "btnConfirm");
        AppHarness.awaitShown(activity, FinishOrderFragment.class);
        Orders.Order o = AppHarness.server().shop.orders.all().get(0);
        assertEquals("浙B20020", o.car_number);
        assertEquals(Orders.WASH, o.channel);
        assertEquals("普通洗车", o.service);
        // The titles of commods, in order, must be the package's product followed by the added
        // one.
        assertEquals("[洗车液, 轮胎光亮剂]", o.commods.stream().map(c -> c.get("title")).collect(java.util.stream.Collectors.toList()).toString());
        assertEquals("2019款 330TSI 豪华版", AppHarness.server().shop.orders.carByPlate("浙B20020").cars_spec);
    }

    /** A negative fee typed on the picked history item is refused; the total keeps the item's fee. */
    @Test
    public void negativeHistoryFeeIsRefused() throws Exception {
        HistoryUndoProjectFragment undo = historyUndo();
        clickRow(undo, "recyclerView", 0);
        // The total is read after the row is picked and before the fee edit, to compare with the
        // total after it.
        String total = ((android.widget.TextView) view(undo, "totalCountText")).getText().toString();
        ((EditText) row(undo, "recyclerView", 0).findViewById(R.id.edtHourFee)).setText("-5");
        AppHarness.await(() -> false, 200);
        assertEquals(total, ((android.widget.TextView) view(undo, "totalCountText")).getText().toString());
    }

    /** The known car 浙A12345 taken in for repair (no appointment), the demand of that row picked. */
    private MainActivity knownCarDemand(int row) throws Exception {
        MainActivity activity = typePlate("浙A12345");
        click(AppHarness.awaitShown(activity, SelectionOrderTypeFragment.class), "rlRepair");
        OldCustomerInfoFragment old = AppHarness.awaitShown(activity, OldCustomerInfoFragment.class);
        // rbNo answers that the car has no appointment, so confirming goes straight to the demand
        // list.
        click(old, "rbNo");
        click(old, "btnConfirm");
        CustomerDemandFragment demand = AppHarness.awaitShown(activity, CustomerDemandFragment.class);
        AppHarness.await(() -> false, 500);
        // The row picked decides the next screen: row 0 leads to the undone history items, row 1
        // to the recommended projects.
        clickRow(demand, "recyclerView", row);
        click(demand, "tvNext");
        return activity;
    }

    /** The known car 浙A12345 taken in for repair, its first demand picked: the undone history items. */
    private HistoryUndoProjectFragment historyUndo() throws Exception {
        MainActivity activity = knownCarDemand(0);
        HistoryUndoProjectFragment undo = AppHarness.awaitShown(activity, HistoryUndoProjectFragment.class);
        // The history items load after the screen appears, hence the pause.
        AppHarness.await(() -> false, 500);
        return undo;
    }

    /** 小修, then the accident tile with cancel in the insurance dialog: the order is a 小修 only. */
    @Test
    public void cancelledInsuranceDropsTheAccidentType() throws Exception {
        MainActivity activity = newCustomerDemand("浙B18118", "韩先生", "13900000118");
        CustomerDemandFragment demand = AppHarness.awaitShown(activity, CustomerDemandFragment.class);
        clickRow(demand, "recyclerView", 0);
        // The accident tile is tapped after 小修; cancelling its insurance dialog must leave the
        // order as 小修 only.
        clickRow(demand, "recyclerView", 2);
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog(), "tvCancel");
        click(demand, "tvNext");
        click(AppHarness.awaitShown(activity, BuildOrderFragment.class), "btnSubmit");
        AppHarness.awaitShown(activity, BuildOrderFinishFragment.class);
        assertEquals("小修", AppHarness.server().shop.orders.all().get(0).repairtype);
    }

    /** The first brand of a letter shows its name under the letter, so it can be picked. */
    @Test
    public void firstBrandOfALetterIsShown() throws Exception {
        MainActivity activity = typePlate("浙B16116");
        click(AppHarness.awaitShown(activity, SelectionOrderTypeFragment.class), "rlWashing");
        InputUserInfoFragment input = AppHarness.awaitShown(activity, InputUserInfoFragment.class);
        type(input, "nameEdit", "秦女士");
        type(input, "mobileEdit", "1390000011");
        type(input, "mobileEdit", "13900000116");
        AppHarness.await(() -> false, 500);
        click(input, "confirmButton");
        CarBrandFragment brand = AppHarness.awaitShown(activity, CarBrandFragment.class);
        AppHarness.await(() -> false, 500);
        // Row 1 is the first brand under its letter; its brand block must be visible so the brand
        // can be tapped.
        assertEquals(View.VISIBLE, row(brand, "recyclerView", 1).findViewById(R.id.llCarBrand).getVisibility());
    }

    /** A package of more than one page (40 rows) lists each project of the second page once. */
    @Test
    public void secondPageOfThePackageIsListedOnce() throws Exception {
        // The server's own subject list is changed in place, and all keeps a copy for the finally
        // block.
        java.util.List<java.util.Map<String, Object>> subjects = AppHarness.server().shop.orders.list("subjects");
        java.util.List<java.util.Map<String, Object>> all = new java.util.ArrayList<>(subjects);
        try {
            for (int i = 0; i < 40; i++) {
                // Each added subject copies the original last subject, since all.size() stays
                // fixed, and gets ids "290" up to "2939" with parent "2", which puts 40 more
                // projects under the package.
                java.util.Map<String, Object> m = new java.util.HashMap<>(subjects.get(all.size() - 1));
                m.put("subject_id", "29" + i);
                m.put("parent", "2");
                subjects.add(m);
            }
            // count is how many subjects belong to parent "2" after the additions, the size the
            // list must reach without duplicates.
            int count = (int) subjects.stream().filter(m -> "2".equals(m.get("parent"))).count();
            MainActivity activity = newCustomerDemand("浙B17217", "卫女士", "13900000217");
            TwoLevelFragment pack = packageProjects(activity);
            RecyclerView rv = (RecyclerView) view(pack, "recyclerView");
            // Scrolling to the last row, then laying out again, makes the list reach its end and
            // load the second page.
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            rv.measure(0, 0);
            rv.layout(0, 0, 1280, 800);
            AppHarness.await(() -> false, 1000);
            // The adapter's data must hold exactly count rows; a second page loaded twice or not
            // at all changes the size.
            assertEquals(count, ((com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter<?>) rv.getAdapter()).getData().size());
        } finally {
            // Restores the same list object in place, because the server keeps using that object
            // and not a field that could be reassigned.
            subjects.clear();
            subjects.addAll(all);
        }
    }

    /** On a 保养 demand a recommended subject with a fee but no hour is ticked and counted. */
    @Test
    public void subjectWithoutHourIsTicked() throws Exception {
        // Subject 201 is taken from the server's list; the test blanks its hour and keeps its fee.
        java.util.Map<String, Object> oil = AppHarness.server().shop.orders.list("subjects").stream()
                .filter(s -> "201".equals(s.get("subject_id"))).findFirst().get();
        // put returns the previous hour, which finally puts back.
        Object hour = oil.put("hour", "");
        try {
            MainActivity activity = knownCarDemand(1);
            Fragment recommend = AppHarness.awaitShown(activity, com.garviro.project.sa.fragment.openorder.repair.RecommendProjectFragment.class);
            AppHarness.await(() -> false, 500);
            // Row 1 of the recommended list holds its own list of subjects, found inside that row
            // by id and laid out by hand like the outer list.
            RecyclerView subjects = row(recommend, "recyclerView", 1).findViewById(R.id.recyclerView);
            subjects.measure(0, 0);
            subjects.layout(0, 0, 1280, 800);
            subjects.findViewHolderForAdapterPosition(0).itemView.performClick();
            AppHarness.await(() -> false, 300);
            // tvChoosed counts the ticked subjects; "1" shows the subject without an hour was
            // ticked and counted.
            assertEquals("1", ((android.widget.TextView) view(recommend, "tvChoosed")).getText().toString());
        } finally {
            oil.put("hour", hour);
        }
    }
}
