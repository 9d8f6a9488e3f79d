/*
 * Defines a protocol buffer lite message with a string, text, a 64-bit number, and a repeated
 * string field, items, plus a Builder that edits its own copy. The static parseFrom overloads
 * start from DEFAULT_INSTANCE and reach dynamicMethod, whose MERGE_FROM_STREAM case reads tags 10,
 * 16 and 26 and rejects strings that are not valid UTF-8. writeTo and getSerializedSize write text
 * only when non-empty, number only when non-zero, and one tagged entry per item. setText,
 * setTextBytes, setItems, addItems and addItemsBytes reject null before changing anything, and the
 * ByteString variants convert through UTF-8.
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
import java.util.Objects;

/**
 * Holds only the message types, and registerAllExtensions leaves the registry unchanged.
 */
public final class StringListProto {

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * A read-only view that both StringList and its Builder implement. The ByteString getters
     * return the UTF-8 encoding of the same strings.
     */
    public interface StringListOrBuilder extends MessageLiteOrBuilder {
        long getNumber();
        int getItemsCount();
        String getText();
        ByteString getItemsBytes(int index);
        ByteString getTextBytes();
        List<String> getItemsList();
        String getItems(int index);
    }

    public static final class StringList extends GeneratedMessageLite<StringList, StringList.Builder> implements StringListOrBuilder {
        /**
         * These are the wire field numbers. With wire type 2 for the strings and 0 for the varint,
         * the parse tags are 10 for text, 16 for number and 26 for items.
         */
        public static final int TEXT_FIELD_NUMBER = 1;
        public static final int NUMBER_FIELD_NUMBER = 2;
        public static final int ITEMS_FIELD_NUMBER = 3;
        /**
         * The VISIT case ORs in the other message's bits when it runs with the merge visitor.
         */
        public int bitField;
        /**
         * Zero counts as unset, so it is neither written nor counted in the size.
         */
        public long number;
        /**
         * An empty text counts as unset. writeTo, getSerializedSize and VISIT all use the same
         * isEmpty test.
         */
        public String text = "";
        /**
         * Starts as the list from emptyProtobufList(). clearItems swaps in a fresh list from the same call
         * instead of emptying this one.
         */
        public Internal.ProtobufList<String> items = GeneratedMessageLite.emptyProtobufList();
        /**
         * Frozen in the static block. Builders and every parse overload start from it, and
         * clearText reads its text.
         */
        public static final StringList DEFAULT_INSTANCE;
        /**
         * Created lazily in the GET_PARSER case. It is volatile so that the double-checked lock
         * there hands a fully built parser to other threads.
         */
        public static volatile Parser<StringList> PARSER;

        public StringList() {
        }

        /**
         * These static forwarders are how the Builder changes its instance, each one calling the
         * matching instance method.
         */
        public static void addAllItems(StringList message, Iterable iterable) {
            message.addAllItems(iterable);
        }

        public static void addItems(StringList message, String value) {
            message.addItems(value);
        }

        public static void addItemsBytes(StringList message, ByteString value) {
            message.addItemsBytes(value);
        }

        public static void clearNumber(StringList message) {
            message.clearNumber();
        }

        public static void clearText(StringList message) {
            message.clearText();
        }

        public static void clearItems(StringList message) {
            message.clearItems();
        }

        public static void setNumber(StringList message, long value) {
            message.setNumber(value);
        }

        public static void setText(StringList message, String value) {
            message.setText(value);
        }

        public static void setTextBytes(StringList message, ByteString value) {
            message.setTextBytes(value);
        }

        public static void setItems(StringList message, int index, String value) {
            message.setItems(index, value);
        }

        public static StringList getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Neither the list from emptyProtobufList() nor a list frozen by makeImmutable can be
         * changed, so each list mutator calls this first and works on the copy.
         */
        public final void ensureItemsIsMutable() {
            if (!this.items.isModifiable()) {
                this.items = GeneratedMessageLite.mutableCopy(this.items);
            }

        }

        public final void setNumber(long value) {
            this.number = value;
        }

        public final void setText(String value) {
            // Rejecting null before the assignment keeps a null out of text through this setter.
            Objects.requireNonNull(value);
            this.text = value;
        }

        /**
         * Both the null check and checkByteStringIsUtf8(value) run before the assignment, so a throw from either one
         * keeps the old text.
         */
        public final void setTextBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.text = value.toStringUtf8();
        }

        public final void setItems(int index, String value) {
            // The null check runs before ensureItemsIsMutable, so a rejected value leaves the list
            // neither copied nor changed.
            Objects.requireNonNull(value);
            this.ensureItemsIsMutable();
            this.items.set(index, value);
        }

        @Override
        public long getNumber() {
            return this.number;
        }

        @Override
        public String getText() {
            return this.text;
        }

        @Override
        public ByteString getTextBytes() {
            // Encodes on every call and returns a new ByteString each time. For example, text "é"
            // yields two bytes.
            return ByteString.copyFromUtf8(this.text);
        }

        @Override
        public List<String> getItemsList() {
            // Returns the live list field, not a copy. The Builder wraps it in an unmodifiable
            // view.
            return this.items;
        }

        @Override
        public int getItemsCount() {
            return this.items.size();
        }

        @Override
        public String getItems(int index) {
            return this.items.get(index);
        }

        @Override
        public ByteString getItemsBytes(int index) {
            // Encodes the item at index on every call, the same way getTextBytes encodes text.
            return ByteString.copyFromUtf8(this.items.get(index));
        }

        public final void addItems(String value) {
            Objects.requireNonNull(value);
            this.ensureItemsIsMutable();
            this.items.add(value);
        }

        /**
         * The list is made modifiable first, then AbstractMessageLite.addAll appends the
         * iterable's elements to it.
         */
        public final void addAllItems(Iterable<String> values) {
            this.ensureItemsIsMutable();
            AbstractMessageLite.addAll(values, this.items);
        }

        public final void addItemsBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is rejected before the list is copied, so a failed call leaves items
            // unchanged.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.ensureItemsIsMutable();
            this.items.add(value.toStringUtf8());
        }

        public final void clearNumber() {
            this.number = 0L;
        }

        public final void clearText() {
            // Takes the frozen default's text, which keeps its field initializer, so text returns
            // to its starting value and writeTo skips it again.
            this.text = DEFAULT_INSTANCE.getText();
        }

        public final void clearItems() {
            this.items = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * Each parse overload passes DEFAULT_INSTANCE to GeneratedMessageLite. It makes a new
         * instance through NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM.
         */
        public static StringList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StringList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StringList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StringList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StringList parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StringList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then parses only that many bytes, so several
         * messages can follow one another in a stream.
         */
        public static StringList parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static StringList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StringList parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StringList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StringList.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static StringList.Builder newBuilder(StringList prototype) {
            // Starts from the default and merges prototype in, so later builder edits leave
            // prototype alone.
            return ((StringList.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes text only when it is non-empty, matching the check in getSerializedSize. The
            // two methods must agree or the memoized size would be wrong.
            if (!this.text.isEmpty()) {
                output.writeString(1, this.getText());
            }

            if (this.number != 0L) {
                output.writeInt64(2, this.number);
            }

            // Each item gets its own tag 26 and a length prefix. Empty items are still written,
            // unlike an empty text.
            for(int i = 0; i < this.items.size(); ++i) {
                output.writeString(3, this.items.get(i));
            }

        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size that has not been computed yet. Any other value is returned as is on
            // later calls.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.text.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(1, this.getText());
                }

                if (this.number != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, this.number);
                }

                int dataSize = 0;

                for(int i = 0; i < this.items.size(); ++i) {
                    dataSize += CodedOutputStream.computeStringSizeNoTag(this.items.get(i));
                }

                size += dataSize;
                // Adds one byte per item for tag 26. Example: text "ab", number 0 and items ["x",
                // "yz"] give 1 + 1 + 2 = 4 for text, 2 + 3 for the items and 2 tag bytes, 11 in
                // all.
                size += 1 * this.getItemsList().size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static StringList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<StringList> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // GeneratedMessageLite uses this one entry point to create, freeze, merge, parse and
            // look up the parser. Cases that break return DEFAULT_INSTANCE at the end.
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new StringList();
                // Any non-null result reports the message as initialized, and this case always
                // returns a non-null value.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Only items needs freezing. text holds an immutable String and number is a
                    // primitive.
                    this.items.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
                    StringList other = (StringList)arg1;
                    // Presence is judged by non-empty text and non-zero number, so those values
                    // count as unset when the visitor chooses between the two messages.
                    this.text = visitor.visitString(!this.text.isEmpty(), this.text, !other.text.isEmpty(), other.text);
                    this.number = visitor.visitLong(this.number != 0L, this.number, other.number != 0L, other.number);
                    this.items = visitor.visitList(this.items, other.items);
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
                                // Tag 10 is text. readStringRequireUtf8 throws
                                // InvalidProtocolBufferException on invalid UTF-8, and a later tag
                                // 10 overwrites an earlier one.
                                if (tag == 10) {
                                    this.text = input.readStringRequireUtf8();
                                    continue;
                                }

                                // Tag 16 is number as a varint. If it appears more than once, the
                                // last value read is kept.
                                if (tag == 16) {
                                    this.number = input.readInt64();
                                    continue;
                                }

                                // The item is read before the list is copied, so a bad string
                                // fails without copying the shared list.
                                if (tag == 26) {
                                    String item = input.readStringRequireUtf8();
                                    if (!this.items.isModifiable()) {
                                        this.items = GeneratedMessageLite.mutableCopy(this.items);
                                    }

                                    this.items.add(item);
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
                            // with the same message, so callers get one type along with the partly
                            // filled message.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }

                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // The outer null check avoids the lock once PARSER is set. The inner check
                    // stops two threads from each building a parser.
                    if (PARSER == null) {
                        synchronized(StringList.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            // makeImmutable reaches the MAKE_IMMUTABLE case and freezes items, so any later change
            // has to copy the list first.
            DEFAULT_INSTANCE = new StringList();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Every mutator calls copyOnWrite() before changing instance and returns this so that calls can be
         * chained.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<StringList, StringList.Builder> implements StringListOrBuilder {
            public Builder() {
                // The builder's instance starts as the frozen default. copyOnWrite replaces it
                // with a private copy before the first change.
                super(StringList.getDefaultInstanceForBuilder());
            }

            @Override
            public ByteString getTextBytes() {
                return this.instance.getTextBytes();
            }

            @Override
            public long getNumber() {
                return this.instance.getNumber();
            }

            @Override
            public int getItemsCount() {
                return this.instance.getItemsCount();
            }

            @Override
            public String getText() {
                return this.instance.getText();
            }

            public StringList.Builder setNumber(long value) {
                this.copyOnWrite();
                StringList.setNumber(this.instance, value);
                return this;
            }

            public StringList.Builder setText(String value) {
                this.copyOnWrite();
                StringList.setText(this.instance, value);
                return this;
            }

            public StringList.Builder setTextBytes(ByteString value) {
                this.copyOnWrite();
                StringList.setTextBytes(this.instance, value);
                return this;
            }

            @Override
            public List<String> getItemsList() {
                // Wraps the live list so callers cannot change the instance without going through
                // copyOnWrite.
                return Collections.unmodifiableList(((StringList)this.instance).getItemsList());
            }

            @Override
            public String getItems(int index) {
                return this.instance.getItems(index);
            }

            @Override
            public ByteString getItemsBytes(int index) {
                return this.instance.getItemsBytes(index);
            }

            public StringList.Builder setItems(int index, String value) {
                this.copyOnWrite();
                StringList.setItems(this.instance, index, value);
                return this;
            }

            public StringList.Builder addItems(String value) {
                this.copyOnWrite();
                StringList.addItems(this.instance, value);
                return this;
            }

            public StringList.Builder addAllItems(Iterable<String> values) {
                this.copyOnWrite();
                StringList.addAllItems(this.instance, values);
                return this;
            }

            public StringList.Builder addItemsBytes(ByteString value) {
                this.copyOnWrite();
                StringList.addItemsBytes(this.instance, value);
                return this;
            }

            public StringList.Builder clearNumber() {
                this.copyOnWrite();
                StringList.clearNumber(this.instance);
                return this;
            }

            public StringList.Builder clearText() {
                this.copyOnWrite();
                StringList.clearText(this.instance);
                return this;
            }

            public StringList.Builder clearItems() {
                this.copyOnWrite();
                StringList.clearItems(this.instance);
                return this;
            }
        }
    }
}
