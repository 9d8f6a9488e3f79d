/*
 * Models a protobuf-lite message with two 64-bit millisecond values (fields 1 and 2), a boolean
 * (field 3) and two UTF-8 strings, label (field 4) and note (field 5), along with its builder. The
 * label is read back through getText() and getLabelBytes(). Builder mutators run copyOnWrite() and
 * then static ...On helpers that forward to the message's final mutators. Parsing enters through
 * the parseFrom family and GeneratedMessageLite into the MERGE_FROM_STREAM branch of
 * dynamicMethod, while writeTo and getSerializedSize emit only fields that are nonzero, true or
 * non-empty. One immutable DEFAULT_INSTANCE, created in the static block, serves as the empty
 * message, the builders' start and the parser's prototype.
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

public final class MeasurementOuterClass {
    /**
     * Empty body: the registry passed in, even null, is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by Measurement and MeasurementBuilder, so code can read either through
     * one type.
     */
    public interface MeasurementOrBuilder extends MessageLiteOrBuilder {
        boolean getActive();

        /**
         * Returns the label (field 4); there is no separate text field behind it.
         */
        String getText();

        /**
         * UTF-8 bytes of the same label that getText returns.
         */
        ByteString getLabelBytes();

        long getStartMillis();

        long getEndMillis();

        String getNote();

        ByteString getNoteBytes();
    }

    public static final class Measurement extends GeneratedMessageLite<Measurement, Measurement.MeasurementBuilder> implements MeasurementOrBuilder {
        /**
         * The field numbers fix the tags matched in dynamicMethod: tag = field number × 8 + wire type. Start
         * millis, field 1 as a varint, gives 8. Label, field 4 and length-delimited, gives 4 × 8 +
         * 2 = 34. Renumbering a field here alone breaks parsing.
         */
        public static final int START_MILLIS_FIELD_NUMBER = 1;
        /**
         * By the rule above, end millis gives 2 × 8 + 0 = 16, active 3 × 8 + 0 = 24 and note 5 × 8
         * + 2 = 42. writeTo and getSerializedSize use the literals 1 to 5, not these constants, so
         * all of them change together.
         */
        public static final int END_MILLIS_FIELD_NUMBER = 2;
        public static final int ACTIVE_FIELD_NUMBER = 3;
        public static final int LABEL_FIELD_NUMBER = 4;
        public static final int NOTE_FIELD_NUMBER = 5;
        /**
         * Shared empty message, set once in the static block; getDefaultInstance,
         * getDefaultInstanceView, newBuilder, the parseFrom methods and the parser all start from
         * it.
         */
        public static final Measurement DEFAULT_INSTANCE;
        /**
         * Volatile so that a parser built lazily in dynamicMethod is seen fully constructed by other threads.
         */
        public static volatile Parser<Measurement> PARSER;
        /**
         * The static ...On helpers only forward to the instance method; MeasurementBuilder calls
         * them on its working copy after copyOnWrite().
         */
        public static void clearNoteOn(Measurement message) {
            message.clearNote();
        }
        /**
         * The defaults are also the unset markers: 0 for both millis fields, false for active, ""
         * for label and note; writeTo leaves out any field at its default.
         */
        public long startMillis_;
        public long endMillis_;
        public boolean active_;
        public String label_ = "";
        public String note_ = "";

        public final void clearNote() {
            // Takes the note from the default instance, whose note stays at its "" initializer, so
            // field 5 stops being written.
            this.note_ = getDefaultInstanceView().getNote();
        }

        public static void clearActiveOn(Measurement message) {
            message.clearActive();
        }

        public final void clearActive() {
            this.active_ = false;
        }

        public static void clearStartMillisOn(Measurement message) {
            message.clearStartMillis();
        }

        public final void clearStartMillis() {
            // Zero is the default, so field 1 then drops out of writeTo.
            this.startMillis_ = 0L;
        }

        @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
        public long getStartMillis() {
            return this.startMillis_;
        }

        public static void clearLabelOn(Measurement message) {
            message.clearLabel();
        }

        public final void clearLabel() {
            // Reads the default label through getText(), which returns label_; afterwards field 4
            // is no longer written.
            this.label_ = getDefaultInstanceView().getText();
        }

        public static void clearEndMillisOn(Measurement message) {
            message.clearEndMillis();
        }

        public final void clearEndMillis() {
            this.endMillis_ = 0L;
        }

        public static void setNoteOn(Measurement message, String value) {
            message.setNote(value);
        }

        public final void setNote(String value) {
            // getClass() throws NullPointerException on null before assignment, so note_ is never
            // null and the isEmpty() checks in writeTo, getSerializedSize and VISIT hold.
            value.getClass();
            this.note_ = value;
        }

        public static void setNoteBytesOn(Measurement message, ByteString value) {
            message.setNoteBytes(value);
        }

        public final void setNoteBytes(ByteString value) {
            // Null is rejected the same way. The bytes then pass through AbstractMessageLite.checkByteStringIsUtf8 before being
            // stored as a String.
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.note_ = value.toStringUtf8();
        }

        @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
        public long getEndMillis() {
            return this.endMillis_;
        }

        public static void setActiveOn(Measurement message, boolean value) {
            message.setActive(value);
        }

        public final void setActive(boolean value) {
            // false is the default and is not written.
            this.active_ = value;
        }

        public static void setStartMillisOn(Measurement message, long value) {
            message.setStartMillis(value);
        }

        public final void setStartMillis(long value) {
            // Any long, negative included, is stored as given; a negative value costs ten varint
            // bytes when written.
            this.startMillis_ = value;
        }

        public static void setLabelOn(Measurement message, String value) {
            message.setLabel(value);
        }

        public final void setLabel(String value) {
            value.getClass();
            // Same null guard as setNote, applied to the label.
            this.label_ = value;
        }

        public static void setLabelBytesOn(Measurement message, ByteString value) {
            message.setLabelBytes(value);
        }

        public final void setLabelBytes(ByteString value) {
            // Same null check and AbstractMessageLite.checkByteStringIsUtf8 step as setNoteBytes, applied to the label.
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.label_ = value.toStringUtf8();
        }

        @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
        public boolean getActive() {
            return this.active_;
        }

        public static void setEndMillisOn(Measurement message, long value) {
            message.setEndMillis(value);
        }

        public final void setEndMillis(long value) {
            // No check against startMillis_; the two values are stored independently of each
            // other.
            this.endMillis_ = value;
        }

        @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
        public String getText() {
            // Returns label_; writeTo and getSerializedSize read field 4 through this method.
            return this.label_;
        }

        @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
        public ByteString getLabelBytes() {
            // Re-encodes label_ on every call; nothing is cached.
            return ByteString.copyFromUtf8(this.label_);
        }

        @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
        public String getNote() {
            return this.note_;
        }

        @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
        public ByteString getNoteBytes() {
            // Re-encodes note_ on every call, returning a new ByteString each time.
            return ByteString.copyFromUtf8(this.note_);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Single dispatch point GeneratedMessageLite uses for new instances, builders, the
            // default instance, visiting, stream parsing and the parser; arg0 and arg1 mean
            // different things in each branch.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // A fresh message with the initializer defaults, distinct from
                    // DEFAULT_INSTANCE.
                    return new Measurement();
                case NEW_BUILDER:
                    return new MeasurementBuilder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Measurement other = (Measurement) arg1;
                    // Each visit call receives a presence flag and value from this and from other;
                    // the millis fields count as present when nonzero, the strings when non-empty,
                    // and the visitor's return value is assigned back.
                    this.startMillis_ = visitor.visitLong(this.startMillis_ != 0, this.startMillis_, other.startMillis_ != 0, other.startMillis_);
                    this.endMillis_ = visitor.visitLong(this.endMillis_ != 0, this.endMillis_, other.endMillis_ != 0, other.endMillis_);
                    // active passes its own value as its presence flag, so false and unset cannot
                    // be told apart.
                    this.active_ = visitor.visitBoolean(this.active_, this.active_, other.active_, other.active_);
                    this.label_ = visitor.visitString(!this.label_.isEmpty(), this.label_, !other.label_.isEmpty(), other.label_);
                    this.note_ = visitor.visitString(!this.note_.isEmpty(), this.note_, !other.note_.isEmpty(), other.note_);
                    GeneratedMessageLite.MergeFromVisitor visitorInstance = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // readTag returns 0 at the end of the input, which ends the loop
                                // normally.
                                int tag = input.readTag();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 8) {
                                    // Scalars overwrite, so the last start time in the stream
                                    // wins.
                                    this.startMillis_ = input.readInt64();
                                } else if (tag == 16) {
                                    this.endMillis_ = input.readInt64();
                                } else if (tag == 24) {
                                    // Any nonzero varint reads as true.
                                    this.active_ = input.readBool();
                                } else if (tag == 34) {
                                    // readStringRequireUtf8 rejects invalid UTF-8 with
                                    // InvalidProtocolBufferException, caught below; a repeated
                                    // field 4 overwrites the earlier label.
                                    this.label_ = input.readStringRequireUtf8();
                                } else if (tag == 42) {
                                    this.note_ = input.readStringRequireUtf8();
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Parse errors leave as RuntimeException. An IOException is first
                                // wrapped in InvalidProtocolBufferException, so callers see one wrapped type.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e2) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            }
                        } finally {
                        }
                    }
                    // After parsing, control reaches the final return DEFAULT_INSTANCE; the parsed
                    // values are on this, not on the returned object.
                    break;
                case GET_PARSER:
                    // Double-checked locking on Measurement.class: the outer test avoids the lock
                    // once PARSER exists, the inner one stops two racing threads from each
                    // building a parser.
                    if (PARSER == null) {
                        synchronized (Measurement.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case MAKE_IMMUTABLE:
                    // No field changes in this branch; it returns null.
                    return null;
                default:
                    // Any other request throws instead of reaching the final return.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields go out in field-number order. Example: startMillis 5, active true and the
            // rest at defaults writes tag 8, value 5, tag 24, value 1, four bytes in all.
            long j = this.startMillis_;
            if (j != 0) {
                output.writeInt64(1, j);
            }
            long j2 = this.endMillis_;
            if (j2 != 0) {
                output.writeInt64(2, j2);
            }
            boolean z = this.active_;
            if (z) {
                output.writeBool(3, z);
            }
            if (!this.label_.isEmpty()) {
                // getText() yields label_, so this writes the label as field 4.
                output.writeString(4, getText());
            }
            if (!this.note_.isEmpty()) {
                output.writeString(5, getNote());
            }
        }

        @Override
        public int getSerializedSize() {
            // A stored value other than -1 is returned without recomputing. The conditions below
            // must match writeTo exactly, or the size disagrees with the bytes written.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            // For the writeTo example, computeInt64Size(1, 5) = 2 and computeBoolSize(3, true) =
            // 2, total 4. A startMillis of -1 alone would give 1 + 10 = 11, since a negative int64
            // takes ten varint bytes.
            long j = this.startMillis_;
            if (j != 0) {
                size2 = 0 + CodedOutputStream.computeInt64Size(1, j);
            }
            long j2 = this.endMillis_;
            if (j2 != 0) {
                size2 += CodedOutputStream.computeInt64Size(2, j2);
            }
            boolean z = this.active_;
            if (z) {
                size2 += CodedOutputStream.computeBoolSize(3, z);
            }
            if (!this.label_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(4, getText());
            }
            if (!this.note_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(5, getNote());
            }
            // Kept in the base class field so later calls return at the check above.
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Every parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE to
         * GeneratedMessageLite as the prototype; byte-based forms declare
         * InvalidProtocolBufferException, stream forms IOException.
         */
        public static Measurement parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Measurement parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Measurement parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Measurement parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Measurement parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Measurement parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint byte count first and parses only that many bytes, so messages can be read
         * one after another from one stream.
         */
        public static Measurement parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Measurement parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Parses from the CodedInputStream's current position onward.
         */
        public static Measurement parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Measurement parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MeasurementBuilder newBuilder() {
            // The builder starts on DEFAULT_INSTANCE; its mutators call copyOnWrite() before any
            // change.
            return (MeasurementBuilder) DEFAULT_INSTANCE.toBuilder();
        }

        public static MeasurementBuilder newBuilder(Measurement prototype) {
            // Starts from a builder of the default instance and hands prototype to mergeFrom.
            return (MeasurementBuilder) ((MeasurementBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        static {
            Measurement defaultInstance = new Measurement();
            // DEFAULT_INSTANCE is assigned before makeImmutable() is called on it.
            DEFAULT_INSTANCE = defaultInstance;
            // Runs once at class load, right after the assignment.
            defaultInstance.makeImmutable();
        }

        public static Measurement getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Measurement getDefaultInstanceView() {
            // Same object as getDefaultInstance; clearNote and clearLabel take their defaults from
            // here.
            return DEFAULT_INSTANCE;
        }

        /**
         * Every mutator calls copyOnWrite() before touching this.instance and returns this for chaining. Keep that
         * order in any new setter.
         */
        public static final class MeasurementBuilder extends GeneratedMessageLite.Builder<Measurement, MeasurementBuilder> implements MeasurementOrBuilder {
            public MeasurementBuilder clearNote() {
                copyOnWrite();
                // Forwards to Measurement's final clearNote on the working copy that copyOnWrite()
                // prepared.
                Measurement.clearNoteOn((Measurement) this.instance);
                return this;
            }

            public MeasurementBuilder clearActive() {
                copyOnWrite();
                Measurement.clearActiveOn((Measurement) this.instance);
                return this;
            }

            public MeasurementBuilder clearStartMillis() {
                copyOnWrite();
                Measurement.clearStartMillisOn((Measurement) this.instance);
                return this;
            }

            public MeasurementBuilder clearLabel() {
                copyOnWrite();
                Measurement.clearLabelOn((Measurement) this.instance);
                return this;
            }

            public MeasurementBuilder setNote(String value) {
                copyOnWrite();
                // A null note throws NullPointerException from Measurement.setNote after
                // copyOnWrite() has already run.
                Measurement.setNoteOn((Measurement) this.instance, value);
                return this;
            }

            @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
            public String getNote() {
                // Reads the working copy directly, so it reflects every edit made through this
                // builder.
                return ((Measurement) this.instance).getNote();
            }

            public MeasurementBuilder setNoteBytes(ByteString value) {
                copyOnWrite();
                // Invalid UTF-8 throws from Measurement.setNoteBytes, leaving the working copy's
                // note unchanged.
                Measurement.setNoteBytesOn((Measurement) this.instance, value);
                return this;
            }

            @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
            public ByteString getNoteBytes() {
                return ((Measurement) this.instance).getNoteBytes();
            }

            public MeasurementBuilder setActive(boolean value) {
                copyOnWrite();
                Measurement.setActiveOn((Measurement) this.instance, value);
                return this;
            }

            @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
            public boolean getActive() {
                return ((Measurement) this.instance).getActive();
            }

            public MeasurementBuilder clearEndMillis() {
                copyOnWrite();
                Measurement.clearEndMillisOn((Measurement) this.instance);
                return this;
            }

            public MeasurementBuilder setStartMillis(long value) {
                copyOnWrite();
                // Stored as given; only 0 is omitted when the message is written.
                Measurement.setStartMillisOn((Measurement) this.instance, value);
                return this;
            }

            @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
            public long getStartMillis() {
                return ((Measurement) this.instance).getStartMillis();
            }

            public MeasurementBuilder setLabel(String value) {
                copyOnWrite();
                Measurement.setLabelOn((Measurement) this.instance, value);
                return this;
            }

            @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
            public String getText() {
                // Returns the working copy's label_, since Measurement.getText reads that field.
                return ((Measurement) this.instance).getText();
            }

            public MeasurementBuilder setLabelBytes(ByteString value) {
                copyOnWrite();
                // Same null and UTF-8 rules as setNoteBytes, applied to the label.
                Measurement.setLabelBytesOn((Measurement) this.instance, value);
                return this;
            }

            @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
            public ByteString getLabelBytes() {
                return ((Measurement) this.instance).getLabelBytes();
            }

            public MeasurementBuilder setEndMillis(long value) {
                copyOnWrite();
                Measurement.setEndMillisOn((Measurement) this.instance, value);
                return this;
            }

            @Override // app.messages.MeasurementOuterClass.MeasurementOrBuilder
            public long getEndMillis() {
                return ((Measurement) this.instance).getEndMillis();
            }

            public MeasurementBuilder() {
                // Hands the default instance to the base Builder as its starting message.
                super(Measurement.getDefaultInstance());
            }
        }

        public static com.google.protobuf.Parser<Measurement> parser() {
            // getParserForType reaches the GET_PARSER branch of dynamicMethod, so the first call
            // creates PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
