/*
 * Checks MaxBytesTextWatcher with the limit of 11 bytes. Eleven ASCII letters fill the limit
 * exactly and are kept. An insert into a full field is undone, and the cursor is left at the
 * insert point.
 */
package com.garviro.project_base_config.widget;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The label field's byte limit (MaxBytesTextWatcher, 11 bytes in ChooseUserLabelDialog).
 */
@RunWith(RobolectricTestRunner.class)
public class MaxBytesTextWatcherTest {

    @Test
    public void textMayReachTheLimit() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.addTextChangedListener(new MaxBytesTextWatcher(editText, null, 11));
        editText.setText("abcdefghijk");
        assertEquals("abcdefghijk", editText.getText().toString());
    }

    @Test
    public void insertIntoAFullFieldKeepsTheText() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        // The text is set before the watcher is added, so the full starting text is never itself
        // checked; only the later insert is.
        editText.setText("abcdefghijk");
        editText.addTextChangedListener(new MaxBytesTextWatcher(editText, null, 11));
        // One more letter would make 12 bytes, over the limit of 11.
        editText.getText().insert(0, "x");
        assertEquals("abcdefghijk", editText.getText().toString());
        assertEquals(0, editText.getSelectionStart());
    }
}
