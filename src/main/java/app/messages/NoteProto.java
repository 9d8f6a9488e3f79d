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

/**
 * Holds the Note message and its read-only interface. Fields are numbered 1 to 8, and the same
 * numbers appear in every write, size and parse path below.
 */
public final class NoteProto {
  /**
   * Both Note and Note.Builder implement this, so code that only reads fields can accept either
   * one.
   */
  public interface NoteOrBuilder extends
      MessageLiteOrBuilder {
    /**
     * <pre>
     * The note's ID.
     * </pre>
     *
     * @return The id.
     */
    long getId();

    /**
     * <pre>
     * The note's title.
     * </pre>
     *
     * <code>string title = 2;</code>
     *
     * @return The title.
     */
    String getTitle();

    /**
     * <pre>
     * The note's title.
     * </pre>
     *
     * <code>string title = 2;</code>
     *
     * @return The bytes for title.
     */
    ByteString
        getTitleBytes();

    /**
     * <pre>
     * The note's content.
     * </pre>
     *
     * <code>string content = 3;</code>
     *
     * @return The content.
     */
    String getContent();

    /**
     * <pre>
     * The note's content.
     * </pre>
     *
     * <code>string content = 3;</code>
     *
     * @return The bytes for content.
     */
    ByteString
        getContentBytes();

    /**
     * <pre>
     * Whether the note is published or not.
     * </pre>
     *
     * <code>bool published = 4;</code>
     *
     * @return The published.
     */
    boolean getPublished();

    /**
     * <pre>
     * The note's creation timestamp.
     * </pre>
     *
     * @return The createdAt.
     */
    long getCreatedAt();

    /**
     * <pre>
     * The note's update timestamp.
     * </pre>
     *
     * @return The updatedAt.
     */
    long getUpdatedAt();

    /**
     * <pre>
     * The author's name.
     * </pre>
     *
     * <code>string author = 7;</code>
     *
     * @return The author.
     */
    String getAuthor();

    /**
     * <pre>
     * The author's name.
     * </pre>
     *
     * <code>string author = 7;</code>
     *
     * @return The bytes for author.
     */
    ByteString
        getAuthorBytes();

    /**
     * <pre>
     * The note's summary.
     * </pre>
     *
     * <code>string summary = 8;</code>
     *
     * @return The summary.
     */
    String getSummary();

    /**
     * <pre>
     * The note's summary.
     * </pre>
     *
     * <code>string summary = 8;</code>
     *
     * @return The bytes for summary.
     */
    ByteString
        getSummaryBytes();
  }
  /**
   * Protobuf type {@code Note}
   */
  public static final class Note extends
      GeneratedMessageLite<
          Note, Note.Builder> implements
      NoteOrBuilder {
    /**
     * Strings start as "" and not null because writeTo, getSerializedSize and VISIT call isEmpty() on
     * them without a null check. The clear methods also copy these values back from
     * DEFAULT_INSTANCE.
     */
    public Note() {
      title_ = "";
      content_ = "";
      author_ = "";
      summary_ = "";
    }
    /**
     * Each field number must match the number passed in writeTo and getSerializedSize and the tag in
     * MERGE_FROM_STREAM. For example, id is field 1, so its parse tag is (1 << 3) | 0 = 8.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public long id_;
    /**
     * <pre>
     * The note's ID.
     * </pre>
     *
     * @return The id.
     */
    @Override
    public long getId() {
      return id_;
    }
    /**
     * <pre>
     * The note's ID.
     * </pre>
     *
     * @param value The id to set.
     */
    public final void setId(long value) {

      id_ = value;
    }
    /**
     * <pre>
     * The note's ID.
     * </pre>
     */
    public final void clearId() {

      // 0 is the value writeTo skips, so a cleared id is left out of the output entirely.
      id_ = 0L;
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    public String title_;
    /**
     * <pre>
     * The note's title.
     * </pre>
     *
     * <code>string title = 2;</code>
     *
     * @return The title.
     */
    @Override
    public String getTitle() {
      return title_;
    }
    /**
     * <pre>
     * The note's title.
     * </pre>
     *
     * <code>string title = 2;</code>
     *
     * @return The bytes for title.
     */
    @Override
    public ByteString
        getTitleBytes() {
      // This is built from title_ on every call and nothing is kept, so it always reflects the
      // current title_.
      return ByteString.copyFromUtf8(title_);
    }
    /**
     * <pre>
     * The note's title.
     * </pre>
     *
     * <code>string title = 2;</code>
     *
     * @param value The title to set.
     */
    public final void setTitle(
        String value) {
      // Calling getClass() on null throws NullPointerException, which keeps title_ non-null as the
      // isEmpty() checks require.
      value.getClass();

      title_ = value;
    }
    /**
     * <pre>
     * The note's title.
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    public final void clearTitle() {

      // The default instance's title is "", set by the constructor, so this clears to the empty
      // string.
      title_ = getDefaultInstance().getTitle();
    }
    /**
     * <pre>
     * The note's title.
     * </pre>
     *
     * <code>string title = 2;</code>
     *
     * @param value The bytes for title to set.
     */
    public final void setTitleBytes(
        ByteString value) {
      // Null is rejected before the bytes are passed on or converted.
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      title_ = value.toStringUtf8();
    }

    public static final int CONTENT_FIELD_NUMBER = 3;
    public String content_;
    /**
     * <pre>
     * The note's content.
     * </pre>
     *
     * <code>string content = 3;</code>
     *
     * @return The content.
     */
    @Override
    public String getContent() {
      return content_;
    }
    /**
     * <pre>
     * The note's content.
     * </pre>
     *
     * <code>string content = 3;</code>
     *
     * @return The bytes for content.
     */
    @Override
    public ByteString
        getContentBytes() {
      return ByteString.copyFromUtf8(content_);
    }
    /**
     * <pre>
     * The note's content.
     * </pre>
     *
     * <code>string content = 3;</code>
     *
     * @param value The content to set.
     */
    public final void setContent(
        String value) {
      // Rejects null the same way setTitle does, so content_ never becomes null.
      value.getClass();

      content_ = value;
    }
    /**
     * <pre>
     * The note's content.
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    public final void clearContent() {

      content_ = getDefaultInstance().getContent();
    }
    /**
     * <pre>
     * The note's content.
     * </pre>
     *
     * <code>string content = 3;</code>
     *
     * @param value The bytes for content to set.
     */
    public final void setContentBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      content_ = value.toStringUtf8();
    }

    public static final int PUBLISHED_FIELD_NUMBER = 4;
    public boolean published_;
    /**
     * <pre>
     * Whether the note is published or not.
     * </pre>
     *
     * <code>bool published = 4;</code>
     *
     * @return The published.
     */
    @Override
    public boolean getPublished() {
      return published_;
    }
    /**
     * <pre>
     * Whether the note is published or not.
     * </pre>
     *
     * <code>bool published = 4;</code>
     *
     * @param value The published to set.
     */
    public final void setPublished(boolean value) {

      published_ = value;
    }
    /**
     * <pre>
     * Whether the note is published or not.
     * </pre>
     *
     * <code>bool published = 4;</code>
     */
    public final void clearPublished() {

      // false is the default, so a cleared flag is not written by writeTo.
      published_ = false;
    }

    public static final int CREATED_AT_FIELD_NUMBER = 5;
    public long createdAt_;
    /**
     * <pre>
     * The note's creation timestamp.
     * </pre>
     *
     * @return The createdAt.
     */
    @Override
    public long getCreatedAt() {
      return createdAt_;
    }
    /**
     * <pre>
     * The note's creation timestamp.
     * </pre>
     *
     * @param value The createdAt to set.
     */
    public final void setCreatedAt(long value) {

      createdAt_ = value;
    }
    /**
     * <pre>
     * The note's creation timestamp.
     * </pre>
     */
    public final void clearCreatedAt() {

      createdAt_ = 0L;
    }

    public static final int UPDATED_AT_FIELD_NUMBER = 6;
    public long updatedAt_;
    /**
     * <pre>
     * The note's update timestamp.
     * </pre>
     *
     * @return The updatedAt.
     */
    @Override
    public long getUpdatedAt() {
      return updatedAt_;
    }
    /**
     * <pre>
     * The note's update timestamp.
     * </pre>
     *
     * @param value The updatedAt to set.
     */
    public final void setUpdatedAt(long value) {

      updatedAt_ = value;
    }
    /**
     * <pre>
     * The note's update timestamp.
     * </pre>
     */
    public final void clearUpdatedAt() {

      updatedAt_ = 0L;
    }

    public static final int AUTHOR_FIELD_NUMBER = 7;
    public String author_;
    /**
     * <pre>
     * The author's name.
     * </pre>
     *
     * <code>string author = 7;</code>
     *
     * @return The author.
     */
    @Override
    public String getAuthor() {
      return author_;
    }
    /**
     * <pre>
     * The author's name.
     * </pre>
     *
     * <code>string author = 7;</code>
     *
     * @return The bytes for author.
     */
    @Override
    public ByteString
        getAuthorBytes() {
      return ByteString.copyFromUtf8(author_);
    }
    /**
     * <pre>
     * The author's name.
     * </pre>
     *
     * <code>string author = 7;</code>
     *
     * @param value The author to set.
     */
    public final void setAuthor(
        String value) {
      value.getClass();

      author_ = value;
    }
    /**
     * <pre>
     * The author's name.
     * </pre>
     *
     * <code>string author = 7;</code>
     */
    public final void clearAuthor() {

      author_ = getDefaultInstance().getAuthor();
    }
    /**
     * <pre>
     * The author's name.
     * </pre>
     *
     * <code>string author = 7;</code>
     *
     * @param value The bytes for author to set.
     */
    public final void setAuthorBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      author_ = value.toStringUtf8();
    }

    public static final int SUMMARY_FIELD_NUMBER = 8;
    public String summary_;
    /**
     * <pre>
     * The note's summary.
     * </pre>
     *
     * <code>string summary = 8;</code>
     *
     * @return The summary.
     */
    @Override
    public String getSummary() {
      return summary_;
    }
    /**
     * <pre>
     * The note's summary.
     * </pre>
     *
     * <code>string summary = 8;</code>
     *
     * @return The bytes for summary.
     */
    @Override
    public ByteString
        getSummaryBytes() {
      return ByteString.copyFromUtf8(summary_);
    }
    /**
     * <pre>
     * The note's summary.
     * </pre>
     *
     * <code>string summary = 8;</code>
     *
     * @param value The summary to set.
     */
    public final void setSummary(
        String value) {
      value.getClass();

      summary_ = value;
    }
    /**
     * <pre>
     * The note's summary.
     * </pre>
     *
     * <code>string summary = 8;</code>
     */
    public final void clearSummary() {

      summary_ = getDefaultInstance().getSummary();
    }
    /**
     * <pre>
     * The note's summary.
     * </pre>
     *
     * <code>string summary = 8;</code>
     *
     * @param value The bytes for summary to set.
     */
    public final void setSummaryBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      summary_ = value.toStringUtf8();
    }

    /**
     * Fields are written in ascending number order, and any field equal to its default (0, "" or
     * false) is skipped. A Note with every field at its default writes nothing. Each condition
     * here must match the one in getSerializedSize, or the computed size will disagree with the
     * bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (id_ != 0L) {
        output.writeInt64(1, id_);
      }
      if (!title_.isEmpty()) {
        output.writeString(2, getTitle());
      }
      if (!content_.isEmpty()) {
        output.writeString(3, getContent());
      }
      if (published_) {
        output.writeBool(4, published_);
      }
      if (createdAt_ != 0L) {
        output.writeUInt64(5, createdAt_);
      }
      if (updatedAt_ != 0L) {
        output.writeUInt64(6, updatedAt_);
      }
      if (!author_.isEmpty()) {
        output.writeString(7, getAuthor());
      }
      if (!summary_.isEmpty()) {
        output.writeString(8, getSummary());
      }
    }

    @Override
    public int getSerializedSize() {
      // A stored value other than -1 is returned as is, without recomputing.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (id_ != 0L) {
        size += CodedOutputStream.computeInt64Size(1, id_);
      }
      // Under the protobuf wire format, a title of "ab" adds 4 bytes here: the tag byte 18, a
      // length byte of 2, and the two UTF-8 bytes.
      if (!title_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(2, getTitle());
      }
      if (!content_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(3, getContent());
      }
      if (published_) {
        size += CodedOutputStream.computeBoolSize(4, published_);
      }
      if (createdAt_ != 0L) {
        size += CodedOutputStream.computeUInt64Size(5, createdAt_);
      }
      if (updatedAt_ != 0L) {
        size += CodedOutputStream.computeUInt64Size(6, updatedAt_);
      }
      if (!author_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(7, getAuthor());
      }
      if (!summary_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(8, getSummary());
      }
      // The result is stored, so the next call returns early with this same value.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE as the template. Failures surface as InvalidProtocolBufferException
     * or IOException, as each signature declares.
     */
    public static Note parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Note parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Note parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Note parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Note parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Note parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Note parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Note parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Note parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Note parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A builder starts from DEFAULT_INSTANCE, so any field it never sets reads as 0, "" or false.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Note prototype) {
      // The prototype is applied through mergeFrom on top of a builder that starts at the defaults.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Note}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            Note, Builder> implements
        NoteOrBuilder {
      // Construct using Note.newBuilder()
      public Builder() {
        // DEFAULT_INSTANCE is handed to the base class as the starting message.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * The note's ID.
       * </pre>
       *
       * @return The id.
       */
      @Override
      public long getId() {
        // Reads go straight to instance without calling copyOnWrite().
        return instance.getId();
      }
      /**
       * <pre>
       * The note's ID.
       * </pre>
       *
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(long value) {
        // Every mutator in this builder calls copyOnWrite() before changing instance. Any added setter or clear
        // method should keep that order.
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <pre>
       * The note's ID.
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      /**
       * <pre>
       * The note's title.
       * </pre>
       *
       * <code>string title = 2;</code>
       *
       * @return The title.
       */
      @Override
      public String getTitle() {
        return instance.getTitle();
      }
      /**
       * <pre>
       * The note's title.
       * </pre>
       *
       * <code>string title = 2;</code>
       *
       * @return The bytes for title.
       */
      @Override
      public ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      /**
       * <pre>
       * The note's title.
       * </pre>
       *
       * <code>string title = 2;</code>
       *
       * @param value The title to set.
       * @return This builder for chaining.
       */
      public Builder setTitle(
          String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      /**
       * <pre>
       * The note's title.
       * </pre>
       *
       * <code>string title = 2;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      /**
       * <pre>
       * The note's title.
       * </pre>
       *
       * <code>string title = 2;</code>
       *
       * @param value The bytes for title to set.
       * @return This builder for chaining.
       */
      public Builder setTitleBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      /**
       * <pre>
       * The note's content.
       * </pre>
       *
       * <code>string content = 3;</code>
       *
       * @return The content.
       */
      @Override
      public String getContent() {
        return instance.getContent();
      }
      /**
       * <pre>
       * The note's content.
       * </pre>
       *
       * <code>string content = 3;</code>
       *
       * @return The bytes for content.
       */
      @Override
      public ByteString
          getContentBytes() {
        return instance.getContentBytes();
      }
      /**
       * <pre>
       * The note's content.
       * </pre>
       *
       * <code>string content = 3;</code>
       *
       * @param value The content to set.
       * @return This builder for chaining.
       */
      public Builder setContent(
          String value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      /**
       * <pre>
       * The note's content.
       * </pre>
       *
       * <code>string content = 3;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }
      /**
       * <pre>
       * The note's content.
       * </pre>
       *
       * <code>string content = 3;</code>
       *
       * @param value The bytes for content to set.
       * @return This builder for chaining.
       */
      public Builder setContentBytes(
          ByteString value) {
        copyOnWrite();
        instance.setContentBytes(value);
        return this;
      }

      /**
       * <pre>
       * Whether the note is published or not.
       * </pre>
       *
       * <code>bool published = 4;</code>
       *
       * @return The published.
       */
      @Override
      public boolean getPublished() {
        return instance.getPublished();
      }
      /**
       * <pre>
       * Whether the note is published or not.
       * </pre>
       *
       * <code>bool published = 4;</code>
       *
       * @param value The published to set.
       * @return This builder for chaining.
       */
      public Builder setPublished(boolean value) {
        copyOnWrite();
        instance.setPublished(value);
        return this;
      }
      /**
       * <pre>
       * Whether the note is published or not.
       * </pre>
       *
       * <code>bool published = 4;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearPublished() {
        copyOnWrite();
        instance.clearPublished();
        return this;
      }

      /**
       * <pre>
       * The note's creation timestamp.
       * </pre>
       *
       * @return The createdAt.
       */
      @Override
      public long getCreatedAt() {
        return instance.getCreatedAt();
      }
      /**
       * <pre>
       * The note's creation timestamp.
       * </pre>
       *
       * @param value The createdAt to set.
       * @return This builder for chaining.
       */
      public Builder setCreatedAt(long value) {
        copyOnWrite();
        instance.setCreatedAt(value);
        return this;
      }
      /**
       * <pre>
       * The note's creation timestamp.
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearCreatedAt() {
        copyOnWrite();
        instance.clearCreatedAt();
        return this;
      }

      /**
       * <pre>
       * The note's update timestamp.
       * </pre>
       *
       * @return The updatedAt.
       */
      @Override
      public long getUpdatedAt() {
        return instance.getUpdatedAt();
      }
      /**
       * <pre>
       * The note's update timestamp.
       * </pre>
       *
       * @param value The updatedAt to set.
       * @return This builder for chaining.
       */
      public Builder setUpdatedAt(long value) {
        copyOnWrite();
        instance.setUpdatedAt(value);
        return this;
      }
      /**
       * <pre>
       * The note's update timestamp.
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearUpdatedAt() {
        copyOnWrite();
        instance.clearUpdatedAt();
        return this;
      }

      /**
       * <pre>
       * The author's name.
       * </pre>
       *
       * <code>string author = 7;</code>
       *
       * @return The author.
       */
      @Override
      public String getAuthor() {
        return instance.getAuthor();
      }
      /**
       * <pre>
       * The author's name.
       * </pre>
       *
       * <code>string author = 7;</code>
       *
       * @return The bytes for author.
       */
      @Override
      public ByteString
          getAuthorBytes() {
        return instance.getAuthorBytes();
      }
      /**
       * <pre>
       * The author's name.
       * </pre>
       *
       * <code>string author = 7;</code>
       *
       * @param value The author to set.
       * @return This builder for chaining.
       */
      public Builder setAuthor(
          String value) {
        copyOnWrite();
        instance.setAuthor(value);
        return this;
      }
      /**
       * <pre>
       * The author's name.
       * </pre>
       *
       * <code>string author = 7;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearAuthor() {
        copyOnWrite();
        instance.clearAuthor();
        return this;
      }
      /**
       * <pre>
       * The author's name.
       * </pre>
       *
       * <code>string author = 7;</code>
       *
       * @param value The bytes for author to set.
       * @return This builder for chaining.
       */
      public Builder setAuthorBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAuthorBytes(value);
        return this;
      }

      /**
       * <pre>
       * The note's summary.
       * </pre>
       *
       * <code>string summary = 8;</code>
       *
       * @return The summary.
       */
      @Override
      public String getSummary() {
        return instance.getSummary();
      }
      /**
       * <pre>
       * The note's summary.
       * </pre>
       *
       * <code>string summary = 8;</code>
       *
       * @return The bytes for summary.
       */
      @Override
      public ByteString
          getSummaryBytes() {
        return instance.getSummaryBytes();
      }
      /**
       * <pre>
       * The note's summary.
       * </pre>
       *
       * <code>string summary = 8;</code>
       *
       * @param value The summary to set.
       * @return This builder for chaining.
       */
      public Builder setSummary(
          String value) {
        copyOnWrite();
        instance.setSummary(value);
        return this;
      }
      /**
       * <pre>
       * The note's summary.
       * </pre>
       *
       * <code>string summary = 8;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearSummary() {
        copyOnWrite();
        instance.clearSummary();
        return this;
      }
      /**
       * <pre>
       * The note's summary.
       * </pre>
       *
       * <code>string summary = 8;</code>
       *
       * @param value The bytes for summary to set.
       * @return This builder for chaining.
       */
      public Builder setSummaryBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSummaryBytes(value);
        return this;
      }
    }
    /**
     * Handles each operation the base class requests by its enum value. Any value not listed
     * throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // This is a fresh message with every field at its default.
          return new Note();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          Note other = (Note) arg1;
          // Each field is passed together with a flag saying whether it differs from its default.
          // The flags use the same tests as writeTo.
          id_ = visitor.visitLong(id_ != 0L, id_,
              other.id_ != 0L, other.id_);
          title_ = visitor.visitString(!title_.isEmpty(), title_,
              !other.title_.isEmpty(), other.title_);
          content_ = visitor.visitString(!content_.isEmpty(), content_,
              !other.content_.isEmpty(), other.content_);
          // published_ serves as its own flag because false is its default.
          published_ = visitor.visitBoolean(published_,
              published_, other.published_, other.published_);
          createdAt_ = visitor.visitLong(createdAt_ != 0L, createdAt_,
              other.createdAt_ != 0L, other.createdAt_);
          updatedAt_ = visitor.visitLong(updatedAt_ != 0L, updatedAt_,
              other.updatedAt_ != 0L, other.updatedAt_);
          author_ = visitor.visitString(!author_.isEmpty(), author_,
              !other.author_.isEmpty(), other.author_);
          summary_ = visitor.visitString(!summary_.isEmpty(), summary_,
              !other.summary_.isEmpty(), other.summary_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads tag and value pairs until a tag of 0 arrives or the unknown-tag call returns
        // false. Each case assigns directly, so if a field appears twice, the later value wins.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // Under the protobuf wire format, a tag is (field number << 3) | wire type. So 18 =
              // (2 << 3) | 2 is title as a length-delimited field, and 40 = (5 << 3) | 0 is
              // createdAt as a varint.
              int tag = input.readTag();
              switch (tag) {
                // A tag of 0 marks the end of input and stops the loop.
                case 0:
                  done = true;
                  break;
                case 8: {
                  id_ = input.readInt64();

                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  title_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  content_ = s;
                  break;
                }
                case 32: {
                  published_ = input.readBool();

                  break;
                }
                case 40: {
                  createdAt_ = input.readUInt64();

                  break;
                }
                case 48: {
                  updatedAt_ = input.readUInt64();

                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();

                  author_ = s;
                  break;
                }
                case 66: {
                  String s = input.readStringRequireUtf8();

                  summary_ = s;
                  break;
                }
                // Tags for unlisted field numbers land here. So does a listed number arriving with
                // a different wire type, for example field 1 with tag 9. None of these change any
                // field.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Parse failures leave this method as an unchecked RuntimeException that wraps a
              // InvalidProtocolBufferException.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // An IOException is first turned into an InvalidProtocolBufferException and then wrapped the same way.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // When the MERGE_FROM_STREAM loop finishes, control falls through to this case, so that
        // case also returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation: the lock is taken only while PARSER is still null, and the
          // second check makes sure only one parser is ever assigned.
          if (PARSER == null) {
            synchronized (Note.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    /**
     * DEFAULT_INSTANCE is assigned before makeImmutable() is called on the instance, so the field is already
     * set when makeImmutable() runs.
     */
    public static final Note DEFAULT_INSTANCE;
    static {
      Note defaultInstance = new Note();

      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
    }

    public static Note getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * This is volatile so that a thread reading it outside the lock in GET_PARSER sees the fully
     * assigned parser.
     */
    public static volatile Parser<Note> PARSER;

    public static com.google.protobuf.Parser<Note> parser() {
      // This goes through getParserForType on the default instance rather than reading PARSER
      // directly.
      return DEFAULT_INSTANCE.getParserForType();
    }

  }

  /**
   * The body is empty, so calling this adds nothing to the registry.
   */
  public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
  }
}
