/*
 * Holds the protobuf-lite message for a change to a room's rebroadcast task: a 64-bit room id plus
 * two plain ints, status and follower count, both sent with the enum encoding. The Builder writes
 * it and parseFrom reads it. writeTo, getSerializedSize and MERGE_FROM_STREAM agree on skipping
 * zero fields and on the tags 8, 16 and 24. dynamicMethod serves the library's requests for
 * instances, merging and the shared parser.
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

public final class ChatroomUnionUpdateProto {
    /**
     * There is nothing to register because no extensions are declared.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * A read-only view shared by the message and its Builder.
     */
    public interface ChatroomUnionUpdateOrBuilder extends MessageLiteOrBuilder {
        long getRoomId();

        int getStatus();

        int getFollowerNum();

    }

    /**
     * Event 28 (rebroadcast task of a room changed): the room, the task's state and how many
     * rooms follow it.
     */
    public static final class ChatroomUnionUpdate extends GeneratedMessageLite<ChatroomUnionUpdate, ChatroomUnionUpdate.Builder> implements ChatroomUnionUpdateOrBuilder {

        /**
         * These wire numbers must not change, or older bytes will be read into the wrong fields.
         * Field n with varint encoding has tag n times 8.
         */
        public static final int ROOM_ID_FIELD_NUMBER = 1;
        public static final int STATUS_FIELD_NUMBER = 2;
        public static final int FOLLOWER_NUM_FIELD_NUMBER = 3;

        public static final ChatroomUnionUpdate DEFAULT_INSTANCE;

        /**
         * Built lazily in GET_PARSER and read there under double-checked locking, which is why it
         * is volatile.
         */
        public static volatile Parser<ChatroomUnionUpdate> PARSER;

        public long roomId_ = 0L;
        /**
         * Although these two fields are encoded as enums, they are plain ints: any value,
         * including one no state list names, is kept as is. Only 0 is left off the wire.
         */
        public int status_ = 0;
        public int followerNum_ = 0;

        public ChatroomUnionUpdate() {
        }

        @java.lang.Override
        public long getRoomId() {
            return roomId_;
        }

        public final void setRoomId(long value) {
            roomId_ = value;
        }

        public final void clearRoomId() {
            roomId_ = 0L;
        }

        @java.lang.Override
        public int getStatus() {
            return status_;
        }

        public final void setStatus(int value) {
            status_ = value;
        }

        public final void clearStatus() {
            status_ = 0;
        }

        @java.lang.Override
        public int getFollowerNum() {
            return followerNum_;
        }

        public final void setFollowerNum(int value) {
            followerNum_ = value;
        }

        public final void clearFollowerNum() {
            followerNum_ = 0;
        }

        /**
         * Fields at their default value are not written; getSerializedSize skips the same ones.
         */
        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (roomId_ != 0L) {
                output.writeInt64(1, roomId_);
            }
            if (status_ != 0) {
                // writeEnum uses the same varint as int32. Status 2 costs tag 0x10 plus one byte,
                // and a negative value costs ten varint bytes.
                output.writeEnum(2, status_);
            }
            if (followerNum_ != 0) {
                output.writeEnum(3, followerNum_);
            }
        }

        @java.lang.Override
        public int getSerializedSize() {
            // -1 means the size is not counted yet; once counted, the stored total is returned
            // without reading the fields.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (roomId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, roomId_);
            }
            if (status_ != 0) {
                size += CodedOutputStream.computeEnumSize(2, status_);
            }
            if (followerNum_ != 0) {
                // Example: followerNum 100 costs 1 + 1 = 2 bytes, and 200 costs 1 + 2 = 3 bytes,
                // because values above 127 need a second varint byte.
                size += CodedOutputStream.computeEnumSize(3, followerNum_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ChatroomUnionUpdate();
                // Any non-null answer means the message is initialized, and with no required
                // fields it always is.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing needs freezing, because every field is a scalar.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ChatroomUnionUpdate other = (ChatroomUnionUpdate) arg1;
                    // Merging takes the other side's value only where it is non-zero. If this has
                    // followerNum 7 and other has 0, the result keeps 7, so a merge can never
                    // reset a count to 0.
                    roomId_ = visitor.visitLong(roomId_ != 0L, roomId_,
                            other.roomId_ != 0L, other.roomId_);
                    status_ = visitor.visitInt(status_ != 0, status_,
                            other.status_ != 0, other.status_);
                    followerNum_ = visitor.visitInt(followerNum_ != 0, followerNum_,
                            other.followerNum_ != 0, other.followerNum_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is (field number << 3) | wire type; 0 ends the input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 8, 16 and 24 are fields 1, 2 and 3 with wire type 0. readEnum
                                // returns the raw number, so values unknown to any enum are kept.
                                case 8:
                                    roomId_ = input.readInt64();
                                    break;
                                case 16:
                                    status_ = input.readEnum();
                                    break;
                                case 24:
                                    followerNum_ = input.readEnum();
                                    break;
                                default:
                                    // Unknown fields are skipped and dropped; skipField returns
                                    // false at an end-group tag, which ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The error is wrapped unchecked because dynamicMethod declares no
                            // checked exceptions; the partly read message goes with it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors become InvalidProtocolBufferException, with their
                            // message text kept.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The fields have already been read into this instance.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    // The lock is taken only while PARSER is null, and the second read inside it
                    // prevents two threads from each creating a parser.
                    Parser<ChatroomUnionUpdate> parser = PARSER;
                    if (parser == null) {
                        synchronized (ChatroomUnionUpdate.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ChatroomUnionUpdate>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // The shared default is created and frozen when the class loads, before any builder or
            // parser uses it.
            ChatroomUnionUpdate defaultInstance = new ChatroomUnionUpdate();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static ChatroomUnionUpdate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<ChatroomUnionUpdate> parser() {
            // Returns the parser object shared with GET_PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ChatroomUnionUpdate prototype) {
            // Copies the prototype's non-zero fields onto a fresh builder using the VISIT merge
            // rule, so a prototype field that is 0 stays at 0.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Each parseFrom reads into a new instance. Fields left out stay 0, and bad bytes throw
         * InvalidProtocolBufferException.
         */
        public static ChatroomUnionUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChatroomUnionUpdate parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChatroomUnionUpdate parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChatroomUnionUpdate parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Builder for ChatroomUnionUpdate. Every setter calls copyOnWrite() before it changes instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ChatroomUnionUpdate, Builder> implements ChatroomUnionUpdateOrBuilder {
            /**
             * Starts from the shared default; copyOnWrite in each setter keeps messages already
             * returned by build() unchanged.
             */
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            @java.lang.Override
            public long getRoomId() {
                // Reads from the builder's current instance without copying it.
                return instance.getRoomId();
            }

            public Builder setRoomId(long value) {
                copyOnWrite();
                instance.setRoomId(value);
                return this;
            }

            public Builder clearRoomId() {
                copyOnWrite();
                instance.clearRoomId();
                return this;
            }

            @java.lang.Override
            public int getStatus() {
                return instance.getStatus();
            }

            /**
             * Any int is accepted; nothing checks it against a set of task states.
             */
            public Builder setStatus(int value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }

            @java.lang.Override
            public int getFollowerNum() {
                return instance.getFollowerNum();
            }

            public Builder setFollowerNum(int value) {
                copyOnWrite();
                instance.setFollowerNum(value);
                return this;
            }

            public Builder clearFollowerNum() {
                copyOnWrite();
                instance.clearFollowerNum();
                return this;
            }

        }
    }
}
