package app.messages;

/**
 * Holder for the Record message; it registers no extensions, so registerAllExtensions does
 * nothing.
 */
public final class RecordProto {
  public static void registerAllExtensions(jg.n_2 extensionRegistry) {
  }

  public interface RecordOrBuilder extends
      jg.c0_2 {

    long getStartTime();

    long getEndTime();

    long getUpdateTime();

    boolean getEnabled();

    long getUserId();

    int getType();

    java.util.List<Long> getValuesList();

    int getValuesCount();

    long getValue(int index);
  }

  /**
   * Record keeps seven fields, numbered 1 to 7 on the wire. Its setters are private, so code
   * outside this class changes a Record only through its Builder.
   */
  public static final class Record extends
      jg.q_2<
          Record, Record.Builder> implements
      RecordOrBuilder {
    private Record() {
      values = A2();
    }

    private int bitField0;

    public static final int START_TIME_FIELD_NUMBER = 1;
    private long startTime;

    @Override
    public long getStartTime() {
      return startTime;
    }

    private void setStartTime(long value) {

      startTime = value;
    }

    private void clearStartTime() {

      startTime = 0L;
    }

    public static final int END_TIME_FIELD_NUMBER = 2;
    private long endTime;

    @Override
    public long getEndTime() {
      return endTime;
    }

    private void setEndTime(long value) {

      endTime = value;
    }

    private void clearEndTime() {

      endTime = 0L;
    }

    public static final int UPDATE_TIME_FIELD_NUMBER = 3;
    private long updateTime;

    @Override
    public long getUpdateTime() {
      return updateTime;
    }

    private void setUpdateTime(long value) {

      updateTime = value;
    }

    private void clearUpdateTime() {

      updateTime = 0L;
    }

    public static final int ENABLED_FIELD_NUMBER = 4;
    private boolean enabled;

    @Override
    public boolean getEnabled() {
      return enabled;
    }

    private void setEnabled(boolean value) {

      enabled = value;
    }

    private void clearEnabled() {

      enabled = false;
    }

    public static final int USER_ID_FIELD_NUMBER = 5;
    private long userId;

    @Override
    public long getUserId() {
      return userId;
    }

    private void setUserId(long value) {

      userId = value;
    }

    private void clearUserId() {

      userId = 0L;
    }

    public static final int TYPE_FIELD_NUMBER = 6;
    private int type;

    @Override
    public int getType() {
      return type;
    }

    private void setType(int value) {

      type = value;
    }

    private void clearType() {

      type = 0;
    }

    public static final int VALUES_FIELD_NUMBER = 7;
    private jg.s_2.h_2 values;

    @Override
    public java.util.List<Long>
    getValuesList() {
      // Returns the stored list itself, not a wrapper; the Builder wraps this same list in a
      // read-only view before handing it out.
      return values;
    }

    @Override
    public int getValuesCount() {
      return values.size();
    }

    @Override
    public long getValue(int index) {
      return values.getLong(index);
    }

    // Replaces a frozen list with a modifiable copy before it is changed.
    private void ensureValuesIsMutable() {
      if (!values.R0()) {
        values = jg.q_2.S2(values);
      }
    }

    private void addAllValues(
        Iterable<? extends Long> values) {
      ensureValuesIsMutable();
      jg.a_2.S(
          values, this.values);
    }

    private void addValues(long value) {
      ensureValuesIsMutable();
      values.p1(value);
    }

    private void clearValues() {
      // Replaces the list rather than emptying it in place, so a list returned earlier by
      // getValuesList keeps its contents.
      values = A2();
    }

    private void setValue(
        int index, long value) {
      ensureValuesIsMutable();
      values.n(index, value);
    }

    @Override
    public void F0(jg.i_2 output)
        throws java.io.IOException {
      // The size is counted before any field is written; the returned value is dropped here.
      getSerializedSize();
      // Fields equal to 0 or false are left off the wire and read back as those same defaults, so
      // a zero value and an unset one cannot be told apart.
      if (startTime != 0L) {
        output.t1(1, startTime);
      }
      if (endTime != 0L) {
        output.t1(2, endTime);
      }
      if (updateTime != 0L) {
        output.t1(3, updateTime);
      }
      if (enabled != false) {
        output.t0(4, enabled);
      }
      if (userId != 0L) {
        output.t1(5, userId);
      }
      if (type != 0) {
        output.r1(6, type);
      }
      // Each element goes out under its own tag 56 rather than as one packed run, although the
      // parser also accepts the packed form.
      for (int i = 0; i < values.size(); i++) {
        output.t1(7, values.getLong(i));
      }
    }

    @Override
    public int getSerializedSize() {
      // A value other than -1 is returned as is, without recounting; only when it is -1 is the sum
      // below computed and stored.
      int size = f;
      if (size != -1) return size;

      size = 0;
      if (startTime != 0L) {
        size += jg.i_2
            .e0(1, startTime);
      }
      if (endTime != 0L) {
        size += jg.i_2
            .e0(2, endTime);
      }
      if (updateTime != 0L) {
        size += jg.i_2
            .e0(3, updateTime);
      }
      // The sum must match what F0 writes: the same fields, with the same rule of skipping 0 and
      // false.
      if (enabled != false) {
        size += jg.i_2
            .i(4, enabled);
      }
      if (userId != 0L) {
        size += jg.i_2
            .e0(5, userId);
      }
      if (type != 0) {
        size += jg.i_2
            .c0(6, type);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < values.size(); i++) {
          dataSize += jg.i_2
              .f0(values.getLong(i));
        }
        size += dataSize;
        // Adds one tag byte per element, since tag 56 (7 << 3, varint) is under 128. For the
        // values 1, 2 and 300 that is 1 + 1 + 2 data bytes plus 3 tag bytes, 7 in all.
        size += 1 * getValuesList().size();
      }
      f = size;
      return size;
    }

    public static Record parseFrom(
        jg.g_2 data)
        throws jg.t_2 {
      return jg.q_2.b3(DEFAULT_INSTANCE, data);
    }

    public static Record parseFrom(
        jg.g_2 data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.c3(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Record parseFrom(
        byte[] data)
        throws jg.t_2 {
      return jg.q_2.f3(DEFAULT_INSTANCE, data);
    }

    public static Record parseFrom(
        byte[] data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Record parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return jg.q_2.X2(DEFAULT_INSTANCE, input);
    }

    public static Record parseFrom(
        java.io.InputStream input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.Y2(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Record parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return jg.q_2.Z2(DEFAULT_INSTANCE, input);
    }

    public static Record parseDelimitedFrom(
        java.io.InputStream input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.a3(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Record parseFrom(
        jg.h_2 input)
        throws java.io.IOException {
      return jg.q_2.d3(DEFAULT_INSTANCE, input);
    }

    public static Record parseFrom(
        jg.h_2 input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A fresh builder starts from the shared default instance, so it reads every field as 0, false
     * or an empty list.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Record prototype) {
      return DEFAULT_INSTANCE.toBuilder().U2(prototype);
    }

    /**
     * Every mutator calls Q2() before touching e and returns this for chaining; a new setter
     * should keep that order.
     */
    public static final class Builder extends
        jg.q_2.b_2<
            Record, Builder> implements
        RecordOrBuilder {
      // Construct using Record.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public long getStartTime() {
        return e.getStartTime();
      }

      public Builder setStartTime(long value) {
        Q2();
        e.setStartTime(value);
        return this;
      }

      public Builder clearStartTime() {
        Q2();
        e.clearStartTime();
        return this;
      }

      @Override
      public long getEndTime() {
        return e.getEndTime();
      }

      public Builder setEndTime(long value) {
        Q2();
        e.setEndTime(value);
        return this;
      }

      public Builder clearEndTime() {
        Q2();
        e.clearEndTime();
        return this;
      }

      @Override
      public long getUpdateTime() {
        return e.getUpdateTime();
      }

      public Builder setUpdateTime(long value) {
        Q2();
        e.setUpdateTime(value);
        return this;
      }

      public Builder clearUpdateTime() {
        Q2();
        e.clearUpdateTime();
        return this;
      }

      @Override
      public boolean getEnabled() {
        return e.getEnabled();
      }

      public Builder setEnabled(boolean value) {
        Q2();
        e.setEnabled(value);
        return this;
      }

      public Builder clearEnabled() {
        Q2();
        e.clearEnabled();
        return this;
      }

      @Override
      public long getUserId() {
        return e.getUserId();
      }

      public Builder setUserId(long value) {
        Q2();
        e.setUserId(value);
        return this;
      }

      public Builder clearUserId() {
        Q2();
        e.clearUserId();
        return this;
      }

      @Override
      public int getType() {
        return e.getType();
      }

      public Builder setType(int value) {
        Q2();
        e.setType(value);
        return this;
      }

      public Builder clearType() {
        Q2();
        e.clearType();
        return this;
      }

      @Override
      public java.util.List<Long>
      getValuesList() {
        // Callers get a read-only view, so the list can only be changed through the Builder's own
        // methods.
        return java.util.Collections.unmodifiableList(
            e.getValuesList());
      }

      @Override
      public int getValuesCount() {
        return e.getValuesCount();
      }

      @Override
      public long getValue(int index) {
        return e.getValue(index);
      }

      public Builder setValue(
          int index, long value) {
        Q2();
        e.setValue(index, value);
        return this;
      }

      public Builder addAllValues(
          Iterable<? extends Long> values) {
        Q2();
        e.addAllValues(values);
        return this;
      }

      public Builder addValues(long value) {
        Q2();
        e.addValues(value);
        return this;
      }

      public Builder clearValues() {
        Q2();
        e.clearValues();
        return this;
      }
    }

    // Runs the message operation selected by the base class.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object v2(
        l_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Record();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          values.t();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
          Record other = (Record) arg1;
          // Each scalar is passed with a flag saying whether it differs from its default; for
          // enabled the value itself serves as that flag.
          startTime = visitor.z(startTime != 0L, startTime,
              other.startTime != 0L, other.startTime);
          endTime = visitor.z(endTime != 0L, endTime,
              other.endTime != 0L, other.endTime);
          updateTime = visitor.z(updateTime != 0L, updateTime,
              other.updateTime != 0L, other.updateTime);
          enabled = visitor.j(enabled, enabled,
              other.enabled, other.enabled);
          userId = visitor.z(userId != 0L, userId,
              other.userId != 0L, other.userId);
          type = visitor.s(type != 0, type,
              other.type != 0, other.type);
          values = visitor.x(values, other.values);
          // bitField0 is combined only for this one visitor; for any other visitor it is left
          // unchanged.
          if (visitor == jg.q_2.k_2.a) {
            bitField0 |= other.bitField0;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          jg.h_2 input = (jg.h_2) arg0;
          jg.n_2 extensionRegistry = (jg.n_2) arg1;
          try {
            boolean done = false;
            while (!done) {
              // A tag is the field number shifted left by 3 plus the wire type: 8 to 48 are fields
              // 1 to 6 as varints, and 0 means the input has ended.
              int tag = input.X();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // An unknown tag is handed to input.g0; when that returns false, reading stops.
                  if (!input.g0(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  startTime = input.Z();
                  break;
                }
                case 16: {

                  endTime = input.Z();
                  break;
                }
                case 24: {

                  updateTime = input.Z();
                  break;
                }
                case 32: {

                  enabled = input.s();
                  break;
                }
                case 40: {

                  userId = input.Z();
                  break;
                }
                case 48: {

                  type = input.Y();
                  break;
                }
                // Field 7 arrives either as one value per tag 56 or as a length-prefixed run under
                // tag 58 (7 << 3 | 2). Both forms append to the same list, so mixed input keeps
                // arrival order.
                case 56: {
                  if (!values.R0()) {
                    values = jg.q_2.S2(values);
                  }
                  values.p1(input.Z());
                  break;
                }
                case 58: {
                  // Packed encoding of field 7
                  int length = input.r(input.M());
                  // The copy is skipped when input.g() is already 0, the same test that ends the
                  // loop below, so a run that adds nothing copies nothing.
                  if (!values.R0() && input.g() > 0) {
                    values = jg.q_2.S2(values);
                  }
                  while (input.g() > 0) {
                    values.p1(input.Z());
                  }
                  // input.q gets back the value saved from input.r once the run has been read.
                  input.q(length);
                  break;
                }
              }
            }
          } catch (jg.t_2 e) {
            // Parse errors leave this method as an unchecked RuntimeException; an IOException is
            // first wrapped in jg.t_2 with its message.
            throw new RuntimeException(e.j(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new jg.t_2(
                    e.getMessage()).j(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return and falls through to here, so a finished parse returns
        // DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: PARSER is volatile, so a thread that sees it non-null also
          // sees it fully built, and only one thread creates it.
          if (PARSER == null) {
            synchronized (Record.class) {
              if (PARSER == null) {
                PARSER = new jg.q_2.c_2<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Any operation not handled above is rejected.
      throw new UnsupportedOperationException();
    }


    private static final Record DEFAULT_INSTANCE;

    static {
      // Built once when the class loads; getDefaultInstance, newBuilder and every parse method
      // start from this instance.
      DEFAULT_INSTANCE = new Record();
      DEFAULT_INSTANCE.J2();
    }

    public static Record getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile jg.g0_2<Record> PARSER;

    public static com.google.protobuf.Parser<Record> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
