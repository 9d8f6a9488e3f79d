/*
 * Defines a Session message for the protobuf lite runtime, with seven string fields, one int type
 * field and a Builder for changing copies of it. The static parseFrom and parseDelimitedFrom
 * overloads pass their input to GeneratedMessageLite together with DEFAULT_INSTANCE, and that is
 * how this class's dynamicMethod gets reached to hand out the parser and to fill a blank Session
 * tag by tag. On the way out, writeTo writes only non-empty strings and a non-zero type, in
 * ascending field number order. getSerializedSize has to count exactly the same fields. A Builder
 * holds one Session in instance, calls copyOnWrite before every change and passes reads straight
 * through.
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

public final class SessionProto {
    /**
     * Does nothing, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * Read-only view shared by Session and its Builder; each string field is readable as a String
     * or as ByteString.
     */
    public interface SessionOrBuilder extends MessageLiteOrBuilder {
        String getChannel();

        ByteString getChannelBytes();

        String getClientId();

        ByteString getClientIdBytes();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        String getEndpoint();

        ByteString getEndpointBytes();

        String getRegion();

        ByteString getRegionBytes();

        String getSessionId();

        ByteString getSessionIdBytes();

        /**
         * type is a plain int, so there is no separate has-check. A value of 0 reads the same as a
         * type that was never set.
         */
        int getType();

        String getUserId();

        ByteString getUserIdBytes();
    }

    /**
     * Holds eight fields, all strings except the int type. Each string field has a String setter
     * and a ByteString setter that converts to a String, so every field is always stored as a String.
     */
    public static final class Session extends GeneratedMessageLite<Session, Session.Builder> implements SessionOrBuilder {
        /**
         * These are the field numbers used on the wire. No field here uses number 5, so a field 5
         * in the input gets skipped by the stream reader.
         */
        public static final int CHANNEL_FIELD_NUMBER = 6;
        public static final int CLIENT_ID_FIELD_NUMBER = 2;
        /**
         * Assigned once in the static block and made immutable. Every parse, every new builder and
         * every clear method starts from this instance.
         */
        public static final Session DEFAULT_INSTANCE;
        public static final int DEVICE_ID_FIELD_NUMBER = 3;
        public static final int ENDPOINT_FIELD_NUMBER = 8;
        /**
         * Created lazily in the GET_PARSER case of dynamicMethod. It is volatile so that a thread
         * reading it outside the lock sees the parser fully built.
         */
        public static volatile Parser<Session> PARSER = null;
        public static final int REGION_FIELD_NUMBER = 7;
        public static final int SESSION_ID_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int USER_ID_FIELD_NUMBER = 9;
        /**
         * String fields start as "" and stay non-null, because the setters reject null and the
         * stream reader stores only decoded strings. "" also means unset, so a field set to ""
         * looks the same as one that was never set.
         */
        public String channel_ = "";
        public String clientId_ = "";
        public String deviceId_ = "";
        public String endpoint_ = "";
        public String region_ = "";
        public String sessionId_ = "";
        /**
         * Starts at 0, which writeTo and getSerializedSize both treat as unset.
         */
        public int type_;
        public String userId_ = "";

        public final void clearChannel() {
            // The default instance keeps its field initializer "", so clearing sets the field back
            // to the empty string, which writeTo then skips.
            this.channel_ = getDefaultInstance().getChannel();
        }

        public final void clearClientId() {
            this.clientId_ = getDefaultInstance().getClientId();
        }

        public final void clearDeviceId() {
            this.deviceId_ = getDefaultInstance().getDeviceId();
        }

        public final void clearEndpoint() {
            this.endpoint_ = getDefaultInstance().getEndpoint();
        }

        public final void clearRegion() {
            this.region_ = getDefaultInstance().getRegion();
        }

        public final void clearSessionId() {
            this.sessionId_ = getDefaultInstance().getSessionId();
        }

        public final void clearType() {
            // 0 is the unset value for type; after this, writeTo and getSerializedSize leave field 1
            // out.
            this.type_ = 0;
        }

        public final void clearUserId() {
            this.userId_ = getDefaultInstance().getUserId();
        }

        /**
         * Every field of the shared instance is "" or 0, which is why the clear methods copy their
         * values from it.
         */
        public static Session getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The builder starts by pointing at the default instance and only copies it on its first
         * write.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the empty default and merges session into it, so the builder holds the same
         * field values as session.
         */
        public static Builder newBuilder(Session session) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(session);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes as one Session. This
         * lets several messages be read one after another from the same stream.
         */
        public static Session parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Session parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        /**
         * Each parseFrom overload passes DEFAULT_INSTANCE along with the input, so the library can
         * reach this class's MERGE_FROM_STREAM code. A malformed input ends in
         * InvalidProtocolBufferException.
         */
        public static Session parseFrom(ByteString value) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
        }

        public static Session parseFrom(ByteString value, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value, extensionRegistry);
        }

        /**
         * The registry is passed through unchanged. No extensions are declared here for it to
         * match.
         */
        public static Session parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Session parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Session parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Session parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Session parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Session parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Goes through GET_PARSER, so after the first call every call returns the same parser
         * object.
         */
        public static com.google.protobuf.Parser<Session> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * str.getClass() is called only for its side effect: it throws NullPointerException on
         * null before channel_ is assigned.
         */
        public final void setChannel(String str) {
            str.getClass();
            this.channel_ = str;
        }

        public final void setChannelBytes(ByteString value) {
            // A null value throws here, before AbstractMessageLite.checkByteStringIsUtf8 or toStringUtf8 run.
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.channel_ = value.toStringUtf8();
        }

        public final void setClientId(String str) {
            // Same null check as setChannel, which keeps clientId_ non-null.
            str.getClass();
            this.clientId_ = str;
        }

        /**
         * checkByteStringIsUtf8 throws on invalid UTF-8 before the assignment, so a failed call
         * leaves clientId_ as it was.
         */
        public final void setClientIdBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.clientId_ = value.toStringUtf8();
        }

        public final void setDeviceId(String str) {
            str.getClass();
            this.deviceId_ = str;
        }

        public final void setDeviceIdBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.deviceId_ = value.toStringUtf8();
        }

        public final void setEndpoint(String str) {
            str.getClass();
            this.endpoint_ = str;
        }

        public final void setEndpointBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.endpoint_ = value.toStringUtf8();
        }

        public final void setRegion(String str) {
            str.getClass();
            this.region_ = str;
        }

        public final void setRegionBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.region_ = value.toStringUtf8();
        }

        public final void setSessionId(String str) {
            str.getClass();
            this.sessionId_ = str;
        }

        public final void setSessionIdBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.sessionId_ = value.toStringUtf8();
        }

        /**
         * Any int is accepted, negatives included; only 0 counts as unset.
         */
        public final void setType(int i) {
            this.type_ = i;
        }

        public final void setUserId(String str) {
            str.getClass();
            this.userId_ = str;
        }

        public final void setUserIdBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.userId_ = value.toStringUtf8();
        }

        @Override
        public String getChannel() {
            return this.channel_;
        }

        @Override
        public ByteString getChannelBytes() {
            // Encodes the String again on every call, giving a new ByteString each time. For
            // example, "ab" gives 2 bytes and "é" also gives 2.
            return ByteString.copyFromUtf8(this.channel_);
        }

        @Override
        public String getClientId() {
            return this.clientId_;
        }

        @Override
        public ByteString getClientIdBytes() {
            return ByteString.copyFromUtf8(this.clientId_);
        }

        @Override
        public String getDeviceId() {
            return this.deviceId_;
        }

        @Override
        public ByteString getDeviceIdBytes() {
            return ByteString.copyFromUtf8(this.deviceId_);
        }

        @Override
        public String getEndpoint() {
            return this.endpoint_;
        }

        @Override
        public ByteString getEndpointBytes() {
            return ByteString.copyFromUtf8(this.endpoint_);
        }

        @Override
        public String getRegion() {
            return this.region_;
        }

        @Override
        public ByteString getRegionBytes() {
            return ByteString.copyFromUtf8(this.region_);
        }

        // Writes every non-default field to the output stream.
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Field 1 is written as a varint. A negative type_ still counts as set and takes ten
            // bytes on the wire.
            if (this.type_ != 0) {
                output.writeEnum(1, this.type_);
            }
            // The string fields go out in order 2, 3, 4, 6, 7, 8, 9, and each is skipped when
            // empty, so an all-unset message writes zero bytes.
            if (!this.clientId_.isEmpty()) {
                output.writeString(2, getClientId());
            }
            if (!this.deviceId_.isEmpty()) {
                output.writeString(3, getDeviceId());
            }
            if (!this.sessionId_.isEmpty()) {
                output.writeString(4, getSessionId());
            }
            if (!this.channel_.isEmpty()) {
                output.writeString(6, getChannel());
            }
            if (!this.region_.isEmpty()) {
                output.writeString(7, getRegion());
            }
            if (!this.endpoint_.isEmpty()) {
                output.writeString(8, getEndpoint());
            }
            if (!this.userId_.isEmpty()) {
                output.writeString(9, getUserId());
            }
        }

        @Override
        public int getSerializedSize() {
            // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed; only the first call walks
            // the fields.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // The checks below must match writeTo exactly, field for field, or the cached size will not
            // match the bytes written.
            int size = this.type_ != 0 ? 0 + CodedOutputStream.computeEnumSize(1, this.type_) : 0;
            if (!this.clientId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getClientId());
            }
            if (!this.deviceId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getDeviceId());
            }
            if (!this.sessionId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getSessionId());
            }
            if (!this.channel_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, getChannel());
            }
            if (!this.region_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, getRegion());
            }
            if (!this.endpoint_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, getEndpoint());
            }
            if (!this.userId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, getUserId());
            }
            // A message with every field unset caches 0, which is still different from the -1
            // marker, so later calls return at once.
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public String getSessionId() {
            return this.sessionId_;
        }

        @Override
        public ByteString getSessionIdBytes() {
            return ByteString.copyFromUtf8(this.sessionId_);
        }

        @Override
        public int getType() {
            return this.type_;
        }

        @Override
        public String getUserId() {
            return this.userId_;
        }

        @Override
        public ByteString getUserIdBytes() {
            return ByteString.copyFromUtf8(this.userId_);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // done is used by two cases. In VISIT it records whether the other message's type is
            // set, and in MERGE_FROM_STREAM it ends the read loop.
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // A blank Session with every field unset; the parse path fills one of these.
                    return new Session();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the first read is done without the lock, and a
                    // second read inside it means only one parser is ever stored, even when
                    // threads race.
                    Parser<Session> parser = PARSER;
                    if (parser == null) {
                        synchronized (Session.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case MAKE_IMMUTABLE:
                    // Returns null without changing anything here.
                    return null;
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    // VISIT passes each field to the visitor as four values: is it set here, its
                    // value here, is it set in session, and its value there. The visitor returns
                    // the value to keep. For type, set means non-zero; for strings it means
                    // non-empty.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Session session = (Session) arg1;
                    boolean thisHasType = this.type_ != 0;
                    int thisType = this.type_;
                    if (session.type_ != 0) {
                        done = true;
                    }
                    // done here is true exactly when session.type_ is non-zero, matching the
                    // set-flag used for the strings below.
                    this.type_ = visitor.visitInt(thisHasType, thisType, done, session.type_);
                    this.clientId_ = visitor.visitString(!this.clientId_.isEmpty(), this.clientId_, !session.clientId_.isEmpty(), session.clientId_);
                    this.deviceId_ = visitor.visitString(!this.deviceId_.isEmpty(), this.deviceId_, !session.deviceId_.isEmpty(), session.deviceId_);
                    this.sessionId_ = visitor.visitString(!this.sessionId_.isEmpty(), this.sessionId_, !session.sessionId_.isEmpty(), session.sessionId_);
                    this.channel_ = visitor.visitString(!this.channel_.isEmpty(), this.channel_, !session.channel_.isEmpty(), session.channel_);
                    this.region_ = visitor.visitString(!this.region_.isEmpty(), this.region_, !session.region_.isEmpty(), session.region_);
                    this.endpoint_ = visitor.visitString(!this.endpoint_.isEmpty(), this.endpoint_, !session.endpoint_.isEmpty(), session.endpoint_);
                    // true ^ x equals !x, so userId is flagged as set under the same non-empty
                    // rule as the other strings.
                    this.userId_ = visitor.visitString(!this.userId_.isEmpty(), this.userId_, true ^ session.userId_.isEmpty(), session.userId_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    // The merged values now live in this message, which is returned.
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // Fields that repeat in the input overwrite the earlier value, so the last
                    // occurrence wins.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // readTag returns 0 at the end of the input, which ends the loop.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.type_ = input.readEnum();
                            } else if (tag == 18) {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // bad UTF-8, and the catch below wraps it.
                                this.clientId_ = input.readStringRequireUtf8();
                            } else if (tag == 26) {
                                this.deviceId_ = input.readStringRequireUtf8();
                            } else if (tag == 34) {
                                this.sessionId_ = input.readStringRequireUtf8();
                            } else if (tag == 50) {
                                this.channel_ = input.readStringRequireUtf8();
                            } else if (tag == 58) {
                                this.region_ = input.readStringRequireUtf8();
                            } else if (tag == 66) {
                                this.endpoint_ = input.readStringRequireUtf8();
                            } else if (tag == 74) {
                                this.userId_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled Session is attached to the exception, which is
                            // then wrapped in RuntimeException so it can leave dynamicMethod,
                            // since that method declares no checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Any other I/O failure becomes InvalidProtocolBufferException with
                            // the same message and the partial message attached, so callers unwrap
                            // a single exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Runs once, during class initialization. The instance is stored and then made
            // immutable before the initializer finishes.
            Session session = new Session();
            DEFAULT_INSTANCE = session;
            session.makeImmutable();
        }

        /**
         * Reads pass straight through to the message held in instance; writes go through the message's
         * own setters, so their null checks still apply.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Session, Builder> implements SessionOrBuilder {
            /**
             * The builder starts out pointing at the shared default instance; copyOnWrite replaces
             * it on the first change.
             */
            public Builder() {
                super(Session.DEFAULT_INSTANCE);
            }

            /**
             * Every Builder mutator calls copyOnWrite() before changing this.instance; new mutators should keep
             * that order.
             */
            public Builder clearChannel() {
                copyOnWrite();
                this.instance.clearChannel();
                return this;
            }

            /**
             * Copies first, then resets clientId_ to "" on the copy.
             */
            public Builder clearClientId() {
                copyOnWrite();
                this.instance.clearClientId();
                return this;
            }

            public Builder clearDeviceId() {
                copyOnWrite();
                this.instance.clearDeviceId();
                return this;
            }

            public Builder clearEndpoint() {
                copyOnWrite();
                this.instance.clearEndpoint();
                return this;
            }

            public Builder clearRegion() {
                copyOnWrite();
                this.instance.clearRegion();
                return this;
            }

            public Builder clearSessionId() {
                copyOnWrite();
                this.instance.clearSessionId();
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                this.instance.clearType();
                return this;
            }

            public Builder clearUserId() {
                copyOnWrite();
                this.instance.clearUserId();
                return this;
            }

            @Override
            public String getChannel() {
                // Reads do not copy. They show the current state of instance, including edits made
                // earlier through this builder.
                return this.instance.getChannel();
            }

            @Override
            public ByteString getChannelBytes() {
                return this.instance.getChannelBytes();
            }

            @Override
            public String getClientId() {
                return this.instance.getClientId();
            }

            @Override
            public ByteString getClientIdBytes() {
                return this.instance.getClientIdBytes();
            }

            @Override
            public String getDeviceId() {
                return this.instance.getDeviceId();
            }

            @Override
            public ByteString getDeviceIdBytes() {
                return this.instance.getDeviceIdBytes();
            }

            @Override
            public String getEndpoint() {
                return this.instance.getEndpoint();
            }

            @Override
            public ByteString getEndpointBytes() {
                return this.instance.getEndpointBytes();
            }

            @Override
            public String getRegion() {
                return this.instance.getRegion();
            }

            @Override
            public ByteString getRegionBytes() {
                return this.instance.getRegionBytes();
            }

            @Override
            public String getSessionId() {
                return this.instance.getSessionId();
            }

            @Override
            public ByteString getSessionIdBytes() {
                return this.instance.getSessionIdBytes();
            }

            @Override
            public int getType() {
                return this.instance.getType();
            }

            @Override
            public String getUserId() {
                return this.instance.getUserId();
            }

            @Override
            public ByteString getUserIdBytes() {
                return this.instance.getUserIdBytes();
            }

            /**
             * If str is null, copyOnWrite has already run but setChannel throws before the
             * assignment, so channel keeps its previous value.
             */
            public Builder setChannel(String str) {
                copyOnWrite();
                this.instance.setChannel(str);
                return this;
            }

            /**
             * On invalid UTF-8, setChannelBytes throws and the copy keeps its previous channel.
             */
            public Builder setChannelBytes(ByteString value) {
                copyOnWrite();
                this.instance.setChannelBytes(value);
                return this;
            }

            public Builder setClientId(String str) {
                copyOnWrite();
                this.instance.setClientId(str);
                return this;
            }

            public Builder setClientIdBytes(ByteString value) {
                copyOnWrite();
                this.instance.setClientIdBytes(value);
                return this;
            }

            public Builder setDeviceId(String str) {
                copyOnWrite();
                this.instance.setDeviceId(str);
                return this;
            }

            public Builder setDeviceIdBytes(ByteString value) {
                copyOnWrite();
                this.instance.setDeviceIdBytes(value);
                return this;
            }

            public Builder setEndpoint(String str) {
                copyOnWrite();
                this.instance.setEndpoint(str);
                return this;
            }

            public Builder setEndpointBytes(ByteString value) {
                copyOnWrite();
                this.instance.setEndpointBytes(value);
                return this;
            }

            public Builder setRegion(String str) {
                copyOnWrite();
                this.instance.setRegion(str);
                return this;
            }

            public Builder setRegionBytes(ByteString value) {
                copyOnWrite();
                this.instance.setRegionBytes(value);
                return this;
            }

            public Builder setSessionId(String str) {
                copyOnWrite();
                this.instance.setSessionId(str);
                return this;
            }

            public Builder setSessionIdBytes(ByteString value) {
                copyOnWrite();
                this.instance.setSessionIdBytes(value);
                return this;
            }

            /**
             * Any int is passed through; setting 0 has the same effect as clearType.
             */
            public Builder setType(int i) {
                copyOnWrite();
                this.instance.setType(i);
                return this;
            }

            public Builder setUserId(String str) {
                copyOnWrite();
                this.instance.setUserId(str);
                return this;
            }

            /**
             * Follows the same order as the other mutators: copy first, then the message's own
             * null and UTF-8 checks, then the assignment.
             */
            public Builder setUserIdBytes(ByteString value) {
                copyOnWrite();
                this.instance.setUserIdBytes(value);
                return this;
            }
        }
    }
}
