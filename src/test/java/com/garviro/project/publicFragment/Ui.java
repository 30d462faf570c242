package com.garviro.project.publicFragment;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garviro.AppHarness;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Drives the shared screens as a person would: taps, typing, the home's drawer; reads toasts and sent SMS codes. */
final class Ui {
    private Ui() {
    }

    static View view(Fragment fragment, int id) {
        View v = fragment.getView().findViewById(id);
        assertNotNull(fragment.getClass().getSimpleName() + " has no view " + id, v);
        return v;
    }

    static void click(Fragment fragment, int id) {
        view(fragment, id).performClick();
    }

    /** Taps a view that opens a dialog, and returns the dialog once it shows. */
    static Dialog tapForDialog(Fragment fragment, int id) {
        Dialog before = ShadowDialog.getLatestDialog();
        click(fragment, id);
        assertTrue("no dialog", AppHarness.await(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing(), 8000));
        return ShadowDialog.getLatestDialog();
    }

    static void type(Fragment fragment, int id, String text) {
        ((EditText) view(fragment, id)).setText(text);
    }

    static String text(Fragment fragment, int id) {
        return ((TextView) view(fragment, id)).getText().toString();
    }

    /** Taps an entry of the shown home's drawer. */
    static void drawer(Activity activity, int id) {
        NavigationView nav = find(activity.getWindow().getDecorView(), NavigationView.class);
        assertNotNull("no drawer shown", nav);
        nav.getHeaderView(0).findViewById(id).performClick();
    }

    /** Taps the list row that shows this text (or the text itself when it is in no list). */
    static void tapText(Activity activity, String text) {
        assertTrue(text + " not shown: " + AppHarness.texts(activity),
                AppHarness.await(() -> withText(activity.getWindow().getDecorView(), text) != null, 8000));
        View v = withText(activity.getWindow().getDecorView(), text);
        while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        (v.getParent() instanceof RecyclerView ? v : withText(activity.getWindow().getDecorView(), text)).performClick();
    }

    /** Waits until the screen of this type has closed. */
    static void awaitGone(FragmentActivity activity, Class<? extends Fragment> type) {
        assertTrue(type.getSimpleName() + " still shown", AppHarness.await(() -> AppHarness.shown(activity, type) == null, 8000));
    }

    /** Waits until the activity holds just these screens, bottom first: nothing else stays under the shown one. */
    static void awaitScreens(FragmentActivity activity, Class<?>... types) {
        Supplier<List<Class<?>>> held = () -> activity.getSupportFragmentManager().getFragments().stream()
                .map(Object::getClass).collect(Collectors.toList());
        assertTrue("screens " + held.get(), AppHarness.await(() -> held.get().equals(Arrays.asList(types)), 8000));
    }

    static void awaitText(Activity activity, String text) {
        assertTrue(text + " not shown: " + AppHarness.texts(activity),
                AppHarness.await(() -> AppHarness.texts(activity).contains(text), 8000));
    }

    static void awaitToast(String text) {
        assertTrue("toast " + text + ", was " + ShadowToast.getTextOfLatestToast(),
                AppHarness.await(() -> text.equals(ShadowToast.getTextOfLatestToast()), 8000));
    }

    /** The code the server's SMS gateway sent to this number. */
    static String sms(String mobile) {
        assertTrue("no SMS to " + mobile, AppHarness.await(() -> server().smsCodes.get(mobile) != null, 8000));
        return server().smsCodes.get(mobile);
    }

    static backend.Shop server() {
        try {
            return AppHarness.server().shop;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the screens' click throttles (1-3 s) pass before the next tap. */
    static void pause(long millis) {
        AppHarness.await(() -> false, millis);
    }

    private static View withText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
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

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
