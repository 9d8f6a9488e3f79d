/*
 * Holds the protobuf-lite message for a change to one conversation, named by a 64-bit target id
 * plus a room flag: it carries flags for removal, muting, pinning and sinking, and a 64-bit pin
 * time. The Builder writes it and parseFrom reads it. writeTo and getSerializedSize both skip
 * every false or 0 field, and MERGE_FROM_STREAM maps tags 8 to 56 back onto fields 1 to 7.
 * dynamicMethod serves the library's requests for new instances, merges, parsing and the shared
 * parser. Because false and 0 are never written, a receiver cannot tell a flag turned off from a
 * flag not sent.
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

public final class ConversationUpdateProto {
    /**
     * There is nothing to register because no extensions are declared.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * A read-only view shared by the message and its Builder.
     */
    public interface ConversationUpdateOrBuilder extends MessageLiteOrBuilder {
        long getTargetId();

        boolean getIsRoom();

        boolean getDeleted();

        boolean getIgnored();

        boolean getToTop();

        long getToTopTime();

        boolean getToBottom();

    }

    /**
     * Event 5 (conversation deleted, pinned, muted or sunk): target_id and is_room name the
     * conversation; deleted removes it, the other fields are its new settings.
     */
    public static final class ConversationUpdate extends GeneratedMessageLite<ConversationUpdate, ConversationUpdate.Builder> implements ConversationUpdateOrBuilder {

        /**
         * The seven wire numbers are fixed. Each one times 8 gives the varint tag read in
         * MERGE_FROM_STREAM: 8, 16, 24 and so on up to 56.
         */
        public static final int TARGET_ID_FIELD_NUMBER = 1;
        public static final int IS_ROOM_FIELD_NUMBER = 2;
        public static final int DELETED_FIELD_NUMBER = 3;
        public static final int IGNORED_FIELD_NUMBER = 4;
        public static final int TO_TOP_FIELD_NUMBER = 5;
        public static final int TO_TOP_TIME_FIELD_NUMBER = 6;
        public static final int TO_BOTTOM_FIELD_NUMBER = 7;

        public static final ConversationUpdate DEFAULT_INSTANCE;

        /**
         * Created lazily under a lock in GET_PARSER; volatile so other threads see it fully built.
         */
        public static volatile Parser<ConversationUpdate> PARSER;

        /**
         * Every field defaults to 0 or false, which is also what a reader sees for a field not
         * sent, so toTop false on arrival can mean unpinned or simply left out.
         */
        public long targetId_ = 0L;
        public boolean isRoom_ = false;
        public boolean deleted_ = false;
        public boolean ignored_ = false;
        public boolean toTop_ = false;
        /**
         * Sent and read independently of toTop; nothing in this class ties the pin time to the pin
         * flag.
         */
        public long toTopTime_ = 0L;
        public boolean toBottom_ = false;

        public ConversationUpdate() {
        }

        @java.lang.Override
        public long getTargetId() {
            return targetId_;
        }

        public final void setTargetId(long value) {
            targetId_ = value;
        }

        public final void clearTargetId() {
            targetId_ = 0L;
        }

        @java.lang.Override
        public boolean getIsRoom() {
            return isRoom_;
        }

        public final void setIsRoom(boolean value) {
            isRoom_ = value;
        }

        public final void clearIsRoom() {
            isRoom_ = false;
        }

        @java.lang.Override
        public boolean getDeleted() {
            return deleted_;
        }

        public final void setDeleted(boolean value) {
            deleted_ = value;
        }

        public final void clearDeleted() {
            deleted_ = false;
        }

        @java.lang.Override
        public boolean getIgnored() {
            return ignored_;
        }

        public final void setIgnored(boolean value) {
            ignored_ = value;
        }

        public final void clearIgnored() {
            ignored_ = false;
        }

        @java.lang.Override
        public boolean getToTop() {
            return toTop_;
        }

        public final void setToTop(boolean value) {
            toTop_ = value;
        }

        public final void clearToTop() {
            toTop_ = false;
        }

        @java.lang.Override
        public long getToTopTime() {
            return toTopTime_;
        }

        public final void setToTopTime(long value) {
            toTopTime_ = value;
        }

        public final void clearToTopTime() {
            toTopTime_ = 0L;
        }

        @java.lang.Override
        public boolean getToBottom() {
            return toBottom_;
        }

        public final void setToBottom(boolean value) {
            toBottom_ = value;
        }

        public final void clearToBottom() {
            toBottom_ = false;
        }

        /**
         * Fields at their default value are not written; getSerializedSize skips the same ones.
         */
        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in field-number order, and each is guarded by the same test
            // getSerializedSize uses, so the byte count and the bytes agree.
            if (targetId_ != 0L) {
                output.writeInt64(1, targetId_);
            }
            if (isRoom_) {
                output.writeBool(2, isRoom_);
            }
            if (deleted_) {
                output.writeBool(3, deleted_);
            }
            if (ignored_) {
                output.writeBool(4, ignored_);
            }
            if (toTop_) {
                output.writeBool(5, toTop_);
            }
            if (toTopTime_ != 0L) {
                output.writeInt64(6, toTopTime_);
            }
            if (toBottom_) {
                output.writeBool(7, toBottom_);
            }
        }

        @java.lang.Override
        public int getSerializedSize() {
            // -1 means the size is not counted yet; after the first count the stored total is
            // returned without reading the fields.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Example: targetId 42, isRoom true and toTop true, with the rest at default, give 2 +
            // 2 + 2 = 6 bytes. Each of these fields costs one tag byte and one value byte.
            if (targetId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, targetId_);
            }
            if (isRoom_) {
                size += CodedOutputStream.computeBoolSize(2, isRoom_);
            }
            if (deleted_) {
                size += CodedOutputStream.computeBoolSize(3, deleted_);
            }
            if (ignored_) {
                size += CodedOutputStream.computeBoolSize(4, ignored_);
            }
            if (toTop_) {
                size += CodedOutputStream.computeBoolSize(5, toTop_);
            }
            if (toTopTime_ != 0L) {
                // A toTopTime of 2^40 needs six varint bytes, so with its tag this field costs 7
                // bytes; a negative value costs 11.
                size += CodedOutputStream.computeInt64Size(6, toTopTime_);
            }
            if (toBottom_) {
                size += CodedOutputStream.computeBoolSize(7, toBottom_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ConversationUpdate();
                // A non-null answer means initialized; with no required fields the message always
                // is.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing is frozen, because every field is a scalar.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ConversationUpdate other = (ConversationUpdate) arg1;
                    // Merging takes other's value only where it is non-default. Merging this with
                    // deleted true into other with deleted false keeps true, so a merge can set a
                    // flag but never clear one.
                    targetId_ = visitor.visitLong(targetId_ != 0L, targetId_,
                            other.targetId_ != 0L, other.targetId_);
                    isRoom_ = visitor.visitBoolean(isRoom_, isRoom_,
                            other.isRoom_, other.isRoom_);
                    deleted_ = visitor.visitBoolean(deleted_, deleted_,
                            other.deleted_, other.deleted_);
                    ignored_ = visitor.visitBoolean(ignored_, ignored_,
                            other.ignored_, other.ignored_);
                    toTop_ = visitor.visitBoolean(toTop_, toTop_,
                            other.toTop_, other.toTop_);
                    toTopTime_ = visitor.visitLong(toTopTime_ != 0L, toTopTime_,
                            other.toTopTime_ != 0L, other.toTopTime_);
                    toBottom_ = visitor.visitBoolean(toBottom_, toBottom_,
                            other.toBottom_, other.toBottom_);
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
                                // Tag n times 8 is field n as a varint: 8 is targetId and 56 is
                                // toBottom. A field that appears twice keeps its last value.
                                case 8:
                                    targetId_ = input.readInt64();
                                    break;
                                case 16:
                                    isRoom_ = input.readBool();
                                    break;
                                case 24:
                                    deleted_ = input.readBool();
                                    break;
                                case 32:
                                    ignored_ = input.readBool();
                                    break;
                                case 40:
                                    toTop_ = input.readBool();
                                    break;
                                case 48:
                                    toTopTime_ = input.readInt64();
                                    break;
                                case 56:
                                    toBottom_ = input.readBool();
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
                            // dynamicMethod cannot throw checked exceptions, so the error is
                            // wrapped unchecked, with the partly read message attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors become InvalidProtocolBufferException, keeping
                            // their message text.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // All seven fields have already been read into this instance.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    // Double-checked locking: the lock is taken only while PARSER is null, and the
                    // re-read inside it prevents two threads from each building a parser.
                    Parser<ConversationUpdate> parser = PARSER;
                    if (parser == null) {
                        synchronized (ConversationUpdate.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ConversationUpdate>(DEFAULT_INSTANCE);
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
            // The shared default is built and frozen at class load; builders and parseFrom start
            // from it.
            ConversationUpdate defaultInstance = new ConversationUpdate();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static ConversationUpdate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<ConversationUpdate> parser() {
            // Returns the same parser object GET_PARSER hands out.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ConversationUpdate prototype) {
            // Copies only the prototype's non-default fields onto a fresh builder, using the merge
            // rule in VISIT.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Each parseFrom form reads into a new instance. Fields left out stay false or 0, and
         * malformed bytes throw InvalidProtocolBufferException.
         */
        public static ConversationUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConversationUpdate parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConversationUpdate parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ConversationUpdate parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Builder for ConversationUpdate. Every setter calls copyOnWrite() before it changes instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ConversationUpdate, Builder> implements ConversationUpdateOrBuilder {
            /**
             * Starts from the shared default; each setter's copyOnWrite keeps messages already
             * returned by build() from changing.
             */
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            @java.lang.Override
            public long getTargetId() {
                // Reads the builder's current instance directly, without copying it.
                return instance.getTargetId();
            }

            /**
             * Setters return the builder so calls can be chained, and each one may copy the
             * instance first.
             */
            public Builder setTargetId(long value) {
                copyOnWrite();
                instance.setTargetId(value);
                return this;
            }

            public Builder clearTargetId() {
                copyOnWrite();
                instance.clearTargetId();
                return this;
            }

            @java.lang.Override
            public boolean getIsRoom() {
                return instance.getIsRoom();
            }

            public Builder setIsRoom(boolean value) {
                copyOnWrite();
                instance.setIsRoom(value);
                return this;
            }

            public Builder clearIsRoom() {
                copyOnWrite();
                instance.clearIsRoom();
                return this;
            }

            @java.lang.Override
            public boolean getDeleted() {
                return instance.getDeleted();
            }

            public Builder setDeleted(boolean value) {
                copyOnWrite();
                instance.setDeleted(value);
                return this;
            }

            public Builder clearDeleted() {
                copyOnWrite();
                instance.clearDeleted();
                return this;
            }

            @java.lang.Override
            public boolean getIgnored() {
                return instance.getIgnored();
            }

            public Builder setIgnored(boolean value) {
                copyOnWrite();
                instance.setIgnored(value);
                return this;
            }

            public Builder clearIgnored() {
                copyOnWrite();
                instance.clearIgnored();
                return this;
            }

            @java.lang.Override
            public boolean getToTop() {
                return instance.getToTop();
            }

            /**
             * Pinning and sinking are separate fields; the builder accepts toTop and toBottom both
             * true.
             */
            public Builder setToTop(boolean value) {
                copyOnWrite();
                instance.setToTop(value);
                return this;
            }

            public Builder clearToTop() {
                copyOnWrite();
                instance.clearToTop();
                return this;
            }

            @java.lang.Override
            public long getToTopTime() {
                return instance.getToTopTime();
            }

            /**
             * Setting the time does not set toTop, and clearing toTop leaves the time as it is.
             */
            public Builder setToTopTime(long value) {
                copyOnWrite();
                instance.setToTopTime(value);
                return this;
            }

            public Builder clearToTopTime() {
                copyOnWrite();
                instance.clearToTopTime();
                return this;
            }

            @java.lang.Override
            public boolean getToBottom() {
                return instance.getToBottom();
            }

            public Builder setToBottom(boolean value) {
                copyOnWrite();
                instance.setToBottom(value);
                return this;
            }

            public Builder clearToBottom() {
                copyOnWrite();
                instance.clearToBottom();
                return this;
            }

        }
    }
}
