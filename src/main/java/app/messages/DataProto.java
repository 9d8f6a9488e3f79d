package app.messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder for the DataMessage type; it has no extensions, so registerAllExtensions leaves the
 * registry untouched.
 */
public final class DataProto {
  public static void registerAllExtensions(
      jg.n_2 registry) {
  }

  /**
   * Read side of DataMessage, shared by the message and its Builder so either can be passed where
   * only reading is needed.
   */
  public interface DataMessageOrBuilder extends
      jg.c0_2 {

    /**
     * <code>string data = 1;</code>
     * @return The data.
     */
    String getData();
    /**
     * <code>string data = 1;</code>
     * @return The bytes for data.
     */
    jg.g_2
        getDataBytes();
  }
  public static final class DataMessage extends
      jg.q_2<
          DataMessage, DataMessage.Builder> implements
      DataMessageOrBuilder {
    /**
     * New instances start with an empty string, never null, because the writer, the size count and
     * VISIT all call data_.isEmpty() without a null check.
     */
    public DataMessage() {
      data_ = "";
    }
    public static final int DATA_FIELD_NUMBER = 1;
    public String data_;
    /**
     * <code>string data = 1;</code>
     * @return The data.
     */
    @Override
    public String getData() {
      return data_;
    }
    /**
     * <code>string data = 1;</code>
     * @return The bytes for data.
     */
    @Override
    public jg.g_2
        getDataBytes() {
      return jg.g_2.A(data_);
    }
    /**
     * <code>string data = 1;</code>
     * @param value The data to set.
     */
    public final void setData(
        String value) {
      // Throws NullPointerException on null before data_ changes, so data_ stays non-null.
      value.getClass();

      data_ = value;
    }
    /**
     * <code>string data = 1;</code>
     */
    public final void clearData() {

      // Resets to the default instance's value, which is the one set by the constructor.
      data_ = getDefaultInstance().getData();
    }
    /**
     * <code>string data = 1;</code>
     * @param value The bytes for data to set.
     */
    public final void setDataBytes(
        jg.g_2 value) {
      // Null is rejected here, before T or m0 run.
      value.getClass();
      jg.a_2.T(value);
      data_ = value.m0();
    }

    public static void clearData(DataMessage message) {
      message.clearData();
    }

    public static void setData(DataMessage message, String value) {
      message.setData(value);
    }

    public static void setDataBytes(DataMessage message, jg.g_2 value) {
      message.setDataBytes(value);
    }

    public static DataMessage getDefaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The empty default is not written at all. Parsing such output leaves data_ at its default, so
     * the round trip still holds.
     */
    @Override
    public void F0(jg.i_2 output) throws IOException {
      if (!data_.isEmpty()) {
        output.o1(1, getData());
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 marks a size not yet computed; any other value stored in f is returned without
      // recounting.
      int size = f;
      if (size != -1) {
        return size;
      }
      size = 0;
      // Must use the same condition as F0, or the counted size will disagree with the bytes
      // written.
      if (!data_.isEmpty()) {
        size += jg.i_2.Z(1, getData());
      }
      f = size;
      return size;
    }

    /**
     * Every parseFrom overload starts from DEFAULT_INSTANCE. Byte-array and g_2 inputs declare
     * only jg.t_2; stream inputs declare IOException.
     */
    public static DataMessage parseFrom(
        jg.g_2 data)
        throws jg.t_2 {
      return jg.q_2.b3(DEFAULT_INSTANCE, data);
    }
    public static DataMessage parseFrom(
        jg.g_2 data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.c3(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DataMessage parseFrom(byte[] data)
        throws jg.t_2 {
      return jg.q_2.f3(DEFAULT_INSTANCE, data);
    }
    public static DataMessage parseFrom(
        byte[] data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DataMessage parseFrom(InputStream input) throws IOException {
      return jg.q_2.X2(DEFAULT_INSTANCE, input);
    }
    public static DataMessage parseFrom(
        InputStream input,
        jg.n_2 extensionRegistry)
        throws IOException {
      return jg.q_2.Y2(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DataMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return jg.q_2.Z2(DEFAULT_INSTANCE, input);
    }
    public static DataMessage parseDelimitedFrom(
        InputStream input,
        jg.n_2 extensionRegistry)
        throws IOException {
      return jg.q_2.a3(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DataMessage parseFrom(
        jg.h_2 input)
        throws IOException {
      return jg.q_2.d3(DEFAULT_INSTANCE, input);
    }
    public static DataMessage parseFrom(
        jg.h_2 input,
        jg.n_2 extensionRegistry)
        throws IOException {
      return jg.q_2.e3(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DataMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().U2(prototype);
    }

    public static final class Builder extends
        jg.q_2.b_2<
            DataMessage, Builder> implements
        DataMessageOrBuilder {
      public Builder() {
        super(DataProto.DataMessage.getDefaultInstanceForBuilder());
      }

      /**
       * The marker is ignored and may be null; NEW_BUILDER passes null here.
       */
      public Builder(PlaceholderOne marker) {
        this();
      }


      /**
       * <code>string data = 1;</code>
       * @return The data.
       */
      @Override
      public String getData() {
        return e.getData();
      }
      /**
       * <code>string data = 1;</code>
       * @return The bytes for data.
       */
      @Override
      public jg.g_2
          getDataBytes() {
        return e.getDataBytes();
      }
      /**
       * <code>string data = 1;</code>
       * @param value The data to set.
       * @return This builder for chaining.
       */
      public Builder setData(
          String value) {
        // Every mutator calls Q2 before writing to e; new mutators should keep that order.
        Q2();
        DataProto.DataMessage.setData(e, value);
        return this;
      }
      /**
       * <code>string data = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearData() {
        Q2();
        DataProto.DataMessage.clearData(e);
        return this;
      }
      /**
       * <code>string data = 1;</code>
       * @param value The bytes for data to set.
       * @return This builder for chaining.
       */
      public Builder setDataBytes(
          jg.g_2 value) {
        Q2();
        DataProto.DataMessage.setDataBytes(e, value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object v2(
        jg.q_2.l_2 method,
        Object arg0, Object arg1) {
      // Cases that break instead of returning fall through to the final return of
      // DEFAULT_INSTANCE.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DataMessage();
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
          DataMessage other = (DataMessage) arg1;
          // Presence is judged as non-empty, so an empty string on either side counts as unset.
          data_ = visitor.t(
              !data_.isEmpty(), data_,
              !other.data_.isEmpty(), other.data_);
          if (visitor == jg.q_2.k_2.a) {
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
                // A tag of 0 ends the loop.
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1 shifted left three bits plus wire type 2: (1 << 3) | 2 = 10.
                // If data appears more than once, the last value read wins.
                case 10: {
                  String s = input.W();

                  data_ = s;
                  break;
                }
                default: {
                  // Any other tag is passed to g0; a false result stops reading.
                  if (!input.g0(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (jg.t_2 e) {
              // Parse errors leave this method as an unchecked RuntimeException wrapping a jg.t_2.
              // A plain IOException is first turned into a jg.t_2 carrying its message.
              throw new RuntimeException(e.j(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new jg.t_2(
                      e.getMessage()).j(this));
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          jg.g0_2<DataMessage> parser = PARSER;
          // The second read under the class lock stops two threads from each installing a parser.
          // Because PARSER is volatile, the unlocked first read sees a fully built parser.
          if (parser == null) {
            synchronized (DataMessage.class) {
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
        default: {
          throw new UnsupportedOperationException();
        }
      }
      return DEFAULT_INSTANCE;
    }


    /**
     * Static initializers run in text order, so this instance exists before J2 is called on it.
     */
    public static final DataMessage DEFAULT_INSTANCE = new DataMessage();
    static {
      DEFAULT_INSTANCE.J2();
    }

    public static DataMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile jg.g0_2<DataMessage> PARSER;

    public static com.google.protobuf.Parser<DataMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
