// Stand-in: obfuscated name of zxing's DecodeHintType, holding the real hint.
package kg;

import com.google.zxing.DecodeHintType;

public final class e_2 {
    public final DecodeHintType type;

    public e_2(DecodeHintType type) {
        this.type = type;
    }
}
