// Stand-in: the AMR-WB encoder (a native library of the device build, not served). It stores the
// recorded 16-bit PCM as it is, so AmrWbDecoder (its twin) plays the file back; nothing is compressed.
package com.android.amrwb;

import java.io.FileOutputStream;
import java.io.IOException;

public final class AmrWbEncoder {
    private static FileOutputStream out;

    private AmrWbEncoder() {}

    /** Opens the voice file; 0 when it can be written. */
    public static synchronized int init2(String path) {
        try {
            out = new FileOutputStream(path);
            return 0;
        } catch (IOException e) {
            out = null;
            return -1;
        }
    }

    /** Appends [size] samples; the number of bytes written. */
    public static synchronized int encode2(short[] samples, int size) {
        if (out == null || size <= 0) return 0;
        byte[] bytes = new byte[size * 2];
        for (int i = 0; i < size; i++) {
            bytes[2 * i] = (byte) samples[i];
            bytes[2 * i + 1] = (byte) (samples[i] >> 8);
        }
        try {
            out.write(bytes);
            return bytes.length;
        } catch (IOException e) {
            return 0;
        }
    }

    public static synchronized void exit2() {
        try {
            if (out != null) out.close();
        } catch (IOException ignored) {
        }
        out = null;
    }
}
