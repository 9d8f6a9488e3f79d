package app.messages;

import java.io.IOException;
import java.io.InputStream;
import jg.c0_2;
import jg.g0_2;
import jg.h_2;
import jg.i_2;
import jg.q_2;
import jg.t_2;

public final class UserProtos {
    /**
     * Nothing is registered, because this file declares no extensions.
     */
    public static void registerAllExtensions(
            jg.n_2 registry) {
    }

    public  static final class UserInfo extends
            q_2<UserInfo, UserInfo.Builder> implements
            UserInfoOrBuilder {
        /**
         * The field number is part of the wire tag (1 << 3 | 0 = 8). Changing it breaks
         * compatibility with data that has already been encoded.
         */
        public static final int USER_ID_FIELD_NUMBER = 1;
        public long userId_;

        @Override
        public long getUserId() {
            return userId_;
        }

        public final void setUserId(long value) {

            userId_ = value;
        }

        public final void clearUserId() {

            userId_ = 0L;
        }

        /**
         * The wire tag for this field is 2 << 3 | 0 = 16.
         */
        public static final int ACTIVE_FIELD_NUMBER = 2;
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

        /**
         * Fields still at their default (0 or false) are not written, so an all-default message
         * serializes to zero bytes.
         */
        @Override
        public void F0(
                i_2 output)
                throws IOException {
            // Field 1 is written before field 2, matching field-number order.
            if (userId_ != 0L) {
                output.t1(1, userId_);
            }
            if (active_ != false) {
                output.t0(2, active_);
            }
        }

        @Override
        public int getSerializedSize() {
            // f caches the computed size. The value -1 means it has not been computed yet, so the
            // size is summed at most once until f is reset.
            int size = f;
            if (size != -1) return size;

            size = 0;
            // This must skip exactly the same fields as F0 skips, or the reported size will
            // disagree with the bytes actually written.
            if (userId_ != 0L) {
                size += i_2
                        .e0(1, userId_);
            }
            if (active_ != false) {
                size += i_2
                        .i(2, active_);
            }
            f = size;
            return size;
        }

        public static app.messages.UserProtos.UserInfo parseFrom(
                InputStream input,
                jg.n_2 extensionRegistry)
                throws IOException {
            return q_2.Y2(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static app.messages.UserProtos.UserInfo parseFrom(
                InputStream input)
                throws IOException {
            return q_2.Z2(
                    DEFAULT_INSTANCE, input);
        }
        public static app.messages.UserProtos.UserInfo parseDelimitedFrom(
                InputStream input,
                jg.n_2 extensionRegistry)
                throws IOException {
            return q_2.a3(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static app.messages.UserProtos.UserInfo parseFrom(
                jg.g_2 data)
                throws t_2 {
            return q_2.b3(
                    DEFAULT_INSTANCE, data);
        }
        public static app.messages.UserProtos.UserInfo parseFrom(
                jg.g_2 data,
                jg.n_2 extensionRegistry)
                throws t_2 {
            return q_2.c3(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static app.messages.UserProtos.UserInfo parseFrom(h_2 input) throws IOException {
            return q_2.d3(DEFAULT_INSTANCE, input);
        }
        public static app.messages.UserProtos.UserInfo parseFrom(
                h_2 input,
                jg.n_2 extensionRegistry)
                throws IOException {
            return q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static app.messages.UserProtos.UserInfo parseFrom(byte[] data) throws t_2 {
            return q_2.f3(
                    DEFAULT_INSTANCE, data);
        }
        public static app.messages.UserProtos.UserInfo parseFrom(
                byte[] data,
                jg.n_2 extensionRegistry)
                throws t_2 {
            return q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static app.messages.UserProtos.UserInfo parseDelimitedFrom(InputStream input) throws IOException {
            return q_2.X2(
                    DEFAULT_INSTANCE,
                    input);
        }

        // Runtime hook: performs the operation the lite runtime asks for (create, merge, parse, ...).
        @Override
        public final Object v2(
                l_2 method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new app.messages.UserProtos.UserInfo();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    q_2.n_2 visitor = (q_2.n_2) arg0;
                    app.messages.UserProtos.UserInfo other = (app.messages.UserProtos.UserInfo) arg1;
                    // The user id counts as present only when it is non-zero. For active, the
                    // value itself serves as its presence flag.
                    userId_ = visitor.z(userId_ != 0L, userId_,
                            other.userId_ != 0L, other.userId_);
                    active_ = visitor.j(active_, active_,
                            other.active_, other.active_);
                    k_2 minfo = k_2.a;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    h_2 input = (h_2) arg0;
                    jg.n_2 extensionRegistry = (jg.n_2) arg1;
                    boolean done = false;
                    // The loop reads tags until it reaches tag 0, which marks the end of input, or
                    // until an unknown field cannot be handled.
                    while (!done) {
                        try {
                            int tag = input.X();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Tag 8 is field 1 with varint wire type 0.
                                    if (tag == 8) {
                                        userId_ = input.Z();

                                        break;
                                    }
                                    // Tag 16 is field 2 with varint wire type 0.
                                    if (tag == 16) {
                                        active_ = input.s();

                                        break;
                                    }
                                    // Any other tag goes to g0. If g0 returns false, parsing stops
                                    // and the fields read so far are kept.
                                    if (!input.g0(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (t_2 e) {
                            // Parse failures leave this method as unchecked exceptions. A plain
                            // IOException is first wrapped in t_2 with the same message.
                            throw new RuntimeException(e.j(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new t_2(
                                            e.getMessage()).j(this));
                        }
                    }
                }
                // After its loop, MERGE_FROM_STREAM falls through to this case and returns
                // DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // This is double-checked locking on the volatile PARSER, so concurrent callers
                    // all receive the single parser that was created.
                    if (PARSER == null) {
                        synchronized (UserProtos.UserInfo.class) {
                            if (PARSER == null) {
                                PARSER = new c_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final app.messages.UserProtos.UserInfo DEFAULT_INSTANCE;
        static {
            // The default instance is built and has J2 applied before any other static member can
            // read it.
            DEFAULT_INSTANCE = new app.messages.UserProtos.UserInfo();
            DEFAULT_INSTANCE.J2();
        }

        public static app.messages.UserProtos.UserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile g0_2<app.messages.UserProtos.UserInfo> PARSER;

        public static com.google.protobuf.Parser<app.messages.UserProtos.UserInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                b_2<UserInfo, Builder> implements
                UserInfoOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public long getUserId() {
                return e.getUserId();
            }

            /**
             * Every mutating Builder method calls Q2 before writing to e. Keep that order for any
             * setter you add.
             */
            public Builder setUserId(long value) {
                Q2();
                e.setUserId(value);
                return this;
            }

            public Builder clearUserId() {
                Q2();
                e.clearUserId();
                return this;
            }

            @Override
            public boolean isActive() {
                return e.isActive();
            }

            public Builder setActive(boolean value) {
                Q2();
                e.setActive(value);
                return this;
            }

            public Builder clearActive() {
                Q2();
                e.clearActive();
                return this;
            }
        }

        public static app.messages.UserProtos.UserInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static app.messages.UserProtos.UserInfo.Builder newBuilder(app.messages.UserProtos.UserInfo prototype) {
            // The builder starts from the default instance, and the prototype's values are then
            // applied through U2.
            return ((app.messages.UserProtos.UserInfo.Builder) DEFAULT_INSTANCE.toBuilder()).U2(prototype);
        }

    }

    public interface UserInfoOrBuilder extends
            c0_2 {

        long getUserId();

        boolean isActive();
    }

}
