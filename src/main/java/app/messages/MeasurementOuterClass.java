package app.messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the Measurement message, its read view and its builder. Field numbers, wire tags and the
 * write order must all change together.
 */
public final class MeasurementOuterClass {
    /**
     * The body is empty, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(jg.n_2 registry) {
    }

    /**
     * Read view shared by Measurement and MeasurementBuilder. getText and getLabelBytes both read
     * the label field (field 4).
     */
    public interface MeasurementOrBuilder extends jg.c0_2 {
        boolean getActive();

        String getText();

        jg.g_2 getLabelBytes();

        long getStartMillis();

        long getEndMillis();

        String getNote();

        jg.g_2 getNoteBytes();
    }

    public static final class Measurement extends jg.q_2<Measurement, Measurement.MeasurementBuilder> implements MeasurementOrBuilder {
        /**
         * The field numbers fix the tags matched in v2: tag = field number × 8 + wire type. Start
         * millis, field 1 as a varint, gives 8. Label, field 4 and length-delimited, gives 4 × 8 +
         * 2 = 34. Renumbering a field here alone breaks parsing.
         */
        public static final int START_MILLIS_FIELD_NUMBER = 1;
        public static final int END_MILLIS_FIELD_NUMBER = 2;
        public static final int ACTIVE_FIELD_NUMBER = 3;
        public static final int LABEL_FIELD_NUMBER = 4;
        public static final int NOTE_FIELD_NUMBER = 5;
        public static final Measurement DEFAULT_INSTANCE;
        /**
         * Volatile so that a parser built lazily in v2 is seen fully constructed by other threads.
         */
        public static volatile jg.g0_2<Measurement> PARSER;
        public static void clearNoteOn(Measurement message) {
            message.clearNote();
        }
        public long startMillis_;
        public long endMillis_;
        public boolean active_;
        public String label_ = "";
        public String note_ = "";

        public final void clearNote() {
            // Resets to whatever the default instance holds rather than to a literal.
            this.note_ = getDefaultInstanceView().getNote();
        }

        public static void clearActiveOn(Measurement message) {
            message.clearActive();
        }

        public final void clearActive() {
            this.active_ = false;
        }

        public static void clearStartMillisOn(Measurement message) {
            message.clearStartMillis();
        }

        public final void clearStartMillis() {
            this.startMillis_ = 0L;
        }

        @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
        public long getStartMillis() {
            return this.startMillis_;
        }

        public static void clearLabelOn(Measurement message) {
            message.clearLabel();
        }

        public final void clearLabel() {
            // Like clearNote, this reads the reset value from the default instance, through
            // getText.
            this.label_ = getDefaultInstanceView().getText();
        }

        public static void clearEndMillisOn(Measurement message) {
            message.clearEndMillis();
        }

        public final void clearEndMillis() {
            this.endMillis_ = 0L;
        }

        public static void setNoteOn(Measurement message, String value) {
            message.setNote(value);
        }

        public final void setNote(String value) {
            // getClass() throws NullPointerException on null, so a null note is rejected before
            // the field changes.
            value.getClass();
            this.note_ = value;
        }

        public static void setNoteBytesOn(Measurement message, jg.g_2 value) {
            message.setNoteBytes(value);
        }

        public final void setNoteBytes(jg.g_2 value) {
            // Null is rejected the same way. The bytes then pass through jg.a_2.T before being
            // stored as a String.
            value.getClass();
            jg.a_2.T(value);
            this.note_ = value.m0();
        }

        @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
        public long getEndMillis() {
            return this.endMillis_;
        }

        public static void setActiveOn(Measurement message, boolean value) {
            message.setActive(value);
        }

        public final void setActive(boolean value) {
            this.active_ = value;
        }

        public static void setStartMillisOn(Measurement message, long value) {
            message.setStartMillis(value);
        }

        public final void setStartMillis(long value) {
            this.startMillis_ = value;
        }

        public static void setLabelOn(Measurement message, String value) {
            message.setLabel(value);
        }

        public final void setLabel(String value) {
            // A null label is rejected by getClass() before assignment.
            value.getClass();
            this.label_ = value;
        }

        public static void setLabelBytesOn(Measurement message, jg.g_2 value) {
            message.setLabelBytes(value);
        }

        public final void setLabelBytes(jg.g_2 value) {
            // Same null check and jg.a_2.T step as setNoteBytes, applied to the label.
            value.getClass();
            jg.a_2.T(value);
            this.label_ = value.m0();
        }

        @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
        public boolean getActive() {
            return this.active_;
        }

        public static void setEndMillisOn(Measurement message, long value) {
            message.setEndMillis(value);
        }

        public final void setEndMillis(long value) {
            this.endMillis_ = value;
        }

        @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
        public String getText() {
            return this.label_;
        }

        @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
        public jg.g_2 getLabelBytes() {
            return jg.g_2.A(this.label_);
        }

        @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
        public String getNote() {
            return this.note_;
        }

        @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
        public jg.g_2 getNoteBytes() {
            return jg.g_2.A(this.note_);
        }

        /**
         * Each case either returns at once or breaks to the final return of DEFAULT_INSTANCE.
         */
        @Override // jg.q_2
        public final Object v2(jg.q_2.l_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Measurement();
                case NEW_BUILDER:
                    return new MeasurementBuilder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
                    Measurement other = (Measurement) arg1;
                    // For VISIT, a field counts as set when it differs from its default: nonzero,
                    // true or non-empty. Each boolean is passed as its own presence flag.
                    this.startMillis_ = visitor.z(this.startMillis_ != 0, this.startMillis_, other.startMillis_ != 0, other.startMillis_);
                    this.endMillis_ = visitor.z(this.endMillis_ != 0, this.endMillis_, other.endMillis_ != 0, other.endMillis_);
                    this.active_ = visitor.j(this.active_, this.active_, other.active_, other.active_);
                    this.label_ = visitor.t(!this.label_.isEmpty(), this.label_, !other.label_.isEmpty(), other.label_);
                    this.note_ = visitor.t(!this.note_.isEmpty(), this.note_, !other.note_.isEmpty(), other.note_);
                    jg.q_2.k_2 visitorInstance = jg.q_2.k_2.a;
                    return this;
                case MERGE_FROM_STREAM:
                    jg.h_2 input = (jg.h_2) arg0;
                    jg.n_2 extensionRegistry = (jg.n_2) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // Tags are read until 0 ends the input. Every known tag assigns
                                // directly, so when a field repeats, its last value wins.
                                int tag = input.X();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 8) {
                                    this.startMillis_ = input.Z();
                                } else if (tag == 16) {
                                    this.endMillis_ = input.Z();
                                } else if (tag == 24) {
                                    this.active_ = input.s();
                                } else if (tag == 34) {
                                    this.label_ = input.W();
                                } else if (tag == 42) {
                                    this.note_ = input.W();
                                } else if (!input.g0(tag)) {
                                    done = true;
                                }
                            } catch (jg.t_2 e) {
                                // Parse errors leave as RuntimeException. An IOException is first
                                // wrapped in jg.t_2, so callers see one wrapped type.
                                throw new RuntimeException(e.j(this));
                            } catch (IOException e2) {
                                throw new RuntimeException(new jg.t_2(e2.getMessage()).j(this));
                            }
                        } finally {
                        }
                    }
                    break;
                case GET_PARSER:
                    // Double-checked lock: the outer test skips locking once PARSER is set, and
                    // the inner test stops two threads from both building one.
                    if (PARSER == null) {
                        synchronized (Measurement.class) {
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
            long j = this.startMillis_;
            if (j != 0) {
                output.t1(1, j);
            }
            long j2 = this.endMillis_;
            if (j2 != 0) {
                output.t1(2, j2);
            }
            boolean z = this.active_;
            if (z) {
                output.t0(3, z);
            }
            if (!this.label_.isEmpty()) {
                output.o1(4, getText());
            }
            if (!this.note_.isEmpty()) {
                output.o1(5, getNote());
            }
        }

        @Override
        public int getSerializedSize() {
            // A stored value other than -1 is returned without recomputing. The conditions below
            // must match F0 exactly, or the size disagrees with the bytes written.
            int size = this.f;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            long j = this.startMillis_;
            if (j != 0) {
                size2 = 0 + jg.i_2.e0(1, j);
            }
            long j2 = this.endMillis_;
            if (j2 != 0) {
                size2 += jg.i_2.e0(2, j2);
            }
            boolean z = this.active_;
            if (z) {
                size2 += jg.i_2.i(3, z);
            }
            if (!this.label_.isEmpty()) {
                size2 += jg.i_2.Z(4, getText());
            }
            if (!this.note_.isEmpty()) {
                size2 += jg.i_2.Z(5, getNote());
            }
            this.f = size2;
            return size2;
        }

        public static Measurement parseFrom(jg.g_2 data) throws jg.t_2 {
            return jg.q_2.b3(DEFAULT_INSTANCE, data);
        }

        public static Measurement parseFrom(jg.g_2 data, jg.n_2 extensionRegistry) throws jg.t_2 {
            return jg.q_2.c3(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Measurement parseFrom(byte[] data) throws jg.t_2 {
            return jg.q_2.f3(DEFAULT_INSTANCE, data);
        }

        public static Measurement parseFrom(byte[] data, jg.n_2 extensionRegistry) throws jg.t_2 {
            return jg.q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Measurement parseFrom(InputStream input) throws IOException {
            return jg.q_2.X2(DEFAULT_INSTANCE, input);
        }

        public static Measurement parseFrom(InputStream input, jg.n_2 extensionRegistry) throws IOException {
            return jg.q_2.Y2(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Measurement parseDelimitedFrom(InputStream input) throws IOException {
            return jg.q_2.Z2(DEFAULT_INSTANCE, input);
        }

        public static Measurement parseDelimitedFrom(InputStream input, jg.n_2 extensionRegistry) throws IOException {
            return jg.q_2.a3(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Measurement parseFrom(jg.h_2 input) throws IOException {
            return jg.q_2.d3(DEFAULT_INSTANCE, input);
        }

        public static Measurement parseFrom(jg.h_2 input, jg.n_2 extensionRegistry) throws IOException {
            return jg.q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MeasurementBuilder newBuilder() {
            return (MeasurementBuilder) DEFAULT_INSTANCE.toBuilder();
        }

        public static MeasurementBuilder newBuilder(Measurement prototype) {
            // Starts from a builder of the default instance and hands prototype to U2.
            return (MeasurementBuilder) ((MeasurementBuilder) DEFAULT_INSTANCE.toBuilder()).U2(prototype);
        }

        static {
            Measurement defaultInstance = new Measurement();
            // DEFAULT_INSTANCE is assigned before J2() is called on it.
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.J2();
        }

        public static Measurement getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the same object as getDefaultInstance. The clear methods read their reset values
         * from it.
         */
        public static Measurement getDefaultInstanceView() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Every mutator calls Q2() before touching this.e and returns this for chaining. Keep that
         * order in any new setter.
         */
        public static final class MeasurementBuilder extends jg.q_2.b_2<Measurement, MeasurementBuilder> implements MeasurementOrBuilder {
            public MeasurementBuilder clearNote() {
                Q2();
                Measurement.clearNoteOn((Measurement) this.e);
                return this;
            }

            public MeasurementBuilder clearActive() {
                Q2();
                Measurement.clearActiveOn((Measurement) this.e);
                return this;
            }

            public MeasurementBuilder clearStartMillis() {
                Q2();
                Measurement.clearStartMillisOn((Measurement) this.e);
                return this;
            }

            public MeasurementBuilder clearLabel() {
                Q2();
                Measurement.clearLabelOn((Measurement) this.e);
                return this;
            }

            public MeasurementBuilder setNote(String value) {
                Q2();
                Measurement.setNoteOn((Measurement) this.e, value);
                return this;
            }

            @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
            public String getNote() {
                return ((Measurement) this.e).getNote();
            }

            public MeasurementBuilder setNoteBytes(jg.g_2 value) {
                Q2();
                Measurement.setNoteBytesOn((Measurement) this.e, value);
                return this;
            }

            @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
            public jg.g_2 getNoteBytes() {
                return ((Measurement) this.e).getNoteBytes();
            }

            public MeasurementBuilder setActive(boolean value) {
                Q2();
                Measurement.setActiveOn((Measurement) this.e, value);
                return this;
            }

            @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
            public boolean getActive() {
                return ((Measurement) this.e).getActive();
            }

            public MeasurementBuilder clearEndMillis() {
                Q2();
                Measurement.clearEndMillisOn((Measurement) this.e);
                return this;
            }

            public MeasurementBuilder setStartMillis(long value) {
                Q2();
                Measurement.setStartMillisOn((Measurement) this.e, value);
                return this;
            }

            @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
            public long getStartMillis() {
                return ((Measurement) this.e).getStartMillis();
            }

            public MeasurementBuilder setLabel(String value) {
                Q2();
                Measurement.setLabelOn((Measurement) this.e, value);
                return this;
            }

            @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
            public String getText() {
                return ((Measurement) this.e).getText();
            }

            public MeasurementBuilder setLabelBytes(jg.g_2 value) {
                Q2();
                Measurement.setLabelBytesOn((Measurement) this.e, value);
                return this;
            }

            @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
            public jg.g_2 getLabelBytes() {
                return ((Measurement) this.e).getLabelBytes();
            }

            public MeasurementBuilder setEndMillis(long value) {
                Q2();
                Measurement.setEndMillisOn((Measurement) this.e, value);
                return this;
            }

            @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
            public long getEndMillis() {
                return ((Measurement) this.e).getEndMillis();
            }

            public MeasurementBuilder() {
                super(Measurement.getDefaultInstance());
            }
        }

        public static com.google.protobuf.Parser<Measurement> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
