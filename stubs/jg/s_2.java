// Stand-in: obfuscated name of com.google.protobuf.Internal (protobuf-lite 3.0.x): its list types.
// The real lists are package-private, so these wrap one and hand every call on to it.
package jg;

import com.google.protobuf.Internal;
import java.util.AbstractList;

public final class s_2 {
  private s_2() {
  }

  /** Internal.ProtobufList */
  public static class j_2<E> extends AbstractList<E> implements Internal.ProtobufList<E> {
    final Internal.ProtobufList<E> a;

    j_2(Internal.ProtobufList<E> list) {
      a = list;
    }

    @Override public E get(int index) { return a.get(index); }
    @Override public int size() { return a.size(); }
    @Override public E set(int index, E element) { return a.set(index, element); }
    @Override public void add(int index, E element) { a.add(index, element); modCount++; }
    @Override public E remove(int index) { modCount++; return a.remove(index); }
    @Override public boolean equals(Object o) { return a.equals(o instanceof j_2 ? ((j_2<?>) o).a : o); }
    @Override public int hashCode() { return a.hashCode(); }
    @Override public void makeImmutable() { a.makeImmutable(); }
    @Override public boolean isModifiable() { return a.isModifiable(); }
    @Override public j_2<E> mutableCopyWithCapacity(int capacity) {
      return new j_2<>(a.mutableCopyWithCapacity(capacity));
    }

    /** isModifiable */
    public boolean R0() { return a.isModifiable(); }
    /** makeImmutable */
    public void t() { a.makeImmutable(); }
  }

  /** Internal.LongList */
  public static final class h_2 extends j_2<Long> implements Internal.LongList {
    h_2(Internal.LongList list) {
      super(list);
    }

    private Internal.LongList l() { return (Internal.LongList) a; }

    @Override public long getLong(int index) { return l().getLong(index); }
    @Override public void addLong(long value) { l().addLong(value); modCount++; }
    @Override public long setLong(int index, long value) { return l().setLong(index, value); }
    @Override public h_2 mutableCopyWithCapacity(int capacity) {
      return new h_2(l().mutableCopyWithCapacity(capacity));
    }

    /** setLong */
    public long n(int index, long value) { return setLong(index, value); }
    /** addLong */
    public void p1(long value) { addLong(value); }
  }
}
