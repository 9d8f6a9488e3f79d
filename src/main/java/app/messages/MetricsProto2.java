/*
 * Defines a protobuf-lite message with five int64 fields and one bool, numbered 1 to 6, along with
 * its builder and a read-only interface. Builders route every change through copyOnWrite and then
 * through Sample's static mutators, which call the instance setters and clears. writeTo and
 * getSerializedSize emit a field only when it is nonzero or true, and the size is cached after the
 * first count. The static parse methods hand DEFAULT_INSTANCE to the library, which drives
 * dynamicMethod, and its MERGE_FROM_STREAM branch reads wire tags into the fields.
 */
package app.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class MetricsProto2 {
    /**
     * The body is empty, so nothing is added to the registry; Sample declares no extensions, so
     * the registry passed in is left as it was.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Values live in plain public fields, and zero or false counts as unset. Each field number
     * constant must match the number used in writeTo, in getSerializedSize and in the tag tests of
     * MERGE_FROM_STREAM, or data written here will not read back.
     */
    public static final class Sample extends GeneratedMessageLite<Sample, Sample.Builder> implements SampleOrBuilder {
        /**
         * Shared by every parseFrom overload, newBuilder and the parser; the static block below
         * assigns it and freezes it once.
         */
        public static final Sample DEFAULT_INSTANCE;
        /**
         * Volatile so that the double-checked lazy creation in GET_PARSER publishes a fully built
         * parser to other threads.
         */
        public static volatile Parser<Sample> PARSER = null;
        /**
         * A wire tag is the field number shifted left three bits plus wire type 0 for varints, so
         * ACTIVE_FIELD_NUMBER 3 gives tag 24 in MERGE_FROM_STREAM.
         */
        public static final int ACTIVE_FIELD_NUMBER = 3;
        public static final int HIGH_FIELD_NUMBER = 2;
        public static final int LOW_FIELD_NUMBER = 1;
        public static final int MID_FIELD_NUMBER = 4;
        public static final int TOTAL_FIELD_NUMBER = 6;
        public static final int VALUE_FIELD_NUMBER = 5;
        /**
         * Defaults to false, and writeTo omits it until it is true.
         */
        public boolean active_;
        public long high_;
        public long low_;
        public long mid_;
        public long total_;
        public long value_;

        /**
         * Getters read the builder's current working instance directly, so they reflect earlier
         * setters before any build.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Sample, Builder> implements SampleOrBuilder {
            /**
             * Ignores its argument and delegates to the no-argument constructor; NEW_BUILDER in
             * dynamicMethod calls it with null.
             */
            public Builder(ProtoPlaceholderOne protoPlaceholderOne) {
                this();
            }

            public Builder() {
                // The library builder takes the default instance as the base for the message it
                // builds.
                super(Sample.defaultInstance());
            }

            public Builder clearLow() {
                // Every setter and clear calls copyOnWrite before changing instance. New mutators must keep that
                // order.
                copyOnWrite();
                Sample.clearLow(this.instance);
                return this;
            }

            public Builder setLow(long value) {
                copyOnWrite();
                Sample.setLow(this.instance, value);
                return this;
            }

            @Override
            public long getLow() {
                // Reads the working instance, so after setLow(7) this returns 7 even before build.
                return this.instance.getLow();
            }

            public Builder clearHigh() {
                copyOnWrite();
                Sample.clearHigh(this.instance);
                return this;
            }

            public Builder setHigh(long value) {
                copyOnWrite();
                Sample.setHigh(this.instance, value);
                return this;
            }

            @Override
            public long getHigh() {
                return this.instance.getHigh();
            }

            public Builder clearActive() {
                copyOnWrite();
                Sample.clearActive(this.instance);
                return this;
            }

            public Builder setActive(boolean value) {
                copyOnWrite();
                Sample.setActive(this.instance, value);
                return this;
            }

            @Override
            public boolean isActive() {
                return this.instance.isActive();
            }

            public Builder clearMid() {
                copyOnWrite();
                Sample.clearMid(this.instance);
                return this;
            }

            public Builder setMid(long value) {
                copyOnWrite();
                Sample.setMid(this.instance, value);
                return this;
            }

            @Override
            public long getMid() {
                return this.instance.getMid();
            }

            public Builder clearValue() {
                copyOnWrite();
                Sample.clearValue(this.instance);
                return this;
            }

            public Builder setValue(long value) {
                copyOnWrite();
                // The builder's setValue forwards to Sample.setValueOf; the message-side name
                // differs from the builder-side one.
                Sample.setValueOf(this.instance, value);
                return this;
            }

            @Override
            public long getValue() {
                return this.instance.getValue();
            }

            public Builder clearTotal() {
                copyOnWrite();
                Sample.clearTotal(this.instance);
                return this;
            }

            public Builder setTotal(long value) {
                copyOnWrite();
                Sample.setTotal(this.instance, value);
                return this;
            }

            @Override
            public long getTotal() {
                return this.instance.getTotal();
            }
        }

        static {
            // Constructed once during class initialization, before any builder or parser can ask
            // for it.
            Sample sample = new Sample();
            DEFAULT_INSTANCE = sample;
            // Freezing the shared default makes it a fixed template for all builders and parsers.
            sample.makeImmutable();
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
            // Zero is also the default, so a cleared field is skipped by writeTo and
            // getSerializedSize just like one that was never set.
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
            // False is the default, so after this the field is no longer written.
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
            // Accepts any long, including negatives, which still serialize because only exactly
            // zero is skipped.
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
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field-number order, each only when it differs from
            // its default, so an all-default Sample serializes to zero bytes.
            if (this.low_ != 0) {
                // writeInt64 uses a plain varint, so any negative value takes ten bytes, while 1
                // takes one.
                output.writeInt64(1, this.low_);
            }
            if (this.high_ != 0) {
                output.writeInt64(2, this.high_);
            }
            // A true value is written as field 3 with a varint of 1, two bytes in all.
            boolean active = this.active_;
            if (active) {
                output.writeBool(3, active);
            }
            if (this.mid_ != 0) {
                output.writeInt64(4, this.mid_);
            }
            if (this.value_ != 0) {
                output.writeInt64(5, this.value_);
            }
            if (this.total_ != 0) {
                output.writeInt64(6, this.total_);
            }
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 in memoizedSerializedSize means no size is stored yet. Any other value is returned without
            // recounting.
            int size = this.memoizedSerializedSize;
            // Only the first call counts bytes; later calls return the stored count.
            if (size != -1) {
                return size;
            }
            size = 0;
            // These conditions must match the ones in writeTo field for field, or the stored size
            // disagrees with the bytes written.
            if (this.low_ != 0) {
                // Example: low_ = 300 needs one tag byte (8) and two varint bytes for 300, so size
                // becomes 3.
                size = 0 + CodedOutputStream.computeInt64Size(1, this.low_);
            }
            if (this.high_ != 0) {
                size += CodedOutputStream.computeInt64Size(2, this.high_);
            }
            if (this.active_) {
                // Always adds 2 when active_ is true: one tag byte (24) and one value byte.
                size += CodedOutputStream.computeBoolSize(3, this.active_);
            }
            if (this.mid_ != 0) {
                size += CodedOutputStream.computeInt64Size(4, this.mid_);
            }
            if (this.value_ != 0) {
                size += CodedOutputStream.computeInt64Size(5, this.value_);
            }
            if (this.total_ != 0) {
                size += CodedOutputStream.computeInt64Size(6, this.total_);
            }
            // Stored so that writing and delimited framing can ask for the size again without
            // recounting.
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Sample defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Sample getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The library builds a new message from DEFAULT_INSTANCE and fills it through
         * MERGE_FROM_STREAM; malformed bytes raise InvalidProtocolBufferException.
         */
        public static Sample parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Sample parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Sample parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Sample parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Sample parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Sample parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes as one Sample, which
         * allows several messages to sit back to back in one stream.
         */
        public static Sample parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Sample parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Sample parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Sample parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.google.protobuf.Parser<Sample> parser() {
            // Reaches GET_PARSER in dynamicMethod, so every caller gets the same lazily created
            // parser.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            // Each call returns an independent builder based on the default instance.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Sample prototype) {
            // Starts from a builder of the default instance, then passes prototype to mergeFrom.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            boolean active;
            switch (method) {
                // A blank Sample with every field zero or false, which the library fills when
                // parsing or building.
                case NEW_MUTABLE_INSTANCE:
                    return new Sample();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder(null);
                case VISIT:
                    // For each field the visitor receives a presence flag and a value for this and
                    // for other, then returns the value to keep. Presence means nonzero for longs,
                    // and the bool serves as its own flag. With the library's merging visitor,
                    // this.low_ 5 and other.low_ 0 stays 5, while other.low_ 9 replaces it with 9.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Sample other = (Sample) arg1;
                    this.low_ = visitor.visitLong(this.low_ != 0, this.low_, other.low_ != 0, other.low_);
                    this.high_ = visitor.visitLong(this.high_ != 0, this.high_, other.high_ != 0, other.high_);
                    boolean thisActive = this.active_;
                    active = other.active_;
                    this.active_ = visitor.visitBoolean(thisActive, thisActive, active, active);
                    this.mid_ = visitor.visitLong(this.mid_ != 0, this.mid_, other.mid_ != 0, other.mid_);
                    this.value_ = visitor.visitLong(this.value_ != 0, this.value_, other.value_ != 0, other.value_);
                    this.total_ = visitor.visitLong(this.total_ != 0, this.total_, other.total_ != 0, other.total_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Runs until readTag reports end of input or skipField refuses a tag.
                    while (!done) {
                        try {
                            // readTag returns 0 at the end of input, which is the normal way the
                            // loop stops.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8 is field 1 as a varint. A repeated tag simply overwrites
                                // the field, so the last occurrence in the input wins, as with
                                // every branch below.
                                this.low_ = input.readInt64();
                            } else if (tag == 16) {
                                this.high_ = input.readInt64();
                            } else if (tag == 24) {
                                // Any nonzero varint reads as true.
                                this.active_ = input.readBool();
                            } else if (tag == 32) {
                                // Tag 32 is field 4; each branch's tag must stay equal to its
                                // field number times eight.
                                this.mid_ = input.readInt64();
                            } else if (tag == 40) {
                                this.value_ = input.readInt64();
                            } else if (tag == 48) {
                                this.total_ = input.readInt64();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached to the exception, so a caller
                            // can see the fields read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O errors are turned into InvalidProtocolBufferException with
                            // the same message and partial message, so both failure kinds leave in
                            // one form.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // The check outside the lock skips synchronization once PARSER exists; the
                    // second check inside stops two racing threads from creating two parsers.
                    if (PARSER == null) {
                        synchronized (Sample.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any library request without a branch above fails immediately instead of
                    // returning a value.
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Implemented by both Sample and its Builder, so code that only reads values can take either
     * one.
     */
    public interface SampleOrBuilder extends MessageLiteOrBuilder {
        long getLow();

        long getHigh();

        boolean isActive();

        long getMid();

        long getValue();

        long getTotal();
    }
}
