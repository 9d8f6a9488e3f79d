/*
 * Defines a protobuf lite message holding a signed 64-bit number in field 1 and a UTF-8 string in
 * field 2, with a Builder and a getter interface shared by both. The Builder calls copyOnWrite and
 * then the static ...Of helpers, which call the field setters on its instance. Parsing goes
 * through dynamicMethod, which matches tags 8 and 18 on the stream. Zero and the empty string
 * count as unset. They are neither written nor counted, and a merge does not copy them over. The
 * default instance is frozen in a static block and used as the prototype for parsing and for
 * builders.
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

public final class SessionMessages {
   /**
    * Adds nothing to registry because no extensions are declared.
    */
   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static final class Session extends GeneratedMessageLite<SessionMessages.Session, SessionMessages.Session.Builder> implements SessionMessages.SessionOrBuilder {
      /**
       * Each tag is the field number shifted left three bits, plus the wire type. Field 1 with
       * wire type 0 for a varint gives 8, and field 2 with wire type 2 for length-delimited data
       * gives 18.
       */
      public static final int TIMESTAMP_FIELD_NUMBER = 1;
      /**
       * Zero is the default and is omitted when writing.
       */
      public long timestamp_;
      public static final int NAME_FIELD_NUMBER = 2;
      /**
       * Starts as the empty string, which is the value writeTo omits and clearName restores.
       */
      public String name_ = "";
      public static final SessionMessages.Session DEFAULT_INSTANCE = new SessionMessages.Session();
      public static volatile Parser<SessionMessages.Session> PARSER;

      public Session() {
      }

      @Override
      public long getTimestamp() {
         return this.timestamp_;
      }

      /**
       * Changes this message in place with no copy. The Builder calls it through setTimestampOf
       * after copyOnWrite.
       */
      public final void setTimestamp(long value) {
         this.timestamp_ = value;
      }

      public final void clearTimestamp() {
         this.timestamp_ = 0L;
      }

      @Override
      public String getName() {
         return this.name_;
      }

      /**
       * Encodes name_ as UTF-8 on every call, and nothing is cached.
       */
      @Override
      public ByteString getNameBytes() {
         return ByteString.copyFromUtf8(this.name_);
      }

      public final void setName(String value) {
         // getClass() throws NullPointerException on null before the field changes, so name_ never
         // holds null. writeTo, getSerializedSize and VISIT call name_.isEmpty() and would fail on
         // null.
         value.getClass();
         this.name_ = value;
      }

      /**
       * Takes the value from the default instance, which keeps its initial empty name_.
       */
      public final void clearName() {
         this.name_ = getDefaultInstance().getName();
      }

      /**
       * getClass rejects null with NullPointerException, and checkByteStringIsUtf8 rejects bytes
       * that are not valid UTF-8 with IllegalArgumentException. Both checks run before name_
       * changes, so a failed call keeps the old name.
       */
      public final void setNameBytes(ByteString value) {
         value.getClass();
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.name_ = value.toStringUtf8();
      }

      /**
       * Each parseFrom overload gives the runtime DEFAULT_INSTANCE as the type to create and fill,
       * and reports parse failures as InvalidProtocolBufferException.
       */
      public static SessionMessages.Session parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SessionMessages.Session parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SessionMessages.Session parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SessionMessages.Session parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SessionMessages.Session parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static SessionMessages.Session parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * Reads a varint length prefix and then only that many bytes, returning null when the stream
       * is already at its end.
       */
      public static SessionMessages.Session parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static SessionMessages.Session parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SessionMessages.Session parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static SessionMessages.Session parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SessionMessages.Session.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Merges through VISIT. A nonzero timestamp or non-empty name in prototype replaces the
       * builder's value, while 0 and "" leave the builder's value as it was.
       */
      public static SessionMessages.Session.Builder newBuilderFrom(SessionMessages.Session prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static SessionMessages.Session getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static com.google.protobuf.Parser<SessionMessages.Session> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * Skips a zero timestamp and an empty name, so a default Session writes no bytes. Timestamp
       * 1 with name "ab" gives 08 01 12 02 61 62.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if (this.timestamp_ != 0L) {
            output.writeInt64(1, this.timestamp_);
         }

         if (!this.name_.isEmpty()) {
            output.writeString(2, this.getName());
         }
      }

      @Override
      public int getSerializedSize() {
         // A value other than -1 in memoizedSerializedSize is returned without recomputing. The first computation
         // stores its result there.
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            // computeInt64Size counts the tag byte plus the varint. Timestamp 1 adds 2 bytes,
            // while any negative timestamp uses the full 10-byte varint and adds 11.
            if (this.timestamp_ != 0L) {
               size += CodedOutputStream.computeInt64Size(1, this.timestamp_);
            }

            // computeStringSize counts the tag, the length prefix and the UTF-8 bytes. "ab" adds 1
            // + 1 + 2 = 4, so with timestamp 1 the total is 6.
            if (!this.name_.isEmpty()) {
               size += CodedOutputStream.computeStringSize(2, this.getName());
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      // Handles the lifecycle operations requested by the message runtime.
      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method) {
            case GET_DEFAULT_INSTANCE:
               return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
               return new SessionMessages.Session();
            // There are no required fields, so a non-null result marks every instance as
            // initialized.
            case IS_INITIALIZED:
               return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
               return null;
            case NEW_BUILDER:
               return new SessionMessages.Session.Builder();
            case VISIT:
               GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
               SessionMessages.Session other = (SessionMessages.Session)arg1;
               // Zero and "" count as absent, so when merging, other's value wins only if it is
               // nonzero or non-empty. This name "a" with other name "" stays "a".
               this.timestamp_ = visitor.visitLong(this.timestamp_ != 0L, this.timestamp_, other.timestamp_ != 0L, other.timestamp_);
               this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
               GeneratedMessageLite.MergeFromVisitor visitorInstance = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
               return this;
            case MERGE_FROM_STREAM:
               CodedInputStream input = (CodedInputStream)arg0;
               ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
               boolean done = false;

               while (!done) {
                  try {
                     int tag = input.readTag();
                     switch (tag) {
                        case 0:
                           done = true;
                           continue;
                        // Tag 8 is field 1 as a varint, read as a signed 64-bit value. A later
                        // field 1 overwrites an earlier one.
                        case 8:
                           this.timestamp_ = input.readInt64();
                           continue;
                        // Tag 18 is field 2 as length-delimited data. readStringRequireUtf8 throws
                        // InvalidProtocolBufferException on invalid UTF-8, and the catch below
                        // wraps it.
                        case 18:
                           this.name_ = input.readStringRequireUtf8();
                           continue;
                        default:
                           // Other tags go to skipField. A false result ends the loop and keeps the
                           // fields already read.
                           if (input.skipField(tag)) {
                              continue;
                           }

                           done = true;
                           continue;
                     }
                  } catch (InvalidProtocolBufferException parseException) {
                     // Both failure kinds leave as RuntimeException, so callers of dynamicMethod see no
                     // checked exception.
                     throw new RuntimeException(parseException.setUnfinishedMessage(this));
                  } catch (IOException ioException) {
                     throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                  }
               }

               // The parsed fields are on this object, and the shared default is what is returned.
               return DEFAULT_INSTANCE;
            case GET_PARSER:
               // The unlocked check keeps later calls cheap. The locked one stops two threads from
               // both creating and storing a parser.
               if (PARSER == null) {
                  synchronized(SessionMessages.Session.class) {
                     if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     }
                  }
               }

               return PARSER;
            default:
               throw new UnsupportedOperationException();
         }
      }

      public static SessionMessages.Session defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      /**
       * These static helpers call the setters on instance directly. The Builder uses them only
       * after copyOnWrite, and calling them alone skips that copy.
       */
      public static void clearTimestampOf(SessionMessages.Session instance) {
         instance.clearTimestamp();
      }

      public static void clearNameOf(SessionMessages.Session instance) {
         instance.clearName();
      }

      public static void setTimestampOf(SessionMessages.Session instance, long value) {
         instance.setTimestamp(value);
      }

      public static void setNameOf(SessionMessages.Session instance, String value) {
         instance.setName(value);
      }

      public static void setNameBytesOf(SessionMessages.Session instance, ByteString value) {
         instance.setNameBytes(value);
      }

      static {
         // Freezes the shared default before the static methods can return it.
         DEFAULT_INSTANCE.makeImmutable();
      }

      /**
       * Every mutator calls copyOnWrite() before changing instance and returns this for chaining, while getters
       * read instance directly. New mutators should keep that order.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<SessionMessages.Session, SessionMessages.Session.Builder> implements SessionMessages.SessionOrBuilder {
         public Builder() {
            // Gives the runtime builder the default instance as its starting message.
            super(SessionMessages.Session.defaultInstance());
         }

         @Override
         public long getTimestamp() {
            return this.instance.getTimestamp();
         }

         public SessionMessages.Session.Builder clearTimestamp() {
            this.copyOnWrite();
            SessionMessages.Session.clearTimestampOf(this.instance);
            return this;
         }

         public SessionMessages.Session.Builder setTimestamp(long value) {
            this.copyOnWrite();
            SessionMessages.Session.setTimestampOf(this.instance, value);
            return this;
         }

         @Override
         public String getName() {
            return this.instance.getName();
         }

         @Override
         public ByteString getNameBytes() {
            // Delegates to the instance, so every call encodes the current name again.
            return this.instance.getNameBytes();
         }

         public SessionMessages.Session.Builder clearName() {
            this.copyOnWrite();
            SessionMessages.Session.clearNameOf(this.instance);
            return this;
         }

         public SessionMessages.Session.Builder setName(String value) {
            this.copyOnWrite();
            SessionMessages.Session.setNameOf(this.instance, value);
            return this;
         }

         public SessionMessages.Session.Builder setNameBytes(ByteString value) {
            this.copyOnWrite();
            SessionMessages.Session.setNameBytesOf(this.instance, value);
            return this;
         }
      }
   }

   /**
    * Lets code read the timestamp and the name from either a built Session or a Builder.
    */
   public interface SessionOrBuilder extends MessageLiteOrBuilder {
      long getTimestamp();

      String getName();

      ByteString getNameBytes();
   }
}
