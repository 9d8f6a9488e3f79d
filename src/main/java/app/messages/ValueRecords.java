package app.messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder for the ValueMessage type; it has no state of its own.
 */
public final class ValueRecords {

  /**
   * The body is empty, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      jg.n_2 registry) {
  }

  public interface ValueMessageOrBuilder extends
      jg.c0_2 {

    int getType();

    String getData();

    jg.g_2
        getDataBytes();
  }

  /**
   * Message with an int field 1 and a string field 2. A field at its default, 0 or the empty
   * string, is neither written nor counted, so an all-default message serializes to zero bytes.
   */
  public static final class ValueMessage extends
      jg.q_2<
          ValueMessage, ValueMessage.ValueMessageBuilder> implements
      ValueMessageOrBuilder {
    public ValueMessage() {
      // Starts as the empty string so the isEmpty checks never see null.
      data_ = "";
    }
    public static final int TYPE_FIELD_NUMBER = 1;
    public int type_;

    public int getType() {
      return type_;
    }

    public final void setType(int value) {
      
      type_ = value;
    }

    public final void clearType() {
      
      type_ = 0;
    }

    public static final int DATA_FIELD_NUMBER = 2;
    public String data_;

    public String getData() {
      return data_;
    }

    public jg.g_2
        getDataBytes() {
      return jg.g_2.A(data_);
    }

    public final void setData(
        String value) {
      // Throws NullPointerException on null before data_ changes, so data_ never becomes null.
      value.getClass();
  
      data_ = value;
    }

    public final void clearData() {
      
      // Resets to the default instance's data, the empty string set in its constructor.
      data_ = getDefaultInstance().getData();
    }

    public final void setDataBytes(
        jg.g_2 value) {
      // Same null rejection as setData, done before data_ changes.
      value.getClass();
      jg.a_2.T(value);
      data_ = value.m0();
    }

    /**
     * Each condition here must match the one in getSerializedSize, or the reported size differs
     * from the bytes written.
     */
    @Override
    public void F0(jg.i_2 output) throws IOException {
      if (type_ != 0) {
        output.O0(1, type_);
      }
      if (!data_.isEmpty()) {
        output.o1(2, getData());
      }
    }

    @Override
    public int getSerializedSize() {
      // A value other than -1 in f is a size from an earlier call; the computed result is stored
      // back into f.
      int size = f;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (type_ != 0) {
        size += jg.i_2.C(1, type_);
      }
      if (!data_.isEmpty()) {
        size += jg.i_2.Z(2, getData());
      }
      f = size;
      return size;
    }

    public static ValueMessage parseFrom(
        jg.g_2 data)
        throws jg.t_2 {
      return jg.q_2.b3(DEFAULT_INSTANCE, data);
    }
    public static ValueMessage parseFrom(
        jg.g_2 data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.c3(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ValueMessage parseFrom(byte[] data)
        throws jg.t_2 {
      return jg.q_2.f3(DEFAULT_INSTANCE, data);
    }
    public static ValueMessage parseFrom(
        byte[] data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.g3(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ValueMessage parseFrom(InputStream input)
        throws IOException {
      return jg.q_2.X2(DEFAULT_INSTANCE, input);
    }
    public static ValueMessage parseFrom(
        InputStream input,
        jg.n_2 extensionRegistry)
        throws IOException {
      return jg.q_2.Y2(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ValueMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return jg.q_2.Z2(DEFAULT_INSTANCE, input);
    }
    public static ValueMessage parseDelimitedFrom(
        InputStream input,
        jg.n_2 extensionRegistry)
        throws IOException {
      return jg.q_2.a3(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ValueMessage parseFrom(
        jg.h_2 input)
        throws IOException {
      return jg.q_2.d3(DEFAULT_INSTANCE, input);
    }
    public static ValueMessage parseFrom(
        jg.h_2 input,
        jg.n_2 extensionRegistry)
        throws IOException {
      return jg.q_2.e3(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Every builder starts from the shared DEFAULT_INSTANCE.
     */
    public static ValueMessageBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static ValueMessageBuilder newBuilderFrom(ValueMessage prototype) {
      return DEFAULT_INSTANCE.toBuilder().U2(prototype);
    }

    public static final class ValueMessageBuilder extends
        jg.q_2.b_2<
          ValueMessage, ValueMessageBuilder> implements
        ValueMessageOrBuilder {
      public ValueMessageBuilder() {
        super(DEFAULT_INSTANCE);
      }

      public int getType() {
        return e.getType();
      }

      public ValueMessageBuilder setType(int value) {
        Q2();
        ValueMessage.builderSetType(e, value);
        return this;
      }

      public ValueMessageBuilder clearType() {
        Q2();
        ValueMessage.builderClearType(e);
        return this;
      }

      public String getData() {
        return e.getData();
      }

      public jg.g_2
          getDataBytes() {
        return e.getDataBytes();
      }

      public ValueMessageBuilder setData(
          String value) {
        Q2();
        ValueMessage.builderSetData(e, value);
        return this;
      }

      public ValueMessageBuilder clearData() {
        Q2();
        ValueMessage.builderClearData(e);
        return this;
      }

      public ValueMessageBuilder setDataBytes(
          jg.g_2 value) {
        Q2();
        ValueMessage.builderSetDataBytes(e, value);
        return this;
      }
    }
    @Override
    public final Object v2(
        jg.q_2.l_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ValueMessage();
        }
        case NEW_BUILDER: {
          return new ValueMessageBuilder();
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
          ValueMessage other = (ValueMessage) arg1;
          // Each field passes whether it differs from its default on either side, along with both
          // values.
          type_ = visitor.s(type_ != 0, type_,
              other.type_ != 0, other.type_);
          data_ = visitor.t(!data_.isEmpty(), data_,
              !other.data_.isEmpty(), other.data_);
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
                // A tag value of 0 ends the loop.
                case 0:
                  done = true;
                  break;
                // A tag is the field number times 8 plus a wire type: 8 = 1 × 8 + 0 for type_, and
                // 18 = 2 × 8 + 2 for data_.
                case 8: {
                  type_ = input.D();
                  break;
                }
                case 18: {
                  data_ = input.W();
                  break;
                }
                // Any other tag goes to g0. A false result stops reading and keeps the fields read
                // so far.
                default: {
                  if (!input.g0(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (jg.t_2 e) {
              // Failures leave as a RuntimeException. An IOException is first wrapped as a jg.t_2
              // carrying its message.
              throw new RuntimeException(e.j(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new jg.t_2(
                      e.getMessage()).j(this));
            }
          }
        }
        // MERGE_FROM_STREAM has no return after its loop and falls into this case, so it returns
        // DEFAULT_INSTANCE too.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The second read under the lock stops racing threads from each building a parser.
          jg.g0_2<ValueMessage> parser = PARSER;
          if (parser == null) {
            synchronized (ValueMessage.class) {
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
      throw new UnsupportedOperationException();
    }

    public static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
    static {
      DEFAULT_INSTANCE.J2();
    }

    public static ValueMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static ValueMessage defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile, so a parser published by one thread is seen fully built by threads reading it
     * without the lock.
     */
    public static volatile jg.g0_2<ValueMessage> PARSER;

    public static com.google.protobuf.Parser<ValueMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    // Static accessors used by the builder
    public static void builderSetType(ValueMessage message, int value) {
      message.setType(value);
    }
    public static void builderClearType(ValueMessage message) {
      message.clearType();
    }
    public static void builderSetData(ValueMessage message, String value) {
      message.setData(value);
    }
    public static void builderClearData(ValueMessage message) {
      message.clearData();
    }
    public static void builderSetDataBytes(ValueMessage message, jg.g_2 value) {
      message.setDataBytes(value);
    }
  }
}
