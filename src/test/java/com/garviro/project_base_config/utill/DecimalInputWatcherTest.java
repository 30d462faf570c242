/*
 * Checks the rules that DecimalInputWatcher.attach puts on an EditText by setting text and reading
 * back what the watcher left. A two-decimal field and a zero-decimal field are prepared before
 * each test, and each case compares the text after a single setText. The last tests cover the
 * listener's three callbacks and where the cursor ends after a cut.
 */
package com.garviro.project_base_config.utill;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The amount inputs' rules (DecimalInputWatcher): decimals cut to the allowed count, one point,
 * a leading point gets a zero, no leading zeros, a minus only in front.
 */
@RunWith(RobolectricTestRunner.class)
public class DecimalInputWatcherTest {

    private EditText twoDecimals;
    private EditText noDecimals;

    /**
     * Fresh fields are built before every test, so text left by one case cannot leak into the
     * next. The third argument, the listener, is null for both.
     */
    @Before
    public void setUp() {
        twoDecimals = new EditText(RuntimeEnvironment.getApplication());
        DecimalInputWatcher.attach(twoDecimals, 2, null);
        noDecimals = new EditText(RuntimeEnvironment.getApplication());
        DecimalInputWatcher.attach(noDecimals, 0, null);
    }

    /**
     * setText calls the attached watcher synchronously, so the string returned is the text after
     * any correction.
     */
    private static String type(EditText editText, String text) {
        editText.setText(text);
        return editText.getText().toString();
    }

    @Test
    public void extraDecimalsAreCut() {
        assertEquals("1.23", type(twoDecimals, "1.234"));
        assertEquals("12.5", type(twoDecimals, "12.5"));
    }

    @Test
    public void noDecimalsDropsThePoint() {
        assertEquals("1", type(noDecimals, "1.5"));
        assertEquals("42", type(noDecimals, "42"));
    }

    @Test
    public void aSecondPointAtTheEndIsRemoved() {
        assertEquals("1.2", type(twoDecimals, "1.2."));
    }

    @Test
    public void aLonePointBecomesZeroPoint() {
        assertEquals("0.", type(twoDecimals, "."));
    }

    @Test
    public void leadingZeroIsKeptOnlyBeforeAPoint() {
        // With "05" the digit after the zero is dropped, not the zero, giving "0". A zero followed
        // by a point is left alone.
        assertEquals("0", type(twoDecimals, "05"));
        assertEquals("0.5", type(twoDecimals, "0.5"));
    }

    @Test
    public void minusPointIsCutToMinus() {
        // "-." loses its point entirely rather than becoming "-0.", unlike the lone point case
        // above.
        assertEquals("-", type(twoDecimals, "-."));
        assertEquals("-3.5", type(twoDecimals, "-3.5"));
    }

    @Test
    public void listenerIsToldOfEveryChange() {
        // Index 0 counts onChanged, index 1 onBeforeChange and index 2 onAfterChange. An array
        // lets the anonymous listener update counts that the test can read afterwards.
        final int[] calls = new int[3];
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        DecimalInputWatcher.attach(editText, 2, new DecimalInputWatcher.DecimalInputListener() {
            @Override
            public void onChanged() {
                calls[0]++;
            }

            @Override
            public void onBeforeChange() {
                calls[1]++;
            }

            @Override
            public void onAfterChange() {
                calls[2]++;
            }
        });
        editText.setText("7");
        // One setText of a value that needs no correction gives exactly one call of each callback.
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
        assertEquals(1, calls[2]);
    }

    @Test
    public void aMinusAfterDigitsIsDropped() {
        assertEquals("12", type(twoDecimals, "12-"));
    }

    @Test
    public void cursorStaysAtTheEndAfterACut() {
        type(twoDecimals, "1.23");
        twoDecimals.setSelection(4);
        // A third decimal is inserted at the end of "1.23". The watcher cuts the text back to
        // "1.23", and the cursor must end at 4, the end of the cut text.
        twoDecimals.getText().insert(4, "4");
        assertEquals("1.23", twoDecimals.getText().toString());
        assertEquals(4, twoDecimals.getSelectionStart());
    }
}
