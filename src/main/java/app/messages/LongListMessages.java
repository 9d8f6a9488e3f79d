package app.messages;

import java.io.IOException;

/**
 * Outer holder for the LongList message type and its read-only view interface.
 */
public final class LongListMessages {
  /**
   * Leaves the registry unchanged; this file declares no extensions.
   */
  public static void registerAllExtensions(
      jg.n_2 registry) {
  }

  /**
   * Message with one repeated long field, number 1. Writing always uses one tag per element, while
   * parsing accepts both the one-per-element and the packed form.
   */
  public  static final class LongList extends
      jg.q_2<
          LongList, LongList.LongListBuilder> implements
      LongListOrBuilder {
    public static final int VALUES_FIELD_NUMBER = 1;
    /**
     * Starts as the list returned by A2(). Every mutator below passes through
     * ensureValuesIsMutable before writing to it.
     */
    public jg.s_2.h_2 values_ = A2();

    @Override
    public java.util.List<java.lang.Long>
        getValuesList() {
      // Returns the backing list itself, not a copy. The builder wraps it before handing it out.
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
     * Runs before every write. When R0 reports false, values_ is replaced by S2's result built
     * from the current list, so n, p1 and S never write into the list that failed the check.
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
     * Assigns a new list rather than emptying the old one. A list obtained earlier from
     * getValuesList is not modified by this call.
     */
    public final void clearValues() {
      values_ = A2();
    }

    /**
     * Static entry points the builder uses to change its wrapped message.
     */
    public static void setValueTo(LongList message, int index, long value) {
      message.setValue(index, value);
    }

    public static void addValueTo(LongList message, long value) {
      message.addValue(value);
    }

    public static void addAllValuesTo(
        LongList message, java.lang.Iterable<? extends java.lang.Long> values) {
      message.addAllValues(values);
    }

    public static void clearValuesTo(LongList message) {
      message.clearValues();
    }

    @Override
    public void F0(jg.i_2 output) throws IOException {
      // Called for its side effect of filling the cached size in this.f before any bytes are
      // written; the returned value is unused.
      getSerializedSize();
      // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), so each element costs one tag byte. An
      // empty list writes nothing.
      for (int index = 0; index < values_.size(); index++) {
        output.t1(1, values_.getLong(index));
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 marks the size as not yet computed; any other value is returned as is.
      int size = this.f;
      if (size != -1) {
        return size;
      }
      int dataSize = 0;
      for (int index = 0; index < values_.size(); index++) {
        dataSize += jg.i_2.f0(values_.getLong(index));
      }
      // Values are written unpacked, one tag byte per element.
      size = 0 + dataSize + getValuesList().size() * 1;
      // Example: three elements give dataSize plus 3 tag bytes.
      this.f = size;
      return size;
    }

    public static app.messages.LongListMessages.LongList parseFrom(
        jg.h_2 input)
        throws java.io.IOException {
      // Every parse overload uses DEFAULT_INSTANCE as the prototype for the result.
      return jg.q_2.d3(DEFAULT_INSTANCE, input);
    }
    public static app.messages.LongListMessages.LongList parseFrom(
        jg.h_2 input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static app.messages.LongListMessages.LongList parseFrom(byte[] data)
        throws jg.t_2 {
      return jg.q_2.f3(DEFAULT_INSTANCE, data);
    }
    public static app.messages.LongListMessages.LongList parseFrom(
        byte[] data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static app.messages.LongListMessages.LongList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return jg.q_2.X2(
          DEFAULT_INSTANCE, input);
    }
    public static app.messages.LongListMessages.LongList parseFrom(
        java.io.InputStream input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.Y2(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static app.messages.LongListMessages.LongList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return jg.q_2.Z2(
          DEFAULT_INSTANCE, input);
    }
    public static app.messages.LongListMessages.LongList parseDelimitedFrom(
        java.io.InputStream input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.a3(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static app.messages.LongListMessages.LongList parseFrom(
        jg.g_2 input)
        throws jg.t_2 {
      return jg.q_2.b3(DEFAULT_INSTANCE, input);
    }
    public static app.messages.LongListMessages.LongList parseFrom(
        jg.g_2 input,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.c3(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.google.protobuf.Parser<LongList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * A builder starts from the empty default instance.
     */
    public static LongListBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static LongListBuilder newBuilderFrom(app.messages.LongListMessages.LongList prototype) {
      return (LongListBuilder)

          DEFAULT_INSTANCE.toBuilder().U2(prototype);
    }

    public static final class LongListBuilder extends
        jg.q_2.b_2<
          app.messages.LongListMessages.LongList, LongListBuilder> implements
        LongListOrBuilder {
      // Construct using app.messages.LongListMessages.LongList.newBuilder()
      public LongListBuilder() {
        super(DEFAULT_INSTANCE);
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
      public LongListBuilder setValue(
          int index, long value) {
        Q2();
        LongList.setValueTo(e, index, value);
        return this;
      }

      public LongListBuilder addValue(long value) {
        Q2();
        LongList.addValueTo(e, value);
        return this;
      }

      public LongListBuilder addAllValues(
          java.lang.Iterable<? extends java.lang.Long> values) {
        Q2();
        LongList.addAllValuesTo(
            e, values);
        return this;
      }

      public LongListBuilder clearValues() {
        Q2();
        LongList.clearValuesTo(e);
        return this;
      }
    }
    @java.lang.Override
    public final java.lang.Object v2(
        jg.q_2.l_2 method,
        java.lang.Object arg0, java.lang.Object arg1) {
      // NEW_MUTABLE_INSTANCE, NEW_BUILDER, VISIT, MAKE_IMMUTABLE and GET_PARSER return from inside
      // the switch. GET_DEFAULT_INSTANCE and MERGE_FROM_STREAM break and return DEFAULT_INSTANCE
      // at the end; unknown methods throw.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LongList();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          values_.t();
          return null;
        }
        case NEW_BUILDER: {
          return new LongListBuilder();
        }
        case VISIT: {
          // Only values_ takes part in the visit; the result of x replaces the list.
          jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
          LongList other = (LongList) arg1;
          values_ = visitor.x(values_, other.values_);
          jg.q_2.k_2 mergeFromVisitor = jg.q_2.k_2.a;
          return this;
        }
        case MERGE_FROM_STREAM: {
          jg.h_2 input = (jg.h_2) arg0;
          jg.n_2 extensionRegistry = (jg.n_2) arg1;
          boolean done = false;
          // Reads tags until tag 0 or until g0 reports false for an unrecognised tag.
          while (!done) {
            try {
              int tag = input.X();
              switch (tag) {
                // No field number is 0, so tag 0 ends the loop.
                case 0:
                  done = true;
                  break;
                // Field 1, one element per tag; the list is replaced first if R0 reports false.
                case 8: {
                  if (!values_.R0()) {
                    values_ = jg.q_2.S2(values_);
                  }
                  values_.p1(input.Z());
                  break;
                }
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2).
                case 10: {
                  // Packed form: read elements up to the length-delimited limit.
                  int oldLimit = input.r(input.M());
                  // An empty packed run leaves values_ as it was.
                  if (!values_.R0() && input.g() > 0) {
                    values_ = jg.q_2.S2(values_);
                  }
                  while (input.g() > 0) {
                    values_.p1(input.Z());
                  }
                  // Passes back what r returned. r and q must stay paired, or fields after this
                  // run are read under the wrong bound.
                  input.q(oldLimit);
                  break;
                }
                default: {
                  // Unknown tags go to g0, and parsing continues while it reports true.
                  if (!input.g0(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (jg.t_2 e) {
              // Checked exceptions cannot leave v2, so both kinds are wrapped. For an IOException
              // only its message is carried into the new jg.t_2; the original exception is not
              // attached.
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
          // Double-checked locking: the volatile read avoids the lock once PARSER is set, and the
          // second read under the lock ensures at most one parser is created.
          jg.g0_2<app.messages.LongListMessages.LongList> parser = PARSER;
          if (parser == null) {
            synchronized (app.messages.LongListMessages.LongList.class) {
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
    public static final app.messages.LongListMessages.LongList DEFAULT_INSTANCE = new LongList();
    static {
      DEFAULT_INSTANCE.J2();
    }

    public static app.messages.LongListMessages.LongList defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }

    public static app.messages.LongListMessages.LongList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so a parser set under the lock is visible to threads that read it without locking.
     */
    public static volatile jg.g0_2<LongList> PARSER;

  }

  /**
   * Read-only view shared by the message and its builder.
   */
  public interface LongListOrBuilder extends
      jg.c0_2 {

    java.util.List<java.lang.Long> getValuesList();

    int getValuesCount();

    long getValues(int index);
  }
}
