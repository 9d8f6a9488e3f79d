/*
 * Defines ValueMessage, a protobuf-lite message with an enum-coded int type (field 1) and a UTF-8
 * string data (field 2). ValueMessageBuilder edits a message through copyOnWrite and the static
 * builder* accessors. writeTo and getSerializedSize emit only non-default fields, and the
 * MERGE_FROM_STREAM case of dynamicMethod reads them back by tag. dynamicMethod is also how the
 * library creates instances, builders and the lazily built PARSER. All of these are based on
 * DEFAULT_INSTANCE, which is frozen at class load.
 */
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

public final class ValueRecords {

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Read view shared by ValueMessage and its builder.
   */
  public interface ValueMessageOrBuilder extends
      MessageLiteOrBuilder {

    int getType();

    String getData();

    ByteString
        getDataBytes();
  }

  public static final class ValueMessage extends
      GeneratedMessageLite<
          ValueMessage, ValueMessage.ValueMessageBuilder> implements
      ValueMessageOrBuilder {
    public ValueMessage() {
      data_ = "";
    }
    /**
     * writeTo, getSerializedSize and the tag 8 case use the literal 1 instead of this constant.
     */
    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Holds the raw enum number as an int; any int is accepted, and 0 means unset and is not
     * written.
     */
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
    /**
     * Kept non-null by the constructor, both setters and the stream reader; empty means unset.
     */
    public String data_;

    public String getData() {
      return data_;
    }

    public ByteString
        getDataBytes() {
      // Encodes data_ as a new UTF-8 ByteString on each call.
      return ByteString.copyFromUtf8(data_);
    }

    public final void setData(
        String value) {
      // A null value throws NullPointerException before data_ changes.
      value.getClass();
  
      data_ = value;
    }

    public final void clearData() {
      
      // Resets to the default instance's data, the empty string from its constructor.
      data_ = getDefaultInstance().getData();
    }

    public final void setDataBytes(
        ByteString value) {
      value.getClass();
      // Rejects invalid UTF-8 before decoding and leaves data_ unchanged.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      data_ = value.toStringUtf8();
    }

    /**
     * Emits field 1 and then field 2, each only when non-default; type_ 0 with empty data writes
     * nothing.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (type_ != 0) {
        // writeEnum encodes an int32 varint, so a negative type_ takes 10 bytes after the tag.
        output.writeEnum(1, type_);
      }
      if (!data_.isEmpty()) {
        output.writeString(2, getData());
      }
    }

    @Override
    public int getSerializedSize() {
      // A value other than -1 in memoizedSerializedSize is a size from an earlier call; the computed result is stored
      // back into memoizedSerializedSize.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      // Example: type_ = 3 and data_ = "hi" give 2 (tag + 1-byte varint) + 4 (tag, length 2, two
      // bytes) = 6.
      size = 0;
      if (type_ != 0) {
        size += CodedOutputStream.computeEnumSize(1, type_);
      }
      if (!data_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(2, getData());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every overload delegates to the library with DEFAULT_INSTANCE as prototype; the stream forms
     * throw IOException, and the in-memory forms throw InvalidProtocolBufferException.
     */
    public static ValueMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ValueMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ValueMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ValueMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ValueMessage parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ValueMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then one message of that many bytes.
     */
    public static ValueMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ValueMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ValueMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ValueMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Every field of the new builder starts at its default.
     */
    public static ValueMessageBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merging into a default-started builder yields prototype's field values.
     */
    public static ValueMessageBuilder newBuilderFrom(ValueMessage prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class ValueMessageBuilder extends
        GeneratedMessageLite.Builder<
          ValueMessage, ValueMessageBuilder> implements
        ValueMessageOrBuilder {
      /**
       * Hands DEFAULT_INSTANCE to the library builder as its prototype.
       */
      public ValueMessageBuilder() {
        super(DEFAULT_INSTANCE);
      }

      public int getType() {
        return instance.getType();
      }

      public ValueMessageBuilder setType(int value) {
        // copyOnWrite runs before each change, so the edit lands on the builder's own message.
        copyOnWrite();
        ValueMessage.builderSetType(instance, value);
        return this;
      }

      public ValueMessageBuilder clearType() {
        copyOnWrite();
        ValueMessage.builderClearType(instance);
        return this;
      }

      public String getData() {
        return instance.getData();
      }

      public ByteString
          getDataBytes() {
        return instance.getDataBytes();
      }

      public ValueMessageBuilder setData(
          String value) {
        copyOnWrite();
        ValueMessage.builderSetData(instance, value);
        return this;
      }

      public ValueMessageBuilder clearData() {
        copyOnWrite();
        ValueMessage.builderClearData(instance);
        return this;
      }

      public ValueMessageBuilder setDataBytes(
          ByteString value) {
        copyOnWrite();
        ValueMessage.builderSetDataBytes(instance, value);
        return this;
      }
    }
    /**
     * The library calls this hook; the switch on method selects creation, merge, parse or lookup.
     */
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ValueMessage();
        }
        case NEW_BUILDER: {
          return new ValueMessageBuilder();
        }
        // Returns DEFAULT_INSTANCE for any message; no field is checked.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = 
              (GeneratedMessageLite.Visitor) arg0;
          ValueMessage other = (ValueMessage) arg1;
          // The has flags are the non-default tests, and the visitor's result replaces each field.
          type_ = visitor.visitInt(type_ != 0, type_,
              other.type_ != 0, other.type_);
          data_ = visitor.visitString(!data_.isEmpty(), data_,
              !other.data_.isEmpty(), other.data_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          // Reads tag by tag until tag 0 or until skipField returns false; a repeated field keeps
          // its last value.
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 8 = 1 << 3 with varint wire type 0; 18 = 2 << 3 | 2, which is field 2,
                // length-delimited.
                case 8: {
                  // readEnum returns the number as read, even if no enum constant has that number.
                  type_ = input.readEnum();
                  break;
                }
                case 18: {
                  // Invalid UTF-8 throws InvalidProtocolBufferException, which the catch below
                  // wraps.
                  data_ = input.readStringRequireUtf8();
                  break;
                }
                // Any other tag goes to skipField. A false result stops reading and keeps the fields read
                // so far.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Failures leave as a RuntimeException. An IOException is first wrapped as an InvalidProtocolBufferException
              // carrying its message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // The merge case falls through to here after its loop and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER creates at most one parser.
          Parser<ValueMessage> parser = PARSER;
          if (parser == null) {
            synchronized (ValueMessage.class) {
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
      }
      // Thrown for any method value that has no case above.
      throw new UnsupportedOperationException();
    }

    /**
     * Holds only default values and is made immutable once in the static block at class load.
     */
    public static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ValueMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static ValueMessage defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<ValueMessage> PARSER;

    /**
     * Reaches GET_PARSER through getParserForType.
     */
    public static com.google.protobuf.Parser<ValueMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    // Static accessors used by the builder
    public static void builderSetType(ValueMessage message, int value) {
      // Forwards to the instance method; the builder calls these only after copyOnWrite.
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
    public static void builderSetDataBytes(ValueMessage message, ByteString value) {
      message.setDataBytes(value);
    }
  }
}
