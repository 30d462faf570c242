/*
 * Stand-in for bither-android-lib's NativeUtil (a libjpeg JNI module, not served and not loadable on
 * the JVM): writes the bitmap as a JPEG of the given quality to the file with Bitmap.compress. The
 * optimize flag (libjpeg's Huffman optimisation) has no counterpart there.
 */
package net.bither.util;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

public class NativeUtil {

    public static void compressBitmap(Bitmap bit, int quality, String fileName, boolean optimize) {
        try (FileOutputStream out = new FileOutputStream(fileName)) {
            bit.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
