/*
 * Defines the protobuf-lite message for a device log upload, with two string fields, a read-only
 * view interface, and a builder. The message has its own setters and clear methods. Each builder
 * setter and clear method first calls copyOnWrite and then forwards to them, so the field rules
 * live in one place. Encoding writes only non-empty fields. Parsing goes through the library's
 * parseFrom, which drives MERGE_FROM_STREAM in dynamicMethod on a new instance, with
 * DEFAULT_INSTANCE frozen in a static block as the template.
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

public final class LogUploadProto {
    /**
     * Has an empty body, so a call leaves registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Implemented by both LogUpload and its Builder, so read-only code can take either one.
     */
    public interface LogUploadOrBuilder extends MessageLiteOrBuilder {
        String getLogDate();

        String getLogUrl();

    }

    /**
     * Event 18 (device log upload): the server asks for the log of log_date (yyyy-MM-dd); the
     * answer carries the same date and the uploaded file's log_url.
     */
    public static final class LogUpload extends GeneratedMessageLite<LogUpload, LogUpload.Builder> implements LogUploadOrBuilder {

        /**
         * These numbers are the first argument of writeString and computeStringSize below. They
         * must match tags 10 and 18 in MERGE_FROM_STREAM, which are (1 << 3) | 2 and (2 << 3) | 2.
         */
        public static final int LOG_DATE_FIELD_NUMBER = 1;
        public static final int LOG_URL_FIELD_NUMBER = 2;

        /**
         * Assigned only in the static block further down, where it is also frozen.
         */
        public static final LogUpload DEFAULT_INSTANCE;

        public static volatile Parser<LogUpload> PARSER;

        /**
         * Start empty rather than null, because writeTo, getSerializedSize and VISIT call isEmpty
         * on them.
         */
        public String logDate_ = "";
        public String logUrl_ = "";

        public LogUpload() {
        }

        @java.lang.Override
        public String getLogDate() {
            return logDate_;
        }

        public final void setLogDate(String value) {
            // Null is refused before the field changes, so the field is never null.
            value.getClass();
            logDate_ = value;
        }

        public final void clearLogDate() {
            // The empty string is the proto default, so a cleared field is left out of the
            // encoding and parses back as empty.
            logDate_ = "";
        }

        @java.lang.Override
        public String getLogUrl() {
            return logUrl_;
        }

        public final void setLogUrl(String value) {
            // Null is refused before the field changes, so the field is never null.
            value.getClass();
            logUrl_ = value;
        }

        public final void clearLogUrl() {
            logUrl_ = "";
        }

        /**
         * Fields at their default value are not written; getSerializedSize skips the same ones.
         */
        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!logDate_.isEmpty()) {
                // Example: a 10-character ASCII date encodes as 1 tag byte, 1 length byte and 10
                // data bytes, 12 in all.
                output.writeString(1, logDate_);
            }
            if (!logUrl_.isEmpty()) {
                output.writeString(2, logUrl_);
            }
        }

        @java.lang.Override
        public int getSerializedSize() {
            // -1 means not yet computed; once stored, later calls return it without reading the
            // fields.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Mirrors writeTo field by field, so the computed size matches the bytes actually
            // written.
            if (!logDate_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, logDate_);
            }
            if (!logUrl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, logUrl_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LogUpload();
                // A non-null answer means initialized; with no required fields, this check always
                // passes.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Only string fields, so there is nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    LogUpload other = (LogUpload) arg1;
                    // Presence is judged by non-emptiness, so in a merge an empty string in other
                    // does not replace a value already here.
                    logDate_ = visitor.visitString(!logDate_.isEmpty(), logDate_,
                            !other.logDate_.isEmpty(), other.logDate_);
                    logUrl_ = visitor.visitString(!logUrl_.isEmpty(), logUrl_,
                            !other.logUrl_.isEmpty(), other.logUrl_);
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
                                case 10:
                                    // Throws InvalidProtocolBufferException on bytes that are not
                                    // valid UTF-8. A second occurrence of the field overwrites the
                                    // first.
                                    logDate_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    logUrl_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    // Unknown fields are skipped and dropped; a false result comes
                                    // from an end-group tag and ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped because dynamicMethod declares no checked exceptions; the
                            // partly read message travels with it.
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
                    Parser<LogUpload> parser = PARSER;
                    // Double-checked locking on the volatile PARSER: only one parser is created,
                    // and a reader outside the lock never sees a half-built one.
                    if (parser == null) {
                        synchronized (LogUpload.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<LogUpload>(DEFAULT_INSTANCE);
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
            // Built in a local, then published and frozen, so the field is set before
            // makeImmutable runs.
            LogUpload defaultInstance = new LogUpload();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static LogUpload getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<LogUpload> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            // toBuilder reaches NEW_BUILDER above and yields a Builder over the frozen default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LogUpload prototype) {
            // Fields of prototype that are empty do not overwrite anything, following the presence
            // rule in VISIT.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static LogUpload parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogUpload parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogUpload parseFrom(InputStream input) throws IOException {
            // Reads one message up to the end of the stream; no length prefix is expected.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LogUpload parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Builder for LogUpload. Every setter calls copyOnWrite() before it changes instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<LogUpload, Builder> implements LogUploadOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            @java.lang.Override
            public String getLogDate() {
                return instance.getLogDate();
            }

            public Builder setLogDate(String value) {
                // copyOnWrite runs before the forwarded setter's null check, so a null argument
                // still costs a copy but leaves the fields unchanged.
                copyOnWrite();
                instance.setLogDate(value);
                return this;
            }

            public Builder clearLogDate() {
                copyOnWrite();
                instance.clearLogDate();
                return this;
            }

            @java.lang.Override
            public String getLogUrl() {
                return instance.getLogUrl();
            }

            public Builder setLogUrl(String value) {
                copyOnWrite();
                instance.setLogUrl(value);
                return this;
            }

            public Builder clearLogUrl() {
                copyOnWrite();
                instance.clearLogUrl();
                return this;
            }

        }
    }
}
