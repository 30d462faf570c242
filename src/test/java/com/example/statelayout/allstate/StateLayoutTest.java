/*
 * Drives one StateLayout through the error, loading, empty and content states in turn. Each time
 * it reads the last child as the state view just shown and checks that the previous state's view
 * went GONE. The reload callback appends to a list, so clicks on the error and empty views can be
 * counted.
 */
package com.example.statelayout.allstate;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Every page sits in a StateLayout (BaseFragment): loading / error / empty views laid
 * over the content below the title bar, one at a time, and a click on error or empty loads again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class StateLayoutTest {

    @After
    public void resetMargin() {
        // LP_topMargin is static, so it is reset after each test to keep the 77 px set below out
        // of other tests.
        StateLayout.LP_topMargin = 0;
    }

    @Test
    public void statesShowOneAtATimeAndErrorOrEmptyClickReloads() {
        List<String> reloads = new ArrayList<>();
        StateLayout sl = new StateLayout(RuntimeEnvironment.getApplication(), () -> reloads.add("reload"));
        View content = new View(RuntimeEnvironment.getApplication());
        sl.addView(content);
        // Set before the first show; the error view's top margin is expected to equal it.
        StateLayout.LP_topMargin = 77;

        sl.show(StateLayout.StateLayoutType.ErrorState);
        // Relies on each state view being added after the existing children.
        TextView err = (TextView) sl.getChildAt(sl.getChildCount() - 1);
        assertEquals("加载失败，点击重试", err.getText().toString());
        assertEquals(View.VISIBLE, err.getVisibility());
        assertEquals("title bar stays free", 77, ((FrameLayout.LayoutParams) err.getLayoutParams()).topMargin);
        err.performClick();

        sl.show(StateLayout.StateLayoutType.LoadingState);
        assertEquals(View.GONE, err.getVisibility());
        View loading = sl.getChildAt(sl.getChildCount() - 1);
        assertEquals(View.VISIBLE, loading.getVisibility());

        sl.show(StateLayout.StateLayoutType.EmptyState);
        TextView empty = (TextView) sl.getChildAt(sl.getChildCount() - 1);
        assertEquals("暂无数据，点击刷新", empty.getText().toString());
        assertEquals(View.GONE, loading.getVisibility());
        empty.performClick();
        // One reload from the error click and one from the empty click.
        assertEquals(2, reloads.size());

        sl.show(StateLayout.StateLayoutType.ShowContentState);
        // Every child except the content, the three state views included, must be GONE.
        for (int i = 0; i < sl.getChildCount(); i++) {
            View v = sl.getChildAt(i);
            assertEquals(v == content ? View.VISIBLE : View.GONE, v.getVisibility());
        }
    }
}
