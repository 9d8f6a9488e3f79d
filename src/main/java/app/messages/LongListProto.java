/*
 * Defines a protocol buffer lite message with a 64-bit field, value, and a repeated 64-bit field,
 * values, plus a Builder that edits its own copy of the message. The static parseFrom overloads
 * pass DEFAULT_INSTANCE to GeneratedMessageLite. That class calls back into dynamicMethod, whose
 * MERGE_FROM_STREAM case decodes the tags. writeTo and getSerializedSize share the memoized size,
 * write value only when non-zero, and give each list entry its own tag. DEFAULT_INSTANCE is built
 * and frozen in the static block, and both Builders and the parse calls start from it.
 */
package app.messages;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holds only the message types, and registerAllExtensions leaves the registry unchanged.
 */
public final class LongListProto {

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * A read-only view that both LongList and its Builder implement, so callers can read either
     * one through the same type.
     */
    public interface LongListOrBuilder extends MessageLiteOrBuilder {
        List<Long> getValuesList();
        long getValue();
        long getValues(int index);
        int getValuesCount();
    }

    public static final class LongList extends GeneratedMessageLite<LongList, LongList.Builder> implements LongListOrBuilder {
        /**
         * These are the wire field numbers. The parse tags come from field << 3 | wire type: 8 is
         * field 1 as a varint, 16 is field 2 as a varint, and 18 is field 2 length-delimited.
         */
        public static final int VALUE_FIELD_NUMBER = 1;
        public static final int VALUES_FIELD_NUMBER = 2;
        /**
         * The VISIT case ORs in the other message's bits when it runs with the merge visitor.
         */
        public int bitField;
        /**
         * Zero counts as unset. writeTo and getSerializedSize skip it, and VISIT passes value != 0
         * as its presence flag.
         */
        public long value;
        /**
         * Starts as the list returned by emptyLongList(). clearValues puts a fresh list from the same call
         * back rather than emptying this one.
         */
        public Internal.LongList values = GeneratedMessageLite.emptyLongList();
        /**
         * Frozen in the static block. Builders and every parse overload start from this shared
         * instance, so it must stay unchanged.
         */
        public static final LongList DEFAULT_INSTANCE;
        /**
         * Created lazily in the GET_PARSER case. It is volatile so that the double-checked lock
         * there hands a fully built parser to other threads.
         */
        public static volatile Parser<LongList> PARSER;

        public LongList() {
        }

        /**
         * These static forwarders are how the Builder changes its instance, each one calling the
         * matching instance method.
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
         * Neither the list from emptyLongList() nor a list frozen by makeImmutable can be changed,
         * so each list mutator calls this first. It swaps in a modifiable copy and leaves the
         * shared original as it was.
         */
        public final void ensureValuesIsMutable() {
            if (!this.values.isModifiable()) {
                this.values = GeneratedMessageLite.mutableCopy(this.values);
            }

        }

        public final void setValue(long value) {
            this.value = value;
        }

        public final void setValues(int index, long value) {
            this.ensureValuesIsMutable();
            this.values.setLong(index, value);
        }

        @Override
        public List<Long> getValuesList() {
            // Returns the live list field, not a copy. The Builder wraps it in an unmodifiable
            // view before handing it out.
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
            this.values.addLong(value);
        }

        public final void addAllValues(Iterable<? extends Long> values) {
            this.ensureValuesIsMutable();
            // The list is made modifiable first, then AbstractMessageLite.addAll appends the
            // iterable's elements to it.
            AbstractMessageLite.addAll(values, this.values);
        }

        public final void clearValue() {
            this.value = 0L;
        }

        public final void clearValues() {
            this.values = GeneratedMessageLite.emptyLongList();
        }

        /**
         * Each parse overload passes DEFAULT_INSTANCE to GeneratedMessageLite. It makes a new
         * instance through NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM.
         */
        public static LongList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LongList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LongList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LongList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LongList parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LongList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then parses only that many bytes, so several
         * messages can sit back to back in one stream.
         */
        public static LongList parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LongList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LongList parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LongList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LongList.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static LongList.Builder newBuilder(LongList prototype) {
            // Starts from the default and merges prototype in, so the builder works on its own
            // instance and later edits leave prototype alone.
            return ((LongList.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The result is dropped, but the call fills the stored size in memoizedSerializedSize before anything is
            // written.
            this.getSerializedSize();
            // Skipping zero here matches the same check in getSerializedSize. The two methods must
            // agree field by field, or the memoized size would not match the bytes written.
            if (this.value != 0L) {
                output.writeInt64(1, this.value);
            }

            // Each entry is written with its own tag 16, the unpacked form, although
            // MERGE_FROM_STREAM also accepts the packed form under tag 18.
            for(int i = 0; i < this.values.size(); ++i) {
                output.writeInt64(2, this.values.getLong(i));
            }

        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size that has not been computed yet. Any other value is returned as is,
            // so a computed size is reused on later calls.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.value != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, this.value);
                }

                int dataSize = 0;

                for(int i = 0; i < this.values.size(); ++i) {
                    dataSize += CodedOutputStream.computeInt64SizeNoTag(this.values.getLong(i));
                }

                size += dataSize;
                // Adds one tag byte per entry, because tag 16 fits in a single varint byte.
                // Example: value 5 and values [1, 300] give 2 bytes for field 1, 1 + 2 for the
                // entries and 2 for their tags, 7 in total.
                size += 1 * this.getValuesList().size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static LongList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<LongList> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // GeneratedMessageLite uses this one entry point to create, freeze, merge, parse and
            // look up the parser. Cases that break, including MERGE_FROM_STREAM, return
            // DEFAULT_INSTANCE at the end.
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LongList();
                // Any non-null result reports the message as initialized, and this case always
                // returns a non-null value.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezing values is enough, because value and bitField are primitives.
                    this.values.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
                    LongList other = (LongList)arg1;
                    // Presence is judged by non-zero, so a zero in either message counts as unset
                    // when the visitor chooses between the two values.
                    this.value = visitor.visitLong(this.value != 0L, this.value, other.value != 0L, other.value);
                    this.values = visitor.visitLongList(this.values, other.values);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField |= other.bitField;
                    }

                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream)arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at the end of input, which reaches done = true and
                            // ends the loop.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Field 1 as a varint. If it appears more than once, the last one
                                // read is kept.
                                if (tag == 8) {
                                    this.value = input.readInt64();
                                    continue;
                                }

                                // Field 2 unpacked, one value per tag. The list is copied first if
                                // it is still the shared empty list or a frozen one.
                                if (tag == 16) {
                                    if (!this.values.isModifiable()) {
                                        this.values = GeneratedMessageLite.mutableCopy(this.values);
                                    }

                                    this.values.addLong(input.readInt64());
                                    continue;
                                }

                                // packed encoding of field 2
                                if (tag == 18) {
                                    // pushLimit restricts reads to the length prefix and returns
                                    // the previous limit, which popLimit restores after the run.
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    // The copy is made only when the run has bytes, so an empty
                                    // packed run leaves the shared list untouched.
                                    if (!this.values.isModifiable() && input.getBytesUntilLimit() > 0) {
                                        this.values = GeneratedMessageLite.mutableCopy(this.values);
                                    }

                                    while (input.getBytesUntilLimit() > 0) {
                                        this.values.addLong(input.readInt64());
                                    }

                                    input.popLimit(limit);
                                    continue;
                                }

                                // Unknown fields are skipped. skipField returns false on an
                                // end-group tag, which then falls through to done = true.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }

                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Parse failures leave this case as an unchecked RuntimeException
                            // wrapping the InvalidProtocolBufferException, never as an IOException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O errors are rewrapped as InvalidProtocolBufferException
                            // with the same message, so callers always get that type along with
                            // the partly filled message.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }

                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // The outer null check avoids the lock once PARSER is set. The inner check
                    // stops two threads that both passed the outer check from each building a
                    // parser.
                    if (PARSER == null) {
                        synchronized(LongList.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    // Any other MethodToInvoke is not handled by this message.
                    throw new UnsupportedOperationException();
            }

            return DEFAULT_INSTANCE;
        }

        static {
            // makeImmutable reaches the MAKE_IMMUTABLE case and freezes the list, so any later
            // change has to copy it first.
            DEFAULT_INSTANCE = new LongList();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Every mutator calls copyOnWrite() before changing instance and returns this so that calls can be
         * chained.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<LongList, LongList.Builder> implements LongListProto.LongListOrBuilder {
            public Builder() {
                // The builder's instance starts as the frozen default. copyOnWrite replaces it
                // with a private copy before the first change.
                super(LongList.getDefaultInstanceForBuilder());
            }

            @Override
            public long getValue() {
                return this.instance.getValue();
            }

            @Override
            public List<Long> getValuesList() {
                // Wraps the live list so callers cannot change the instance without going through
                // copyOnWrite.
                return Collections.unmodifiableList(((LongList)this.instance).getValuesList());
            }

            @Override
            public int getValuesCount() {
                return this.instance.getValuesCount();
            }

            @Override
            public long getValues(int index) {
                return this.instance.getValues(index);
            }

            public LongList.Builder setValue(long value) {
                this.copyOnWrite();
                LongList.setValue(this.instance, value);
                return this;
            }

            public LongList.Builder setValues(int index, long value) {
                this.copyOnWrite();
                LongList.setValues(this.instance, index, value);
                return this;
            }

            public LongList.Builder addValues(long value) {
                this.copyOnWrite();
                LongList.addValues(this.instance, value);
                return this;
            }

            public LongList.Builder addAllValues(Iterable<? extends Long> values) {
                this.copyOnWrite();
                LongList.addAllValues(this.instance, values);
                return this;
            }

            public LongList.Builder clearValue() {
                this.copyOnWrite();
                LongList.clearValue(this.instance);
                return this;
            }

            public LongList.Builder clearValues() {
                this.copyOnWrite();
                LongList.clearValues(this.instance);
                return this;
            }
        }
    }
}
