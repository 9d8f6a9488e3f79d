package app.messages;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holds flag as field 1, packedValues_ as field 2 and values_ as field 3. Wire tags follow
 * protobuf's field_number << 3 | wire_type.
 */
public final class PackedLongsProto {

  public static final class PackedLongs extends
      jg.q_2<
        PackedLongs, PackedLongs.Builder> implements
      PackedLongsOrBuilder {
    public int bitField;
    public static final int FLAG_FIELD_NUMBER = 1;
    public boolean flag_;
    @Override
    public boolean getFlag() {
      return flag_;
    }
    public final void setFlag(boolean value) {
      
      flag_ = value;
    }
    public final void clearFlag() {

      flag_ = false;
    }

    public static final int PACKED_VALUES_FIELD_NUMBER = 2;
    public jg.s_2.h_2 packedValues_ = jg.q_2.A2();
    @Override
    public List<Long> getPackedValuesList() {
      return packedValues_;
    }

    @Override
    public int getPackedValuesCount() {
      return packedValues_.size();
    }
    @Override
    public long getPackedValues(int index) {
      return packedValues_.getLong(index);
    }
    /**
     * Mutators call this first. When R0() is false, the list is replaced by jg.q_2.S2's result
     * before any write.
     */
    public final void ensurePackedValuesIsMutable() {
      if (!packedValues_.R0()) {
        packedValues_ = jg.q_2.S2(packedValues_);
      }
    }
    public final void setPackedValues(
        int index, long value) {
      ensurePackedValuesIsMutable();
      packedValues_.n(index, value);
    }
    public final void addPackedValues(long value) {
      ensurePackedValuesIsMutable();
      packedValues_.p1(value);
    }
    public final void addAllPackedValues(
        Iterable<? extends Long> values) {
      ensurePackedValuesIsMutable();
      jg.a_2.S(
          values, packedValues_);
    }
    /**
     * This assigns a new list rather than emptying the old one, so a list returned earlier by
     * getPackedValuesList keeps its elements.
     */
    public final void clearPackedValues() {
      packedValues_ = jg.q_2.A2();
    }

    public static final int VALUES_FIELD_NUMBER = 3;
    public jg.s_2.h_2 values_ = jg.q_2.A2();
    @Override
    public List<Long> getValuesList() {
      return values_;
    }

    @Override
    public int getValuesCount() {
      return values_.size();
    }
    @Override
    public long getValues(int index) {
      return values_.getLong(index);
    }
    public final void ensureValuesIsMutable() {
      if (!values_.R0()) {
        values_ = jg.q_2.S2(values_);
      }
    }
    public final void setValues(
        int index, long value) {
      ensureValuesIsMutable();
      values_.n(index, value);
    }
    public final void addValues(long value) {
      ensureValuesIsMutable();
      values_.p1(value);
    }
    public final void addAllValues(
        Iterable<? extends Long> values) {
      ensureValuesIsMutable();
      jg.a_2.S(
          values, values_);
    }
    public final void clearValues() {
      values_ = jg.q_2.A2();
    }

    @Override
    public void F0(jg.i_2 output)
                        throws IOException {
      // The result is discarded. The call only fills the cached size in f before anything is
      // written.
      getSerializedSize();
      boolean boolField = flag_;
      // false is never written, and getSerializedSize skips it too, so a message with no field 1
      // reads back as false.
      if (boolField) {
        output.t0(1, boolField);
      }
      // Each element goes out with its own field-2 tag rather than as one packed run. The parser
      // accepts both forms.
      for (int i = 0; i < packedValues_.size(); i++) {
        output.t1(2, packedValues_.getLong(i));
      }
      for (int i = 0; i < values_.size(); i++) {
        output.t1(3, values_.getLong(i));
      }
    }

    @Override
    public int getSerializedSize() {
      // f caches the size, and -1 means it has not been computed yet.
      int size = this.f;
      if (size != -1) return size;

      size = 0;
      boolean boolField = flag_;
      if (boolField) {
        size += jg.i_2
          .i(1, boolField);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < packedValues_.size(); i++) {
          dataSize += jg.i_2
            .f0(packedValues_.getLong(i));
        }
        size += dataSize;
        // This adds one tag byte per element, matching the per-element tags written in F0. Tags 16
        // and 24 each fit in a single varint byte.
        size += 1 * getPackedValuesList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < values_.size(); i++) {
          dataSize += jg.i_2
            .f0(values_.getLong(i));
        }
        size += dataSize;
        size += 1 * getValuesList().size();
      }
      this.f = size;
      return size;
    }

    public static PackedLongs parseFrom(
        jg.g_2 data)
        throws jg.t_2 {
      return jg.q_2.b3(
                          DEFAULT_INSTANCE, data);
    }
    public static PackedLongs parseFrom(
        jg.g_2 data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.c3(
                          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PackedLongs parseFrom(byte[] data)
        throws jg.t_2 {
      return jg.q_2.f3(
                          DEFAULT_INSTANCE, data);
    }
    public static PackedLongs parseFrom(
        byte[] data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.g3(
                          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PackedLongs parseFrom(InputStream input)
        throws IOException {
      return jg.q_2.X2(
                          DEFAULT_INSTANCE, input);
    }
    public static PackedLongs parseFrom(
        InputStream input,
        jg.n_2 extensionRegistry)
        throws IOException {
      return jg.q_2.Y2(
                          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PackedLongs parseDelimitedFrom(InputStream input)
        throws IOException {
      return jg.q_2.Z2(DEFAULT_INSTANCE, input);
    }
    public static PackedLongs parseDelimitedFrom(
        InputStream input,
        jg.n_2 extensionRegistry)
        throws IOException {
      return jg.q_2.a3(
                          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PackedLongs parseFrom(
        jg.h_2 input)
        throws IOException {
      return jg.q_2.d3(
                          DEFAULT_INSTANCE, input);
    }
    public static PackedLongs parseFrom(
        jg.h_2 input,
        jg.n_2 extensionRegistry)
        throws IOException {
      return jg.q_2.e3(
                          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PackedLongs prototype) {
      return DEFAULT_INSTANCE.toBuilder().U2(prototype);
    }

    @Override
    public final Object v2(
        jg.q_2.l_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PackedLongs();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          packedValues_.t();
          values_.t();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          jg.q_2.n_2 visitor =
              (jg.q_2.n_2) arg0;
          PackedLongs other = (PackedLongs) arg1;
          flag_ = visitor.j(flag_, flag_, other.flag_, other.flag_);
          packedValues_= visitor.x(packedValues_, other.packedValues_);
          values_= visitor.x(values_, other.values_);
          if (visitor == jg.q_2.k_2.a) {
            bitField |= other.bitField;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          jg.h_2 input =
            (jg.h_2) arg0;
          jg.n_2 extensionRegistry =
            (jg.n_2) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.X();
              switch (tag) {
                // Tag 0 ends the loop.
                case 0:
                  done = true;
                  break;

                // Tag 8 is field 1 as a varint: 1 << 3 | 0.
                case 8: {

                  flag_ = input.s();
                  break;
                }
                // Tags 16 (2 << 3 | 0) and 18 (2 << 3 | 2) both fill packedValues_, so unpacked
                // and packed input give the same list.
                case 16: {
                  ensurePackedValuesIsMutable();
                  packedValues_.p1(input.Z());
                  break;
                }
                case 18: {
                  // packed encoding: read values until the pushed limit is reached
                  int length = input.r(input.M());
                  int limit = input.g();
                  // The list is replaced only when R0() is false and the run has bytes, so a
                  // zero-length run leaves packedValues_ as it was.
                  if (!packedValues_.R0() && limit > 0) {
                    packedValues_ = jg.q_2.S2(packedValues_);
                  }
                  while (input.g() > 0) {
                    packedValues_.p1(input.Z());
                  }
                  // length is passed back only after the loop has read the whole run. Moving this
                  // earlier would stop the loop partway.
                  input.q(length);
                  break;
                }
                // Field 3 follows the same scheme as field 2: 24 is 3 << 3 | 0 and 26 is 3 << 3 |
                // 2.
                case 24: {
                  ensureValuesIsMutable();
                  values_.p1(input.Z());
                  break;
                }
                case 26: {
                  // packed encoding: read values until the pushed limit is reached
                  int length = input.r(input.M());
                  int limit = input.g();
                  if (!values_.R0() && limit > 0) {
                    values_ = jg.q_2.S2(values_);
                  }
                  while (input.g() > 0) {
                    values_.p1(input.Z());
                  }
                  input.q(length);
                  break;
                }
                default: {
                  // Tags not listed above go to input.g0, and a false result ends parsing.
                  if (!input.g0(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (jg.t_2 e) {
            // Both failures leave as a RuntimeException wrapping a jg.t_2. A plain IOException is
            // first turned into a jg.t_2 that keeps its message.
            throw new RuntimeException(e.j(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new jg.t_2(
                    e.getMessage()).j(this));
          }
        }
        // MERGE_FROM_STREAM has no return, so after its loop it falls into this case and also
        // returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // PARSER is volatile, so the unlocked read sees a fully built parser. The second check
          // under the lock means only one parser is ever created.
          if (PARSER == null) {
            synchronized (PackedLongs.class) {
              if (PARSER == null) {
                PARSER =
                    new jg.q_2.c_2<PackedLongs>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Any method value without a case above ends here.
      throw new UnsupportedOperationException();
    }

    public static final class Builder extends
        jg.q_2.b_2<
          PackedLongs, Builder> implements
        PackedLongsOrBuilder {

      @Override
      public List<Long> getPackedValuesList() {
        // This returns a read-only view, so changes must go through the Builder setters, which
        // call Q2() first.
        return Collections.unmodifiableList(((PackedLongs) this.e).getPackedValuesList());
      }

      @Override
      public int getPackedValuesCount() {
        return e.getPackedValuesCount();
      }

      @Override
      public long getPackedValues(int index) {
        return e.getPackedValues(index);
      }

      public Builder setPackedValues(int index, long value) {
        Q2();
        ((PackedLongs) this.e).setPackedValues(index, value);
        return this;
      }

      public Builder addPackedValues(long value) {
        Q2();
        ((PackedLongs) this.e).addPackedValues(value);
        return this;
      }

      public Builder addAllPackedValues(
          Iterable<? extends Long> values) {
        Q2();
        ((PackedLongs) this.e)
            .addAllPackedValues(values);
        return this;
      }

      public Builder clearPackedValues() {
        Q2();
        ((PackedLongs) this.e).clearPackedValues();
        return this;
      }

      @Override
      public boolean getFlag() {
        return ((PackedLongs) this.e).getFlag();
      }
      public Builder setFlag(boolean value) {
        Q2();
        ((PackedLongs) this.e).setFlag(value);
        return this;
      }
      public Builder clearFlag() {
        Q2();
        ((PackedLongs) this.e).clearFlag();
        return this;
      }
      @Override
      public List<Long> getValuesList() {
        // This returns a read-only view, like getPackedValuesList.
        return Collections.unmodifiableList(((PackedLongs) this.e).getValuesList());
      }

      @Override
      public int getValuesCount() {
        return e.getValuesCount();
      }
      @Override
      public long getValues(int index) {
        return e.getValues(index);
      }

      public Builder setValues(int index, long value) {
        Q2();
        ((PackedLongs) this.e).setValues(index, value);
        return this;
      }

      public Builder addValues(long value) {
        Q2();
        ((PackedLongs) this.e).addValues(value);
        return this;
      }

      public Builder addAllValues(
          Iterable<? extends Long> values) {
        Q2();
        ((PackedLongs) this.e)
            .addAllValues(values);
        return this;
      }

      public Builder clearValues() {
        Q2();
        ((PackedLongs) this.e).clearValues();
        return this;
      }

      public Builder() {
        super(
            PackedLongs.DEFAULT_INSTANCE);
      }
    }

    public static final PackedLongs DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PackedLongs();
      DEFAULT_INSTANCE.J2();
    }

    public static PackedLongs getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile jg.g0_2<PackedLongs> PARSER;

    public static com.google.protobuf.Parser<PackedLongs> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PackedLongsOrBuilder extends
      jg.c0_2 {

    List<Long>
        getPackedValuesList();
    int getPackedValuesCount();
    long getPackedValues(int index);

    List<Long>
        getValuesList();
    int getValuesCount();
    long getValues(int index);

    boolean getFlag();

  }

  public static void registerAllExtensions(
      jg.n_2 registry) {
  }

}
