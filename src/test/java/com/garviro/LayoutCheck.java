/*
 * Walks a view tree depth-first and reports, for each shown view with an id, the first problem
 * fault() finds. The checks run in a fixed order: zero size, off or partly off the screen, a blank
 * clickable label, text in its opaque background colour, and last a touch at its centre taken by
 * another view. The walk skips subtrees that are not VISIBLE, the insides of a WebView, and tab
 * pages stacked under a same-bounds page with a background, and it relaxes checks below scrolling
 * containers. faults returns the messages and dump writes the indented tree with them marked. tap
 * runs the same reach test before sending a down and an up through the root.
 */
package com.garviro;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a screen as a person sees it: the views that code looks up (those with an id) that show but are
 * 0 px, off the screen, covered by another view, without their word or in their background's colour,
 * and taps a view where it shows, through the window, as a finger would.
 */
public final class LayoutCheck {
    private LayoutCheck() {
    }

    /** The faults of the screen: one line a view. */
    public static List<String> faults(View root) {
        List<String> out = new ArrayList<>();
        Rect screen = new Rect();
        // The root's global visible rect is the screen every later check compares against.
        root.getGlobalVisibleRect(screen);
        // A null line list tells walk not to build dump lines.
        walk(root, root, screen, false, out, null, 0);
        return out;
    }

    /** Writes the screen's views with their size and place, and marks the faults. */
    public static void dump(View root, File file) throws IOException {
        List<String> lines = new ArrayList<>();
        Rect screen = new Rect();
        root.getGlobalVisibleRect(screen);
        walk(root, root, screen, false, new ArrayList<>(), lines, 0);
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(file)) {
            for (String line : lines) {
                w.write(line);
                w.write('\n');
            }
        }
    }

    /** Taps the view at its centre through the window; fails if the touch does not reach it. */
    public static void tap(View view) {
        // Uses the same reach test as the fault check, so a tap fails instead of landing on a
        // covering view.
        String fault = reach(view.getRootView(), view);
        if (fault != null) {
            throw new AssertionError(name(view) + ": " + fault);
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is in window coordinates; e.g. a view at (100, 40) sized 80x20 is tapped at
        // (140.0, 50.0).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up comes 50 ms after the down at the same point, so it reads as a short tap.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        View window = view.getRootView();
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // An always-true condition still lets the harness settle requests and looper work that the
        // tap set off.
        AppHarness.await(() -> true, 100);
    }

    private static void walk(View root, View view, Rect screen, boolean scrolled, List<String> out, List<String> lines, int depth) {
        // GONE or INVISIBLE views and their whole subtrees are neither checked nor dumped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id, or hidden by an ancestor, still appear in a dump but are never
        // judged.
        String fault = view.getId() == View.NO_ID || !view.isShown() ? null : fault(root, view, screen, scrolled);
        if (fault != null) {
            out.add(name(view) + " " + place(view) + ": " + fault);
        }
        if (lines != null) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < depth; i++) {
                line.append("  ");
            }
            line.append(view.getClass().getSimpleName()).append(' ').append(name(view)).append(' ').append(place(view));
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                line.append(" \"").append(((TextView) view).getText()).append('"');
            }
            if (fault != null) {
                line.append("   <<< ").append(fault);
            }
            lines.add(line.toString());
        }
        // Once inside a scrolling container, every descendant inherits the scrolled flag.
        if (view instanceof ViewGroup && !(view instanceof WebView)) {
            boolean scrolls = scrolled || scrolls(view);
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!hidden(group, i)) {
                    walk(root, group.getChildAt(i), screen, scrolls, out, lines, depth + 1);
                }
            }
        }
    }

    /** Whether child i is a page with a later page of the same place and a background of its own over it (stacked tabs). */
    private static boolean hidden(ViewGroup group, int i) {
        View child = group.getChildAt(i);
        // Only later siblings are checked, since they draw over earlier ones; both must be
        // ViewGroups with identical left, top, right and bottom, and the covering one needs a
        // background.
        for (int j = i + 1; j < group.getChildCount(); j++) {
            View over = group.getChildAt(j);
            if (over.getVisibility() == View.VISIBLE && over.getBackground() != null
                    && child instanceof ViewGroup && over instanceof ViewGroup
                    && over.getLeft() == child.getLeft() && over.getTop() == child.getTop()
                    && over.getRight() == child.getRight() && over.getBottom() == child.getBottom()) {
                return true;
            }
        }
        return false;
    }

    /**
     * These containers may place children outside their visible area by design, so off-screen
     * children below them are not reported.
     */
    private static boolean scrolls(View view) {
        return view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                || view instanceof RecyclerView || view instanceof AbsListView || view instanceof ViewPager;
    }

    private static String fault(View root, View view, Rect screen, boolean scrolled) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Below a scroller, a view wholly outside the screen is skipped; the +1 keeps a zero-size
        // view's rect non-empty so Rect.intersects can still match it.
        if (scrolled && !Rect.intersects(screen, new Rect(at[0], at[1], at[0] + view.getWidth() + 1, at[1] + view.getHeight() + 1))) {
            return null;
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            // A zero-size view is reported only when it has something to show, so an empty 0 px
            // placeholder passes.
            return shows(view) ? "0 px" : null;
        }
        Rect on = new Rect();
        if (!view.getGlobalVisibleRect(on)) {
            return scrolled ? null : "off the screen";
        }
        // A clipped view is reported only when its visible part also leaves the screen rect, so
        // clipping by a parent inside the screen passes here.
        if (!scrolled && (on.width() < view.getWidth() || on.height() < view.getHeight())
                && !screen.contains(on)) {
            return "partly off the screen";
        }
        // A clickable, non-editable TextView with blank text, no left compound drawable and no
        // background shows nothing that says what it does.
        if (view instanceof TextView && !(view instanceof android.widget.EditText)
                && ((TextView) view).getText().toString().trim().isEmpty() && view.isClickable()
                && ((TextView) view).getCompoundDrawables()[0] == null && view.getBackground() == null) {
            return "a control without its word";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            int text = ((TextView) view).getCurrentTextColor();
            Integer back = background(view);
            // Only the low 24 bits are compared, so e.g. text 0x80FFFFFF on an opaque 0xFFFFFFFF
            // background still counts as a match.
            if (back != null && (text & 0xFFFFFF) == (back & 0xFFFFFF)) {
                return "text in its background's colour";
            }
        }
        // && binds tighter than ||: non-clickable views below a scroller, and views with nothing
        // to show, skip the touch test.
        return scrolled && !view.isClickable() || !shows(view) ? null : reach(root, view);
    }

    /** Whether the view is a control, or has something to show: a word, a picture, a list's rows, a shown child. */
    private static boolean shows(View view) {
        if (view.isClickable() || view instanceof TextView && ((TextView) view).getText().length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view instanceof WebView) {
            return true;
        }
        // A RecyclerView counts only with an adapter that has rows; its current children are not
        // consulted.
        if (view instanceof RecyclerView) {
            return ((RecyclerView) view).getAdapter() != null && ((RecyclerView) view).getAdapter().getItemCount() > 0;
        }
        if (view instanceof AbsListView) {
            return ((AbsListView) view).getCount() > 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (((ViewGroup) view).getChildAt(i).getVisibility() == View.VISIBLE) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether a touch at the view's centre (in its visible part) reaches it, or what takes it. */
    private static String reach(View root, View view) {
        Rect on = new Rect();
        if (!view.getGlobalVisibleRect(on)) {
            return "off the screen";
        }
        // For a view with text, a word drawn on top also counts as covering it, so overlapping
        // labels are caught.
        boolean word = view instanceof TextView && ((TextView) view).getText().length() > 0;
        View top = topmost(root, on.centerX(), on.centerY(), word);
        // Having no hider at the point, or finding the view itself, one of its descendants or one
        // of its ancestors, all mean the touch reaches it.
        if (top == null || top == view || isAncestor(view, top) || isAncestor(top, view)) {
            return null;
        }
        return "covered by " + name(top) + " " + place(top);
    }

    /**
     * The view on top at this point that takes the touch or hides what lies under it: a control, a view with a
     * background, or a word (over another word).
     */
    private static View topmost(View view, int x, int y, boolean word) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        Rect r = new Rect();
        if (!view.getGlobalVisibleRect(r) || !r.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup && !(view instanceof WebView)) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried last to first, matching draw order, so the frontmost hit wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = topmost(group.getChildAt(i), x, y, word);
                if (hit != null) {
                    return hit;
                }
            }
        }
        boolean hides = view.getBackground() != null || view.isClickable()
                || word && view instanceof TextView && ((TextView) view).getText().length() > 0;
        // The root has no View parent and is never returned, so a window background never counts
        // as covering a view.
        return hides && view.getParent() instanceof View ? view : null;
    }

    private static boolean isAncestor(View ancestor, View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static Integer background(View view) {
        // The nearest view up the chain with any background decides: an opaque ColorDrawable gives
        // its colour, anything else gives null.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getBackground() instanceof ColorDrawable && ((ColorDrawable) v.getBackground()).getAlpha() == 255) {
                return ((ColorDrawable) v.getBackground()).getColor();
            }
            if (v.getBackground() != null) {
                return null;
            }
        }
        return null;
    }

    private static String name(View view) {
        if (view.getId() == View.NO_ID) {
            return view.getClass().getSimpleName();
        }
        try {
            // An id with no resource entry, such as a generated one, falls back to its hex value.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "#" + Integer.toHexString(view.getId());
        }
    }

    private static String place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return "[" + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + "]";
    }
}
