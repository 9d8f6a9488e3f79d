package app.messages;

import java.io.IOException;

/**
 * Holds the SessionPayload and SessionInfo message types, each with a Builder and a read-only view
 * interface.
 */
public final class SessionMessages2 {

  /**
   * Declares no extensions, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      jg.n_2 registry) {
  }

  /**
   * Message with an int type (field 1) and a byte-string data (field 2). A field equal to its
   * default (0 or empty) is left out on write, so it reads back the same as one never set.
   */
  public  static final class SessionPayload extends
      jg.q_2<
          SessionPayload, SessionPayload.Builder> implements
      SessionPayloadOrBuilder {
    public SessionPayload() {
      // Starts data_ at jg.g_2.h so it is never null; F0 and getSerializedSize call
      // data_.isEmpty() without a null check.
      data_ = jg.g_2.h;
    }
    public static final int TYPE_FIELD_NUMBER = 1;
    public int type_;
    /**
     * @return The type.
     */
    @Override
    public int getType() {
      return type_;
    }
    /**
     * @param value The type to set.
     */
    public final void setType(int value) {

      type_ = value;
    }
    public final void clearType() {

      type_ = 0;
    }

    public static final int DATA_FIELD_NUMBER = 2;
    public jg.g_2 data_;
    /**
     * @return The data.
     */
    @Override
    public jg.g_2 getData() {
      return data_;
    }
    /**
     * @param value The data to set.
     */
    public final void setData(jg.g_2 value) {
      // Throws NullPointerException on null before assigning, so data_ stays non-null.
      value.getClass();

      data_ = value;
    }
    public final void clearData() {

      // Resets to the default instance's value, which is the jg.g_2.h set by the constructor.
      data_ = getDefaultInstance().getData();
    }

    // Static access helpers used by the builder.
    public static void clearData(SessionPayload instance) {
      instance.clearData();
    }

    public static void clearType(SessionPayload instance) {
      instance.clearType();
    }

    public static void setData(SessionPayload instance, jg.g_2 value) {
      instance.setData(value);
    }

    public static void setType(SessionPayload instance, int value) {
      instance.setType(value);
    }

    @Override
    public void F0(jg.i_2 output) throws IOException {
      if (type_ != 0) {
        output.O0(1, type_);
      }
      if (!data_.isEmpty()) {
        output.A0(2, data_);
      }
    }

    @Override
    public int getSerializedSize() {
      // The fields are recounted only while f is -1; once f holds a size, that value comes back as
      // is.
      int size = f;
      if (size != -1) {
        return size;
      }
      size = 0;
      // Same conditions as F0: a zero type and an empty data add no bytes.
      if (type_ != 0) {
        size += jg.i_2.C(1, type_);
      }
      if (!data_.isEmpty()) {
        size += jg.i_2.o(2, data_);
      }
      f = size;
      return size;
    }

    public static SessionPayload parseFrom(
        jg.g_2 data)
        throws jg.t_2 {
      return jg.q_2.b3(
          DEFAULT_INSTANCE, data);
    }
    public static SessionPayload parseFrom(
        jg.g_2 data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.c3(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionPayload parseFrom(byte[] data)
        throws jg.t_2 {
      return jg.q_2.f3(
          DEFAULT_INSTANCE, data);
    }
    public static SessionPayload parseFrom(
        byte[] data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.g3(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionPayload parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return jg.q_2.X2(
          DEFAULT_INSTANCE, input);
    }
    public static SessionPayload parseFrom(
        java.io.InputStream input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.Y2(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SessionPayload parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return jg.q_2.Z2(DEFAULT_INSTANCE, input);
    }

    public static SessionPayload parseDelimitedFrom(
        java.io.InputStream input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.a3(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionPayload parseFrom(
        jg.h_2 input)
        throws java.io.IOException {
      return jg.q_2.d3(DEFAULT_INSTANCE, input);
    }
    public static SessionPayload parseFrom(
        jg.h_2 input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.e3(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Every builder starts from DEFAULT_INSTANCE; newBuilder(prototype) then passes the
      // prototype to U2.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SessionPayload prototype) {
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).U2(prototype);
    }

    public static final class Builder extends
        jg.q_2.b_2<
            SessionPayload, Builder> implements
        SessionPayloadOrBuilder {
      /**
       * The argument is never read; the call just delegates to Builder().
       */
      public Builder(ReservedThree2 unused) {
        this();
      }

      public Builder() {
        super(SessionPayload.builderDefaultInstance());
      }


      /**
       * @return The type.
       */
      @Override
      public int getType() {
        return e.getType();
      }
      /**
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(int value) {
        // Q2() runs before every change to e in this builder; new setters should keep that order.
        Q2();
        SessionPayload.setType(e, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearType() {
        Q2();
        SessionPayload.clearType(e);
        return this;
      }

      /**
       * @return The data.
       */
      @Override
      public jg.g_2 getData() {
        return e.getData();
      }
      /**
       * @param value The data to set.
       * @return This builder for chaining.
       */
      public Builder setData(jg.g_2 value) {
        Q2();
        SessionPayload.setData(e, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearData() {
        Q2();
        SessionPayload.clearData(e);
        return this;
      }

    }
    @Override
    public final Object v2(
        jg.q_2.l_2 method,
        Object arg0, Object arg1) {
      boolean done = false;
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SessionPayload();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          // null selects the one-argument constructor, which ignores it.
          return new Builder(null);
        }
        case VISIT: {
          jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
          SessionPayload other = (SessionPayload) arg1;
          // Type counts as present when non-zero, matching what F0 writes.
          type_ = visitor.s(type_ != 0, type_, other.type_ != 0, other.type_);
          jg.g_2 empty = jg.g_2.h;
          // Data counts as present whenever it is a different object from jg.g_2.h.
          data_ = visitor.q(data_ != empty, data_, other.data_ != empty, other.data_);
          jg.q_2.k_2 mergeFromVisitor = jg.q_2.k_2.a;
          return this;
        }
        case MERGE_FROM_STREAM: {
          jg.h_2 input = (jg.h_2) arg0;
          jg.n_2 extensionRegistry = (jg.n_2) arg1;
          while (!done) {
            try {
              // Tags are the field number shifted left three bits plus the wire type: 8 is field 1
              // as a varint (1 << 3 | 0), and 18 is field 2 length-delimited (2 << 3 | 2). A tag
              // of 0 ends the loop.
              int tag = input.X();
              if (tag != 0) {
                if (tag == 8) {
                  // If a field appears more than once in the input, the later value overwrites the
                  // earlier one.
                  type_ = input.D();
                  continue;
                }
                if (tag == 18) {
                  data_ = input.v();
                  continue;
                }
                // Skip unknown fields; stop at end of group.
                if (input.g0(tag)) {
                  continue;
                }
              }
              // Reached on tag 0 or when g0 returns false. Either way reading stops, and fields
              // already read stay set.
              done = true;
            } catch (jg.t_2 e) {
              // Parse failures leave v2 as an unchecked RuntimeException around the result of
              // j(this).
              throw new RuntimeException(e.j(this));
            } catch (IOException e) {
              // Plain I/O failures are first turned into a jg.t_2 with the same message, so both
              // paths wrap the same exception type.
              throw new RuntimeException(new jg.t_2(e.getMessage()).j(this));
            }
          }
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking. PARSER is volatile, so a parser stored by one thread is seen
          // fully built by others. The second read inside the lock keeps two threads from each
          // storing one.
          jg.g0_2<SessionPayload> parser = PARSER;
          if (parser == null) {
            synchronized (SessionPayload.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new jg.q_2.c_2<
                        SessionPayload>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      }
      throw new UnsupportedOperationException();
    }


    public static final SessionPayload DEFAULT_INSTANCE;
    static {
      // Created during class initialization, before any static method can return it; J2() is
      // called on it once here.
      DEFAULT_INSTANCE = new SessionPayload();
      DEFAULT_INSTANCE.J2();
    }
    public static SessionPayload getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static SessionPayload builderDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    /**
     * Stays null until the first GET_PARSER request.
     */
    public static volatile jg.g0_2<SessionPayload> PARSER;

    public static com.google.protobuf.Parser<SessionPayload> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view implemented by both SessionPayload and its Builder.
   */
  public interface SessionPayloadOrBuilder extends
      jg.c0_2 {

    /**
     * @return The type.
     */
    int getType();

    /**
     * @return The data.
     */
    jg.g_2 getData();
  }

  /**
   * Message with an int64 updatedAt (field 1) and a string label (field 2). A zero updatedAt and
   * an empty label are not written.
   */
  public  static final class SessionInfo extends
      jg.q_2<
          SessionInfo, SessionInfo.Builder> implements
      SessionInfoOrBuilder {
    public SessionInfo() {
      // label_ starts as "" so the isEmpty() checks in F0 and getSerializedSize never meet null.
      label_ = "";
    }
    public static final int UPDATED_AT_FIELD_NUMBER = 1;
    public long updatedAt_;
    /**
     * @return The updatedAt.
     */
    @Override
    public long getUpdatedAt() {
      return updatedAt_;
    }
    /**
     * @param value The updatedAt to set.
     */
    public final void setUpdatedAt(long value) {

      updatedAt_ = value;
    }
    public final void clearUpdatedAt() {

      updatedAt_ = 0L;
    }

    public static final int LABEL_FIELD_NUMBER = 2;
    public String label_;
    /**
     * @return The label.
     */
    @Override
    public String getLabel() {
      return label_;
    }
    /**
     * @return The bytes for label.
     */
    @Override
    public jg.g_2
        getLabelBytes() {
      // Builds a new jg.g_2 from label_ on every call; nothing is cached.
      return jg.g_2.A(label_);
    }
    /**
     * @param value The label to set.
     */
    public final void setLabel(
        String value) {
      // null is rejected with NullPointerException before label_ changes.
      value.getClass();

      label_ = value;
    }
    public final void clearLabel() {

      label_ = getDefaultInstance().getLabel();
    }
    /**
     * @param value The bytes for label to set.
     */
    public final void setLabelBytes(
        jg.g_2 value) {
      // Null is rejected before jg.a_2.T sees the value; label_ changes only if that call returns
      // normally.
      value.getClass();
      jg.a_2.T(value);

      label_ = value.m0();
    }

    // Static access helpers used by the builder.
    public static void clearLabel(SessionInfo instance) {
      instance.clearLabel();
    }

    public static void clearUpdatedAt(SessionInfo instance) {
      instance.clearUpdatedAt();
    }

    public static void setLabel(SessionInfo instance, String value) {
      instance.setLabel(value);
    }

    public static void setLabelBytes(SessionInfo instance, jg.g_2 value) {
      instance.setLabelBytes(value);
    }

    public static void setUpdatedAt(SessionInfo instance, long value) {
      instance.setUpdatedAt(value);
    }

    @Override
    public void F0(jg.i_2 output) throws IOException {
      // Ascending field order. These skip conditions must stay identical to the ones in
      // getSerializedSize.
      if (updatedAt_ != 0L) {
        output.t1(1, updatedAt_);
      }
      if (!label_.isEmpty()) {
        output.o1(2, getLabel());
      }
    }

    @Override
    public int getSerializedSize() {
      // As in SessionPayload, the fields are recounted only while f is -1.
      int size = f;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (updatedAt_ != 0L) {
        size += jg.i_2.e0(1, updatedAt_);
      }
      if (!label_.isEmpty()) {
        size += jg.i_2.Z(2, getLabel());
      }
      f = size;
      return size;
    }

    public static SessionInfo parseFrom(
        jg.g_2 data)
        throws jg.t_2 {
      return jg.q_2.b3(
          DEFAULT_INSTANCE, data);
    }
    public static SessionInfo parseFrom(
        jg.g_2 data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.c3(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionInfo parseFrom(byte[] data)
        throws jg.t_2 {
      return jg.q_2.f3(
          DEFAULT_INSTANCE, data);
    }
    public static SessionInfo parseFrom(
        byte[] data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.g3(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return jg.q_2.X2(
          DEFAULT_INSTANCE, input);
    }
    public static SessionInfo parseFrom(
        java.io.InputStream input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.Y2(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SessionInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return jg.q_2.Z2(DEFAULT_INSTANCE, input);
    }

    public static SessionInfo parseDelimitedFrom(
        java.io.InputStream input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.a3(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionInfo parseFrom(
        jg.h_2 input)
        throws java.io.IOException {
      return jg.q_2.d3(DEFAULT_INSTANCE, input);
    }
    public static SessionInfo parseFrom(
        jg.h_2 input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.e3(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SessionInfo prototype) {
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).U2(prototype);
    }

    public static final class Builder extends
        jg.q_2.b_2<
            SessionInfo, Builder> implements
        SessionInfoOrBuilder {
      /**
       * The argument is never read; v2 calls new Builder(null) to reach this overload.
       */
      public Builder(ReservedThree unused) {
        this();
      }

      public Builder() {
        super(SessionInfo.builderDefaultInstance());
      }


      /**
       * @return The updatedAt.
       */
      @Override
      public long getUpdatedAt() {
        return e.getUpdatedAt();
      }
      /**
       * @param value The updatedAt to set.
       * @return This builder for chaining.
       */
      public Builder setUpdatedAt(long value) {
        Q2();
        SessionInfo.setUpdatedAt(e, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearUpdatedAt() {
        Q2();
        SessionInfo.clearUpdatedAt(e);
        return this;
      }

      /**
       * @return The label.
       */
      @Override
      public String getLabel() {
        return e.getLabel();
      }
      /**
       * @return The bytes for label.
       */
      @Override
      public jg.g_2
          getLabelBytes() {
        return e.getLabelBytes();
      }
      /**
       * @param value The label to set.
       * @return This builder for chaining.
       */
      public Builder setLabel(
          String value) {
        Q2();
        SessionInfo.setLabel(e, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearLabel() {
        Q2();
        SessionInfo.clearLabel(e);
        return this;
      }
      /**
       * @param value The bytes for label to set.
       * @return This builder for chaining.
       */
      public Builder setLabelBytes(
          jg.g_2 value) {
        Q2();
        SessionInfo.setLabelBytes(e, value);
        return this;
      }

    }
    @Override
    public final Object v2(
        jg.q_2.l_2 method,
        Object arg0, Object arg1) {
      boolean done = false;
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SessionInfo();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder(null);
        }
        case VISIT: {
          jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
          SessionInfo other = (SessionInfo) arg1;
          // A zero updatedAt and an empty label count as absent, matching what F0 leaves out.
          updatedAt_ = visitor.z(updatedAt_ != 0L, updatedAt_, other.updatedAt_ != 0L, other.updatedAt_);
          label_ = visitor.t(!label_.isEmpty(), label_, !other.label_.isEmpty(), other.label_);
          jg.q_2.k_2 mergeFromVisitor = jg.q_2.k_2.a;
          return this;
        }
        case MERGE_FROM_STREAM: {
          jg.h_2 input = (jg.h_2) arg0;
          jg.n_2 extensionRegistry = (jg.n_2) arg1;
          while (!done) {
            try {
              // 8 is field 1 as a varint (1 << 3 | 0); 18 is field 2 length-delimited (2 << 3 |
              // 2).
              int tag = input.X();
              if (tag != 0) {
                if (tag == 8) {
                  updatedAt_ = input.Z();
                  continue;
                }
                if (tag == 18) {
                  // A later occurrence of either field replaces the earlier one.
                  label_ = input.W();
                  continue;
                }
                // Skip unknown fields; stop at end of group.
                if (input.g0(tag)) {
                  continue;
                }
              }
              done = true;
            } catch (jg.t_2 e) {
              throw new RuntimeException(e.j(this));
            } catch (IOException e) {
              throw new RuntimeException(new jg.t_2(e.getMessage()).j(this));
            }
          }
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same lazy, double-checked creation as SessionPayload, locked on SessionInfo.class.
          jg.g0_2<SessionInfo> parser = PARSER;
          if (parser == null) {
            synchronized (SessionInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new jg.q_2.c_2<
                        SessionInfo>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      }
      throw new UnsupportedOperationException();
    }


    public static final SessionInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SessionInfo();
      DEFAULT_INSTANCE.J2();
    }
    public static SessionInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static SessionInfo builderDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static volatile jg.g0_2<SessionInfo> PARSER;

    public static com.google.protobuf.Parser<SessionInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by SessionInfo and its Builder; exposes label both as a String and as
   * bytes.
   */
  public interface SessionInfoOrBuilder extends
      jg.c0_2 {

    /**
     * @return The updatedAt.
     */
    long getUpdatedAt();

    /**
     * @return The label.
     */
    String getLabel();
    /**
     * @return The bytes for label.
     */
    jg.g_2
        getLabelBytes();
  }

}
