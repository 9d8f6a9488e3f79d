// Stand-in: obfuscated name of zxing's ResultPoint (c = getX, d = getY).
package kg;

import com.google.zxing.ResultPoint;

public class t_2 extends ResultPoint {
    public t_2(float x, float y) {
        super(x, y);
    }

    public float c() {
        return getX();
    }

    public float d() {
        return getY();
    }
}
