package app.messages;

import java.io.IOException;
import java.io.InputStream;

public final class LongMessageOuterClass {
    public static void registerAllExtensions(jg.n_2 registry) {
    }

    public interface LongMessageOrBuilder extends jg.c0_2 {

        // value
        public abstract long getValue();
    }

    /**
     * Single long field, number 1. Zero counts as unset: it is not written, and a missing field
     * reads back as 0, so the two cannot be told apart.
     */
    public static final class LongMessage extends jg.q_2<LongMessage, LongMessage.Builder> implements LongMessageOrBuilder {
        /**
         * No setup is needed, because value_ starts at 0L, which is the field default.
         */
        public LongMessage() {
        }

        /**
         * Field number of value_, matching the 1 used in sizing and writing and the field in tag
         * 8.
         */
        public static final int VERSION_FIELD_NUMBER = 1;

        public static LongMessage parseFrom(jg.g_2 data)
                throws jg.t_2 {
            return jg.q_2.b3(DEFAULT_INSTANCE, data);
        }

        public static LongMessage parseFrom(jg.g_2 data, jg.n_2 extensionRegistry) throws jg.t_2 {
            return jg.q_2.c3(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LongMessage parseFrom(jg.h_2 input) throws IOException {
            return jg.q_2.d3(DEFAULT_INSTANCE, input);
        }

        public static LongMessage parseFrom(jg.h_2 input, jg.n_2 extensionRegistry) throws IOException {
            return jg.q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LongMessage parseFrom(byte[] data)
                throws jg.t_2 {
            return jg.q_2.f3(DEFAULT_INSTANCE, data);
        }

        public static LongMessage parseFrom(byte[] data, jg.n_2 extensionRegistry) throws  jg.t_2 {
            return jg.q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * The result is stored in f, where -1 marks it as not yet computed. Only the first call
         * does the work.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = this.f;
            if (size != -1) {
                return size;
            }

            size = 0;

            // Mirrors F0: zero contributes nothing, so the size agrees with what gets written.
            if (value_ != 0) {
                size += jg.i_2
                        .e0(1, value_);
            }
            this.f = size;

            return size;
        }

        @java.lang.Override
        public void F0(jg.i_2 output)
                throws IOException {
            if (value_ != 0) {
                output.t1(1, value_);
            }
        }





        // value
        public long value_;

        @java.lang.Override
        public long getValue() {
            return value_;
        }

        /**
         * Any long is accepted, including negatives. Setting 0 leaves the same state as
         * clearValue.
         */
        public final void setValue(long value) {

            value_ = value;
        }

        public final void clearValue() {

            value_ = 0L;
        }


        @java.lang.Override
        public final java.lang.Object v2(
                jg.q_2.l_2 method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new LongMessage();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new LongMessage.Builder();
                }
                case VISIT: {
                    jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
                    LongMessage other = (LongMessage) arg1;
                    // A side has a value only when it is non-zero.
                    value_ = visitor.z(value_ != 0L, value_,
                            other.value_ != 0L, other.value_);
                    // read of the merge visitor instance; the value is not used
                    jg.q_2.k_2 mergeFromVisitor = jg.q_2.k_2.a;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    jg.h_2 input = (jg.h_2) arg0;
                    jg.n_2 extensionRegistry = (jg.n_2) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is (field number << 3) | wire type, and 0 ends the input.
                            int tag = input.X();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // field 1, varint
                                case 8:
                                    // (1 << 3) | 0 = 8. If field 1 appears more than once, each
                                    // read overwrites value_, so the last one wins.
                                    value_ = input.Z();
                                    break;
                                default:
                                    // Any other tag is handed to input.g0, and reading stops when
                                    // it returns false.
                                    if (!input.g0(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (jg.t_2 e) {
                            // Both failures leave as RuntimeException. An IOException is first
                            // wrapped in a jg.t_2, so the cause has the same type either way.
                            throw new RuntimeException(e.j(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new jg.t_2(e.getMessage()).j(this));
                        }
                    }
                    // Falls out of the switch to return DEFAULT_INSTANCE, the same as
                    // GET_DEFAULT_INSTANCE.
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                case GET_PARSER: {
                    // Double-checked creation: PARSER is volatile and is read again under the
                    // class lock, so only one parser is built.
                    jg.g0_2<LongMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (LongMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new jg.q_2.c_2<LongMessage>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }


        public static final LongMessage DEFAULT_INSTANCE;

        static {
            // DEFAULT_INSTANCE is assigned before J2() is called on it, and its value_ is 0.
            LongMessage defaultInstance = new LongMessage();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.J2();
        }

        public static LongMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile jg.g0_2<LongMessage> PARSER;

        public static com.google.protobuf.Parser<LongMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }


        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LongMessage prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).U2(prototype);
        }


        public static LongMessage parseFrom(InputStream input) throws IOException {
            return jg.q_2.X2(DEFAULT_INSTANCE, input);
        }

        public static LongMessage parseFrom(InputStream input,
                                            jg.n_2 extensionRegistry) throws IOException {
            return jg.q_2.Y2(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LongMessage parseDelimitedFrom(InputStream input) throws IOException {
            return jg.q_2.Z2(DEFAULT_INSTANCE, input);
        }

        public static LongMessage parseDelimitedFrom(InputStream input,
                                                     jg.n_2 extensionRegistry) throws IOException {
            return jg.q_2.a3(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends
                jg.q_2.b_2<LongMessage, Builder> implements LongMessageOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            // value
            @java.lang.Override
            public long getValue() {
                return e.getValue();
            }

            public Builder setValue(long value) {
                // Each setter calls Q2() before changing e. A new setter should keep that order.
                Q2();
                e.setValue(value);
                return this;
            }

            public Builder clearValue() {
                Q2();
                e.clearValue();
                return this;
            }
        }
    }
}
