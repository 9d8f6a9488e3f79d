/*
 * StringMessage carries one text field, field number 1, as UTF-8 and converts it to and from the
 * Protocol Buffers wire format. Parsing enters through the static parseFrom and parseDelimitedFrom
 * overloads, which hand DEFAULT_INSTANCE to GeneratedMessageLite; the library then calls
 * dynamicMethod to create an instance and fill it through MERGE_FROM_STREAM. getSerializedSize and
 * writeTo both leave out an empty string, so "" takes no bytes and empty input parses back to "".
 * Text enters through setMessage, which rejects null, or setMessageBytes, which also checks the
 * bytes are valid UTF-8. The Builder changes an instance only after copyOnWrite, and
 * DEFAULT_INSTANCE and the lazily built PARSER are shared static state.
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

public final class StringMessageOuterClass {
    /**
     * Does nothing, because this message declares no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Implemented by both StringMessage and its Builder, so code that only reads the text can take
     * either one.
     */
    public interface StringMessageOrBuilder extends MessageLiteOrBuilder {
        // message
        public abstract java.lang.String getMessage();

        public abstract ByteString getMessageBytes();
    }

    public static final class StringMessage extends
            GeneratedMessageLite<StringMessage, StringMessage.Builder> implements StringMessageOrBuilder {
        public StringMessage() {
            // Starting at "" keeps message_ non-null, which the isEmpty checks in writeTo,
            // getSerializedSize and VISIT all need.
            message_ = "";
        }

        /**
         * This 1 is the field number behind tag 10 in MERGE_FROM_STREAM and the 1 passed by
         * writeTo and getSerializedSize.
         */
        public static final int VERSION_FIELD_NUMBER = 1;

        public static StringMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StringMessage parseFrom(InputStream input,
                                              ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StringMessage parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length prefix and then exactly that many bytes, so delimited messages
            // can be packed back to back.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static StringMessage parseDelimitedFrom(InputStream input,
                                                       ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StringMessage parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // DEFAULT_INSTANCE is only the prototype here; the parsed text goes into a new
            // instance made through dynamicMethod.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StringMessage parseFrom(ByteString data,
                                              ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StringMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StringMessage parseFrom(CodedInputStream input,
                                              ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StringMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StringMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws  InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * The result is stored in memoizedSerializedSize, where -1 marks it as not yet computed. The first call does
         * the work and later calls return the stored number.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;

            // Mirrors writeTo: only a non-empty string is counted, so the size agrees with what gets
            // written.
            if (!getMessage().isEmpty()) {
                // Counts the tag byte, the length varint and the UTF-8 bytes, e.g. "hi" gives 1 +
                // 1 + 2 = 4, and "é", two bytes in UTF-8, also gives 4.
                size += CodedOutputStream
                        .computeStringSize(1, getMessage());
            }
            this.memoizedSerializedSize = size;

            return size;
        }

        @java.lang.Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getMessage().isEmpty()) {
                // For "hi" this writes 0A 02 68 69: tag 10, length 2, then the two UTF-8 bytes.
                output.writeString(1, getMessage());
            }
        }

        // message
        public java.lang.String message_;

        @java.lang.Override
        public java.lang.String getMessage() {
            return message_;
        }

        @java.lang.Override
        public ByteString getMessageBytes() {
            // Encodes the string again on each call and returns a new ByteString.
            return ByteString.copyFromUtf8(message_);
        }

        public final void setMessage(
                java.lang.String value) {
            // Null is refused up front, so message_ is never null and the isEmpty calls elsewhere
            // cannot hit a null.
            if (value == null) {
                throw new NullPointerException();
            }

            message_ = value;
        }

        public final void clearMessage() {
            // The default instance holds "" from the constructor, so this stores the empty string
            // that writeTo skips.
            message_ = getDefaultInstance().getMessage();
        }

        public final void setMessageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 makes this call throw before message_ is touched, so a failed call
            // leaves the old text in place.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            message_ = value.toStringUtf8();
        }

        @java.lang.Override
        public final java.lang.Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            // The library's single entry point into this type; cases that return give their own
            // result, and those that break fall through to the final return of DEFAULT_INSTANCE.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new StringMessage();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new StringMessage.Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    StringMessage other = (StringMessage) arg1;
                    // Non-empty counts as present, so with a merging visitor "a" merged with "b"
                    // ends as "b", while merging "" leaves "a".
                    message_ = visitor.visitString(!message_.isEmpty(), message_,
                            !other.message_.isEmpty(), other.message_);
                    // read of the merge visitor instance; the value is not used
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Loops until readTag gives 0 at end of input or skipField reports a group
                    // end; if field 1 appears twice, the later string wins.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // field 1, length-delimited
                                case 10:
                                    // Bytes that are not valid UTF-8 throw
                                    // InvalidProtocolBufferException here, which the handler below
                                    // turns into a RuntimeException.
                                    message_ = input.readStringRequireUtf8();
                                    break;
                                // Fields with other numbers are skipped rather than rejected, so
                                // they do not stop the parse.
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
                            // wrapped in an InvalidProtocolBufferException, so the cause has the same type either way, and
                            // each goes through j(this).
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The text read now sits in this instance's message_; the method then returns
                    // DEFAULT_INSTANCE from the end.
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER: the local copy avoids a
                    // second volatile read, and the re-read under the class lock means racing
                    // threads create one parser.
                    Parser<StringMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (StringMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<StringMessage>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    // Any MethodToInvoke not handled above is refused.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }


        public static final StringMessage DEFAULT_INSTANCE;

        static {
            // DEFAULT_INSTANCE is assigned before makeImmutable() is called on it, and its message_ is ""
            // from the constructor.
            StringMessage defaultInstance = new StringMessage();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static StringMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Set only under the class lock in GET_PARSER; being volatile lets threads that skip the
         * lock see the finished parser.
         */
        public static volatile Parser<StringMessage> PARSER;

        public static com.google.protobuf.Parser<StringMessage> parser() {
            // getParserForType leads to the GET_PARSER case of dynamicMethod.
            return DEFAULT_INSTANCE.getParserForType();
        }


        public static Builder newBuilder() {
            // A builder made here starts at the default text "".
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(StringMessage prototype) {
            // mergeFrom copies the prototype's text only when it is non-empty, following the VISIT
            // rule.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }


        public static final class Builder extends
                GeneratedMessageLite.Builder<StringMessage, Builder> implements StringMessageOrBuilder {
            public Builder() {
                // Begins from the shared DEFAULT_INSTANCE; copyOnWrite in each setter copies it
                // before the first change, so the shared instance stays as it is.
                super(DEFAULT_INSTANCE);
            }

            // message
            @java.lang.Override
            public java.lang.String getMessage() {
                return instance.getMessage();
            }

            public Builder setMessage(
                    java.lang.String value) {
                // Each setter calls copyOnWrite() before changing instance. A new setter should keep that order.
                // Null passed here still throws NullPointerException from instance.setMessage.
                copyOnWrite();
                instance.setMessage(value);
                return this;
            }

            public Builder clearMessage() {
                copyOnWrite();
                instance.clearMessage();
                return this;
            }

            @java.lang.Override
            public ByteString
            getMessageBytes() {
                // Delegates to the instance, so every call makes a fresh UTF-8 copy.
                return instance.getMessageBytes();
            }

            public Builder setMessageBytes(
                    ByteString value) {
                // A null or invalid-UTF-8 value still throws from instance.setMessageBytes, but
                // only after copyOnWrite has run, so the builder already holds its own copy with
                // the old text.
                copyOnWrite();
                instance.setMessageBytes(value);
                return this;
            }
        }

    }
}
