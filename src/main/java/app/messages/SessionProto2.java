/*
 * Defines two protobuf-lite messages: AuthRequest holds three strings and a flag, and Envelope
 * holds three longs and a string. Each message has a read-only interface, a Builder and static
 * parse entry points. A builder change goes from a Builder setter to copyOnWrite, then to a static
 * helper on the message, then to the message's own setter. Bytes are written by writeTo, counted
 * by the memoized getSerializedSize and read back by the MERGE_FROM_STREAM loop in dynamicMethod,
 * which the parse methods reach with DEFAULT_INSTANCE as their template. A field at its default
 * value of empty string, false or 0 is never written, so field numbers, tags and default checks
 * must stay in step across all three paths.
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

/**
 * Holds no state of its own; all behaviour lives in the nested static types and
 * registerAllExtensions.
 */
public final class SessionProto2 {

    /**
     * No extensions are declared here, so nothing is added and the registry is left exactly as
     * passed in.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view that both AuthRequest and its Builder implement, so code that only reads can
     * take either. Each string field has a String getter and a Bytes getter that returns its UTF-8
     * encoding.
     */
    public interface AuthRequestOrBuilder extends MessageLiteOrBuilder {
        String getToken();

        ByteString getTokenBytes();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        boolean isEnabled();

        String getClientVersion();

        ByteString getClientVersionBytes();
    }

    /**
     * Message with token (1), device id (2), enabled flag (3) and client version (4). Strings
     * start as "" and enabled as false, the same values writeTo skips.
     */
    public static final class AuthRequest extends GeneratedMessageLite<AuthRequest, AuthRequest.Builder> implements AuthRequestOrBuilder {
        /**
         * These field numbers must agree with the tag cases decoded in dynamicMethod and the numbers passed
         * in writeTo and getSerializedSize.
         */
        public static final int TOKEN_FIELD_NUMBER = 1;
        public static final int DEVICE_ID_FIELD_NUMBER = 2;
        public static final int ENABLED_FIELD_NUMBER = 3;
        public static final int CLIENT_VERSION_FIELD_NUMBER = 4;
        /**
         * Shared all-default message that serves as the template for parsing, the base for new
         * builders and the source of the clear* string defaults. The static block below makes it
         * immutable.
         */
        public static final AuthRequest DEFAULT_INSTANCE = new AuthRequest();
        /**
         * Stays null until the first GET_PARSER call. Because the field is volatile, a parser
         * stored by one thread under the lock is seen fully built by threads that read it without
         * the lock.
         */
        public static volatile Parser<AuthRequest> PARSER;
        public String token_ = "";
        public String deviceId_ = "";
        public boolean enabled_;
        public String clientVersion_ = "";

        public static AuthRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The builder starts from DEFAULT_INSTANCE, so it holds empty strings and false until a
         * setter changes them.
         */
        public static AuthRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's values into a fresh builder through mergeFrom. Only the builder's
         * copy is assigned, so the prototype itself is left unchanged.
         */
        public static AuthRequest.Builder newBuilder(AuthRequest prototype) {
            return ((AuthRequest.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Each parse overload passes DEFAULT_INSTANCE as the template for the new message. The
         * overloads differ only in the input source and in whether an extension registry is given.
         * Malformed bytes surface as InvalidProtocolBufferException.
         */
        public static AuthRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AuthRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message, so
         * several messages can sit back to back on one stream. Returns null when the stream is
         * already at its end.
         */
        public static AuthRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AuthRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuthRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuthRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuthRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AuthRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuthRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuthRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Goes through getParserForType, which reaches the GET_PARSER case of dynamicMethod, so
         * every call returns the same lazily created parser.
         */
        public static com.google.protobuf.Parser<AuthRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Returns the same object as getDefaultInstance; the Builder's no-argument constructor
         * takes its base from here.
         */
        public static AuthRequest getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public String getToken() {
            return this.token_;
        }

        @Override
        public ByteString getTokenBytes() {
            // Encodes token_ to UTF-8 afresh on every call, so each call builds a new ByteString.
            // An empty token gives an empty ByteString.
            return ByteString.copyFromUtf8(this.token_);
        }

        /**
         * These static helpers are the Builder's route into its held instance. Each one forwards
         * to the instance method of the same name, so changing a setter's checks also changes what
         * the Builder accepts.
         */
        public static void setToken(AuthRequest authRequest, String value) {
            authRequest.setToken(value);
        }

        public static void setTokenBytes(AuthRequest authRequest, ByteString value) {
            authRequest.setTokenBytes(value);
        }

        public static void clearToken(AuthRequest authRequest) {
            authRequest.clearToken();
        }

        @Override
        public String getDeviceId() {
            return this.deviceId_;
        }

        @Override
        public ByteString getDeviceIdBytes() {
            return ByteString.copyFromUtf8(this.deviceId_);
        }

        public static void setDeviceId(AuthRequest authRequest, String value) {
            authRequest.setDeviceId(value);
        }

        public static void setDeviceIdBytes(AuthRequest authRequest, ByteString value) {
            authRequest.setDeviceIdBytes(value);
        }

        public static void clearDeviceId(AuthRequest authRequest) {
            authRequest.clearDeviceId();
        }

        @Override
        public boolean isEnabled() {
            return this.enabled_;
        }

        public static void setEnabled(AuthRequest authRequest, boolean value) {
            authRequest.setEnabled(value);
        }

        public static void clearEnabled(AuthRequest authRequest) {
            authRequest.clearEnabled();
        }

        @Override
        public String getClientVersion() {
            return this.clientVersion_;
        }

        @Override
        public ByteString getClientVersionBytes() {
            return ByteString.copyFromUtf8(this.clientVersion_);
        }

        public static void setClientVersion(AuthRequest authRequest, String value) {
            authRequest.setClientVersion(value);
        }

        public static void setClientVersionBytes(AuthRequest authRequest, ByteString value) {
            authRequest.setClientVersionBytes(value);
        }

        public static void clearClientVersion(AuthRequest authRequest) {
            authRequest.clearClientVersion();
        }

        /**
         * Writes fields in ascending field-number order and skips any field at its default. For
         * example, token "abc" with enabled true and the other fields empty produces tag 10,
         * length 3 and the three bytes, then tag 24 and byte 1: seven bytes in all. An all-default
         * message writes nothing.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.token_.isEmpty()) {
                output.writeString(1, this.getToken());
            }

            if (!this.deviceId_.isEmpty()) {
                output.writeString(2, this.getDeviceId());
            }

            // Only true is written; a reader treats a missing field 3 as false, so false costs no
            // bytes.
            if (this.enabled_) {
                output.writeBool(3, this.enabled_);
            }

            if (!this.clientVersion_.isEmpty()) {
                output.writeString(4, this.getClientVersion());
            }

        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize caches the computed size. -1 means it has not been computed yet; any other value
            // is returned as is.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                // Each branch mirrors the matching branch in writeTo. With the example above,
                // computeStringSize(1, "abc") gives 1 tag byte, 1 length byte and 3 data bytes,
                // which is 5, and computeBoolSize(3, true) gives 2, for a total of 7.
                size = 0;
                if (!this.token_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(1, this.getToken());
                }

                if (!this.deviceId_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(2, this.getDeviceId());
                }

                if (this.enabled_) {
                    size += CodedOutputStream.computeBoolSize(3, this.enabled_);
                }

                if (!this.clientVersion_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(4, this.getClientVersion());
                }

                // Stored so that later calls return at the -1 check above without recounting.
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public final void setToken(String value) {
            // getClass() throws NullPointerException on null before the field changes, so token_
            // is never null. The isEmpty() checks in writeTo and getSerializedSize rely on that.
            value.getClass();
            this.token_ = value;
        }

        public final void clearToken() {
            // Resets to the default instance's empty string, which writeTo then leaves out.
            this.token_ = getDefaultInstance().getToken();
        }

        public final void setTokenBytes(ByteString value) {
            // Same null rule as setToken. A null argument fails before AbstractMessageLite.checkByteStringIsUtf8 is reached and
            // before token_ changes.
            value.getClass();
            // Throws IllegalArgumentException for bytes that are not valid UTF-8 before token_ is
            // assigned, so a failed call leaves the old token in place.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.token_ = value.toStringUtf8();
        }

        public final void setDeviceId(String value) {
            value.getClass();
            this.deviceId_ = value;
        }

        public final void clearDeviceId() {
            this.deviceId_ = getDefaultInstance().getDeviceId();
        }

        public final void setDeviceIdBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.deviceId_ = value.toStringUtf8();
        }

        public final void setEnabled(boolean value) {
            this.enabled_ = value;
        }

        public final void clearEnabled() {
            this.enabled_ = false;
        }

        public final void setClientVersion(String value) {
            value.getClass();
            this.clientVersion_ = value;
        }

        public final void clearClientVersion() {
            this.clientVersion_ = getDefaultInstance().getClientVersion();
        }

        public final void setClientVersionBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.clientVersion_ = value.toStringUtf8();
        }

        /**
         * The library calls this single entry point for per-type work and picks the case by
         * method. The meaning of arg0 and arg1 depends on the case: for VISIT they are a visitor
         * and the other message, for MERGE_FROM_STREAM they are the input and the registry, and
         * the other cases do not read them.
         */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                // Returns a new all-default message; the library fills such an object when
                // parsing.
                case NEW_MUTABLE_INSTANCE:
                    return new AuthRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // No field needs freezing: the strings are Java Strings, which cannot change, and
                // the flag is a primitive, so there is nothing to mark and the case returns null.
                case MAKE_IMMUTABLE:
                    return null;
                // Passing null only selects the one-argument constructor, which in turn runs the
                // no-argument one.
                case NEW_BUILDER:
                    return new AuthRequest.Builder(null);
                // Each field's result comes from the visitor. The first and third arguments say
                // whether this message and other hold a non-default value, using the same tests as
                // writeTo. Only this message's fields are assigned, so other is read and never
                // changed, and the case returns this.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    AuthRequest other = (AuthRequest) arg1;
                    this.token_ = visitor.visitString(!this.token_.isEmpty(), this.token_, !other.token_.isEmpty(), other.token_);
                    this.deviceId_ = visitor.visitString(!this.deviceId_.isEmpty(), this.deviceId_, !other.deviceId_.isEmpty(), other.deviceId_);
                    // The flag's own value serves as its presence test, since only true counts as
                    // set.
                    this.enabled_ = visitor.visitBoolean(this.enabled_, this.enabled_, other.enabled_, other.enabled_);
                    this.clientVersion_ = visitor.visitString(!this.clientVersion_.isEmpty(), this.clientVersion_, !other.clientVersion_.isEmpty(), other.clientVersion_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;

                    // Each tag is (field number << 3) | wire type. 10, 18 and 34 are fields 1, 2
                    // and 4 with wire type 2 (length-delimited). 24 is field 3 with wire type 0
                    // (varint). Renumbering a field means changing its case here and its writeTo and
                    // getSerializedSize entries together.
                    while(!done) {
                        try {
                            // readTag returns 0 at the end of the input, and the case 0 branch
                            // turns that into the end of the loop.
                            int tag = input.readTag();
                            switch(tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    // If a field number appears more than once, each read
                                    // overwrites the previous one, so the last value wins.
                                    // readStringRequireUtf8 rejects invalid UTF-8 with
                                    // InvalidProtocolBufferException, which the first catch below
                                    // handles.
                                    this.token_ = input.readStringRequireUtf8();
                                    continue;
                                case 18:
                                    this.deviceId_ = input.readStringRequireUtf8();
                                    continue;
                                case 24:
                                    // readBool reads a varint, and any nonzero value gives true.
                                    this.enabled_ = input.readBool();
                                    continue;
                                case 34:
                                    this.clientVersion_ = input.readStringRequireUtf8();
                                    continue;
                                // Any other tag is handed to input.skipField. Reading stops when that
                                // call returns false; otherwise the loop goes on to the next tag.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException parseException) {
                            // A parse failure leaves dynamicMethod as an unchecked RuntimeException wrapping
                            // the InvalidProtocolBufferException, so callers of dynamicMethod never see a checked exception from
                            // here.
                            throw new RuntimeException(parseException.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // An IOException is first turned into an InvalidProtocolBufferException with the same message,
                            // so both failure paths reach the caller in the same wrapped form.
                            throw new RuntimeException((new InvalidProtocolBufferException(ioException.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                // When the read loop ends, control falls through into this case, so
                // MERGE_FROM_STREAM returns DEFAULT_INSTANCE rather than this. The parsed values
                // stay in this object.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked creation. The test outside the lock skips locking once PARSER
                    // is set, and the second test inside the lock stops two threads that both saw
                    // null from each building a parser.
                    if (PARSER == null) {
                        synchronized(AuthRequest.class) {
                            if (PARSER == null) {
                                // The parser uses DEFAULT_INSTANCE as its template, so parsing
                                // through it ends up in the MERGE_FROM_STREAM case above.
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Runs when the class is initialised. Static initialisers run in source order, so
            // DEFAULT_INSTANCE already exists here and is made immutable before any builder or
            // parser uses it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builds an AuthRequest by changing the instance held in instance. Getters read instance directly, and
         * setters go through AuthRequest's static helpers.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AuthRequest, AuthRequest.Builder> implements AuthRequestOrBuilder {
            /**
             * The builder's base is the shared default; each mutator's copyOnWrite call is what
             * keeps changes off shared objects.
             */
            public Builder() {
                super(AuthRequest.getDefaultInstanceForBuilder());
            }

            @Override
            public String getToken() {
                return this.instance.getToken();
            }

            @Override
            public ByteString getTokenBytes() {
                return this.instance.getTokenBytes();
            }

            public AuthRequest.Builder setToken(String value) {
                // Every Builder mutator calls copyOnWrite() before changing instance. New setters must keep that
                // call first.
                this.copyOnWrite();
                // Returns this so that calls can chain, as in
                // newBuilder().setToken("abc").setEnabled(true).
                AuthRequest.setToken(this.instance, value);
                return this;
            }

            public AuthRequest.Builder clearToken() {
                // Brings the token back to empty, so writeTo omits field 1 again.
                this.copyOnWrite();
                AuthRequest.clearToken(this.instance);
                return this;
            }

            public AuthRequest.Builder setTokenBytes(ByteString value) {
                this.copyOnWrite();
                // A null or non-UTF-8 argument throws from the message's setter after copyOnWrite
                // has already run, so the builder may hold a fresh copy while the token stays
                // unchanged.
                AuthRequest.setTokenBytes(this.instance, value);
                return this;
            }

            @Override
            public String getDeviceId() {
                return this.instance.getDeviceId();
            }

            @Override
            public ByteString getDeviceIdBytes() {
                return this.instance.getDeviceIdBytes();
            }

            public AuthRequest.Builder setDeviceId(String value) {
                this.copyOnWrite();
                AuthRequest.setDeviceId(this.instance, value);
                return this;
            }

            public AuthRequest.Builder clearDeviceId() {
                this.copyOnWrite();
                AuthRequest.clearDeviceId(this.instance);
                return this;
            }

            public AuthRequest.Builder setDeviceIdBytes(ByteString value) {
                this.copyOnWrite();
                AuthRequest.setDeviceIdBytes(this.instance, value);
                return this;
            }

            @Override
            public boolean isEnabled() {
                return this.instance.isEnabled();
            }

            public AuthRequest.Builder setEnabled(boolean value) {
                this.copyOnWrite();
                AuthRequest.setEnabled(this.instance, value);
                return this;
            }

            public AuthRequest.Builder clearEnabled() {
                this.copyOnWrite();
                AuthRequest.clearEnabled(this.instance);
                return this;
            }

            @Override
            public String getClientVersion() {
                return this.instance.getClientVersion();
            }

            @Override
            public ByteString getClientVersionBytes() {
                return this.instance.getClientVersionBytes();
            }

            public AuthRequest.Builder setClientVersion(String value) {
                this.copyOnWrite();
                AuthRequest.setClientVersion(this.instance, value);
                return this;
            }

            public AuthRequest.Builder clearClientVersion() {
                this.copyOnWrite();
                AuthRequest.clearClientVersion(this.instance);
                return this;
            }

            public AuthRequest.Builder setClientVersionBytes(ByteString value) {
                this.copyOnWrite();
                AuthRequest.setClientVersionBytes(this.instance, value);
                return this;
            }

            // The argument is ignored; it only distinguishes this constructor.
            public Builder(ProtoPlaceholderTwo placeholder) {
                this();
            }
        }
    }

    /**
     * Read-only view shared by Envelope and its Builder: three long getters plus the message text
     * in String form and as UTF-8 bytes.
     */
    public interface EnvelopeOrBuilder extends MessageLiteOrBuilder {
        long getTimestamp();

        long getUserId();

        String getMessage();

        ByteString getMessageBytes();

        long getSequence();
    }

    /**
     * Message with timestamp (1), user id (2), message text (3) and sequence (4). The longs start
     * at 0 and the string at "", which are the values writeTo leaves out. Its structure matches
     * AuthRequest; only the field types and their encodings differ.
     */
    public static final class Envelope extends GeneratedMessageLite<Envelope, Envelope.Builder> implements EnvelopeOrBuilder {
        /**
         * Each tag in dynamicMethod is the field number shifted left three bits plus the wire
         * type. For example, SEQUENCE_FIELD_NUMBER 4 with varint wire type 0 gives 32.
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public static final int USER_ID_FIELD_NUMBER = 2;
        public static final int MESSAGE_FIELD_NUMBER = 3;
        public static final int SEQUENCE_FIELD_NUMBER = 4;
        public static final Envelope DEFAULT_INSTANCE = new Envelope();
        /**
         * Created lazily in GET_PARSER by the same double-checked scheme as AuthRequest.PARSER.
         */
        public static volatile Parser<Envelope> PARSER;
        public long timestamp_;
        public long userId_;
        /**
         * Never null: setMessage and setMessageBytes fail on null before assigning, and writeTo
         * and getSerializedSize call isEmpty on this field.
         */
        public String message_ = "";
        public long sequence_;

        @Override
        public long getTimestamp() {
            return this.timestamp_;
        }

        /**
         * Any long is accepted, negatives included; writeTo drops only 0.
         */
        public final void setTimestamp(long value) {
            this.timestamp_ = value;
        }

        public final void clearTimestamp() {
            this.timestamp_ = 0L;
        }

        public static Envelope getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Envelope.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Envelope.Builder newBuilder(Envelope prototype) {
            return ((Envelope.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * These parse overloads mirror AuthRequest's, with Envelope's DEFAULT_INSTANCE as the
         * template in each; malformed input raises InvalidProtocolBufferException.
         */
        public static Envelope parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Envelope parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Envelope parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Envelope parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Envelope parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Envelope parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Envelope parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Envelope parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Envelope parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Envelope parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.google.protobuf.Parser<Envelope> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Envelope getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public long getUserId() {
            return this.userId_;
        }

        /**
         * These static helpers are the Builder's only route to the instance. Each forwards to the
         * same-named instance method, so the null and UTF-8 checks live in one place.
         */
        public static void clearSequence(Envelope envelope) {
            envelope.clearSequence();
        }

        public static void clearTimestamp(Envelope envelope) {
            envelope.clearTimestamp();
        }

        public static void clearMessage(Envelope envelope) {
            envelope.clearMessage();
        }

        public static void clearUserId(Envelope envelope) {
            envelope.clearUserId();
        }

        public static void setSequence(Envelope envelope, long value) {
            envelope.setSequence(value);
        }

        public static void setTimestamp(Envelope envelope, long value) {
            envelope.setTimestamp(value);
        }

        public static void setMessage(Envelope envelope, String value) {
            envelope.setMessage(value);
        }

        /**
         * Checks happen in setMessageBytes: null fails at getClass, and invalid UTF-8 fails at
         * checkByteStringIsUtf8.
         */
        public static void setMessageBytes(Envelope envelope, ByteString value) {
            envelope.setMessageBytes(value);
        }

        public static void setUserId(Envelope envelope, long value) {
            envelope.setUserId(value);
        }

        /**
         * Writer, sizer and reader are paired per field as shown: writeInt64, computeInt64Size and readInt64 for timestamp and
         * user id; writeUInt64, computeUInt64Size and readUInt64 for sequence. Change a field's three calls together, or sizes and
         * parsing will disagree with what writeTo writes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            long value = this.timestamp_;
            if (value != 0L) {
                // writeInt64 encodes a negative value as a ten-byte varint. With its tag, a
                // timestamp of -1 costs 11 bytes, while 300 costs 3.
                output.writeInt64(1, value);
            }

            long value1 = this.userId_;
            if (value1 != 0L) {
                output.writeInt64(2, value1);
            }

            if (!this.message_.isEmpty()) {
                output.writeString(3, this.getMessage());
            }

            long value2 = this.sequence_;
            if (value2 != 0L) {
                // For a given long, writeUInt64 emits the same varint bytes. A value with the top
                // bit set comes back from readUInt64 as that same negative long.
                output.writeUInt64(4, value2);
            }

        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                long value = this.timestamp_;
                if (value != 0L) {
                    // size is 0 at this point, so plain assignment gives the same result as +=.
                    // Worked total: timestamp 1 gives 2, user id -1 gives 11, an empty message
                    // gives 0 and sequence 300 gives 3, for 16 bytes.
                    size = CodedOutputStream.computeInt64Size(1, value);
                }

                long value1 = this.userId_;
                if (value1 != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, value1);
                }

                if (!this.message_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(3, this.getMessage());
                }

                long value2 = this.sequence_;
                if (value2 != 0L) {
                    size += CodedOutputStream.computeUInt64Size(4, value2);
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public final void setUserId(long value) {
            this.userId_ = value;
        }

        public final void clearUserId() {
            this.userId_ = 0L;
        }

        @Override
        public String getMessage() {
            return this.message_;
        }

        @Override
        public ByteString getMessageBytes() {
            return ByteString.copyFromUtf8(this.message_);
        }

        public final void setMessage(String value) {
            value.getClass();
            this.message_ = value;
        }

        public final void clearMessage() {
            // Resets to the default's empty string, which writeTo then leaves out.
            this.message_ = getDefaultInstance().getMessage();
        }

        public final void setMessageBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.message_ = value.toStringUtf8();
        }

        @Override
        public long getSequence() {
            return this.sequence_;
        }

        /**
         * No range check: every long is stored as is, and writeTo writes it unsigned.
         */
        public final void setSequence(long value) {
            this.sequence_ = value;
        }

        public final void clearSequence() {
            this.sequence_ = 0L;
        }

        /**
         * The cases follow AuthRequest.dynamicMethod; only the field reads, the field writes and
         * the tag values differ.
         */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Envelope();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Envelope.Builder(null);
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Envelope other = (Envelope) arg1;
                    // For the long fields the flag is "not zero", mirroring the 0L checks in writeTo.
                    this.timestamp_ = visitor.visitLong(this.timestamp_ != 0L, this.timestamp_, other.timestamp_ != 0L, other.timestamp_);
                    this.userId_ = visitor.visitLong(this.userId_ != 0L, this.userId_, other.userId_ != 0L, other.userId_);
                    this.message_ = visitor.visitString(!this.message_.isEmpty(), this.message_, !other.message_.isEmpty(), other.message_);
                    this.sequence_ = visitor.visitLong(this.sequence_ != 0L, this.sequence_, other.sequence_ != 0L, other.sequence_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;

                    // 8 and 16 are fields 1 and 2 with wire type 0, 26 is field 3 with wire type
                    // 2, and 32 is field 4 with wire type 0. A tag change here must match writeTo and
                    // getSerializedSize.
                    while(!done) {
                        try {
                            int tag = input.readTag();
                            switch(tag) {
                                // As in AuthRequest, tag 0 sets done, and any unmatched tag that
                                // input.skipField rejects also ends the loop.
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    // readInt64 takes the varint as a signed long, so the ten-byte
                                    // varint written for -1 reads back as -1.
                                    this.timestamp_ = input.readInt64();
                                    continue;
                                case 16:
                                    this.userId_ = input.readInt64();
                                    continue;
                                case 26:
                                    // A repeated field 3 overwrites the earlier text. Invalid
                                    // UTF-8 throws InvalidProtocolBufferException, which the first
                                    // catch wraps.
                                    this.message_ = input.readStringRequireUtf8();
                                    continue;
                                case 32:
                                    this.sequence_ = input.readUInt64();
                                    continue;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException parseException) {
                            // Both catches attach this message through setUnfinishedMessage, so
                            // the exception carries whatever fields were read before the failure.
                            throw new RuntimeException(parseException.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            throw new RuntimeException((new InvalidProtocolBufferException(ioException.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                // As in AuthRequest, this case is also reached by falling through from
                // MERGE_FROM_STREAM once the loop ends.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Same double-checked creation as in AuthRequest. The lock is taken on
                    // Envelope.class, so the two message types never wait on each other.
                    if (PARSER == null) {
                        synchronized(Envelope.class) {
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

        static {
            // Runs after DEFAULT_INSTANCE's initialiser, so the shared default is immutable before
            // first use.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builds an Envelope by changing instance. As with AuthRequest's Builder, each mutator calls copyOnWrite()
         * before delegating.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Envelope, Envelope.Builder> implements EnvelopeOrBuilder {
            public Builder() {
                super(Envelope.getDefaultInstanceForBuilder());
            }

            @Override
            public String getMessage() {
                return this.instance.getMessage();
            }

            @Override
            public ByteString getMessageBytes() {
                return this.instance.getMessageBytes();
            }

            public Envelope.Builder setMessage(String value) {
                this.copyOnWrite();
                Envelope.setMessage(this.instance, value);
                return this;
            }

            public Envelope.Builder clearMessage() {
                this.copyOnWrite();
                Envelope.clearMessage(this.instance);
                return this;
            }

            public Envelope.Builder setMessageBytes(ByteString value) {
                this.copyOnWrite();
                // A null or invalid UTF-8 argument throws from Envelope.setMessageBytes and leaves
                // the message text unchanged.
                Envelope.setMessageBytes(this.instance, value);
                return this;
            }

            @Override
            public long getSequence() {
                return this.instance.getSequence();
            }

            public Envelope.Builder setSequence(long value) {
                this.copyOnWrite();
                // Any long is accepted; a negative sequence is written as a ten-byte unsigned
                // varint.
                Envelope.setSequence(this.instance, value);
                return this;
            }

            public Envelope.Builder clearSequence() {
                this.copyOnWrite();
                Envelope.clearSequence(this.instance);
                return this;
            }

            @Override
            public long getTimestamp() {
                return this.instance.getTimestamp();
            }

            public Envelope.Builder setTimestamp(long value) {
                this.copyOnWrite();
                Envelope.setTimestamp(this.instance, value);
                return this;
            }

            public Envelope.Builder clearTimestamp() {
                this.copyOnWrite();
                Envelope.clearTimestamp(this.instance);
                return this;
            }

            @Override
            public long getUserId() {
                return this.instance.getUserId();
            }

            public Envelope.Builder setUserId(long value) {
                this.copyOnWrite();
                Envelope.setUserId(this.instance, value);
                return this;
            }

            public Envelope.Builder clearUserId() {
                this.copyOnWrite();
                // Back to 0, which drops field 2 from the bytes writeTo produces.
                Envelope.clearUserId(this.instance);
                return this;
            }

            // The argument is ignored; it only distinguishes this constructor.
            public Builder(ReservedTwo helper) {
                this();
            }
        }
    }
}
