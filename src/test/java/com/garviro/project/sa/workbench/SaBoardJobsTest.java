/*
 * Shared helpers plus end-to-end Robolectric tests of the advisor's workbench. Tests seed orders
 * straight into the harness server's shop objects, log in, and drive the UI with clicks that each
 * end in a short pause. They check either on-screen text or the server-side order and car objects,
 * which the app's saves change. clickRow and row find list rows by exact TextView text, scrolling
 * a RecyclerView until the row is attached. The @After step closes the app first and then trims
 * every catalogue entry a test appended. A helper that restarts the app returns a new activity,
 * which the caller must use from then on.
 */
package com.garviro.project.sa.workbench;

import android.support.v7.widget.RecyclerView;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.MotionEvent;
import com.garviro.project.boss.receiver.MyReceiver;
import com.garviro.project.sa.fragment.ait.AitWebShowFragment;
import com.garviro.project.sa.fragment.ait.IntelligentDetectionChooseFragment;
import com.garviro.project.sa.fragment.ait.IntelligentDetectionInsertFragment;
import com.garviro.project.sa.fragment.ait.OrderInfoAitShowFragment;
import com.garviro.project.sa.fragment.ait.VinInputFragment;
import com.garviro.project.sa.fragment.left.FaultListFragment;
import com.garviro.project.sa.fragment.left.SaMessageFragment;
import com.garviro.project.sa.fragment.left.VerifySchemeFragment;
import com.garviro.project.sa.fragment.me.AITShowFragment;
import com.garviro.project.sa.fragment.me.AddAITFragment;
import com.garviro.project.sa.fragment.me.SerialNumberListFragment;
import com.garviro.project.sa.fragment.openorder.washing.ProduceListFragment;
import com.garviro.project.sa.fragment.openorder.washing.WashingAddProduceFragment;
import com.garviro.project.sa.fragment.openorder.washing.WashingProduceListFragment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garviro.AppHarness;
import com.garviro.R;
import com.garviro.project.sa.fragment.openorder.repair.RecommendProjectFragment;
import com.garviro.project.sa.fragment.openorder.repair.RepairOrderInfoFragment;
import com.garviro.project.sa.fragment.openorder.AndCarEquipFragment;
import com.garviro.project.sa.fragment.workbench.InfoPerfectFragment;
import com.garviro.project.sa.fragment.workbench.OrderInfoFragment;
import com.garviro.project.sa.fragment.workbench.WorkBenchFragment;
import com.garviro.project.sa.fragment.workbench.WorkSearchBenchFragment;
import com.garviro.project.sa.fragment.workbench.order.CustomFittingFragment;
import com.garviro.project.sa.fragment.workbench.order.EditAddPartsFragment;
import com.garviro.project.sa.fragment.workbench.order.EditAddPartsSearchFragment;
import com.garviro.project.sa.fragment.workbench.order.AddProjectClassifyFragment;
import com.garviro.project.sa.fragment.workbench.order.CustomItemsFragment;
import com.garviro.project.sa.fragment.workbench.order.EditAddProjectFragment;
import com.garviro.project.sa.fragment.workbench.order.EditAddProjectSearchFragment;
import com.garviro.project.sa.fragment.workbench.order.EditAddProjectThreeFragment;
import com.garviro.project.sa.fragment.workbench.order.EditAddProjectTwoFragment;
import com.garviro.project.sa.fragment.workbench.order.EditPartsFragment;
import com.garviro.project.sa.fragment.workbench.order.EditProjectFragment;
import com.garviro.project.sa.fragment.workbench.order.EditProjectPeopleFragment;
import com.garviro.project.ui.MainActivity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Orders;
import backend.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service advisor's order board, order detail and edits, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SaBoardJobsTest {

    /** Custom projects and parts join the shared catalogue; it goes back to the seed after each test, once the app is closed (its replies in). */
    @After
    public void restoreCatalogue() throws Exception {
        // The app is closed before trimming, so no late reply can append to the lists after they
        // are cut back.
        AppHarness.close();
        for (String key : new String[]{"subjects", "parts"}) {
            // The server's live lists for custom projects and parts, to which the custom-item
            // tests append.
            List<Map<String, Object>> list = AppHarness.server().shop.orders.list(key);
            // Only the seed list's size is used: everything past it is dropped. For example, a
            // seed of 10 parts and a live list of 12 clears indices 10 and 11. This assumes
            // additions are appended at the end and the live list never shrinks below the seed
            // size, or subList throws.
            list.subList(Orders.load().list(key).size(), list.size()).clear();
        }
    }

    /** An order the advisor opened for a new car with this plate, as the open-order flow leaves it. */
    static Orders.Order seed(int channel, String plate) throws Exception {
        // Builds the customer and car in the server's shop directly, bypassing the UI, and returns
        // the created order so tests can change its fields before the app loads it.
        Shop shop = AppHarness.server().shop;
        Shop.Customer owner = new Shop.Customer();
        owner.store_alias = "车主" + plate;
        // The mobile takes the plate's last four characters, so "浙C10001" gives "13700000001";
        // plates sharing their last four characters get the same mobile.
        owner.mobile = "1370000" + plate.substring(plate.length() - 4);
        Orders.Car car = new Orders.Car();
        car.user_id = shop.addCustomer(owner).user_id;
        car.car_number = plate;
        car.cars_spec = "2019款 330TSI 豪华版";
        // The 12-character prefix plus four plate characters plus "9" makes a 17-character VIN,
        // for example "LSVAU2180N2100019" for "浙C10001". Every seeded VIN shares the first 12
        // characters.
        car.carvin = "LSVAU2180N21" + plate.substring(plate.length() - 4) + "9";
        // The new car starts with the history entries of the car with plate 浙A12345, which is
        // where the recommendation tests find 更换刹车片.
        car.history.addAll(shop.orders.carByPlate("浙A12345").history);
        // Staff "2" opens the order; boardListsOrdersPerChannelAndStatus changes one order to
        // staff "1" so that it shows only outside the advisor's own list.
        return shop.orders.create(channel, shop.orders.addCar(car), shop.staffById("2"));
    }

    /**
     * Turns alternating key/value arguments into a map that keeps their order. A repeated key
     * keeps its last value, an odd argument count throws ArrayIndexOutOfBoundsException, and a
     * non-String key throws ClassCastException.
     */
    static Map<String, Object> item(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static MainActivity advisorBoard() throws Exception {
        // Logs in through the password screen and waits until the workbench is the shown fragment;
        // every board test starts here.
        MainActivity activity = AppHarness.loginWithPassword("advisor", "sa123");
        AppHarness.awaitShown(activity, WorkBenchFragment.class);
        return activity;
    }

    /** From the board, opens the order's detail as the advisor would: its channel tab, then its row. */
    static View openDetail(MainActivity activity, Orders.Order order) {
        View board = view(activity, WorkBenchFragment.class);
        // Wash orders are listed under the llXi tab, so that tab must be selected before their row
        // can be found. The 1 s pause before the tab click matches the pause the board tests take
        // before each tab switch.
        if (order.channel == Orders.WASH) {
            AppHarness.await(() -> false, 1000);
            click(board, R.id.llXi);
        }
        clickRow(board, R.id.recyclerView, order.car_number);
        View detail = AppHarness.awaitShown(activity, OrderInfoFragment.class).getView();
        // shows compares whole texts, so this confirms the opened detail belongs to this exact
        // order and not one whose number merely starts the same.
        assertTrue(shows(activity, "工单号：" + order.ordercode));
        return detail;
    }

    /** The shop's AIT (one of those delivered to it) is bound through the drawer's AIT pages; the app restarts on the board. */
    static MainActivity withBoundAit() throws Exception {
        MainActivity activity = advisorBoard();
        // The AIT pages are reached from the navigation drawer's header view, not the activity's
        // own layout.
        View drawer = ((NavigationView) activity.findViewById(R.id.navView)).getHeaderView(0);
        click(drawer, R.id.llAIT);
        click(view(activity, AITShowFragment.class), R.id.RLAITCount);
        click(view(activity, SerialNumberListFragment.class), R.id.commit);
        View add = view(activity, AddAITFragment.class);
        ((EditText) add.findViewById(R.id.serialNumber)).setText("AIT202600002");
        ((EditText) add.findViewById(R.id.verificationCode)).setText("77310452");
        click(add, R.id.commit);
        // The restart returns a new activity, and the caller must use it because the one from
        // advisorBoard is gone.
        activity = AppHarness.restart();
        AppHarness.awaitShown(activity, WorkBenchFragment.class);
        return activity;
    }

    static View view(MainActivity activity, Class<? extends Fragment> type) {
        // Waits until a fragment of this type is shown, then returns its root view for
        // findViewById lookups.
        return AppHarness.awaitShown(activity, type).getView();
    }

    static boolean shows(MainActivity activity, String text) {
        // Polls for up to 5 s until some collected text equals the argument exactly; a substring
        // does not match.
        return AppHarness.await(() -> AppHarness.texts(activity).contains(text), 5000);
    }

    static void click(View root, int id) {
        // A missing id gives a NullPointerException. The 200 ms pause after each click lets the
        // resulting fragment change or request start before the next step.
        root.findViewById(id).performClick();
        AppHarness.await(() -> false, 200);
    }

    static void clickRow(View root, int listId, String text) {
        RecyclerView list = root.findViewById(listId);
        // Waits for at least one attached row, because an empty adapter would leave the scroll
        // loop with nothing to do.
        AppHarness.await(() -> list.getChildCount() > 0, 5000);
        // row only sees attached children, so the list is scrolled one position at a time until
        // the text appears. The bound is re-read on each pass, so rows appended by a page load
        // extend the loop; with eight rows on screen and the target at position 8, the scroll
        // reaches position 8 before the text is found.
        for (int i = 0; row(list, text) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHarness.await(() -> false, 50);
        }
        // The failure message lists every text currently attached, to show what the list held
        // instead.
        assertTrue(text + " not in " + textsOf(list), AppHarness.await(() -> row(list, text) != null, 5000));
        row(list, text).performClick();
        AppHarness.await(() -> false, 200);
    }

    /**
     * Returns the first attached child that has a TextView, at any depth, whose whole text equals
     * the argument, or null if none does. Rows scrolled out of view are not searched.
     */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (textsOf(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Depth-first collection of every TextView's text, which includes subclasses such as EditText
     * and Button. Visibility is not checked, so hidden views contribute their text too.
     */
    static List<String> textsOf(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(textsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The board per channel (repair first, then wash), mine (opened by me) or all, and per status. */
    @Test
    public void boardListsOrdersPerChannelAndStatus() throws Exception {
        // Three orders: a repair and a wash order opened by staff "2", and a repair order
        // reassigned to staff "1".
        Orders.Order repair = seed(Orders.REPAIR, "浙B10002");
        seed(Orders.WASH, "浙B10001");
        seed(Orders.REPAIR, "浙B10003").staff_id = "1";
        MainActivity activity = advisorBoard();
        View board = view(activity, WorkBenchFragment.class);
        assertTrue(shows(activity, "浙B10002"));
        // The board opens on the repair channel and the advisor's own orders, so neither the wash
        // order nor staff "1"'s order is listed yet.
        assertTrue(!AppHarness.texts(activity).contains("浙B10001"));
        assertTrue(!AppHarness.texts(activity).contains("浙B10003"));
        AppHarness.await(() -> false, 1000);
        click(board, R.id.llXi);
        assertTrue(shows(activity, "浙B10001"));
        AppHarness.await(() -> false, 1000);
        // After llWei and then tvSaNoAndMe, the order opened by staff "1" is listed.
        click(board, R.id.llWei);
        AppHarness.await(() -> false, 1000);
        click(board, R.id.tvSaNoAndMe);
        assertTrue(shows(activity, "浙B10003"));
        // The status is changed on the server object after the board has loaded; only the popup's
        // llPayOrder filter, applied below, lists the order again under 待结算.
        repair.order_status = 2;
        click(board, R.id.llShowState);
        // Robolectric's shadow of the application keeps the most recently shown popup window, so
        // the filter entry can be clicked inside its content view.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.llPayOrder).performClick();
        assertTrue(shows(activity, "待结算"));
        assertTrue(shows(activity, "浙B10002"));
    }

    /** Search the orders by VIN and open the one found. */
    @Test
    public void searchFindsOrderByVin() throws Exception {
        Orders.Order order = seed(Orders.REPAIR, "浙B20001");
        MainActivity activity = advisorBoard();
        click(view(activity, WorkBenchFragment.class), R.id.tvSearch);
        View search = view(activity, WorkSearchBenchFragment.class);
        ((TabLayout) search.findViewById(R.id.tlTab)).getTabAt(3).select();
        ((EditText) search.findViewById(R.id.etSearch)).setText(order.carvin.substring(9));
        clickRow(search, R.id.recyclerView, "浙B20001");
        assertTrue(shows(activity, "工单号：" + order.ordercode));
    }

    /** The order detail shows the car, its projects and parts with their prices, and the total. */
    @Test
    public void detailShowsCarProjectsPartsAndTotal() throws Exception {
        Orders.Order order = seed(Orders.REPAIR, "浙B30001");
        // Values are strings, as the order payload holds them, with the mechanic fields left
        // empty.
        order.subjects.add(item("id", "1", "subject_id", "201", "name", "更换机油", "hour", "0.5", "fee", "60", "reality_fee", "60", "operation", "", "operation_name", ""));
        order.parts.add(item("edit_id", "1", "parts_id", "301", "parts_code", "JY-001", "parts_name", "全合成机油 4L", "parts_fee", "380", "parts_num", "2", "unit", "桶", "parts_status", "1", "is_edit", 1));
        MainActivity activity = advisorBoard();
        openDetail(activity, order);
        List<String> texts = AppHarness.texts(activity);
        // The expected total 790.00 equals 0.5 h × 60 plus 2 × 380.
        for (String t : new String[]{"浙B30001", "2019款 330TSI 豪华版", "待施工", "项目 (1)", "更换机油", "配件 (1)", "全合成机油 4L", "￥790.00"}) {
            assertTrue(t + " in " + texts, texts.contains(t));
        }
    }

    /** Assign a mechanic to the order's projects and save; the order keeps who works on them. */
    @Test
    public void assignMechanicToProjects() throws Exception {
        Orders.Order order = seed(Orders.REPAIR, "浙B40001");
        order.subjects.add(item("id", "1", "subject_id", "204", "name", "四轮定位", "hour", "1", "fee", "120", "reality_fee", "120", "operation", "", "operation_name", ""));
        MainActivity activity = advisorBoard();
        click(openDetail(activity, order), R.id.llInfoProject);
        View edit = view(activity, EditProjectFragment.class);
        // A pause lets the project list fill before the mechanic picker is opened.
        AppHarness.await(() -> false, 500);
        click(edit, R.id.tvPaiPeople);
        View people = view(activity, EditProjectPeopleFragment.class);
        Shop.Staff mechanic = AppHarness.server().shop.staffById("3");
        // Taps the row with the mechanic's department first, then the row with the mechanic's
        // name, both in the same rcAddPeople list.
        clickRow(people, R.id.rcAddPeople, mechanic.depart_name);
        clickRow(people, R.id.rcAddPeople, mechanic.real_name);
        click(people, R.id.tvAddProjectFinish);
        click(view(activity, EditProjectFragment.class), R.id.tvAddProjectFinish);
        AppHarness.awaitShown(activity, OrderInfoFragment.class);
        // Checked on the server's order object, polled because the save reply arrives after the
        // detail is back; operation keeps the staff id and operation_name the name.
        assertTrue(AppHarness.await(() -> mechanic.real_name.equals(order.subjects.get(0).get("operation_name")), 5000));
        assertEquals("3", order.subjects.get(0).get("operation"));
    }

    /** Add a common project to the order; the next detail lists it. */
    @Test
    public void addCommonProject() throws Exception {
        Orders.Order order = seed(Orders.REPAIR, "浙B50001");
        MainActivity activity = advisorBoard();
        click(openDetail(activity, order), R.id.llInfoProject);
        click(view(activity, EditProjectFragment.class), R.id.llNoAddProject);
        // R.id.recyclerView, used here for common projects, and R.id.RecyclerView, used for
        // categories in the next tests, are distinct ids.
        clickRow(view(activity, EditAddProjectFragment.class), R.id.recyclerView, "四轮定位");
        click(view(activity, EditProjectFragment.class), R.id.tvAddProjectFinish);
        assertTrue(shows(activity, "项目 (1)"));
        assertTrue(shows(activity, "四轮定位"));
    }

    /** Add a project picked from a category (制动系统); the next detail lists it. */
    @Test
    public void addProjectFromCategory() throws Exception {
        Orders.Order order = seed(Orders.REPAIR, "浙B50002");
        MainActivity activity = advisorBoard();
        click(openDetail(activity, order), R.id.llInfoProject);
        click(view(activity, EditProjectFragment.class), R.id.llNoAddProject);
        clickRow(view(activity, EditAddProjectFragment.class), R.id.RecyclerView, "制动系统");
        View category = view(activity, EditAddProjectTwoFragment.class);
        clickRow(category, R.id.rcAddProject, "更换刹车片");
        click(category, R.id.tvAddProjectFinish);
        click(view(activity, EditProjectFragment.class), R.id.tvAddProjectFinish);
        assertTrue(shows(activity, "项目 (1)"));
        assertTrue(shows(activity, "更换刹车片"));
    }

    /** A category's package (整车保养 → 保养套餐) lists the projects it holds; ticked, it adds them all to the order. */
    @Test
    public void packageListsItsProjects() throws Exception {
        Orders.Order order = seed(Orders.REPAIR, "浙B50004");
        MainActivity activity = advisorBoard();
        click(openDetail(activity, order), R.id.llInfoProject);
        click(view(activity, EditProjectFragment.class), R.id.llNoAddProject);
        clickRow(view(activity, EditAddProjectFragment.class), R.id.RecyclerView, "整车保养");
        clickRow(view(activity, EditAddProjectTwoFragment.class), R.id.rcAddProject, "保养套餐");
        View pack = view(activity, EditAddProjectThreeFragment.class);
        clickRow(pack, R.id.rcAddProject, "更换机油");
        clickRow(pack, R.id.rcAddProject, "更换空气滤清器");
        // Ticks two of the package's projects, then returns to the category screen where the
        // package row itself is ticked.
        click(pack, R.id.llBack);
        View category = view(activity, EditAddProjectTwoFragment.class);
        RecyclerView projects = category.findViewById(R.id.rcAddProject);
        row(projects, "保养套餐").findViewById(R.id.rlChecked).performClick();
        // Polls until the package's tick mark is shown before finishing, so the finish sees the
        // ticked package.
        assertTrue(AppHarness.await(() -> row(projects, "保养套餐").findViewById(R.id.imageChecked).isShown(), 5000));
        click(category, R.id.tvAddProjectFinish);
        click(view(activity, EditProjectFragment.class), R.id.tvAddProjectFinish);
        assertTrue(shows(activity, "项目 (3)"));
    }

    /** A custom project (with its category) joins the catalogue; searched for, it goes into the order. */
    @Test
    public void customProjectIsFoundBySearch() throws Exception {
        Orders.Order order = seed(Orders.REPAIR, "浙B50003");
        MainActivity activity = advisorBoard();
        click(openDetail(activity, order), R.id.llInfoProject);
        click(view(activity, EditProjectFragment.class), R.id.llNoAddProject);
        click(view(activity, EditAddProjectFragment.class), R.id.MyProject);
        View custom = view(activity, CustomItemsFragment.class);
        ((EditText) custom.findViewById(R.id.etCustomName)).setText("更换雨刮片");
        ((EditText) custom.findViewById(R.id.etManHour)).setText("0.2");
        ((EditText) custom.findViewById(R.id.etManHourPrice)).setText("50");
        click(custom, R.id.itemCategoryLayout);
        clickRow(view(activity, AddProjectClassifyFragment.class), R.id.rcAddPeople, "车身电器");
        click(view(activity, CustomItemsFragment.class), R.id.butCommit);
        // Tapping the search field opens a separate search fragment instead of typing in place.
        click(view(activity, EditAddProjectFragment.class), R.id.etSearch);
        View search = view(activity, EditAddProjectSearchFragment.class);
        ((TextView) search.findViewById(R.id.etSearch)).setText("雨刮");
        clickRow(search, R.id.recyclerView, "更换雨刮片");
        click(view(activity, EditProjectFragment.class), R.id.tvAddProjectFinish);
        assertTrue(shows(activity, "项目 (1)"));
        assertTrue(shows(activity, "更换雨刮片"));
    }

    /** Add a common part to the order; the next detail lists it. */
    @Test
    public void addCommonPart() throws Exception {
        Orders.Order order = seed(Orders.REPAIR, "浙B60001");
        MainActivity activity = advisorBoard();
        click(openDetail(activity, order), R.id.llInfoParts);
        click(view(activity, EditPartsFragment.class), R.id.llNoAddParts);
        clickRow(view(activity, EditAddPartsFragment.class), R.id.recyclerView, "机油滤清器");
        // The add screen shows the shop's stock with a full-width colon; the part search below
        // expects "库存:0" with an ASCII colon, and both are matched exactly.
        assertTrue(shows(activity, "库存：30"));   // the shop's stock of it
        click(view(activity, EditPartsFragment.class), R.id.tvAddProjectFinish);
        assertTrue(shows(activity, "配件 (1)"));
        assertTrue(shows(activity, "机油滤清器"));
    }

    /** Take a recommended (history) project into the order. */
    @Test
    public void takeRecommendedProject() throws Exception {
        Orders.Order order = seed(Orders.REPAIR, "浙B80001");
        MainActivity activity = advisorBoard();
        click(openDetail(activity, order), R.id.rlGoodProject);
        View recommend = view(activity, RecommendProjectFragment.class);
        RecyclerView groups = recommend.findViewById(R.id.recyclerView);
        assertTrue(AppHarness.await(() -> groups.getChildCount() > 0, 5000));
        // Each recommendation group holds its own list with id recyclerView, so the lookup is
        // scoped to the first group's view.
        clickRow(groups.getChildAt(0), R.id.recyclerView, "更换刹车片");
        click(recommend, R.id.tvConfirm);
        assertTrue(shows(activity, "项目 (1)"));
        assertTrue(shows(activity, "更换刹车片"));
    }

    /** Delete a history recommendation; it leaves the list and the car's history. */
    @Test
    public void deleteHistoryRecommendation() throws Exception {
        Orders.Order order = seed(Orders.REPAIR, "浙B80002");
        MainActivity activity = advisorBoard();
        click(openDetail(activity, order), R.id.rlGoodProject);
        RecyclerView groups = view(activity, RecommendProjectFragment.class).findViewById(R.id.recyclerView);
        assertTrue(AppHarness.await(() -> groups.getChildCount() > 0, 5000));
        RecyclerView history = groups.getChildAt(0).findViewById(R.id.recyclerView);
        assertTrue(AppHarness.await(() -> row(history, "更换刹车片") != null, 5000));
        row(history, "更换刹车片").findViewById(R.id.imageDelete).performClick();
        AppHarness.await(() -> false, 300);
        // The latest dialog's tvCancel is tapped; the test then expects the delete to have gone
        // through on the server and in the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        Orders.Car car = AppHarness.server().shop.orders.carById(order.car_id);
        // The car object from the server is the one the delete changes, so its history list is
        // polled directly.
        assertTrue(AppHarness.await(car.history::isEmpty, 5000));
        assertTrue(AppHarness.await(() -> !textsOf(groups).contains("更换刹车片"), 5000));
    }

    /** The check-in checklist opens a step. */
    @Test
    public void checklistOpensStep() throws Exception {
        Orders.Order order = seed(Orders.REPAIR, "浙B90001");
        MainActivity activity = advisorBoard();
        // tvSupplementInfo opens the check-in checklist; its 随车物品 row opens that step.
        click(openDetail(activity, order), R.id.tvSupplementInfo);
        clickRow(view(activity, InfoPerfectFragment.class), R.id.rcPerfect, "随车物品");
        AppHarness.awaitShown(activity, AndCarEquipFragment.class);
    }

    /** A finished check-in is viewed as the take-over report. */
    @Test
    public void takeOverReport() throws Exception {
        Orders.Order order = seed(Orders.REPAIR, "浙B10101");
        // Status 2 is listed under the llPayOrder filter, so that filter is picked before the
        // detail is opened.
        order.order_status = 2;
        MainActivity activity = advisorBoard();
        View board = view(activity, WorkBenchFragment.class);
        click(board, R.id.llShowState);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.llPayOrder).performClick();
        // The goods step is marked before the detail opens, so tvSupplementInfo shows the
        // take-over report rather than the checklist.
        order.step("goods").put("exist", "1");
        click(openDetail(activity, order), R.id.tvSupplementInfo);
        AppHarness.awaitShown(activity, RepairOrderInfoFragment.class);
        assertTrue(shows(activity, "备胎"));
        assertTrue(shows(activity, "0KM"));    // the mileage not filled in yet
    }
    /** A custom part joins the catalogue; searched for, it shows its stock (none yet, not its price) and goes into the order. */
    @Test
    public void customPartIsFoundBySearch() throws Exception {
        Orders.Order order = seed(Orders.REPAIR, "浙B60002");
        MainActivity activity = advisorBoard();
        click(openDetail(activity, order), R.id.llInfoParts);
        click(view(activity, EditPartsFragment.class), R.id.llNoAddParts);
        click(view(activity, EditAddPartsFragment.class), R.id.MyProject);
        View custom = view(activity, CustomFittingFragment.class);
        ((EditText) custom.findViewById(R.id.etParetsName)).setText("雨刮片");
        ((EditText) custom.findViewById(R.id.etParetsCode)).setText("YG-001");
        ((EditText) custom.findViewById(R.id.etParetsBrand)).setText("博世");
        ((EditText) custom.findViewById(R.id.etParetsPrice)).setText("88");
        click(custom, R.id.butCommit);
        click(view(activity, EditAddPartsFragment.class), R.id.etSearch);
        View search = view(activity, EditAddPartsSearchFragment.class);
        ((TextView) search.findViewById(R.id.etSearch)).setText("雨刮");
        RecyclerView results = search.findViewById(R.id.recyclerView);
        // Polls for the result row with zero stock before clicking, which confirms the new part
        // was found and shows stock, not price.
        assertTrue(AppHarness.await(() -> row(results, "库存:0") != null, 5000));
        clickRow(search, R.id.recyclerView, "雨刮片");
        click(view(activity, EditPartsFragment.class), R.id.tvAddProjectFinish);
        assertTrue(shows(activity, "配件 (1)"));
        assertTrue(shows(activity, "雨刮片"));
    }

    /** Add a wash product to a wash order; the next detail lists it. */
    @Test
    public void addWashProduct() throws Exception {
        Orders.Order order = seed(Orders.WASH, "浙B70001");
        MainActivity activity = advisorBoard();
        click(openDetail(activity, order), R.id.llInfoPartsXi);
        // The wash detail's llInfoPartsXi opens the product screen; llNoAddProduce then opens the
        // product list, whose rows sit in a separately shown ProduceListFragment.
        click(view(activity, WashingAddProduceFragment.class), R.id.llNoAddProduce);
        View list = view(activity, WashingProduceListFragment.class);
        clickRow(view(activity, ProduceListFragment.class), R.id.recyclerView, "洗车液");
        click(list, R.id.btnConfirm);
        click(view(activity, WashingAddProduceFragment.class), R.id.btnConfirm);
        assertTrue(shows(activity, "耗材 (1)"));
        assertTrue(shows(activity, "洗车液"));
    }

    /** With an AIT bound to the shop, detect an order's car with it, then open its report. */
    @Test
    public void aitDetectionAndReport() throws Exception {
        Orders.Order order = seed(Orders.REPAIR, "浙B11001");
        // Requires the bound AIT and the activity returned by the restart.
        MainActivity activity = withBoundAit();
        View detail = openDetail(activity, order);
        assertTrue(shows(activity, "请插入设备开始检测"));
        click(detail, R.id.tvAitShop);
        View choose = view(activity, IntelligentDetectionChooseFragment.class);
        // Picks the bound device by its serial in the choose list before the insert step.
        clickRow(choose, R.id.rcAITArray, "AIT202600002");
        click(choose, R.id.butGoBuy);
        click(view(activity, IntelligentDetectionInsertFragment.class), R.id.butInsert);
        AppHarness.awaitShown(activity, OrderInfoFragment.class);
        // The app is restarted before the detail is reopened, so the detection's report is loaded
        // fresh from the server.
        activity = AppHarness.restart();
        AppHarness.awaitShown(activity, WorkBenchFragment.class);
        click(openDetail(activity, order), R.id.tvAitShop);
        View report = view(activity, OrderInfoAitShowFragment.class);
        RecyclerView reports = report.findViewById(R.id.rcAitShow);
        assertTrue(AppHarness.await(() -> reports.getChildCount() == 1, 5000));
        reports.getChildAt(0).performClick();
        AppHarness.awaitShown(activity, AitWebShowFragment.class);
    }

    /** An AIT that read no VIN asks for one (push 11); the advisor binds it to the car by VIN. */
    @Test
    public void bindAitSerialToCarByVin() throws Exception {
        Orders.Order order = seed(Orders.REPAIR, "浙B22001");
        MainActivity activity = withBoundAit();
        // Builds the push broadcast by hand, with the JPush message action, content type "11" and
        // a JSON extra naming the bound serial, and hands it straight to MyReceiver with the
        // activity as context.
        Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
        push.putExtra("cn.jpush.android.CONTENT_TYPE", "11");
        push.putExtra("cn.jpush.android.EXTRA", "{\"serial_number\":\"AIT202600002\"}");
        new MyReceiver().onReceive(activity, push);
        View hint = activity.findViewById(R.id.ivSaHint);
        assertTrue(AppHarness.await(hint::isShown, 3000));
        hint.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvFinish).performClick();
        View vin = view(activity, VinInputFragment.class);
        EditText input = vin.findViewById(R.id.vinInputView);
        // A synthetic ACTION_DOWN at (0, 0) gives the VIN field a touch before text is set.
        input.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The first 12 characters are the prefix every seeded VIN shares, so suggestions can list
        // several cars; the row with the full VIN picks this car.
        input.setText(order.carvin.substring(0, 12));
        clickRow(vin, R.id.recyclerView, "车架号: " + order.carvin);
        click(vin, R.id.submitButton);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        assertTrue(AppHarness.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Success also closes the VIN screen, checked by polling until no VinInputFragment is
        // shown.
        assertTrue(AppHarness.await(() -> AppHarness.shown(activity, VinInputFragment.class) == null, 3000));
    }

    /** Messages: a message opens its verify scheme, which opens the fault list. */
    @Test
    public void messagesOpenVerifySchemeAndFaultList() throws Exception {
        MainActivity activity = advisorBoard();
        View drawer = ((NavigationView) activity.findViewById(R.id.navView)).getHeaderView(0);
        click(drawer, R.id.llMsgNotice);
        RecyclerView messages = view(activity, SaMessageFragment.class).findViewById(R.id.recySaMessage);
        assertTrue(AppHarness.await(() -> messages.getChildCount() > 0, 3000));
        // Opens the first message, then the first scheme's type label, to reach the fault list.
        messages.getChildAt(0).performClick();
        RecyclerView schemes = view(activity, VerifySchemeFragment.class).findViewById(R.id.recyScheme);
        assertTrue(AppHarness.await(() -> schemes.getChildCount() > 0, 3000));
        schemes.getChildAt(0).findViewById(R.id.tvType).performClick();
        AppHarness.awaitShown(activity, FaultListFragment.class);
    }

    /** A negative fee typed on the order's project is refused; the saved project keeps its fee. */
    @Test
    public void negativeProjectFeeIsRefused() throws Exception {
        Orders.Order order = seed(Orders.REPAIR, "浙B40002");
        order.subjects.add(item("id", "1", "subject_id", "204", "name", "四轮定位", "hour", "1", "fee", "120", "reality_fee", "120", "operation", "", "operation_name", ""));
        MainActivity activity = advisorBoard();
        click(openDetail(activity, order), R.id.llInfoProject);
        RecyclerView list = view(activity, EditProjectFragment.class).findViewById(R.id.rcAddProject);
        assertTrue(AppHarness.await(() -> row(list, "四轮定位") != null, 5000));
        ((EditText) row(list, "四轮定位").findViewById(R.id.edtFee)).setText("-50");
        click(view(activity, EditProjectFragment.class), R.id.tvAddProjectFinish);
        AppHarness.awaitShown(activity, OrderInfoFragment.class);
        // String.valueOf before parsing accepts the fee whether it is stored as the seeded string
        // "120" or as a number; the delta 0 requires exactly 120.
        assertEquals(120.0, Double.parseDouble(String.valueOf(order.subjects.get(0).get("reality_fee"))), 0);
    }

    /** A board of more than one page (eight orders a page) loads the next page when scrolled to its end. */
    @Test
    public void boardLoadsSecondPage() throws Exception {
        // Nine orders exceed one page of eight; the first seeded, 浙B50001, is expected on the
        // second page.
        Orders.Order oldest = seed(Orders.REPAIR, "浙B50001");
        for (int i = 2; i <= 9; i++) {
            seed(Orders.REPAIR, "浙B5000" + i);
        }
        MainActivity activity = advisorBoard();
        // clickRow keeps scrolling toward the end, which loads the next page, and its loop bound
        // grows with the adapter until the row is attached.
        clickRow(view(activity, WorkBenchFragment.class), R.id.recyclerView, "浙B50001");
        assertTrue(shows(activity, "工单号：" + oldest.ordercode));
    }

    /** An order opened before its car's VIN is known hides the AIT button; a refresh once the VIN is in shows it. */
    @Test
    public void aitButtonShowsOnRefreshOnceVinKnown() throws Exception {
        Orders.Order order = seed(Orders.REPAIR, "浙B60001");
        String vin = order.carvin;
        // The VIN is blanked before the board loads and restored after the detail has opened, so
        // only a reload can show the button.
        order.carvin = "";
        MainActivity activity = advisorBoard();
        View detail = openDetail(activity, order);
        View action = detail.findViewById(R.id.tvAitShop);
        assertEquals(View.GONE, action.getVisibility());
        order.carvin = vin;
        // Reads SwipeRefreshLayout's private listener field through reflection and calls onRefresh
        // directly, doing what a pull gesture would.
        java.lang.reflect.Field pull = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) pull.get(detail.findViewById(R.id.refresh))).onRefresh();
        assertTrue("AIT button still hidden", AppHarness.await(() -> action.getVisibility() == View.VISIBLE, 5000));
    }

    /** Labels picked for a new customer and then all taken off again are not saved with it. */
    @Test
    public void labelsTakenOffAreNotSaved() throws Exception {
        Shop shop = AppHarness.server().shop;
        MainActivity activity = AppHarness.loginWithPassword("advisor", "sa123");
        // The user screen is reached through the home fragment's rbStudy button, then the add-user
        // icon.
        click(view(activity, com.garviro.project.sa.fragment.workbench.SaHomeFragment.class), R.id.rbStudy);
        click(view(activity, com.garviro.project.sa.fragment.user.SaUserFragment.class), R.id.ivAddUser);
        View add = view(activity, com.garviro.project.sa.fragment.user.SaUserEditFragment.class);
        // Each pass opens the label dialog, taps its first label and confirms; the second pass
        // taps the same label again, taking it off. The 1.1 s pause comes before each rlLable tap.
        for (int pass = 0; pass < 2; pass++) {
            AppHarness.await(() -> false, 1100);
            click(add, R.id.rlLable);
            ViewGroup labels = ShadowDialog.getLatestDialog().findViewById(R.id.labels);
            assertTrue(AppHarness.await(() -> labels.getChildCount() > 0, 5000));
            labels.getChildAt(0).performClick();
            // The confirm button is looked up from the dialog's decor view, since click needs a
            // root view.
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvConfirm);
        }
        ((EditText) add.findViewById(R.id.etUserName)).setText("卫女士");
        ((EditText) add.findViewById(R.id.edtPhone)).setText("13900000031");
        click(add, R.id.tvSave);
        assertTrue(AppHarness.await(() -> shop.customerByMobile("13900000031") != null, 8000));
        // With every label taken off, the saved customer's label is the empty string.
        assertEquals("", shop.customerByMobile("13900000031").label);
    }
}
