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
 * Holds the Attribute message, which has two fields: type (number 1) and value (number 2).
 */
public final class AttributeProto {
  /**
   * Both Attribute and Attribute.Builder implement this, so code that only reads fields can accept
   * either one.
   */
  public interface AttributeOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * Type of attribute.
     * </pre>
     *
     * @return The type.
     */
    int getType();

    /**
     * <pre>
     * The attribute's value as a string.
     * </pre>
     *
     * <code>string value = 2;</code>
     *
     * @return The value.
     */
    String getValue();

    /**
     * <pre>
     * The attribute's value as a string.
     * </pre>
     *
     * <code>string value = 2;</code>
     *
     * @return The bytes for value.
     */
    ByteString
        getValueBytes();
  }
  /**
   * Protobuf type {@code Attribute}
   */
  public static final class Attribute extends
      GeneratedMessageLite<
          Attribute, Attribute.Builder> implements
      AttributeOrBuilder {

    /**
     * The field numbers must match writeTo, getSerializedSize and the parse tags 8 = (1 << 3) | 0 and
     * 18 = (2 << 3) | 2.
     */
    public static final int TYPE_FIELD_NUMBER = 1;
    public int type_;
    /**
     * <pre>
     * Type of attribute.
     * </pre>
     *
     * @return The type.
     */
    @Override
    public int getType() {
      return type_;
    }
    /**
     * <pre>
     * Type of attribute.
     * </pre>
     *
     * @param value The type to set.
     */
    public final void setType(int value) {

      type_ = value;
    }
    /**
     * <pre>
     * Type of attribute.
     * </pre>
     */
    public final void clearType() {

      // 0 is the default that writeTo skips, so a cleared type is not written.
      type_ = 0;
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    /**
     * Starting at "" keeps the isEmpty() checks in writeTo, getSerializedSize and VISIT free of null
     * cases.
     */
    public String value_ = "";
    /**
     * <pre>
     * The attribute's value as a string.
     * </pre>
     *
     * <code>string value = 2;</code>
     *
     * @return The value.
     */
    @Override
    public String getValue() {
      return value_;
    }
    /**
     * <pre>
     * The attribute's value as a string.
     * </pre>
     *
     * <code>string value = 2;</code>
     *
     * @return The bytes for value.
     */
    @Override
    public ByteString
        getValueBytes() {
      // This is built from value_ on each call, and nothing is cached.
      return ByteString.copyFromUtf8(value_);
    }
    /**
     * <pre>
     * The attribute's value as a string.
     * </pre>
     *
     * <code>string value = 2;</code>
     *
     * @param value The value to set.
     */
    public final void setValue(
        String value) {
      // getClass() throws NullPointerException on null, so value_ is never set to null.
      value.getClass();

      value_ = value;
    }
    /**
     * <pre>
     * The attribute's value as a string.
     * </pre>
     *
     * <code>string value = 2;</code>
     */
    public final void clearValue() {

      // The default instance's value_ is "", so this clears to the empty string.
      value_ = getDefaultInstance().getValue();
    }
    /**
     * <pre>
     * The attribute's value as a string.
     * </pre>
     *
     * <code>string value = 2;</code>
     *
     * @param value The bytes for value to set.
     */
    public final void setValueBytes(
        ByteString value) {
      // Null is rejected before the bytes are passed on.
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      value_ = value.toStringUtf8();
    }

    /**
     * Each field is written only when it is not at its default, so an Attribute with type 0 and an
     * empty value writes nothing. These conditions must stay identical to those in
     * getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (type_ != 0) {
        output.writeInt32(1, type_);
      }
      if (!value_.isEmpty()) {
        output.writeString(2, getValue());
      }
    }

    @Override
    public int getSerializedSize() {
      // A stored value other than -1 is returned without recomputing.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (type_ != 0) {
        size += CodedOutputStream.computeInt32Size(1, type_);
      }
      if (!value_.isEmpty()) {
        // Under the protobuf wire format, a value of "x" adds 3 bytes: tag 18, length 1, and one
        // byte of text.
        size += CodedOutputStream.computeStringSize(2, getValue());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * All parse entry points use DEFAULT_INSTANCE as the template.
     */
    public static Attribute parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Attribute parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Attribute parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Attribute parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Attribute parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Attribute parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Attribute parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Attribute parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Attribute parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Attribute parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A new builder starts with type 0 and an empty value.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Attribute prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Attribute}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            Attribute, Builder> implements
        AttributeOrBuilder {
      // Construct using Attribute.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Type of attribute.
       * </pre>
       *
       * @return The type.
       */
      @Override
      public int getType() {
        return instance.getType();
      }
      /**
       * <pre>
       * Type of attribute.
       * </pre>
       *
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(int value) {
        // copyOnWrite() runs before every change to instance in this builder, and added mutators should keep that
        // order.
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <pre>
       * Type of attribute.
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <pre>
       * The attribute's value as a string.
       * </pre>
       *
       * <code>string value = 2;</code>
       *
       * @return The value.
       */
      @Override
      public String getValue() {
        return instance.getValue();
      }
      /**
       * <pre>
       * The attribute's value as a string.
       * </pre>
       *
       * <code>string value = 2;</code>
       *
       * @return The bytes for value.
       */
      @Override
      public ByteString
          getValueBytes() {
        return instance.getValueBytes();
      }
      /**
       * <pre>
       * The attribute's value as a string.
       * </pre>
       *
       * <code>string value = 2;</code>
       *
       * @param value The value to set.
       * @return This builder for chaining.
       */
      public Builder setValue(
          String value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <pre>
       * The attribute's value as a string.
       * </pre>
       *
       * <code>string value = 2;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
      /**
       * <pre>
       * The attribute's value as a string.
       * </pre>
       *
       * <code>string value = 2;</code>
       *
       * @param value The bytes for value to set.
       * @return This builder for chaining.
       */
      public Builder setValueBytes(
          ByteString value) {
        copyOnWrite();
        instance.setValueBytes(value);
        return this;
      }
    }
    /**
     * Any operation not listed here throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Attribute();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          Attribute other = (Attribute) arg1;
          // As in Note, each field's flag is true only when the field differs from its default.
          type_ = visitor.visitInt(type_ != 0, type_,
              other.type_ != 0, other.type_);
          value_ = visitor.visitString(!value_.isEmpty(), value_,
              !other.value_.isEmpty(), other.value_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads until a tag of 0 arrives or the unknown-tag call returns false. A repeated field
        // keeps the value read last.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  type_ = input.readInt32();

                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  value_ = s;
                  break;
                }
                // Any other tag, including field 1 or 2 with an unexpected wire type, leaves type_
                // and value_ unchanged.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Parse failures come out as an unchecked RuntimeException wrapping an InvalidProtocolBufferException.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // A finished MERGE_FROM_STREAM loop falls through to this case and returns
        // DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation: only one parser is ever assigned, and the volatile PARSER
          // lets the unlocked first check see it.
          if (PARSER == null) {
            synchronized (Attribute.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final Attribute DEFAULT_INSTANCE;
    static {
      Attribute defaultInstance = new Attribute();

      DEFAULT_INSTANCE = defaultInstance;
      // DEFAULT_INSTANCE is already assigned when makeImmutable() runs on the instance.
      defaultInstance.makeImmutable();
    }

    public static Attribute getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<Attribute> PARSER;

    public static com.google.protobuf.Parser<Attribute> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

  }

  /**
   * The body is empty, so the registry is left as it was.
   */
  public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
  }
}
