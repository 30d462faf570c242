/*
 * Robolectric tests that seed orders into the harness server with the SaBoardJobsTest helpers, log
 * in as the advisor and open each order's detail from the board. They then check which blocks and
 * actions the detail shows. Each test changes the seeded order object (status, VIN, AIT step)
 * before the board opens it, so the detail is built from the changed state. assertVisible is the
 * one local check, and both of the other tests use it.
 */
package com.garviro.project.sa.workbench;

import android.view.View;

import com.garviro.AppHarness;
import com.garviro.R;
import com.garviro.project.sa.fragment.ait.OrderInfoAitShowFragment;
import com.garviro.project.sa.fragment.workbench.OrderInfoFragment;
import com.garviro.project.sa.fragment.workbench.WorkBenchFragment;
import com.garviro.project.sa.fragment.workbench.order.EditPartsFragment;
import com.garviro.project.sa.fragment.workbench.order.EditProjectFragment;
import com.garviro.project.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Orders;

import static com.garviro.project.sa.workbench.SaBoardJobsTest.advisorBoard;
import static com.garviro.project.sa.workbench.SaBoardJobsTest.click;
import static com.garviro.project.sa.workbench.SaBoardJobsTest.openDetail;
import static com.garviro.project.sa.workbench.SaBoardJobsTest.seed;
import static com.garviro.project.sa.workbench.SaBoardJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the order detail rests on: blocks by show_list, edits only while 待施工, the AIT action by ait_status. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class OrderDetailRulesTest {

    /** A repair order shows projects, parts and recommendations; a wash order shows services and products instead. */
    @Test
    public void blocksFollowShowList() throws Exception {
        // Both orders are seeded before login, so they are already in the server's orders when the
        // board first loads.
        Orders.Order repair = seed(Orders.REPAIR, "浙C10001");
        Orders.Order wash = seed(Orders.WASH, "浙C10002");
        MainActivity activity = advisorBoard();
        View detail = openDetail(activity, repair);
        assertVisible(detail, true, R.id.rlInfoProject, R.id.rlInfoParts, R.id.rlGoodProject);
        assertVisible(detail, false, R.id.rlInfoProjectXi, R.id.rlInfoPartsXi, R.id.rcInfoProject);
        // Going back to the board is needed before the next openDetail, because it looks up
        // WorkBenchFragment to find the wash tab and the row.
        click(detail, R.id.imageBack);
        detail = openDetail(activity, wash);
        assertVisible(detail, true, R.id.rlInfoProjectXi, R.id.rlInfoPartsXi);
        assertVisible(detail, false, R.id.rlInfoProject, R.id.rlInfoParts, R.id.rlGoodProject);
        // A fresh wash order carries no demand descriptions, so its counter reads 0.
        assertTrue(shows(activity, "需求描述 (0)"));
    }

    /** Once the order has left 待施工 its edit icons and recommendations are gone and edits don't open. */
    @Test
    public void editsOnlyWhileWaitingForWork() throws Exception {
        Orders.Order order = seed(Orders.REPAIR, "浙C20001");
        // The status is set before login; the detail below shows it as 待出厂.
        order.order_status = 3;
        MainActivity activity = advisorBoard();
        // The board's status popup is switched to the llOutOrder entry so that openDetail can find
        // this order among the listed rows.
        click(AppHarness.shown(activity, WorkBenchFragment.class).getView(), R.id.llShowState);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.llOutOrder).performClick();
        View detail = openDetail(activity, order);
        assertTrue(shows(activity, "待出厂"));
        assertTrue(shows(activity, "查看信息"));
        assertVisible(detail, false, R.id.ivInfoProject, R.id.ivInfoParts, R.id.rlGoodProject);
        click(detail, R.id.llInfoProject);
        click(detail, R.id.llInfoParts);
        // An always-false condition makes await a plain 500 ms pause, giving any edit screen time
        // to appear before the asserts check that none did.
        AppHarness.await(() -> false, 500);
        assertNull(AppHarness.shown(activity, EditProjectFragment.class));
        assertNull(AppHarness.shown(activity, EditPartsFragment.class));
    }

    /** No VIN means AIT can't detect (no action, a notice on tap); a detected order opens its report. */
    @Test
    public void aitActionFollowsAitStatus() throws Exception {
        Orders.Order noVin = seed(Orders.REPAIR, "浙C30001");
        noVin.carvin = "";
        Orders.Order detected = seed(Orders.REPAIR, "浙C30002");
        // A report url in the order's ait step makes the detail offer 查看报告 instead of a detection.
        detected.step("ait").put("url", "about:blank");
        MainActivity activity = advisorBoard();
        View detail = openDetail(activity, noVin);
        assertTrue(shows(activity, "该车辆暂不支持AIT检测"));
        assertVisible(detail, false, R.id.tvAitShop);
        // performClick fires the listener even on a view that is not VISIBLE, so this still
        // exercises the tap path that raises the notice toast.
        click(detail, R.id.tvAitShop);
        assertEquals("不支持AIT的显示", ShadowToast.getTextOfLatestToast());
        click(detail, R.id.imageBack);
        detail = openDetail(activity, detected);
        assertTrue(shows(activity, "查看报告"));
        click(detail, R.id.tvAitShop);
        AppHarness.awaitShown(activity, OrderInfoAitShowFragment.class);
    }

    /**
     * For each id, compares the wanted flag with whether the view is VISIBLE, so INVISIBLE and
     * GONE both count as hidden. The resource entry name is the failure message, so a failed check
     * names the view. An id missing from root gives a NullPointerException rather than an
     * assertion failure.
     */
    static void assertVisible(View root, boolean visible, int... ids) {
        for (int id : ids) {
            View v = root.findViewById(id);
            assertEquals(root.getResources().getResourceEntryName(id), visible, v.getVisibility() == View.VISIBLE);
        }
    }
}
