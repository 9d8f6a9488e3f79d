// Stand-in: obfuscated name of zxing's NotFoundException (a = getNotFoundInstance).
package kg;

public final class m_2 extends q_2 {
    public m_2(Throwable cause) {
        super(cause);
    }

    public static m_2 a() {
        return new m_2(null);
    }
}
