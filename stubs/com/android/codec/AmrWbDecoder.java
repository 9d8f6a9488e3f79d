// Stand-in: the AMR-WB decoder (a native library of the device build, not served). It reads back
// the 16-bit PCM that AmrWbEncoder, its twin, stored in the voice file.
package com.android.codec;

import java.io.FileInputStream;
import java.io.IOException;

public final class AmrWbDecoder {
    private static FileInputStream in;

    private AmrWbDecoder() {}

    /** Opens the voice file; 0 when it can be read. */
    public static synchronized int init2(String path) {
        try {
            in = new FileInputStream(path);
            return 0;
        } catch (IOException | NullPointerException e) {
            in = null;
            return -1;
        }
    }

    /** Fills [pcm] with the next samples; how many were read, 0 at the end of the file. */
    public static synchronized int decode2(short[] pcm) {
        if (in == null) return 0;
        byte[] bytes = new byte[pcm.length * 2];
        try {
            int n = in.read(bytes);
            if (n <= 0) return 0;
            for (int i = 0; i < n / 2; i++) pcm[i] = (short) ((bytes[2 * i] & 0xff) | (bytes[2 * i + 1] << 8));
            return n / 2;
        } catch (IOException e) {
            return 0;
        }
    }

    public static synchronized void exit2() {
        try {
            if (in != null) in.close();
        } catch (IOException ignored) {
        }
        in = null;
    }
}
