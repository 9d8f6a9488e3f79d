package app.messages;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder for the LongList message, its read interface and its builder. It keeps no state of
 * its own.
 */
public final class LongListProto {

    /**
     * The body is empty because this file declares no extensions to register.
     */
    public static void registerAllExtensions(jg.n_2 registry) {
    }

    public interface LongListOrBuilder extends jg.c0_2 {
        List<Long> getValuesList();
        long getValue();
        long getValues(int index);
        int getValuesCount();
    }

    /**
     * Message with a scalar value (field 1) and a repeated list values (field 2). Both are 64-bit
     * integers carried as varints on the wire.
     */
    public static final class LongList extends jg.q_2<LongList, LongList.Builder> implements LongListOrBuilder {
        public static final int VALUE_FIELD_NUMBER = 1;
        public static final int VALUES_FIELD_NUMBER = 2;
        public int bitField;
        public long value;
        /**
         * Starts as the list returned by A2(). clearValues puts a fresh list from the same call
         * back rather than emptying this one.
         */
        public jg.s_2.h_2 values = jg.q_2.A2();
        public static final LongList DEFAULT_INSTANCE;
        /**
         * Built lazily in GET_PARSER. Being volatile, any thread that sees a non-null reference
         * also sees the fully built parser.
         */
        public static volatile jg.g0_2<LongList> PARSER;

        public LongList() {
        }

        /**
         * These static forwarders exist so that Builder can reach the instance mutators of the
         * message it wraps.
         */
        public static void addAllValues(LongList message, Iterable iterable) {
            message.addAllValues(iterable);
        }

        public static void addValues(LongList message, long value) {
            message.addValues(value);
        }

        public static void clearValue(LongList message) {
            message.clearValue();
        }

        public static void clearValues(LongList message) {
            message.clearValues();
        }

        public static void setValue(LongList message, long value) {
            message.setValue(value);
        }

        public static void setValues(LongList message, int index, long value) {
            message.setValues(index, value);
        }

        public static LongList getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Every mutator of values calls this before writing. The stream merge repeats the same
         * check inline before it appends.
         */
        public final void ensureValuesIsMutable() {
            if (!this.values.R0()) {
                this.values = jg.q_2.S2(this.values);
            }

        }

        public final void setValue(long value) {
            this.value = value;
        }

        public final void setValues(int index, long value) {
            this.ensureValuesIsMutable();
            this.values.n(index, value);
        }

        /**
         * Returns the field itself, not a copy. Builder wraps the same list in an unmodifiable
         * view.
         */
        @Override
        public List<Long> getValuesList() {
            return this.values;
        }

        @Override
        public long getValue() {
            return this.value;
        }

        @Override
        public int getValuesCount() {
            return this.values.size();
        }

        @Override
        public long getValues(int index) {
            return this.values.getLong(index);
        }

        public final void addValues(long value) {
            this.ensureValuesIsMutable();
            this.values.p1(value);
        }

        public final void addAllValues(Iterable<? extends Long> values) {
            this.ensureValuesIsMutable();
            jg.a_2.S(values, this.values);
        }

        public final void clearValue() {
            this.value = 0L;
        }

        public final void clearValues() {
            this.values = jg.q_2.A2();
        }

        public static LongList parseFrom(byte[] data) throws jg.t_2 {
            return jg.q_2.f3(DEFAULT_INSTANCE, data);
        }

        public static LongList parseFrom(byte[] data, jg.n_2 extensionRegistry) throws jg.t_2 {
            return jg.q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LongList parseFrom(jg.g_2 data) throws jg.t_2 {
            return jg.q_2.b3(DEFAULT_INSTANCE, data);
        }

        public static LongList parseFrom(jg.g_2 data, jg.n_2 extensionRegistry) throws jg.t_2 {
            return jg.q_2.c3(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LongList parseFrom(InputStream input) throws IOException {
            return jg.q_2.X2(DEFAULT_INSTANCE, input);
        }

        public static LongList parseFrom(InputStream input, jg.n_2 extensionRegistry) throws IOException {
            return jg.q_2.Y2(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LongList parseDelimitedFrom(InputStream input) throws IOException {
            return jg.q_2.Z2(DEFAULT_INSTANCE, input);
        }

        public static LongList parseDelimitedFrom(InputStream input, jg.n_2 extensionRegistry) throws IOException {
            return jg.q_2.a3(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LongList parseFrom(jg.h_2 input) throws IOException {
            return jg.q_2.d3(DEFAULT_INSTANCE, input);
        }

        public static LongList parseFrom(jg.h_2 input, jg.n_2 extensionRegistry) throws IOException {
            return jg.q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LongList.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static LongList.Builder newBuilder(LongList prototype) {
            return ((LongList.Builder)DEFAULT_INSTANCE.toBuilder()).U2(prototype);
        }

        /**
         * Writes each element of values under its own field 2 tag and never in the packed form, so
         * a reader of this output must accept one tag per element.
         */
        @Override
        public void F0(jg.i_2 output) throws IOException {
            // The result is dropped, but the call fills the stored size in f before anything is
            // written.
            this.getSerializedSize();
            // A zero value is left out, and the reader restores it as the default zero.
            if (this.value != 0L) {
                output.t1(1, this.value);
            }

            for(int i = 0; i < this.values.size(); ++i) {
                output.t1(2, this.values.getLong(i));
            }

        }

        @Override
        public int getSerializedSize() {
            // A stored size other than -1 is returned as is, so only the first call walks the
            // fields.
            int size = this.f;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.value != 0L) {
                    size += jg.i_2.e0(1, this.value);
                }

                int dataSize = 0;

                for(int i = 0; i < this.values.size(); ++i) {
                    dataSize += jg.i_2.f0(this.values.getLong(i));
                }

                size += dataSize;
                // Tag 16 fits in one byte, so each element adds exactly one tag byte. For example,
                // values 1 and 300 take 2 tag bytes + 1 + 2 varint bytes = 5 bytes. A negative
                // long needs 10 varint bytes.
                size += 1 * this.getValuesList().size();
                this.f = size;
                return size;
            }
        }

        public static LongList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<LongList> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Single dispatch point for construction, freezing, merging and parser access. Any
         * unlisted method throws UnsupportedOperationException.
         */
        @Override
        public final Object v2(jg.q_2.l_2 method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LongList();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Only the list needs this step, since the scalar field holds no list.
                case MAKE_IMMUTABLE:
                    this.values.t();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    jg.q_2.n_2 visitor = (jg.q_2.n_2)arg0;
                    LongList other = (LongList)arg1;
                    // Presence means "nonzero" here, because a proto3 scalar has no separate
                    // has-bit.
                    this.value = visitor.z(this.value != 0L, this.value, other.value != 0L, other.value);
                    this.values = visitor.x(this.values, other.values);
                    // bitField is combined only for this one visitor. For any other visitor it
                    // stays as it was.
                    if (visitor == jg.q_2.k_2.a) {
                        this.bitField |= other.bitField;
                    }

                    return this;
                }
                case MERGE_FROM_STREAM: {
                    jg.h_2 input = (jg.h_2)arg0;
                    jg.n_2 extensionRegistry = (jg.n_2)arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tag 0 ends the loop, and so does a tag that the final check
                            // declines.
                            int tag = input.X();
                            if (tag != 0) {
                                // Tag 8 is field 1 << 3 | wire type 0, a plain varint. A later
                                // occurrence overwrites an earlier one.
                                if (tag == 8) {
                                    this.value = input.Z();
                                    continue;
                                }

                                // Tag 16 is field 2 << 3 | 0, one unpacked element, which is
                                // appended.
                                if (tag == 16) {
                                    if (!this.values.R0()) {
                                        this.values = jg.q_2.S2(this.values);
                                    }

                                    this.values.p1(input.Z());
                                    continue;
                                }

                                // packed encoding of field 2
                                if (tag == 18) {
                                    // Tag 18 is 2 << 3 | 2. Packed and unpacked runs of field 2
                                    // may be mixed in one stream, and all of them append in
                                    // arrival order.
                                    int limit = input.r(input.M());
                                    if (!this.values.R0() && input.g() > 0) {
                                        this.values = jg.q_2.S2(this.values);
                                    }

                                    while (input.g() > 0) {
                                        this.values.p1(input.Z());
                                    }

                                    input.q(limit);
                                    continue;
                                }

                                if (input.g0(tag)) {
                                    continue;
                                }
                            }

                            done = true;
                        } catch (jg.t_2 e) {
                            // Parse failures leave this case as an unchecked RuntimeException
                            // wrapping the jg.t_2, never as an IOException.
                            throw new RuntimeException(e.j(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new jg.t_2(e.getMessage()).j(this));
                        }
                    }

                    // Breaks to the shared return, so a merge hands back DEFAULT_INSTANCE rather
                    // than this message.
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking. The second test stops two racing threads from each
                    // building a parser.
                    if (PARSER == null) {
                        synchronized(LongList.class) {
                            if (PARSER == null) {
                                PARSER = new jg.q_2.c_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }

            return DEFAULT_INSTANCE;
        }

        static {
            // Built once at class load. newBuilder and every parseFrom start from this instance.
            DEFAULT_INSTANCE = new LongList();
            DEFAULT_INSTANCE.J2();
        }

        /**
         * Every mutator calls Q2() before changing e and returns this so that calls can be
         * chained.
         */
        public static final class Builder extends jg.q_2.b_2<LongList, LongList.Builder> implements LongListProto.LongListOrBuilder {
            public Builder() {
                super(LongList.getDefaultInstanceForBuilder());
            }

            @Override
            public long getValue() {
                return this.e.getValue();
            }

            @Override
            public List<Long> getValuesList() {
                // Read-only view: writes through it throw UnsupportedOperationException, so
                // changes must go through the builder methods.
                return Collections.unmodifiableList(((LongList)this.e).getValuesList());
            }

            @Override
            public int getValuesCount() {
                return this.e.getValuesCount();
            }

            @Override
            public long getValues(int index) {
                return this.e.getValues(index);
            }

            public LongList.Builder setValue(long value) {
                this.Q2();
                LongList.setValue(this.e, value);
                return this;
            }

            public LongList.Builder setValues(int index, long value) {
                this.Q2();
                LongList.setValues(this.e, index, value);
                return this;
            }

            public LongList.Builder addValues(long value) {
                this.Q2();
                LongList.addValues(this.e, value);
                return this;
            }

            public LongList.Builder addAllValues(Iterable<? extends Long> values) {
                this.Q2();
                LongList.addAllValues(this.e, values);
                return this;
            }

            public LongList.Builder clearValue() {
                this.Q2();
                LongList.clearValue(this.e);
                return this;
            }

            public LongList.Builder clearValues() {
                this.Q2();
                LongList.clearValues(this.e);
                return this;
            }
        }
    }
}
