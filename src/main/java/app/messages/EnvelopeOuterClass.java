package app.messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds Envelope, its read view and its builder. A DetailOuterClass.Detail is nested as field 3.
 */
public final class EnvelopeOuterClass {
    public static void registerAllExtensions(jg.n_2 registry) {
    }

    /**
     * hasDetail tells an unset detail apart from the fallback that getDetail returns.
     */
    public interface EnvelopeOrBuilder extends jg.c0_2 {
        boolean hasDetail();

        DetailOuterClass.Detail getDetail();

        long getTimestamp();

        boolean getFlagged();

        String getTitle();

        jg.g_2 getTitleBytes();
    }

    public static final class Envelope extends jg.q_2<Envelope, Envelope.EnvelopeBuilder> implements EnvelopeOrBuilder {
        /**
         * Tags follow field number × 8 + wire type. Title gives 1 × 8 + 2 = 10, timestamp 2 × 8 =
         * 16, detail 3 × 8 + 2 = 26, and flagged 4 × 8 = 32.
         */
        public static final int TITLE_FIELD_NUMBER = 1;
        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        public static final int DETAIL_FIELD_NUMBER = 3;
        public static final int FLAGGED_FIELD_NUMBER = 4;
        public static final Envelope DEFAULT_INSTANCE;
        /**
         * Volatile so that the lazily built parser is seen fully constructed by other threads.
         */
        public static volatile jg.g0_2<Envelope> PARSER;
        public static void clearTimestampOn(Envelope message) {
            message.clearTimestamp();
        }
        public long timestamp_;
        public DetailOuterClass.Detail detail_;
        public boolean flagged_;
        public String title_ = "";

        public final void clearTimestamp() {
            this.timestamp_ = 0L;
        }

        public static void clearFlaggedOn(Envelope message) {
            message.clearFlagged();
        }

        public final void clearFlagged() {
            this.flagged_ = false;
        }

        @Override // app.messages.EnvelopeOuterClass.EnvelopeOrBuilder
        public boolean hasDetail() {
            // Detail presence is tracked only by null. The scalar fields have no has-method.
            return this.detail_ != null;
        }

        public static void clearTitleOn(Envelope message) {
            message.clearTitle();
        }

        public final void clearTitle() {
            // Resets to whatever the default instance holds for title.
            this.title_ = getDefaultInstanceView().getTitle();
        }

        @Override // app.messages.EnvelopeOuterClass.EnvelopeOrBuilder
        public DetailOuterClass.Detail getDetail() {
            DetailOuterClass.Detail detail = this.detail_;
            // Never returns null: an unset detail reads as Detail's default instance.
            return detail == null ? DetailOuterClass.Detail.getDefaultInstance() : detail;
        }

        public static void clearDetailOn(Envelope message) {
            message.clearDetail();
        }

        public final void clearDetail() {
            // Back to null, so hasDetail becomes false and field 3 is no longer written.
            this.detail_ = null;
        }

        public static void mergeDetailOn(Envelope message, DetailOuterClass.Detail value) {
            message.mergeDetail(value);
        }

        public static void setTimestampOn(Envelope message, long value) {
            message.setTimestamp(value);
        }

        public final void setTimestamp(long value) {
            this.timestamp_ = value;
        }

        public static void setFlaggedOn(Envelope message, boolean value) {
            message.setFlagged(value);
        }

        public final void setFlagged(boolean value) {
            this.flagged_ = value;
        }

        public static void setTitleOn(Envelope message, String value) {
            message.setTitle(value);
        }

        public final void setTitle(String value) {
            value.getClass();
            this.title_ = value;
        }

        public static void setTitleBytesOn(Envelope message, jg.g_2 value) {
            message.setTitleBytes(value);
        }

        public final void setTitleBytes(jg.g_2 value) {
            value.getClass();
            jg.a_2.T(value);
            this.title_ = value.m0();
        }

        public static void setDetailOn(Envelope message, DetailOuterClass.Detail.DetailBuilder value) {
            message.setDetail(value);
        }

        public final void setDetail(DetailOuterClass.Detail.DetailBuilder builder) {
            // Stores the result of build() rather than the builder. A null builder throws
            // NullPointerException.
            this.detail_ = builder.build();
        }

        public static void setDetailOn(Envelope message, DetailOuterClass.Detail value) {
            message.setDetail(value);
        }

        public final void setDetail(DetailOuterClass.Detail value) {
            // getClass() rejects null. Use clearDetail to unset the field.
            value.getClass();
            this.detail_ = value;
        }

        @Override // app.messages.EnvelopeOuterClass.EnvelopeOrBuilder
        public long getTimestamp() {
            return this.timestamp_;
        }

        @Override // app.messages.EnvelopeOuterClass.EnvelopeOrBuilder
        public boolean getFlagged() {
            return this.flagged_;
        }

        @Override // app.messages.EnvelopeOuterClass.EnvelopeOrBuilder
        public String getTitle() {
            return this.title_;
        }

        @Override // app.messages.EnvelopeOuterClass.EnvelopeOrBuilder
        public jg.g_2 getTitleBytes() {
            return jg.g_2.A(this.title_);
        }

        /**
         * When nothing is held, or the held detail is Detail's default instance, value replaces it
         * outright. Otherwise a builder of the held detail takes value through U2, and L0 gives
         * the stored result.
         */
        public final void mergeDetail(DetailOuterClass.Detail value) {
            DetailOuterClass.Detail detail = this.detail_;
            if (detail != null && detail != DetailOuterClass.Detail.getDefaultInstance()) {
                this.detail_ = DetailOuterClass.Detail.newBuilder(this.detail_).U2(value).L0();
            } else {
                this.detail_ = value;
            }
        }

        @Override // jg.q_2
        public final Object v2(jg.q_2.l_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Envelope();
                case NEW_BUILDER:
                    return new EnvelopeBuilder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
                    Envelope other = (Envelope) arg1;
                    // Scalars use non-default presence flags. The detail pair goes to visitor.a
                    // without flags.
                    this.title_ = visitor.t(!this.title_.isEmpty(), this.title_, !other.title_.isEmpty(), other.title_);
                    this.timestamp_ = visitor.z(this.timestamp_ != 0, this.timestamp_, other.timestamp_ != 0, other.timestamp_);
                    this.detail_ = (DetailOuterClass.Detail) visitor.a(this.detail_, other.detail_);
                    this.flagged_ = visitor.j(this.flagged_, this.flagged_, other.flagged_, other.flagged_);
                    jg.q_2.k_2 visitorInstance = jg.q_2.k_2.a;
                    return this;
                case MERGE_FROM_STREAM:
                    jg.h_2 input = (jg.h_2) arg0;
                    jg.n_2 extensionRegistry = (jg.n_2) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                int tag = input.X();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 10) {
                                    this.title_ = input.W();
                                } else if (tag == 16) {
                                    this.timestamp_ = input.Z();
                                } else if (tag == 26) {
                                    // A repeated field 3 is combined with the detail already held,
                                    // going through that detail's builder (U2, then L0). The first
                                    // occurrence is stored as parsed.
                                    jg.q_2.b_2 subBuilder = null;
                                    DetailOuterClass.Detail detail = this.detail_;
                                    if (detail != null) {
                                        jg.q_2 detailMessage = detail;
                                        subBuilder = (DetailOuterClass.Detail.DetailBuilder) detailMessage.toBuilder();
                                    }
                                    DetailOuterClass.Detail detail2 = (DetailOuterClass.Detail) input.F(DetailOuterClass.Detail.parser(), extensionRegistry);
                                    this.detail_ = detail2;
                                    if (subBuilder != null) {
                                        subBuilder.U2(detail2);
                                        this.detail_ = (DetailOuterClass.Detail) subBuilder.L0();
                                    }
                                } else if (tag == 32) {
                                    this.flagged_ = input.s();
                                } else if (!input.g0(tag)) {
                                    done = true;
                                }
                            } catch (jg.t_2 e) {
                                // Both failure kinds leave as RuntimeException. IOException is
                                // wrapped in jg.t_2 first.
                                throw new RuntimeException(e.j(this));
                            } catch (IOException e2) {
                                throw new RuntimeException(new jg.t_2(e2.getMessage()).j(this));
                            }
                        } finally {
                        }
                    }
                    break;
                case GET_PARSER:
                    // Double-checked lock builds one parser per class.
                    if (PARSER == null) {
                        synchronized (Envelope.class) {
                            if (PARSER == null) {
                                PARSER = new jg.q_2.c_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case MAKE_IMMUTABLE:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public void F0(jg.i_2 output) throws IOException {
            if (!this.title_.isEmpty()) {
                output.o1(1, getTitle());
            }
            long j = this.timestamp_;
            if (j != 0) {
                output.t1(2, j);
            }
            if (this.detail_ != null) {
                output.S0(3, getDetail());
            }
            boolean z = this.flagged_;
            if (z) {
                output.t0(4, z);
            }
        }

        @Override
        public int getSerializedSize() {
            // A stored value other than -1 is reused. The conditions below must mirror F0,
            // including the non-null test for detail.
            int size = this.f;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!this.title_.isEmpty()) {
                size2 = 0 + jg.i_2.Z(1, getTitle());
            }
            long j = this.timestamp_;
            if (j != 0) {
                size2 += jg.i_2.e0(2, j);
            }
            if (this.detail_ != null) {
                size2 += jg.i_2.L(3, getDetail());
            }
            boolean z = this.flagged_;
            if (z) {
                size2 += jg.i_2.i(4, z);
            }
            this.f = size2;
            return size2;
        }

        public static Envelope parseFrom(jg.g_2 data) throws jg.t_2 {
            return jg.q_2.b3(DEFAULT_INSTANCE, data);
        }

        public static Envelope parseFrom(jg.g_2 data, jg.n_2 extensionRegistry) throws jg.t_2 {
            return jg.q_2.c3(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Envelope parseFrom(byte[] data) throws jg.t_2 {
            return jg.q_2.f3(DEFAULT_INSTANCE, data);
        }

        public static Envelope parseFrom(byte[] data, jg.n_2 extensionRegistry) throws jg.t_2 {
            return jg.q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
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

        public static Envelope parseFrom(jg.h_2 input) throws IOException {
            return jg.q_2.d3(DEFAULT_INSTANCE, input);
        }

        public static Envelope parseFrom(jg.h_2 input, jg.n_2 extensionRegistry) throws IOException {
            return jg.q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EnvelopeBuilder newBuilder() {
            return (EnvelopeBuilder) DEFAULT_INSTANCE.toBuilder();
        }

        public static EnvelopeBuilder newBuilder(Envelope prototype) {
            // Starts from a builder of the default instance and hands prototype to U2.
            return (EnvelopeBuilder) ((EnvelopeBuilder) DEFAULT_INSTANCE.toBuilder()).U2(prototype);
        }

        static {
            Envelope defaultInstance = new Envelope();
            // DEFAULT_INSTANCE is assigned before J2() is called on it.
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.J2();
        }

        public static Envelope getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Envelope getDefaultInstanceView() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Every mutator calls Q2() before touching this.e and returns this. Getters read this.e
         * without calling Q2().
         */
        public static final class EnvelopeBuilder extends jg.q_2.b_2<Envelope, EnvelopeBuilder> implements EnvelopeOrBuilder {
            public EnvelopeBuilder clearTimestamp() {
                Q2();
                Envelope.clearTimestampOn((Envelope) this.e);
                return this;
            }

            public EnvelopeBuilder clearFlagged() {
                Q2();
                Envelope.clearFlaggedOn((Envelope) this.e);
                return this;
            }

            @Override // app.messages.EnvelopeOuterClass.EnvelopeOrBuilder
            public boolean hasDetail() {
                return ((Envelope) this.e).hasDetail();
            }

            public EnvelopeBuilder clearTitle() {
                Q2();
                Envelope.clearTitleOn((Envelope) this.e);
                return this;
            }

            @Override // app.messages.EnvelopeOuterClass.EnvelopeOrBuilder
            public DetailOuterClass.Detail getDetail() {
                return ((Envelope) this.e).getDetail();
            }

            public EnvelopeBuilder clearDetail() {
                Q2();
                Envelope.clearDetailOn((Envelope) this.e);
                return this;
            }

            public EnvelopeBuilder mergeDetail(DetailOuterClass.Detail value) {
                Q2();
                Envelope.mergeDetailOn((Envelope) this.e, value);
                return this;
            }

            public EnvelopeBuilder setTimestamp(long value) {
                Q2();
                Envelope.setTimestampOn((Envelope) this.e, value);
                return this;
            }

            @Override // app.messages.EnvelopeOuterClass.EnvelopeOrBuilder
            public long getTimestamp() {
                return ((Envelope) this.e).getTimestamp();
            }

            public EnvelopeBuilder setFlagged(boolean value) {
                Q2();
                Envelope.setFlaggedOn((Envelope) this.e, value);
                return this;
            }

            @Override // app.messages.EnvelopeOuterClass.EnvelopeOrBuilder
            public boolean getFlagged() {
                return ((Envelope) this.e).getFlagged();
            }

            public EnvelopeBuilder setTitle(String value) {
                Q2();
                Envelope.setTitleOn((Envelope) this.e, value);
                return this;
            }

            @Override // app.messages.EnvelopeOuterClass.EnvelopeOrBuilder
            public String getTitle() {
                return ((Envelope) this.e).getTitle();
            }

            public EnvelopeBuilder setTitleBytes(jg.g_2 value) {
                Q2();
                Envelope.setTitleBytesOn((Envelope) this.e, value);
                return this;
            }

            @Override // app.messages.EnvelopeOuterClass.EnvelopeOrBuilder
            public jg.g_2 getTitleBytes() {
                return ((Envelope) this.e).getTitleBytes();
            }

            public EnvelopeBuilder setDetail(DetailOuterClass.Detail.DetailBuilder value) {
                Q2();
                Envelope.setDetailOn((Envelope) this.e, value);
                return this;
            }

            public EnvelopeBuilder setDetail(DetailOuterClass.Detail value) {
                Q2();
                Envelope.setDetailOn((Envelope) this.e, value);
                return this;
            }

            public EnvelopeBuilder() {
                super(Envelope.getDefaultInstance());
            }
        }

        public static com.google.protobuf.Parser<Envelope> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
