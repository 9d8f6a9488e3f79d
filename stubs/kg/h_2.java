// Stand-in: obfuscated name of zxing's FormatException.
package kg;

public final class h_2 extends q_2 {
    public h_2(Throwable cause) {
        super(cause);
    }
}
