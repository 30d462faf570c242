package com.garviro.project.boss;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviro.AppHarness;
import com.garviro.project.boss.fragment.workboard.HomeFragment;
import com.garviro.project.ui.MainActivity;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** Drives the boss's screens for the boss job tests: log in as the boss and read or tap views. */
final class BossScreens {
    private BossScreens() {
    }

    /** Logs in as the seed shop's boss through the login screen and waits for the boss home. */
    static MainActivity bossHome() throws Exception {
        MainActivity activity = AppHarness.loginWithPassword("boss", "boss123");
        AppHarness.awaitShown(activity, HomeFragment.class);
        return activity;
    }

    /** Waits until a resumed fragment of this type is shown, also as a child (home tabs, pager pages). */
    static <T extends Fragment> T open(MainActivity activity, Class<T> type) {
        assertTrue(type.getSimpleName() + " not shown; screen " + AppHarness.texts(activity),
                AppHarness.await(() -> find(activity.getSupportFragmentManager(), type) != null, 8000));
        return find(activity.getSupportFragmentManager(), type);
    }

    /** The shown fragment of this type whose view shows this text in that view (e.g. a pager's page). */
    static <T extends Fragment> T openWith(MainActivity activity, Class<T> type, int id, String text) {
        List<T> found = new ArrayList<>();
        assertTrue(type.getSimpleName() + " with " + text + " not shown", AppHarness.await(() -> {
            found.clear();
            all(activity.getSupportFragmentManager(), type, found);
            found.removeIf(f -> !text.equals(text(f, id)));
            return !found.isEmpty();
        }, 8000));
        return found.get(0);
    }

    private static <T extends Fragment> void all(FragmentManager manager, Class<T> type, List<T> out) {
        for (Fragment f : manager.getFragments()) {
            if (f != null && type.isInstance(f) && f.isResumed() && f.getView() != null) {
                out.add(type.cast(f));
            }
            if (f != null && f.getHost() != null) {
                all(f.getChildFragmentManager(), type, out);
            }
        }
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (f != null && type.isInstance(f) && f.isResumed() && f.getView() != null) {
                return type.cast(f);
            }
            T child = f == null || f.getHost() == null ? null : find(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Taps the first row of a list that shows this text. */
    static void clickRowWithText(RecyclerView list, String text) {
        rowWith(list, text).itemView.performClick();
        AppHarness.await(() -> true, 100);
    }

    /** The texts of the first row of a list that shows this text. */
    static List<String> rowTexts(RecyclerView list, String text) {
        List<String> texts = new ArrayList<>();
        collect(rowWith(list, text).itemView, texts);
        return texts;
    }

    private static RecyclerView.ViewHolder rowWith(RecyclerView list, String text) {
        for (int i = 0; i < dataRows(list); i++) {
            clickRow(list, i, false);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i + headers(list));
            List<String> texts = new ArrayList<>();
            collect(holder.itemView, texts);
            if (texts.contains(text)) {
                return holder;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** Waits until the view's text equals the expected one. */
    static void awaitText(MainActivity activity, Fragment f, int id, String expected) {
        boolean ok = AppHarness.await(() -> expected.equals(text(f, id)), 8000);
        assertTrue("text " + text(f, id) + " != " + expected + "; screen " + AppHarness.texts(activity), ok);
    }

    static void awaitScreenText(MainActivity activity, String expected) {
        assertTrue(expected + " not on screen " + AppHarness.texts(activity),
                AppHarness.await(() -> AppHarness.texts(activity).stream().anyMatch(t -> t.contains(expected)), 8000));
    }

    /** The device's back key (the app ignores a second one within 500 ms). */
    static void back(MainActivity activity) {
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        AppHarness.await(() -> false, 600);
    }

    static void click(Fragment f, int id) {
        f.getView().findViewById(id).performClick();
        AppHarness.await(() -> true, 100);
    }

    /** The rows a list shows, once it has the expected number of items (header and footer not counted). */
    static RecyclerView awaitRows(Fragment f, int listId, int rows) {
        RecyclerView list = f.getView().findViewById(listId);
        boolean ok = AppHarness.await(() -> list.getAdapter() != null && dataRows(list) == rows, 8000);
        assertTrue("rows " + (list.getAdapter() == null ? -1 : dataRows(list)) + " != " + rows, ok);
        return list;
    }

    /** The list, once one of its rows shows this text (the server is shared by all tests: other rows may be there). */
    static RecyclerView awaitRowWith(Fragment f, int listId, String text) {
        RecyclerView list = f.getView().findViewById(listId);
        assertTrue("no row shows " + text, AppHarness.await(() -> {
            try {
                return list.getAdapter() != null && rowWith(list, text) != null;
            } catch (AssertionError e) {
                return false;
            }
        }, 8000));
        return list;
    }

    static int dataRows(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?>) adapter).getData().size() : adapter.getItemCount();
    }

    private static int headers(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?>) adapter).getHeaderViewsCount() : 0;
    }

    /** Taps a view of the first row that shows this text (e.g. a row's collect button). */
    static void clickInRow(RecyclerView list, String text, int viewId) {
        rowWith(list, text).itemView.findViewById(viewId).performClick();
        AppHarness.await(() -> true, 100);
    }

    /** Scrolls a list to its end, as a person would to load the next page. */
    static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1280, 800);
        AppHarness.await(() -> true, 100);
    }

    /** Taps data row i of a list (after its header). */
    static void clickRow(RecyclerView list, int i) {
        clickRow(list, i, true);
    }

    private static void clickRow(RecyclerView list, int i, boolean tap) {
        int position = i + headers(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1280, 800);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1280, 800);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + i, holder != null);
        if (tap) {
            holder.itemView.performClick();
            AppHarness.await(() -> true, 100);
        }
    }
}
