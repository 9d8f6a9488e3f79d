/*
 * Defines a protobuf-lite message holding a 64-bit user id as field 1 and a boolean active flag as
 * field 2, plus its builder and read-only interface. Writing goes through writeTo and
 * getSerializedSize, which both leave out fields still at their zero default. Reading goes through
 * the static parse methods, which hand DEFAULT_INSTANCE to GeneratedMessageLite. The lite runtime
 * then calls back into dynamicMethod to create instances, merge them and decode tags. The shared
 * immutable DEFAULT_INSTANCE seeds every builder and the parser, which is created lazily on first
 * request.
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

public final class UserProtos {
    /**
     * The body is empty, so any registry passed in is left unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Both fields are primitives, so a fresh instance reads as id 0 and inactive, and those values
     * never appear on the wire.
     */
    public  static final class UserInfo extends
            GeneratedMessageLite<UserInfo, UserInfo.Builder> implements
            UserInfoOrBuilder {
        public static final int USER_ID_FIELD_NUMBER = 1;
        /**
         * A value of 0 counts as "not set": writeTo and getSerializedSize drop it, and VISIT
         * reports it as absent.
         */
        public long userId_;

        @Override
        public long getUserId() {
            return userId_;
        }

        /**
         * Any long is accepted, including 0, which makes the field vanish from serialized output.
         */
        public final void setUserId(long value) {

            userId_ = value;
        }

        public final void clearUserId() {

            userId_ = 0L;
        }

        public static final int ACTIVE_FIELD_NUMBER = 2;
        /**
         * A value of false counts as "not set" in the same way as a zero id.
         */
        public boolean active_;

        @Override
        public boolean isActive() {
            return active_;
        }

        public final void setActive(boolean value) {

            active_ = value;
        }

        public final void clearActive() {

            active_ = false;
        }

        @Override
        public void writeTo(
                CodedOutputStream output)
                throws IOException {
            // Skipping defaults keeps the encoding minimal, so a message with id 0 and active
            // false serializes to zero bytes.
            if (userId_ != 0L) {
                // The id is written as a varint. Id 1 takes a 1-byte tag plus 1 byte, while any
                // negative id takes the tag plus 10 bytes.
                output.writeInt64(1, userId_);
            }
            if (active_ != false) {
                output.writeBool(2, active_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize caches the computed size. The value -1 means it has not been computed yet, so the
            // size is summed at most once until memoizedSerializedSize is reset.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // This must skip exactly the same fields as writeTo skips, or the reported size will
            // disagree with the bytes actually written.
            if (userId_ != 0L) {
                // For userId 1 and active true, this adds 2 and the bool branch adds 2, for a
                // total of 4.
                size += CodedOutputStream
                        .computeInt64Size(1, userId_);
            }
            if (active_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(2, active_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Treats the stream as a single message read up to its end, with DEFAULT_INSTANCE as the
         * prototype for the result.
         */
        public static app.messages.UserProtos.UserInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Delegates to parseDelimitedFrom, so the stream must start with a varint length prefix,
         * and only that many bytes are read as the message.
         */
        public static app.messages.UserProtos.UserInfo parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static app.messages.UserProtos.UserInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Malformed bytes surface as InvalidProtocolBufferException rather than a partly filled
         * result.
         */
        public static app.messages.UserProtos.UserInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static app.messages.UserProtos.UserInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static app.messages.UserProtos.UserInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static app.messages.UserProtos.UserInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static app.messages.UserProtos.UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static app.messages.UserProtos.UserInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Delegates to GeneratedMessageLite.parseFrom, so no length prefix is read and the whole
         * remaining stream is decoded as one message.
         */
        public static app.messages.UserProtos.UserInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE,
                    input);
        }

        // Runtime hook: performs the operation the lite runtime asks for (create, merge, parse, ...).
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                // Returns a fresh instance with zero defaults, ready for MERGE_FROM_STREAM to
                // fill.
                case NEW_MUTABLE_INSTANCE: {
                    return new app.messages.UserProtos.UserInfo();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Both fields are primitives, so there is nothing to freeze, and null is returned.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    app.messages.UserProtos.UserInfo other = (app.messages.UserProtos.UserInfo) arg1;
                    // Presence for the id is "non-zero". Under a merge visitor, a non-zero id in
                    // other replaces this one, and an id of 0 in other keeps the current value.
                    userId_ = visitor.visitLong(userId_ != 0L, userId_,
                            other.userId_ != 0L, other.userId_);
                    // The flag itself is passed as its own presence bit. Merging other with active
                    // false therefore never turns a true flag back to false.
                    active_ = visitor.visitBoolean(active_, active_,
                            other.active_, other.active_);
                    MergeFromVisitor minfo = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads tags until readTag returns 0, which marks end of input. A field seen
                    // twice is simply overwritten, so the last value wins.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // 8 is field 1 with wire type 0, computed as (1 << 3) | 0.
                                    // Field 1 arriving with any other wire type falls to skipField
                                    // and is ignored.
                                    if (tag == 8) {
                                        userId_ = input.readInt64();

                                        break;
                                    }
                                    // 16 is field 2 with wire type 0, computed as (2 << 3) | 0.
                                    if (tag == 16) {
                                        active_ = input.readBool();

                                        break;
                                    }
                                    // Any other tag goes to skipField. If skipField returns false, parsing stops
                                    // and the fields read so far are kept.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse failures leave this method as unchecked exceptions. A plain
                            // IOException is first wrapped in InvalidProtocolBufferException with the same message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // The stream case has no return of its own, so after the loop ends control falls
                // through to here and DEFAULT_INSTANCE is returned.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the volatile read avoids taking the lock once PARSER
                    // is set, and the check inside the lock stops two threads from each creating
                    // one.
                    if (PARSER == null) {
                        synchronized (UserProtos.UserInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default:
                    // Any operation not listed above is rejected here.
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * A shared, immutable all-default instance that serves as the starting point for builders,
         * the parser and every parse call.
         */
        public static final app.messages.UserProtos.UserInfo DEFAULT_INSTANCE;
        static {
            // The default instance is built and has makeImmutable applied before any other static member can
            // read it.
            DEFAULT_INSTANCE = new app.messages.UserProtos.UserInfo();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Callers all get the same object, with id 0 and active false.
         */
        public static app.messages.UserProtos.UserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stays null until the first GET_PARSER request builds it. The volatile modifier makes the
         * finished parser visible to other threads.
         */
        public static volatile Parser<app.messages.UserProtos.UserInfo> PARSER;

        /**
         * Goes through the default instance rather than reading PARSER directly, so the lazy
         * creation in GET_PARSER always runs first.
         */
        public static com.google.protobuf.Parser<app.messages.UserProtos.UserInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Wraps an instance that starts as the shared default. The first mutating call copies it,
         * so DEFAULT_INSTANCE and messages already built are never changed.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<UserInfo, Builder> implements
                UserInfoOrBuilder {
            /**
             * No copy is made here; the copy is deferred until the first setter or clear.
             */
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * Getters read the current instance directly and need no copy.
             */
            @Override
            public long getUserId() {
                return instance.getUserId();
            }

            /**
             * Every mutating Builder method calls copyOnWrite before writing to instance. Keep that order for any
             * setter you add.
             */
            public Builder setUserId(long value) {
                copyOnWrite();
                instance.setUserId(value);
                return this;
            }

            /**
             * Resets the id to 0, which then drops it from serialized output.
             */
            public Builder clearUserId() {
                copyOnWrite();
                instance.clearUserId();
                return this;
            }

            @Override
            public boolean isActive() {
                return instance.isActive();
            }

            /**
             * Follows the same copy-then-write order as setUserId.
             */
            public Builder setActive(boolean value) {
                copyOnWrite();
                instance.setActive(value);
                return this;
            }

            public Builder clearActive() {
                copyOnWrite();
                instance.clearActive();
                return this;
            }
        }

        /**
         * Gives a builder whose reads return the defaults until a setter runs.
         */
        public static app.messages.UserProtos.UserInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static app.messages.UserProtos.UserInfo.Builder newBuilder(app.messages.UserProtos.UserInfo prototype) {
            // The builder starts from the default instance, and the prototype's values are then
            // applied through mergeFrom.
            return ((app.messages.UserProtos.UserInfo.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

    }

    /**
     * Read-only view implemented by both the message and its builder, so callers can accept either
     * one.
     */
    public interface UserInfoOrBuilder extends
            MessageLiteOrBuilder {

        long getUserId();

        boolean isActive();
    }

}
