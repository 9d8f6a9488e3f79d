/*
 * Defines Media, a protocol buffer lite message with two int64 fields, createdAt and size, and one
 * UTF-8 string, content, along with its Builder and parse methods. Static parse calls hand the
 * immutable DEFAULT_INSTANCE to the GeneratedMessageLite runtime. The runtime calls dynamicMethod
 * to make a blank Media and fill it through the MERGE_FROM_STREAM tag loop. writeTo and
 * getSerializedSize go the other way and apply the same rule, skipping any field at 0 or the empty
 * string. The Builder holds a Media in instance and forwards each change to it after copyOnWrite.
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

public final class MediaProtos {

  /**
   * Has an empty body, so the registry is left as given.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by Media and Media.Builder, so callers can read fields from either one.
   */
  public interface MediaOrBuilder extends
      MessageLiteOrBuilder {

    public abstract long getCreatedAt();

    public abstract long getSize();

    public abstract ByteString getContentBytes();
    public abstract String getContent();
  }
  public static final class Media extends GeneratedMessageLite<Media, Media.Builder> implements
      MediaOrBuilder {
    /**
     * Shared prototype for all parse and builder calls. makeImmutable() runs on it once, at class load.
     */
    public static final Media DEFAULT_INSTANCE = new Media();

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Only content needs setting here. The two long fields already start at 0, which is also their
     * unset value.
     */
    public Media() {
      content = "";
    }
    public static final int CREATED_AT_FIELD_NUMBER = 1;
    /**
     * Field 1. A value of 0 is treated as absent and never written.
     */
    public long createdAt;
    @Override
    public long getCreatedAt() {
      return createdAt;
    }
    public final void setCreatedAt(long value) {

      createdAt = value;
    }
    public final void clearCreatedAt() {

      createdAt = 0L;
    }

    public static final int SIZE_FIELD_NUMBER = 2;
    /**
     * Field 2. Its name matches the local variable in getSerializedSize, which therefore has to
     * reach the field as this.size.
     */
    public long size;
    @Override
    public long getSize() {
      return size;
    }
    public final void setSize(long value) {

      size = value;
    }
    public final void clearSize() {

      size = 0L;
    }

    public static final int CONTENT_FIELD_NUMBER = 3;
    public String content;
    @Override
    public String getContent() {
      return content;
    }
    @Override
    public ByteString getContentBytes() {
      // Encodes content to UTF-8 anew on every call.
      return ByteString.copyFromUtf8(content);
    }
    public final void setContent(
        String value) {
      // Throws NullPointerException for a null argument before content is assigned.
      value.getClass();

      content = value;
    }
    public final void clearContent() {

      // Resets to the default's content, which is the empty string.
      content = getDefaultInstance().getContent();
    }
    public final void setContentBytes(
        ByteString value) {
      value.getClass();
      // Rejects bytes that are not valid UTF-8 by throwing, so content keeps its old value.
      AbstractMessageLite.checkByteStringIsUtf8(value);

      content = value.toStringUtf8();
    }

    public static Media parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Each overload delegates to the runtime with DEFAULT_INSTANCE as the prototype to parse
      // against.
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Media parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Media parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Media parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Media parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Media parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Media parseDelimitedFrom(InputStream input)
        throws IOException {
      // Expects a varint length before the message bytes, so consecutive Media can share one
      // stream.
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Media parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Media parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Media parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Media prototype) {
      // Merges prototype into a fresh builder. Fields that are 0 or empty in prototype leave the
      // builder's defaults in place.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    // Dispatches the lifecycle operations requested by the message runtime.
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Blank Media for the runtime to parse or merge into.
          return new Media();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Media other = (Media) arg1;
          // Zero or empty counts as "not set" on each side of the merge, the same test writeTo uses.
          createdAt = visitor.visitLong(createdAt != 0L, createdAt,
              other.createdAt != 0L, other.createdAt);
          size = visitor.visitLong(size != 0L, size,
              other.size != 0L, other.size);
          content = visitor.visitString(
              !content.isEmpty(), content,
              !other.content.isEmpty(), other.content);
          GeneratedMessageLite.MergeFromVisitor ins =
              MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          // Handles one tag per pass. readTag returns 0 at end of input, which ends the loop.
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 8 is field 1 with the varint wire type (1<<3 | 0). A later field 1 overwrites an
                // earlier one, so the last value wins.
                case 8: {

                  createdAt = input.readInt64();
                  break;
                }
                // 16 is field 2 as a varint (2<<3 | 0). Field 2 sent with any other wire type
                // gives a different tag and goes to skipField.
                case 16: {

                  size = input.readInt64();
                  break;
                }
                // 26 is field 3, length-delimited (3<<3 | 2). Invalid UTF-8 throws
                // InvalidProtocolBufferException, which is caught below.
                case 26: {
                  String s = input.readStringRequireUtf8();

                  content = s;
                  break;
                }
                default: {
                  // Tags not listed above go to skipField, and parsing stops once it returns false.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly read Media is attached to the exception before it is wrapped as
              // unchecked.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // An IOException is turned into InvalidProtocolBufferException with the same message, so callers see one
              // inner exception type.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER, so racing threads build a single
          // parser.
          if (PARSER == null) {    synchronized (Media.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                    Media>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached for any MethodToInvoke value that has no case above.
      throw new UnsupportedOperationException();
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Fields are written in ascending number order, each only when it is not 0 or empty, so a
      // default Media writes nothing.
      if (createdAt != 0L) {
        output.writeInt64(1, createdAt);
      }
      if (size != 0L) {
        output.writeInt64(2, size);
      }
      if (!content.isEmpty()) {
        output.writeString(3, getContent());
      }
    }
    @Override
    public int getSerializedSize() {
      // A value of -1 marks a size not yet computed; any other value is the cached result.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Worked example: for createdAt = 1, size = 300 and content = "hi", the sum is 2 (tag plus
      // one varint byte) + 3 (tag plus two varint bytes) + 4 (tag, length, two chars) = 9.
      size = 0;
      if (createdAt != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, createdAt);
      }
      // The local size shadows the field here, so the field must be read as this.size.
      if (this.size != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, this.size);
      }
      if (!content.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getContent());
      }
      // Cached so that the next call returns from the early check.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Returns the shared immutable prototype: createdAt and size are 0 and content is empty.
     */
    public static Media getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every mutator calls copyOnWrite() before changing instance; keep that order when adding one.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Media, Builder>
          implements MediaOrBuilder {
      public Builder() {
        // Starts from the shared default, so a new builder reads as zeros and empty content until
        // a setter runs.
        super(DEFAULT_INSTANCE);
      }

      @Override
      public long getCreatedAt() {
        // Getters read instance without copyOnWrite, since they change nothing.
        return instance.getCreatedAt();
      }

      public Builder setCreatedAt(long value) {
        copyOnWrite();
        instance.setCreatedAt(value);
        return this;
      }

      public Builder clearCreatedAt() {
        copyOnWrite();
        instance.clearCreatedAt();
        return this;
      }

      @Override
      public long getSize() {
        return instance.getSize();
      }

      public Builder setSize(long value) {
        copyOnWrite();
        instance.setSize(value);
        return this;
      }

      public Builder clearSize() {
        copyOnWrite();
        instance.clearSize();
        return this;
      }

      @Override
      public String getContent() {
        return instance.getContent();
      }

      @Override
      public ByteString
          getContentBytes() {
        return instance.getContentBytes();
      }

      public Builder setContent(
          String value) {
        copyOnWrite();
        // A null value throws from Media.setContent, leaving content unchanged.
        instance.setContent(value);
        return this;
      }

      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }

      public Builder setContentBytes(
          ByteString value) {
        copyOnWrite();
        // Invalid UTF-8 throws from Media.setContentBytes without changing content.
        instance.setContentBytes(value);
        return this;
      }

    }

    /**
     * Set lazily by GET_PARSER. It is volatile so that a non-null read also sees a fully built
     * parser.
     */
    public static volatile Parser<
        Media> PARSER;

    public static com.google.protobuf.Parser<Media> parser() {
      // Obtained through getParserForType, which is answered by the GET_PARSER case.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
