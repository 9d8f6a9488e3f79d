/*
 * Holds the wire message for one room change event: a room id, avatar, default avatar, two flags,
 * a notice, a description and a remark. Bytes come in through the parseFrom methods, which hand
 * them to the library; the library then calls dynamicMethod with MERGE_FROM_STREAM on a fresh
 * instance and fills the fields tag by tag. On the way out, getSerializedSize computes and caches
 * the length, and writeTo emits only fields that differ from their defaults. Builder setters copy
 * the shared instance before changing it, so DEFAULT_INSTANCE keeps its empty values.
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

public final class RoomAvatarChangeProto {
    /**
     * Does nothing, because no extensions are declared here, so any registry may be passed.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * The read side that both the message and its Builder implement, so code that only reads can
     * accept either.
     */
    public interface RoomAvatarChangeOrBuilder extends MessageLiteOrBuilder {
        long getRoomId();

        String getAvatar();

        String getAvatarDefault();

        boolean getPermitRequired();

        String getPermitNotice();

        String getDesc();

        boolean getInviteable();

        String getRemark();

    }

    /**
     * Event 12 (room avatar and settings changed): the room id and its new avatar, default
     * avatar, join settings, description and remark.
     */
    public static final class RoomAvatarChange extends GeneratedMessageLite<RoomAvatarChange, RoomAvatarChange.Builder> implements RoomAvatarChangeOrBuilder {

        /**
         * Each number must match three places: the field argument in writeTo, the one in
         * getSerializedSize, and the upper bits of the tags in MERGE_FROM_STREAM. For field 1 the
         * tag is 8 = (1 << 3) | 0. Changing one place alone breaks reading of bytes written by the
         * other side.
         */
        public static final int ROOM_ID_FIELD_NUMBER = 1;
        public static final int AVATAR_FIELD_NUMBER = 2;
        public static final int AVATAR_DEFAULT_FIELD_NUMBER = 3;
        public static final int PERMIT_REQUIRED_FIELD_NUMBER = 4;
        public static final int PERMIT_NOTICE_FIELD_NUMBER = 5;
        public static final int DESC_FIELD_NUMBER = 6;
        public static final int INVITEABLE_FIELD_NUMBER = 7;
        public static final int REMARK_FIELD_NUMBER = 8;

        /**
         * Set once in the static block. It is the prototype behind newBuilder, parser and the
         * parseFrom methods.
         */
        public static final RoomAvatarChange DEFAULT_INSTANCE;

        /**
         * Volatile so that the lazy creation in GET_PARSER publishes a fully built parser to other
         * threads.
         */
        public static volatile Parser<RoomAvatarChange> PARSER;

        /**
         * These defaults are the ones writeTo skips, so a field at its default and a field missing
         * from the bytes read back the same. For example, roomId 0 cannot be told apart from no
         * room id.
         */
        public long roomId_ = 0L;
        public String avatar_ = "";
        public String avatarDefault_ = "";
        public boolean permitRequired_ = false;
        public String permitNotice_ = "";
        public String desc_ = "";
        public boolean inviteable_ = false;
        public String remark_ = "";

        /**
         * Used by NEW_MUTABLE_INSTANCE and the static block to get an instance with every field at
         * its default.
         */
        public RoomAvatarChange() {
        }

        @java.lang.Override
        public long getRoomId() {
            return roomId_;
        }

        /**
         * The Builder calls the message setters only after copyOnWrite, so the shared default
         * instance is not changed through them.
         */
        public final void setRoomId(long value) {
            roomId_ = value;
        }

        /**
         * Restoring the default also drops the field from the next writeTo output.
         */
        public final void clearRoomId() {
            roomId_ = 0L;
        }

        @java.lang.Override
        public String getAvatar() {
            return avatar_;
        }

        public final void setAvatar(String value) {
            // Null is refused before the field changes, so the field is never null.
            value.getClass();
            avatar_ = value;
        }

        public final void clearAvatar() {
            avatar_ = "";
        }

        @java.lang.Override
        public String getAvatarDefault() {
            return avatarDefault_;
        }

        public final void setAvatarDefault(String value) {
            // Null is refused before the field changes, so the field is never null.
            value.getClass();
            avatarDefault_ = value;
        }

        public final void clearAvatarDefault() {
            avatarDefault_ = "";
        }

        @java.lang.Override
        public boolean getPermitRequired() {
            return permitRequired_;
        }

        public final void setPermitRequired(boolean value) {
            permitRequired_ = value;
        }

        public final void clearPermitRequired() {
            permitRequired_ = false;
        }

        @java.lang.Override
        public String getPermitNotice() {
            return permitNotice_;
        }

        public final void setPermitNotice(String value) {
            // Null is refused before the field changes, so the field is never null.
            value.getClass();
            permitNotice_ = value;
        }

        public final void clearPermitNotice() {
            permitNotice_ = "";
        }

        @java.lang.Override
        public String getDesc() {
            return desc_;
        }

        public final void setDesc(String value) {
            // Null is refused before the field changes, so the field is never null.
            value.getClass();
            desc_ = value;
        }

        public final void clearDesc() {
            desc_ = "";
        }

        @java.lang.Override
        public boolean getInviteable() {
            return inviteable_;
        }

        public final void setInviteable(boolean value) {
            inviteable_ = value;
        }

        public final void clearInviteable() {
            inviteable_ = false;
        }

        @java.lang.Override
        public String getRemark() {
            return remark_;
        }

        public final void setRemark(String value) {
            // Null is refused before the field changes, so the field is never null.
            value.getClass();
            remark_ = value;
        }

        public final void clearRemark() {
            remark_ = "";
        }

        /**
         * Fields at their default value are not written; getSerializedSize skips the same ones.
         */
        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // int64 goes out as a varint, so a negative roomId costs ten bytes, while small
            // positive ids cost one or two.
            if (roomId_ != 0L) {
                output.writeInt64(1, roomId_);
            }
            if (!avatar_.isEmpty()) {
                output.writeString(2, avatar_);
            }
            if (!avatarDefault_.isEmpty()) {
                output.writeString(3, avatarDefault_);
            }
            // A bool is written only when true; false is its default and reads back as false when
            // absent.
            if (permitRequired_) {
                output.writeBool(4, permitRequired_);
            }
            if (!permitNotice_.isEmpty()) {
                output.writeString(5, permitNotice_);
            }
            if (!desc_.isEmpty()) {
                output.writeString(6, desc_);
            }
            if (inviteable_) {
                output.writeBool(7, inviteable_);
            }
            if (!remark_.isEmpty()) {
                output.writeString(8, remark_);
            }
        }

        @java.lang.Override
        public int getSerializedSize() {
            // memoizedSerializedSize holds -1 until the first computation; later calls return the
            // stored value without walking the fields.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (roomId_ != 0L) {
                // Example: roomId 300 costs one byte for tag 8 plus two varint bytes for 300, so 3
                // in total.
                size += CodedOutputStream.computeInt64Size(1, roomId_);
            }
            if (!avatar_.isEmpty()) {
                // A string costs the tag, a length prefix and its UTF-8 bytes. For example, avatar
                // "ab" is 1 + 1 + 2 = 4 bytes.
                size += CodedOutputStream.computeStringSize(2, avatar_);
            }
            if (!avatarDefault_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, avatarDefault_);
            }
            if (permitRequired_) {
                size += CodedOutputStream.computeBoolSize(4, permitRequired_);
            }
            if (!permitNotice_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, permitNotice_);
            }
            if (!desc_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, desc_);
            }
            if (inviteable_) {
                size += CodedOutputStream.computeBoolSize(7, inviteable_);
            }
            if (!remark_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, remark_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
            // The library routes creation, merging, parsing and parser lookup through this switch,
            // keyed by the requested operation.
            switch (method) {
                // Gives an empty instance, which the library uses as the target for parsing and
                // for Builder copies.
                case NEW_MUTABLE_INSTANCE:
                    return new RoomAvatarChange();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                // The new Builder starts from DEFAULT_INSTANCE, as its constructor shows.
                case NEW_BUILDER:
                    return new Builder();
                // Each visit call gets, for this and for other, whether the field is set and its
                // value, and the visitor's result replaces the field. The method returns this so
                // the merged instance can be used directly.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    RoomAvatarChange other = (RoomAvatarChange) arg1;
                    // For a long, the field counts as set when it is non-zero, matching the test
                    // writeTo uses.
                    roomId_ = visitor.visitLong(roomId_ != 0L, roomId_,
                            other.roomId_ != 0L, other.roomId_);
                    avatar_ = visitor.visitString(!avatar_.isEmpty(), avatar_,
                            !other.avatar_.isEmpty(), other.avatar_);
                    avatarDefault_ = visitor.visitString(!avatarDefault_.isEmpty(), avatarDefault_,
                            !other.avatarDefault_.isEmpty(), other.avatarDefault_);
                    // For a bool, the value itself serves as the set flag, because only true is
                    // ever written.
                    permitRequired_ = visitor.visitBoolean(permitRequired_, permitRequired_,
                            other.permitRequired_, other.permitRequired_);
                    permitNotice_ = visitor.visitString(!permitNotice_.isEmpty(), permitNotice_,
                            !other.permitNotice_.isEmpty(), other.permitNotice_);
                    desc_ = visitor.visitString(!desc_.isEmpty(), desc_,
                            !other.desc_.isEmpty(), other.desc_);
                    inviteable_ = visitor.visitBoolean(inviteable_, inviteable_,
                            other.inviteable_, other.inviteable_);
                    remark_ = visitor.visitString(!remark_.isEmpty(), remark_,
                            !other.remark_.isEmpty(), other.remark_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    // The loop ends on tag 0, which marks the end of input, or when skipField
                    // returns false.
                    while (!done) {
                        try {
                            // A tag is (field number << 3) | wire type; 0 ends the input.
                            int tag = input.readTag();
                            // Worked tags: 18 = (2 << 3) | 2 is field 2 as a length-delimited
                            // string, and 32 = (4 << 3) | 0 is field 4 as a varint. A field sent
                            // with another wire type gets a different tag and falls to default.
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    roomId_ = input.readInt64();
                                    break;
                                case 18:
                                    // readStringRequireUtf8 throws InvalidProtocolBufferException
                                    // on bytes that are not valid UTF-8, which the catch below
                                    // wraps.
                                    avatar_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    avatarDefault_ = input.readStringRequireUtf8();
                                    break;
                                case 32:
                                    permitRequired_ = input.readBool();
                                    break;
                                case 42:
                                    permitNotice_ = input.readStringRequireUtf8();
                                    break;
                                case 50:
                                    desc_ = input.readStringRequireUtf8();
                                    break;
                                case 56:
                                    inviteable_ = input.readBool();
                                    break;
                                case 66:
                                    remark_ = input.readStringRequireUtf8();
                                    break;
                                // Unknown tags, such as a field added by a newer peer, are
                                // skipped, so writeTo does not send them back out.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped in an unchecked exception because dynamicMethod declares
                            // none. The partly filled message is attached to the cause.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Any other I/O failure is first turned into
                            // InvalidProtocolBufferException with the same message, so both paths
                            // carry the same kind of cause.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    // Reads PARSER once without the lock, then checks again inside it, so racing
                    // threads still create only one parser.
                    Parser<RoomAvatarChange> parser = PARSER;
                    if (parser == null) {
                        synchronized (RoomAvatarChange.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RoomAvatarChange>(DEFAULT_INSTANCE);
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
            // Runs before any other use of the class, so DEFAULT_INSTANCE has every field at its
            // default and is immutable by the time parsers or builders see it.
            RoomAvatarChange defaultInstance = new RoomAvatarChange();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static RoomAvatarChange getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<RoomAvatarChange> parser() {
            // Goes through getParserForType, which ends in the GET_PARSER case above.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            // toBuilder on the empty default gives a Builder with nothing set.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RoomAvatarChange prototype) {
            // Merges the prototype over an empty Builder. Because both sides start from the same
            // defaults, the result holds the prototype's values.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Throws InvalidProtocolBufferException on malformed bytes, for example a string length
         * that runs past the end of the data or invalid UTF-8.
         */
        public static RoomAvatarChange parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoomAvatarChange parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Treats everything up to the end of the stream as one message; there is no length prefix
         * here to stop earlier.
         */
        public static RoomAvatarChange parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoomAvatarChange parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Builder for RoomAvatarChange. Every setter calls copyOnWrite() before it changes instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RoomAvatarChange, Builder> implements RoomAvatarChangeOrBuilder {
            /**
             * The Builder starts on the shared default instance, and the first setter makes a
             * private copy.
             */
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            @java.lang.Override
            public long getRoomId() {
                // Getters read the current instance without copying it, so they cost nothing
                // before the first change.
                return instance.getRoomId();
            }

            public Builder setRoomId(long value) {
                // Without copyOnWrite, the change would land on the shared instance, which could
                // be DEFAULT_INSTANCE or a message already handed out by build.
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
            public String getAvatar() {
                return instance.getAvatar();
            }

            /**
             * On a null value, copyOnWrite has already run before instance.setAvatar throws, so
             * the Builder holds a copy whose avatar is unchanged.
             */
            public Builder setAvatar(String value) {
                copyOnWrite();
                instance.setAvatar(value);
                return this;
            }

            public Builder clearAvatar() {
                copyOnWrite();
                instance.clearAvatar();
                return this;
            }

            @java.lang.Override
            public String getAvatarDefault() {
                return instance.getAvatarDefault();
            }

            public Builder setAvatarDefault(String value) {
                copyOnWrite();
                instance.setAvatarDefault(value);
                return this;
            }

            public Builder clearAvatarDefault() {
                copyOnWrite();
                instance.clearAvatarDefault();
                return this;
            }

            @java.lang.Override
            public boolean getPermitRequired() {
                return instance.getPermitRequired();
            }

            public Builder setPermitRequired(boolean value) {
                copyOnWrite();
                instance.setPermitRequired(value);
                return this;
            }

            public Builder clearPermitRequired() {
                copyOnWrite();
                instance.clearPermitRequired();
                return this;
            }

            @java.lang.Override
            public String getPermitNotice() {
                return instance.getPermitNotice();
            }

            public Builder setPermitNotice(String value) {
                copyOnWrite();
                instance.setPermitNotice(value);
                return this;
            }

            public Builder clearPermitNotice() {
                copyOnWrite();
                instance.clearPermitNotice();
                return this;
            }

            @java.lang.Override
            public String getDesc() {
                return instance.getDesc();
            }

            public Builder setDesc(String value) {
                copyOnWrite();
                instance.setDesc(value);
                return this;
            }

            public Builder clearDesc() {
                copyOnWrite();
                instance.clearDesc();
                return this;
            }

            @java.lang.Override
            public boolean getInviteable() {
                return instance.getInviteable();
            }

            public Builder setInviteable(boolean value) {
                copyOnWrite();
                instance.setInviteable(value);
                return this;
            }

            public Builder clearInviteable() {
                copyOnWrite();
                instance.clearInviteable();
                return this;
            }

            @java.lang.Override
            public String getRemark() {
                return instance.getRemark();
            }

            public Builder setRemark(String value) {
                copyOnWrite();
                instance.setRemark(value);
                return this;
            }

            public Builder clearRemark() {
                copyOnWrite();
                instance.clearRemark();
                return this;
            }

        }
    }
}
