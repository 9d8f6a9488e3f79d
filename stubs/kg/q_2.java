// Stand-in: obfuscated name of zxing's ReaderException, the base of the decoders' failures.
package kg;

public abstract class q_2 extends Exception {
    protected q_2(Throwable cause) {
        super(cause);
    }
}
