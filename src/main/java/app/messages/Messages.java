/*
 * Defines two protobuf-lite message types, each with a builder. Chunk carries an enum-coded type
 * (field 1), a signed 64-bit size (field 2) and a byte string (field 3); Counter carries one
 * 64-bit value (field 1). Each message keeps its state in public mutable fields, and its nested
 * builder first copies the message it holds and then changes that copy through static access
 * methods. Parsing, merging and parser creation go through the base class, which calls back into
 * dynamicMethod; writeTo and getSerializedSize skip any field still at its zero or empty default.
 * One immutable default instance per type is the starting point for builders and parsers.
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

/**
 * Groups the two message classes and their read-only interfaces; it has no state of its own.
 */
public final class Messages {

    /**
     * Read view shared by Chunk and its builder, so either can be passed where only reading is
     * needed; in both implementations getValue returns the size field (field 2).
     */
    public interface ChunkOrBuilder extends MessageLiteOrBuilder {

        ByteString getData();

        int getType();

        long getValue();
    }

    /**
     * Read view shared by Counter and its builder.
     */
    public interface CounterOrBuilder extends MessageLiteOrBuilder {

        long getValue();
    }

    /**
     * The body is empty, so the registry is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public static final class Chunk extends GeneratedMessageLite<Chunk, Chunk.ChunkBuilder> implements ChunkOrBuilder {

        /**
         * Shared prototype with type 0, size 0 and empty data; the static block near the end of
         * the class makes it immutable, and newBuilder, the parse methods and clearData all start
         * from it.
         */
        public static final Chunk DEFAULT_INSTANCE = new Chunk();
        /**
         * The tags read in MERGE_FROM_STREAM are these numbers shifted left by three plus the wire
         * type; writeTo and getSerializedSize repeat the numbers as literals, so a renumbering
         * must change all of them together.
         */
        public static final int SIZE_FIELD_NUMBER = 2;
        public static final int DATA_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 1;
        /**
         * Created on first request by the GET_PARSER case; volatile so a thread that sees it
         * non-null also sees a fully built parser.
         */
        public static volatile Parser<Chunk> PARSER = null;
        /**
         * Zero type, zero size and empty data count as unset and are left out when the message is
         * written.
         */
        public int type_;
        public long size_;
        public ByteString data_;

        /**
         * Sets data to the shared ByteString.EMPTY object, the object VISIT compares against by
         * identity; type_ and size_ start at Java's default of 0.
         */
        public Chunk() {
            this.data_ = ByteString.EMPTY;
        }

        /**
         * The builder starts on the shared default; its first setter call runs copyOnWrite, so the
         * default is not changed through the builder.
         */
        public static Chunk.ChunkBuilder newBuilder() {
            return Chunk.DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts like newBuilder, then merges other into it, where other's nonzero or non-empty
         * fields replace the builder's values.
         */
        public static Chunk.ChunkBuilder newBuilder(Chunk other) {
            return ((Chunk.ChunkBuilder) Chunk.DEFAULT_INSTANCE.toBuilder()).mergeFrom(other);
        }

        /**
         * Every parse method passes the default instance to the base class, which creates a new
         * message from it and fills it through the MERGE_FROM_STREAM case.
         */
        public static Chunk parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(Chunk.DEFAULT_INSTANCE, stream);
        }

        public static Chunk parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(Chunk.DEFAULT_INSTANCE, stream, registry);
        }

        /**
         * Reads a varint length prefix before the message, so several messages can follow one
         * another on one stream.
         */
        public static Chunk parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(Chunk.DEFAULT_INSTANCE, stream);
        }

        public static Chunk parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(Chunk.DEFAULT_INSTANCE, stream, registry);
        }

        public static Chunk parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Chunk.DEFAULT_INSTANCE, data);
        }

        public static Chunk parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Chunk.DEFAULT_INSTANCE, data, registry);
        }

        public static Chunk parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(Chunk.DEFAULT_INSTANCE, input);
        }

        public static Chunk parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(Chunk.DEFAULT_INSTANCE, input, registry);
        }

        public static Chunk parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Chunk.DEFAULT_INSTANCE, bytes);
        }

        public static Chunk parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Chunk.DEFAULT_INSTANCE, bytes, registry);
        }

        /**
         * getParserForType asks dynamicMethod for GET_PARSER, which creates PARSER on first use.
         */
        public static com.google.protobuf.Parser<Chunk> parser() {
            return Chunk.DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public int getType() {
            return this.type_;
        }

        /**
         * Stores the raw int, including numbers with no matching enum constant; readEnum also
         * yields the raw number.
         */
        public final void setType(int i) {
            this.type_ = i;
        }

        public final void clearType() {
            this.type_ = 0;
        }

        /**
         * Reads the size field; the interface names this getter getValue while the setter and
         * clearer use Size.
         */
        @Override
        public long getValue() {
            return this.size_;
        }

        public final void setSize(long i) {
            this.size_ = i;
        }

        public final void clearSize() {
            this.size_ = 0L;
        }

        @Override
        public ByteString getData() {
            return this.data_;
        }

        /**
         * data.getClass() throws NullPointerException on null, so a null argument leaves data_
         * unchanged.
         */
        public final void setData(ByteString data) {
            data.getClass();
            this.data_ = data;
        }

        public final void clearData() {
            // Restores the default instance's data, which its constructor sets to ByteString.EMPTY.
            this.data_ = Chunk.getDefaultInstance().getData();
        }

        public static Chunk getDefaultInstance() {
            return Chunk.DEFAULT_INSTANCE;
        }

        /**
         * Called by the ChunkBuilder constructor to get its starting instance.
         */
        public static Chunk getDefaultInstanceForBuilder() {
            return Chunk.DEFAULT_INSTANCE;
        }

        // Static entry points through which the builder changes its message
        public static void accessClearData(Chunk chunk) {
            chunk.clearData();
        }

        public static void accessClearSize(Chunk chunk) {
            chunk.clearSize();
        }

        public static void accessClearType(Chunk chunk) {
            chunk.clearType();
        }

        public static void accessSetData(Chunk chunk, ByteString data) {
            chunk.setData(data);
        }

        public static void accessSetSize(Chunk chunk, long size) {
            chunk.setSize(size);
        }

        public static void accessSetType(Chunk chunk, int type) {
            chunk.setType(type);
        }

        // Performs the message operation requested by the base class
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
            switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // Gives the base class a fresh, mutable message to fill during parsing or to copy
                // into during copyOnWrite.
                return new Chunk();

            case IS_INITIALIZED:
                return Chunk.DEFAULT_INSTANCE;

            case MAKE_IMMUTABLE:
                // Returns null without changing anything; every field is a primitive or an
                // immutable ByteString.
                return null;

            case NEW_BUILDER:
                return new Chunk.ChunkBuilder();

            case VISIT:
                // first is the visitor that picks each field's result from two presence flags and
                // two values; second is the message being merged or compared.
                Chunk other = (Chunk) second;

                // For the numeric fields, present means nonzero: with the merge visitor, type_=3
                // merged with other.type_=5 becomes 5, while other.type_=0 leaves 3.
                this.type_ = ((GeneratedMessageLite.Visitor) first).visitInt(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                this.size_ = ((GeneratedMessageLite.Visitor) first).visitLong(this.size_ != 0L, this.size_, other.size_ != 0L, other.size_);
                // The data field counts as set only when it is not the same object as ByteString.EMPTY,
                // the empty value the constructor assigns; an equal but separate empty value still
                // counts as set.
                this.data_ = ((GeneratedMessageLite.Visitor) first).visitByteString(this.data_ != ByteString.EMPTY, this.data_, other.data_ != ByteString.EMPTY, other.data_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;

                return this;

            case MERGE_FROM_STREAM:
                // Reads fields until the end of input or a tag that cannot be skipped
                try {
                    boolean flag = false;

                    while (!flag) {
                        // readTag returns 0 at end of input, which case 0 turns into loop exit.
                        int i = ((CodedInputStream) first).readTag();

                        switch (i) {
                        case 0:
                            flag = true;
                            break;

                        // Tag 8 is field 1 with varint wire type (1<<3|0).
                        case 8:
                            this.type_ = ((CodedInputStream) first).readEnum();
                            break;

                        // Tag 16 is field 2 with varint wire type (2<<3|0); readInt64 accepts the
                        // ten-byte form of negative values.
                        case 16:
                            this.size_ = ((CodedInputStream) first).readInt64();
                            break;

                        // Tag 26 is field 3, length-delimited (3<<3|2); if field 3 occurs twice in
                        // the input, the later bytes replace the earlier ones rather than being
                        // appended.
                        case 26:
                            this.data_ = ((CodedInputStream) first).readBytes();
                            break;

                        default:
                            // Unlisted tags go to skipField; a false result stops the loop with the
                            // fields read so far kept.
                            if (!((CodedInputStream) first).skipField(i)) {
                                flag = true;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException invalid) {
                    // dynamicMethod declares no checked exceptions, so parse errors leave it wrapped in a
                    // RuntimeException.
                    throw new RuntimeException(invalid.setUnfinishedMessage(this));
                } catch (IOException ioexception) {
                    // An IOException is first turned into an InvalidProtocolBufferException from its message, so both
                    // failure paths wrap the same type.
                    throw new RuntimeException((new InvalidProtocolBufferException(ioexception.getMessage())).setUnfinishedMessage(this));
                }
                // Leaves the switch for the shared return below; the parsed values stay in this
                // message itself.
                break;

            case GET_DEFAULT_INSTANCE:
                // Handled by the shared return below, which yields DEFAULT_INSTANCE.
                break;

            case GET_PARSER:
                // Checked once without the lock and again inside it, so threads racing here create
                // one parser and the common path takes no lock.
                if (Chunk.PARSER == null) {
                    synchronized (Chunk.class) {
                        if (Chunk.PARSER == null) {
                            Chunk.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(Chunk.DEFAULT_INSTANCE);
                        }
                    }
                }

                return Chunk.PARSER;

            default:
                // Any operation not listed above is rejected.
                throw new UnsupportedOperationException();
            }

            return Chunk.DEFAULT_INSTANCE;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in field-number order 1, 2, 3; since each default is skipped, a
            // default Chunk writes no bytes.
            if (this.type_ != 0) {
                output.writeEnum(1, this.type_);
            }

            // A negative size is still written, as a ten-byte varint, because int64 is not
            // zigzag-encoded.
            if (this.size_ != 0L) {
                output.writeInt64(2, this.size_);
            }

            // Tests emptiness by content rather than by identity, so any empty ByteString is
            // skipped here.
            if (!this.data_.isEmpty()) {
                output.writeBytes(3, this.data_);
            }

        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed; once stored in memoizedSerializedSize, later calls return it
            // without recounting.
            int i = this.memoizedSerializedSize;

            // Returns the stored value without checking whether the fields changed after it was
            // computed.
            if (i != -1) {
                return i;
            } else {
                int j = 0;

                // These checks must match the ones in writeTo exactly, or the reported size disagrees
                // with the bytes written.
                if (this.type_ != 0) {
                    // For example, type_=1 costs one tag byte plus one varint byte, 2 bytes in
                    // all.
                    j += CodedOutputStream.computeEnumSize(1, this.type_);
                }

                if (this.size_ != 0L) {
                    // For example, size_=300 costs 1 tag byte plus 2 varint bytes, 3 in all; any
                    // negative size costs 1 + 10 = 11.
                    j += CodedOutputStream.computeInt64Size(2, this.size_);
                }

                if (!this.data_.isEmpty()) {
                    // Counts tag, length varint and payload: 5 data bytes give 1 + 1 + 5 = 7.
                    j += CodedOutputStream.computeBytesSize(3, this.data_);
                }

                // Later calls return this number unchanged, so it reflects the field values at the
                // time of this first computation.
                this.memoizedSerializedSize = j;
                return j;
            }
        }

        static {
            // Runs after DEFAULT_INSTANCE is assigned, so the prototype is marked immutable before
            // any builder or parser in this class is created.
            Chunk.DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Wraps the Chunk held in the base class's instance field; reads go straight to that
         * message, and each change first runs copyOnWrite so that the default the builder started
         * from stays as it was.
         */
        public static final class ChunkBuilder extends GeneratedMessageLite.Builder<Chunk, Chunk.ChunkBuilder> implements Messages.ChunkOrBuilder {

            public ChunkBuilder() {
                // Starts on the shared default; no copy is made until the first change.
                super(Chunk.getDefaultInstanceForBuilder());
            }

            @Override
            public int getType() {
                return this.instance.getType();
            }

            public Messages.Chunk.ChunkBuilder setType(int i) {
                // Every mutator calls copyOnWrite before touching instance, so this order must be kept in any new
                // setter.
                this.copyOnWrite();
                Messages.Chunk.accessSetType(this.instance, i);
                return this;
            }

            /**
             * Resets type to 0, a value writeTo leaves out.
             */
            public Messages.Chunk.ChunkBuilder clearType() {
                this.copyOnWrite();
                Messages.Chunk.accessClearType(this.instance);
                return this;
            }

            /**
             * Returns the size field, matching Chunk.getValue.
             */
            @Override
            public long getValue() {
                return this.instance.getValue();
            }

            public Messages.Chunk.ChunkBuilder setSize(long i) {
                this.copyOnWrite();
                Messages.Chunk.accessSetSize(this.instance, i);
                return this;
            }

            public Messages.Chunk.ChunkBuilder clearSize() {
                this.copyOnWrite();
                Messages.Chunk.accessClearSize(this.instance);
                return this;
            }

            @Override
            public ByteString getData() {
                return this.instance.getData();
            }

            /**
             * A null argument throws inside Chunk.setData after copyOnWrite has already run, so
             * the builder keeps its earlier data.
             */
            public Messages.Chunk.ChunkBuilder setData(ByteString data) {
                this.copyOnWrite();
                Messages.Chunk.accessSetData(this.instance, data);
                return this;
            }

            /**
             * Restores data to the default instance's empty value, which writeTo leaves out.
             */
            public Messages.Chunk.ChunkBuilder clearData() {
                this.copyOnWrite();
                Messages.Chunk.accessClearData(this.instance);
                return this;
            }
        }
    }

    /**
     * Single-field message built the same way as Chunk: public field, static access methods for
     * its builder, and a dynamicMethod that parses, merges and creates the parser.
     */
    public static final class Counter extends GeneratedMessageLite<Messages.Counter, Messages.Counter.CounterBuilder> implements Messages.CounterOrBuilder {

        /**
         * Prototype with value 0, made immutable by the static block below.
         */
        public static final Messages.Counter DEFAULT_INSTANCE = new Messages.Counter();
        public static final int VALUE_FIELD_NUMBER = 1;
        /**
         * Created on first request by the GET_PARSER case; volatile so a thread that sees it
         * non-null also sees a fully built parser.
         */
        public static volatile Parser<Messages.Counter> PARSER = null;
        /**
         * 0 counts as unset and is not written.
         */
        public long value_;

        /**
         * value_ starts at Java's default of 0, so a new Counter holds the same value as the
         * default.
         */
        public Counter() {}

        /**
         * The builder starts on the shared default and copies it at its first change.
         */
        public static Messages.Counter.CounterBuilder newBuilder() {
            return Counter.DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts like newBuilder, then merges other in; a nonzero value in other replaces the
         * builder's.
         */
        public static Messages.Counter.CounterBuilder newBuilder(Messages.Counter other) {
            return ((Messages.Counter.CounterBuilder) Counter.DEFAULT_INSTANCE.toBuilder()).mergeFrom(other);
        }

        /**
         * Every parse method passes the default instance to the base class, which fills a new
         * message through MERGE_FROM_STREAM.
         */
        public static Messages.Counter parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(Counter.DEFAULT_INSTANCE, stream);
        }

        public static Messages.Counter parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(Counter.DEFAULT_INSTANCE, stream, registry);
        }

        public static Messages.Counter parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(Counter.DEFAULT_INSTANCE, stream);
        }

        public static Messages.Counter parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(Counter.DEFAULT_INSTANCE, stream, registry);
        }

        public static Messages.Counter parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Counter.DEFAULT_INSTANCE, data);
        }

        public static Messages.Counter parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Counter.DEFAULT_INSTANCE, data, registry);
        }

        public static Messages.Counter parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(Counter.DEFAULT_INSTANCE, input);
        }

        public static Messages.Counter parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(Counter.DEFAULT_INSTANCE, input, registry);
        }

        public static Messages.Counter parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Counter.DEFAULT_INSTANCE, bytes);
        }

        public static Messages.Counter parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Counter.DEFAULT_INSTANCE, bytes, registry);
        }

        public static com.google.protobuf.Parser<Messages.Counter> parser() {
            return Counter.DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public long getValue() {
            return this.value_;
        }

        /**
         * Accepts any long; negative values are kept and are written as ten-byte varints.
         */
        public final void setValue(long i) {
            this.value_ = i;
        }

        public final void clearValue() {
            this.value_ = 0L;
        }

        public static Messages.Counter getDefaultInstance() {
            return Counter.DEFAULT_INSTANCE;
        }

        /**
         * Called by the CounterBuilder constructor to get its starting instance.
         */
        public static Messages.Counter getDefaultInstanceForBuilder() {
            return Counter.DEFAULT_INSTANCE;
        }

        // Static entry points through which the builder changes its message
        public static void accessClearValue(Messages.Counter counter) {
            counter.clearValue();
        }

        public static void accessSetValue(Messages.Counter counter, long value) {
            counter.setValue(value);
        }

        // Performs the message operation requested by the base class
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
            switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // Fresh, mutable message for the base class to parse into or to copy into during
                // copyOnWrite.
                return new Messages.Counter();

            case IS_INITIALIZED:
                return Counter.DEFAULT_INSTANCE;

            case MAKE_IMMUTABLE:
                // Returns null without changing anything; the one field is a primitive.
                return null;

            case NEW_BUILDER:
                return new Messages.Counter.CounterBuilder();

            case VISIT:
                Messages.Counter other = (Messages.Counter) second;

                // With the merge visitor, other.value_=7 replaces this value, while other.value_=0
                // counts as unset and leaves this value unchanged.
                this.value_ = ((GeneratedMessageLite.Visitor) first).visitLong(this.value_ != 0L, this.value_, other.value_ != 0L, other.value_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;

                return this;

            case MERGE_FROM_STREAM:
                // Reads fields until the end of input or a tag that cannot be skipped
                try {
                    boolean flag = false;

                    while (!flag) {
                        int i = ((CodedInputStream) first).readTag();

                        switch (i) {
                        case 0:
                            flag = true;
                            break;

                        case 8:
                            // Tag 8 is field 1 with varint wire type (1<<3|0); if the field occurs
                            // twice in the input, the last value wins.
                            this.value_ = ((CodedInputStream) first).readInt64();
                            break;

                        default:
                            // Unlisted tags go to skipField; a false result stops the loop with the value
                            // read so far kept.
                            if (!((CodedInputStream) first).skipField(i)) {
                                flag = true;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException invalid) {
                    // dynamicMethod declares no checked exceptions, so parse errors leave it wrapped in a
                    // RuntimeException.
                    throw new RuntimeException(invalid.setUnfinishedMessage(this));
                } catch (IOException ioexception) {
                    // An IOException is first turned into an InvalidProtocolBufferException from
                    // its message, so both failure paths wrap the same type.
                    throw new RuntimeException((new InvalidProtocolBufferException(ioexception.getMessage())).setUnfinishedMessage(this));
                }
                // Leaves the switch for the shared return below; the parsed value stays in this
                // message.
                break;

            case GET_DEFAULT_INSTANCE:
                break;

            case GET_PARSER:
                // Checked without the lock and again inside it, so threads racing here create one
                // parser.
                if (Counter.PARSER == null) {
                    synchronized (Counter.class) {
                        if (Counter.PARSER == null) {
                            Counter.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(Counter.DEFAULT_INSTANCE);
                        }
                    }
                }

                return Counter.PARSER;

            default:
                // Any operation not listed above is rejected.
                throw new UnsupportedOperationException();
            }

            return Counter.DEFAULT_INSTANCE;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // A zero value writes nothing, so a default Counter serializes to zero bytes.
            if (this.value_ != 0L) {
                output.writeInt64(1, this.value_);
            }

        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed; the first result is stored in memoizedSerializedSize and reused.
            int i = this.memoizedSerializedSize;

            if (i != -1) {
                return i;
            } else {
                int j = 0;

                // Must match the check in writeTo, or the cached size disagrees with what is written.
                if (this.value_ != 0L) {
                    // For example, value_=1 costs 1 tag byte plus 1 varint byte, 2 in all, while
                    // value_=-1 costs 1 + 10 = 11.
                    j += CodedOutputStream.computeInt64Size(1, this.value_);
                }

                // Later calls return this number unchanged, so it reflects value_ at the time of
                // this first computation.
                this.memoizedSerializedSize = j;
                return j;
            }
        }

        static {
            // Runs after DEFAULT_INSTANCE is assigned, so the prototype is immutable before any
            // builder or parser in this class is created.
            Messages.Counter.DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Wraps the Counter held in the base class's instance field; reads go straight to it, and
         * each change first runs copyOnWrite.
         */
        public static final class CounterBuilder extends GeneratedMessageLite.Builder<Messages.Counter, Messages.Counter.CounterBuilder> implements Messages.CounterOrBuilder {

            public CounterBuilder() {
                // Starts on the shared default; no copy is made until the first change.
                super(Messages.Counter.getDefaultInstanceForBuilder());
            }

            @Override
            public long getValue() {
                return this.instance.getValue();
            }

            public Messages.Counter.CounterBuilder setValue(long i) {
                // copyOnWrite runs before every change to instance.
                this.copyOnWrite();
                Messages.Counter.accessSetValue(this.instance, i);
                return this;
            }

            /**
             * Resets the value to 0, which writeTo leaves out.
             */
            public Messages.Counter.CounterBuilder clearValue() {
                this.copyOnWrite();
                Messages.Counter.accessClearValue(this.instance);
                return this;
            }
        }
    }
}
