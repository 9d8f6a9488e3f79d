/*
 * Models a protobuf-lite message holding a UTF-8 title (field 1), a 64-bit timestamp (field 2), an
 * optional nested Detail (field 3) and a boolean flag (field 4), together with a builder for it.
 * Builder mutators call copyOnWrite() and then static ...On helpers, which forward to the
 * message's final mutators, so edits land on the builder's working copy. The parseFrom family
 * hands input to GeneratedMessageLite, which drives the MERGE_FROM_STREAM branch of dynamicMethod.
 * writeTo and getSerializedSize emit title, timestamp and flag only when non-empty, nonzero or
 * true, and detail only when non-null. One immutable DEFAULT_INSTANCE, built in the static block,
 * is the empty message, the builders' starting point and the parser's prototype.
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

public final class EnvelopeOuterClass {
    /**
     * The body is empty, so any registry passed in, even null, comes back unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view implemented by both Envelope and EnvelopeBuilder, so code can read the same
     * fields from either without caring which one it holds.
     */
    public interface EnvelopeOrBuilder extends MessageLiteOrBuilder {
        /**
         * Needed because getDetail never returns null: only this method tells an absent detail
         * apart from one that was set to an empty Detail.
         */
        boolean hasDetail();

        DetailOuterClass.Detail getDetail();

        long getTimestamp();

        boolean getFlagged();

        String getTitle();

        ByteString getTitleBytes();
    }

    public static final class Envelope extends GeneratedMessageLite<Envelope, Envelope.EnvelopeBuilder> implements EnvelopeOrBuilder {
        /**
         * Each tag matched in MERGE_FROM_STREAM is field number × 8 + wire type: title 1 × 8 + 2 =
         * 10, timestamp 2 × 8 + 0 = 16, detail 3 × 8 + 2 = 26, flagged 4 × 8 + 0 = 32. writeTo and
         * getSerializedSize pass the literals 1 to 4 rather than these constants, so renumbering a
         * field means changing the constant, the parse tag and both write paths together.
         */
        public static final int TITLE_FIELD_NUMBER = 1;
        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        public static final int DETAIL_FIELD_NUMBER = 3;
        public static final int FLAGGED_FIELD_NUMBER = 4;
        /**
         * Shared empty message, assigned once in the static block and made immutable there;
         * getDefaultInstance, getDefaultInstanceView, newBuilder, every parseFrom and the lazily
         * built parser all start from this one object.
         */
        public static final Envelope DEFAULT_INSTANCE;
        /**
         * Null until the first GET_PARSER request builds it under a lock on Envelope.class;
         * volatile lets the unlocked first check in that branch see a fully built parser created
         * by another thread.
         */
        public static volatile Parser<Envelope> PARSER;
        /**
         * The static ...On helpers only forward to the matching instance method; EnvelopeBuilder
         * calls them on its working copy after copyOnWrite().
         */
        public static void clearTimestampOn(Envelope message) {
            message.clearTimestamp();
        }
        /**
         * The field defaults double as the unset markers: 0 for timestamp, null for detail, false
         * for flagged and "" for title. writeTo and getSerializedSize leave out any field still at
         * that value.
         */
        public long timestamp_;
        public DetailOuterClass.Detail detail_;
        public boolean flagged_;
        public String title_ = "";

        public final void clearTimestamp() {
            // Zero is the default, so after this the timestamp is no longer serialized.
            this.timestamp_ = 0L;
        }

        public static void clearFlaggedOn(Envelope message) {
            message.clearFlagged();
        }

        public final void clearFlagged() {
            this.flagged_ = false;
        }

        @Override // app.messages.EnvelopeOuterClass.EnvelopeOrBuilder
        public boolean hasDetail() {
            // Tests the raw field, not its content: a detail set to the empty default instance
            // still counts as present and is written as an empty field 3.
            return this.detail_ != null;
        }

        public static void clearTitleOn(Envelope message) {
            message.clearTitle();
        }

        public final void clearTitle() {
            // Takes the title from the default instance, which no setter ever reaches, so this
            // restores the initializer value and field 1 drops out of writeTo.
            this.title_ = getDefaultInstanceView().getTitle();
        }

        @Override // app.messages.EnvelopeOuterClass.EnvelopeOrBuilder
        public DetailOuterClass.Detail getDetail() {
            DetailOuterClass.Detail detail = this.detail_;
            // Falls back to Detail's default instance so callers never receive null; hasDetail is
            // the only way to see whether a detail was actually stored.
            return detail == null ? DetailOuterClass.Detail.getDefaultInstance() : detail;
        }

        public static void clearDetailOn(Envelope message) {
            message.clearDetail();
        }

        public final void clearDetail() {
            // Null is the absence marker: hasDetail turns false, and writeTo and getSerializedSize
            // skip field 3.
            this.detail_ = null;
        }

        public static void mergeDetailOn(Envelope message, DetailOuterClass.Detail value) {
            message.mergeDetail(value);
        }

        public static void setTimestampOn(Envelope message, long value) {
            message.setTimestamp(value);
        }

        public final void setTimestamp(long value) {
            // Any long, negative included, is stored as given; only 0 is left out of the
            // serialized form.
            this.timestamp_ = value;
        }

        public static void setFlaggedOn(Envelope message, boolean value) {
            message.setFlagged(value);
        }

        public final void setFlagged(boolean value) {
            this.flagged_ = value;
        }

        public static void setTitleOn(Envelope message, String value) {
            message.setTitle(value);
        }

        public final void setTitle(String value) {
            // getClass() throws NullPointerException on a null argument before the field changes,
            // so title_ never becomes null and the isEmpty() checks in writeTo, getSerializedSize
            // and VISIT can rely on it.
            value.getClass();
            this.title_ = value;
        }

        public static void setTitleBytesOn(Envelope message, ByteString value) {
            message.setTitleBytes(value);
        }

        public final void setTitleBytes(ByteString value) {
            value.getClass();
            // Invalid UTF-8 makes checkByteStringIsUtf8 throw, so title_ keeps its old value;
            // valid bytes are decoded into a String, the only form in which the title is held.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.title_ = value.toStringUtf8();
        }

        public static void setDetailOn(Envelope message, DetailOuterClass.Detail.DetailBuilder value) {
            message.setDetail(value);
        }

        public final void setDetail(DetailOuterClass.Detail.DetailBuilder builder) {
            // Stores whatever build() returns at this moment; there is no separate null check, so
            // a null builder fails on the build() call with NullPointerException.
            this.detail_ = builder.build();
        }

        public static void setDetailOn(Envelope message, DetailOuterClass.Detail value) {
            message.setDetail(value);
        }

        public final void setDetail(DetailOuterClass.Detail value) {
            // Same null guard as setTitle; the given Detail object is stored as is, replacing
            // rather than merging with any detail already held.
            value.getClass();
            this.detail_ = value;
        }

        @Override // app.messages.EnvelopeOuterClass.EnvelopeOrBuilder
        public long getTimestamp() {
            return this.timestamp_;
        }

        @Override // app.messages.EnvelopeOuterClass.EnvelopeOrBuilder
        public boolean getFlagged() {
            return this.flagged_;
        }

        @Override // app.messages.EnvelopeOuterClass.EnvelopeOrBuilder
        public String getTitle() {
            return this.title_;
        }

        @Override // app.messages.EnvelopeOuterClass.EnvelopeOrBuilder
        public ByteString getTitleBytes() {
            // Re-encodes title_ as UTF-8 on every call; nothing is cached, so each call produces a
            // new ByteString.
            return ByteString.copyFromUtf8(this.title_);
        }

        /**
         * When nothing is held, or the held detail is Detail's default instance, value replaces it
         * outright. Otherwise a builder of the held detail takes value through mergeFrom, and buildPartial gives
         * the stored result.
         */
        public final void mergeDetail(DetailOuterClass.Detail value) {
            DetailOuterClass.Detail detail = this.detail_;
            if (detail != null && detail != DetailOuterClass.Detail.getDefaultInstance()) {
                // The builder's result is assigned to detail_ rather than being written into the
                // held object, so this reference changes after every such merge.
                this.detail_ = DetailOuterClass.Detail.newBuilder(this.detail_).mergeFrom(value).buildPartial();
            } else {
                // Covers both an absent detail and a held default instance; value is stored as the
                // very object passed, and since it is not null-checked, a null value here leaves
                // the detail absent.
                this.detail_ = value;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Single entry point GeneratedMessageLite calls for instance creation, builders, the
            // default instance, field-by-field visiting, stream parsing and parser lookup; the
            // MethodToInvoke argument picks the branch, and arg0 and arg1 mean different things in
            // each.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // A fresh message carrying the field initializer defaults, separate from
                    // DEFAULT_INSTANCE.
                    return new Envelope();
                case NEW_BUILDER:
                    return new EnvelopeBuilder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    // Each visit call gets, for this message and for other, a presence flag and
                    // the value; strings count as present when non-empty and the timestamp when
                    // nonzero, and whatever the visitor returns is assigned back.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Envelope other = (Envelope) arg1;
                    this.title_ = visitor.visitString(!this.title_.isEmpty(), this.title_, !other.title_.isEmpty(), other.title_);
                    this.timestamp_ = visitor.visitLong(this.timestamp_ != 0, this.timestamp_, other.timestamp_ != 0, other.timestamp_);
                    // Detail passes the two objects themselves, null standing for absent, and the
                    // visitor returns the message to keep.
                    this.detail_ = (DetailOuterClass.Detail) visitor.visitMessage(this.detail_, other.detail_);
                    // flagged passes its own value as its presence flag, so false is treated
                    // exactly like unset.
                    this.flagged_ = visitor.visitBoolean(this.flagged_, this.flagged_, other.flagged_, other.flagged_);
                    GeneratedMessageLite.MergeFromVisitor visitorInstance = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    // The registry is consulted only when reading the nested Detail in the tag 26
                    // branch.
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // readTag returns 0 at the end of the input, which is the normal
                                // way out of this loop.
                                int tag = input.readTag();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 10) {
                                    // readStringRequireUtf8 rejects invalid UTF-8 with
                                    // InvalidProtocolBufferException, handled by the catch below;
                                    // a second field 1 overwrites the first.
                                    this.title_ = input.readStringRequireUtf8();
                                } else if (tag == 16) {
                                    // Repeated scalar fields overwrite, so with two timestamps in
                                    // the stream the last one wins.
                                    this.timestamp_ = input.readInt64();
                                } else if (tag == 26) {
                                    // A repeated field 3 is combined with the detail already held,
                                    // going through that detail's builder (mergeFrom, then buildPartial). The first
                                    // occurrence is stored as parsed.
                                    GeneratedMessageLite.Builder subBuilder = null;
                                    DetailOuterClass.Detail detail = this.detail_;
                                    if (detail != null) {
                                        GeneratedMessageLite detailMessage = detail;
                                        subBuilder = (DetailOuterClass.Detail.DetailBuilder) detailMessage.toBuilder();
                                    }
                                    // Reads the length prefix and then parses exactly that many
                                    // bytes as a Detail, passing the registry on.
                                    DetailOuterClass.Detail detail2 = (DetailOuterClass.Detail) input.readMessage(DetailOuterClass.Detail.parser(), extensionRegistry);
                                    this.detail_ = detail2;
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(detail2);
                                        this.detail_ = (DetailOuterClass.Detail) subBuilder.buildPartial();
                                    }
                                } else if (tag == 32) {
                                    // Last occurrence wins like the other scalars; any nonzero
                                    // varint reads as true.
                                    this.flagged_ = input.readBool();
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Both failure kinds leave as RuntimeException. IOException is
                                // wrapped in InvalidProtocolBufferException first.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e2) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            }
                        } finally {
                        }
                    }
                    // After parsing, control reaches the final return DEFAULT_INSTANCE; the parsed
                    // values live on this, not on the returned object.
                    break;
                case GET_PARSER:
                    // Double-checked locking: the unlocked test skips the lock once the parser
                    // exists, and the second test inside the lock stops two racing threads from
                    // each creating one.
                    if (PARSER == null) {
                        synchronized (Envelope.class) {
                            if (PARSER == null) {
                                // The parser makes each new message from DEFAULT_INSTANCE, the
                                // same prototype the static parseFrom methods pass.
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case MAKE_IMMUTABLE:
                    // No field is touched in this branch; it just returns null.
                    return null;
                default:
                    // Any other MethodToInvoke value fails here instead of falling through to the
                    // final return.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields go out in field-number order, each only when off its default. Example: title
            // "a", timestamp 0, no detail, flagged true writes tag 10, length 1, the one byte of
            // "a", then tag 32 and value 1, five bytes in all.
            if (!this.title_.isEmpty()) {
                output.writeString(1, getTitle());
            }
            long j = this.timestamp_;
            if (j != 0) {
                output.writeInt64(2, j);
            }
            if (this.detail_ != null) {
                // detail_ was just found non-null, so getDetail returns it itself here, even when
                // it is an empty Detail, which then costs two bytes: tag 26 and length 0.
                output.writeMessage(3, getDetail());
            }
            boolean z = this.flagged_;
            if (z) {
                output.writeBool(4, z);
            }
        }

        @Override
        public int getSerializedSize() {
            // A stored value other than -1 is reused. The conditions below must mirror writeTo,
            // including the non-null test for detail.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // For the writeTo example (title "a", flagged true) this adds computeStringSize(1,
            // "a") = 1 tag + 1 length + 1 byte = 3 and computeBoolSize(4, true) = 2, giving 5, the
            // same count writeTo emits.
            int size2 = 0;
            if (!this.title_.isEmpty()) {
                size2 = 0 + CodedOutputStream.computeStringSize(1, getTitle());
            }
            long j = this.timestamp_;
            if (j != 0) {
                size2 += CodedOutputStream.computeInt64Size(2, j);
            }
            if (this.detail_ != null) {
                size2 += CodedOutputStream.computeMessageSize(3, getDetail());
            }
            boolean z = this.flagged_;
            if (z) {
                size2 += CodedOutputStream.computeBoolSize(4, z);
            }
            // Kept in the base class field so later calls return at the check above without
            // recomputing.
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Every parseFrom and parseDelimitedFrom overload hands DEFAULT_INSTANCE to
         * GeneratedMessageLite as the prototype; the ByteString and byte[] forms declare only
         * InvalidProtocolBufferException, the stream forms IOException.
         */
        public static Envelope parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Envelope parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Envelope parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Envelope parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Envelope parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Envelope parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Delimited parsing first reads a varint byte count and then parses only that many bytes,
         * so several messages can follow one another in one stream.
         */
        public static Envelope parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Envelope parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from the CodedInputStream's current position onward.
         */
        public static Envelope parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Envelope parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EnvelopeBuilder newBuilder() {
            // The builder starts on DEFAULT_INSTANCE; each of its mutators calls copyOnWrite()
            // before changing anything.
            return (EnvelopeBuilder) DEFAULT_INSTANCE.toBuilder();
        }

        public static EnvelopeBuilder newBuilder(Envelope prototype) {
            // Starts from a builder of the default instance and hands prototype to mergeFrom.
            return (EnvelopeBuilder) ((EnvelopeBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        static {
            Envelope defaultInstance = new Envelope();
            // DEFAULT_INSTANCE is assigned before makeImmutable() is called on it.
            DEFAULT_INSTANCE = defaultInstance;
            // Runs once at class load, right after the assignment.
            defaultInstance.makeImmutable();
        }

        public static Envelope getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Envelope getDefaultInstanceView() {
            // Returns the same object as getDefaultInstance; clearTitle reads its default title
            // from here.
            return DEFAULT_INSTANCE;
        }

        /**
         * Every mutator calls copyOnWrite() before touching this.instance and returns this. Getters read this.instance
         * without calling copyOnWrite().
         */
        public static final class EnvelopeBuilder extends GeneratedMessageLite.Builder<Envelope, EnvelopeBuilder> implements EnvelopeOrBuilder {
            public EnvelopeBuilder clearTimestamp() {
                copyOnWrite();
                // The static helper reaches Envelope's final clearTimestamp on the copy that
                // copyOnWrite() just prepared.
                Envelope.clearTimestampOn((Envelope) this.instance);
                return this;
            }

            public EnvelopeBuilder clearFlagged() {
                copyOnWrite();
                Envelope.clearFlaggedOn((Envelope) this.instance);
                return this;
            }

            @Override // app.messages.EnvelopeOuterClass.EnvelopeOrBuilder
            public boolean hasDetail() {
                // Reads the working copy directly, so it reflects every edit made so far through
                // this builder.
                return ((Envelope) this.instance).hasDetail();
            }

            public EnvelopeBuilder clearTitle() {
                copyOnWrite();
                Envelope.clearTitleOn((Envelope) this.instance);
                return this;
            }

            @Override // app.messages.EnvelopeOuterClass.EnvelopeOrBuilder
            public DetailOuterClass.Detail getDetail() {
                // Same fallback as Envelope.getDetail: never null, the default instance when
                // unset.
                return ((Envelope) this.instance).getDetail();
            }

            public EnvelopeBuilder clearDetail() {
                copyOnWrite();
                Envelope.clearDetailOn((Envelope) this.instance);
                return this;
            }

            public EnvelopeBuilder mergeDetail(DetailOuterClass.Detail value) {
                copyOnWrite();
                // Applies Envelope.mergeDetail's rules to the working copy: replace when nothing
                // or the default is held, merge through Detail's builder otherwise.
                Envelope.mergeDetailOn((Envelope) this.instance, value);
                return this;
            }

            public EnvelopeBuilder setTimestamp(long value) {
                copyOnWrite();
                Envelope.setTimestampOn((Envelope) this.instance, value);
                return this;
            }

            @Override // app.messages.EnvelopeOuterClass.EnvelopeOrBuilder
            public long getTimestamp() {
                return ((Envelope) this.instance).getTimestamp();
            }

            public EnvelopeBuilder setFlagged(boolean value) {
                copyOnWrite();
                Envelope.setFlaggedOn((Envelope) this.instance, value);
                return this;
            }

            @Override // app.messages.EnvelopeOuterClass.EnvelopeOrBuilder
            public boolean getFlagged() {
                return ((Envelope) this.instance).getFlagged();
            }

            public EnvelopeBuilder setTitle(String value) {
                copyOnWrite();
                // A null title throws NullPointerException from Envelope.setTitle after
                // copyOnWrite() has already run.
                Envelope.setTitleOn((Envelope) this.instance, value);
                return this;
            }

            @Override // app.messages.EnvelopeOuterClass.EnvelopeOrBuilder
            public String getTitle() {
                return ((Envelope) this.instance).getTitle();
            }

            public EnvelopeBuilder setTitleBytes(ByteString value) {
                copyOnWrite();
                // Invalid UTF-8 throws from Envelope.setTitleBytes, leaving the working copy's
                // title as it was.
                Envelope.setTitleBytesOn((Envelope) this.instance, value);
                return this;
            }

            @Override // app.messages.EnvelopeOuterClass.EnvelopeOrBuilder
            public ByteString getTitleBytes() {
                return ((Envelope) this.instance).getTitleBytes();
            }

            public EnvelopeBuilder setDetail(DetailOuterClass.Detail.DetailBuilder value) {
                copyOnWrite();
                // Calls build() on the given Detail builder and stores that result in the working
                // copy.
                Envelope.setDetailOn((Envelope) this.instance, value);
                return this;
            }

            public EnvelopeBuilder setDetail(DetailOuterClass.Detail value) {
                copyOnWrite();
                Envelope.setDetailOn((Envelope) this.instance, value);
                return this;
            }

            public EnvelopeBuilder() {
                // Hands the default instance to the base Builder as its starting message.
                super(Envelope.getDefaultInstance());
            }
        }

        public static com.google.protobuf.Parser<Envelope> parser() {
            // getParserForType reaches the GET_PARSER branch of dynamicMethod, so the first call
            // creates PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
