package com.garviro;

import com.garviro.project.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start (README): the backend stand-in on a loopback port, the launcher activity, then the
 * texts of the screen that shows, printed, and its picture in target/start.png.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = AppHarness.launch();
        AppHarness.await(() -> false, 4000);
        System.out.println("=== screen texts ===");
        for (String text : AppHarness.texts(activity)) {
            System.out.println(text);
        }
        File png = new File("target/start.png");
        AppHarness.screenshot(activity, png);
        System.out.println("=== picture: " + png.getAbsolutePath());
    }
}
