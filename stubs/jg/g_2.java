// Stand-in: obfuscated name of com.google.protobuf.ByteString (protobuf-lite 3.0.x). ByteString
// cannot be subclassed outside its package, so this holds the real value and hands calls on to it.
package jg;

import com.google.protobuf.ByteString;

public final class g_2 {
  /** EMPTY */
  public static final g_2 h = new g_2(ByteString.EMPTY);

  final ByteString a;

  public g_2(ByteString value) {
    a = value;
  }

  /** The real ByteString. */
  public ByteString real() {
    return a;
  }

  /** copyFromUtf8 */
  public static g_2 A(String text) {
    return new g_2(ByteString.copyFromUtf8(text));
  }

  /** toStringUtf8 */
  public String m0() {
    return a.toStringUtf8();
  }

  public boolean isEmpty() {
    return a.isEmpty();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof g_2 && a.equals(((g_2) other).a);
  }

  @Override
  public int hashCode() {
    return a.hashCode();
  }

  @Override
  public String toString() {
    return a.toString();
  }
}
