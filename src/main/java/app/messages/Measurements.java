package app.messages;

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
 * Holder for the Sample message and its read interface; it declares no constructor, so the
 * implicit public one applies.
 */
public final class Measurements {

  /**
   * The body is empty, so calling this leaves the registry unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Message with five int64 fields and two string fields. An unset field is stored as 0L or the
   * empty string, and it is skipped when writing.
   */
  public static final class Sample extends
      GeneratedMessageLite<Sample, Sample.Builder> implements
      SampleOrBuilder {
    public Sample() {
      // The strings start as "" rather than null, because VISIT, writeTo and getSerializedSize call
      // isEmpty() on them without a null check.
      this.text_ = "";
      this.name_ = "";
    }
    /**
     * These numbers must match the case labels in MERGE_FROM_STREAM and the first argument passed
     * to output in writeTo and getSerializedSize.
     */
    public static final int TYPE_FIELD_NUMBER = 1;
    public long type_;
    /**
     * <code>int64 type = 1;</code>
     * @return The type.
     */
    @Override
    public long getType() {
      return type_;
    }
    /**
     * <code>int64 type = 1;</code>
     * @param value The type to set.
     */
    public final void setType(
            long value) {
      
      type_ = value;
    }
    /**
     * <code>int64 type = 1;</code>
     */
    public final void clearType() {
      
      type_ = 0L;
    }

    public static final int OFFSET_FIELD_NUMBER = 2;
    public long offset_;
    /**
     * <code>int64 offset = 2;</code>
     * @return The offset.
     */
    @Override
    public long getOffset() {
      return offset_;
    }
    /**
     * <code>int64 offset = 2;</code>
     * @param value The offset to set.
     */
    public final void setOffset(
            long value) {
      
      offset_ = value;
    }
    /**
     * <code>int64 offset = 2;</code>
     */
    public final void clearOffset() {
      
      offset_ = 0L;
    }

    public static final int LENGTH_FIELD_NUMBER = 3;
    public long length_;
    /**
     * <code>int64 length = 3;</code>
     * @return The length.
     */
    @Override
    public long getLength() {
      return length_;
    }
    /**
     * <code>int64 length = 3;</code>
     * @param value The length to set.
     */
    public final void setLength(
            long value) {
      
      length_ = value;
    }
    /**
     * <code>int64 length = 3;</code>
     */
    public final void clearLength() {
      
      length_ = 0L;
    }

    public static final int TEXT_FIELD_NUMBER = 4;
    public String text_;
    /**
     * <code>string text = 4;</code>
     * @return The text.
     */
    @Override
    public String getText() {
      return text_;
    }
    /**
     * <code>string text = 4;</code>
     * @return The bytes for text.
     */
    @Override
    public ByteString
        getTextBytes() {
      return ByteString.copyFromUtf8(text_);
    }
    /**
     * <code>string text = 4;</code>
     * @param value The text to set.
     */
    public final void setText(
        String value) {
      // getClass() throws NullPointerException on null, so a null argument is rejected before
      // text_ changes.
      value.getClass();
  
      text_ = value;
    }
    /**
     * <code>string text = 4;</code>
     */
    public final void clearText() {

      // This resets to the default instance's text, which is "" as that instance is constructed.
      text_ = getDefaultInstance().getText();
    }
    /**
     * <code>string text = 4;</code>
     * @param value The bytes for text to set.
     */
    public final void setTextBytes(
        ByteString value) {
      value.getClass();
      // The check runs before assignment, so if it throws, text_ keeps its previous value.
      checkByteStringIsUtf8(value);
      text_ = value.toStringUtf8();
    }

    public static final int NAME_FIELD_NUMBER = 5;
    public String name_;
    /**
     * <code>string name = 5;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return name_;
    }
    /**
     * <code>string name = 5;</code>
     * @return The bytes for name.
     */
    @Override
    public ByteString
        getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 5;</code>
     * @param value The name to set.
     */
    public final void setName(
        String value) {
      // As with text, null fails here and leaves name_ unchanged.
      value.getClass();
  
      name_ = value;
    }
    /**
     * <code>string name = 5;</code>
     */
    public final void clearName() {

      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 5;</code>
     * @param value The bytes for name to set.
     */
    public final void setNameBytes(
        ByteString value) {
      value.getClass();
      // The check runs first, so a failure leaves name_ untouched.
      checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();
    }

    public static final int START_FIELD_NUMBER = 6;
    public long start_;
    /**
     * <code>int64 start = 6;</code>
     * @return The start.
     */
    @Override
    public long getStart() {
      return start_;
    }
    /**
     * <code>int64 start = 6;</code>
     * @param value The start to set.
     */
    public final void setStart(
            long value) {
      
      start_ = value;
    }
    /**
     * <code>int64 start = 6;</code>
     */
    public final void clearStart() {
      
      start_ = 0L;
    }

    public static final int END_FIELD_NUMBER = 7;
    public long end_;
    /**
     * <code>int64 end = 7;</code>
     * @return The end.
     */
    @Override
    public long getEnd() {
      return end_;
    }
    /**
     * <code>int64 end = 7;</code>
     * @param value The end to set.
     */
    public final void setEnd(
            long value) {
      
      end_ = value;
    }
    /**
     * <code>int64 end = 7;</code>
     */
    public final void clearEnd() {
      
      end_ = 0L;
    }

    public static Sample parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      // Every parseFrom overload passes DEFAULT_INSTANCE as the first argument.
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Sample parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Sample parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Sample parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Sample parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Sample parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Sample parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Sample parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Sample parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Sample parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Sample other) {
      // Starts from DEFAULT_INSTANCE's builder and then applies other to it.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(other);
    }

    /**
     * Every setter and clearer calls copyOnWrite() before changing instance, while getters read instance directly. Any
     * new field should keep that order.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Sample, Builder> implements
        SampleOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int64 type = 1;</code>
       * @return The type.
       */
      @Override
      public long getType() {
        return instance.getType();
      }
      /**
       * <code>int64 type = 1;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(long value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>int64 type = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>int64 offset = 2;</code>
       * @return The offset.
       */
      @Override
      public long getOffset() {
        return instance.getOffset();
      }
      /**
       * <code>int64 offset = 2;</code>
       * @param value The offset to set.
       * @return This builder for chaining.
       */
      public Builder setOffset(long value) {
        copyOnWrite();
        instance.setOffset(value);
        return this;
      }
      /**
       * <code>int64 offset = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearOffset() {
        copyOnWrite();
        instance.clearOffset();
        return this;
      }

      /**
       * <code>int64 length = 3;</code>
       * @return The length.
       */
      @Override
      public long getLength() {
        return instance.getLength();
      }
      /**
       * <code>int64 length = 3;</code>
       * @param value The length to set.
       * @return This builder for chaining.
       */
      public Builder setLength(long value) {
        copyOnWrite();
        instance.setLength(value);
        return this;
      }
      /**
       * <code>int64 length = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearLength() {
        copyOnWrite();
        instance.clearLength();
        return this;
      }

      /**
       * <code>string text = 4;</code>
       * @return The text.
       */
      @Override
      public String getText() {
        return instance.getText();
      }
      /**
       * <code>string text = 4;</code>
       * @return The bytes for text.
       */
      @Override
      public ByteString
          getTextBytes() {
        return instance.getTextBytes();
      }
      /**
       * <code>string text = 4;</code>
       * @param value The text to set.
       * @return This builder for chaining.
       */
      public Builder setText(
          String value) {
        copyOnWrite();
        instance.setText(value);
        return this;
      }
      /**
       * <code>string text = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearText() {
        copyOnWrite();
        instance.clearText();
        return this;
      }
      /**
       * <code>string text = 4;</code>
       * @param value The bytes for text to set.
       * @return This builder for chaining.
       */
      public Builder setTextBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTextBytes(value);
        return this;
      }

      /**
       * <code>string name = 5;</code>
       * @return The name.
       */
      @Override
      public String getName() {
        return instance.getName();
      }
      /**
       * <code>string name = 5;</code>
       * @return The bytes for name.
       */
      @Override
      public ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>string name = 5;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>string name = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>string name = 5;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>int64 start = 6;</code>
       * @return The start.
       */
      @Override
      public long getStart() {
        return instance.getStart();
      }
      /**
       * <code>int64 start = 6;</code>
       * @param value The start to set.
       * @return This builder for chaining.
       */
      public Builder setStart(long value) {
        copyOnWrite();
        instance.setStart(value);
        return this;
      }
      /**
       * <code>int64 start = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearStart() {
        copyOnWrite();
        instance.clearStart();
        return this;
      }

      /**
       * <code>int64 end = 7;</code>
       * @return The end.
       */
      @Override
      public long getEnd() {
        return instance.getEnd();
      }
      /**
       * <code>int64 end = 7;</code>
       * @param value The end to set.
       * @return This builder for chaining.
       */
      public Builder setEnd(long value) {
        copyOnWrite();
        instance.setEnd(value);
        return this;
      }
      /**
       * <code>int64 end = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearEnd() {
        copyOnWrite();
        instance.clearEnd();
        return this;
      }
    }
    // Dispatches the runtime's per-message operations.
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0,
        Object arg1) {
        // Cases with no matching label reach default and throw UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Sample();
            }
            case NEW_BUILDER: {
                return new Sample.Builder();
            }
            case VISIT: {
                // For each field, the flag passed alongside a value is "differs from 0L or the
                // empty string". The two flags are this message's and the other message's.
                Sample DEFAULT = (Sample) arg1;
                this.type_ = ((GeneratedMessageLite.Visitor) arg0).visitLong(this.type_ != 0L, this.type_, DEFAULT.type_ != 0L, DEFAULT.type_);
                this.offset_ = ((GeneratedMessageLite.Visitor) arg0).visitLong(this.offset_ != 0L, this.offset_, DEFAULT.offset_ != 0L, DEFAULT.offset_);
                this.length_ = ((GeneratedMessageLite.Visitor) arg0).visitLong(this.length_ != 0L, this.length_, DEFAULT.length_ != 0L, DEFAULT.length_);
                this.text_ = ((GeneratedMessageLite.Visitor) arg0).visitString(!this.text_.isEmpty(), this.text_, !DEFAULT.text_.isEmpty(), DEFAULT.text_);
                this.name_ = ((GeneratedMessageLite.Visitor) arg0).visitString(!this.name_.isEmpty(), this.name_, !DEFAULT.name_.isEmpty(), DEFAULT.name_);
                this.start_ = ((GeneratedMessageLite.Visitor) arg0).visitLong(this.start_ != 0L, this.start_, DEFAULT.start_ != 0L, DEFAULT.start_);
                this.end_ = ((GeneratedMessageLite.Visitor) arg0).visitLong(this.end_ != 0L, this.end_, DEFAULT.end_ != 0L, DEFAULT.end_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Fields are read until tag 0 arrives or the unknown-tag handler returns false. A
                // field seen twice keeps the value read last.
                while (!done) {
                    try {
                        int tag = ((CodedInputStream) arg0).readTag();
                        switch (tag) {
                            // Tag 0 ends the input.
                            case 0: {
                                done = true;
                                break;
                            }
                            // Each tag is the field number shifted left three bits, ORed with the
                            // wire type. For example, 8 = (1 << 3) | 0 is field 1 as a varint, and
                            // 56 = (7 << 3) | 0 is field 7.
                            case 8: {
                                this.type_ = ((CodedInputStream) arg0).readInt64();
                                break;
                            }
                            case 16: {
                                this.offset_ = ((CodedInputStream) arg0).readInt64();
                                break;
                            }
                            case 24: {
                                this.length_ = ((CodedInputStream) arg0).readInt64();
                                break;
                            }
                            // 34 = (4 << 3) | 2: field 4 with wire type 2, length-delimited, as
                            // strings use.
                            case 34: {
                                this.text_ = ((CodedInputStream) arg0).readStringRequireUtf8();
                                break;
                            }
                            case 42: {
                                this.name_ = ((CodedInputStream) arg0).readStringRequireUtf8();
                                break;
                            }
                            case 48: {
                                this.start_ = ((CodedInputStream) arg0).readInt64();
                                break;
                            }
                            case 56: {
                                this.end_ = ((CodedInputStream) arg0).readInt64();
                                break;
                            }
                            // Any tag not listed above goes to skipField. Parsing stops when skipField returns
                            // false.
                            default: {
                                if (!((CodedInputStream) arg0).skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse failures leave wrapped in
                        // RuntimeException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // An IOException is first turned into an InvalidProtocolBufferException built from its message, so
                        // both failure paths are wrapped the same way.
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
                // Falls through to return the default instance.
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. PARSER is volatile, so a thread that sees it non-null
                // also sees it fully built, and concurrent first callers create only one instance.
                if (PARSER == null) {
                    synchronized (Sample.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    public static Sample getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      // Fields are written in field-number order, and only when they differ from 0L or "". A
      // message with every field unset writes nothing. These conditions must stay in step with
      // getSerializedSize.
      if (type_ != 0L) {
        output.writeInt64(1, type_);
      }
      if (offset_ != 0L) {
        output.writeInt64(2, offset_);
      }
      if (length_ != 0L) {
        output.writeInt64(3, length_);
      }
      if (!text_.isEmpty()) {
        output.writeString(4, getText());
      }
      if (!name_.isEmpty()) {
        output.writeString(5, getName());
      }
      if (start_ != 0L) {
        output.writeInt64(6, start_);
      }
      if (end_ != 0L) {
        output.writeInt64(7, end_);
      }
    }

    @Override
    public int getSerializedSize() {
        // -1 in memoizedSerializedSize means the size has not been computed. Once stored, later calls return the stored
        // value without recomputing it.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Each condition mirrors writeTo, so the total equals the bytes writeTo writes.
            if (this.type_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, this.type_);
            }
            if (this.offset_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, this.offset_);
            }
            if (this.length_ != 0L) {
                size += CodedOutputStream.computeInt64Size(3, this.length_);
            }
            if (!this.text_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, this.getText());
            }
            if (!this.name_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, this.getName());
            }
            if (this.start_ != 0L) {
                size += CodedOutputStream.computeInt64Size(6, this.start_);
            }
            if (this.end_ != 0L) {
                size += CodedOutputStream.computeInt64Size(7, this.end_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public static final Sample DEFAULT_INSTANCE;
    static {
      // DEFAULT_INSTANCE is assigned in this static block, before any parse, parser() or
      // newBuilder call can reach it.
      Sample defaultInstance = new Sample();
      DEFAULT_INSTANCE = defaultInstance;
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * PARSER stays null until the first GET_PARSER request creates it.
     */
    public static volatile Parser<Sample> PARSER;

    public static com.google.protobuf.Parser<Sample> parser() {
      // The parser is obtained through DEFAULT_INSTANCE.getParserForType().
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Both Sample and Sample.Builder implement this interface, so read-only code can accept either
   * one.
   */
  public interface SampleOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>int64 type = 1;</code>
     * @return The type.
     */
    long getType();

    /**
     * <code>int64 offset = 2;</code>
     * @return The offset.
     */
    long getOffset();

    /**
     * <code>int64 length = 3;</code>
     * @return The length.
     */
    long getLength();

    /**
     * <code>string text = 4;</code>
     * @return The text.
     */
    String getText();
    /**
     * <code>string text = 4;</code>
     * @return The bytes for text.
     */
    ByteString
        getTextBytes();

    /**
     * <code>string name = 5;</code>
     * @return The name.
     */
    String getName();
    /**
     * <code>string name = 5;</code>
     * @return The bytes for name.
     */
    ByteString
        getNameBytes();

    /**
     * <code>int64 start = 6;</code>
     * @return The start.
     */
    long getStart();

    /**
     * <code>int64 end = 7;</code>
     * @return The end.
     */
    long getEnd();
  }
}
