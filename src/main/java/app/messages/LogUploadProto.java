package app.messages;

import java.io.IOException;
import java.io.InputStream;

public final class LogUploadProto {
    public static void registerAllExtensions(jg.n_2 registry) {
    }

    public interface LogUploadOrBuilder extends jg.c0_2 {
        String getLogDate();

        String getLogUrl();

    }

    /**
     * Event 18 (device log upload): the server asks for the log of log_date (yyyy-MM-dd); the
     * answer carries the same date and the uploaded file's log_url.
     */
    public static final class LogUpload extends jg.q_2<LogUpload, LogUpload.Builder> implements LogUploadOrBuilder {

        public static final int LOG_DATE_FIELD_NUMBER = 1;
        public static final int LOG_URL_FIELD_NUMBER = 2;

        public static final LogUpload DEFAULT_INSTANCE;

        public static volatile jg.g0_2<LogUpload> PARSER;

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
        public void F0(jg.i_2 output) throws IOException {
            if (!logDate_.isEmpty()) {
                output.o1(1, logDate_);
            }
            if (!logUrl_.isEmpty()) {
                output.o1(2, logUrl_);
            }
        }

        @java.lang.Override
        public int getSerializedSize() {
            int size = this.f;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!logDate_.isEmpty()) {
                size += jg.i_2.Z(1, logDate_);
            }
            if (!logUrl_.isEmpty()) {
                size += jg.i_2.Z(2, logUrl_);
            }
            this.f = size;
            return size;
        }

        @java.lang.Override
        public final java.lang.Object v2(jg.q_2.l_2 method, java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LogUpload();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
                    LogUpload other = (LogUpload) arg1;
                    logDate_ = visitor.t(!logDate_.isEmpty(), logDate_,
                            !other.logDate_.isEmpty(), other.logDate_);
                    logUrl_ = visitor.t(!logUrl_.isEmpty(), logUrl_,
                            !other.logUrl_.isEmpty(), other.logUrl_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    jg.h_2 input = (jg.h_2) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is (field number << 3) | wire type; 0 ends the input.
                            int tag = input.X();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    logDate_ = input.W();
                                    break;
                                case 18:
                                    logUrl_ = input.W();
                                    break;
                                default:
                                    if (!input.g0(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (jg.t_2 e) {
                            throw new RuntimeException(e.j(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new jg.t_2(e.getMessage()).j(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    jg.g0_2<LogUpload> parser = PARSER;
                    if (parser == null) {
                        synchronized (LogUpload.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new jg.q_2.c_2<LogUpload>(DEFAULT_INSTANCE);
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
            LogUpload defaultInstance = new LogUpload();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.J2();
        }

        public static LogUpload getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<LogUpload> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LogUpload prototype) {
            return DEFAULT_INSTANCE.toBuilder().U2(prototype);
        }

        public static LogUpload parseFrom(jg.g_2 data) throws jg.t_2 {
            return jg.q_2.b3(DEFAULT_INSTANCE, data);
        }

        public static LogUpload parseFrom(byte[] data) throws jg.t_2 {
            return jg.q_2.f3(DEFAULT_INSTANCE, data);
        }

        public static LogUpload parseFrom(InputStream input) throws IOException {
            return jg.q_2.X2(DEFAULT_INSTANCE, input);
        }

        public static LogUpload parseFrom(jg.h_2 input) throws IOException {
            return jg.q_2.d3(DEFAULT_INSTANCE, input);
        }

        /**
         * Builder for LogUpload. Every setter calls Q2() before it changes e.
         */
        public static final class Builder extends jg.q_2.b_2<LogUpload, Builder> implements LogUploadOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            @java.lang.Override
            public String getLogDate() {
                return e.getLogDate();
            }

            public Builder setLogDate(String value) {
                Q2();
                e.setLogDate(value);
                return this;
            }

            public Builder clearLogDate() {
                Q2();
                e.clearLogDate();
                return this;
            }

            @java.lang.Override
            public String getLogUrl() {
                return e.getLogUrl();
            }

            public Builder setLogUrl(String value) {
                Q2();
                e.setLogUrl(value);
                return this;
            }

            public Builder clearLogUrl() {
                Q2();
                e.clearLogUrl();
                return this;
            }

        }
    }
}
