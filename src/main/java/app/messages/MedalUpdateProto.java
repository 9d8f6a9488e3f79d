/*
 * Defines the protobuf-lite message carrying one int64 id, with a read-only view interface and a
 * builder. The builder's setId and clearId call copyOnWrite and then the message's own method, so
 * a built message is not changed afterwards. The id is written only when non-zero, so an id of 0
 * and an empty message have the same zero-length encoding. Parsing runs through the library's
 * parseFrom, which fills a new instance via MERGE_FROM_STREAM in dynamicMethod; the frozen
 * DEFAULT_INSTANCE is the template for builders and the parser.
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

public final class MedalUpdateProto {
    /**
     * Has an empty body, so the registry is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface MedalUpdateOrBuilder extends MessageLiteOrBuilder {
        long getId();

    }

    /**
     * Event 31 (own medal changed): the id of the medal that became the default.
     */
    public static final class MedalUpdate extends GeneratedMessageLite<MedalUpdate, MedalUpdate.Builder> implements MedalUpdateOrBuilder {

        /**
         * As a varint, field 1 gets tag (1 << 3) | 0 = 8, which is the case read in
         * MERGE_FROM_STREAM.
         */
        public static final int ID_FIELD_NUMBER = 1;

        /**
         * Assigned once in the static block below and frozen there.
         */
        public static final MedalUpdate DEFAULT_INSTANCE;

        public static volatile Parser<MedalUpdate> PARSER;

        public long id_ = 0L;

        public MedalUpdate() {
        }

        @java.lang.Override
        public long getId() {
            return id_;
        }

        public final void setId(long value) {
            id_ = value;
        }

        public final void clearId() {
            // 0 is the default, so after clearing nothing is written for this field.
            id_ = 0L;
        }

        /**
         * Fields at their default value are not written; getSerializedSize skips the same ones.
         */
        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (id_ != 0L) {
                // Example: id_ = 1 writes 2 bytes (tag 8, then value 1); id_ = 300 writes 3 bytes;
                // a negative id writes 11, because a negative int64 varint takes 10 bytes.
                output.writeInt64(1, id_);
            }
        }

        @java.lang.Override
        public int getSerializedSize() {
            // -1 means not yet computed; a stored size is returned unchanged on later calls.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (id_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, id_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MedalUpdate();
                case IS_INITIALIZED:
                    // With no required fields, this non-null answer means the message always
                    // counts as initialized.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // The only field is a long, so there is nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    MedalUpdate other = (MedalUpdate) arg1;
                    // Presence means id_ != 0, so merging from an other whose id is 0 leaves this
                    // id as it was.
                    id_ = visitor.visitLong(id_ != 0L, id_,
                            other.id_ != 0L, other.id_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is (field number << 3) | wire type; 0 ends the input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    // If field 1 appears more than once, the last value read is
                                    // kept.
                                    id_ = input.readInt64();
                                    break;
                                default:
                                    // Fields other than 1 are skipped and dropped; a false result
                                    // comes from an end-group tag and stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped because dynamicMethod declares no checked exceptions; the
                            // partly read message is attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<MedalUpdate> parser = PARSER;
                    // Double-checked locking on the volatile PARSER, so exactly one parser is
                    // created even under concurrent first calls.
                    if (parser == null) {
                        synchronized (MedalUpdate.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<MedalUpdate>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            MedalUpdate defaultInstance = new MedalUpdate();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static MedalUpdate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<MedalUpdate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MedalUpdate prototype) {
            // A prototype whose id is 0 merges as absent, so the builder keeps the default 0.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static MedalUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MedalUpdate parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MedalUpdate parseFrom(InputStream input) throws IOException {
            // Reads a single message up to the end of the stream, without a length prefix.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MedalUpdate parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Builder for MedalUpdate. Every setter calls copyOnWrite() before it changes instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MedalUpdate, Builder> implements MedalUpdateOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            @java.lang.Override
            public long getId() {
                return instance.getId();
            }

            public Builder setId(long value) {
                // Copies the instance first if it is shared with the default or a built message,
                // so those keep their id.
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

        }
    }
}
