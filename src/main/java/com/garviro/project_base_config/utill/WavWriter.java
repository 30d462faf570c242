/*
 * The constructor empties the file and writes a header with zero sizes, writeData appends samples
 * and counts their bytes, and finishFile seeks back to the start to rewrite the header with the
 * final count before closing. The sizes are right only after finishFile has run. If opening fails,
 * file stays null and every later call does nothing, and writes after finishFile are ignored as
 * well.
 */
package com.garviro.project_base_config.utill;

import android.util.Log;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Writes 16-bit PCM into a WAV file: a 44-byte RIFF header first, the samples after it, and the
 * sizes filled into the header when the file is finished.
 */
public class WavWriter {

    private static final String TAG = "WavWriter";

    private RandomAccessFile file;
    private final int channels;
    private final int sampleRate;
    private final int bytesPerSample;
    /**
     * Bytes of sample data written so far; it feeds both size fields of the header.
     */
    private int dataSize = 0;

    public WavWriter(String fileName, int channels, int sampleRate, int bytesPerSample) {
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.bytesPerSample = bytesPerSample;
        try {
            file = new RandomAccessFile(fileName, "rw");
            file.setLength(0);
            writeHeader();
        } catch (IOException e) {
            Log.e(TAG, "open " + fileName + ": " + e.getMessage());
            file = null;
        }
    }

    public void writeData(byte[] data, int length) {
        if (file == null || length <= 0) {
            return;
        }
        try {
            file.write(data, 0, length);
            dataSize += length;
        } catch (IOException e) {
            Log.e(TAG, "write: " + e.getMessage());
        }
    }

    public void finishFile() {
        if (file == null) {
            return;
        }
        try {
            file.seek(0);
            writeHeader();
            file.close();
        } catch (IOException e) {
            Log.e(TAG, "finish: " + e.getMessage());
        }
        file = null;
    }

    private void writeHeader() throws IOException {
        // Example: 16000 Hz, mono, 2 bytes per sample gives 16000 × 1 × 2 = 32000 bytes per
        // second.
        int byteRate = sampleRate * channels * bytesPerSample;
        file.writeBytes("RIFF");
        // RandomAccessFile writes numbers big-endian while WAV is little-endian, hence
        // reverseBytes on each one. The RIFF size counts everything after this field: 36 header
        // bytes plus the data.
        file.writeInt(Integer.reverseBytes(36 + dataSize));
        file.writeBytes("WAVE");
        file.writeBytes("fmt ");
        file.writeInt(Integer.reverseBytes(16));
        // Format tag 1 is uncompressed PCM; the chunk size of 16 above fits this format.
        file.writeShort(Short.reverseBytes((short) 1));
        file.writeShort(Short.reverseBytes((short) channels));
        file.writeInt(Integer.reverseBytes(sampleRate));
        file.writeInt(Integer.reverseBytes(byteRate));
        // Block align is the bytes per frame, e.g. 2 channels × 2 bytes = 4, and the next value is
        // the bits per sample, 2 × 8 = 16.
        file.writeShort(Short.reverseBytes((short) (channels * bytesPerSample)));
        file.writeShort(Short.reverseBytes((short) (bytesPerSample * 8)));
        file.writeBytes("data");
        file.writeInt(Integer.reverseBytes(dataSize));
    }
}
