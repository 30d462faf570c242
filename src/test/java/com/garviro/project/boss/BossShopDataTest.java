/*
 * Robolectric tests that drive the boss's home screen into its data tab and check the revenue,
 * staff, parts and task figures against the seed shop. Each test starts from bossHome, selects a
 * sub-tab through dataTab, opens the fragment that tab shows, and then polls its views with the
 * BossScreens helpers until the replies have filled them. pickMonth reaches into the calendar's
 * month pages, and incomeRows reads the profit list by reflection. drawTwice renders a view to an
 * off-screen bitmap so chart and ring drawing code runs. closeApp closes the harness after every
 * test, so each test begins with its own bossHome.
 */
package com.garviro.project.boss;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.inputmethodservice.KeyboardView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.garviro.AppHarness;
import com.garviro.R;
import com.garviro.project.boss.fragment.shopdata.Calendar.CalendarFragment;
import com.garviro.project.boss.fragment.shopdata.Calendar.MonthFragment;
import com.garviro.project.boss.fragment.shopdata.PartsNewFragment;
import com.garviro.project.boss.fragment.shopdata.PartsTaskSetupFragment;
import com.garviro.project.boss.fragment.shopdata.PeopleDetailsFragment;
import com.garviro.project.boss.fragment.shopdata.PeopleFragment;
import com.garviro.project.boss.fragment.shopdata.ProfitFragment;
import com.garviro.project.boss.fragment.shopdata.ShopDataNewFragment;
import com.garviro.project.boss.fragment.shopdata.TaskFragment;
import com.garviro.project.boss.fragment.shopdata.YearTaskFragment;
import com.garviro.project.boss.fragment.workboard.HomeFragment;
import com.garviro.project.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Locale;

import static com.garviro.project.boss.BossScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The shop's figures on the home's data tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class BossShopDataTest {

    @After
    public void closeApp() {
        com.garviro.AppHarness.close();
    }

    /**
     * Taps the home screen's data button, selects sub-tab tab and returns the data fragment. As
     * the tests use the indices, 0 is revenue, 1 staff, 2 parts and 3 tasks. Callers then open the
     * fragment that tab shows, and one test touches the returned fragment's viewPager directly.
     */
    private static ShopDataNewFragment dataTab(MainActivity activity, int tab) {
        click(open(activity, HomeFragment.class), R.id.rbData);
        ShopDataNewFragment data = open(activity, ShopDataNewFragment.class);
        ((TabLayout) data.getView().findViewById(R.id.tbShopDate)).getTabAt(tab).select();
        return data;
    }

    /** Picks a month in the month view of the calendar a screen opened. */
    private static void pickMonth(MainActivity activity, int year, int month) {
        MonthFragment months = open(activity, MonthFragment.class);
        ((TabLayout) months.getView().findViewById(R.id.tbConcer)).getTabAt(year - 2010).select();
        // A one-element array lets the lambda record the matching page, because a lambda can only
        // capture effectively final locals.
        Fragment[] page = new Fragment[1];
        org.junit.Assert.assertTrue(AppHarness.await(() -> {
            for (Fragment f : months.getChildFragmentManager().getFragments()) {
                // Keeps a child page whose flag argument equals the year and whose view exists. A
                // page that doesn't match leaves the earlier pick in place.
                page[0] = f.getArguments().getInt("flag") == year && f.getView() != null ? f : page[0];
            }
            return page[0] != null;
        }, 8000));
        // Rows count from 0, so month 1 (January) clicks row 0.
        clickRow(page[0].getView().findViewById(R.id.recyCalenderItem), month - 1);
    }

    @SuppressWarnings("unchecked")
    private static int incomeRows(ProfitFragment profit) throws Exception {
        java.lang.reflect.Field f = ProfitFragment.class.getDeclaredField("incomeList");
        f.setAccessible(true);
        return ((List<Object>) f.get(profit)).size();
    }

    /** Revenue by day and by month; the year target set, saved and read back. */
    @Test
    public void incomeByDayAndMonthAndYearTarget() throws Exception {
        MainActivity activity = bossHome();
        dataTab(activity, 0);
        ProfitFragment profit = open(activity, ProfitFragment.class);
        // The day view has one row per day of the current month, so in a 30-day month the wait is
        // for 30 rows.
        int days = java.time.LocalDate.now().lengthOfMonth();
        org.junit.Assert.assertTrue(com.garviro.AppHarness.await(() -> {
            try {
                return incomeRows(profit) == days;
            } catch (Exception e) {
                return false;
            }
        }, 8000));
        click(profit, R.id.rbProfitMonth);
        org.junit.Assert.assertTrue(com.garviro.AppHarness.await(() -> {
            try {
                // In the month view the list holds twelve rows, one per month.
                return incomeRows(profit) == 12;
            } catch (Exception e) {
                return false;
            }
        }, 8000));
        assertEquals("120.00", text(profit, R.id.tvTaskYear)); // the shop's default year target

        click(profit, R.id.tvProfitTaskSetup);
        YearTaskFragment target = open(activity, YearTaskFragment.class);
        ((EditText) target.getView().findViewById(R.id.edtYearTask)).setText("240");
        // getOnKeyboardActionListener is protected on KeyboardView, so the listener is fetched by
        // reflection and the key is fed to it directly.
        KeyboardView keyboard = target.getView().findViewById(R.id.keyboard_view);
        ((KeyboardView.OnKeyboardActionListener) org.robolectric.util.ReflectionHelpers.callInstanceMethod(keyboard, "getOnKeyboardActionListener")).onKey(-4, null); // the keyboard's done key
        click(target, R.id.tvSave);
        // The target is shown with two decimals, so the 240 that was typed reads back as 240.00.
        awaitText(activity, profit, R.id.tvTaskYear, "240.00");
    }

    /** Staff ranking and one staff member's ability. */
    @Test
    public void staffRankingAndAbility() throws Exception {
        MainActivity activity = bossHome();
        dataTab(activity, 1);
        PeopleFragment people = open(activity, PeopleFragment.class);
        // Waits for four ranking rows, then opens the seeded staff member's row by its name.
        RecyclerView list = awaitRows(people, R.id.rcPeopleRanking, 4);
        clickRowWithText(list, "李静");
        PeopleDetailsFragment detail = open(activity, PeopleDetailsFragment.class);
        // Ability is shown as a star count. The name is checked only after this text has loaded.
        awaitText(activity, detail, R.id.tvPeopleDetailsAbility, "4星");
        assertEquals("李静", text(detail, R.id.tvPeopleDetailsName));
    }

    /** Parts sales per month (this one's, then one without sales); parts stock and the turnover target set and shown. */
    @Test
    public void stockAndTurnoverTarget() throws Exception {
        MainActivity activity = bossHome();
        dataTab(activity, 2);
        PartsNewFragment parts = open(activity, PartsNewFragment.class);
        View sales = parts.getView().findViewById(R.id.rlContentSale), none = parts.getView().findViewById(R.id.rlEmpty);
        // The sales content and the empty placeholder are swapped: the current month has sales, so
        // sales is visible and the placeholder is gone.
        org.junit.Assert.assertTrue(AppHarness.await(() -> none.getVisibility() == View.GONE && sales.getVisibility() == View.VISIBLE, 8000));
        click(parts, R.id.imPartsCalendar);
        // January 2010 has no sales in the seed, so the two views swap.
        pickMonth(activity, 2010, 1);
        org.junit.Assert.assertTrue(AppHarness.await(() -> none.getVisibility() == View.VISIBLE && sales.getVisibility() == View.GONE, 8000));
        click(parts, R.id.rbPartsStore);
        // Stock mode shows the turnover target as a percentage on the ring, 60% before any setup.
        awaitText(activity, parts, R.id.tvTimeTwoNu, "60%");
        click(parts, R.id.tvPartsSetup);
        PartsTaskSetupFragment setup = open(activity, PartsTaskSetupFragment.class);
        ((SeekBar) setup.getView().findViewById(R.id.sekBarParts)).setProgress(75);
        ((EditText) setup.getView().findViewById(R.id.edSetupDay)).setText("45");
        // After a save with progress 75 and 45 days, the ring label reads 75% and tvTimeNu reads
        // 45.
        click(setup, R.id.tvPartsSave);
        awaitText(activity, parts, R.id.tvTimeTwoNu, "75%");
        assertEquals("45", text(parts, R.id.tvTimeNu));
    }

    /** Task completion per task type, today's and a month's without tasks. */
    @Test
    public void taskCompletion() throws Exception {
        MainActivity activity = bossHome();
        dataTab(activity, 3);
        TaskFragment tasks = open(activity, TaskFragment.class);
        RecyclerView list = tasks.getView().findViewById(R.id.recyTask);
        // The adapter must exist before dataRows can count, so the wait checks it first and then
        // expects ten rows.
        org.junit.Assert.assertTrue(com.garviro.AppHarness.await(() -> list.getAdapter() != null && dataRows(list) == 10, 8000));
        // the seed's one abnormal-order task: unhandled
        assertEquals(List.of("异常工单", "1", "0", "1", "0", "0"), rowTexts(list, "异常工单"));
        assertEquals("1", text(tasks, R.id.tvOtherCount));    // it came in, and its car has an order
        click(tasks, R.id.imTaskCalendar);
        // The task calendar opens on its day view, and tvMonth switches it to the month view
        // before a month is picked.
        click(open(activity, CalendarFragment.class), R.id.tvMonth);
        pickMonth(activity, 2010, 1);
        // January 2010 has no tasks, so the other count drops to 0 and each count in the
        // abnormal-order row reads 0.
        awaitText(activity, tasks, R.id.tvOtherCount, "0");
        assertEquals(List.of("异常工单", "0", "0", "0", "0", "0"), rowTexts(list, "异常工单"));
    }

    /** This month's target pulled up past what the year target leaves: it stops there, the months never add up to more than the year. */
    @Test
    public void monthTargetStopsAtYearTarget() throws Exception {
        MainActivity activity = bossHome();
        dataTab(activity, 0);
        click(open(activity, ProfitFragment.class), R.id.tvProfitTaskSetup);
        YearTaskFragment target = open(activity, YearTaskFragment.class);
        RecyclerView months = awaitRows(target, R.id.recyclerView, 12);    // 10万 a month
        ((EditText) target.getView().findViewById(R.id.edtYearTask)).setText("130");
        KeyboardView keyboard = target.getView().findViewById(R.id.keyboard_view);
        ((KeyboardView.OnKeyboardActionListener) org.robolectric.util.ReflectionHelpers.callInstanceMethod(keyboard, "getOnKeyboardActionListener")).onKey(-4, null);
        // Twelve months at 10 each take 120 of the 130, which leaves 10 unset.
        awaitText(activity, target, R.id.tvUnsetTask, "10");

        int month = java.time.LocalDate.now().getMonthValue() - 1;        // the months from this one on can change
        months.scrollToPosition(month);
        months.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // findViewHolderForAdapterPosition only returns rows that are laid out, so the list is
        // scrolled, measured and laid out at the 1280 by 800 screen first.
        months.layout(0, 0, 1280, 800);
        ((SeekBar) months.findViewHolderForAdapterPosition(month).itemView.findViewById(R.id.seekBar)).setProgress(100);   // a month may take up to a quarter
        // Progress 100 asks for more than the 10 that remain. The month stops there, and 0 is left
        // unset.
        awaitText(activity, target, R.id.tvUnsetTask, "0");
    }

    /** A leap year's February picked in the month view: the day view then offers its 29 days. */
    @Test
    public void leapFebruaryDays() throws Exception {
        MainActivity activity = bossHome();
        dataTab(activity, 3);
        TaskFragment tasks = open(activity, TaskFragment.class);
        click(tasks, R.id.imTaskCalendar);
        click(open(activity, CalendarFragment.class), R.id.tvMonth);
        // February 2020 is year tab 10 and month row 1.
        pickMonth(activity, 2020, 2);
        AppHarness.await(() -> false, 1000);                       // the calendar button takes one tap a second
        click(tasks, R.id.imTaskCalendar);                          // opens on the day view, at February
        Fragment[] february = new Fragment[1];
        org.junit.Assert.assertTrue(AppHarness.await(() -> {
            // On reopening, the calendar shows its day view, whose child pages carry months
            // counted from 0, so flag 1 is February.
            for (Fragment f : open(activity, com.garviro.project.boss.fragment.shopdata.Calendar.DayFragment.class).getChildFragmentManager().getFragments()) {
                february[0] = f.getArguments().getInt("flag") == 1 && f.getView() != null ? f : february[0];
            }
            return february[0] != null;
        }, 8000));
        // 2020 is a leap year, so February's day grid holds 29 items.
        assertEquals(29, ((RecyclerView) february[0].getView().findViewById(R.id.recyCalenderItem)).getAdapter().getItemCount());
    }

    /** Draws a view as the screen would, twice with a second between, so its animation has run. */
    private static void drawTwice(View view) {
        for (int i = 0; i < 2; i++) {
            // Each pass draws into a fresh bitmap of the view's own size. createBitmap rejects a
            // zero width or height, so the view must already be laid out.
            view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
            AppHarness.await(() -> false, 1000);
        }
    }

    /** The revenue chart on a device that writes decimals with a comma (German): it draws its bars and totals. */
    @Test
    public void chartInCommaLocale() throws Exception {
        Locale locale = Locale.getDefault();
        // German is set as the default locale before the app starts, so decimals are written with
        // a comma. The finally block puts the old locale back even when an assertion fails.
        Locale.setDefault(Locale.GERMANY);
        try {
            MainActivity activity = bossHome();
            dataTab(activity, 0);
            ProfitFragment profit = open(activity, ProfitFragment.class);
            // The year target's text appearing shows the profit data has arrived before the chart
            // is drawn.
            assertTrue(AppHarness.await(() -> text(profit, R.id.tvTaskYear).length() > 0, 8000));
            drawTwice(profit.getView().findViewById(R.id.barAndBezierGraphViewAll));
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** A drag on the parts ring's thumb that the system cancels: the data tabs swipe again. */
    @Test
    public void cancelledThumbDragFreesTabs() throws Exception {
        MainActivity activity = bossHome();
        ShopDataNewFragment data = dataTab(activity, 2);
        PartsNewFragment parts = open(activity, PartsNewFragment.class);
        View ring = parts.getView().findViewById(R.id.partsProgressBar), sales = parts.getView().findViewById(R.id.rlContentSale);
        assertTrue(AppHarness.await(() -> sales.getVisibility() == View.VISIBLE, 8000));
        drawTwice(ring);
        // thumbRect holds the thumb's bounds after the ring has been drawn, and both touches land
        // on its centre.
        RectF thumb = ReflectionHelpers.getField(ring, "thumbRect");
        // A DOWN on the thumb followed by a CANCEL, as the system sends when it takes a gesture
        // away.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL}) {
            ring.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, thumb.centerX(), thumb.centerY(), 0));
        }
        // The pager returning true for a fresh DOWN shows it takes swipes again once the ring's
        // drag has been cancelled.
        assertTrue(data.viewPager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
    }
}
