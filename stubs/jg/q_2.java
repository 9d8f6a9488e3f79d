// Stand-in: obfuscated name of com.google.protobuf.GeneratedMessageLite (protobuf-lite 3.0.x, visitor
// API). The real class does the work: its dynamicMethod and writeTo hand on to the generated v2 and F0
// with the real visitor, input, registry and output wrapped in the jg stand-ins.
package jg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import java.io.IOException;
import java.io.InputStream;

public abstract class q_2<M extends q_2<M, B>, B extends q_2.b_2<M, B>>
    extends GeneratedMessageLite<M, B> {

  /** memoizedSerializedSize: -1 until getSerializedSize stores the size. */
  protected int f = -1;

  /** dynamicMethod */
  public abstract Object v2(l_2 method, Object arg0, Object arg1);

  /** writeTo */
  public abstract void F0(i_2 output) throws IOException;

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case VISIT:
        arg0 = arg0 == MergeFromVisitor.INSTANCE ? k_2.a : new n_2((Visitor) arg0);
        break;
      case MERGE_FROM_STREAM:
        arg0 = new h_2((CodedInputStream) arg0);
        arg1 = jg.n_2.of((ExtensionRegistryLite) arg1);
        break;
      default:
        break;
    }
    return v2(l_2.valueOf(method.name()), arg0, arg1);
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    F0(new i_2(output));
  }

  /** makeImmutable */
  public final void J2() {
    makeImmutable();
  }

  /** checkByteStringIsUtf8, for the stand-in ByteString. */
  protected static void checkByteStringIsUtf8(g_2 byteString) {
    checkByteStringIsUtf8(byteString.a);
  }

  /** emptyLongList */
  public static s_2.h_2 A2() {
    return new s_2.h_2(emptyLongList());
  }

  /** mutableCopy(LongList) */
  public static s_2.h_2 S2(s_2.h_2 list) {
    return (s_2.h_2) mutableCopy((com.google.protobuf.Internal.LongList) list);
  }

  /** emptyProtobufList */
  public static <E> s_2.j_2<E> B2() {
    return new s_2.j_2<E>(GeneratedMessageLite.<E>emptyProtobufList());
  }

  /** mutableCopy(ProtobufList) */
  public static <E> s_2.j_2<E> T2(s_2.j_2<E> list) {
    return (s_2.j_2<E>) mutableCopy((com.google.protobuf.Internal.ProtobufList<E>) list);
  }

  /** parseFrom(T, ByteString) */
  public static <T extends q_2<T, ?>> T b3(T defaultInstance, g_2 data) throws t_2 {
    try {
      return parseFrom(defaultInstance, data.a);
    } catch (InvalidProtocolBufferException e) {
      throw t_2.of(e);
    }
  }

  /** parseFrom(T, ByteString, ExtensionRegistryLite) */
  public static <T extends q_2<T, ?>> T c3(T defaultInstance, g_2 data, jg.n_2 registry)
      throws t_2 {
    try {
      return parseFrom(defaultInstance, data.a, jg.n_2.real(registry));
    } catch (InvalidProtocolBufferException e) {
      throw t_2.of(e);
    }
  }

  /** parseFrom(T, byte[]) */
  public static <T extends q_2<T, ?>> T f3(T defaultInstance, byte[] data) throws t_2 {
    try {
      return parseFrom(defaultInstance, data);
    } catch (InvalidProtocolBufferException e) {
      throw t_2.of(e);
    }
  }

  /** parseFrom(T, byte[], ExtensionRegistryLite) */
  public static <T extends q_2<T, ?>> T g3(T defaultInstance, byte[] data, jg.n_2 registry)
      throws t_2 {
    try {
      return parseFrom(defaultInstance, data, jg.n_2.real(registry));
    } catch (InvalidProtocolBufferException e) {
      throw t_2.of(e);
    }
  }

  /** parseFrom(T, InputStream) */
  public static <T extends q_2<T, ?>> T X2(T defaultInstance, InputStream input) throws t_2 {
    try {
      return parseFrom(defaultInstance, input);
    } catch (InvalidProtocolBufferException e) {
      throw t_2.of(e);
    }
  }

  /** parseFrom(T, InputStream, ExtensionRegistryLite) */
  public static <T extends q_2<T, ?>> T Y2(T defaultInstance, InputStream input, jg.n_2 registry)
      throws t_2 {
    try {
      return parseFrom(defaultInstance, input, jg.n_2.real(registry));
    } catch (InvalidProtocolBufferException e) {
      throw t_2.of(e);
    }
  }

  /** parseDelimitedFrom(T, InputStream) */
  public static <T extends q_2<T, ?>> T Z2(T defaultInstance, InputStream input) throws t_2 {
    try {
      return parseDelimitedFrom(defaultInstance, input);
    } catch (InvalidProtocolBufferException e) {
      throw t_2.of(e);
    }
  }

  /** parseDelimitedFrom(T, InputStream, ExtensionRegistryLite) */
  public static <T extends q_2<T, ?>> T a3(T defaultInstance, InputStream input, jg.n_2 registry)
      throws t_2 {
    try {
      return parseDelimitedFrom(defaultInstance, input, jg.n_2.real(registry));
    } catch (InvalidProtocolBufferException e) {
      throw t_2.of(e);
    }
  }

  /** parseFrom(T, CodedInputStream) */
  public static <T extends q_2<T, ?>> T d3(T defaultInstance, h_2 input) throws t_2 {
    try {
      return parseFrom(defaultInstance, input.a);
    } catch (InvalidProtocolBufferException e) {
      throw t_2.of(e);
    }
  }

  /** parseFrom(T, CodedInputStream, ExtensionRegistryLite) */
  public static <T extends q_2<T, ?>> T e3(T defaultInstance, h_2 input, jg.n_2 registry)
      throws t_2 {
    try {
      return parseFrom(defaultInstance, input.a, jg.n_2.real(registry));
    } catch (InvalidProtocolBufferException e) {
      throw t_2.of(e);
    }
  }

  /** GeneratedMessageLite.MethodToInvoke, same constants. */
  public enum l_2 {
    IS_INITIALIZED,
    VISIT,
    MERGE_FROM_STREAM,
    MAKE_IMMUTABLE,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
  }

  /**
   * GeneratedMessageLite.Builder; e is the real builder's instance, kept in step with it through
   * copyOnWrite (the real clear() is final and replaces the instance without it: the next Q2()
   * brings e up to date).
   */
  public abstract static class b_2<M extends q_2<M, B>, B extends b_2<M, B>>
      extends GeneratedMessageLite.Builder<M, B> {
    /** instance */
    protected M e;

    protected b_2(M defaultInstance) {
      super(defaultInstance);
      e = instance;
    }

    @Override
    protected void copyOnWrite() {
      super.copyOnWrite();
      e = instance;
    }

    /** copyOnWrite */
    public final void Q2() {
      copyOnWrite();
    }

    /** buildPartial */
    public final M L0() {
      return buildPartial();
    }

    /** mergeFrom(message) */
    public final B U2(M message) {
      return mergeFrom(message);
    }
  }

  /** GeneratedMessageLite.DefaultInstanceBasedParser */
  public static class c_2<T extends q_2<T, ?>>
      extends GeneratedMessageLite.DefaultInstanceBasedParser<T> implements g0_2<T> {
    public c_2(T defaultInstance) {
      super(defaultInstance);
    }
  }

  /** GeneratedMessageLite.Visitor: hands each visit on to the real visitor. */
  public static class n_2 {
    final Visitor v;

    n_2(Visitor visitor) {
      v = visitor;
    }

    /** visitBoolean */
    public final boolean j(boolean minePresent, boolean mine, boolean otherPresent, boolean other) {
      return v.visitBoolean(minePresent, mine, otherPresent, other);
    }

    /** visitInt */
    public final int s(boolean minePresent, int mine, boolean otherPresent, int other) {
      return v.visitInt(minePresent, mine, otherPresent, other);
    }

    /** visitLong */
    public final long z(boolean minePresent, long mine, boolean otherPresent, long other) {
      return v.visitLong(minePresent, mine, otherPresent, other);
    }

    /** visitString */
    public final String t(boolean minePresent, String mine, boolean otherPresent, String other) {
      return v.visitString(minePresent, mine, otherPresent, other);
    }

    /** visitByteString; hands back the same g_2 object the real visitor chose. */
    public final g_2 q(boolean minePresent, g_2 mine, boolean otherPresent, g_2 other) {
      com.google.protobuf.ByteString result =
          v.visitByteString(minePresent, mine.a, otherPresent, other.a);
      return result == mine.a ? mine : result == other.a ? other : new g_2(result);
    }

    /** visitMessage */
    public final <T extends MessageLite> T a(T mine, T other) {
      return v.visitMessage(mine, other);
    }

    /** visitList */
    @SuppressWarnings("unchecked")
    public final <T> s_2.j_2<T> y(s_2.j_2<T> mine, s_2.j_2<T> other) {
      return (s_2.j_2<T>) v.visitList(mine, other);
    }

    /** visitLongList */
    public final s_2.h_2 x(s_2.h_2 mine, s_2.h_2 other) {
      return (s_2.h_2) v.visitLongList(mine, other);
    }
  }

  /** GeneratedMessageLite.MergeFromVisitor; a is the wrapper of MergeFromVisitor.INSTANCE. */
  public static final class k_2 extends n_2 {
    public static final k_2 a = new k_2();

    private k_2() {
      super(MergeFromVisitor.INSTANCE);
    }
  }
}
