/*
 * Drives KeyboardUtil on the main activity by calling its private key listener directly with key
 * codes. Each test then reads the EditText's text or cursor, or the keys and visibility of the
 * activity's keyboard views. Every test launches the app through AppHarness and closes it
 * afterwards, under a 1280x800 dp landscape configuration.
 */
package com.garviro.project_base_config.widget.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;

import com.garviro.AppHarness;
import com.garviro.R;
import com.garviro.project.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's own keyboard (KeyboardUtil on the main screen's keyboard view): keys insert at the
 * cursor, delete, move the cursor, shift letters, reshuffle the digits, clear and hide.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class KeyboardUtilTest {

    private MainActivity activity;
    private EditText editText;
    private KeyboardUtil keyboard;
    private KeyboardView.OnKeyboardActionListener keys;

    @Before
    public void setUp() throws Exception {
        activity = AppHarness.launch();
        editText = new EditText(activity);
        keyboard = new KeyboardUtil(activity, activity, editText, false);
        // keyActionListener is private, so reflection reads it. Pressing keys this way skips the
        // KeyboardView's touch handling, and renaming the field breaks every test here.
        Field field = KeyboardUtil.class.getDeclaredField("keyActionListener");
        field.setAccessible(true);
        keys = (KeyboardView.OnKeyboardActionListener) field.get(keyboard);
    }

    @After
    public void closeApp() {
        AppHarness.close();
    }

    private void press(int code) {
        // The codes array holds just the primary code, as a key with a single code would send.
        keys.onKey(code, new int[]{code});
    }

    @Test
    public void keysInsertAtTheCursor() {
        press('a');
        press('c');
        // After 'a' and 'c' the cursor is at 2. Moving it to 1 makes 'b' land between them and
        // leaves the cursor after it, at 2.
        editText.setSelection(1);
        press('b');
        assertEquals("abc", editText.getText().toString());
        assertEquals(2, editText.getSelectionStart());
    }

    @Test
    public void deleteRemovesTheCharacterBeforeTheCursor() {
        editText.setText("abc");
        editText.setSelection(2);
        // -5 is Keyboard.KEYCODE_DELETE; with the cursor at 2 in "abc" it removes 'b'. At position
        // 0 there is nothing before the cursor, so the second press changes nothing.
        press(-5);
        assertEquals("ac", editText.getText().toString());
        editText.setSelection(0);
        press(-5);
        assertEquals("ac", editText.getText().toString());
    }

    @Test
    public void arrowsMoveTheCursorWithinTheText() {
        editText.setText("ab");
        editText.setSelection(2);
        // A press of 57421 with the cursor at the end leaves it at 2. Three presses of 57419 from
        // 2 stop at 0 rather than going below it.
        press(57421);
        assertEquals(2, editText.getSelectionStart());
        press(57419);
        press(57419);
        press(57419);
        assertEquals(0, editText.getSelectionStart());
    }

    @Test
    public void cancelClearsTheText() {
        editText.setText("abc");
        press(Keyboard.KEYCODE_CANCEL);
        assertEquals("", editText.getText().toString());
    }

    @Test
    public void shiftTurnsLetterKeysToUpperCaseAndBack() {
        // show() puts a keyboard on the activity's KeyboardView so that its keys can be looked up.
        // The same Key object is read after each shift, so shift must change the keys in place.
        keyboard.show();
        Keyboard.Key a = findKey(((KeyboardView) activity.findViewById(R.id.keyboard_view)).getKeyboard(), "a");
        press(Keyboard.KEYCODE_SHIFT);
        assertEquals("A", a.label.toString());
        assertEquals('A', a.codes[0]);
        press(Keyboard.KEYCODE_SHIFT);
        assertEquals("a", a.label.toString());
        assertEquals('a', a.codes[0]);
    }

    @Test
    public void digitKeyboardHoldsEachDigitOnce() {
        keyboard.show();
        // KEYCODE_MODE_CHANGE switches the view to the digit keyboard. The digits may be
        // reshuffled, so the test checks only that each of 0 to 9 appears once and that each key's
        // code matches its label.
        press(Keyboard.KEYCODE_MODE_CHANGE);
        Keyboard digits = ((KeyboardView) activity.findViewById(R.id.keyboard_view)).getKeyboard();
        List<Integer> codes = new ArrayList<>();
        for (Keyboard.Key key : digits.getKeys()) {
            if (key.label != null && key.label.length() == 1 && Character.isDigit(key.label.charAt(0))) {
                assertEquals(key.label.charAt(0), (char) key.codes[0]);
                codes.add(key.codes[0]);
            }
        }
        assertEquals(10, codes.size());
        for (int d = '0'; d <= '9'; d++) {
            assertTrue(codes.contains(d));
        }
    }

    @Test
    public void doneHidesTheKeyboard() {
        keyboard.show();
        View container = activity.findViewById(R.id.rl_keyboard);
        assertEquals(View.VISIBLE, container.getVisibility());
        // KEYCODE_DONE must hide the container around the keyboard, not just the KeyboardView.
        // Both GONE and INVISIBLE pass the check.
        press(Keyboard.KEYCODE_DONE);
        assertNotEquals(View.VISIBLE, container.getVisibility());
    }

    /**
     * Throws AssertionError, so a missing label fails the test with that label named.
     */
    private static Keyboard.Key findKey(Keyboard keyboard, String label) {
        for (Keyboard.Key key : keyboard.getKeys()) {
            if (key.label != null && label.equals(key.label.toString())) {
                return key;
            }
        }
        throw new AssertionError("no key " + label);
    }
}
