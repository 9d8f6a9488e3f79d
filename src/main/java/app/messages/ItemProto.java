/*
 * Defines Item, a protobuf-lite message with a 64-bit id as field 1 and a UTF-8 name as field 2,
 * plus a Builder that edits a working copy. Every static parseFrom overload passes
 * DEFAULT_INSTANCE to GeneratedMessageLite, and the runtime then calls dynamicMethod to create an
 * instance and fill it from the stream. writeTo and getSerializedSize leave out a zero id and an
 * empty name, and write id before name. DEFAULT_INSTANCE is made immutable in a static block and
 * serves as the prototype for parsers and builders. PARSER is built lazily the first time it is
 * requested.
 */
package app.messages;

import com.google.protobuf.AbstractMessageLite;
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

public final class ItemProto {

    /**
     * The body is empty, so the registry is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Item and its Builder both implement this read view, so callers can read either one through
     * the same type.
     */
    public interface ItemOrBuilder extends MessageLiteOrBuilder {
        long getId();

        String getName();
        ByteString getNameBytes();
    }

    public static final class Item extends GeneratedMessageLite<Item, Item.Builder> implements ItemOrBuilder {
        /**
         * Field numbers become wire tags as number << 3 | wire type, so field 1 as a varint gives
         * tag 8 and field 2 as length-delimited gives tag 18 in the parse loop.
         */
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Zero means unset. writeTo and getSerializedSize skip it, so an explicit 0 and an id that
         * was never set serialize the same way.
         */
        public long id = 0;
        public static final int NAME_FIELD_NUMBER = 2;
        /**
         * This is never null, because both setters reject null. An empty name is left out of the
         * output.
         */
        public String name = "";
        /**
         * The GET_PARSER case fills this in lazily. It is volatile so that the double-checked
         * locking there publishes a fully built parser to other threads.
         */
        public static volatile Parser<Item> PARSER;
        /**
         * This is the prototype handed to every parseFrom overload and builder in this class.
         */
        public static final Item DEFAULT_INSTANCE = new Item();

        static {
            // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned
            // when this block runs. Placing the block above the field would call makeImmutable on
            // null.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public Item() {
        }

        @Override
        public long getId() {
            return id;
        }

        public final void setId(long value) {
            // This assigns directly to this instance. The Builder's setId calls copyOnWrite before
            // it reaches here.
            this.id = value;
        }

        public final void clearId() {
            this.id = 0L;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public ByteString getNameBytes() {
            // Each call encodes the String to a new ByteString.
            return ByteString.copyFromUtf8(this.name);
        }

        public final void setName(String value) {
            // throw null raises a NullPointerException, so a null never reaches the field.
            if (value == null) {
                throw null;
            }
            this.name = value;
        }

        public final void clearName() {
            // The value is copied from the default instance rather than written as a literal, so a
            // cleared name always matches what a fresh Item holds.
            this.name = getDefaultInstance().getName();
        }

        public final void setNameBytes(ByteString value) {
            if (value == null) {
                throw null;
            }
            // This throws before the assignment when the bytes are not valid UTF-8, so name keeps
            // its old value on failure.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name = value.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Example: id 150 with name "ab" writes 08 96 01 12 02 61 62, seven bytes. A zero id
            // and an empty name write nothing.
            if (this.id != 0) {
                output.writeInt64(1, this.id);
            }
            if (!this.name.isEmpty()) {
                output.writeString(2, getName());
            }
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 marks the size as not yet computed. Any other value is returned
            // unchanged, so later calls reuse the first result.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.id != 0) {
                // This counts the tag byte plus the varint: id 150 costs 1 + 2 = 3 bytes. A
                // negative id takes the full 10-byte varint, 11 bytes in all.
                size2 = 0 + CodedOutputStream.computeInt64Size(1, this.id);
            }
            if (!this.name.isEmpty()) {
                // This adds the tag byte, the length varint and the UTF-8 bytes: "ab" adds 1 + 1 +
                // 2 = 4, giving 7 with the id example above.
                size2 += CodedOutputStream.computeStringSize(2, getName());
            }
            // The cache is written only here, after both fields have been counted.
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static Item parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // Each overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the
            // prototype, and the casts narrow the result back to Item.
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Item parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Item parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Item parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Item parseFrom(InputStream input) throws IOException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Item parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Item parseDelimitedFrom(InputStream input) throws IOException {
            // This reads a varint length prefix first and then parses only that many bytes, so
            // several Items can be read one after another from the same stream.
            return (Item) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Item parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Item) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Item parseFrom(CodedInputStream input) throws IOException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Item parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder starts from the default instance, so all of its fields begin at zero or
            // empty.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Item prototype) {
            // This starts from the defaults and merges prototype in. The merge runs through the
            // VISIT case below.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        // Dispatches the operations the message runtime requests.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Item();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Item other = (Item) arg1;
                    // Presence is judged here the same way writeTo judges it: id counts when it is
                    // non-zero and name when it is non-empty. The visitor's return value becomes
                    // the new field value.
                    this.id = visitor.visitLong(this.id != 0, this.id, other.id != 0, other.id);
                    this.name = visitor.visitString(!this.name.isEmpty(), this.name, !other.name.isEmpty(), other.name);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Each read overwrites its field, so a field that appears twice in the input
                    // keeps the last value read.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8 is field 1 as a varint (1 << 3 | 0). The bytes 08 96 01
                                // set id to 150.
                                this.id = input.readInt64();
                            } else if (tag == 18) {
                                // Tag 18 is field 2 as length-delimited (2 << 3 | 2). Invalid
                                // UTF-8 fails here with InvalidProtocolBufferException, which the
                                // first catch below handles.
                                this.name = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                // Any other tag is passed to skipField, and a false result ends the loop
                                // just as tag 0 does.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse failures leave it
                            // wrapped in RuntimeException. The IOException is first turned into
                            // InvalidProtocolBufferException, so both paths carry the same type.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Control leaves the switch and returns DEFAULT_INSTANCE. The parsed values
                    // live in this, not in the returned object.
                    break;
                case GET_PARSER:
                    // This is double-checked locking. The read outside the lock skips locking once
                    // PARSER is set, and the second check inside stops two threads from each
                    // building a parser.
                    if (PARSER == null) {
                        synchronized (Item.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
            // Only MERGE_FROM_STREAM reaches this line, because every other case returns or
            // throws.
            return DEFAULT_INSTANCE;
        }

        public static Item getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Getters read the message held in this.instance. Each setter and clear calls copyOnWrite before changing
         * that message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Item, Builder> implements ItemOrBuilder {
            @Override
            public long getId() {
                // This reads straight from the working message without copying.
                return ((Item) this.instance).getId();
            }

            public Builder() {
                // The base builder creates its working message, held in this.instance, from this
                // default.
                super(Item.DEFAULT_INSTANCE);
            }

            public Builder clearId() {
                // copyOnWrite runs before the change, so a message already returned by build()
                // keeps its values.
                copyOnWrite();
                ((Item) this.instance).clearId();
                return this;
            }

            @Override
            public String getName() {
                return ((Item) this.instance).getName();
            }

            @Override
            public ByteString getNameBytes() {
                return ((Item) this.instance).getNameBytes();
            }

            public Builder setName(String value) {
                // Item.setName rejects null only after copyOnWrite has run, so a null still
                // triggers the copy but leaves the values unchanged.
                copyOnWrite();
                ((Item) this.instance).setName(value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                ((Item) this.instance).clearName();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                // Invalid UTF-8 throws from Item.setNameBytes after the copy is made, and name
                // keeps its previous value.
                copyOnWrite();
                ((Item) this.instance).setNameBytes(value);
                return this;
            }

            public Builder setId(long id) {
                copyOnWrite();
                ((Item) this.instance).setId(id);
                return this;
            }
        }

        public static com.google.protobuf.Parser<Item> parser() {
            // getParserForType goes through the GET_PARSER case, so every call returns the same
            // lazily built PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
