// Stand-in: obfuscated name of zxing's BinaryBitmap (a = crop, e = getWidth, d = getHeight), handed on to
// the real class.
package kg;

import com.google.zxing.BinaryBitmap;

public final class c_2 {
    public final BinaryBitmap bitmap;

    public c_2(BinaryBitmap bitmap) {
        this.bitmap = bitmap;
    }

    public c_2 a(int left, int top, int width, int height) {
        return new c_2(bitmap.crop(left, top, width, height));
    }

    public int e() {
        return bitmap.getWidth();
    }

    public int d() {
        return bitmap.getHeight();
    }
}
