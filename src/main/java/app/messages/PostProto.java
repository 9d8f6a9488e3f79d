/*
 * Defines two protocol-buffer lite message types: Post holds an id, title, content, author, link
 * and a repeated list of Image entries, and each Image holds a url, a height and a width. Each
 * message keeps its values in plain fields. Its Builder changes a working instance only after
 * copyOnWrite, so a message already returned by build is not altered. Writing goes through writeTo
 * and getSerializedSize, which must skip exactly the same default-valued fields. Parsing enters
 * through the static parseFrom methods and ends in the MERGE_FROM_STREAM branch of dynamicMethod,
 * which Post also uses to read each nested Image. A frozen DEFAULT_INSTANCE per type serves as the
 * parse prototype, the source of empty defaults and the seed of every Builder.
 */
package app.messages;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Serves as a namespace for the two message types, their read interfaces and their builders.
 */
public final class PostProto {
    /**
     * The body is empty, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by Post and Post.Builder, so code that only reads fields can accept
     * either a finished message or a builder in progress.
     */
    public interface PostOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        String getTitle();

        com.google.protobuf.ByteString
        getTitleBytes();

        /**
         * Images come back in wire order, one entry per field-3 record read or per add call made.
         */
        List<Image>
        getImagesList();
        Image getImages(int index);

        int getImagesCount();

        String getLink();

        com.google.protobuf.ByteString
        getLinkBytes();

        long getId();

        String getContent();

        com.google.protobuf.ByteString
        getContentBytes();

        String getAuthor();

        com.google.protobuf.ByteString
        getAuthorBytes();
    }

    /**
     * Fields live directly in the underscore members. They are changed through the final setters,
     * which Post.Builder calls only after copyOnWrite.
     */
    public  static final class Post extends
            com.google.protobuf.GeneratedMessageLite<
                    Post, Post.Builder> implements

            PostOrBuilder {
        /**
         * Starts every string at "" and the image list at the shared empty list, so no getter
         * returns null and the isEmpty checks in writeTo and getSerializedSize can run on a fresh
         * instance; id_ keeps Java's default of 0.
         */
        public Post() {
            title_ = "";
            images_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
            content_ = "";
            author_ = "";
            link_ = "";

        }
        /**
         * Field 1 uses varint wire type 0, so its tag byte is 1<<3|0 = 8, the value matched by
         * case 8 in MERGE_FROM_STREAM.
         */
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Zero counts as unset: writeTo omits it, and a merge keeps the receiving value when the
         * incoming id is 0.
         */
        public long id_;

        public long getId() {
            return id_;
        }

        /**
         * Any long is accepted, including 0, which reads back as 0 but is left off the wire
         * entirely.
         */
        public final void setId(long value) {

            id_ = value;
        }

        public final void clearId() {

            id_ = 0L;
        }

        /**
         * Length-delimited wire type 2 gives this field the tag 2<<3|2 = 18.
         */
        public static final int TITLE_FIELD_NUMBER = 2;
        public String title_;

        public String getTitle() {
            return title_;
        }

        /**
         * Encodes title_ to UTF-8 afresh on every call with nothing cached; for example, "héllo"
         * yields 6 bytes because é takes two.
         */
        public com.google.protobuf.ByteString
        getTitleBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(title_);
        }

        public final void setTitle(
                String value) {

            // getClass on a null reference throws NullPointerException, so a null title is
            // rejected before assignment; title_ must stay non-null because writeTo and
            // getSerializedSize call isEmpty on it.
            value.getClass();
            title_ = value;
        }

        public final void clearTitle() {

            // The default instance's title is the "" set by the constructor, so a cleared title is
            // omitted when writing.
            title_ = getDefaultInstance().getTitle();
        }

        public final void setTitleBytes(
                com.google.protobuf.ByteString value) {

            value.getClass();
            // Throws IllegalArgumentException when the bytes are not valid UTF-8, so malformed
            // input never reaches title_ through this path.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            title_ = value.toStringUtf8();
        }

        /**
         * Each image is written as its own length-delimited record with the tag 3<<3|2 = 26.
         */
        public static final int IMAGES_FIELD_NUMBER = 3;
        /**
         * Holds the shared empty list, a list frozen by MAKE_IMMUTABLE, or a private modifiable
         * copy; methods that change its contents first make sure it is modifiable.
         */
        public com.google.protobuf.Internal.ProtobufList<Image> images_;

        /**
         * Returns the internal list object itself, not a copy.
         */
        public List<Image> getImagesList() {
            return images_;
        }

        /**
         * Same list object as getImagesList, typed so callers see only the read interface.
         */
        public List<? extends ImageOrBuilder>
        getImagesOrBuilderList() {
            return images_;
        }

        public int getImagesCount() {
            return images_.size();
        }
        public Image getImages(int index) {
            // As with List.get, an index outside 0 to count-1 throws IndexOutOfBoundsException.
            return images_.get(index);
        }
        public ImageOrBuilder getImagesOrBuilder(
                int index) {
            return images_.get(index);
        }
        /**
         * The list may be the shared empty list or one frozen by makeImmutable, and writing to
         * either would fail. mutableCopy swaps in a modifiable list with the same elements, so
         * other holders of the old list see no change. Once copied, later calls skip the copy.
         */
        public final void ensureImagesIsMutable() {

            if (!images_.isModifiable()) {
                images_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(images_);
            }
        }

        public final void setImages(
                int index, Image value) {
            // Rejects null before the list is copied or touched.
            value.getClass();
            ensureImagesIsMutable();
            // set replaces in place and needs an existing index: with three images, 0 to 2 are
            // valid and 3 throws.
            images_.set(index, value);
        }

        public final void setImages(
                int index, Image.Builder builderForValue) {
            ensureImagesIsMutable();
            // The builder is built at this point, so later changes to builderForValue do not reach
            // the stored image.
            images_.set(index, builderForValue.build());
        }

        public final void addImages(Image value) {
            value.getClass();
            ensureImagesIsMutable();
            images_.add(value);
        }

        public final void addImages(
                int index, Image value) {
            value.getClass();
            ensureImagesIsMutable();
            // Inserts before the element now at index and shifts later ones right; index may equal
            // the count, so adding c at 2 to [a,b] gives [a,b,c].
            images_.add(index, value);
        }

        public final void addImages(
                Image.Builder builderForValue) {
            ensureImagesIsMutable();
            images_.add(builderForValue.build());
        }

        public final void addImages(
                int index, Image.Builder builderForValue) {
            ensureImagesIsMutable();
            images_.add(index, builderForValue.build());
        }

        public final void addAllImages(
                Iterable<? extends Image> values) {
            ensureImagesIsMutable();
            // Appends the given images after any existing ones, in their iteration order.
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, images_);
        }

        public final void clearImages() {
            // Assigns the shared empty list instead of clearing in place, so a list obtained
            // earlier from getImagesList keeps its elements.
            images_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
        }

        public final void removeImages(int index) {
            ensureImagesIsMutable();
            // Later images shift left: removing index 0 from [a,b,c] leaves [b,c].
            images_.remove(index);
        }

        /**
         * Tag 4<<3|2 = 34.
         */
        public static final int CONTENT_FIELD_NUMBER = 4;
        public String content_;

        public String getContent() {
            return content_;
        }

        public com.google.protobuf.ByteString
        getContentBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(content_);
        }

        /**
         * Like setTitle, rejects null via getClass and stores the string as given.
         */
        public final void setContent(
                String value) {

            value.getClass();
            content_ = value;
        }

        public final void clearContent() {

            content_ = getDefaultInstance().getContent();
        }

        public final void setContentBytes(
                com.google.protobuf.ByteString value) {

            value.getClass();
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            // Stored as decoded text; getContentBytes re-encodes it on each call.
            content_ = value.toStringUtf8();
        }

        /**
         * Tag 5<<3|2 = 42.
         */
        public static final int AUTHOR_FIELD_NUMBER = 5;
        public String author_;

        public String getAuthor() {
            return author_;
        }

        public com.google.protobuf.ByteString
        getAuthorBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(author_);
        }

        public final void setAuthor(
                String value) {

            value.getClass();
            author_ = value;
        }

        public final void clearAuthor() {

            author_ = getDefaultInstance().getAuthor();
        }

        public final void setAuthorBytes(
                com.google.protobuf.ByteString value) {

            value.getClass();
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            author_ = value.toStringUtf8();
        }

        /**
         * Tag 6<<3|2 = 50.
         */
        public static final int LINK_FIELD_NUMBER = 6;
        public String link_;

        public String getLink() {
            return link_;
        }

        public com.google.protobuf.ByteString
        getLinkBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(link_);
        }

        public final void setLink(
                String value) {

            value.getClass();
            link_ = value;
        }

        public final void clearLink() {

            link_ = getDefaultInstance().getLink();
        }

        public final void setLinkBytes(
                com.google.protobuf.ByteString value) {

            value.getClass();
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            link_ = value.toStringUtf8();
        }

        /**
         * Writes fields in ascending field number and leaves out every scalar equal to its default
         * (0 or ""), so a freshly constructed Post writes zero bytes. The conditions here must
         * match getSerializedSize exactly, because that size becomes the length prefix when this
         * Post is nested or delimited.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (id_ != 0L) {
                // Emits tag byte 8 and then a varint: id 300 becomes 08 AC 02, three bytes, while
                // any negative id takes the full ten-byte varint.
                output.writeInt64(1, id_);
            }
            if (!title_.isEmpty()) {
                output.writeString(2, getTitle());
            }
            for (int i = 0; i < images_.size(); i++) {
                // Each image goes out as tag 26, then its length, then its bytes, so
                // Image.getSerializedSize is consulted here for the length.
                output.writeMessage(3, images_.get(i));
            }
            if (!content_.isEmpty()) {
                output.writeString(4, getContent());
            }
            if (!author_.isEmpty()) {
                output.writeString(5, getAuthor());
            }
            if (!link_.isEmpty()) {
                output.writeString(6, getLink());
            }
        }

        /**
         * Caches the total in the inherited memoizedSerializedSize, where -1 means not yet
         * computed; once it is set, later calls return the stored number without walking the
         * fields again.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (id_ != 0L) {
                // Counts the tag byte plus the varint length of the value: id 300 gives 1 + 2 = 3
                // bytes, matching what writeTo emits.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, id_);
            }
            if (!title_.isEmpty()) {
                // Counts tag, length varint and UTF-8 bytes: title "abc" is 1 + 1 + 3 = 5 bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getTitle());
            }
            for (int i = 0; i < images_.size(); i++) {
                // Per image: tag, length varint and nested size. An Image with url "x", height 5
                // and width 0 nests 3 + 2 = 5 bytes, so this adds 1 + 1 + 5 = 7.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, images_.get(i));
            }
            if (!content_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(4, getContent());
            }
            if (!author_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(5, getAuthor());
            }
            if (!link_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(6, getLink());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Builds a new Post from the whole buffer, with DEFAULT_INSTANCE as the prototype; fields
         * absent from the data keep their defaults, and malformed bytes end in
         * InvalidProtocolBufferException.
         */
        public static Post parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * The registry is handed down to the nested readMessage call for each Image.
         */
        public static Post parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Post parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Post parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite
                    .parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message, so bytes after this Post in the same stream
         * would be parsed as more Post fields; parseDelimitedFrom is the variant for several
         * messages in one stream.
         */
        public static Post parseFrom(
                InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite
                    .parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Post parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite
                    .parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint byte count first and then exactly that many bytes, so consecutive Posts
         * can share one stream; at end of stream it returns null rather than throwing.
         */
        public static Post parseDelimitedFrom(InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Post parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Consumes from the caller's CodedInputStream at its current position, stopping at tag 0
         * or an end-group tag as handled in MERGE_FROM_STREAM.
         */
        public static Post parseFrom(com.google.protobuf.CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Post parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the empty default, so every field reads as 0, "" or an empty list until it
         * is set.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Post prototype) {
            // mergeFrom copies each non-default field of prototype through the VISIT branch and
            // appends its images; a prototype field at 0 or "" cannot be told apart from unset, so
            // it stays at the default.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Works on a Post held in the inherited instance. Every mutator calls copyOnWrite first,
         * which copies the instance if build has already handed it out, so a built message is not
         * altered by later builder calls.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Post, Builder> implements
                PostOrBuilder {
            /**
             * Seeds the base builder with DEFAULT_INSTANCE, from which it obtains its working
             * Post.
             */
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            public long getId() {
                // Reads go straight to the working instance without copying, so they reflect every
                // set call made so far.
                return instance.getId();
            }
            public Builder setId(long value) {
                // copyOnWrite must come before the cast and call: after build, instance is the
                // message already returned, and writing to it directly would change that message.
                copyOnWrite();
                ((Post) instance).setId(value);
                return this;
            }
            public Builder clearId() {
                copyOnWrite();
                ((Post) instance).clearId();
                return this;
            }
            public String getTitle() {
                return instance.getTitle();
            }
            public com.google.protobuf.ByteString
            getTitleBytes() {
                return instance.getTitleBytes();
            }

            public Builder setTitle(
                    String value) {
                copyOnWrite();
                ((Post) instance).setTitle(value);
                return this;
            }
            public Builder clearTitle() {
                copyOnWrite();
                ((Post) instance).clearTitle();
                return this;
            }
            public Builder setTitleBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((Post) instance).setTitleBytes(value);
                return this;
            }

            public List<Image> getImagesList() {
                // Wrapped as unmodifiable so callers cannot change the builder's list around
                // copyOnWrite; changes must go through the add, set and remove methods.
                return Collections.unmodifiableList(
                        ((Post) instance).getImagesList());
            }
            public int getImagesCount() {
                return instance.getImagesCount();
            }
            public Image getImages(int index) {
                return instance.getImages(index);
            }
            public Builder setImages(
                    int index, Image value) {
                copyOnWrite();
                ((Post) instance).setImages(index, value);
                return this;
            }
            public Builder setImages(
                    int index, Image.Builder builderForValue) {
                copyOnWrite();
                ((Post) instance).setImages(
                        index, builderForValue);
                return this;
            }
            public Builder addImages(Image value) {
                copyOnWrite();
                ((Post) instance).addImages(value);
                return this;
            }
            public Builder addImages(
                    int index, Image value) {
                copyOnWrite();
                ((Post) instance).addImages(index, value);
                return this;
            }
            public Builder addImages(
                    Image.Builder builderForValue) {
                copyOnWrite();
                ((Post) instance).addImages(builderForValue);
                return this;
            }
            public Builder addImages(
                    int index, Image.Builder builderForValue) {
                copyOnWrite();
                ((Post) instance).addImages(index,
                        builderForValue);
                return this;
            }
            public Builder addAllImages(
                    Iterable<? extends Image> values) {
                // Copies first, so images added here never show up in a Post already built from
                // this builder.
                copyOnWrite();
                ((Post) instance).addAllImages(values);
                return this;
            }
            public Builder clearImages() {
                copyOnWrite();
                ((Post) instance).clearImages();
                return this;
            }
            public Builder removeImages(int index) {
                copyOnWrite();
                ((Post) instance).removeImages(index);
                return this;
            }

            public String getContent() {
                return instance.getContent();
            }
            public com.google.protobuf.ByteString
            getContentBytes() {
                return instance.getContentBytes();
            }

            public Builder setContent(
                    String value) {
                copyOnWrite();
                ((Post) instance).setContent(value);
                return this;
            }
            public Builder clearContent() {
                copyOnWrite();
                ((Post) instance).clearContent();
                return this;
            }
            public Builder setContentBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((Post) instance).setContentBytes(value);
                return this;
            }

            public String getAuthor() {
                return instance.getAuthor();
            }
            public com.google.protobuf.ByteString
            getAuthorBytes() {
                return instance.getAuthorBytes();
            }

            public Builder setAuthor(
                    String value) {
                copyOnWrite();
                ((Post) instance).setAuthor(value);
                return this;
            }
            public Builder clearAuthor() {
                copyOnWrite();
                ((Post) instance).clearAuthor();
                return this;
            }
            public Builder setAuthorBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((Post) instance).setAuthorBytes(value);
                return this;
            }

            public String getLink() {
                return instance.getLink();
            }
            public com.google.protobuf.ByteString
            getLinkBytes() {
                return instance.getLinkBytes();
            }

            public Builder setLink(
                    String value) {
                copyOnWrite();
                ((Post) instance).setLink(value);
                return this;
            }
            public Builder clearLink() {
                copyOnWrite();
                ((Post) instance).clearLink();
                return this;
            }
            public Builder setLinkBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((Post) instance).setLinkBytes(value);
                return this;
            }
        }

        /**
         * Single dispatch point through which the base class asks for instances, builders,
         * parsing, merging, the parser and freezing; an operation not handled here falls out of
         * the switch and throws UnsupportedOperationException.
         */
        @Override
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A fresh Post with empty defaults; builders and parsing write into instances
                    // made here.
                    return new Post();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case IS_INITIALIZED: {
                    // Any non-null return reports the message as initialized, and Post has no
                    // required fields to check.
                    return DEFAULT_INSTANCE;
                }
                // Combines this message with other field by field under the visitor's rules. Each
                // scalar call passes whether the current and the other value are non-default, and
                // the merge visitor takes the other value only when it is non-default: merging id
                // 7 into id 3 gives 7, but merging id 0 into id 3 keeps 3.
                case VISIT: {
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                    Post other = (Post) arg1;
                    id_ = visitor.visitLong(id_ != 0, id_,
                            other.id_ != 0, other.id_);
                    title_ = visitor.visitString(!title_.isEmpty(), title_,
                            !other.title_.isEmpty(), other.title_);
                    // For a merge the lists are concatenated, so [a] merged with [b,c] becomes
                    // [a,b,c].
                    images_ = visitor.visitList(images_, other.images_);
                    content_ = visitor.visitString(!content_.isEmpty(), content_,
                            !other.content_.isEmpty(), other.content_);
                    author_ = visitor.visitString(!author_.isEmpty(), author_,
                            !other.author_.isEmpty(), other.author_);
                    link_ = visitor.visitString(!link_.isEmpty(), link_,
                            !other.link_.isEmpty(), other.link_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads tag after tag into this instance until the input ends. The value returned
                // is the shared default instance, while the parsed data stays in this. A field
                // seen twice keeps its last value, except images, where each occurrence is
                // appended.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    while (true) {
                        try {
                            // readTag returns 0 at the end of the input, which ends the loop
                            // through case 0.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    return DEFAULT_INSTANCE;
                                // Each label is fieldNumber << 3 | wireType: 8 is field 1 as a
                                // varint; 18, 34, 42 and 50 are fields 2, 4, 5 and 6 as
                                // length-delimited strings; 26 is field 3 as a length-delimited
                                // message.
                                case 8: {

                                    id_ = input.readInt64();
                                    break;
                                }
                                case 18: {
                                    // Invalid UTF-8 throws InvalidProtocolBufferException instead
                                    // of being stored with replacement characters.
                                    String s = input.readStringRequireUtf8();

                                    title_ = s;
                                    break;
                                }
                                case 26: {
                                    // A fresh Post may still hold the shared empty list, so it is
                                    // copied before the first add, the same check
                                    // ensureImagesIsMutable makes.
                                    if (!images_.isModifiable()) {
                                        images_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(images_);
                                    }
                                    // readMessage reads a length varint and parses exactly that
                                    // many bytes as one Image through Image's own
                                    // MERGE_FROM_STREAM branch.
                                    images_.add(
                                            input.readMessage(Image.parser(), extensionRegistry));
                                    break;
                                }
                                case 34: {
                                    String s = input.readStringRequireUtf8();

                                    content_ = s;
                                    break;
                                }
                                case 42: {
                                    String s = input.readStringRequireUtf8();

                                    author_ = s;
                                    break;
                                }
                                case 50: {
                                    String s = input.readStringRequireUtf8();

                                    link_ = s;
                                    break;
                                }
                                // Unknown tags, such as one for field 7, are skipped and not kept;
                                // skipField returns false on an end-group tag, which also ends
                                // parsing.
                                default: {
                                    if (!input.skipField(tag)) {
                                        return DEFAULT_INSTANCE;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Attaching this as the unfinished message lets the caller see the
                            // fields read before the error, and the RuntimeException wrapper lets
                            // the error leave a method that declares no checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O failures are turned into the same exception type, so
                            // callers handle one kind of parse error.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                case GET_PARSER: {
                    // The parser is created lazily once and shared.
                    if (PARSER == null) {
                        synchronized (Post.class) {
                            // Checked again under the class lock because another thread may have
                            // created the parser while this one waited; without it, two parsers
                            // could be made.
                            if (PARSER == null) {
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Post>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the image list; after this, any change must first pass through the
                    // copy in ensureImagesIsMutable. Strings and longs are immutable values and
                    // need no such step.
                    images_.makeImmutable();
                    return null;
                }
            }
            throw new UnsupportedOperationException();

        }
        public static final Post DEFAULT_INSTANCE;
        static {
            // Created and frozen when the class loads, so the shared default used for clears,
            // parsing and new builders cannot be changed through its image list.
            DEFAULT_INSTANCE = new Post();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Post getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Declared volatile so that a parser assigned inside the lock is seen fully constructed by
         * threads that read it without taking the lock.
         */
        public static volatile com.google.protobuf.Parser<Post> PARSER;

        public static com.google.protobuf.Parser<Post> parser() {
            // Goes through GET_PARSER, which creates the shared parser on first use.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public int bitField0_;
    }

    /**
     * Read-only view shared by Image and Image.Builder.
     */
    public interface ImageOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        String getUrl();

        com.google.protobuf.ByteString
        getUrlBytes();

        int getHeight();

        int getWidth();
    }

    /**
     * Holds a url string and int32 height and width; it has no list field, so MAKE_IMMUTABLE has
     * nothing to freeze.
     */
    public  static final class Image extends
            com.google.protobuf.GeneratedMessageLite<
                    Image, Image.Builder> implements

            ImageOrBuilder {
        /**
         * Only url_ needs setting; height_ and width_ start at Java's 0, which is also the value
         * left off the wire.
         */
        public Image() {
            url_ = "";
        }
        /**
         * Tag 1<<3|2 = 10, matched by case 10 below.
         */
        public static final int URL_FIELD_NUMBER = 1;
        public String url_;

        public String getUrl() {
            return url_;
        }
        public com.google.protobuf.ByteString
        getUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(url_);
        }
        public final void setUrl(
                String value) {
            // Rejects null through getClass, keeping url_ non-null for the isEmpty checks when
            // writing.
            value.getClass();

            url_ = value;
        }
        public final void clearUrl() {

            url_ = getDefaultInstance().getUrl();
        }
        public final void setUrlBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            // Throws IllegalArgumentException on bytes that are not valid UTF-8 before anything is
            // stored.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            url_ = value.toStringUtf8();
        }

        /**
         * Varint field, tag 2<<3|0 = 16.
         */
        public static final int HEIGHT_FIELD_NUMBER = 2;
        public int height_;

        public int getHeight() {
            return height_;
        }
        /**
         * Any int is accepted: a negative height is kept and written as a ten-byte varint, and 0
         * is left off the wire.
         */
        public final void setHeight(int value) {

            height_ = value;
        }
        public final void clearHeight() {

            height_ = 0;
        }

        /**
         * Varint field, tag 3<<3|0 = 24.
         */
        public static final int WIDTH_FIELD_NUMBER = 3;
        public int width_;

        public int getWidth() {
            return width_;
        }
        public final void setWidth(int value) {

            width_ = value;
        }
        public final void clearWidth() {

            width_ = 0;
        }

        /**
         * Writes url, height and width in field order, skipping "" and 0; an Image with all
         * defaults writes nothing, so inside a Post it appears as just tag 26 and a zero length,
         * two bytes in all.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (!url_.isEmpty()) {
                output.writeString(1, getUrl());
            }
            if (height_ != 0) {
                // Negative values are sign-extended, so -1 costs 1 tag byte plus 10 value bytes,
                // while 640 costs 1 + 2.
                output.writeInt32(2, height_);
            }
            if (width_ != 0) {
                output.writeInt32(3, width_);
            }
        }

        /**
         * Must skip exactly what writeTo skips, because Post uses this number as the length prefix
         * of each nested Image; it is cached the same way as Post's.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!url_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getUrl());
            }
            if (height_ != 0) {
                // Height 480 gives 1 tag byte + 2 varint bytes = 3.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, height_);
            }
            if (width_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, width_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a standalone Image; inside a Post, images are read through Image.parser()
         * instead.
         */
        public static Image parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Image parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Image parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Image parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite
                    .parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Image parseFrom(InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite
                    .parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Image parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite
                    .parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Image parseDelimitedFrom(InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Image parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Image parseFrom(com.google.protobuf.CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Image parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the empty default: url "", height 0, width 0.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Image prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Uses the same copy-on-write scheme as Post.Builder: every setter copies before writing,
         * so built Images are left as they were.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Image, Builder> implements
                ImageOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            public String getUrl() {
                return instance.getUrl();
            }
            public com.google.protobuf.ByteString
            getUrlBytes() {
                return instance.getUrlBytes();
            }

            public Builder setUrl(
                    String value) {
                copyOnWrite();
                ((Image) instance).setUrl(value);
                return this;
            }
            public Builder clearUrl() {
                copyOnWrite();
                ((Image) instance).clearUrl();
                return this;
            }
            public Builder setUrlBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((Image) instance).setUrlBytes(value);
                return this;
            }

            public int getHeight() {
                return instance.getHeight();
            }
            public Builder setHeight(int value) {
                copyOnWrite();
                ((Image) instance).setHeight(value);
                return this;
            }
            public Builder clearHeight() {
                copyOnWrite();
                ((Image) instance).clearHeight();
                return this;
            }

            public int getWidth() {
                return instance.getWidth();
            }
            public Builder setWidth(int value) {
                copyOnWrite();
                ((Image) instance).setWidth(value);
                return this;
            }
            public Builder clearWidth() {
                copyOnWrite();
                ((Image) instance).clearWidth();
                return this;
            }
        }
        /**
         * Same dispatch as Post's, minus the list handling.
         */
        @Override
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Image();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case VISIT: {
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                    Image other = (Image) arg1;
                    // A merge keeps other's url only when it is non-empty, so "a" merged with ""
                    // stays "a".
                    url_ = visitor.visitString(!url_.isEmpty(), url_,
                            !other.url_.isEmpty(), other.url_);
                    height_ = visitor.visitInt(height_ != 0, height_,
                            other.height_ != 0, other.height_);
                    width_ = visitor.visitInt(width_ != 0, width_,
                            other.width_ != 0, other.width_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    while (true) {
                        try {
                            // A tag of 0 marks the end of input and returns through case 0.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    return DEFAULT_INSTANCE;
                                // 10 is field 1 as a length-delimited string; 16 and 24 are fields
                                // 2 and 3 as varints.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    url_ = s;
                                    break;
                                }
                                case 16: {

                                    // readInt32 reads a varint and keeps its low 32 bits, so the
                                    // ten-byte form of -1 reads back as -1.
                                    height_ = input.readInt32();
                                    break;
                                }
                                case 24: {

                                    width_ = input.readInt32();
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped and not kept; false from
                                    // skipField on an end-group tag ends parsing.
                                    if (!input.skipField(tag)) {
                                        return DEFAULT_INSTANCE;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // The partly filled Image is attached to the error before it is
                            // wrapped, as in Post.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                case GET_PARSER: {
                    // The parser is created lazily once and shared.
                    if (PARSER == null) {
                        synchronized (Image.class) {
                            // Second check under the lock, so only one parser is ever assigned
                            // even when several threads race here.
                            if (PARSER == null) {
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Image>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // With no list field there is nothing to freeze.
                    return null;
                }
            }
            throw new UnsupportedOperationException();

        }
        public static final Image DEFAULT_INSTANCE;
        static {
            // Frozen at class load; clearUrl reads its "" and every new builder and parse starts
            // from it.
            DEFAULT_INSTANCE = new Image();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Image getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Declared volatile for the same publication reason as Post.PARSER.
         */
        public static volatile com.google.protobuf.Parser<Image> PARSER;

        public static com.google.protobuf.Parser<Image> parser() {
            // Post calls this for every field-3 record it reads, so reading the first image also
            // creates Image's shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }

    }
}
