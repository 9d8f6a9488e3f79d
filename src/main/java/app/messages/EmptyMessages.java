/*
 * Defines a protobuf lite message with no fields, along with its builder and a read-only
 * interface. Each parse entry point passes the shared immutable default to the protobuf runtime.
 * The runtime then calls back into dynamicMethod to make new instances and builders, to merge and
 * to get the parser. Reading a stream skips every tag it meets, so well-formed input always yields
 * an empty message. Writing emits nothing and the size is 0. The parser is created lazily and
 * shared through a volatile field that is guarded by the class lock.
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
import java.io.IOException;
import java.io.InputStream;

public final class EmptyMessages {
   /**
    * Adds nothing to registry because the message declares no extensions, so the argument is left
    * as it was.
    */
   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   /**
    * With no fields, every instance matches the default in content and serializes to zero bytes.
    */
   public static final class EmptyMessage extends GeneratedMessageLite<EmptyMessages.EmptyMessage, EmptyMessages.EmptyMessage.Builder> implements EmptyMessages.EmptyOrBuilder {
      /**
       * Created before the static block below runs, so makeImmutable there sees a real object.
       * Moving this field below that block would make the block throw NullPointerException.
       */
      public static final EmptyMessages.EmptyMessage DEFAULT_INSTANCE = new EmptyMessages.EmptyMessage();
      /**
       * Starts null and is filled once by the GET_PARSER case. Being volatile lets the
       * double-checked locking there hand a fully built parser to other threads.
       */
      public static volatile Parser<EmptyMessages.EmptyMessage> PARSER;

      public EmptyMessage() {
      }

      /**
       * Like every parseFrom overload, passes DEFAULT_INSTANCE as the prototype so the runtime
       * knows which type to create and fill. Parse failures surface as
       * InvalidProtocolBufferException.
       */
      public static EmptyMessages.EmptyMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static EmptyMessages.EmptyMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static EmptyMessages.EmptyMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static EmptyMessages.EmptyMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static EmptyMessages.EmptyMessage parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static EmptyMessages.EmptyMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * Reads a varint length prefix and then only that many bytes, so several messages can share
       * one stream. If the stream is already at its end, the result is null.
       */
      public static EmptyMessages.EmptyMessage parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static EmptyMessages.EmptyMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static EmptyMessages.EmptyMessage parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static EmptyMessages.EmptyMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * Starts from the default instance. There is nothing to set, so build() yields an empty
       * message.
       */
      public static EmptyMessages.EmptyMessage.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Merges prototype into a fresh builder through the VISIT case, which has no fields to copy.
       */
      public static EmptyMessages.EmptyMessage.Builder newBuilderFrom(EmptyMessages.EmptyMessage prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static EmptyMessages.EmptyMessage getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      /**
       * Goes through getParserForType, which reaches the GET_PARSER case and creates the shared
       * parser on first use.
       */
      public static com.google.protobuf.Parser<EmptyMessages.EmptyMessage> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * Writes nothing, matching the 0 from getSerializedSize. The two must stay in step if a
       * field is added.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
      }

      @Override
      public int getSerializedSize() {
         // Caches the size in memoizedSerializedSize, with -1 marking it as not yet computed. The result is always 0
         // here.
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      // Handles the lifecycle operations requested by the message runtime.
      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         // Each case answers one request from the runtime. An unknown request reaches default and
         // throws UnsupportedOperationException.
         switch (method) {
            case GET_DEFAULT_INSTANCE:
               return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
               return new EmptyMessages.EmptyMessage();
            // There are no required fields to check, so a non-null value comes back for every
            // instance.
            case IS_INITIALIZED:
               return DEFAULT_INSTANCE;
            // No repeated or nested fields need freezing, so nothing is done.
            case MAKE_IMMUTABLE:
               return null;
            case NEW_BUILDER:
               return new EmptyMessages.EmptyMessage.Builder();
            case VISIT:
               GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
               EmptyMessages.EmptyMessage other = (EmptyMessages.EmptyMessage)arg1;
               GeneratedMessageLite.MergeFromVisitor visitorInstance = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
               return this;
            case MERGE_FROM_STREAM:
               CodedInputStream input = (CodedInputStream)arg0;
               ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
               boolean done = false;

               while (!done) {
                  try {
                     // With no known fields, every nonzero tag goes to skipField. Tag 0 or a false result
                     // from skipField ends the loop. Using break here instead of continue has the same
                     // effect.
                     int tag = input.readTag();
                     switch (tag) {
                        case 0:
                           done = true;
                           break;
                        default:
                           if (!input.skipField(tag)) {
                              done = true;
                           }
                     }
                  } catch (InvalidProtocolBufferException parseException) {
                     // Attaches this partly read message to the exception and wraps it unchecked.
                     // A plain IOException is first turned into an InvalidProtocolBufferException
                     // carrying its message.
                     throw new RuntimeException(parseException.setUnfinishedMessage(this));
                  } catch (IOException ioException) {
                     throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                  }
               }

               // Whatever was read lands on this object. The value returned is the shared default.
               return DEFAULT_INSTANCE;
            case GET_PARSER:
               // The first check runs without the lock so later calls stay cheap. The second check
               // inside the lock stops two threads from each building a parser.
               if (PARSER == null) {
                  synchronized(EmptyMessages.EmptyMessage.class) {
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

      /**
       * Returns the same object as getDefaultInstance. The Builder constructor calls this one.
       */
      public static EmptyMessages.EmptyMessage defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      static {
         // Freezes the shared default before any caller can reach it through the static methods.
         DEFAULT_INSTANCE.makeImmutable();
      }

      public static final class Builder extends GeneratedMessageLite.Builder<EmptyMessages.EmptyMessage, EmptyMessages.EmptyMessage.Builder> implements EmptyMessages.EmptyOrBuilder {
         /**
          * Hands the default instance to the runtime builder as the message it starts from.
          */
         public Builder() {
            super(EmptyMessages.EmptyMessage.defaultInstance());
         }
      }
   }

   /**
    * Declares no getters because there are no fields. It still lets code accept either the message
    * or its Builder.
    */
   public interface EmptyOrBuilder extends MessageLiteOrBuilder {
   }
}
