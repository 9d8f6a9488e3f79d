package app.messages;

import java.io.IOException;
import java.io.InputStream;

public final class ChatroomUnionUpdateProto {
    public static void registerAllExtensions(jg.n_2 registry) {
    }

    public interface ChatroomUnionUpdateOrBuilder extends jg.c0_2 {
        long getRoomId();

        int getStatus();

        int getFollowerNum();

    }

    /**
     * Event 28 (rebroadcast task of a room changed): the room, the task's state and how many
     * rooms follow it.
     */
    public static final class ChatroomUnionUpdate extends jg.q_2<ChatroomUnionUpdate, ChatroomUnionUpdate.Builder> implements ChatroomUnionUpdateOrBuilder {

        public static final int ROOM_ID_FIELD_NUMBER = 1;
        public static final int STATUS_FIELD_NUMBER = 2;
        public static final int FOLLOWER_NUM_FIELD_NUMBER = 3;

        public static final ChatroomUnionUpdate DEFAULT_INSTANCE;

        public static volatile jg.g0_2<ChatroomUnionUpdate> PARSER;

        public long roomId_ = 0L;
        public int status_ = 0;
        public int followerNum_ = 0;

        public ChatroomUnionUpdate() {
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
        public int getStatus() {
            return status_;
        }

        public final void setStatus(int value) {
            status_ = value;
        }

        public final void clearStatus() {
            status_ = 0;
        }

        @java.lang.Override
        public int getFollowerNum() {
            return followerNum_;
        }

        public final void setFollowerNum(int value) {
            followerNum_ = value;
        }

        public final void clearFollowerNum() {
            followerNum_ = 0;
        }

        /**
         * Fields at their default value are not written; getSerializedSize skips the same ones.
         */
        @java.lang.Override
        public void F0(jg.i_2 output) throws IOException {
            if (roomId_ != 0L) {
                output.t1(1, roomId_);
            }
            if (status_ != 0) {
                output.O0(2, status_);
            }
            if (followerNum_ != 0) {
                output.O0(3, followerNum_);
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
            if (status_ != 0) {
                size += jg.i_2.C(2, status_);
            }
            if (followerNum_ != 0) {
                size += jg.i_2.C(3, followerNum_);
            }
            this.f = size;
            return size;
        }

        @java.lang.Override
        public final java.lang.Object v2(jg.q_2.l_2 method, java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ChatroomUnionUpdate();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
                    ChatroomUnionUpdate other = (ChatroomUnionUpdate) arg1;
                    roomId_ = visitor.z(roomId_ != 0L, roomId_,
                            other.roomId_ != 0L, other.roomId_);
                    status_ = visitor.s(status_ != 0, status_,
                            other.status_ != 0, other.status_);
                    followerNum_ = visitor.s(followerNum_ != 0, followerNum_,
                            other.followerNum_ != 0, other.followerNum_);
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
                                case 16:
                                    status_ = input.D();
                                    break;
                                case 24:
                                    followerNum_ = input.D();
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
                    jg.g0_2<ChatroomUnionUpdate> parser = PARSER;
                    if (parser == null) {
                        synchronized (ChatroomUnionUpdate.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new jg.q_2.c_2<ChatroomUnionUpdate>(DEFAULT_INSTANCE);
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
            ChatroomUnionUpdate defaultInstance = new ChatroomUnionUpdate();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.J2();
        }

        public static ChatroomUnionUpdate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<ChatroomUnionUpdate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ChatroomUnionUpdate prototype) {
            return DEFAULT_INSTANCE.toBuilder().U2(prototype);
        }

        public static ChatroomUnionUpdate parseFrom(jg.g_2 data) throws jg.t_2 {
            return jg.q_2.b3(DEFAULT_INSTANCE, data);
        }

        public static ChatroomUnionUpdate parseFrom(byte[] data) throws jg.t_2 {
            return jg.q_2.f3(DEFAULT_INSTANCE, data);
        }

        public static ChatroomUnionUpdate parseFrom(InputStream input) throws IOException {
            return jg.q_2.X2(DEFAULT_INSTANCE, input);
        }

        public static ChatroomUnionUpdate parseFrom(jg.h_2 input) throws IOException {
            return jg.q_2.d3(DEFAULT_INSTANCE, input);
        }

        /**
         * Builder for ChatroomUnionUpdate. Every setter calls Q2() before it changes e.
         */
        public static final class Builder extends jg.q_2.b_2<ChatroomUnionUpdate, Builder> implements ChatroomUnionUpdateOrBuilder {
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
            public int getStatus() {
                return e.getStatus();
            }

            public Builder setStatus(int value) {
                Q2();
                e.setStatus(value);
                return this;
            }

            public Builder clearStatus() {
                Q2();
                e.clearStatus();
                return this;
            }

            @java.lang.Override
            public int getFollowerNum() {
                return e.getFollowerNum();
            }

            public Builder setFollowerNum(int value) {
                Q2();
                e.setFollowerNum(value);
                return this;
            }

            public Builder clearFollowerNum() {
                Q2();
                e.clearFollowerNum();
                return this;
            }

        }
    }
}
