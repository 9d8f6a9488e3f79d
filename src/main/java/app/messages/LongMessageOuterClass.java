/*
 * LongMessage carries a single 64-bit integer as field 1 and converts it to and from the Protocol
 * Buffers wire format. The static parseFrom and parseDelimitedFrom overloads pass DEFAULT_INSTANCE
 * and the input to GeneratedMessageLite, which calls back into dynamicMethod to make a fresh
 * instance and fill it through MERGE_FROM_STREAM. Output goes through getSerializedSize and
 * writeTo, which both leave out a zero value, so 0 costs no bytes and empty input parses back to
 * 0. DEFAULT_INSTANCE and the lazily built PARSER are static state shared by every caller, and
 * Builder changes a message only through copyOnWrite.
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

public final class LongMessageOuterClass {
    /**
     * Has an empty body, because this message declares no extensions to add to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Implemented by both LongMessage and its Builder, so code that only reads value can take
     * either one.
     */
    public interface LongMessageOrBuilder extends MessageLiteOrBuilder {

        // value
        public abstract long getValue();
    }

    public static final class LongMessage extends GeneratedMessageLite<LongMessage, LongMessage.Builder> implements LongMessageOrBuilder {
        public LongMessage() {
        }

        /**
         * This 1 is the field number that writeTo, getSerializedSize and the tag 8 case of
         * MERGE_FROM_STREAM use for value_.
         */
        public static final int VERSION_FIELD_NUMBER = 1;

        public static LongMessage parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // DEFAULT_INSTANCE acts as the prototype; the library asks it, through dynamicMethod,
            // for a new instance to read into.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LongMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LongMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LongMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LongMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LongMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws  InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * The result is stored in memoizedSerializedSize, where -1 marks it as not yet computed. Only the first call
         * does the work.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;

            // Mirrors writeTo: zero contributes nothing, so the size agrees with what gets written.
            if (value_ != 0) {
                // Counts one tag byte plus the varint, e.g. 1 gives 2 bytes, 300 gives 3, and any
                // negative value gives 11, since int64 sign-extends it to a ten-byte varint.
                size += CodedOutputStream
                        .computeInt64Size(1, value_);
            }
            this.memoizedSerializedSize = size;

            return size;
        }

        @java.lang.Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (value_ != 0) {
                // For 300 this writes the bytes 08 AC 02: tag 8 is field 1 with varint wire type
                // 0, and 300 is AC 02 as a varint.
                output.writeInt64(1, value_);
            }
        }





        // value
        public long value_;

        @java.lang.Override
        public long getValue() {
            return value_;
        }

        /**
         * Any long is accepted; 0 is stored like any other value but is then left out of the
         * output by writeTo.
         */
        public final void setValue(long value) {

            value_ = value;
        }

        public final void clearValue() {

            // 0 is both the default and the value that writeTo skips, so a cleared message
            // serializes to nothing.
            value_ = 0L;
        }


        @java.lang.Override
        public final java.lang.Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            // The library's single entry point into this type; cases that return give their own
            // result, and those that break fall through to return DEFAULT_INSTANCE at the end.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new LongMessage();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new LongMessage.Builder();
                }
                case VISIT: {
                    // The two flags tell the visitor whether each side holds a non-zero value;
                    // with a merging visitor, this holding 5 and other holding 7 ends as 7, while
                    // other holding 0 leaves 5.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    LongMessage other = (LongMessage) arg1;
                    value_ = visitor.visitLong(value_ != 0L, value_,
                            other.value_ != 0L, other.value_);
                    // read of the merge visitor instance; the value is not used
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Loops until readTag gives 0 at end of input or skipField reports a group
                    // end; if field 1 appears twice, the later value wins.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // field 1, varint
                                case 8:
                                    value_ = input.readInt64();
                                    break;
                                // Unknown fields are skipped rather than rejected, so input
                                // holding other field numbers still parses.
                                default:
                                    // Any other tag is handed to input.skipField, and reading stops when
                                    // it returns false.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Both failures leave as RuntimeException. An IOException is first
                            // wrapped in an InvalidProtocolBufferException, so the cause has the same type either way.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The parsed value now sits in this instance's value_; the method itself goes
                    // on to return DEFAULT_INSTANCE.
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                case GET_PARSER: {
                    // Double-checked locking: PARSER is read once into a local, and only if it is
                    // null is it read again under the class lock, so racing threads create one
                    // parser and all get that same one.
                    Parser<LongMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (LongMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<LongMessage>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    // Any MethodToInvoke not listed above is refused.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }


        public static final LongMessage DEFAULT_INSTANCE;

        static {
            // DEFAULT_INSTANCE is assigned before makeImmutable() is called on it, and its value_ is 0.
            LongMessage defaultInstance = new LongMessage();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static LongMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Written only inside the GET_PARSER lock; volatile makes a parser built there visible to
         * threads that read it without the lock.
         */
        public static volatile Parser<LongMessage> PARSER;

        public static com.google.protobuf.Parser<LongMessage> parser() {
            // getParserForType reaches the GET_PARSER case of dynamicMethod.
            return DEFAULT_INSTANCE.getParserForType();
        }


        public static Builder newBuilder() {
            // The builder starts from DEFAULT_INSTANCE, so its value begins at 0.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LongMessage prototype) {
            // mergeFrom applies the prototype through VISIT, so a prototype holding 0 leaves the
            // builder at 0.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }


        public static LongMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LongMessage parseFrom(InputStream input,
                                            ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LongMessage parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length prefix first and then only that many bytes, so several
            // messages can follow one another in a single stream.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LongMessage parseDelimitedFrom(InputStream input,
                                                     ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<LongMessage, Builder> implements LongMessageOrBuilder {
            public Builder() {
                // Starts from the shared DEFAULT_INSTANCE; copyOnWrite in each setter makes a
                // private copy before the first change, so the shared instance is never altered.
                super(DEFAULT_INSTANCE);
            }

            // value
            @java.lang.Override
            public long getValue() {
                // Reads straight from instance; reading needs no copy.
                return instance.getValue();
            }

            public Builder setValue(long value) {
                // Each setter calls copyOnWrite() before changing instance. A new setter should keep that order.
                copyOnWrite();
                instance.setValue(value);
                return this;
            }

            public Builder clearValue() {
                copyOnWrite();
                instance.clearValue();
                return this;
            }
        }
    }
}
