/*
 * Checks that FileUploader.storedNames returns the reply's data string when the code is 200. It
 * gives an empty string when data is null or the code is not 200, even if data then holds a
 * string.
 */
package com.garviro.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stored names read from an upload reply (FileUploader.storedNames). */
@RunWith(RobolectricTestRunner.class)
public class FileUploaderTest {

    @Test
    public void aReplyWithoutAStoredFileGivesNoName() {
        assertEquals("a.jpg", FileUploader.storedNames("{\"code\":\"200\",\"data\":\"a.jpg\"}"));
        assertEquals("", FileUploader.storedNames("{\"code\":\"200\",\"data\":null}"));
        assertEquals("", FileUploader.storedNames("{\"code\":\"404\",\"data\":\"没有文件\"}"));
    }
}
