package app.messages;

import java.io.IOException;
import java.io.InputStream;

public final class ConversationUpdateProto {
    public static void registerAllExtensions(jg.n_2 registry) {
    }

    public interface ConversationUpdateOrBuilder extends jg.c0_2 {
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
    public static final class ConversationUpdate extends jg.q_2<ConversationUpdate, ConversationUpdate.Builder> implements ConversationUpdateOrBuilder {

        public static final int TARGET_ID_FIELD_NUMBER = 1;
        public static final int IS_ROOM_FIELD_NUMBER = 2;
        public static final int DELETED_FIELD_NUMBER = 3;
        public static final int IGNORED_FIELD_NUMBER = 4;
        public static final int TO_TOP_FIELD_NUMBER = 5;
        public static final int TO_TOP_TIME_FIELD_NUMBER = 6;
        public static final int TO_BOTTOM_FIELD_NUMBER = 7;

        public static final ConversationUpdate DEFAULT_INSTANCE;

        public static volatile jg.g0_2<ConversationUpdate> PARSER;

        public long targetId_ = 0L;
        public boolean isRoom_ = false;
        public boolean deleted_ = false;
        public boolean ignored_ = false;
        public boolean toTop_ = false;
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
        public void F0(jg.i_2 output) throws IOException {
            if (targetId_ != 0L) {
                output.t1(1, targetId_);
            }
            if (isRoom_) {
                output.t0(2, isRoom_);
            }
            if (deleted_) {
                output.t0(3, deleted_);
            }
            if (ignored_) {
                output.t0(4, ignored_);
            }
            if (toTop_) {
                output.t0(5, toTop_);
            }
            if (toTopTime_ != 0L) {
                output.t1(6, toTopTime_);
            }
            if (toBottom_) {
                output.t0(7, toBottom_);
            }
        }

        @java.lang.Override
        public int getSerializedSize() {
            int size = this.f;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (targetId_ != 0L) {
                size += jg.i_2.e0(1, targetId_);
            }
            if (isRoom_) {
                size += jg.i_2.i(2, isRoom_);
            }
            if (deleted_) {
                size += jg.i_2.i(3, deleted_);
            }
            if (ignored_) {
                size += jg.i_2.i(4, ignored_);
            }
            if (toTop_) {
                size += jg.i_2.i(5, toTop_);
            }
            if (toTopTime_ != 0L) {
                size += jg.i_2.e0(6, toTopTime_);
            }
            if (toBottom_) {
                size += jg.i_2.i(7, toBottom_);
            }
            this.f = size;
            return size;
        }

        @java.lang.Override
        public final java.lang.Object v2(jg.q_2.l_2 method, java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ConversationUpdate();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
                    ConversationUpdate other = (ConversationUpdate) arg1;
                    targetId_ = visitor.z(targetId_ != 0L, targetId_,
                            other.targetId_ != 0L, other.targetId_);
                    isRoom_ = visitor.j(isRoom_, isRoom_,
                            other.isRoom_, other.isRoom_);
                    deleted_ = visitor.j(deleted_, deleted_,
                            other.deleted_, other.deleted_);
                    ignored_ = visitor.j(ignored_, ignored_,
                            other.ignored_, other.ignored_);
                    toTop_ = visitor.j(toTop_, toTop_,
                            other.toTop_, other.toTop_);
                    toTopTime_ = visitor.z(toTopTime_ != 0L, toTopTime_,
                            other.toTopTime_ != 0L, other.toTopTime_);
                    toBottom_ = visitor.j(toBottom_, toBottom_,
                            other.toBottom_, other.toBottom_);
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
                                    targetId_ = input.Z();
                                    break;
                                case 16:
                                    isRoom_ = input.s();
                                    break;
                                case 24:
                                    deleted_ = input.s();
                                    break;
                                case 32:
                                    ignored_ = input.s();
                                    break;
                                case 40:
                                    toTop_ = input.s();
                                    break;
                                case 48:
                                    toTopTime_ = input.Z();
                                    break;
                                case 56:
                                    toBottom_ = input.s();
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
                    jg.g0_2<ConversationUpdate> parser = PARSER;
                    if (parser == null) {
                        synchronized (ConversationUpdate.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new jg.q_2.c_2<ConversationUpdate>(DEFAULT_INSTANCE);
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
            ConversationUpdate defaultInstance = new ConversationUpdate();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.J2();
        }

        public static ConversationUpdate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<ConversationUpdate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ConversationUpdate prototype) {
            return DEFAULT_INSTANCE.toBuilder().U2(prototype);
        }

        public static ConversationUpdate parseFrom(jg.g_2 data) throws jg.t_2 {
            return jg.q_2.b3(DEFAULT_INSTANCE, data);
        }

        public static ConversationUpdate parseFrom(byte[] data) throws jg.t_2 {
            return jg.q_2.f3(DEFAULT_INSTANCE, data);
        }

        public static ConversationUpdate parseFrom(InputStream input) throws IOException {
            return jg.q_2.X2(DEFAULT_INSTANCE, input);
        }

        public static ConversationUpdate parseFrom(jg.h_2 input) throws IOException {
            return jg.q_2.d3(DEFAULT_INSTANCE, input);
        }

        /**
         * Builder for ConversationUpdate. Every setter calls Q2() before it changes e.
         */
        public static final class Builder extends jg.q_2.b_2<ConversationUpdate, Builder> implements ConversationUpdateOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            @java.lang.Override
            public long getTargetId() {
                return e.getTargetId();
            }

            public Builder setTargetId(long value) {
                Q2();
                e.setTargetId(value);
                return this;
            }

            public Builder clearTargetId() {
                Q2();
                e.clearTargetId();
                return this;
            }

            @java.lang.Override
            public boolean getIsRoom() {
                return e.getIsRoom();
            }

            public Builder setIsRoom(boolean value) {
                Q2();
                e.setIsRoom(value);
                return this;
            }

            public Builder clearIsRoom() {
                Q2();
                e.clearIsRoom();
                return this;
            }

            @java.lang.Override
            public boolean getDeleted() {
                return e.getDeleted();
            }

            public Builder setDeleted(boolean value) {
                Q2();
                e.setDeleted(value);
                return this;
            }

            public Builder clearDeleted() {
                Q2();
                e.clearDeleted();
                return this;
            }

            @java.lang.Override
            public boolean getIgnored() {
                return e.getIgnored();
            }

            public Builder setIgnored(boolean value) {
                Q2();
                e.setIgnored(value);
                return this;
            }

            public Builder clearIgnored() {
                Q2();
                e.clearIgnored();
                return this;
            }

            @java.lang.Override
            public boolean getToTop() {
                return e.getToTop();
            }

            public Builder setToTop(boolean value) {
                Q2();
                e.setToTop(value);
                return this;
            }

            public Builder clearToTop() {
                Q2();
                e.clearToTop();
                return this;
            }

            @java.lang.Override
            public long getToTopTime() {
                return e.getToTopTime();
            }

            public Builder setToTopTime(long value) {
                Q2();
                e.setToTopTime(value);
                return this;
            }

            public Builder clearToTopTime() {
                Q2();
                e.clearToTopTime();
                return this;
            }

            @java.lang.Override
            public boolean getToBottom() {
                return e.getToBottom();
            }

            public Builder setToBottom(boolean value) {
                Q2();
                e.setToBottom(value);
                return this;
            }

            public Builder clearToBottom() {
                Q2();
                e.clearToBottom();
                return this;
            }

        }
    }
}
