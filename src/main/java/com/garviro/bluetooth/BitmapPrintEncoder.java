/*
 * Walks the bitmap row by row, packing eight pixels into each byte after an eight-byte header.
 */
package com.garviro.bluetooth;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * A picture as an ESC/POS raster image (GS v 0): one bit per pixel, dark pixels printed, each row
 * padded to whole bytes.
 */
public class BitmapPrintEncoder {

    public static byte[] encode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Rounds up: a width of 10 gives (10 + 7) / 8 = 2 bytes, with the last 6 bits left as zero
        // padding.
        int bytesPerRow = (width + 7) / 8;
        byte[] data = new byte[8 + bytesPerRow * height];
        data[0] = 0x1D;
        data[1] = 'v';
        data[2] = '0';
        data[3] = 0;
        // The byte count and the height go low byte first: a height of 300 is written as 44, then
        // 1.
        data[4] = (byte) (bytesPerRow & 0xFF);
        data[5] = (byte) ((bytesPerRow >> 8) & 0xFF);
        data[6] = (byte) (height & 0xFF);
        data[7] = (byte) ((height >> 8) & 0xFF);
        int k = 8;
        for (int y = 0; y < height; y++) {
            for (int xb = 0; xb < bytesPerRow; xb++) {
                int b = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = xb * 8 + bit;
                    if (x < width) {
                        int p = bitmap.getPixel(x, y);
                        // Weighted gray from 0 to 255: pure red (255, 0, 0) gives 76, which is
                        // below 128 and so prints.
                        int gray = (Color.red(p) * 30 + Color.green(p) * 59 + Color.blue(p) * 11) / 100;
                        // The leftmost pixel takes bit 0x80, and any pixel with alpha of 127 or
                        // less stays blank whatever its color.
                        if (Color.alpha(p) > 127 && gray < 128) b |= 0x80 >> bit;
                    }
                }
                data[k++] = (byte) b;
            }
        }
        return data;
    }
}
