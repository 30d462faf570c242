package com.garviro.project.workman;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviro.AppHarness;
import com.garviro.R;
import com.garviro.project.ui.MainActivity;
import com.garviro.project.workman.fragment.WKHomeFragment;
import com.garviro.project.workman.fragment.wkborad.WkWorkBenchFragment;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.garviro.project.sa.fragment.workbench.OrderInfoFragment;
import com.garviro.project.workman.fragment.ait.CapacityDiagnoseFragment;
import com.garviro.project.workman.fragment.ait.IntelligentDetectionWKChooseFragment;
import com.garviro.project.workman.fragment.ait.IntelligentDetectionWKInsertFragment;
import com.garviro.project.workman.fragment.check.PointTestFragment;
import com.garviro.project.workman.fragment.check.PointTestListFragment;
import com.garviro.project.workman.fragment.check.PointTestStepFragment;
import com.garviro.project.workman.fragment.orderinfo.ChangeCheckFragment;
import com.garviro.project.workman.fragment.project.WkAddProjectFragment;
import com.garviro.project.workman.fragment.project.WkAddProjectTwoFragment;
import com.garviro.project.workman.fragment.project.WkProjectFragment;
import com.garviro.project.workman.fragment.project.WkRecommendPartsFragment;
import com.garviro.project.workman.fragment.project.WkRecommendProject;
import com.garviro.project.workman.fragment.scan.TestOrderFragment;
import com.garviro.project.workman.fragment.scan.WKManualInputFragment;
import com.garviro.project.workman.fragment.scan.WKScanPlateResultFragment;
import com.garviro.project.workman.fragment.wkborad.WKOrderDetailFragment;
import com.garviro.project.workman.fragment.wkborad.WkWorkSearchBenchFragment;
import com.garviro.project_base_config.utill.DigestUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import backend.BackendServer;
import backend.Orders;
import backend.Shop;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The mechanic's jobs, from the app's start, logged in as the mechanic, on orders the advisor opened. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class WorkmanJobsTest {

    @After
    public void closeApp() {
        AppHarness.close();
    }

    /** An order the advisor opened for the car (channel 4, the board's first tab), its project assigned to the mechanic or not. */
    static Orders.Order order(String plate, boolean assigned) throws Exception {
        Shop shop = AppHarness.server().shop;
        Orders.Car car = shop.orders.carByPlate(plate);
        if (car == null) {
            car = new Orders.Car();
            car.user_id = "1";
            car.car_number = plate;
            car.car_brand = "大众";
            car.cars_spec = "帕萨特";
            shop.orders.addCar(car);
        }
        Orders.Order o = shop.orders.create(4, car, shop.staffById("2"));
        Map<String, Object> subject = new HashMap<>(Map.of("id", "1", "subject_id", "201", "name", "更换机油", "hour", "0.5",
                "fee", "60", "reality_fee", "60", "operation", assigned ? "3" : "", "operation_name", assigned ? "张师傅" : ""));
        o.subjects.add(subject);
        return o;
    }

    static MainActivity board() throws Exception {
        MainActivity activity = AppHarness.loginWithPassword("mechanic", "wk123");
        AppHarness.awaitShown(activity, WKHomeFragment.class);
        AppHarness.awaitShown(activity, WkWorkBenchFragment.class);
        return activity;
    }

    static void awaitText(MainActivity activity, String text) {
        assertTrue(text + " not shown: " + AppHarness.texts(activity),
                AppHarness.await(() -> AppHarness.texts(activity).contains(text), 8000));
    }

    static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
    }

    /** Taps the list row showing this text. */
    static void tapRow(MainActivity activity, String text) {
        awaitText(activity, text);
        View v = withText(activity.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view a screen's binding holds under this name. */
    static View view(Fragment fragment, String name) throws Exception {
        java.lang.reflect.Field f = fragment.getClass().getDeclaredField("binding");
        f.setAccessible(true);
        Object binding = f.get(fragment);
        return (View) binding.getClass().getField(name).get(binding);
    }

    static void tap(Fragment fragment, String name) throws Exception {
        view(fragment, name).performClick();
    }

    /** Taps a button of the first row of a list on the screen. */
    static void tapInRow(Fragment fragment, String list, int button) throws Exception {
        RecyclerView rv = (RecyclerView) view(fragment, list);
        assertTrue(AppHarness.await(() -> rv.findViewHolderForAdapterPosition(0) != null, 8000));
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(button).performClick();
    }

    static void awaitToast(String text) {
        assertTrue("toast " + text + ", was " + ShadowToast.getTextOfLatestToast(),
                AppHarness.await(() -> text.equals(ShadowToast.getTextOfLatestToast()), 8000));
    }

    /** Lets the screens' click throttles (1-3 s) pass. */
    static void pause(long millis) {
        AppHarness.await(() -> false, millis);
    }

    /** Opens the order's diagnosis overview from its row on the board, once its data has come (its taps read it). */
    static WKOrderDetailFragment detail(MainActivity activity, Orders.Order o) throws Exception {
        tapRow(activity, o.car_number);
        WKOrderDetailFragment detail = AppHarness.awaitShown(activity, WKOrderDetailFragment.class);
        awaitText(activity, o.ordercode);
        return detail;
    }

    /** The n-th screen of this type the activity holds (steps of one flow stack up), once it is there. */
    static <T extends Fragment> T nth(MainActivity activity, Class<T> type, int n) {
        Supplier<List<Fragment>> all = () -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).collect(Collectors.toList());
        assertTrue(AppHarness.await(() -> all.get().size() >= n && all.get().get(n - 1).isResumed(), 8000));
        return type.cast(all.get().get(n - 1));
    }

    /** Picks an order status in the board's status filter. */
    static void filter(MainActivity activity, int status) throws Exception {
        tap(AppHarness.shown(activity, WkWorkBenchFragment.class), "showStateLayout");
        assertTrue(AppHarness.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 8000));
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(status).performClick();
    }

    /** The board lists my orders waiting for diagnosis; "全部" adds the others'; the wash tab lists open wash orders. */
    @Test
    public void boardShowsMineThenAll() throws Exception {
        order("浙W10001", true);
        order("浙W10002", false);
        order("浙W10004", false).channel = Orders.WASH;
        MainActivity activity = board();
        awaitText(activity, "浙W10001");
        assertTrue(!AppHarness.texts(activity).contains("浙W10002"));
        click(AppHarness.shown(activity, WkWorkBenchFragment.class), R.id.tvSaNoAndMe);
        awaitText(activity, "浙W10002");
        tap(AppHarness.shown(activity, WkWorkBenchFragment.class), "xiLayout");
        awaitText(activity, "浙W10004");
    }

    /** The status filter: an order the advisor finished shows under 已完成, not under 待诊断. */
    @Test
    public void statusFilterShowsFinishedOrders() throws Exception {
        order("浙W10003", true).order_status = 7;
        MainActivity activity = board();
        awaitText(activity, "待诊断");
        assertTrue(!AppHarness.texts(activity).contains("浙W10003"));
        filter(activity, R.id.llFinishOrder);
        awaitText(activity, "浙W10003");
        awaitText(activity, "已完成");
    }

    /** Search by plate, scanned (searched in the board's channel) or typed; the found order opens in the advisor's order detail, as the code does. */
    @Test
    public void searchByPlateOpensOrder() throws Exception {
        Orders.Order o = order("浙W20001", false);
        MainActivity activity = board();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(AppHarness.shown(activity, WkWorkBenchFragment.class), "saoLayout");
        assertTrue(AppHarness.await(() -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null, 8000));
        Shadows.shadowOf(activity).receiveResult(Shadows.shadowOf(activity).getNextStartedActivityForResult().intent, 200,
                new Intent().putExtra("number", (CharSequence) "浙W20001"));
        WkWorkSearchBenchFragment scanned = AppHarness.awaitShown(activity, WkWorkSearchBenchFragment.class);
        View rows = view(scanned, "itemList");
        assertTrue(AppHarness.await(() -> withText(rows, "浙W20001") != null, 8000));
        tap(scanned, "backImage");
        assertTrue(AppHarness.await(() -> AppHarness.shown(activity, WkWorkSearchBenchFragment.class) == null, 8000));
        tap(AppHarness.shown(activity, WkWorkBenchFragment.class), "searchText");
        WkWorkSearchBenchFragment search = AppHarness.awaitShown(activity, WkWorkSearchBenchFragment.class);
        ((EditText) view(search, "searchEdit")).setText("W20001");
        tapRow(activity, "浙W20001");
        OrderInfoFragment info = AppHarness.awaitShown(activity, OrderInfoFragment.class);
        assertEquals(o.ordercode, info.getArguments().getString("orderCode"));
    }

    /** The overview of a new order (diagnosis status 0, check progress 0) offers to start both, with its projects. */
    @Test
    public void overviewOfNewOrder() throws Exception {
        Orders.Order o = order("浙W30001", true);
        MainActivity activity = board();
        WKOrderDetailFragment detail = detail(activity, o);
        awaitText(activity, o.ordercode);
        List<String> texts = AppHarness.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("开始诊断", "开始检查", "0%")));
        tap(detail, "repairCheck");
        awaitText(activity, "更换机油");
        awaitText(activity, "开始施工");
        tap(detail, "testCheck");
        tap(detail, "carCheckLayout");
        AppHarness.awaitShown(activity, PointTestFragment.class);
    }

    /** AIT diagnosis: choose the shop's AIT, save it on the order; the overview then offers the report. */
    @Test
    public void aitDiagnosisSavedOnOrder() throws Exception {
        bindShopAit();
        Orders.Order o = order("浙W40001", true);
        MainActivity activity = board();
        WKOrderDetailFragment detail = detail(activity, o);
        awaitText(activity, "开始诊断");
        tap(detail, "testLayout");
        tap(AppHarness.awaitShown(activity, CapacityDiagnoseFragment.class), "btnNotarize");
        IntelligentDetectionWKChooseFragment choose = AppHarness.awaitShown(activity, IntelligentDetectionWKChooseFragment.class);
        awaitText(activity, "AIT202600002");
        tapRow(activity, "AIT202600002");
        tap(choose, "buyButton");
        tap(AppHarness.awaitShown(activity, IntelligentDetectionWKInsertFragment.class), "insertButton");
        awaitToast("AIT保存成功");
        AppHarness.awaitShown(activity, WKOrderDetailFragment.class);
        pause(1100);
        tap(AppHarness.shown(activity, WKOrderDetailFragment.class), "backImage");
        detail(activity, o);
        awaitText(activity, "查看报告");
    }

    /** Point check (progress 0 then begun): mark items in step 1 and 2; the lists and the overview show the marks. */
    @Test
    public void pointCheckInSteps() throws Exception {
        Orders.Order o = order("浙W50001", true);
        MainActivity activity = board();
        tap(detail(activity, o), "carCheckLayout");
        tap(AppHarness.awaitShown(activity, PointTestFragment.class), "imageFirst");
        tap(AppHarness.awaitShown(activity, PointTestStepFragment.class), "startTest");
        PointTestListFragment list = AppHarness.awaitShown(activity, PointTestListFragment.class);
        awaitText(activity, "未检测(4)");
        tapInRow(list, "uncheckedList", R.id.tvNormal);
        awaitText(activity, "正常(1)");
        awaitText(activity, "未检测(3)");
        tap(list, "nextStep");
        awaitText(activity, "车辆外部");
        tap(nth(activity, PointTestStepFragment.class, 2), "startTest");
        PointTestListFragment step2 = nth(activity, PointTestListFragment.class, 2);
        tapInRow(step2, "uncheckedList", R.id.tvChange);
        awaitText(activity, "更换(1)");
        // the server keeps the marks: the app started again lists the order under 待施工, the check begun
        activity = AppHarness.restart();
        AppHarness.awaitShown(activity, WkWorkBenchFragment.class);
        filter(activity, R.id.llWaitOrder);
        WKOrderDetailFragment again = detail(activity, o);
        awaitText(activity, "完善检查");
        tap(again, "repairCheck");
        awaitText(activity, "前刹车片");
        awaitText(activity, "待客户确认");
        tap(again, "testCheck");
        tap(again, "carCheckLayout");
        awaitToast("跳转完善界面");
    }

    /** The plan: the customer's projects, the recommendations (ticking counts parts), adding a project by class. */
    @Test
    public void planRecommendationsAndAddProject() throws Exception {
        Orders.Order o = order("浙W60001", true);
        // a project recommended at the car's last visit and not done yet
        AppHarness.server().shop.orders.carById(o.car_id).history.add(Map.<String, Object>of("subject_id", "205", "name", "更换刹车片"));
        MainActivity activity = board();
        tap(detail(activity, o), "projectLayout");
        WkProjectFragment plan = AppHarness.awaitShown(activity, WkProjectFragment.class);
        awaitText(activity, "客户已选项目(1)");
        awaitText(activity, "更换机油");
        tap(plan, "recommendView");
        WkRecommendProject recommend = AppHarness.awaitShown(activity, WkRecommendProject.class);
        tapRow(activity, "更换刹车片");
        awaitText(activity, "配件（1）");
        tap(recommend, "partsView");
        AppHarness.awaitShown(activity, WkRecommendPartsFragment.class);
        awaitText(activity, "前刹车片");
        pause(1100);
        tap(AppHarness.shown(activity, WkRecommendPartsFragment.class), "backView");
        tap(AppHarness.awaitShown(activity, WkRecommendProject.class), "addProjectView");
        AppHarness.awaitShown(activity, WkAddProjectFragment.class);
        awaitText(activity, "常用项目（3）");
        tapRow(activity, "制动系统");
        WkAddProjectTwoFragment category = AppHarness.awaitShown(activity, WkAddProjectTwoFragment.class);
        assertTrue(AppHarness.await(() -> withText(category.getView(), "更换刹车片") != null, 8000)); // the recommendation below shows it too
    }

    /** Searching a project: a match lists it, no match says so. */
    @Test
    public void searchProject() throws Exception {
        Orders.Order o = order("浙W60002", true);
        MainActivity activity = board();
        tap(detail(activity, o), "projectLayout");
        tap(AppHarness.awaitShown(activity, WkProjectFragment.class), "recommendView");
        tap(AppHarness.awaitShown(activity, WkRecommendProject.class), "addProjectView");
        WkAddProjectFragment add = AppHarness.awaitShown(activity, WkAddProjectFragment.class);
        ((TextView) view(add, "edtFaultDesc")).setText("刹车");
        tap(add, "tvNext");
        awaitText(activity, "更换刹车片");
        pause(1100);
        ((TextView) view(add, "edtFaultDesc")).setText("喷漆");
        tap(add, "tvNext");
        awaitToast("没有找到相关项目");
    }

    /** Receive a car by typed plate: the plate is looked up; a wrong plate is refused. */
    @Test
    public void typedPlateIsQueried() throws Exception {
        MainActivity activity = board();
        click(AppHarness.shown(activity, WKHomeFragment.class), R.id.rbTest);
        tap(AppHarness.awaitShown(activity, TestOrderFragment.class), "btnManualInput");
        WKManualInputFragment input = AppHarness.awaitShown(activity, WKManualInputFragment.class);
        ((EditText) view(input, "edtPlate")).setText("浙A1");
        tap(input, "tvConfirm");
        awaitToast("车牌号不正确,请重新输入");
        ((EditText) view(input, "edtPlate")).setText("浙A12345");
        pause(1100);
        tap(input, "tvConfirm");
        // the screen waits for the reply under its loading dialog (the reply itself the app ignores)
        assertTrue(AppHarness.await(() -> Shadows.shadowOf(input.loadingDialog).hasBeenDismissed(), 8000));
    }

    /** The scan path: the camera's plate shows on the result screen. */
    @Test
    public void scannedPlateShown() throws Exception {
        MainActivity activity = board();
        click(AppHarness.shown(activity, WKHomeFragment.class), R.id.rbTest);
        TestOrderFragment scan = AppHarness.awaitShown(activity, TestOrderFragment.class);
        Intent result = new Intent().putExtra("number", (CharSequence) "浙A12345")
                .putExtra("path", (CharSequence) "").putExtra("color", (CharSequence) "蓝");
        scan.onActivityResult(200, 200, result);
        AppHarness.awaitShown(activity, WKScanPlateResultFragment.class);
        awaitText(activity, "浙A12345");
    }

    /** Check information lists, by step, what the check of the shop's order the tab names (fixed in the app) marked to change. */
    @Test
    public void checkInformationShowsChangedItems() throws Exception {
        Orders.Order o = AppHarness.server().shop.orders.order("0060002718295698");
        MainActivity activity = board();
        // the shop's order is older than those the tests open: a later page of the board may hold it
        RecyclerView rows = (RecyclerView) view(AppHarness.shown(activity, WkWorkBenchFragment.class), "itemList");
        assertTrue(AppHarness.await(() -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return withText(rows, o.car_number) != null;
        }, 8000));
        tap(detail(activity, o), "carCheckLayout");
        tap(AppHarness.awaitShown(activity, PointTestFragment.class), "imageFirst");
        tap(AppHarness.awaitShown(activity, PointTestStepFragment.class), "startTest");
        tapInRow(AppHarness.awaitShown(activity, PointTestListFragment.class), "uncheckedList", R.id.tvChange);
        awaitText(activity, "更换(1)");
        activity = AppHarness.restart();
        click(AppHarness.awaitShown(activity, WKHomeFragment.class), R.id.rbStudy);
        ChangeCheckFragment change = AppHarness.awaitShown(activity, ChangeCheckFragment.class);
        awaitText(activity, "发动机舱");
        assertEquals(View.GONE, view(change, "layoutOut").getVisibility());
        assertEquals(1, ((RecyclerView) view(change, "rvShowCheck")).getAdapter().getItemCount());
    }

    /** Binds one of the shop's AIT devices, as the boss does. */
    static void bindShopAit() throws Exception {
        OkHttpClient http = new OkHttpClient();
        String url = AppHarness.server().url();
        String logins = Base64.getEncoder().encodeToString(("boss" + DigestUtil.encryptMd5("boss123")).getBytes(StandardCharsets.UTF_8));
        try (Response login = http.newCall(new Request.Builder().url(url + "store_staff/staff_user/staff")
                .post(new FormBody.Builder().add("logins", logins).build()).build()).execute()) {
            String cookie = login.header("Set-Cookie").split(";")[0];
            http.newCall(new Request.Builder().url(url + "store/ait/bind_ait").header("Cookie", cookie)
                    .post(new FormBody.Builder().add("serial_number", "AIT202600002").add("verify_code", "77310452").build())
                    .build()).execute().close();
        }
    }

    /** On the search screen, before anything is typed, a status picked in the filter closes it. */
    @Test
    public void searchFilterClosesOnChoice() throws Exception {
        MainActivity activity = board();
        tap(AppHarness.shown(activity, WkWorkBenchFragment.class), "searchText");
        tap(AppHarness.awaitShown(activity, WkWorkSearchBenchFragment.class), "showStateLayout");
        assertTrue(AppHarness.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 8000));
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.llFinishOrder).performClick();
        assertTrue(AppHarness.await(() -> !popup.isShowing(), 8000));
    }

    /** The board's list fails to load (no server): the spinner stops and the filter closes. */
    @Test
    public void boardReloadFailureStopsSpinner() throws Exception {
        MainActivity activity = board();
        awaitText(activity, "待诊断");
        BackendServer server = AppHarness.server();
        int port = Integer.parseInt(server.url().replaceAll(".*:(\\d+)/.*", "$1"));
        server.stop();
        try {
            filter(activity, R.id.llFinishOrder);
            SwipeRefreshLayout spinner = (SwipeRefreshLayout) view(AppHarness.shown(activity, WkWorkBenchFragment.class), "refreshLayout");
            PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(AppHarness.await(() -> !spinner.isRefreshing() && !popup.isShowing(), 8000));
        } finally {
            server.listen(port);
        }
    }
}
