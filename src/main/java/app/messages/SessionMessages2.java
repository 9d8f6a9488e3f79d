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

/**
 * Holds the SessionPayload and SessionInfo message types, each with a Builder and a read-only view
 * interface.
 */
public final class SessionMessages2 {

  /**
   * Declares no extensions, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Message with an int type (field 1) and a byte-string data (field 2). A field equal to its
   * default (0 or empty) is left out on write, so it reads back the same as one never set.
   */
  public  static final class SessionPayload extends
      GeneratedMessageLite<
          SessionPayload, SessionPayload.Builder> implements
      SessionPayloadOrBuilder {
    public SessionPayload() {
      // Starts data_ at ByteString.EMPTY so it is never null; writeTo and getSerializedSize call
      // data_.isEmpty() without a null check.
      data_ = ByteString.EMPTY;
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
    public ByteString data_;
    /**
     * @return The data.
     */
    @Override
    public ByteString getData() {
      return data_;
    }
    /**
     * @param value The data to set.
     */
    public final void setData(ByteString value) {
      // Throws NullPointerException on null before assigning, so data_ stays non-null.
      value.getClass();

      data_ = value;
    }
    public final void clearData() {

      // Resets to the default instance's value, which is the ByteString.EMPTY set by the constructor.
      data_ = getDefaultInstance().getData();
    }

    // Static access helpers used by the builder.
    public static void clearData(SessionPayload instance) {
      instance.clearData();
    }

    public static void clearType(SessionPayload instance) {
      instance.clearType();
    }

    public static void setData(SessionPayload instance, ByteString value) {
      instance.setData(value);
    }

    public static void setType(SessionPayload instance, int value) {
      instance.setType(value);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (type_ != 0) {
        output.writeEnum(1, type_);
      }
      if (!data_.isEmpty()) {
        output.writeBytes(2, data_);
      }
    }

    @Override
    public int getSerializedSize() {
      // The fields are recounted only while memoizedSerializedSize is -1; once memoizedSerializedSize holds a size, that value comes back as
      // is.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      // Same conditions as writeTo: a zero type and an empty data add no bytes.
      if (type_ != 0) {
        size += CodedOutputStream.computeEnumSize(1, type_);
      }
      if (!data_.isEmpty()) {
        size += CodedOutputStream.computeBytesSize(2, data_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static SessionPayload parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SessionPayload parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionPayload parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SessionPayload parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionPayload parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SessionPayload parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SessionPayload parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SessionPayload parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionPayload parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionPayload parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Every builder starts from DEFAULT_INSTANCE; newBuilder(prototype) then passes the
      // prototype to mergeFrom.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SessionPayload prototype) {
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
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
        return instance.getType();
      }
      /**
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(int value) {
        // copyOnWrite() runs before every change to instance in this builder; new setters should keep that order.
        copyOnWrite();
        SessionPayload.setType(instance, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        SessionPayload.clearType(instance);
        return this;
      }

      /**
       * @return The data.
       */
      @Override
      public ByteString getData() {
        return instance.getData();
      }
      /**
       * @param value The data to set.
       * @return This builder for chaining.
       */
      public Builder setData(ByteString value) {
        copyOnWrite();
        SessionPayload.setData(instance, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearData() {
        copyOnWrite();
        SessionPayload.clearData(instance);
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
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
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          SessionPayload other = (SessionPayload) arg1;
          // Type counts as present when non-zero, matching what writeTo writes.
          type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
          ByteString empty = ByteString.EMPTY;
          // Data counts as present whenever it is a different object from ByteString.EMPTY.
          data_ = visitor.visitByteString(data_ != empty, data_, other.data_ != empty, other.data_);
          GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          while (!done) {
            try {
              // Tags are the field number shifted left three bits plus the wire type: 8 is field 1
              // as a varint (1 << 3 | 0), and 18 is field 2 length-delimited (2 << 3 | 2). A tag
              // of 0 ends the loop.
              int tag = input.readTag();
              if (tag != 0) {
                if (tag == 8) {
                  // If a field appears more than once in the input, the later value overwrites the
                  // earlier one.
                  type_ = input.readEnum();
                  continue;
                }
                if (tag == 18) {
                  data_ = input.readBytes();
                  continue;
                }
                // Skip unknown fields; stop at end of group.
                if (input.skipField(tag)) {
                  continue;
                }
              }
              // Reached on tag 0 or when skipField returns false. Either way reading stops, and fields
              // already read stay set.
              done = true;
            } catch (InvalidProtocolBufferException e) {
              // Parse failures leave dynamicMethod as an unchecked RuntimeException around the result of
              // j(this).
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Plain I/O failures are first turned into an InvalidProtocolBufferException with the same message, so both
              // paths wrap the same exception type.
              throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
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
          Parser<SessionPayload> parser = PARSER;
          if (parser == null) {
            synchronized (SessionPayload.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<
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
      // Created during class initialization, before any static method can return it; makeImmutable() is
      // called on it once here.
      DEFAULT_INSTANCE = new SessionPayload();
      DEFAULT_INSTANCE.makeImmutable();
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
    public static volatile Parser<SessionPayload> PARSER;

    public static com.google.protobuf.Parser<SessionPayload> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view implemented by both SessionPayload and its Builder.
   */
  public interface SessionPayloadOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * @return The type.
     */
    int getType();

    /**
     * @return The data.
     */
    ByteString getData();
  }

  /**
   * Message with an int64 updatedAt (field 1) and a string label (field 2). A zero updatedAt and
   * an empty label are not written.
   */
  public  static final class SessionInfo extends
      GeneratedMessageLite<
          SessionInfo, SessionInfo.Builder> implements
      SessionInfoOrBuilder {
    public SessionInfo() {
      // label_ starts as "" so the isEmpty() checks in writeTo and getSerializedSize never meet null.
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
    public ByteString
        getLabelBytes() {
      // Builds a new ByteString from label_ on every call; nothing is cached.
      return ByteString.copyFromUtf8(label_);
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
        ByteString value) {
      // Null is rejected before AbstractMessageLite.checkByteStringIsUtf8 sees the value; label_ changes only if that call returns
      // normally.
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);

      label_ = value.toStringUtf8();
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

    public static void setLabelBytes(SessionInfo instance, ByteString value) {
      instance.setLabelBytes(value);
    }

    public static void setUpdatedAt(SessionInfo instance, long value) {
      instance.setUpdatedAt(value);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Ascending field order. These skip conditions must stay identical to the ones in
      // getSerializedSize.
      if (updatedAt_ != 0L) {
        output.writeInt64(1, updatedAt_);
      }
      if (!label_.isEmpty()) {
        output.writeString(2, getLabel());
      }
    }

    @Override
    public int getSerializedSize() {
      // As in SessionPayload, the fields are recounted only while memoizedSerializedSize is -1.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (updatedAt_ != 0L) {
        size += CodedOutputStream.computeInt64Size(1, updatedAt_);
      }
      if (!label_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(2, getLabel());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static SessionInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SessionInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SessionInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SessionInfo parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SessionInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SessionInfo parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionInfo parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SessionInfo prototype) {
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            SessionInfo, Builder> implements
        SessionInfoOrBuilder {
      /**
       * The argument is never read; dynamicMethod calls new Builder(null) to reach this overload.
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
        return instance.getUpdatedAt();
      }
      /**
       * @param value The updatedAt to set.
       * @return This builder for chaining.
       */
      public Builder setUpdatedAt(long value) {
        copyOnWrite();
        SessionInfo.setUpdatedAt(instance, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearUpdatedAt() {
        copyOnWrite();
        SessionInfo.clearUpdatedAt(instance);
        return this;
      }

      /**
       * @return The label.
       */
      @Override
      public String getLabel() {
        return instance.getLabel();
      }
      /**
       * @return The bytes for label.
       */
      @Override
      public ByteString
          getLabelBytes() {
        return instance.getLabelBytes();
      }
      /**
       * @param value The label to set.
       * @return This builder for chaining.
       */
      public Builder setLabel(
          String value) {
        copyOnWrite();
        SessionInfo.setLabel(instance, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearLabel() {
        copyOnWrite();
        SessionInfo.clearLabel(instance);
        return this;
      }
      /**
       * @param value The bytes for label to set.
       * @return This builder for chaining.
       */
      public Builder setLabelBytes(
          ByteString value) {
        copyOnWrite();
        SessionInfo.setLabelBytes(instance, value);
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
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
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          SessionInfo other = (SessionInfo) arg1;
          // A zero updatedAt and an empty label count as absent, matching what writeTo leaves out.
          updatedAt_ = visitor.visitLong(updatedAt_ != 0L, updatedAt_, other.updatedAt_ != 0L, other.updatedAt_);
          label_ = visitor.visitString(!label_.isEmpty(), label_, !other.label_.isEmpty(), other.label_);
          GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          while (!done) {
            try {
              // 8 is field 1 as a varint (1 << 3 | 0); 18 is field 2 length-delimited (2 << 3 |
              // 2).
              int tag = input.readTag();
              if (tag != 0) {
                if (tag == 8) {
                  updatedAt_ = input.readInt64();
                  continue;
                }
                if (tag == 18) {
                  // A later occurrence of either field replaces the earlier one.
                  label_ = input.readStringRequireUtf8();
                  continue;
                }
                // Skip unknown fields; stop at end of group.
                if (input.skipField(tag)) {
                  continue;
                }
              }
              done = true;
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same lazy, double-checked creation as SessionPayload, locked on SessionInfo.class.
          Parser<SessionInfo> parser = PARSER;
          if (parser == null) {
            synchronized (SessionInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<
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
      DEFAULT_INSTANCE.makeImmutable();
    }
    public static SessionInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static SessionInfo builderDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static volatile Parser<SessionInfo> PARSER;

    public static com.google.protobuf.Parser<SessionInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by SessionInfo and its Builder; exposes label both as a String and as
   * bytes.
   */
  public interface SessionInfoOrBuilder extends
      MessageLiteOrBuilder {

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
    ByteString
        getLabelBytes();
  }

}
