package app.messages;

import java.io.IOException;
import java.io.InputStream;

public final class RoomAvatarChangeProto {
    public static void registerAllExtensions(jg.n_2 registry) {
    }

    public interface RoomAvatarChangeOrBuilder extends jg.c0_2 {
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
    public static final class RoomAvatarChange extends jg.q_2<RoomAvatarChange, RoomAvatarChange.Builder> implements RoomAvatarChangeOrBuilder {

        public static final int ROOM_ID_FIELD_NUMBER = 1;
        public static final int AVATAR_FIELD_NUMBER = 2;
        public static final int AVATAR_DEFAULT_FIELD_NUMBER = 3;
        public static final int PERMIT_REQUIRED_FIELD_NUMBER = 4;
        public static final int PERMIT_NOTICE_FIELD_NUMBER = 5;
        public static final int DESC_FIELD_NUMBER = 6;
        public static final int INVITEABLE_FIELD_NUMBER = 7;
        public static final int REMARK_FIELD_NUMBER = 8;

        public static final RoomAvatarChange DEFAULT_INSTANCE;

        public static volatile jg.g0_2<RoomAvatarChange> PARSER;

        public long roomId_ = 0L;
        public String avatar_ = "";
        public String avatarDefault_ = "";
        public boolean permitRequired_ = false;
        public String permitNotice_ = "";
        public String desc_ = "";
        public boolean inviteable_ = false;
        public String remark_ = "";

        public RoomAvatarChange() {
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
        public void F0(jg.i_2 output) throws IOException {
            if (roomId_ != 0L) {
                output.t1(1, roomId_);
            }
            if (!avatar_.isEmpty()) {
                output.o1(2, avatar_);
            }
            if (!avatarDefault_.isEmpty()) {
                output.o1(3, avatarDefault_);
            }
            if (permitRequired_) {
                output.t0(4, permitRequired_);
            }
            if (!permitNotice_.isEmpty()) {
                output.o1(5, permitNotice_);
            }
            if (!desc_.isEmpty()) {
                output.o1(6, desc_);
            }
            if (inviteable_) {
                output.t0(7, inviteable_);
            }
            if (!remark_.isEmpty()) {
                output.o1(8, remark_);
            }
        }

        @java.lang.Override
        public int getSerializedSize() {
            int size = this.f;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (roomId_ != 0L) {
                size += jg.i_2.e0(1, roomId_);
            }
            if (!avatar_.isEmpty()) {
                size += jg.i_2.Z(2, avatar_);
            }
            if (!avatarDefault_.isEmpty()) {
                size += jg.i_2.Z(3, avatarDefault_);
            }
            if (permitRequired_) {
                size += jg.i_2.i(4, permitRequired_);
            }
            if (!permitNotice_.isEmpty()) {
                size += jg.i_2.Z(5, permitNotice_);
            }
            if (!desc_.isEmpty()) {
                size += jg.i_2.Z(6, desc_);
            }
            if (inviteable_) {
                size += jg.i_2.i(7, inviteable_);
            }
            if (!remark_.isEmpty()) {
                size += jg.i_2.Z(8, remark_);
            }
            this.f = size;
            return size;
        }

        @java.lang.Override
        public final java.lang.Object v2(jg.q_2.l_2 method, java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RoomAvatarChange();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
                    RoomAvatarChange other = (RoomAvatarChange) arg1;
                    roomId_ = visitor.z(roomId_ != 0L, roomId_,
                            other.roomId_ != 0L, other.roomId_);
                    avatar_ = visitor.t(!avatar_.isEmpty(), avatar_,
                            !other.avatar_.isEmpty(), other.avatar_);
                    avatarDefault_ = visitor.t(!avatarDefault_.isEmpty(), avatarDefault_,
                            !other.avatarDefault_.isEmpty(), other.avatarDefault_);
                    permitRequired_ = visitor.j(permitRequired_, permitRequired_,
                            other.permitRequired_, other.permitRequired_);
                    permitNotice_ = visitor.t(!permitNotice_.isEmpty(), permitNotice_,
                            !other.permitNotice_.isEmpty(), other.permitNotice_);
                    desc_ = visitor.t(!desc_.isEmpty(), desc_,
                            !other.desc_.isEmpty(), other.desc_);
                    inviteable_ = visitor.j(inviteable_, inviteable_,
                            other.inviteable_, other.inviteable_);
                    remark_ = visitor.t(!remark_.isEmpty(), remark_,
                            !other.remark_.isEmpty(), other.remark_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    jg.h_2 input = (jg.h_2) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is (field number << 3) | wire type; 0 ends the input.
                            int tag = input.X();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    roomId_ = input.Z();
                                    break;
                                case 18:
                                    avatar_ = input.W();
                                    break;
                                case 26:
                                    avatarDefault_ = input.W();
                                    break;
                                case 32:
                                    permitRequired_ = input.s();
                                    break;
                                case 42:
                                    permitNotice_ = input.W();
                                    break;
                                case 50:
                                    desc_ = input.W();
                                    break;
                                case 56:
                                    inviteable_ = input.s();
                                    break;
                                case 66:
                                    remark_ = input.W();
                                    break;
                                default:
                                    if (!input.g0(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (jg.t_2 e) {
                            throw new RuntimeException(e.j(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new jg.t_2(e.getMessage()).j(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    jg.g0_2<RoomAvatarChange> parser = PARSER;
                    if (parser == null) {
                        synchronized (RoomAvatarChange.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new jg.q_2.c_2<RoomAvatarChange>(DEFAULT_INSTANCE);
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
            RoomAvatarChange defaultInstance = new RoomAvatarChange();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.J2();
        }

        public static RoomAvatarChange getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<RoomAvatarChange> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RoomAvatarChange prototype) {
            return DEFAULT_INSTANCE.toBuilder().U2(prototype);
        }

        public static RoomAvatarChange parseFrom(jg.g_2 data) throws jg.t_2 {
            return jg.q_2.b3(DEFAULT_INSTANCE, data);
        }

        public static RoomAvatarChange parseFrom(byte[] data) throws jg.t_2 {
            return jg.q_2.f3(DEFAULT_INSTANCE, data);
        }

        public static RoomAvatarChange parseFrom(InputStream input) throws IOException {
            return jg.q_2.X2(DEFAULT_INSTANCE, input);
        }

        public static RoomAvatarChange parseFrom(jg.h_2 input) throws IOException {
            return jg.q_2.d3(DEFAULT_INSTANCE, input);
        }

        /**
         * Builder for RoomAvatarChange. Every setter calls Q2() before it changes e.
         */
        public static final class Builder extends jg.q_2.b_2<RoomAvatarChange, Builder> implements RoomAvatarChangeOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            @java.lang.Override
            public long getRoomId() {
                return e.getRoomId();
            }

            public Builder setRoomId(long value) {
                Q2();
                e.setRoomId(value);
                return this;
            }

            public Builder clearRoomId() {
                Q2();
                e.clearRoomId();
                return this;
            }

            @java.lang.Override
            public String getAvatar() {
                return e.getAvatar();
            }

            public Builder setAvatar(String value) {
                Q2();
                e.setAvatar(value);
                return this;
            }

            public Builder clearAvatar() {
                Q2();
                e.clearAvatar();
                return this;
            }

            @java.lang.Override
            public String getAvatarDefault() {
                return e.getAvatarDefault();
            }

            public Builder setAvatarDefault(String value) {
                Q2();
                e.setAvatarDefault(value);
                return this;
            }

            public Builder clearAvatarDefault() {
                Q2();
                e.clearAvatarDefault();
                return this;
            }

            @java.lang.Override
            public boolean getPermitRequired() {
                return e.getPermitRequired();
            }

            public Builder setPermitRequired(boolean value) {
                Q2();
                e.setPermitRequired(value);
                return this;
            }

            public Builder clearPermitRequired() {
                Q2();
                e.clearPermitRequired();
                return this;
            }

            @java.lang.Override
            public String getPermitNotice() {
                return e.getPermitNotice();
            }

            public Builder setPermitNotice(String value) {
                Q2();
                e.setPermitNotice(value);
                return this;
            }

            public Builder clearPermitNotice() {
                Q2();
                e.clearPermitNotice();
                return this;
            }

            @java.lang.Override
            public String getDesc() {
                return e.getDesc();
            }

            public Builder setDesc(String value) {
                Q2();
                e.setDesc(value);
                return this;
            }

            public Builder clearDesc() {
                Q2();
                e.clearDesc();
                return this;
            }

            @java.lang.Override
            public boolean getInviteable() {
                return e.getInviteable();
            }

            public Builder setInviteable(boolean value) {
                Q2();
                e.setInviteable(value);
                return this;
            }

            public Builder clearInviteable() {
                Q2();
                e.clearInviteable();
                return this;
            }

            @java.lang.Override
            public String getRemark() {
                return e.getRemark();
            }

            public Builder setRemark(String value) {
                Q2();
                e.setRemark(value);
                return this;
            }

            public Builder clearRemark() {
                Q2();
                e.clearRemark();
                return this;
            }

        }
    }
}
