package app.messages;

import java.io.IOException;
import java.io.InputStream;

public final class AudioMessages {
    public static void registerAllExtensions(jg.n_2 registry) {
    }

    public interface AudioTransformReqOrBuilder extends jg.c0_2 {
        long getMsgId();

        long getToId();

        boolean getIsRoom();

    }

    /**
     * Event 16 request (speech to text of a voice message): the message and its chat; the
     * result comes back as event 16 (MeasurementOuterClass.Measurement).
     */
    public static final class AudioTransformReq extends jg.q_2<AudioTransformReq, AudioTransformReq.Builder> implements AudioTransformReqOrBuilder {

        public static final int MSG_ID_FIELD_NUMBER = 1;
        public static final int TO_ID_FIELD_NUMBER = 2;
        public static final int IS_ROOM_FIELD_NUMBER = 3;

        public static final AudioTransformReq DEFAULT_INSTANCE;

        public static volatile jg.g0_2<AudioTransformReq> PARSER;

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
        public void F0(jg.i_2 output) throws IOException {
            if (msgId_ != 0L) {
                output.t1(1, msgId_);
            }
            if (toId_ != 0L) {
                output.t1(2, toId_);
            }
            if (isRoom_) {
                output.t0(3, isRoom_);
            }
        }

        @java.lang.Override
        public int getSerializedSize() {
            int size = this.f;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (msgId_ != 0L) {
                size += jg.i_2.e0(1, msgId_);
            }
            if (toId_ != 0L) {
                size += jg.i_2.e0(2, toId_);
            }
            if (isRoom_) {
                size += jg.i_2.i(3, isRoom_);
            }
            this.f = size;
            return size;
        }

        @java.lang.Override
        public final java.lang.Object v2(jg.q_2.l_2 method, java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AudioTransformReq();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
                    AudioTransformReq other = (AudioTransformReq) arg1;
                    msgId_ = visitor.z(msgId_ != 0L, msgId_,
                            other.msgId_ != 0L, other.msgId_);
                    toId_ = visitor.z(toId_ != 0L, toId_,
                            other.toId_ != 0L, other.toId_);
                    isRoom_ = visitor.j(isRoom_, isRoom_,
                            other.isRoom_, other.isRoom_);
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
                                    msgId_ = input.Z();
                                    break;
                                case 16:
                                    toId_ = input.Z();
                                    break;
                                case 24:
                                    isRoom_ = input.s();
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
                    jg.g0_2<AudioTransformReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (AudioTransformReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new jg.q_2.c_2<AudioTransformReq>(DEFAULT_INSTANCE);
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
            AudioTransformReq defaultInstance = new AudioTransformReq();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.J2();
        }

        public static AudioTransformReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<AudioTransformReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AudioTransformReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().U2(prototype);
        }

        public static AudioTransformReq parseFrom(jg.g_2 data) throws jg.t_2 {
            return jg.q_2.b3(DEFAULT_INSTANCE, data);
        }

        public static AudioTransformReq parseFrom(byte[] data) throws jg.t_2 {
            return jg.q_2.f3(DEFAULT_INSTANCE, data);
        }

        public static AudioTransformReq parseFrom(InputStream input) throws IOException {
            return jg.q_2.X2(DEFAULT_INSTANCE, input);
        }

        public static AudioTransformReq parseFrom(jg.h_2 input) throws IOException {
            return jg.q_2.d3(DEFAULT_INSTANCE, input);
        }

        /**
         * Builder for AudioTransformReq. Every setter calls Q2() before it changes e.
         */
        public static final class Builder extends jg.q_2.b_2<AudioTransformReq, Builder> implements AudioTransformReqOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            @java.lang.Override
            public long getMsgId() {
                return e.getMsgId();
            }

            public Builder setMsgId(long value) {
                Q2();
                e.setMsgId(value);
                return this;
            }

            public Builder clearMsgId() {
                Q2();
                e.clearMsgId();
                return this;
            }

            @java.lang.Override
            public long getToId() {
                return e.getToId();
            }

            public Builder setToId(long value) {
                Q2();
                e.setToId(value);
                return this;
            }

            public Builder clearToId() {
                Q2();
                e.clearToId();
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

        }
    }
}
