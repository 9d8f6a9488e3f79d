/*
 * Defines Simple, a protocol buffers lite message with three 64-bit fields, and its copy-on-write
 * Builder. All three fields treat 0 as unset: writeTo and getSerializedSize skip a zero field,
 * VISIT treats zero as absent when merging, and MERGE_FROM_STREAM reads tags 8, 16 and 24 into
 * them. dynamicMethod is the switch through which the base class creates instances, merges, parses
 * and obtains the parser. The frozen DEFAULT_INSTANCE seeds each builder and parse call, and a
 * message whose fields are all 0 encodes to zero bytes.
 */
package app.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SimpleProto {
  /**
   * Has an empty body, so any registry passed in is ignored.
   */
  public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
  }

  /**
   * Read-only view shared by Simple and its Builder.
   */
  public interface SimpleOrBuilder extends
      MessageLiteOrBuilder {

    long getFirst();

    long getSecond();

    long getUserId();
  }

  public static final class Simple extends
      GeneratedMessageLite<
          Simple, Simple.Builder> implements
      SimpleOrBuilder {
    /**
     * Private and empty: every field starts at 0, which the encoding treats as unset.
     */
    private Simple() {
    }

    /**
     * Field 1 with varint wire type gives tag 8.
     */
    public static final int FIRST_FIELD_NUMBER = 1;
    /**
     * Signed 64-bit; writeInt64 encodes a negative value in ten bytes.
     */
    private long first;

    @Override
    public long getFirst() {
      return first;
    }

    private void setFirst(long value) {

      first = value;
    }

    private void clearFirst() {

      first = 0L;
    }

    public static final int SECOND_FIELD_NUMBER = 2;
    private long second;

    @Override
    public long getSecond() {
      return second;
    }

    private void setSecond(long value) {

      second = value;
    }

    private void clearSecond() {

      second = 0L;
    }

    /**
     * Field 3, tag 24 on the wire.
     */
    public static final int USER_ID_FIELD_NUMBER = 3;
    private long userId;

    @Override
    public long getUserId() {
      return userId;
    }

    private void setUserId(long value) {

      userId = value;
    }

    private void clearUserId() {

      userId = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws java.io.IOException {
      // Writes fields in number order, each only when nonzero; first=1, second=0, userId=2 gives
      // the bytes 8, 1, 24, 2.
      if (first != 0L) {
        output.writeInt64(1, first);
      }
      if (second != 0L) {
        output.writeInt64(2, second);
      }
      if (userId != 0L) {
        output.writeInt64(3, userId);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 marks a size not yet computed; any other value is returned from the cache.
      if (size != -1) return size;

      size = 0;
      if (first != 0L) {
        // computeInt64Size counts the one-byte tag plus the varint, so first=300 adds 1 + 2 = 3
        // bytes.
        size += CodedOutputStream
            .computeInt64Size(1, first);
      }
      if (second != 0L) {
        size += CodedOutputStream
            .computeInt64Size(2, second);
      }
      if (userId != 0L) {
        size += CodedOutputStream
            .computeInt64Size(3, userId);
      }
      // The sum must match what writeTo writes: the same three fields, each skipped when zero.
      memoizedSerializedSize = size;
      return size;
    }

    public static Simple parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Each parse overload hands DEFAULT_INSTANCE to the library as the type to build; malformed
      // input raises InvalidProtocolBufferException.
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Simple parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Simple parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Simple parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Simple parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Simple parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Simple parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix and then that many bytes as one Simple, so messages can be
      // read one after another from one stream.
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Simple parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Simple parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Simple parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the frozen default, so every field begins at 0.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Simple prototype) {
      // mergeFrom runs VISIT, so only prototype's nonzero fields are copied over the zero
      // defaults.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each setter calls copyOnWrite() before changing instance and returns this; new mutators should keep that
     * order.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            Simple, Builder> implements
        SimpleOrBuilder {
      // Construct using Simple.newBuilder()
      private Builder() {
        // Starts from DEFAULT_INSTANCE; copyOnWrite gives the builder its own copy before the
        // first change.
        super(DEFAULT_INSTANCE);
      }


      @Override
      public long getFirst() {
        return instance.getFirst();
      }

      public Builder setFirst(long value) {
        copyOnWrite();
        instance.setFirst(value);
        return this;
      }

      public Builder clearFirst() {
        copyOnWrite();
        instance.clearFirst();
        return this;
      }

      @Override
      public long getSecond() {
        return instance.getSecond();
      }

      public Builder setSecond(long value) {
        copyOnWrite();
        instance.setSecond(value);
        return this;
      }

      public Builder clearSecond() {
        copyOnWrite();
        instance.clearSecond();
        return this;
      }

      @Override
      public long getUserId() {
        return instance.getUserId();
      }

      public Builder setUserId(long value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }

      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }

    }

    // Runs the message operation selected by the base class.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A new Simple with every field at 0.
          return new Simple();
        }
        case IS_INITIALIZED: {
          // Returns the non-null default instance; no field is checked here.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // There is no list or message field, so nothing needs freezing.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          Simple other = (Simple) arg1;
          // Zero tests act as presence flags: merging first=0 with other.first=7 yields 7, while
          // other.first=0 leaves this value as it was.
          first = visitor.visitLong(first != 0L, first,
              other.first != 0L, other.first);
          second = visitor.visitLong(second != 0L, second,
              other.second != 0L, other.second);
          userId = visitor.visitLong(userId != 0L, userId,
              other.userId != 0L, other.userId);
          // Empty because Simple has no presence bits to combine.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // Tags 8, 16 and 24 are fields 1 to 3 as varints (n << 3). A tag of 0 ends the
              // input, and other tags go to input.skipField, which stops the loop when it returns false.
              int tag = input.readTag();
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
                case 8: {

                  // A repeated tag overwrites, so the last value read wins.
                  first = input.readInt64();
                  break;
                }
                case 16: {

                  second = input.readInt64();
                  break;
                }
                case 24: {

                  userId = input.readInt64();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave as an unchecked RuntimeException; an IOException is first wrapped
            // in InvalidProtocolBufferException with its message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return, so when its loop ends control falls into this case and
        // returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: PARSER is volatile, so a parser published inside the lock is
          // seen fully built by threads that skip the lock.
          if (PARSER == null) {
            synchronized (Simple.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          // Any method value not handled above is rejected.
          throw new UnsupportedOperationException();
      }
    }


    private static final Simple DEFAULT_INSTANCE;

    static {
      // Built once at class load and frozen; builders and parsers start from it.
      DEFAULT_INSTANCE = new Simple();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Simple getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily, on the first GET_PARSER request.
     */
    private static volatile Parser<Simple> PARSER;

    public static com.google.protobuf.Parser<Simple> parser() {
      // getParserForType reaches the GET_PARSER case of dynamicMethod.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
