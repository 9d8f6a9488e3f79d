package app.messages;

import java.io.IOException;
import java.io.InputStream;
import jg.c0_2;
import jg.q_2;

public final class MetricsProto2 {
    /**
     * Has no body, so the registry is left unchanged.
     */
    public static void registerAllExtensions(jg.n_2 registry) {
    }

    /**
     * Six scalar fields numbered 1 to 6. The declaration order of the fields differs from their
     * field numbers, while serialization follows the numbers.
     */
    public static final class Sample extends q_2<Sample, Sample.Builder> implements SampleOrBuilder {
        public static final Sample DEFAULT_INSTANCE;
        public static volatile jg.g0_2<Sample> PARSER = null;
        public static final int ACTIVE_FIELD_NUMBER = 3;
        public static final int HIGH_FIELD_NUMBER = 2;
        public static final int LOW_FIELD_NUMBER = 1;
        public static final int MID_FIELD_NUMBER = 4;
        public static final int TOTAL_FIELD_NUMBER = 6;
        public static final int VALUE_FIELD_NUMBER = 5;
        /**
         * Each field holds its type default, 0 or false, until set. That default value is never
         * written out.
         */
        public boolean active_;
        public long high_;
        public long low_;
        public long mid_;
        public long total_;
        public long value_;

        public static final class Builder extends q_2.b_2<Sample, Builder> implements SampleOrBuilder {
            /**
             * Ignores the argument and delegates to the no-argument constructor.
             */
            public Builder(ProtoPlaceholderOne protoPlaceholderOne) {
                this();
            }

            public Builder() {
                super(Sample.defaultInstance());
            }

            public Builder clearLow() {
                // Every setter and clear calls Q2 before changing e. New mutators must keep that
                // order.
                Q2();
                Sample.clearLow(this.e);
                return this;
            }

            public Builder setLow(long value) {
                Q2();
                Sample.setLow(this.e, value);
                return this;
            }

            @Override
            public long getLow() {
                return this.e.getLow();
            }

            public Builder clearHigh() {
                Q2();
                Sample.clearHigh(this.e);
                return this;
            }

            public Builder setHigh(long value) {
                Q2();
                Sample.setHigh(this.e, value);
                return this;
            }

            @Override
            public long getHigh() {
                return this.e.getHigh();
            }

            public Builder clearActive() {
                Q2();
                Sample.clearActive(this.e);
                return this;
            }

            public Builder setActive(boolean value) {
                Q2();
                Sample.setActive(this.e, value);
                return this;
            }

            @Override
            public boolean isActive() {
                return this.e.isActive();
            }

            public Builder clearMid() {
                Q2();
                Sample.clearMid(this.e);
                return this;
            }

            public Builder setMid(long value) {
                Q2();
                Sample.setMid(this.e, value);
                return this;
            }

            @Override
            public long getMid() {
                return this.e.getMid();
            }

            public Builder clearValue() {
                Q2();
                Sample.clearValue(this.e);
                return this;
            }

            public Builder setValue(long value) {
                // The builder's setValue forwards to Sample.setValueOf, which is the setter for
                // field 5.
                Q2();
                Sample.setValueOf(this.e, value);
                return this;
            }

            @Override
            public long getValue() {
                return this.e.getValue();
            }

            public Builder clearTotal() {
                Q2();
                Sample.clearTotal(this.e);
                return this;
            }

            public Builder setTotal(long value) {
                Q2();
                Sample.setTotal(this.e, value);
                return this;
            }

            @Override
            public long getTotal() {
                return this.e.getTotal();
            }
        }

        static {
            // Built once during class initialization. Every parseFrom, parser and newBuilder call
            // starts from this instance.
            Sample sample = new Sample();
            DEFAULT_INSTANCE = sample;
            sample.J2();
        }

        // Static entry points used by the builder to mutate its message.
        public static void clearLow(Sample sample) {
            sample.clearLow();
        }

        public static void clearActive(Sample sample) {
            sample.clearActive();
        }

        public static void clearMid(Sample sample) {
            sample.clearMid();
        }

        public static void clearTotal(Sample sample) {
            sample.clearTotal();
        }

        public static void clearHigh(Sample sample) {
            sample.clearHigh();
        }

        public static void clearValue(Sample sample) {
            sample.clearValue();
        }

        public static void setLow(Sample sample, long value) {
            sample.setLow(value);
        }

        public static void setActive(Sample sample, boolean value) {
            sample.setActive(value);
        }

        public static void setMid(Sample sample, long value) {
            sample.setMid(value);
        }

        public static void setTotal(Sample sample, long value) {
            sample.setTotal(value);
        }

        public static void setHigh(Sample sample, long value) {
            sample.setHigh(value);
        }

        public static void setValueOf(Sample sample, long value) {
            sample.setValueOf(value);
        }

        @Override
        public long getLow() {
            return this.low_;
        }

        public final void clearLow() {
            this.low_ = 0;
        }

        public final void setLow(long value) {
            this.low_ = value;
        }

        @Override
        public long getHigh() {
            return this.high_;
        }

        public final void clearHigh() {
            this.high_ = 0;
        }

        public final void setHigh(long value) {
            this.high_ = value;
        }

        @Override
        public boolean isActive() {
            return this.active_;
        }

        public final void clearActive() {
            this.active_ = false;
        }

        public final void setActive(boolean value) {
            this.active_ = value;
        }

        @Override
        public long getMid() {
            return this.mid_;
        }

        public final void clearMid() {
            this.mid_ = 0;
        }

        public final void setMid(long value) {
            this.mid_ = value;
        }

        @Override
        public long getValue() {
            return this.value_;
        }

        public final void clearValue() {
            this.value_ = 0;
        }

        public final void setValueOf(long value) {
            this.value_ = value;
        }

        @Override
        public long getTotal() {
            return this.total_;
        }

        public final void clearTotal() {
            this.total_ = 0;
        }

        public final void setTotal(long value) {
            this.total_ = value;
        }

        @Override
        public void F0(jg.i_2 output) throws IOException {
            // A zero or false field writes nothing, so a field set to 0 reads back the same as one
            // never set. Fields are written in ascending field number, 1 to 6.
            if (this.low_ != 0) {
                output.t1(1, this.low_);
            }
            if (this.high_ != 0) {
                output.t1(2, this.high_);
            }
            boolean active = this.active_;
            if (active) {
                output.t0(3, active);
            }
            if (this.mid_ != 0) {
                output.t1(4, this.mid_);
            }
            if (this.value_ != 0) {
                output.t1(5, this.value_);
            }
            if (this.total_ != 0) {
                output.t1(6, this.total_);
            }
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 in f means no size is stored yet. Any other value is returned without
            // recounting.
            int size = this.f;
            if (size != -1) {
                return size;
            }
            size = 0;
            // These conditions must match the ones in F0 field for field, or the stored size
            // disagrees with the bytes written.
            if (this.low_ != 0) {
                // This is the first term, so it assigns from 0 instead of adding.
                size = 0 + jg.i_2.e0(1, this.low_);
            }
            if (this.high_ != 0) {
                size += jg.i_2.e0(2, this.high_);
            }
            if (this.active_) {
                size += jg.i_2.i(3, this.active_);
            }
            if (this.mid_ != 0) {
                size += jg.i_2.e0(4, this.mid_);
            }
            if (this.value_ != 0) {
                size += jg.i_2.e0(5, this.value_);
            }
            if (this.total_ != 0) {
                size += jg.i_2.e0(6, this.total_);
            }
            this.f = size;
            return size;
        }

        public static Sample defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Sample getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Sample parseFrom(jg.g_2 data) throws jg.t_2 {
            return q_2.b3(DEFAULT_INSTANCE, data);
        }

        public static Sample parseFrom(jg.g_2 data, jg.n_2 extensionRegistry) throws jg.t_2 {
            return q_2.c3(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Sample parseFrom(byte[] data) throws jg.t_2 {
            return q_2.f3(DEFAULT_INSTANCE, data);
        }

        public static Sample parseFrom(byte[] data, jg.n_2 extensionRegistry) throws jg.t_2 {
            return q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Sample parseFrom(InputStream input) throws IOException {
            return q_2.X2(DEFAULT_INSTANCE, input);
        }

        public static Sample parseFrom(InputStream input, jg.n_2 extensionRegistry) throws IOException {
            return q_2.Y2(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Sample parseDelimitedFrom(InputStream input) throws IOException {
            return q_2.Z2(DEFAULT_INSTANCE, input);
        }

        public static Sample parseDelimitedFrom(InputStream input, jg.n_2 extensionRegistry) throws IOException {
            return q_2.a3(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Sample parseFrom(jg.h_2 input) throws IOException {
            return q_2.d3(DEFAULT_INSTANCE, input);
        }

        public static Sample parseFrom(jg.h_2 input, jg.n_2 extensionRegistry) throws IOException {
            return q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.google.protobuf.Parser<Sample> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Sample prototype) {
            // Starts from a builder of the default instance, then passes prototype to U2.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).U2(prototype);
        }

        @Override
        public final Object v2(q_2.l_2 method, Object arg0, Object arg1) {
            boolean active;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Sample();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    // The constructor ignores its argument, so null is accepted here.
                    return new Builder(null);
                case VISIT:
                    q_2.n_2 visitor = (q_2.n_2) arg0;
                    Sample other = (Sample) arg1;
                    // Each long field passes whether it is nonzero as its presence flag. Zero
                    // therefore counts as absent on both sides.
                    this.low_ = visitor.z(this.low_ != 0, this.low_, other.low_ != 0, other.low_);
                    this.high_ = visitor.z(this.high_ != 0, this.high_, other.high_ != 0, other.high_);
                    boolean thisActive = this.active_;
                    active = other.active_;
                    // The boolean serves as its own presence flag, so false counts as absent.
                    this.active_ = visitor.j(thisActive, thisActive, active, active);
                    this.mid_ = visitor.z(this.mid_ != 0, this.mid_, other.mid_ != 0, other.mid_);
                    this.value_ = visitor.z(this.value_ != 0, this.value_, other.value_ != 0, other.value_);
                    this.total_ = visitor.z(this.total_ != 0, this.total_, other.total_ != 0, other.total_);
                    q_2.k_2 mergeVisitor = q_2.k_2.a;
                    return this;
                case MERGE_FROM_STREAM:
                    jg.h_2 input = (jg.h_2) arg0;
                    jg.n_2 extensionRegistry = (jg.n_2) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.X();
                            // Tag values follow the protobuf wire rule: field number times 8 plus
                            // the wire type. All six fields use wire type 0, so 8 is
                            // LOW_FIELD_NUMBER 1 and 48 is TOTAL_FIELD_NUMBER 6. Tag 0 ends the
                            // loop.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.low_ = input.Z();
                            } else if (tag == 16) {
                                this.high_ = input.Z();
                            } else if (tag == 24) {
                                this.active_ = input.s();
                            } else if (tag == 32) {
                                this.mid_ = input.Z();
                            } else if (tag == 40) {
                                this.value_ = input.Z();
                            } else if (tag == 48) {
                                this.total_ = input.Z();
                            } else if (!input.g0(tag)) {
                                done = true;
                            }
                        } catch (jg.t_2 e) {
                            throw new RuntimeException(e.j(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new jg.t_2(e2.getMessage()).j(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // PARSER is volatile and is checked again under the class lock. Only one
                    // parser is created, and other threads see it fully built.
                    if (PARSER == null) {
                        synchronized (Sample.class) {
                            if (PARSER == null) {
                                PARSER = new q_2.c_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public interface SampleOrBuilder extends c0_2 {
        long getLow();

        long getHigh();

        boolean isActive();

        long getMid();

        long getValue();

        long getTotal();
    }
}
