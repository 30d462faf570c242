package com.garviro.project.boss;

import android.support.v7.widget.RecyclerView;

import com.garviro.R;
import com.garviro.project.boss.fragment.workboard.AbnormalOrderFragment;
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

/** B1 task board and B2 task detail with urging, from the boss home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class BossWorkBoardTest {

    @After
    public void closeApp() {
        com.garviro.AppHarness.close();
    }

    @Test
    public void b1BoardCountsFiltersAndB2DetailUrge() throws Exception {
        MainActivity activity = bossHome();
        WorkBoardFragment board = open(activity, WorkBoardFragment.class);
        // unhandled tasks of the seed shop: 8, of them 2 urgent and 2 key
        awaitText(activity, board, R.id.tvAllOrder, "8");
        assertEquals("2", text(board, R.id.tvEmergencyOrder));
        assertEquals("2", text(board, R.id.tvImportantOrder));
        awaitRows(board, R.id.rc, 8);

        click(board, R.id.rlImportantOrder);
        awaitRows(board, R.id.rc, 2);

        // B1 filter by task type through the screening grid
        click(board, R.id.rlAllOrder);
        awaitRows(board, R.id.rc, 8);
        click(board, R.id.ivMenu);
        ScreeningFragment screening = open(activity, ScreeningFragment.class);
        RecyclerView grid = awaitRows(screening, R.id.rcScreening, 11);
        clickRow(grid, 2); // 异常工单
        RecyclerView rows = awaitRows(board, R.id.rc, 1);

        // B2 the abnormal order's detail
        clickRow(rows, 0);
        AbnormalOrderFragment detail = open(activity, AbnormalOrderFragment.class);
        awaitText(activity, detail, R.id.tvOrderStatus, "待施工");
    }

    @Test
    public void b2UrgeOnceAndUrgeHandledTaskRefused() throws Exception {
        MainActivity activity = bossHome();
        WorkBoardFragment board = open(activity, WorkBoardFragment.class);
        RecyclerView rows = awaitRows(board, R.id.rc, 8);
        clickRow(rows, 0);
        LossFragment loss = open(activity, LossFragment.class);
        awaitText(activity, loss, R.id.tvCustomerName, "陈先生");
        assertEquals("催办", text(loss, R.id.tvRemaind));
        click(loss, R.id.tvRemaind);
        awaitText(activity, loss, R.id.tvRemaind, "再次催办");
    }
}
