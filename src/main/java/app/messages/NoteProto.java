package app.messages;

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
      jg.c0_2 {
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
    jg.g_2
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
    jg.g_2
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
    jg.g_2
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
    jg.g_2
        getSummaryBytes();
  }
  /**
   * Protobuf type {@code Note}
   */
  public static final class Note extends
      jg.q_2<
          Note, Note.Builder> implements
      NoteOrBuilder {
    /**
     * Strings start as "" and not null because F0, getSerializedSize and VISIT call isEmpty() on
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
     * Each field number must match the number passed in F0 and getSerializedSize and the tag in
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

      // 0 is the value F0 skips, so a cleared id is left out of the output entirely.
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
    public jg.g_2
        getTitleBytes() {
      // This is built from title_ on every call and nothing is kept, so it always reflects the
      // current title_.
      return jg.g_2.A(title_);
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
        jg.g_2 value) {
      // Null is rejected before the bytes are passed on or converted.
      value.getClass();
      jg.a_2.T(value);
      title_ = value.m0();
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
    public jg.g_2
        getContentBytes() {
      return jg.g_2.A(content_);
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
        jg.g_2 value) {
      value.getClass();
      jg.a_2.T(value);
      content_ = value.m0();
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

      // false is the default, so a cleared flag is not written by F0.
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
    public jg.g_2
        getAuthorBytes() {
      return jg.g_2.A(author_);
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
        jg.g_2 value) {
      value.getClass();
      jg.a_2.T(value);
      author_ = value.m0();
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
    public jg.g_2
        getSummaryBytes() {
      return jg.g_2.A(summary_);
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
        jg.g_2 value) {
      value.getClass();
      jg.a_2.T(value);
      summary_ = value.m0();
    }

    /**
     * Fields are written in ascending number order, and any field equal to its default (0, "" or
     * false) is skipped. A Note with every field at its default writes nothing. Each condition
     * here must match the one in getSerializedSize, or the computed size will disagree with the
     * bytes written.
     */
    @Override
    public void F0(jg.i_2 output)
                        throws IOException {
      if (id_ != 0L) {
        output.t1(1, id_);
      }
      if (!title_.isEmpty()) {
        output.o1(2, getTitle());
      }
      if (!content_.isEmpty()) {
        output.o1(3, getContent());
      }
      if (published_) {
        output.t0(4, published_);
      }
      if (createdAt_ != 0L) {
        output.Q0(5, createdAt_);
      }
      if (updatedAt_ != 0L) {
        output.Q0(6, updatedAt_);
      }
      if (!author_.isEmpty()) {
        output.o1(7, getAuthor());
      }
      if (!summary_.isEmpty()) {
        output.o1(8, getSummary());
      }
    }

    @Override
    public int getSerializedSize() {
      // A stored value other than -1 is returned as is, without recomputing.
      int size = f;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (id_ != 0L) {
        size += jg.i_2.e0(1, id_);
      }
      // Under the protobuf wire format, a title of "ab" adds 4 bytes here: the tag byte 18, a
      // length byte of 2, and the two UTF-8 bytes.
      if (!title_.isEmpty()) {
        size += jg.i_2.Z(2, getTitle());
      }
      if (!content_.isEmpty()) {
        size += jg.i_2.Z(3, getContent());
      }
      if (published_) {
        size += jg.i_2.i(4, published_);
      }
      if (createdAt_ != 0L) {
        size += jg.i_2.E(5, createdAt_);
      }
      if (updatedAt_ != 0L) {
        size += jg.i_2.E(6, updatedAt_);
      }
      if (!author_.isEmpty()) {
        size += jg.i_2.Z(7, getAuthor());
      }
      if (!summary_.isEmpty()) {
        size += jg.i_2.Z(8, getSummary());
      }
      // The result is stored, so the next call returns early with this same value.
      f = size;
      return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE as the template. Failures surface as jg.t_2
     * or IOException, as each signature declares.
     */
    public static Note parseFrom(
        jg.g_2 data)
        throws jg.t_2 {
      return jg.q_2.b3(DEFAULT_INSTANCE, data);
    }
    public static Note parseFrom(
        jg.g_2 data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.c3(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Note parseFrom(byte[] data)
        throws jg.t_2 {
      return jg.q_2.f3(DEFAULT_INSTANCE, data);
    }
    public static Note parseFrom(
        byte[] data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Note parseFrom(InputStream input)
        throws IOException {
      return jg.q_2.X2(DEFAULT_INSTANCE, input);
    }
    public static Note parseFrom(
        InputStream input,
        jg.n_2 extensionRegistry)
        throws IOException {
      return jg.q_2.Y2(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Note parseDelimitedFrom(InputStream input)
        throws IOException {
      return jg.q_2.Z2(DEFAULT_INSTANCE, input);
    }
    public static Note parseDelimitedFrom(
        InputStream input,
        jg.n_2 extensionRegistry)
        throws IOException {
      return jg.q_2.a3(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Note parseFrom(
        jg.h_2 input)
        throws IOException {
      return jg.q_2.d3(DEFAULT_INSTANCE, input);
    }
    public static Note parseFrom(
        jg.h_2 input,
        jg.n_2 extensionRegistry)
        throws IOException {
      return jg.q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A builder starts from DEFAULT_INSTANCE, so any field it never sets reads as 0, "" or false.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Note prototype) {
      // The prototype is applied through U2 on top of a builder that starts at the defaults.
      return (Builder) DEFAULT_INSTANCE.toBuilder().U2(prototype);
    }

    /**
     * Protobuf type {@code Note}
     */
    public static final class Builder extends
        jg.q_2.b_2<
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
        // Reads go straight to e without calling Q2().
        return e.getId();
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
        // Every mutator in this builder calls Q2() before changing e. Any added setter or clear
        // method should keep that order.
        Q2();
        e.setId(value);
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
        Q2();
        e.clearId();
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
        return e.getTitle();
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
      public jg.g_2
          getTitleBytes() {
        return e.getTitleBytes();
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
        Q2();
        e.setTitle(value);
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
        Q2();
        e.clearTitle();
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
          jg.g_2 value) {
        Q2();
        e.setTitleBytes(value);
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
        return e.getContent();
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
      public jg.g_2
          getContentBytes() {
        return e.getContentBytes();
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
        Q2();
        e.setContent(value);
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
        Q2();
        e.clearContent();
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
          jg.g_2 value) {
        Q2();
        e.setContentBytes(value);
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
        return e.getPublished();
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
        Q2();
        e.setPublished(value);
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
        Q2();
        e.clearPublished();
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
        return e.getCreatedAt();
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
        Q2();
        e.setCreatedAt(value);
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
        Q2();
        e.clearCreatedAt();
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
        return e.getUpdatedAt();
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
        Q2();
        e.setUpdatedAt(value);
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
        Q2();
        e.clearUpdatedAt();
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
        return e.getAuthor();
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
      public jg.g_2
          getAuthorBytes() {
        return e.getAuthorBytes();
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
        Q2();
        e.setAuthor(value);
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
        Q2();
        e.clearAuthor();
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
          jg.g_2 value) {
        Q2();
        e.setAuthorBytes(value);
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
        return e.getSummary();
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
      public jg.g_2
          getSummaryBytes() {
        return e.getSummaryBytes();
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
        Q2();
        e.setSummary(value);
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
        Q2();
        e.clearSummary();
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
          jg.g_2 value) {
        Q2();
        e.setSummaryBytes(value);
        return this;
      }
    }
    /**
     * Handles each operation the base class requests by its enum value. Any value not listed
     * throws UnsupportedOperationException.
     */
    @Override
    public final Object v2(
        jg.q_2.l_2 method,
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
          jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
          Note other = (Note) arg1;
          // Each field is passed together with a flag saying whether it differs from its default.
          // The flags use the same tests as F0.
          id_ = visitor.z(id_ != 0L, id_,
              other.id_ != 0L, other.id_);
          title_ = visitor.t(!title_.isEmpty(), title_,
              !other.title_.isEmpty(), other.title_);
          content_ = visitor.t(!content_.isEmpty(), content_,
              !other.content_.isEmpty(), other.content_);
          // published_ serves as its own flag because false is its default.
          published_ = visitor.j(published_,
              published_, other.published_, other.published_);
          createdAt_ = visitor.z(createdAt_ != 0L, createdAt_,
              other.createdAt_ != 0L, other.createdAt_);
          updatedAt_ = visitor.z(updatedAt_ != 0L, updatedAt_,
              other.updatedAt_ != 0L, other.updatedAt_);
          author_ = visitor.t(!author_.isEmpty(), author_,
              !other.author_.isEmpty(), other.author_);
          summary_ = visitor.t(!summary_.isEmpty(), summary_,
              !other.summary_.isEmpty(), other.summary_);
          if (visitor == jg.q_2.k_2.a) {
          }
          return this;
        }
        // Reads tag and value pairs until a tag of 0 arrives or the unknown-tag call returns
        // false. Each case assigns directly, so if a field appears twice, the later value wins.
        case MERGE_FROM_STREAM: {
          jg.h_2 input = (jg.h_2) arg0;
          jg.n_2 extensionRegistry = (jg.n_2) arg1;
          boolean done = false;
          while (!done) {
            try {
              // Under the protobuf wire format, a tag is (field number << 3) | wire type. So 18 =
              // (2 << 3) | 2 is title as a length-delimited field, and 40 = (5 << 3) | 0 is
              // createdAt as a varint.
              int tag = input.X();
              switch (tag) {
                // A tag of 0 marks the end of input and stops the loop.
                case 0:
                  done = true;
                  break;
                case 8: {
                  id_ = input.Z();

                  break;
                }
                case 18: {
                  String s = input.W();

                  title_ = s;
                  break;
                }
                case 26: {
                  String s = input.W();

                  content_ = s;
                  break;
                }
                case 32: {
                  published_ = input.s();

                  break;
                }
                case 40: {
                  createdAt_ = input.E();

                  break;
                }
                case 48: {
                  updatedAt_ = input.E();

                  break;
                }
                case 58: {
                  String s = input.W();

                  author_ = s;
                  break;
                }
                case 66: {
                  String s = input.W();

                  summary_ = s;
                  break;
                }
                // Tags for unlisted field numbers land here. So does a listed number arriving with
                // a different wire type, for example field 1 with tag 9. None of these change any
                // field.
                default: {
                  if (!input.g0(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (jg.t_2 e) {
              // Parse failures leave this method as an unchecked RuntimeException that wraps a
              // jg.t_2.
              throw new RuntimeException(e.j(this));
            } catch (IOException e) {
              // An IOException is first turned into a jg.t_2 and then wrapped the same way.
              throw new RuntimeException(
                  new jg.t_2(
                      e.getMessage()).j(this));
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
                PARSER = new jg.q_2.c_2<>(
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
     * DEFAULT_INSTANCE is assigned before J2() is called on the instance, so the field is already
     * set when J2() runs.
     */
    public static final Note DEFAULT_INSTANCE;
    static {
      Note defaultInstance = new Note();

      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.J2();
    }

    public static Note getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * This is volatile so that a thread reading it outside the lock in GET_PARSER sees the fully
     * assigned parser.
     */
    public static volatile jg.g0_2<Note> PARSER;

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
            jg.n_2 registry) {
  }
}
