// Stand-in: obfuscated name of zxing's ChecksumException.
package kg;

public final class d_2 extends q_2 {
    public d_2(Throwable cause) {
        super(cause);
    }
}
