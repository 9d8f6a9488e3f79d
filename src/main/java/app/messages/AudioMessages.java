/*
 * Holds the protobuf-lite request to turn a voice message into text, with three scalar fields:
 * message id, chat id and whether the chat is a room. The Builder writes it and the static
 * parseFrom methods read it. Encoding, size counting and stream merging all leave 0 and false off
 * the wire. dynamicMethod answers the library's requests for new instances, merges, stream parsing
 * and the shared parser.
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

public final class AudioMessages {
    /**
     * There is nothing to register because no extensions are declared.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * A read-only view shared by the message and its Builder, so callers can accept either.
     */
    public interface AudioTransformReqOrBuilder extends MessageLiteOrBuilder {
        long getMsgId();

        long getToId();

        boolean getIsRoom();

    }

    /**
     * Event 16 request (speech to text of a voice message): the message and its chat; the
     * result comes back as event 16 (MeasurementOuterClass.Measurement).
     */
    public static final class AudioTransformReq extends GeneratedMessageLite<AudioTransformReq, AudioTransformReq.Builder> implements AudioTransformReqOrBuilder {

        /**
         * These numbers are fixed on the wire; changing one breaks reading bytes written with the
         * old number. They also fix the tags 8, 16 and 24 read in MERGE_FROM_STREAM.
         */
        public static final int MSG_ID_FIELD_NUMBER = 1;
        public static final int TO_ID_FIELD_NUMBER = 2;
        public static final int IS_ROOM_FIELD_NUMBER = 3;

        public static final AudioTransformReq DEFAULT_INSTANCE;

        /**
         * Created lazily by GET_PARSER; volatile so that a parser built under the lock is seen
         * fully by other threads.
         */
        public static volatile Parser<AudioTransformReq> PARSER;

        /**
         * 0 and false are both the default and the "not sent" value, so a request with msgId 0
         * writes nothing for field 1 and reads back as 0.
         */
        public long msgId_ = 0L;
        public long toId_ = 0L;
        public boolean isRoom_ = false;

        public AudioTransformReq() {
        }

        @java.lang.Override
        public long getMsgId() {
            return msgId_;
        }

        public final void setMsgId(long value) {
            msgId_ = value;
        }

        public final void clearMsgId() {
            msgId_ = 0L;
        }

        @java.lang.Override
        public long getToId() {
            return toId_;
        }

        public final void setToId(long value) {
            toId_ = value;
        }

        public final void clearToId() {
            toId_ = 0L;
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

        /**
         * Fields at their default value are not written; getSerializedSize skips the same ones.
         */
        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Example: msgId 300, toId 0 and isRoom true write tag 0x08 with the two-byte varint
            // of 300, then field 3, and nothing for field 2.
            if (msgId_ != 0L) {
                output.writeInt64(1, msgId_);
            }
            if (toId_ != 0L) {
                output.writeInt64(2, toId_);
            }
            if (isRoom_) {
                output.writeBool(3, isRoom_);
            }
        }

        @java.lang.Override
        public int getSerializedSize() {
            // -1 means the size is not yet counted; the first call stores the total, and later
            // calls return it without reading the fields.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (msgId_ != 0L) {
                // Counts the tag plus the varint: msgId 300 gives 1 + 2 = 3 bytes, and a negative
                // id gives 1 + 10.
                size += CodedOutputStream.computeInt64Size(1, msgId_);
            }
            if (toId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, toId_);
            }
            if (isRoom_) {
                size += CodedOutputStream.computeBoolSize(3, isRoom_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AudioTransformReq();
                // A non-null answer means the message is initialized; with no required fields it
                // always is.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing is frozen, because there are no list, map or message fields.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    AudioTransformReq other = (AudioTransformReq) arg1;
                    // Each field reaches the visitor with a flag saying whether it differs from
                    // its default. When merging, the other side's value is taken only where its
                    // flag is set. So a 0 in other never overwrites an id, and isRoom never goes
                    // from true back to false.
                    msgId_ = visitor.visitLong(msgId_ != 0L, msgId_,
                            other.msgId_ != 0L, other.msgId_);
                    toId_ = visitor.visitLong(toId_ != 0L, toId_,
                            other.toId_ != 0L, other.toId_);
                    isRoom_ = visitor.visitBoolean(isRoom_, isRoom_,
                            other.isRoom_, other.isRoom_);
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
                                // 8 is field 1 shifted left by 3 with wire type 0 (varint); 16 and
                                // 24 are fields 2 and 3. A field that appears twice keeps the last
                                // value read.
                                case 8:
                                    msgId_ = input.readInt64();
                                    break;
                                case 16:
                                    toId_ = input.readInt64();
                                    break;
                                case 24:
                                    isRoom_ = input.readBool();
                                    break;
                                default:
                                    // Unknown fields are skipped and dropped; skipField returns
                                    // false at an end-group tag, which stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so the error is
                            // wrapped unchecked, with the partly filled message attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O failures are turned into the same protobuf exception type
                            // and keep their message text.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The fields have already been read into this instance.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    // Double-checked locking: the lock is taken only while PARSER is null, and the
                    // second read inside it stops two threads from each building a parser.
                    Parser<AudioTransformReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (AudioTransformReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<AudioTransformReq>(DEFAULT_INSTANCE);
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
            // The shared default is built and frozen once, at class load; builders and parsing
            // start from it.
            AudioTransformReq defaultInstance = new AudioTransformReq();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static AudioTransformReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<AudioTransformReq> parser() {
            // Returns the same parser object that GET_PARSER hands out.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AudioTransformReq prototype) {
            // Starts from the default, then copies the prototype's non-default fields using the
            // merge rule in VISIT.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Every parseFrom form reads into a fresh instance. Fields left out stay 0 or false, and
         * malformed bytes throw InvalidProtocolBufferException.
         */
        public static AudioTransformReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AudioTransformReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AudioTransformReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AudioTransformReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Builder for AudioTransformReq. Every setter calls copyOnWrite() before it changes instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AudioTransformReq, Builder> implements AudioTransformReqOrBuilder {
            /**
             * Starts from the shared default. copyOnWrite stops a message returned by build() from
             * changing under later setter calls.
             */
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            @java.lang.Override
            public long getMsgId() {
                // Getters read the builder's current instance without copying it.
                return instance.getMsgId();
            }

            public Builder setMsgId(long value) {
                copyOnWrite();
                instance.setMsgId(value);
                return this;
            }

            public Builder clearMsgId() {
                copyOnWrite();
                instance.clearMsgId();
                return this;
            }

            @java.lang.Override
            public long getToId() {
                return instance.getToId();
            }

            public Builder setToId(long value) {
                copyOnWrite();
                instance.setToId(value);
                return this;
            }

            public Builder clearToId() {
                copyOnWrite();
                instance.clearToId();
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

        }
    }
}
