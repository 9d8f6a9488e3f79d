package app.messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder for the AuthRequest and Envelope message types and their builders. It keeps no state of
 * its own.
 */
public final class SessionProto2 {

    /**
     * The body is empty, so calling this adds nothing to the registry.
     */
    public static void registerAllExtensions(jg.n_2 registry) {
    }

    /**
     * Read access shared by AuthRequest and its Builder, so code can read either one the same way.
     */
    public interface AuthRequestOrBuilder extends jg.c0_2 {
        String getToken();

        jg.g_2 getTokenBytes();

        String getDeviceId();

        jg.g_2 getDeviceIdBytes();

        boolean isEnabled();

        String getClientVersion();

        jg.g_2 getClientVersionBytes();
    }

    /**
     * Message with token (1), device id (2), enabled flag (3) and client version (4). Strings
     * start as "" and enabled as false, the same values F0 skips.
     */
    public static final class AuthRequest extends jg.q_2<AuthRequest, AuthRequest.Builder> implements AuthRequestOrBuilder {
        /**
         * These field numbers must agree with the tag cases decoded in v2 and the numbers passed
         * in F0 and getSerializedSize.
         */
        public static final int TOKEN_FIELD_NUMBER = 1;
        public static final int DEVICE_ID_FIELD_NUMBER = 2;
        public static final int ENABLED_FIELD_NUMBER = 3;
        public static final int CLIENT_VERSION_FIELD_NUMBER = 4;
        /**
         * Shared instance behind every parseFrom overload, both newBuilder methods, parser() and
         * the clear methods.
         */
        public static final AuthRequest DEFAULT_INSTANCE = new AuthRequest();
        public static volatile jg.g0_2<AuthRequest> PARSER;
        public String token_ = "";
        public String deviceId_ = "";
        public boolean enabled_;
        public String clientVersion_ = "";

        public static AuthRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AuthRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AuthRequest.Builder newBuilder(AuthRequest prototype) {
            return ((AuthRequest.Builder) DEFAULT_INSTANCE.toBuilder()).U2(prototype);
        }

        public static AuthRequest parseFrom(InputStream input) throws IOException {
            return jg.q_2.X2(DEFAULT_INSTANCE, input);
        }

        public static AuthRequest parseFrom(InputStream input, jg.n_2 extensionRegistry) throws IOException {
            return jg.q_2.Y2(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuthRequest parseDelimitedFrom(InputStream input) throws IOException {
            return jg.q_2.Z2(DEFAULT_INSTANCE, input);
        }

        public static AuthRequest parseDelimitedFrom(InputStream input, jg.n_2 extensionRegistry) throws IOException {
            return jg.q_2.a3(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuthRequest parseFrom(jg.g_2 data) throws jg.t_2 {
            return jg.q_2.b3(DEFAULT_INSTANCE, data);
        }

        public static AuthRequest parseFrom(jg.g_2 data, jg.n_2 extensionRegistry) throws jg.t_2 {
            return jg.q_2.c3(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuthRequest parseFrom(jg.h_2 input) throws IOException {
            return jg.q_2.d3(DEFAULT_INSTANCE, input);
        }

        public static AuthRequest parseFrom(jg.h_2 input, jg.n_2 extensionRegistry) throws IOException {
            return jg.q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuthRequest parseFrom(byte[] data) throws jg.t_2 {
            return jg.q_2.f3(DEFAULT_INSTANCE, data);
        }

        public static AuthRequest parseFrom(byte[] data, jg.n_2 extensionRegistry) throws jg.t_2 {
            return jg.q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.google.protobuf.Parser<AuthRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static AuthRequest getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public String getToken() {
            return this.token_;
        }

        @Override
        public jg.g_2 getTokenBytes() {
            return jg.g_2.A(this.token_);
        }

        /**
         * Static entry points the Builder uses to change a message. Each one forwards to the
         * instance method of the same name.
         */
        public static void setToken(AuthRequest authRequest, String value) {
            authRequest.setToken(value);
        }

        public static void setTokenBytes(AuthRequest authRequest, jg.g_2 value) {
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
        public jg.g_2 getDeviceIdBytes() {
            return jg.g_2.A(this.deviceId_);
        }

        public static void setDeviceId(AuthRequest authRequest, String value) {
            authRequest.setDeviceId(value);
        }

        public static void setDeviceIdBytes(AuthRequest authRequest, jg.g_2 value) {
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
        public jg.g_2 getClientVersionBytes() {
            return jg.g_2.A(this.clientVersion_);
        }

        public static void setClientVersion(AuthRequest authRequest, String value) {
            authRequest.setClientVersion(value);
        }

        public static void setClientVersionBytes(AuthRequest authRequest, jg.g_2 value) {
            authRequest.setClientVersionBytes(value);
        }

        public static void clearClientVersion(AuthRequest authRequest) {
            authRequest.clearClientVersion();
        }

        @Override
        public void F0(jg.i_2 output) throws IOException {
            // Fields at their default (empty string, false) are not written. A field set to "" or
            // false therefore reads back the same as one never set. These conditions must stay
            // identical to those in getSerializedSize, or the computed size will not match the
            // bytes written.
            if (!this.token_.isEmpty()) {
                output.o1(1, this.getToken());
            }

            if (!this.deviceId_.isEmpty()) {
                output.o1(2, this.getDeviceId());
            }

            if (this.enabled_) {
                output.t0(3, this.enabled_);
            }

            if (!this.clientVersion_.isEmpty()) {
                output.o1(4, this.getClientVersion());
            }

        }

        @Override
        public int getSerializedSize() {
            // f caches the computed size. -1 means it has not been computed yet; any other value
            // is returned as is.
            int size = this.f;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.token_.isEmpty()) {
                    size += jg.i_2.Z(1, this.getToken());
                }

                if (!this.deviceId_.isEmpty()) {
                    size += jg.i_2.Z(2, this.getDeviceId());
                }

                if (this.enabled_) {
                    size += jg.i_2.i(3, this.enabled_);
                }

                if (!this.clientVersion_.isEmpty()) {
                    size += jg.i_2.Z(4, this.getClientVersion());
                }

                this.f = size;
                return size;
            }
        }

        public final void setToken(String value) {
            // getClass() throws NullPointerException on null before the field changes, so token_
            // is never null. The isEmpty() checks in F0 and getSerializedSize rely on that.
            value.getClass();
            this.token_ = value;
        }

        public final void clearToken() {
            // Resets to whatever the default instance holds rather than to a literal.
            this.token_ = getDefaultInstance().getToken();
        }

        public final void setTokenBytes(jg.g_2 value) {
            // Same null rule as setToken. A null argument fails before jg.a_2.T is reached and
            // before token_ changes.
            value.getClass();
            jg.a_2.T(value);
            this.token_ = value.m0();
        }

        public final void setDeviceId(String value) {
            value.getClass();
            this.deviceId_ = value;
        }

        public final void clearDeviceId() {
            this.deviceId_ = getDefaultInstance().getDeviceId();
        }

        public final void setDeviceIdBytes(jg.g_2 value) {
            value.getClass();
            jg.a_2.T(value);
            this.deviceId_ = value.m0();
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

        public final void setClientVersionBytes(jg.g_2 value) {
            value.getClass();
            jg.a_2.T(value);
            this.clientVersion_ = value.m0();
        }

        @Override
        public final Object v2(jg.q_2.l_2 method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AuthRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new AuthRequest.Builder(null);
                case VISIT:
                    jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
                    AuthRequest other = (AuthRequest) arg1;
                    // Each field is passed with a flag that is true when it is not at its default,
                    // for both this message and other. The returned value replaces this message's
                    // field.
                    this.token_ = visitor.t(!this.token_.isEmpty(), this.token_, !other.token_.isEmpty(), other.token_);
                    this.deviceId_ = visitor.t(!this.deviceId_.isEmpty(), this.deviceId_, !other.deviceId_.isEmpty(), other.deviceId_);
                    this.enabled_ = visitor.j(this.enabled_, this.enabled_, other.enabled_, other.enabled_);
                    this.clientVersion_ = visitor.t(!this.clientVersion_.isEmpty(), this.clientVersion_, !other.clientVersion_.isEmpty(), other.clientVersion_);
                    jg.q_2.k_2 mergeVisitor = jg.q_2.k_2.a;
                    return this;
                case MERGE_FROM_STREAM:
                    jg.h_2 input = (jg.h_2) arg0;
                    jg.n_2 extensionRegistry = (jg.n_2) arg1;
                    boolean done = false;

                    // Each tag is (field number << 3) | wire type. 10, 18 and 34 are fields 1, 2
                    // and 4 with wire type 2 (length-delimited). 24 is field 3 with wire type 0
                    // (varint). Renumbering a field means changing its case here and its F0 and
                    // getSerializedSize entries together.
                    while(!done) {
                        try {
                            int tag = input.X();
                            switch(tag) {
                                // A tag of 0 ends reading. The break only leaves the inner switch,
                                // and the done flag is what stops the while loop.
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    this.token_ = input.W();
                                    continue;
                                case 18:
                                    this.deviceId_ = input.W();
                                    continue;
                                case 24:
                                    this.enabled_ = input.s();
                                    continue;
                                case 34:
                                    this.clientVersion_ = input.W();
                                    continue;
                                // Any other tag is handed to input.g0. Reading stops when that
                                // call returns false; otherwise the loop goes on to the next tag.
                                default:
                                    if (!input.g0(tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (jg.t_2 parseException) {
                            // A parse failure leaves v2 as an unchecked RuntimeException wrapping
                            // the jg.t_2, so callers of v2 never see a checked exception from
                            // here.
                            throw new RuntimeException(parseException.j(this));
                        } catch (IOException ioException) {
                            // An IOException is first turned into a jg.t_2 with the same message,
                            // so both failure paths reach the caller in the same wrapped form.
                            throw new RuntimeException((new jg.t_2(ioException.getMessage())).j(this));
                        }
                    }
                // MERGE_FROM_STREAM has no return or break after its loop, so it falls into this
                // case and also returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked lazy creation. PARSER is volatile, so a parser built by one
                    // thread is seen fully by others. The second check under the class lock keeps
                    // two racing threads from both creating one.
                    if (PARSER == null) {
                        synchronized(AuthRequest.class) {
                            if (PARSER == null) {
                                PARSER = new jg.q_2.c_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned
            // when this runs, once, at class initialization.
            DEFAULT_INSTANCE.J2();
        }

        /**
         * Builds an AuthRequest by changing the instance held in e. Getters read e directly, and
         * setters go through AuthRequest's static helpers.
         */
        public static final class Builder extends jg.q_2.b_2<AuthRequest, AuthRequest.Builder> implements AuthRequestOrBuilder {
            public Builder() {
                super(AuthRequest.getDefaultInstanceForBuilder());
            }

            @Override
            public String getToken() {
                return this.e.getToken();
            }

            @Override
            public jg.g_2 getTokenBytes() {
                return this.e.getTokenBytes();
            }

            public AuthRequest.Builder setToken(String value) {
                // Every Builder mutator calls Q2() before changing e. New setters must keep that
                // call first.
                this.Q2();
                AuthRequest.setToken(this.e, value);
                return this;
            }

            public AuthRequest.Builder clearToken() {
                this.Q2();
                AuthRequest.clearToken(this.e);
                return this;
            }

            public AuthRequest.Builder setTokenBytes(jg.g_2 value) {
                this.Q2();
                AuthRequest.setTokenBytes(this.e, value);
                return this;
            }

            @Override
            public String getDeviceId() {
                return this.e.getDeviceId();
            }

            @Override
            public jg.g_2 getDeviceIdBytes() {
                return this.e.getDeviceIdBytes();
            }

            public AuthRequest.Builder setDeviceId(String value) {
                this.Q2();
                AuthRequest.setDeviceId(this.e, value);
                return this;
            }

            public AuthRequest.Builder clearDeviceId() {
                this.Q2();
                AuthRequest.clearDeviceId(this.e);
                return this;
            }

            public AuthRequest.Builder setDeviceIdBytes(jg.g_2 value) {
                this.Q2();
                AuthRequest.setDeviceIdBytes(this.e, value);
                return this;
            }

            @Override
            public boolean isEnabled() {
                return this.e.isEnabled();
            }

            public AuthRequest.Builder setEnabled(boolean value) {
                this.Q2();
                AuthRequest.setEnabled(this.e, value);
                return this;
            }

            public AuthRequest.Builder clearEnabled() {
                this.Q2();
                AuthRequest.clearEnabled(this.e);
                return this;
            }

            @Override
            public String getClientVersion() {
                return this.e.getClientVersion();
            }

            @Override
            public jg.g_2 getClientVersionBytes() {
                return this.e.getClientVersionBytes();
            }

            public AuthRequest.Builder setClientVersion(String value) {
                this.Q2();
                AuthRequest.setClientVersion(this.e, value);
                return this;
            }

            public AuthRequest.Builder clearClientVersion() {
                this.Q2();
                AuthRequest.clearClientVersion(this.e);
                return this;
            }

            public AuthRequest.Builder setClientVersionBytes(jg.g_2 value) {
                this.Q2();
                AuthRequest.setClientVersionBytes(this.e, value);
                return this;
            }

            // The argument is ignored; it only distinguishes this constructor.
            public Builder(ProtoPlaceholderTwo placeholder) {
                this();
            }
        }
    }

    /**
     * Read access shared by Envelope and its Builder.
     */
    public interface EnvelopeOrBuilder extends jg.c0_2 {
        long getTimestamp();

        long getUserId();

        String getMessage();

        jg.g_2 getMessageBytes();

        long getSequence();
    }

    /**
     * Message with timestamp (1), user id (2), message text (3) and sequence (4). Longs default to
     * 0 and the text to "", and those defaults are never written.
     */
    public static final class Envelope extends jg.q_2<Envelope, Envelope.Builder> implements EnvelopeOrBuilder {
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public static final int USER_ID_FIELD_NUMBER = 2;
        public static final int MESSAGE_FIELD_NUMBER = 3;
        public static final int SEQUENCE_FIELD_NUMBER = 4;
        public static final Envelope DEFAULT_INSTANCE = new Envelope();
        public static volatile jg.g0_2<Envelope> PARSER;
        public long timestamp_;
        public long userId_;
        public String message_ = "";
        public long sequence_;

        @Override
        public long getTimestamp() {
            return this.timestamp_;
        }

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
            return ((Envelope.Builder) DEFAULT_INSTANCE.toBuilder()).U2(prototype);
        }

        public static Envelope parseFrom(InputStream input) throws IOException {
            return jg.q_2.X2(DEFAULT_INSTANCE, input);
        }

        public static Envelope parseFrom(InputStream input, jg.n_2 extensionRegistry) throws IOException {
            return jg.q_2.Y2(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Envelope parseDelimitedFrom(InputStream input) throws IOException {
            return jg.q_2.Z2(DEFAULT_INSTANCE, input);
        }

        public static Envelope parseDelimitedFrom(InputStream input, jg.n_2 extensionRegistry) throws IOException {
            return jg.q_2.a3(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Envelope parseFrom(jg.g_2 data) throws jg.t_2 {
            return jg.q_2.b3(DEFAULT_INSTANCE, data);
        }

        public static Envelope parseFrom(jg.g_2 data, jg.n_2 extensionRegistry) throws jg.t_2 {
            return jg.q_2.c3(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Envelope parseFrom(jg.h_2 input) throws IOException {
            return jg.q_2.d3(DEFAULT_INSTANCE, input);
        }

        public static Envelope parseFrom(jg.h_2 input, jg.n_2 extensionRegistry) throws IOException {
            return jg.q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Envelope parseFrom(byte[] data) throws jg.t_2 {
            return jg.q_2.f3(DEFAULT_INSTANCE, data);
        }

        public static Envelope parseFrom(byte[] data, jg.n_2 extensionRegistry) throws jg.t_2 {
            return jg.q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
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
         * Static forwarding helpers the Builder uses. Each calls the instance method of the same
         * name on the given envelope.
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

        public static void setMessageBytes(Envelope envelope, jg.g_2 value) {
            envelope.setMessageBytes(value);
        }

        public static void setUserId(Envelope envelope, long value) {
            envelope.setUserId(value);
        }

        /**
         * Writer, sizer and reader are paired per field as shown: t1, e0 and Z for timestamp and
         * user id; Q0, E and E for sequence. Change a field's three calls together, or sizes and
         * parsing will disagree with what F0 writes.
         */
        @Override
        public void F0(jg.i_2 output) throws IOException {
            long value = this.timestamp_;
            // A value of 0 is skipped, so a timestamp explicitly set to 0 cannot be told apart
            // from an unset one after a round trip.
            if (value != 0L) {
                output.t1(1, value);
            }

            long value1 = this.userId_;
            if (value1 != 0L) {
                output.t1(2, value1);
            }

            if (!this.message_.isEmpty()) {
                output.o1(3, this.getMessage());
            }

            long value2 = this.sequence_;
            if (value2 != 0L) {
                output.Q0(4, value2);
            }

        }

        @Override
        public int getSerializedSize() {
            // Same caching rule as AuthRequest: -1 means not yet computed.
            int size = this.f;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                long value = this.timestamp_;
                if (value != 0L) {
                    // Plain assignment is enough for the first field because size was just set to
                    // 0.
                    size = jg.i_2.e0(1, value);
                }

                long value1 = this.userId_;
                if (value1 != 0L) {
                    size += jg.i_2.e0(2, value1);
                }

                if (!this.message_.isEmpty()) {
                    size += jg.i_2.Z(3, this.getMessage());
                }

                long value2 = this.sequence_;
                if (value2 != 0L) {
                    size += jg.i_2.E(4, value2);
                }

                this.f = size;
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
        public jg.g_2 getMessageBytes() {
            return jg.g_2.A(this.message_);
        }

        public final void setMessage(String value) {
            // The null check runs before the assignment, so message_ is never null and the
            // isEmpty() checks hold.
            value.getClass();
            this.message_ = value;
        }

        public final void clearMessage() {
            // Resets to the default instance's value, not a literal.
            this.message_ = getDefaultInstance().getMessage();
        }

        public final void setMessageBytes(jg.g_2 value) {
            // A null argument fails here before message_ changes.
            value.getClass();
            jg.a_2.T(value);
            this.message_ = value.m0();
        }

        @Override
        public long getSequence() {
            return this.sequence_;
        }

        public final void setSequence(long value) {
            this.sequence_ = value;
        }

        public final void clearSequence() {
            this.sequence_ = 0L;
        }

        @Override
        public final Object v2(jg.q_2.l_2 method, Object arg0, Object arg1) {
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
                    jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
                    Envelope other = (Envelope) arg1;
                    // For the long fields the flag is "not zero", mirroring the 0L checks in F0.
                    this.timestamp_ = visitor.z(this.timestamp_ != 0L, this.timestamp_, other.timestamp_ != 0L, other.timestamp_);
                    this.userId_ = visitor.z(this.userId_ != 0L, this.userId_, other.userId_ != 0L, other.userId_);
                    this.message_ = visitor.t(!this.message_.isEmpty(), this.message_, !other.message_.isEmpty(), other.message_);
                    this.sequence_ = visitor.z(this.sequence_ != 0L, this.sequence_, other.sequence_ != 0L, other.sequence_);
                    jg.q_2.k_2 mergeVisitor = jg.q_2.k_2.a;
                    return this;
                case MERGE_FROM_STREAM:
                    jg.h_2 input = (jg.h_2) arg0;
                    jg.n_2 extensionRegistry = (jg.n_2) arg1;
                    boolean done = false;

                    // 8 and 16 are fields 1 and 2 with wire type 0, 26 is field 3 with wire type
                    // 2, and 32 is field 4 with wire type 0. A tag change here must match F0 and
                    // getSerializedSize.
                    while(!done) {
                        try {
                            int tag = input.X();
                            switch(tag) {
                                // As in AuthRequest, tag 0 sets done, and any unmatched tag that
                                // input.g0 rejects also ends the loop.
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.timestamp_ = input.Z();
                                    continue;
                                case 16:
                                    this.userId_ = input.Z();
                                    continue;
                                case 26:
                                    this.message_ = input.W();
                                    continue;
                                case 32:
                                    this.sequence_ = input.E();
                                    continue;
                                default:
                                    if (!input.g0(tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (jg.t_2 parseException) {
                            throw new RuntimeException(parseException.j(this));
                        } catch (IOException ioException) {
                            throw new RuntimeException((new jg.t_2(ioException.getMessage())).j(this));
                        }
                    }
                // The merge case falls into this one after its loop and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Same double-checked lazy creation as AuthRequest, guarded by the Envelope
                    // class lock.
                    if (PARSER == null) {
                        synchronized(Envelope.class) {
                            if (PARSER == null) {
                                PARSER = new jg.q_2.c_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // DEFAULT_INSTANCE is assigned above this block, so it is not null when this runs.
            DEFAULT_INSTANCE.J2();
        }

        /**
         * Builds an Envelope by changing e. As with AuthRequest's Builder, each mutator calls Q2()
         * before delegating.
         */
        public static final class Builder extends jg.q_2.b_2<Envelope, Envelope.Builder> implements EnvelopeOrBuilder {
            public Builder() {
                super(Envelope.getDefaultInstanceForBuilder());
            }

            @Override
            public String getMessage() {
                return this.e.getMessage();
            }

            @Override
            public jg.g_2 getMessageBytes() {
                return this.e.getMessageBytes();
            }

            public Envelope.Builder setMessage(String value) {
                this.Q2();
                Envelope.setMessage(this.e, value);
                return this;
            }

            public Envelope.Builder clearMessage() {
                this.Q2();
                Envelope.clearMessage(this.e);
                return this;
            }

            public Envelope.Builder setMessageBytes(jg.g_2 value) {
                this.Q2();
                Envelope.setMessageBytes(this.e, value);
                return this;
            }

            @Override
            public long getSequence() {
                return this.e.getSequence();
            }

            public Envelope.Builder setSequence(long value) {
                this.Q2();
                Envelope.setSequence(this.e, value);
                return this;
            }

            public Envelope.Builder clearSequence() {
                this.Q2();
                Envelope.clearSequence(this.e);
                return this;
            }

            @Override
            public long getTimestamp() {
                return this.e.getTimestamp();
            }

            public Envelope.Builder setTimestamp(long value) {
                this.Q2();
                Envelope.setTimestamp(this.e, value);
                return this;
            }

            public Envelope.Builder clearTimestamp() {
                this.Q2();
                Envelope.clearTimestamp(this.e);
                return this;
            }

            @Override
            public long getUserId() {
                return this.e.getUserId();
            }

            public Envelope.Builder setUserId(long value) {
                this.Q2();
                Envelope.setUserId(this.e, value);
                return this;
            }

            public Envelope.Builder clearUserId() {
                this.Q2();
                Envelope.clearUserId(this.e);
                return this;
            }

            // The argument is ignored; it only distinguishes this constructor.
            public Builder(ReservedTwo helper) {
                this();
            }
        }
    }
}
