// Stand-in: obfuscated name of com.google.protobuf.AbstractMessageLite (protobuf-lite 3.0.x); only
// its static helpers are used, handed on to the real class.
package jg;

import com.google.protobuf.AbstractMessageLite;
import java.util.Collection;

@SuppressWarnings("rawtypes")
public abstract class a_2 extends AbstractMessageLite {
  private a_2() {
  }

  /** checkByteStringIsUtf8 */
  public static void T(g_2 byteString) throws IllegalArgumentException {
    checkByteStringIsUtf8(byteString.a);
  }

  /** addAll */
  public static <T> void S(Iterable<T> values, Collection<? super T> list) {
    addAll(values, list);
  }
}
