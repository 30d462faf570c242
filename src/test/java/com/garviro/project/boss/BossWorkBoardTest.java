package com.garviro.project.boss;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garviro.R;
import android.support.v4.app.Fragment;

import com.garviro.project.boss.fragment.workboard.AbnormalOrderFragment;
import com.garviro.project.boss.fragment.workboard.AppointmentFragment;
import com.garviro.project.boss.fragment.workboard.BadOrderVisitFragment;
import com.garviro.project.boss.fragment.workboard.BirthdayFragment;
import com.garviro.project.boss.fragment.workboard.InquiryFragment;
import com.garviro.project.boss.fragment.workboard.InsureFragment;
import com.garviro.project.boss.fragment.workboard.MaintainFragment;
import com.garviro.project.boss.fragment.workboard.VehicleAnnualInspectionFragment;
import com.garviro.project.boss.fragment.workboard.LossFragment;
import com.garviro.project.boss.fragment.workboard.ScreeningFragment;
import com.garviro.project.boss.fragment.workboard.WorkBoardFragment;
import com.garviro.project.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.garviro.project.boss.BossScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** Task board: counts, filters, paging; each task type's detail and urging, from the boss home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class BossWorkBoardTest {

    @After
    public void closeApp() {
        com.garviro.AppHarness.close();
    }

    /** The board once its first page is shown; it asks for page 1 twice on opening, so both replies are let land. */
    private static WorkBoardFragment board(MainActivity activity) {
        WorkBoardFragment board = open(activity, WorkBoardFragment.class);
        awaitRows(board, R.id.rc, 8);
        com.garviro.AppHarness.await(() -> false, 1000);
        return board;
    }

    @Test
    public void boardCountsAndFilters() throws Exception {
        MainActivity activity = bossHome();
        WorkBoardFragment board = board(activity);
        // unhandled tasks of the seed shop: 10, of them 2 urgent and 2 key; a page holds 8
        awaitText(activity, board, R.id.tvAllOrder, "10");
        assertEquals("2", text(board, R.id.tvEmergencyOrder));
        assertEquals("2", text(board, R.id.tvImportantOrder));
        awaitRows(board, R.id.rc, 8);

        click(board, R.id.rlImportantOrder);
        awaitRows(board, R.id.rc, 2);

        // Filter by task type through the screening grid
        click(board, R.id.rlAllOrder);
        awaitRows(board, R.id.rc, 8);
        click(board, R.id.ivMenu);
        ScreeningFragment screening = open(activity, ScreeningFragment.class);
        RecyclerView grid = awaitRows(screening, R.id.rcScreening, 11);
        clickRow(grid, 2); // 异常工单
        RecyclerView rows = awaitRows(board, R.id.rc, 1);
        assertTrue(rowTexts(rows, "异常工单").contains("浙A22334"));
    }

    /** Paging: the next page is loaded at the list's end; a task type with no task empties the list. */
    @Test
    public void pagingAndEmptyType() throws Exception {
        MainActivity activity = bossHome();
        WorkBoardFragment board = board(activity);
        scrollToEnd(board.getView().findViewById(R.id.rc));
        awaitRows(board, R.id.rc, 10);
        org.junit.Assert.assertTrue(com.garviro.AppHarness.await(() -> "已经全部加载".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 8000));

        click(board, R.id.ivMenu);
        clickRow(awaitRows(open(activity, ScreeningFragment.class), R.id.rcScreening, 11), 5);  // 保养提醒: none unhandled
        awaitRows(board, R.id.rc, 0);
        assertEquals("0", text(board, R.id.tvAllOrder));
    }

    private static void status(MainActivity activity, WorkBoardFragment board, int item) {
        RecyclerView rows = board.getView().findViewById(R.id.rc);
        rows.scrollToPosition(0);                                   // the status menu sits in the list's header
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1280, 800);
        board.getView().findViewById(R.id.llTitleState).performClick();
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(item).performClick();
        com.garviro.AppHarness.await(() -> true, 100);
    }

    private static void detail(MainActivity activity, RecyclerView rows, int row, Class<? extends Fragment> type, String plate) {
        clickRow(rows, row);
        Fragment detail = open(activity, type);
        awaitText(activity, detail, R.id.tvCarPlate, plate);
        com.garviro.AppHarness.await(() -> false, 600);   // the app drops a second pop within 500 ms
        click(detail, R.id.imageBack);
        org.junit.Assert.assertTrue(com.garviro.AppHarness.await(() -> !detail.isAdded(), 8000));
    }

    /** The detail page of each of the nine task types (handled and expired ones through the status menu). */
    @Test
    public void eachTaskTypeDetail() throws Exception {
        MainActivity activity = bossHome();
        WorkBoardFragment board = board(activity);
        RecyclerView rows = board.getView().findViewById(R.id.rc);
        detail(activity, rows, 0, LossFragment.class, "浙A12345");
        detail(activity, rows, 1, AbnormalOrderFragment.class, "浙A22334");
        detail(activity, rows, 2, BadOrderVisitFragment.class, "浙A33445");
        detail(activity, rows, 3, AppointmentFragment.class, "浙A44556");
        detail(activity, rows, 4, InsureFragment.class, "浙A66778");
        detail(activity, rows, 5, BirthdayFragment.class, "浙A88990");
        detail(activity, rows, 6, InquiryFragment.class, "浙A99001");
        detail(activity, rows, 7, BadOrderVisitFragment.class, "浙A10112");   // type 9, a service visit
        status(activity, board, R.id.tvYesDeal);
        detail(activity, awaitRows(board, R.id.rc, 1), 0, MaintainFragment.class, "浙A55667");
        status(activity, board, R.id.tvOverdue);
        awaitText(activity, board, R.id.tvTitleStatus, "过期");
        detail(activity, awaitRows(board, R.id.rc, 1), 0, VehicleAnnualInspectionFragment.class, "浙A77889");
    }

    /** Urge a task from its detail page. */
    @Test
    public void urgeFromTaskDetail() throws Exception {
        MainActivity activity = bossHome();
        WorkBoardFragment board = board(activity);
        RecyclerView rows = board.getView().findViewById(R.id.rc);
        clickRow(rows, 0);
        LossFragment loss = open(activity, LossFragment.class);
        awaitText(activity, loss, R.id.tvCustomerName, "陈先生");
        assertEquals("催办", text(loss, R.id.tvRemaind));
        click(loss, R.id.tvRemaind);
        awaitText(activity, loss, R.id.tvRemaind, "再次催办");
    }

    /** A volume key pressed while an urge is on its way leaves it running: only back cancels it. */
    @Test
    public void urgeOutlastsVolumeKey() throws Exception {
        MainActivity activity = bossHome();
        clickRow(board(activity).getView().findViewById(R.id.rc), 6);
        InquiryFragment inquiry = open(activity, InquiryFragment.class);
        awaitText(activity, inquiry, R.id.tvRemaind, "催办");
        inquiry.getView().findViewById(R.id.tvRemaind).performClick();
        for (int i = 0; i < 100 && !inquiry.loadingDialog.isShowing(); i++) {   // up to the urge sent and its dialog up, before its reply
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        }
        assertTrue(inquiry.loadingDialog.isShowing());
        for (int action : new int[]{android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
            inquiry.loadingDialog.dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_VOLUME_DOWN));
        }
        View content = inquiry.loadingDialog.getWindow().getDecorView().findViewById(android.R.id.content);
        assertNotSame(org.robolectric.util.ReflectionHelpers.getField(inquiry.loadingDialog, "hideAnimation"), content.getAnimation());   // not closing
        awaitText(activity, inquiry, R.id.tvRemaind, "再次催办");
    }
}
