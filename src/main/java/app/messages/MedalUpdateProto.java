package app.messages;

import java.io.IOException;
import java.io.InputStream;

public final class MedalUpdateProto {
    public static void registerAllExtensions(jg.n_2 registry) {
    }

    public interface MedalUpdateOrBuilder extends jg.c0_2 {
        long getId();

    }

    /**
     * Event 31 (own medal changed): the id of the medal that became the default.
     */
    public static final class MedalUpdate extends jg.q_2<MedalUpdate, MedalUpdate.Builder> implements MedalUpdateOrBuilder {

        public static final int ID_FIELD_NUMBER = 1;

        public static final MedalUpdate DEFAULT_INSTANCE;

        public static volatile jg.g0_2<MedalUpdate> PARSER;

        public long id_ = 0L;

        public MedalUpdate() {
        }

        @java.lang.Override
        public long getId() {
            return id_;
        }

        public final void setId(long value) {
            id_ = value;
        }

        public final void clearId() {
            id_ = 0L;
        }

        /**
         * Fields at their default value are not written; getSerializedSize skips the same ones.
         */
        @java.lang.Override
        public void F0(jg.i_2 output) throws IOException {
            if (id_ != 0L) {
                output.t1(1, id_);
            }
        }

        @java.lang.Override
        public int getSerializedSize() {
            int size = this.f;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (id_ != 0L) {
                size += jg.i_2.e0(1, id_);
            }
            this.f = size;
            return size;
        }

        @java.lang.Override
        public final java.lang.Object v2(jg.q_2.l_2 method, java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MedalUpdate();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
                    MedalUpdate other = (MedalUpdate) arg1;
                    id_ = visitor.z(id_ != 0L, id_,
                            other.id_ != 0L, other.id_);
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
                                    id_ = input.Z();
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
                    jg.g0_2<MedalUpdate> parser = PARSER;
                    if (parser == null) {
                        synchronized (MedalUpdate.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new jg.q_2.c_2<MedalUpdate>(DEFAULT_INSTANCE);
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
            MedalUpdate defaultInstance = new MedalUpdate();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.J2();
        }

        public static MedalUpdate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<MedalUpdate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MedalUpdate prototype) {
            return DEFAULT_INSTANCE.toBuilder().U2(prototype);
        }

        public static MedalUpdate parseFrom(jg.g_2 data) throws jg.t_2 {
            return jg.q_2.b3(DEFAULT_INSTANCE, data);
        }

        public static MedalUpdate parseFrom(byte[] data) throws jg.t_2 {
            return jg.q_2.f3(DEFAULT_INSTANCE, data);
        }

        public static MedalUpdate parseFrom(InputStream input) throws IOException {
            return jg.q_2.X2(DEFAULT_INSTANCE, input);
        }

        public static MedalUpdate parseFrom(jg.h_2 input) throws IOException {
            return jg.q_2.d3(DEFAULT_INSTANCE, input);
        }

        /**
         * Builder for MedalUpdate. Every setter calls Q2() before it changes e.
         */
        public static final class Builder extends jg.q_2.b_2<MedalUpdate, Builder> implements MedalUpdateOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            @java.lang.Override
            public long getId() {
                return e.getId();
            }

            public Builder setId(long value) {
                Q2();
                e.setId(value);
                return this;
            }

            public Builder clearId() {
                Q2();
                e.clearId();
                return this;
            }

        }
    }
}
