package app.messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Declares no extensions, so registerAllExtensions has nothing to add to the registry.
 */
public final class StringMessageOuterClass {
    public static void registerAllExtensions(jg.n_2 registry) {
    }

    public interface StringMessageOrBuilder extends jg.c0_2 {
        // message
        public abstract java.lang.String getMessage();

        public abstract jg.g_2 getMessageBytes();
    }

    /**
     * Single string field, number 1. An empty string counts as unset: it is skipped when sizing
     * and writing, and counts as absent when merging. An empty value and a missing field therefore
     * read back the same.
     */
    public static final class StringMessage extends
            jg.q_2<StringMessage, StringMessage.Builder> implements StringMessageOrBuilder {
        /**
         * Starting from "" keeps getMessage from ever returning null. DEFAULT_INSTANCE is also
         * built through this constructor.
         */
        public StringMessage() {
            message_ = "";
        }

        /**
         * Field number of message_, matching the 1 passed when sizing and writing and the field in
         * tag 10.
         */
        public static final int VERSION_FIELD_NUMBER = 1;

        public static StringMessage parseFrom(InputStream input) throws IOException {
            return jg.q_2.X2(DEFAULT_INSTANCE, input);
        }

        public static StringMessage parseFrom(InputStream input,
                                              jg.n_2 extensionRegistry) throws IOException {
            return jg.q_2.Y2(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StringMessage parseDelimitedFrom(InputStream input) throws IOException {
            return jg.q_2.Z2(DEFAULT_INSTANCE, input);
        }

        public static StringMessage parseDelimitedFrom(InputStream input,
                                                       jg.n_2 extensionRegistry) throws IOException {
            return jg.q_2.a3(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StringMessage parseFrom(jg.g_2 data)
                throws jg.t_2 {
            return jg.q_2.b3(DEFAULT_INSTANCE, data);
        }

        public static StringMessage parseFrom(jg.g_2 data,
                                              jg.n_2 extensionRegistry) throws jg.t_2 {
            return jg.q_2.c3(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StringMessage parseFrom(jg.h_2 input) throws IOException {
            return jg.q_2.d3(DEFAULT_INSTANCE, input);
        }

        public static StringMessage parseFrom(jg.h_2 input,
                                              jg.n_2 extensionRegistry) throws IOException {
            return jg.q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StringMessage parseFrom(byte[] data)
                throws jg.t_2 {
            return jg.q_2.f3(DEFAULT_INSTANCE, data);
        }

        public static StringMessage parseFrom(byte[] data, jg.n_2 extensionRegistry) throws  jg.t_2 {
            return jg.q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * The result is stored in f, where -1 marks it as not yet computed. The first call does
         * the work and later calls return the stored number.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = this.f;
            if (size != -1) {
                return size;
            }

            size = 0;

            // Mirrors F0: only a non-empty string is counted, so the size agrees with what gets
            // written.
            if (!getMessage().isEmpty()) {
                size += jg.i_2
                        .Z(1, getMessage());
            }
            this.f = size;

            return size;
        }

        @java.lang.Override
        public void F0(jg.i_2 output)
                throws IOException {
            if (!getMessage().isEmpty()) {
                output.o1(1, getMessage());
            }
        }

        // message
        public java.lang.String message_;

        @java.lang.Override
        public java.lang.String getMessage() {
            return message_;
        }

        @java.lang.Override
        public jg.g_2 getMessageBytes() {
            return jg.g_2.A(message_);
        }

        /**
         * Null is rejected before assignment, so message_ never holds null through this path.
         */
        public final void setMessage(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            message_ = value;
        }

        /**
         * Resets to the default instance's value, which the constructor set to the empty string.
         */
        public final void clearMessage() {
            message_ = getDefaultInstance().getMessage();
        }

        public final void setMessageBytes(
                jg.g_2 value) {
            if (value == null) {
                throw new NullPointerException();
            }
            jg.a_2.T(value);

            message_ = value.m0();
        }

        @java.lang.Override
        public final java.lang.Object v2(
                jg.q_2.l_2 method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new StringMessage();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new StringMessage.Builder();
                }
                case VISIT: {
                    jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
                    StringMessage other = (StringMessage) arg1;
                    // Each side's presence is "non-empty", so an empty string on either side is
                    // treated as having no value.
                    message_ = visitor.t(!message_.isEmpty(), message_,
                            !other.message_.isEmpty(), other.message_);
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
                                // field 1, length-delimited
                                case 10:
                                    // (1 << 3) | 2 = 10. If field 1 appears more than once, each
                                    // read overwrites message_, so the last one wins.
                                    message_ = input.W();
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
                            // wrapped in a jg.t_2, so the cause has the same type either way, and
                            // each goes through j(this).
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
                    // class lock. Concurrent first calls therefore build only one parser.
                    jg.g0_2<StringMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (StringMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new jg.q_2.c_2<StringMessage>(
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


        public static final StringMessage DEFAULT_INSTANCE;

        static {
            // DEFAULT_INSTANCE is assigned before J2() is called on it, and its message_ is ""
            // from the constructor.
            StringMessage defaultInstance = new StringMessage();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.J2();
        }

        public static StringMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile jg.g0_2<StringMessage> PARSER;

        public static com.google.protobuf.Parser<StringMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }


        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(StringMessage prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).U2(prototype);
        }


        public static final class Builder extends
                jg.q_2.b_2<StringMessage, Builder> implements StringMessageOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            // message
            @java.lang.Override
            public java.lang.String getMessage() {
                return e.getMessage();
            }

            public Builder setMessage(
                    java.lang.String value) {
                // Each setter calls Q2() before changing e. A new setter should keep that order.
                // Null passed here still throws NullPointerException from e.setMessage.
                Q2();
                e.setMessage(value);
                return this;
            }

            public Builder clearMessage() {
                Q2();
                e.clearMessage();
                return this;
            }

            @java.lang.Override
            public jg.g_2
            getMessageBytes() {
                return e.getMessageBytes();
            }

            public Builder setMessageBytes(
                    jg.g_2 value) {
                Q2();
                e.setMessageBytes(value);
                return this;
            }
        }

    }
}
