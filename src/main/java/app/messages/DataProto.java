package app.messages;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

/**
 * Holder for the DataMessage type; it has no extensions, so registerAllExtensions leaves the
 * registry untouched.
 */
public final class DataProto {
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Read side of DataMessage, shared by the message and its Builder so either can be passed where
   * only reading is needed.
   */
  public interface DataMessageOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string data = 1;</code>
     * @return The data.
     */
    String getData();
    /**
     * <code>string data = 1;</code>
     * @return The bytes for data.
     */
    ByteString
        getDataBytes();
  }
  public static final class DataMessage extends
      GeneratedMessageLite<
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
    public ByteString
        getDataBytes() {
      return ByteString.copyFromUtf8(data_);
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
        ByteString value) {
      // Null is rejected here, before checkByteStringIsUtf8 or toStringUtf8 run.
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      data_ = value.toStringUtf8();
    }

    public static void clearData(DataMessage message) {
      message.clearData();
    }

    public static void setData(DataMessage message, String value) {
      message.setData(value);
    }

    public static void setDataBytes(DataMessage message, ByteString value) {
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
    public void writeTo(CodedOutputStream output) throws IOException {
      if (!data_.isEmpty()) {
        output.writeString(1, getData());
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 marks a size not yet computed; any other value stored in memoizedSerializedSize is returned without
      // recounting.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      // Must use the same condition as writeTo, or the counted size will disagree with the bytes
      // written.
      if (!data_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(1, getData());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload starts from DEFAULT_INSTANCE. Byte-array and ByteString inputs declare
     * only InvalidProtocolBufferException; stream inputs declare IOException.
     */
    public static DataMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DataMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DataMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DataMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DataMessage parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DataMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DataMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DataMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DataMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DataMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DataMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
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
        return instance.getData();
      }
      /**
       * <code>string data = 1;</code>
       * @return The bytes for data.
       */
      @Override
      public ByteString
          getDataBytes() {
        return instance.getDataBytes();
      }
      /**
       * <code>string data = 1;</code>
       * @param value The data to set.
       * @return This builder for chaining.
       */
      public Builder setData(
          String value) {
        // Every mutator calls copyOnWrite before writing to instance; new mutators should keep that order.
        copyOnWrite();
        DataProto.DataMessage.setData(instance, value);
        return this;
      }
      /**
       * <code>string data = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearData() {
        copyOnWrite();
        DataProto.DataMessage.clearData(instance);
        return this;
      }
      /**
       * <code>string data = 1;</code>
       * @param value The bytes for data to set.
       * @return This builder for chaining.
       */
      public Builder setDataBytes(
          ByteString value) {
        copyOnWrite();
        DataProto.DataMessage.setDataBytes(instance, value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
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
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          DataMessage other = (DataMessage) arg1;
          // Presence is judged as non-empty, so an empty string on either side counts as unset.
          data_ = visitor.visitString(
              !data_.isEmpty(), data_,
              !other.data_.isEmpty(), other.data_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                // A tag of 0 ends the loop.
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1 shifted left three bits plus wire type 2: (1 << 3) | 2 = 10.
                // If data appears more than once, the last value read wins.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  data_ = s;
                  break;
                }
                default: {
                  // Any other tag is passed to skipField; a false result stops reading.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Parse errors leave this method as an unchecked RuntimeException wrapping an InvalidProtocolBufferException.
              // A plain IOException is first turned into an InvalidProtocolBufferException carrying its message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          Parser<DataMessage> parser = PARSER;
          // The second read under the class lock stops two threads from each installing a parser.
          // Because PARSER is volatile, the unlocked first read sees a fully built parser.
          if (parser == null) {
            synchronized (DataMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(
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
     * Static initializers run in text order, so this instance exists before makeImmutable is called on it.
     */
    public static final DataMessage DEFAULT_INSTANCE = new DataMessage();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static DataMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<DataMessage> PARSER;

    public static com.google.protobuf.Parser<DataMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
