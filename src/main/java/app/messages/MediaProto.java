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
 * Holds the Thumbnail message. The field numbers declared below must stay in step with the tag
 * values matched in MERGE_FROM_STREAM.
 */
public final class MediaProto {

  /**
   * The body is empty, so the registry passed in is left untouched.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public interface ThumbnailOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * An integer ID value
     * </pre>
     */
    long getId();

    /**
     * <pre>
     * A URL to the thumbnail image file
     * </pre>
     */
    String getUrl();
    /**
     * <pre>
     * A URL to the thumbnail image file
     * </pre>
     */
    ByteString
        getUrlBytes();

    /**
     * <pre>
     * A thumbnail label
     * </pre>
     */
    String getLabel();
    /**
     * <pre>
     * A thumbnail label
     * </pre>
     */
    ByteString
        getLabelBytes();

    /**
     * <pre>
     * Whether thumbnail is enabled
     * </pre>
     */
    boolean isEnabled();

    /**
     * <pre>
     * The image width
     * </pre>
     */
    int getWidth();

    /**
     * <pre>
     * The image height
     * </pre>
     */
    int getHeight();
  }

  /**
   * A field holding its default value (0, empty string or false) is skipped both on write and in
   * the size count. A message with every field at default therefore serializes to zero bytes.
   */
  public static final class Thumbnail extends
      GeneratedMessageLite<
      MediaProto.Thumbnail, MediaProto.Thumbnail.Builder> implements
      ThumbnailOrBuilder {
    /**
     * Both strings start non-null, so the isEmpty() checks in writeTo, getSerializedSize and VISIT
     * cannot throw.
     */
    public Thumbnail() {
      url_ = "";
      label_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    public long id_;
    /**
     * <pre>
     * An integer ID value
     * </pre>
     */
    @Override
    public long getId() {
      return id_;
    }
    /**
     * <pre>
     * An integer ID value
     * </pre>
     */
    public final void setId(long value) {

      id_ = value;
    }
    /**
     * <pre>
     * An integer ID value
     * </pre>
     */
    public final void clearId() {

      id_ = 0L;
    }

    public static final int URL_FIELD_NUMBER = 2;
    public java.lang.String url_;
    /**
     * <pre>
     * A URL to the thumbnail image file
     * </pre>
     */
    @Override
    public String getUrl() {
      return url_;
    }
    /**
     * <pre>
     * A URL to the thumbnail image file
     * </pre>
     */
    @Override
    public ByteString
    getUrlBytes() {
      return ByteString.copyFromUtf8(url_);
    }
    /**
     * <pre>
     * A URL to the thumbnail image file
     * </pre>
     */
    public final void setUrl(
        String value) {
      // getClass() throws NullPointerException on null, so url_ never becomes null through this
      // setter.
      value.getClass();

      url_ = value;
    }
    /**
     * <pre>
     * A URL to the thumbnail image file
     * </pre>
     */
    public final void clearUrl() {

      // This resets to the default instance's value rather than a literal, so a cleared field
      // always matches the default.
      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <pre>
     * A URL to the thumbnail image file
     * </pre>
     */
    public final void setUrlBytes(
        ByteString value) {
      // Null is rejected the same way as in setUrl, before the bytes are converted.
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);

      url_ = value.toStringUtf8();

    }

    public static final int LABEL_FIELD_NUMBER = 3;
    public java.lang.String label_;
    /**
     * <pre>
     * A thumbnail label
     * </pre>
     */
    @Override
    public String getLabel() {
      return label_;
    }
    /**
     * <pre>
     * A thumbnail label
     * </pre>
     */
    @Override
    public ByteString
    getLabelBytes() {
      return ByteString.copyFromUtf8(label_);
    }
    /**
     * <pre>
     * A thumbnail label
     * </pre>
     */
    public final void setLabel(
        String value) {
      // Null is rejected the same way as in setUrl.
      value.getClass();

      label_ = value;
    }
    /**
     * <pre>
     * A thumbnail label
     * </pre>
     */
    public final void clearLabel() {

      label_ = getDefaultInstance().getLabel();
    }
    /**
     * <pre>
     * A thumbnail label
     * </pre>
     */
    public final void setLabelBytes(
        ByteString value) {
      // Null is rejected the same way as in setUrl, before the bytes are converted.
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);

      label_ = value.toStringUtf8();

    }

    public static final int ENABLED_FIELD_NUMBER = 4;
    public boolean enabled_;
    /**
     * <pre>
     * Whether thumbnail is enabled
     * </pre>
     */
    @Override
    public boolean isEnabled() {
      return enabled_;
    }
    /**
     * <pre>
     * Whether thumbnail is enabled
     * </pre>
     */
    public final void setEnabled(boolean value) {

      enabled_ = value;
    }
    /**
     * <pre>
     * Whether thumbnail is enabled
     * </pre>
     */
    public final void clearEnabled() {

      enabled_ = false;
    }

    public static final int WIDTH_FIELD_NUMBER = 5;
    public int width_;
    /**
     * <pre>
     * The image width
     * </pre>
     */
    @Override
    public int getWidth() {
      return width_;
    }
    /**
     * <pre>
     * The image width
     * </pre>
     */
    public final void setWidth(int value) {

      // There is no range check, so negative widths are stored as given.
      width_ = value;
    }
    /**
     * <pre>
     * The image width
     * </pre>
     */
    public final void clearWidth() {

      width_ = 0;
    }

    public static final int HEIGHT_FIELD_NUMBER = 6;
    public int height_;
    /**
     * <pre>
     * The image height
     * </pre>
     */
    @Override
    public int getHeight() {
      return height_;
    }
    /**
     * <pre>
     * The image height
     * </pre>
     */
    public final void setHeight(int value) {

      // There is no range check, so negative heights are stored as given.
      height_ = value;
    }
    /**
     * <pre>
     * The image height
     * </pre>
     */
    public final void clearHeight() {

      height_ = 0;
    }

    /**
     * Fields are written in ascending field-number order. Each write uses the same default test as
     * getSerializedSize; change one and the other must follow, or the counted size will not match
     * the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (id_ != 0L) {
        output.writeInt64(1, id_);
      }
      if (!url_.isEmpty()) {
        output.writeString(2, getUrl());
      }
      if (!label_.isEmpty()) {
        output.writeString(3, getLabel());
      }
      if (enabled_ != false) {
        output.writeBool(4, enabled_);
      }
      if (width_ != 0) {
        output.writeInt32(5, width_);
      }
      if (height_ != 0) {
        output.writeInt32(6, height_);
      }
    }

    @Override
    public int getSerializedSize() {
      // Once memoizedSerializedSize holds anything other than -1, that value is returned without recounting. Setters
      // called after the first call are not reflected in the result.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (id_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (!url_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(2, getUrl());
      }
      if (!label_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(3, getLabel());
      }
      if (enabled_ != false) {
        size += CodedOutputStream
          .computeBoolSize(4, enabled_);
      }
      if (width_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(5, width_);
      }
      if (height_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(6, height_);
      }
      // Storing the total here is what makes later calls return early.
      memoizedSerializedSize = size;
      return size;
    }

    public static MediaProto.Thumbnail parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MediaProto.Thumbnail parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MediaProto.Thumbnail parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MediaProto.Thumbnail parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MediaProto.Thumbnail parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaProto.Thumbnail parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MediaProto.Thumbnail parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaProto.Thumbnail parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MediaProto.Thumbnail parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaProto.Thumbnail parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MediaProto.Thumbnail prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every mutator calls copyOnWrite() before changing instance, and any new setter must keep that order.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
        MediaProto.Thumbnail, Builder> implements
        MediaProto.ThumbnailOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * An integer ID value
       * </pre>
       */
      @Override
      public long getId() {
        return instance.getId();
      }
      /**
       * <pre>
       * An integer ID value
       * </pre>
       */
      public Builder setId(long value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <pre>
       * An integer ID value
       * </pre>
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      /**
       * <pre>
       * A URL to the thumbnail image file
       * </pre>
       */
      @Override
      public String getUrl() {
        return instance.getUrl();
      }
      /**
       * <pre>
       * A URL to the thumbnail image file
       * </pre>
       */
      @Override
      public ByteString
      getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <pre>
       * A URL to the thumbnail image file
       * </pre>
       */
      public Builder setUrl(
          String value) {
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      /**
       * <pre>
       * A URL to the thumbnail image file
       * </pre>
       */
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrl();
        return this;
      }
      /**
       * <pre>
       * A URL to the thumbnail image file
       * </pre>
       */
      public Builder setUrlBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUrlBytes(value);
        return this;
      }

      /**
       * <pre>
       * A thumbnail label
       * </pre>
       */
      @Override
      public String getLabel() {
        return instance.getLabel();
      }
      /**
       * <pre>
       * A thumbnail label
       * </pre>
       */
      @Override
      public ByteString
      getLabelBytes() {
        return instance.getLabelBytes();
      }
      /**
       * <pre>
       * A thumbnail label
       * </pre>
       */
      public Builder setLabel(
          String value) {
        copyOnWrite();
        instance.setLabel(value);
        return this;
      }
      /**
       * <pre>
       * A thumbnail label
       * </pre>
       */
      public Builder clearLabel() {
        copyOnWrite();
        instance.clearLabel();
        return this;
      }
      /**
       * <pre>
       * A thumbnail label
       * </pre>
       */
      public Builder setLabelBytes(
          ByteString value) {
        copyOnWrite();
        instance.setLabelBytes(value);
        return this;
      }

      /**
       * <pre>
       * Whether thumbnail is enabled
       * </pre>
       */
      @Override
      public boolean isEnabled() {
        return instance.isEnabled();
      }
      /**
       * <pre>
       * Whether thumbnail is enabled
       * </pre>
       */
      public Builder setEnabled(boolean value) {
        copyOnWrite();
        instance.setEnabled(value);
        return this;
      }
      /**
       * <pre>
       * Whether thumbnail is enabled
       * </pre>
       */
      public Builder clearEnabled() {
        copyOnWrite();
        instance.clearEnabled();
        return this;
      }

      /**
       * <pre>
       * The image width
       * </pre>
       */
      @Override
      public int getWidth() {
        return instance.getWidth();
      }
      /**
       * <pre>
       * The image width
       * </pre>
       */
      public Builder setWidth(int value) {
        copyOnWrite();
        instance.setWidth(value);
        return this;
      }
      /**
       * <pre>
       * The image width
       * </pre>
       */
      public Builder clearWidth() {
        copyOnWrite();
        instance.clearWidth();
        return this;
      }

      /**
       * <pre>
       * The image height
       * </pre>
       */
      @Override
      public int getHeight() {
        return instance.getHeight();
      }
      /**
       * <pre>
       * The image height
       * </pre>
       */
      public Builder setHeight(int value) {
        copyOnWrite();
        instance.setHeight(value);
        return this;
      }
      /**
       * <pre>
       * The image height
       * </pre>
       */
      public Builder clearHeight() {
        copyOnWrite();
        instance.clearHeight();
        return this;
      }
    }
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MediaProto.Thumbnail();
        }
        case NEW_BUILDER: {
          return new MediaProto.Thumbnail.Builder();
        }
        // Always returns a non-null value; no field is checked.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        // This is double-checked locking. PARSER is volatile, so a parser created under the lock
        // is seen fully built by other threads, and at most one is ever created.
        case GET_PARSER: {
          Parser<MediaProto.Thumbnail> parser = PARSER;
          if (parser == null) {
            synchronized (Thumbnail.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          MediaProto.Thumbnail other = (MediaProto.Thumbnail) arg1;
          // Each field goes in with a flag saying whether it is non-default, on this side and on
          // the other. The boolean passes its own value as that flag.
          id_ = visitor.visitLong(id_ != 0L, id_,
              other.id_ != 0L, other.id_);
          url_ = visitor.visitString(!url_.isEmpty(), url_,
              !other.url_.isEmpty(), other.url_);
          label_ = visitor.visitString(!label_.isEmpty(), label_,
              !other.label_.isEmpty(), other.label_);
          enabled_ = visitor.visitBoolean(enabled_, enabled_,
              other.enabled_, other.enabled_);
          width_ = visitor.visitInt(width_ != 0, width_,
              other.width_ != 0, other.width_);
          height_ = visitor.visitInt(height_ != 0, height_,
              other.height_ != 0, other.height_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
              (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            // Tags are read until tag 0 arrives, or until input.skipField returns false for a tag no case
            // matches.
            while (!done) {
              int tag = input.readTag();
              // Java matches cases by value, so listing default first does not hide the numbered
              // cases below it.
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Each tag is the field number times 8 plus the protobuf wire type. So 8 is field
                // 1 type 0, while 18 and 26 are fields 2 and 3 with type 2 (length-delimited).
                // Tags 32, 40 and 48 are fields 4, 5 and 6 with type 0.
                case 8: {

                  // A repeated tag overwrites the earlier value, so the last one read wins; the
                  // same holds for every case below.
                  id_ = input.readInt64();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  url_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  label_ = s;
                  break;
                }
                case 32: {

                  enabled_ = input.readBool();
                  break;
                }
                case 40: {

                  width_ = input.readInt32();
                  break;
                }
                case 48: {

                  height_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors are rethrown unchecked because dynamicMethod declares no checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O failures are first wrapped in InvalidProtocolBufferException, so callers find one error type
            // inside the RuntimeException.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // MERGE_FROM_STREAM has no return after its loop. It falls through to here and returns the
        // default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
      }
      throw new UnsupportedOperationException();
    }


    public static final MediaProto.Thumbnail DEFAULT_INSTANCE;

    static {
      // This runs during class initialization, before any static parseFrom, newBuilder or parser
      // call can use DEFAULT_INSTANCE.
      DEFAULT_INSTANCE = new MediaProto.Thumbnail();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MediaProto.Thumbnail getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<MediaProto.Thumbnail> PARSER;

    public static com.google.protobuf.Parser<MediaProto.Thumbnail> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
