// Stand-in: obfuscated name of zxing's Result (g = getText, d = getRawBytes, c = getNumBits,
// f = getResultPoints, b = getBarcodeFormat, h = getTimestamp, e = getResultMetadata,
// i = putAllMetadata), holding the real result.
package kg;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.util.Map;

public final class r_2 {
    public final Result result;
    /** The points as the decoders see them: one array, which they may shift in place. */
    private final t_2[] points;

    public r_2(Result result) {
        this.result = result;
        ResultPoint[] real = result.getResultPoints();
        points = real == null ? null : new t_2[real.length];
        for (int i = 0; real != null && i < real.length; i++) {
            if (real[i] != null) points[i] = new t_2(real[i].getX(), real[i].getY());
        }
    }

    public r_2(String text, byte[] rawBytes, int numBits, t_2[] points, BarcodeFormat format, long timestamp) {
        this(new Result(text, rawBytes, numBits, points, format, timestamp));
    }

    public String g() {
        return result.getText();
    }

    public byte[] d() {
        return result.getRawBytes();
    }

    public int c() {
        return result.getNumBits();
    }

    public t_2[] f() {
        return points;
    }

    public BarcodeFormat b() {
        return result.getBarcodeFormat();
    }

    public long h() {
        return result.getTimestamp();
    }

    public Map<ResultMetadataType, Object> e() {
        return result.getResultMetadata();
    }

    public void i(Map<ResultMetadataType, Object> metadata) {
        result.putAllMetadata(metadata);
    }
}
