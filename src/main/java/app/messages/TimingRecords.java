package app.messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder for the TimingRecord message type; it has no state of its own.
 */
public final class TimingRecords {

  /**
   * The body is empty, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      jg.n_2 registry) {
  }

  public interface TimingRecordOrBuilder extends
      jg.c0_2 {

    long getStartTime();

    long getEndTime();

    boolean isEnabled();

    long getCount();

    String getMessage();

    jg.g_2
        getLabelBytes();
  }

  /**
   * Message with five fields numbered 1 to 5. A field at its default (0, false or the empty
   * string) is neither written nor counted in the size. A record with every field at default
   * therefore serializes to zero bytes.
   */
  public static final class TimingRecord extends
      jg.q_2<
          TimingRecord, TimingRecord.TimingRecordBuilder> implements
      TimingRecordOrBuilder {
    public TimingRecord() {
      // Starts as the empty string so the isEmpty checks in F0, getSerializedSize and VISIT never
      // see null.
      label_ = "";
    }
    public static final int START_TIME_FIELD_NUMBER = 1;
    public long startTime_;

    public long getStartTime() {
      return startTime_;
    }

    public final void setStartTime(long value) {
      
      startTime_ = value;
    }

    public final void clearStartTime() {
      
      startTime_ = 0L;
    }

    public static final int END_TIME_FIELD_NUMBER = 2;
    public long endTime_;

    public long getEndTime() {
      return endTime_;
    }

    public final void setEndTime(long value) {
      
      endTime_ = value;
    }

    public final void clearEndTime() {
      
      endTime_ = 0L;
    }

    public static final int ENABLED_FIELD_NUMBER = 3;
    public boolean enabled_;

    public boolean isEnabled() {
      return enabled_;
    }

    public final void setEnabled(boolean value) {
      
      enabled_ = value;
    }

    public final void clearEnabled() {
      
      enabled_ = false;
    }

    public static final int COUNT_FIELD_NUMBER = 4;
    public long count_;

    public long getCount() {
      return count_;
    }

    public final void setCount(long value) {
      
      count_ = value;
    }

    public final void clearCount() {
      
      count_ = 0L;
    }

    public static final int LABEL_FIELD_NUMBER = 5;
    public String label_;

    public String getMessage() {
      return label_;
    }

    public jg.g_2
        getLabelBytes() {
      return jg.g_2.A(label_);
    }

    public final void setLabel(
        String value) {
      // Throws NullPointerException on a null value before label_ is touched, so label_ never
      // becomes null.
      value.getClass();
  
      label_ = value;
    }

    public final void clearLabel() {
      
      // Resets to the default instance's label, which its constructor sets to the empty string.
      label_ = getDefaultInstance().getMessage();
    }

    public final void setLabelBytes(
        jg.g_2 value) {
      // Same null rejection as setLabel, done before label_ changes.
      value.getClass();
      jg.a_2.T(value);
      label_ = value.m0();
    }

    /**
     * Writes fields in ascending field-number order. Each condition here must match the one in
     * getSerializedSize, or the reported size will differ from the bytes actually written.
     */
    @Override
    public void F0(jg.i_2 output) throws IOException {
      if (startTime_ != 0L) {
        output.t1(1, startTime_);
      }
      if (endTime_ != 0L) {
        output.t1(2, endTime_);
      }
      if (enabled_) {
        output.t0(3, enabled_);
      }
      if (count_ != 0L) {
        output.t1(4, count_);
      }
      if (!label_.isEmpty()) {
        output.o1(5, getMessage());
      }
    }

    @Override
    public int getSerializedSize() {
      // A value other than -1 in f is a size stored by an earlier call and is returned without
      // recomputing. The result computed below is stored back into f.
      int size = f;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (startTime_ != 0L) {
        size += jg.i_2.e0(1, startTime_);
      }
      if (endTime_ != 0L) {
        size += jg.i_2.e0(2, endTime_);
      }
      if (enabled_) {
        size += jg.i_2.i(3, enabled_);
      }
      if (count_ != 0L) {
        size += jg.i_2.e0(4, count_);
      }
      if (!label_.isEmpty()) {
        size += jg.i_2.Z(5, getMessage());
      }
      f = size;
      return size;
    }

    public static TimingRecord parseFrom(
        jg.g_2 data)
        throws jg.t_2 {
      return jg.q_2.b3(DEFAULT_INSTANCE, data);
    }
    public static TimingRecord parseFrom(
        jg.g_2 data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.c3(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TimingRecord parseFrom(byte[] data)
        throws jg.t_2 {
      return jg.q_2.f3(DEFAULT_INSTANCE, data);
    }
    public static TimingRecord parseFrom(
        byte[] data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.g3(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TimingRecord parseFrom(InputStream input)
        throws IOException {
      return jg.q_2.X2(DEFAULT_INSTANCE, input);
    }
    public static TimingRecord parseFrom(
        InputStream input,
        jg.n_2 extensionRegistry)
        throws IOException {
      return jg.q_2.Y2(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TimingRecord parseDelimitedFrom(InputStream input)
        throws IOException {
      return jg.q_2.Z2(DEFAULT_INSTANCE, input);
    }
    public static TimingRecord parseDelimitedFrom(
        InputStream input,
        jg.n_2 extensionRegistry)
        throws IOException {
      return jg.q_2.a3(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TimingRecord parseFrom(
        jg.h_2 input)
        throws IOException {
      return jg.q_2.d3(DEFAULT_INSTANCE, input);
    }
    public static TimingRecord parseFrom(
        jg.h_2 input,
        jg.n_2 extensionRegistry)
        throws IOException {
      return jg.q_2.e3(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimingRecordBuilder newBuilder() {
      // Every builder starts from the shared DEFAULT_INSTANCE.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static TimingRecordBuilder newBuilderFrom(TimingRecord prototype) {
      return DEFAULT_INSTANCE.toBuilder().U2(prototype);
    }

    /**
     * Each setter calls Q2() before changing e and returns this, so calls can be chained.
     */
    public static final class TimingRecordBuilder extends
        jg.q_2.b_2<
          TimingRecord, TimingRecordBuilder> implements
        TimingRecordOrBuilder {
      public TimingRecordBuilder() {
        super(DEFAULT_INSTANCE);
      }

      public long getStartTime() {
        return e.getStartTime();
      }

      public TimingRecordBuilder setStartTime(long value) {
        Q2();
        TimingRecord.builderSetStartTime(e, value);
        return this;
      }

      public TimingRecordBuilder clearStartTime() {
        Q2();
        TimingRecord.builderClearStartTime(e);
        return this;
      }

      public long getEndTime() {
        return e.getEndTime();
      }

      public TimingRecordBuilder setEndTime(long value) {
        Q2();
        TimingRecord.builderSetEndTime(e, value);
        return this;
      }

      public TimingRecordBuilder clearEndTime() {
        Q2();
        TimingRecord.builderClearEndTime(e);
        return this;
      }

      public boolean isEnabled() {
        return e.isEnabled();
      }

      public TimingRecordBuilder setEnabled(boolean value) {
        Q2();
        TimingRecord.builderSetEnabled(e, value);
        return this;
      }

      public TimingRecordBuilder clearEnabled() {
        Q2();
        TimingRecord.builderClearEnabled(e);
        return this;
      }

      public long getCount() {
        return e.getCount();
      }

      public TimingRecordBuilder setCount(long value) {
        Q2();
        TimingRecord.builderSetCount(e, value);
        return this;
      }

      public TimingRecordBuilder clearCount() {
        Q2();
        TimingRecord.builderClearCount(e);
        return this;
      }

      public String getMessage() {
        return e.getMessage();
      }

      public jg.g_2
          getLabelBytes() {
        return e.getLabelBytes();
      }

      public TimingRecordBuilder setLabel(
          String value) {
        Q2();
        TimingRecord.builderSetLabel(e, value);
        return this;
      }

      public TimingRecordBuilder clearLabel() {
        Q2();
        TimingRecord.builderClearLabel(e);
        return this;
      }

      public TimingRecordBuilder setLabelBytes(
          jg.g_2 value) {
        Q2();
        TimingRecord.builderSetLabelBytes(e, value);
        return this;
      }
    }
    @Override
    public final Object v2(
        jg.q_2.l_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TimingRecord();
        }
        case NEW_BUILDER: {
          return new TimingRecordBuilder();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case VISIT: {
          jg.q_2.n_2 visitor = 
              (jg.q_2.n_2) arg0;
          TimingRecord other = (TimingRecord) arg1;
          // Each field passes whether it differs from its default on this side and on the other,
          // along with both values.
          startTime_ = visitor.z(startTime_ != 0L, startTime_,
              other.startTime_ != 0L, other.startTime_);
          endTime_ = visitor.z(endTime_ != 0L, endTime_,
              other.endTime_ != 0L, other.endTime_);
          // For a boolean the value is its own flag, since false is the default.
          enabled_ = visitor.j(enabled_, enabled_,
              other.enabled_, other.enabled_);
          count_ = visitor.z(count_ != 0L, count_,
              other.count_ != 0L, other.count_);
          label_ = visitor.t(!label_.isEmpty(), label_,
              !other.label_.isEmpty(), other.label_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          jg.h_2 input = (jg.h_2) arg0;
          jg.n_2 extensionRegistry = (jg.n_2) arg1;
          boolean done = false;
          while (!done) {
            try {
              // A tag value of 0 ends the loop.
              int tag = input.X();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // A tag is the field number times 8 plus a wire type in the low three bits. 8, 16,
                // 24 and 32 are fields 1 to 4 with wire type 0, and 42 = 5 × 8 + 2 is field 5.
                // Changing a FIELD_NUMBER constant means changing its tag here too.
                case 8: {
                  startTime_ = input.Z();
                  break;
                }
                case 16: {
                  endTime_ = input.Z();
                  break;
                }
                case 24: {
                  enabled_ = input.s();
                  break;
                }
                case 32: {
                  count_ = input.Z();
                  break;
                }
                case 42: {
                  label_ = input.W();
                  break;
                }
                // Any other tag is passed to g0. A false result stops reading, and fields already
                // read keep their values.
                default: {
                  if (!input.g0(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (jg.t_2 e) {
              // Parse failures leave as an unchecked RuntimeException. An IOException is first
              // turned into a jg.t_2 carrying its message.
              throw new RuntimeException(e.j(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new jg.t_2(
                      e.getMessage()).j(this));
            }
          }
        }
        // MERGE_FROM_STREAM has no return after its loop and falls into this case, so it also
        // returns DEFAULT_INSTANCE; keep this case directly after it.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The fast path reads the volatile PARSER without locking. The second read inside the
          // lock keeps two racing threads from each creating a parser.
          jg.g0_2<TimingRecord> parser = PARSER;
          if (parser == null) {
            synchronized (TimingRecord.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new jg.q_2.c_2<>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      }
      // Any method value without a case above is rejected.
      throw new UnsupportedOperationException();
    }

    /**
     * Shared instance holding all default values; the parse methods and newBuilder all start from
     * it.
     */
    public static final TimingRecord DEFAULT_INSTANCE = new TimingRecord();
    static {
      DEFAULT_INSTANCE.J2();
    }

    public static TimingRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static TimingRecord defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile, so a parser published by one thread is seen fully built by threads that read it
     * without the lock.
     */
    public static volatile jg.g0_2<TimingRecord> PARSER;

    public static com.google.protobuf.Parser<TimingRecord> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    // Static accessors used by the builder
    public static void builderSetEndTime(TimingRecord message, long value) {
      message.setEndTime(value);
    }
    public static void builderClearEndTime(TimingRecord message) {
      message.clearEndTime();
    }
    public static void builderSetEnabled(TimingRecord message, boolean value) {
      message.setEnabled(value);
    }
    public static void builderClearEnabled(TimingRecord message) {
      message.clearEnabled();
    }
    public static void builderSetLabel(TimingRecord message, String value) {
      message.setLabel(value);
    }
    public static void builderClearLabel(TimingRecord message) {
      message.clearLabel();
    }
    public static void builderSetLabelBytes(TimingRecord message, jg.g_2 value) {
      message.setLabelBytes(value);
    }
    public static void builderSetStartTime(TimingRecord message, long value) {
      message.setStartTime(value);
    }
    public static void builderClearStartTime(TimingRecord message) {
      message.clearStartTime();
    }
    public static void builderSetCount(TimingRecord message, long value) {
      message.setCount(value);
    }
    public static void builderClearCount(TimingRecord message) {
      message.clearCount();
    }
  }
}
