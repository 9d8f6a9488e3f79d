package app.messages;

import java.io.IOException;

/**
 * Outer holder for the PrimitiveRecord message type and its read-only view interface.
 */
public final class PrimitiveMessages {
  public static void registerAllExtensions(
      jg.n_2 registry) {
  }

  /**
   * Message with five fields: flag (1), repeated values (2), and three scalar longs minValue (3),
   * maxValue (4) and stepSize (5). For each scalar field, false or 0 is both the default and the
   * value treated as unset.
   */
  public  static final class PrimitiveRecord extends
      jg.q_2<
          PrimitiveRecord, PrimitiveRecord.PrimitiveRecordBuilder> implements
      PrimitiveRecordOrBuilder {
    /**
     * No setter in this class changes bitField. It is only OR-ed with another record's bits during
     * VISIT.
     */
    public int bitField;
    public static final int FLAG_FIELD_NUMBER = 1;
    public boolean flag_;

    @Override
    public boolean getFlag() {
      return flag_;
    }

    /**
     * Setting false is indistinguishable from clearing: false is neither written nor counted in
     * the size.
     */
    public final void setFlag(boolean value) {

      flag_ = value;
    }

    public final void clearFlag() {

      flag_ = false;
    }

    public static final int VALUES_FIELD_NUMBER = 2;
    /**
     * Starts as the list returned by A2(). Every mutator below passes through
     * ensureValuesIsMutable before writing to it.
     */
    public jg.s_2.h_2 values_ = A2();

    @Override
    public java.util.List<java.lang.Long>
        getValuesList() {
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
    /**
     * When R0 reports false, values_ is replaced by S2's result before n, p1 or S writes to it.
     */
    public final void ensureValuesIsMutable() {
      jg.s_2.h_2 tmp = values_;
      if (!tmp.R0()) {
        values_ =
            jg.q_2.S2(tmp);
       }
    }

    public final void setValue(
        int index, long value) {
      ensureValuesIsMutable();
      values_.n(index, value);
    }

    public final void addValue(long value) {
      ensureValuesIsMutable();
      values_.p1(value);
    }

    public final void addAllValues(
        java.lang.Iterable<? extends java.lang.Long> values) {
      ensureValuesIsMutable();
      jg.a_2.S(
          values, values_);
    }

    /**
     * Assigns a new list; an earlier returned list is not modified.
     */
    public final void clearValues() {
      values_ = A2();
    }

    public static final int MIN_VALUE_FIELD_NUMBER = 3;
    public long minValue_;

    @Override
    public long getMinValue() {
      return minValue_;
    }

    public final void setMinValue(long value) {

      minValue_ = value;
    }

    public final void clearMinValue() {

      minValue_ = 0L;
    }

    public static final int MAX_VALUE_FIELD_NUMBER = 4;
    public long maxValue_;

    @Override
    public long getMaxValue() {
      return maxValue_;
    }

    public final void setMaxValue(long value) {

      maxValue_ = value;
    }

    public final void clearMaxValue() {

      maxValue_ = 0L;
    }

    public static final int STEP_SIZE_FIELD_NUMBER = 5;
    public long stepSize_;

    @Override
    public long getStepSize() {
      return stepSize_;
    }

    public final void setStepSize(long value) {

      stepSize_ = value;
    }

    public final void clearStepSize() {

      stepSize_ = 0L;
    }

    public static void setFlagTo(PrimitiveRecord message, boolean value) {
      message.setFlag(value);
    }

    public static void clearFlagTo(PrimitiveRecord message) {
      message.clearFlag();
    }

    public static void addAllValuesTo(
        PrimitiveRecord message, java.lang.Iterable<? extends java.lang.Long> values) {
      message.addAllValues(values);
    }

    public static void addValueTo(PrimitiveRecord message, long value) {
      message.addValue(value);
    }

    public static void setValueTo(PrimitiveRecord message, int index, long value) {
      message.setValue(index, value);
    }

    public static void clearValuesTo(PrimitiveRecord message) {
      message.clearValues();
    }

    public static void setMinValueTo(PrimitiveRecord message, long value) {
      message.setMinValue(value);
    }

    public static void clearMinValueTo(PrimitiveRecord message) {
      message.clearMinValue();
    }

    public static void setMaxValueTo(PrimitiveRecord message, long value) {
      message.setMaxValue(value);
    }

    public static void clearMaxValueTo(PrimitiveRecord message) {
      message.clearMaxValue();
    }

    public static void setStepSizeTo(PrimitiveRecord message, long value) {
      message.setStepSize(value);
    }

    public static void clearStepSizeTo(PrimitiveRecord message) {
      message.clearStepSize();
    }

    @Override
    public void F0(jg.i_2 output) throws IOException {
      // Fills the cached size in this.f before writing; the returned value is unused.
      getSerializedSize();
      boolean flag = flag_;
      // Fields at their default are skipped, so a record with only defaults writes zero bytes.
      // Parsing then leaves them at their defaults, so the values round-trip.
      if (flag) {
        output.t0(1, flag);
      }
      // Tag 16 is field 2 with wire type 0, one byte per element.
      for (int index = 0; index < values_.size(); index++) {
        output.t1(2, values_.getLong(index));
      }
      long minValue = minValue_;
      if (minValue != 0L) {
        output.t1(3, minValue);
      }
      long maxValue = maxValue_;
      if (maxValue != 0L) {
        output.t1(4, maxValue);
      }
      long stepSize = stepSize_;
      if (stepSize != 0L) {
        output.t1(5, stepSize);
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 marks the size as not yet computed.
      int size = this.f;
      if (size != -1) {
        return size;
      }
      boolean flag = flag_;
      // Counted only when true, matching the write path.
      size = flag ? jg.i_2.i(1, flag) + 0 : 0;
      int dataSize = 0;
      for (int index = 0; index < values_.size(); index++) {
        dataSize += jg.i_2.f0(values_.getLong(index));
      }
      // Values are written unpacked, one tag byte per element.
      size = size + dataSize + getValuesList().size() * 1;
      long minValue = minValue_;
      if (minValue != 0L) {
        size += jg.i_2.e0(3, minValue);
      }
      long maxValue = maxValue_;
      if (maxValue != 0L) {
        size += jg.i_2.e0(4, maxValue);
      }
      long stepSize = stepSize_;
      if (stepSize != 0L) {
        size += jg.i_2.e0(5, stepSize);
      }
      // Example: flag true, two values and minValue set gives the flag entry size plus the values'
      // dataSize plus 2 tag bytes plus the minValue entry size.
      this.f = size;
      return size;
    }

    public static app.messages.PrimitiveMessages.PrimitiveRecord parseFrom(
        jg.h_2 input)
        throws java.io.IOException {
      return jg.q_2.d3(DEFAULT_INSTANCE, input);
    }
    public static app.messages.PrimitiveMessages.PrimitiveRecord parseFrom(
        jg.h_2 input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static app.messages.PrimitiveMessages.PrimitiveRecord parseFrom(byte[] data)
        throws jg.t_2 {
      return jg.q_2.f3(DEFAULT_INSTANCE, data);
    }
    public static app.messages.PrimitiveMessages.PrimitiveRecord parseFrom(
        byte[] data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static app.messages.PrimitiveMessages.PrimitiveRecord parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return jg.q_2.X2(
          DEFAULT_INSTANCE, input);
    }
    public static app.messages.PrimitiveMessages.PrimitiveRecord parseFrom(
        java.io.InputStream input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.Y2(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static app.messages.PrimitiveMessages.PrimitiveRecord parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return jg.q_2.Z2(
          DEFAULT_INSTANCE, input);
    }
    public static app.messages.PrimitiveMessages.PrimitiveRecord parseDelimitedFrom(
        java.io.InputStream input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.a3(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static app.messages.PrimitiveMessages.PrimitiveRecord parseFrom(
        jg.g_2 input)
        throws jg.t_2 {
      return jg.q_2.b3(DEFAULT_INSTANCE, input);
    }
    public static app.messages.PrimitiveMessages.PrimitiveRecord parseFrom(
        jg.g_2 input,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.c3(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.google.protobuf.Parser<PrimitiveRecord> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static PrimitiveRecordBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static PrimitiveRecordBuilder newBuilderFrom(app.messages.PrimitiveMessages.PrimitiveRecord prototype) {
      return (PrimitiveRecordBuilder)

          DEFAULT_INSTANCE.toBuilder().U2(prototype);
    }

    public static final class PrimitiveRecordBuilder extends
        jg.q_2.b_2<
          app.messages.PrimitiveMessages.PrimitiveRecord, PrimitiveRecordBuilder> implements
        PrimitiveRecordOrBuilder {
      // Construct using app.messages.PrimitiveMessages.PrimitiveRecord.newBuilder()
      public PrimitiveRecordBuilder() {
        // defaultInstanceForBuilder returns DEFAULT_INSTANCE, so builders start from the empty
        // record.
        super(PrimitiveRecord.defaultInstanceForBuilder());
      }


      @java.lang.Override
      public boolean getFlag() {
        return e.getFlag();
      }

      public PrimitiveRecordBuilder setFlag(boolean value) {
        Q2();
        PrimitiveRecord.setFlagTo(e, value);
        return this;
      }

      public PrimitiveRecordBuilder clearFlag() {
        Q2();
        PrimitiveRecord.clearFlagTo(e);
        return this;
      }

      @java.lang.Override
      public java.util.List<java.lang.Long>
          getValuesList() {
        // Wrapped so callers cannot change the builder's message through the returned list.
        return java.util.Collections.unmodifiableList(
            e.getValuesList());
      }

      @java.lang.Override
      public int getValuesCount() {
        return e.getValuesCount();
      }

      @java.lang.Override
      public long getValues(int index) {
        return e.getValues(index);
      }

      /**
       * Each builder mutator calls Q2() before routing the change through the static helper.
       */
      public PrimitiveRecordBuilder setValue(
          int index, long value) {
        Q2();
        PrimitiveRecord.setValueTo(e, index, value);
        return this;
      }

      public PrimitiveRecordBuilder addValue(long value) {
        Q2();
        PrimitiveRecord.addValueTo(e, value);
        return this;
      }

      public PrimitiveRecordBuilder addAllValues(
          java.lang.Iterable<? extends java.lang.Long> values) {
        Q2();
        PrimitiveRecord.addAllValuesTo(
            e, values);
        return this;
      }

      public PrimitiveRecordBuilder clearValues() {
        Q2();
        PrimitiveRecord.clearValuesTo(e);
        return this;
      }

      @java.lang.Override
      public long getMinValue() {
        return e.getMinValue();
      }

      public PrimitiveRecordBuilder setMinValue(long value) {
        Q2();
        PrimitiveRecord.setMinValueTo(e, value);
        return this;
      }

      public PrimitiveRecordBuilder clearMinValue() {
        Q2();
        PrimitiveRecord.clearMinValueTo(e);
        return this;
      }

      @java.lang.Override
      public long getMaxValue() {
        return e.getMaxValue();
      }

      public PrimitiveRecordBuilder setMaxValue(long value) {
        Q2();
        PrimitiveRecord.setMaxValueTo(e, value);
        return this;
      }

      public PrimitiveRecordBuilder clearMaxValue() {
        Q2();
        PrimitiveRecord.clearMaxValueTo(e);
        return this;
      }

      @java.lang.Override
      public long getStepSize() {
        return e.getStepSize();
      }

      public PrimitiveRecordBuilder setStepSize(long value) {
        Q2();
        PrimitiveRecord.setStepSizeTo(e, value);
        return this;
      }

      public PrimitiveRecordBuilder clearStepSize() {
        Q2();
        PrimitiveRecord.clearStepSizeTo(e);
        return this;
      }
    }
    @java.lang.Override
    public final java.lang.Object v2(
        jg.q_2.l_2 method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PrimitiveRecord();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          values_.t();
          return null;
        }
        case NEW_BUILDER: {
          return new PrimitiveRecordBuilder();
        }
        case VISIT: {
          jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
          PrimitiveRecord other = (PrimitiveRecord) arg1;
          // The flag value itself is passed as its presence argument, so false counts as absent.
          flag_ = visitor.j(flag_, flag_, other.flag_, other.flag_);
          values_ = visitor.x(values_, other.values_);
          // Presence is value != 0, so a zero in either record counts as unset.
          minValue_ = visitor.z(minValue_ != 0L, minValue_,
              other.minValue_ != 0L, other.minValue_);
          maxValue_ = visitor.z(maxValue_ != 0L, maxValue_,
              other.maxValue_ != 0L, other.maxValue_);
          stepSize_ = visitor.z(stepSize_ != 0L, stepSize_,
              other.stepSize_ != 0L, other.stepSize_);
          // bitField is merged only for the k_2.a visitor.
          if (visitor == jg.q_2.k_2.a) {
            bitField |= other.bitField;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          jg.h_2 input = (jg.h_2) arg0;
          jg.n_2 extensionRegistry = (jg.n_2) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.X();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag = field number << 3 | wire type. 8, 16, 24, 32 and 40 are fields 1 to 5 with
                // wire type 0.
                case 8: {
                  flag_ = input.s();
                  break;
                }
                case 16: {
                  if (!values_.R0()) {
                    values_ = jg.q_2.S2(values_);
                  }
                  values_.p1(input.Z());
                  break;
                }
                // Tag 18 is field 2 with wire type 2; an empty packed run leaves values_
                // unchanged.
                case 18: {
                  // Packed form: read elements up to the length-delimited limit.
                  int oldLimit = input.r(input.M());
                  if (!values_.R0() && input.g() > 0) {
                    values_ = jg.q_2.S2(values_);
                  }
                  while (input.g() > 0) {
                    values_.p1(input.Z());
                  }
                  // Passes back what r returned so fields after the packed run keep the enclosing
                  // bound.
                  input.q(oldLimit);
                  break;
                }
                case 24: {
                  minValue_ = input.Z();
                  break;
                }
                case 32: {
                  maxValue_ = input.Z();
                  break;
                }
                case 40: {
                  stepSize_ = input.Z();
                  break;
                }
                default: {
                  // Parsing stops as soon as g0 reports false for an unrecognised tag.
                  if (!input.g0(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (jg.t_2 e) {
              // Both checked kinds are wrapped because v2 declares none. For an IOException only
              // its message is kept.
              throw new RuntimeException(e.j(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new jg.t_2(e.getMessage()).j(this));
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER creates at most one parser.
          jg.g0_2<app.messages.PrimitiveMessages.PrimitiveRecord> parser = PARSER;
          if (parser == null) {
            synchronized (app.messages.PrimitiveMessages.PrimitiveRecord.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new jg.q_2.c_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }


    /**
     * Assigned before the static block runs, so J2 sees a non-null instance.
     */
    public static final app.messages.PrimitiveMessages.PrimitiveRecord DEFAULT_INSTANCE = new PrimitiveRecord();
    static {
      DEFAULT_INSTANCE.J2();
    }

    public static app.messages.PrimitiveMessages.PrimitiveRecord defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }

    public static app.messages.PrimitiveMessages.PrimitiveRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile jg.g0_2<PrimitiveRecord> PARSER;

  }

  public interface PrimitiveRecordOrBuilder extends
      jg.c0_2 {

    boolean getFlag();

    java.util.List<java.lang.Long> getValuesList();

    int getValuesCount();

    long getValues(int index);

    long getMinValue();

    long getMaxValue();

    long getStepSize();
  }
}
