package com.garviro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.garviro.project.publicFragment.LoginFragment;
import com.garviro.project.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.Dispatcher;

import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in and the app's launcher activity under Robolectric, and reads the screen. */
public final class AppHarness {
    private static BackendServer server;
    private static ActivityController<MainActivity> running;

    private AppHarness() {
    }

    /** One backend stand-in per sandbox, on a free loopback port; the app is pointed at it. */
    public static synchronized BackendServer server() throws IOException {
        if (server == null) {
            server = BackendServer.start();
            System.setProperty("garviro.server", server.url());
        }
        return server;
    }

    /** Starts the app's launcher activity; a previous test's activity is destroyed first. */
    public static MainActivity launch() throws IOException {
        server();
        try {
            close();
        } catch (RuntimeException stale) {
            running = null;
        }
        running = Robolectric.buildActivity(MainActivity.class).setup();
        return running.get();
    }

    /**
     * Destroys the running app's activity, so its screens stop hearing app-wide events (EventBus) in later tests;
     * first every request of the app is answered and its reply delivered, so none reaches a later test.
     */
    public static void close() {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        settle(deadline);
        if (running != null) {
            running.pause().stop().destroy();
            running = null;
        }
        settle(deadline);
    }

    /** Closes the running app (its activity is destroyed) and starts it again; what it stored stays. */
    public static MainActivity restart() throws IOException {
        close();
        return launch();
    }

    /** The resumed fragment of this type that the activity shows (or a shown tab page of one), or null. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        return shown(activity.getSupportFragmentManager().getFragments(), type, false);
    }

    private static <T extends Fragment> T shown(List<Fragment> fragments, Class<T> type, boolean child) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isResumed() && !(child && f.isHidden())) {
                return type.cast(f);
            }
            T page = f.isAdded() ? shown(f.getChildFragmentManager().getFragments(), type, true) : null;
            if (page != null) {
                return page;
            }
        }
        return null;
    }

    /** Waits until a fragment of this type is shown; fails the test if none comes. */
    public static <T extends Fragment> T awaitShown(FragmentActivity activity, Class<T> type) {
        if (!await(() -> shown(activity, type) != null, 8000)) {
            throw new AssertionError(type.getSimpleName() + " not shown; screen: " + texts(activity));
        }
        return shown(activity, type);
    }

    /** Launches the app and logs in on the login screen's account tab, as a person would. */
    public static MainActivity loginWithPassword(String account, String password) throws IOException {
        MainActivity activity = launch();
        LoginFragment login = awaitShown(activity, LoginFragment.class);
        View root = login.getView();
        TabLayout tabs = root.findViewById(R.id.tlTab);
        tabs.getTabAt(1).select();
        ((EditText) root.findViewById(R.id.loginID)).setText(account);
        ((EditText) root.findViewById(R.id.LoginPassWord)).setText(password);
        root.findViewById(R.id.Login).performClick();
        return activity;
    }

    /**
     * Runs the main looper until the condition holds, read only once every request of the app is answered and
     * its reply delivered. Its clock moves 100 ms a step (never while a request is on its way), up to millis;
     * the condition is given up once the clock has moved millis and as much real time has passed (the screens'
     * click throttles count real time), so a wait for a condition that never holds is a pause of millis in both.
     */
    public static boolean await(BooleanSupplier condition, long millis) {
        long start = System.nanoTime();
        long deadline = start + TimeUnit.MILLISECONDS.toNanos(millis) + TimeUnit.SECONDS.toNanos(30);
        long moved = 0;
        while (true) {
            settle(deadline);
            if (condition.getAsBoolean()) {
                return true;
            }
            if (moved < millis) {
                long step = Math.min(100, millis - moved);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
                moved += step;
            } else if (System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(millis)) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Runs what is due on the main looper until no request of the app is on its way (or the deadline passed); the clock stays. */
    private static void settle(long deadline) {
        shadowOf(Looper.getMainLooper()).idle();
        while (requesting() && System.nanoTime() < deadline) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a call of the app's OkHttp clients (its own and okhttputils') is queued or running; its reply is posted before it ends. */
    private static boolean requesting() {
        Dispatcher own = com.example.lixiang.okhttputil.OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        Dispatcher zhy = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        return own.queuedCallsCount() + own.runningCallsCount() + zhy.queuedCallsCount() + zhy.runningCallsCount() > 0;
    }

    /** The texts of the visible TextViews (an EditText's hint when it is empty), in view order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
