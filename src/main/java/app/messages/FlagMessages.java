/*
 * Defines a protobuf lite message holding two booleans in fields 1 and 2, with a Builder and a
 * getter interface that both implement. Values enter in one of two ways. The Builder calls
 * copyOnWrite and then the static ...Of helpers that set fields on its instance. Parsing, in
 * dynamicMethod, reads tags 8 and 16 from the stream. Only true values are written and counted in
 * the size, so a false field leaves no bytes. The default instance is frozen in the static block
 * and serves as the prototype for parsing and for new builders.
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

public final class FlagMessages {
   /**
    * Adds nothing to registry, since the message declares no extensions.
    */
   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static final class Flags extends GeneratedMessageLite<FlagMessages.Flags, FlagMessages.Flags.Builder> implements FlagMessages.FlagsOrBuilder {
      /**
       * Field numbers give the wire tags matched in MERGE_FROM_STREAM. Each tag is the number
       * shifted left three bits, plus wire type 0 for a varint, so 1<<3 = 8 and 2<<3 = 16.
       */
      public static final int ENABLED_FIELD_NUMBER = 1;
      /**
       * Public and mutable. False is both its default and the value that is never written.
       */
      public boolean enabled_;
      public static final int VISIBLE_FIELD_NUMBER = 2;
      public boolean visible_;
      /**
       * Built before the static block that freezes it, so it must stay above that block or the
       * block throws NullPointerException.
       */
      public static final FlagMessages.Flags DEFAULT_INSTANCE = new FlagMessages.Flags();
      /**
       * Filled once by GET_PARSER. Being volatile lets the double-checked locking there publish a
       * fully built parser.
       */
      public static volatile Parser<FlagMessages.Flags> PARSER;

      public Flags() {
      }

      @Override
      public boolean getEnabled() {
         return this.enabled_;
      }

      /**
       * Changes this message in place with no copy. The Builder reaches it only after copyOnWrite,
       * through setEnabledOf.
       */
      public final void setEnabled(boolean value) {
         this.enabled_ = value;
      }

      /**
       * Resets to false, the value writeTo omits, so a cleared flag adds no bytes.
       */
      public final void clearEnabled() {
         this.enabled_ = false;
      }

      @Override
      public boolean getVisible() {
         return this.visible_;
      }

      public final void setVisible(boolean value) {
         this.visible_ = value;
      }

      public final void clearVisible() {
         this.visible_ = false;
      }

      /**
       * Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the type to create and
       * fill through MERGE_FROM_STREAM.
       */
      public static FlagMessages.Flags parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static FlagMessages.Flags parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static FlagMessages.Flags parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static FlagMessages.Flags parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static FlagMessages.Flags parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static FlagMessages.Flags parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * Reads a varint length prefix and then that many bytes. It returns null if the stream is
       * already at its end.
       */
      public static FlagMessages.Flags parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static FlagMessages.Flags parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static FlagMessages.Flags parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static FlagMessages.Flags parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static FlagMessages.Flags.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Merges prototype through the VISIT case. A flag that is true in prototype comes out true,
       * and a false one keeps the builder's value.
       */
      public static FlagMessages.Flags.Builder newBuilderFrom(FlagMessages.Flags prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static FlagMessages.Flags getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static com.google.protobuf.Parser<FlagMessages.Flags> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * Writes field 1 before field 2 and skips false flags. Each written flag takes a tag byte
       * and a value byte, so both true gives 08 01 10 01.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if (this.enabled_) {
            output.writeBool(1, this.enabled_);
         }

         if (this.visible_) {
            output.writeBool(2, this.visible_);
         }
      }

      @Override
      public int getSerializedSize() {
         // memoizedSerializedSize caches the size, with -1 meaning not yet computed. The first call stores the sum
         // there.
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            // computeBoolSize gives 2 for a set flag. Enabled alone yields 2 and both flags yield
            // 4, which must match the bytes writeTo emits.
            if (this.enabled_) {
               size += CodedOutputStream.computeBoolSize(1, this.enabled_);
            }

            if (this.visible_) {
               size += CodedOutputStream.computeBoolSize(2, this.visible_);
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
               return new FlagMessages.Flags();
            // There are no required fields, so every instance reports as initialized through a
            // non-null result.
            case IS_INITIALIZED:
               return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
               return null;
            case NEW_BUILDER:
               return new FlagMessages.Flags.Builder();
            case VISIT:
               GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
               FlagMessages.Flags other = (FlagMessages.Flags)arg1;
               // Each value doubles as its own presence bit. When merging, a true flag in other
               // overrides this one, while a false flag leaves this one alone: this true and other
               // false stays true.
               this.enabled_ = visitor.visitBoolean(this.enabled_, this.enabled_, other.enabled_, other.enabled_);
               this.visible_ = visitor.visitBoolean(this.visible_, this.visible_, other.visible_, other.visible_);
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
                        // Tag 8 is field 1 as a varint. A repeated field 1 in the stream
                        // overwrites the earlier value, so the last one wins.
                        case 8:
                           this.enabled_ = input.readBool();
                           continue;
                        // Tag 16 is field 2 as a varint. Field 2 sent with another wire type has a
                        // different tag and is skipped by default.
                        case 16:
                           this.visible_ = input.readBool();
                           continue;
                        default:
                           // Unrecognized tags go to skipField. A false result stops reading and keeps
                           // the fields already read.
                           if (input.skipField(tag)) {
                              continue;
                           }

                           done = true;
                           continue;
                     }
                  } catch (InvalidProtocolBufferException parseException) {
                     // Attaches the partly read message and wraps the exception unchecked. An
                     // IOException first becomes an InvalidProtocolBufferException with its
                     // message.
                     throw new RuntimeException(parseException.setUnfinishedMessage(this));
                  } catch (IOException ioException) {
                     throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                  }
               }

               // The parsed flags are on this object. What is returned is the shared default.
               return DEFAULT_INSTANCE;
            case GET_PARSER:
               // Checks once without the lock for speed and again inside it, so only one parser is
               // ever stored.
               if (PARSER == null) {
                  synchronized(FlagMessages.Flags.class) {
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
       * Same object as getDefaultInstance. The Builder constructor uses this one.
       */
      public static FlagMessages.Flags defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      /**
       * These static helpers change instance directly, and the Builder calls them only after
       * copyOnWrite. Calling them on their own skips that copy.
       */
      public static void clearEnabledOf(FlagMessages.Flags instance) {
         instance.clearEnabled();
      }

      public static void clearVisibleOf(FlagMessages.Flags instance) {
         instance.clearVisible();
      }

      public static void setEnabledOf(FlagMessages.Flags instance, boolean value) {
         instance.setEnabled(value);
      }

      public static void setVisibleOf(FlagMessages.Flags instance, boolean value) {
         instance.setVisible(value);
      }

      static {
         // Freezes the shared default before the static methods can hand it out.
         DEFAULT_INSTANCE.makeImmutable();
      }

      /**
       * Each mutator calls copyOnWrite() before changing instance and returns this for chaining. Keep that order
       * in new mutators.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<FlagMessages.Flags, FlagMessages.Flags.Builder> implements FlagMessages.FlagsOrBuilder {
         public Builder() {
            // Passes the default instance to the runtime builder as its starting message.
            super(FlagMessages.Flags.defaultInstance());
         }

         @Override
         public boolean getEnabled() {
            // Reads the builder's current instance, so the result reflects every set and clear
            // made so far.
            return this.instance.getEnabled();
         }

         public FlagMessages.Flags.Builder clearEnabled() {
            this.copyOnWrite();
            FlagMessages.Flags.clearEnabledOf(this.instance);
            return this;
         }

         public FlagMessages.Flags.Builder setEnabled(boolean value) {
            this.copyOnWrite();
            FlagMessages.Flags.setEnabledOf(this.instance, value);
            return this;
         }

         @Override
         public boolean getVisible() {
            return this.instance.getVisible();
         }

         public FlagMessages.Flags.Builder clearVisible() {
            this.copyOnWrite();
            FlagMessages.Flags.clearVisibleOf(this.instance);
            return this;
         }

         public FlagMessages.Flags.Builder setVisible(boolean value) {
            this.copyOnWrite();
            FlagMessages.Flags.setVisibleOf(this.instance, value);
            return this;
         }
      }
   }

   /**
    * Lets code read both flags from either a built Flags or a Builder.
    */
   public interface FlagsOrBuilder extends MessageLiteOrBuilder {
      boolean getEnabled();

      boolean getVisible();
   }
}
