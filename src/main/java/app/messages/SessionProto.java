package app.messages;

import java.io.IOException;
import java.io.InputStream;
import jg.a_2;
import jg.c0_2;
import jg.g0_2;
import jg.g_2;
import jg.h_2;
import jg.i_2;
import jg.q_2;
import jg.t_2;

public final class SessionProto {
    public static void registerAllExtensions(jg.n_2 extensionRegistry) {
    }

    /**
     * Read-only view shared by Session and its Builder; each string field is readable as a String
     * or as g_2.
     */
    public interface SessionOrBuilder extends c0_2 {
        String getChannel();

        g_2 getChannelBytes();

        String getClientId();

        g_2 getClientIdBytes();

        String getDeviceId();

        g_2 getDeviceIdBytes();

        String getEndpoint();

        g_2 getEndpointBytes();

        String getRegion();

        g_2 getRegionBytes();

        String getSessionId();

        g_2 getSessionIdBytes();

        int getType();

        String getUserId();

        g_2 getUserIdBytes();
    }

    /**
     * Holds eight fields, all strings except the int type. Each string field has a String setter
     * and a g_2 setter that converts to a String, so every field is always stored as a String.
     */
    public static final class Session extends q_2<Session, Session.Builder> implements SessionOrBuilder {
        public static final int CHANNEL_FIELD_NUMBER = 6;
        public static final int CLIENT_ID_FIELD_NUMBER = 2;
        public static final Session DEFAULT_INSTANCE;
        public static final int DEVICE_ID_FIELD_NUMBER = 3;
        public static final int ENDPOINT_FIELD_NUMBER = 8;
        public static volatile g0_2<Session> PARSER = null;
        public static final int REGION_FIELD_NUMBER = 7;
        public static final int SESSION_ID_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int USER_ID_FIELD_NUMBER = 9;
        public String channel_ = "";
        public String clientId_ = "";
        public String deviceId_ = "";
        public String endpoint_ = "";
        public String region_ = "";
        public String sessionId_ = "";
        public int type_;
        public String userId_ = "";

        public final void clearChannel() {
            // The default instance keeps its field initializer "", so clearing sets the field back
            // to the empty string, which F0 then skips.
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
            // 0 is the unset value for type; after this, F0 and getSerializedSize leave field 1
            // out.
            this.type_ = 0;
        }

        public final void clearUserId() {
            this.userId_ = getDefaultInstance().getUserId();
        }

        public static Session getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Session session) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).U2(session);
        }

        /**
         * Reads one length-prefixed message, unlike parseFrom(InputStream), which reads the whole
         * stream as a single message.
         */
        public static Session parseDelimitedFrom(InputStream inputStream) throws IOException {
            return q_2.Z2(DEFAULT_INSTANCE, inputStream);
        }

        public static Session parseDelimitedFrom(InputStream inputStream, jg.n_2 extensionRegistry) throws IOException {
            return q_2.a3(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        /**
         * Every parse overload uses DEFAULT_INSTANCE as the template for the new message.
         */
        public static Session parseFrom(g_2 value) throws t_2 {
            return q_2.b3(DEFAULT_INSTANCE, value);
        }

        public static Session parseFrom(g_2 value, jg.n_2 extensionRegistry) throws t_2 {
            return q_2.c3(DEFAULT_INSTANCE, value, extensionRegistry);
        }

        public static Session parseFrom(h_2 input) throws IOException {
            return q_2.d3(DEFAULT_INSTANCE, input);
        }

        public static Session parseFrom(h_2 input, jg.n_2 extensionRegistry) throws IOException {
            return q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Session parseFrom(InputStream inputStream) throws IOException {
            return q_2.X2(DEFAULT_INSTANCE, inputStream);
        }

        public static Session parseFrom(InputStream inputStream, jg.n_2 extensionRegistry) throws IOException {
            return q_2.Y2(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Session parseFrom(byte[] data) throws t_2 {
            return q_2.f3(DEFAULT_INSTANCE, data);
        }

        public static Session parseFrom(byte[] data, jg.n_2 extensionRegistry) throws t_2 {
            return q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.google.protobuf.Parser<Session> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public final void setChannel(String str) {
            // getClass() throws NullPointerException on a null argument before the field is
            // touched, so null is rejected and the old value stays.
            str.getClass();
            this.channel_ = str;
        }

        public final void setChannelBytes(g_2 value) {
            // A null value throws here, before a_2.T or m0 run.
            value.getClass();
            a_2.T(value);
            this.channel_ = value.m0();
        }

        public final void setClientId(String str) {
            str.getClass();
            this.clientId_ = str;
        }

        public final void setClientIdBytes(g_2 value) {
            value.getClass();
            a_2.T(value);
            this.clientId_ = value.m0();
        }

        public final void setDeviceId(String str) {
            str.getClass();
            this.deviceId_ = str;
        }

        public final void setDeviceIdBytes(g_2 value) {
            value.getClass();
            a_2.T(value);
            this.deviceId_ = value.m0();
        }

        public final void setEndpoint(String str) {
            str.getClass();
            this.endpoint_ = str;
        }

        public final void setEndpointBytes(g_2 value) {
            value.getClass();
            a_2.T(value);
            this.endpoint_ = value.m0();
        }

        public final void setRegion(String str) {
            str.getClass();
            this.region_ = str;
        }

        public final void setRegionBytes(g_2 value) {
            value.getClass();
            a_2.T(value);
            this.region_ = value.m0();
        }

        public final void setSessionId(String str) {
            str.getClass();
            this.sessionId_ = str;
        }

        public final void setSessionIdBytes(g_2 value) {
            value.getClass();
            a_2.T(value);
            this.sessionId_ = value.m0();
        }

        public final void setType(int i) {
            this.type_ = i;
        }

        public final void setUserId(String str) {
            str.getClass();
            this.userId_ = str;
        }

        public final void setUserIdBytes(g_2 value) {
            value.getClass();
            a_2.T(value);
            this.userId_ = value.m0();
        }

        @Override
        public String getChannel() {
            return this.channel_;
        }

        @Override
        public g_2 getChannelBytes() {
            return g_2.A(this.channel_);
        }

        @Override
        public String getClientId() {
            return this.clientId_;
        }

        @Override
        public g_2 getClientIdBytes() {
            return g_2.A(this.clientId_);
        }

        @Override
        public String getDeviceId() {
            return this.deviceId_;
        }

        @Override
        public g_2 getDeviceIdBytes() {
            return g_2.A(this.deviceId_);
        }

        @Override
        public String getEndpoint() {
            return this.endpoint_;
        }

        @Override
        public g_2 getEndpointBytes() {
            return g_2.A(this.endpoint_);
        }

        @Override
        public String getRegion() {
            return this.region_;
        }

        @Override
        public g_2 getRegionBytes() {
            return g_2.A(this.region_);
        }

        // Writes every non-default field to the output stream.
        @Override
        public void F0(i_2 output) throws IOException {
            // Fields go out in ascending field-number order. Zero and empty strings are never
            // written, so a reader cannot tell an empty string from a field that was never set.
            if (this.type_ != 0) {
                output.O0(1, this.type_);
            }
            if (!this.clientId_.isEmpty()) {
                output.o1(2, getClientId());
            }
            if (!this.deviceId_.isEmpty()) {
                output.o1(3, getDeviceId());
            }
            if (!this.sessionId_.isEmpty()) {
                output.o1(4, getSessionId());
            }
            if (!this.channel_.isEmpty()) {
                output.o1(6, getChannel());
            }
            if (!this.region_.isEmpty()) {
                output.o1(7, getRegion());
            }
            if (!this.endpoint_.isEmpty()) {
                output.o1(8, getEndpoint());
            }
            if (!this.userId_.isEmpty()) {
                output.o1(9, getUserId());
            }
        }

        @Override
        public int getSerializedSize() {
            // The size is cached in f, with -1 meaning not yet computed; only the first call walks
            // the fields.
            int i = this.f;
            if (i != -1) {
                return i;
            }
            // The checks below must match F0 exactly, field for field, or the cached size will not
            // match the bytes written.
            int size = this.type_ != 0 ? 0 + i_2.C(1, this.type_) : 0;
            if (!this.clientId_.isEmpty()) {
                size += i_2.Z(2, getClientId());
            }
            if (!this.deviceId_.isEmpty()) {
                size += i_2.Z(3, getDeviceId());
            }
            if (!this.sessionId_.isEmpty()) {
                size += i_2.Z(4, getSessionId());
            }
            if (!this.channel_.isEmpty()) {
                size += i_2.Z(6, getChannel());
            }
            if (!this.region_.isEmpty()) {
                size += i_2.Z(7, getRegion());
            }
            if (!this.endpoint_.isEmpty()) {
                size += i_2.Z(8, getEndpoint());
            }
            if (!this.userId_.isEmpty()) {
                size += i_2.Z(9, getUserId());
            }
            this.f = size;
            return size;
        }

        @Override
        public String getSessionId() {
            return this.sessionId_;
        }

        @Override
        public g_2 getSessionIdBytes() {
            return g_2.A(this.sessionId_);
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
        public g_2 getUserIdBytes() {
            return g_2.A(this.userId_);
        }

        @Override
        public final Object v2(l_2 method, Object arg0, Object arg1) {
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Session();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // PARSER is volatile, so the second read inside the lock sees a parser another
                    // thread already stored; only one parser is ever created.
                    g0_2<Session> parser = PARSER;
                    if (parser == null) {
                        synchronized (Session.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new c_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case MAKE_IMMUTABLE:
                    return null;
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    q_2.n_2 visitor = (q_2.n_2) arg0;
                    Session session = (Session) arg1;
                    // For type, 0 counts as unset, just as an empty string does for the string
                    // fields.
                    boolean thisHasType = this.type_ != 0;
                    int thisType = this.type_;
                    // Here done is reused to mean "the other session has a type"; it starts false
                    // on every call, so the stream loop below is unaffected.
                    if (session.type_ != 0) {
                        done = true;
                    }
                    this.type_ = visitor.s(thisHasType, thisType, done, session.type_);
                    this.clientId_ = visitor.t(!this.clientId_.isEmpty(), this.clientId_, !session.clientId_.isEmpty(), session.clientId_);
                    this.deviceId_ = visitor.t(!this.deviceId_.isEmpty(), this.deviceId_, !session.deviceId_.isEmpty(), session.deviceId_);
                    this.sessionId_ = visitor.t(!this.sessionId_.isEmpty(), this.sessionId_, !session.sessionId_.isEmpty(), session.sessionId_);
                    this.channel_ = visitor.t(!this.channel_.isEmpty(), this.channel_, !session.channel_.isEmpty(), session.channel_);
                    this.region_ = visitor.t(!this.region_.isEmpty(), this.region_, !session.region_.isEmpty(), session.region_);
                    this.endpoint_ = visitor.t(!this.endpoint_.isEmpty(), this.endpoint_, !session.endpoint_.isEmpty(), session.endpoint_);
                    // true ^ x is the same as !x, so this line follows the same rule as the ones
                    // above it.
                    this.userId_ = visitor.t(!this.userId_.isEmpty(), this.userId_, true ^ session.userId_.isEmpty(), session.userId_);
                    k_2 mergeFromVisitor = k_2.a;
                    return this;
                case MERGE_FROM_STREAM:
                    h_2 input = (h_2) arg0;
                    jg.n_2 extensionRegistry = (jg.n_2) arg1;
                    // Each tag packs field number and wire type as (field << 3) | type, e.g. 8 = 1
                    // << 3 | 0 for the int field type and 50 = 6 << 3 | 2 for the string field
                    // channel. Changing a *_FIELD_NUMBER constant means changing the matching tag
                    // here too.
                    while (!done) {
                        try {
                            int tag = input.X();
                            // A tag of 0 ends the loop, which is how the end of the input shows
                            // up.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // If the same field appears more than once, each read overwrites
                                // the last, so the final value in the stream wins.
                                this.type_ = input.D();
                            } else if (tag == 18) {
                                this.clientId_ = input.W();
                            } else if (tag == 26) {
                                this.deviceId_ = input.W();
                            } else if (tag == 34) {
                                this.sessionId_ = input.W();
                            } else if (tag == 50) {
                                this.channel_ = input.W();
                            } else if (tag == 58) {
                                this.region_ = input.W();
                            } else if (tag == 66) {
                                this.endpoint_ = input.W();
                            } else if (tag == 74) {
                                this.userId_ = input.W();
                            } else if (!input.g0(tag)) {
                                done = true;
                            }
                        } catch (t_2 e) {
                            throw new RuntimeException(e.j(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new t_2(e.getMessage()).j(this));
                        }
                    }
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            Session session = new Session();
            DEFAULT_INSTANCE = session;
            session.J2();
        }

        /**
         * Reads pass straight through to the message held in e; writes go through the message's
         * own setters, so their null checks still apply.
         */
        public static final class Builder extends b_2<Session, Builder> implements SessionOrBuilder {
            public Builder() {
                super(Session.DEFAULT_INSTANCE);
            }

            /**
             * Every Builder mutator calls Q2() before changing this.e; new mutators should keep
             * that order.
             */
            public Builder clearChannel() {
                Q2();
                this.e.clearChannel();
                return this;
            }

            public Builder clearClientId() {
                Q2();
                this.e.clearClientId();
                return this;
            }

            public Builder clearDeviceId() {
                Q2();
                this.e.clearDeviceId();
                return this;
            }

            public Builder clearEndpoint() {
                Q2();
                this.e.clearEndpoint();
                return this;
            }

            public Builder clearRegion() {
                Q2();
                this.e.clearRegion();
                return this;
            }

            public Builder clearSessionId() {
                Q2();
                this.e.clearSessionId();
                return this;
            }

            public Builder clearType() {
                Q2();
                this.e.clearType();
                return this;
            }

            public Builder clearUserId() {
                Q2();
                this.e.clearUserId();
                return this;
            }

            @Override
            public String getChannel() {
                return this.e.getChannel();
            }

            @Override
            public g_2 getChannelBytes() {
                return this.e.getChannelBytes();
            }

            @Override
            public String getClientId() {
                return this.e.getClientId();
            }

            @Override
            public g_2 getClientIdBytes() {
                return this.e.getClientIdBytes();
            }

            @Override
            public String getDeviceId() {
                return this.e.getDeviceId();
            }

            @Override
            public g_2 getDeviceIdBytes() {
                return this.e.getDeviceIdBytes();
            }

            @Override
            public String getEndpoint() {
                return this.e.getEndpoint();
            }

            @Override
            public g_2 getEndpointBytes() {
                return this.e.getEndpointBytes();
            }

            @Override
            public String getRegion() {
                return this.e.getRegion();
            }

            @Override
            public g_2 getRegionBytes() {
                return this.e.getRegionBytes();
            }

            @Override
            public String getSessionId() {
                return this.e.getSessionId();
            }

            @Override
            public g_2 getSessionIdBytes() {
                return this.e.getSessionIdBytes();
            }

            @Override
            public int getType() {
                return this.e.getType();
            }

            @Override
            public String getUserId() {
                return this.e.getUserId();
            }

            @Override
            public g_2 getUserIdBytes() {
                return this.e.getUserIdBytes();
            }

            public Builder setChannel(String str) {
                Q2();
                this.e.setChannel(str);
                return this;
            }

            public Builder setChannelBytes(g_2 value) {
                Q2();
                this.e.setChannelBytes(value);
                return this;
            }

            public Builder setClientId(String str) {
                Q2();
                this.e.setClientId(str);
                return this;
            }

            public Builder setClientIdBytes(g_2 value) {
                Q2();
                this.e.setClientIdBytes(value);
                return this;
            }

            public Builder setDeviceId(String str) {
                Q2();
                this.e.setDeviceId(str);
                return this;
            }

            public Builder setDeviceIdBytes(g_2 value) {
                Q2();
                this.e.setDeviceIdBytes(value);
                return this;
            }

            public Builder setEndpoint(String str) {
                Q2();
                this.e.setEndpoint(str);
                return this;
            }

            public Builder setEndpointBytes(g_2 value) {
                Q2();
                this.e.setEndpointBytes(value);
                return this;
            }

            public Builder setRegion(String str) {
                Q2();
                this.e.setRegion(str);
                return this;
            }

            public Builder setRegionBytes(g_2 value) {
                Q2();
                this.e.setRegionBytes(value);
                return this;
            }

            public Builder setSessionId(String str) {
                Q2();
                this.e.setSessionId(str);
                return this;
            }

            public Builder setSessionIdBytes(g_2 value) {
                Q2();
                this.e.setSessionIdBytes(value);
                return this;
            }

            public Builder setType(int i) {
                Q2();
                this.e.setType(i);
                return this;
            }

            public Builder setUserId(String str) {
                Q2();
                this.e.setUserId(str);
                return this;
            }

            public Builder setUserIdBytes(g_2 value) {
                Q2();
                this.e.setUserIdBytes(value);
                return this;
            }
        }
    }
}
