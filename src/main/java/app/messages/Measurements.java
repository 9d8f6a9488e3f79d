package app.messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder for the Sample message and its read interface; it declares no constructor, so the
 * implicit public one applies.
 */
public final class Measurements {

  /**
   * The body is empty, so calling this leaves the registry unchanged.
   */
  public static void registerAllExtensions(jg.n_2 registry) {
  }

  /**
   * Message with five int64 fields and two string fields. An unset field is stored as 0L or the
   * empty string, and it is skipped when writing.
   */
  public static final class Sample extends
      jg.q_2<Sample, Sample.Builder> implements
      SampleOrBuilder {
    public Sample() {
      // The strings start as "" rather than null, because VISIT, F0 and getSerializedSize call
      // isEmpty() on them without a null check.
      this.text_ = "";
      this.name_ = "";
    }
    /**
     * These numbers must match the case labels in MERGE_FROM_STREAM and the first argument passed
     * to output in F0 and getSerializedSize.
     */
    public static final int TYPE_FIELD_NUMBER = 1;
    public long type_;
    /**
     * <code>int64 type = 1;</code>
     * @return The type.
     */
    @Override
    public long getType() {
      return type_;
    }
    /**
     * <code>int64 type = 1;</code>
     * @param value The type to set.
     */
    public final void setType(
            long value) {
      
      type_ = value;
    }
    /**
     * <code>int64 type = 1;</code>
     */
    public final void clearType() {
      
      type_ = 0L;
    }

    public static final int OFFSET_FIELD_NUMBER = 2;
    public long offset_;
    /**
     * <code>int64 offset = 2;</code>
     * @return The offset.
     */
    @Override
    public long getOffset() {
      return offset_;
    }
    /**
     * <code>int64 offset = 2;</code>
     * @param value The offset to set.
     */
    public final void setOffset(
            long value) {
      
      offset_ = value;
    }
    /**
     * <code>int64 offset = 2;</code>
     */
    public final void clearOffset() {
      
      offset_ = 0L;
    }

    public static final int LENGTH_FIELD_NUMBER = 3;
    public long length_;
    /**
     * <code>int64 length = 3;</code>
     * @return The length.
     */
    @Override
    public long getLength() {
      return length_;
    }
    /**
     * <code>int64 length = 3;</code>
     * @param value The length to set.
     */
    public final void setLength(
            long value) {
      
      length_ = value;
    }
    /**
     * <code>int64 length = 3;</code>
     */
    public final void clearLength() {
      
      length_ = 0L;
    }

    public static final int TEXT_FIELD_NUMBER = 4;
    public String text_;
    /**
     * <code>string text = 4;</code>
     * @return The text.
     */
    @Override
    public String getText() {
      return text_;
    }
    /**
     * <code>string text = 4;</code>
     * @return The bytes for text.
     */
    @Override
    public jg.g_2
        getTextBytes() {
      return jg.g_2.A(text_);
    }
    /**
     * <code>string text = 4;</code>
     * @param value The text to set.
     */
    public final void setText(
        String value) {
      // getClass() throws NullPointerException on null, so a null argument is rejected before
      // text_ changes.
      value.getClass();
  
      text_ = value;
    }
    /**
     * <code>string text = 4;</code>
     */
    public final void clearText() {

      // This resets to the default instance's text, which is "" as that instance is constructed.
      text_ = getDefaultInstance().getText();
    }
    /**
     * <code>string text = 4;</code>
     * @param value The bytes for text to set.
     */
    public final void setTextBytes(
        jg.g_2 value) {
      value.getClass();
      // The check runs before assignment, so if it throws, text_ keeps its previous value.
      checkByteStringIsUtf8(value);
      text_ = value.m0();
    }

    public static final int NAME_FIELD_NUMBER = 5;
    public String name_;
    /**
     * <code>string name = 5;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return name_;
    }
    /**
     * <code>string name = 5;</code>
     * @return The bytes for name.
     */
    @Override
    public jg.g_2
        getNameBytes() {
      return jg.g_2.A(name_);
    }
    /**
     * <code>string name = 5;</code>
     * @param value The name to set.
     */
    public final void setName(
        String value) {
      // As with text, null fails here and leaves name_ unchanged.
      value.getClass();
  
      name_ = value;
    }
    /**
     * <code>string name = 5;</code>
     */
    public final void clearName() {

      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 5;</code>
     * @param value The bytes for name to set.
     */
    public final void setNameBytes(
        jg.g_2 value) {
      value.getClass();
      // The check runs first, so a failure leaves name_ untouched.
      checkByteStringIsUtf8(value);
      name_ = value.m0();
    }

    public static final int START_FIELD_NUMBER = 6;
    public long start_;
    /**
     * <code>int64 start = 6;</code>
     * @return The start.
     */
    @Override
    public long getStart() {
      return start_;
    }
    /**
     * <code>int64 start = 6;</code>
     * @param value The start to set.
     */
    public final void setStart(
            long value) {
      
      start_ = value;
    }
    /**
     * <code>int64 start = 6;</code>
     */
    public final void clearStart() {
      
      start_ = 0L;
    }

    public static final int END_FIELD_NUMBER = 7;
    public long end_;
    /**
     * <code>int64 end = 7;</code>
     * @return The end.
     */
    @Override
    public long getEnd() {
      return end_;
    }
    /**
     * <code>int64 end = 7;</code>
     * @param value The end to set.
     */
    public final void setEnd(
            long value) {
      
      end_ = value;
    }
    /**
     * <code>int64 end = 7;</code>
     */
    public final void clearEnd() {
      
      end_ = 0L;
    }

    public static Sample parseFrom(
            jg.g_2 data)
            throws jg.t_2 {
      // Every parseFrom overload passes DEFAULT_INSTANCE as the first argument.
      return jg.q_2.b3(DEFAULT_INSTANCE, data);
    }
    public static Sample parseFrom(
            jg.g_2 data,
            jg.n_2 extensionRegistry)
            throws jg.t_2 {
      return jg.q_2.c3(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Sample parseFrom(byte[] data)
            throws jg.t_2 {
      return jg.q_2.f3(DEFAULT_INSTANCE, data);
    }
    public static Sample parseFrom(
            byte[] data,
            jg.n_2 extensionRegistry)
            throws jg.t_2 {
      return jg.q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Sample parseFrom(InputStream input)
            throws IOException {
      return jg.q_2.X2(DEFAULT_INSTANCE, input);
    }
    public static Sample parseFrom(
            InputStream input,
            jg.n_2 extensionRegistry)
            throws IOException {
      return jg.q_2.Y2(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Sample parseDelimitedFrom(InputStream input)
            throws IOException {
      return jg.q_2.Z2(DEFAULT_INSTANCE, input);
    }
    public static Sample parseDelimitedFrom(
            InputStream input,
            jg.n_2 extensionRegistry)
            throws IOException {
      return jg.q_2.a3(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Sample parseFrom(
            jg.h_2 input)
            throws IOException {
      return jg.q_2.d3(DEFAULT_INSTANCE, input);
    }
    public static Sample parseFrom(
            jg.h_2 input,
            jg.n_2 extensionRegistry)
            throws IOException {
      return jg.q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Sample other) {
      // Starts from DEFAULT_INSTANCE's builder and then applies other to it.
      return DEFAULT_INSTANCE.toBuilder().U2(other);
    }

    /**
     * Every setter and clearer calls Q2() before changing e, while getters read e directly. Any
     * new field should keep that order.
     */
    public static final class Builder extends
        jg.q_2.b_2<
          Sample, Builder> implements
        SampleOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int64 type = 1;</code>
       * @return The type.
       */
      @Override
      public long getType() {
        return e.getType();
      }
      /**
       * <code>int64 type = 1;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(long value) {
        Q2();
        e.setType(value);
        return this;
      }
      /**
       * <code>int64 type = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        Q2();
        e.clearType();
        return this;
      }

      /**
       * <code>int64 offset = 2;</code>
       * @return The offset.
       */
      @Override
      public long getOffset() {
        return e.getOffset();
      }
      /**
       * <code>int64 offset = 2;</code>
       * @param value The offset to set.
       * @return This builder for chaining.
       */
      public Builder setOffset(long value) {
        Q2();
        e.setOffset(value);
        return this;
      }
      /**
       * <code>int64 offset = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearOffset() {
        Q2();
        e.clearOffset();
        return this;
      }

      /**
       * <code>int64 length = 3;</code>
       * @return The length.
       */
      @Override
      public long getLength() {
        return e.getLength();
      }
      /**
       * <code>int64 length = 3;</code>
       * @param value The length to set.
       * @return This builder for chaining.
       */
      public Builder setLength(long value) {
        Q2();
        e.setLength(value);
        return this;
      }
      /**
       * <code>int64 length = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearLength() {
        Q2();
        e.clearLength();
        return this;
      }

      /**
       * <code>string text = 4;</code>
       * @return The text.
       */
      @Override
      public String getText() {
        return e.getText();
      }
      /**
       * <code>string text = 4;</code>
       * @return The bytes for text.
       */
      @Override
      public jg.g_2
          getTextBytes() {
        return e.getTextBytes();
      }
      /**
       * <code>string text = 4;</code>
       * @param value The text to set.
       * @return This builder for chaining.
       */
      public Builder setText(
          String value) {
        Q2();
        e.setText(value);
        return this;
      }
      /**
       * <code>string text = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearText() {
        Q2();
        e.clearText();
        return this;
      }
      /**
       * <code>string text = 4;</code>
       * @param value The bytes for text to set.
       * @return This builder for chaining.
       */
      public Builder setTextBytes(
          jg.g_2 value) {
        Q2();
        e.setTextBytes(value);
        return this;
      }

      /**
       * <code>string name = 5;</code>
       * @return The name.
       */
      @Override
      public String getName() {
        return e.getName();
      }
      /**
       * <code>string name = 5;</code>
       * @return The bytes for name.
       */
      @Override
      public jg.g_2
          getNameBytes() {
        return e.getNameBytes();
      }
      /**
       * <code>string name = 5;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          String value) {
        Q2();
        e.setName(value);
        return this;
      }
      /**
       * <code>string name = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        Q2();
        e.clearName();
        return this;
      }
      /**
       * <code>string name = 5;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          jg.g_2 value) {
        Q2();
        e.setNameBytes(value);
        return this;
      }

      /**
       * <code>int64 start = 6;</code>
       * @return The start.
       */
      @Override
      public long getStart() {
        return e.getStart();
      }
      /**
       * <code>int64 start = 6;</code>
       * @param value The start to set.
       * @return This builder for chaining.
       */
      public Builder setStart(long value) {
        Q2();
        e.setStart(value);
        return this;
      }
      /**
       * <code>int64 start = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearStart() {
        Q2();
        e.clearStart();
        return this;
      }

      /**
       * <code>int64 end = 7;</code>
       * @return The end.
       */
      @Override
      public long getEnd() {
        return e.getEnd();
      }
      /**
       * <code>int64 end = 7;</code>
       * @param value The end to set.
       * @return This builder for chaining.
       */
      public Builder setEnd(long value) {
        Q2();
        e.setEnd(value);
        return this;
      }
      /**
       * <code>int64 end = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearEnd() {
        Q2();
        e.clearEnd();
        return this;
      }
    }
    // Dispatches the runtime's per-message operations.
    @Override
    public final Object v2(
        jg.q_2.l_2 method,
        Object arg0,
        Object arg1) {
        // Cases with no matching label reach default and throw UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Sample();
            }
            case NEW_BUILDER: {
                return new Sample.Builder();
            }
            case VISIT: {
                // For each field, the flag passed alongside a value is "differs from 0L or the
                // empty string". The two flags are this message's and the other message's.
                Sample DEFAULT = (Sample) arg1;
                this.type_ = ((jg.q_2.n_2) arg0).z(this.type_ != 0L, this.type_, DEFAULT.type_ != 0L, DEFAULT.type_);
                this.offset_ = ((jg.q_2.n_2) arg0).z(this.offset_ != 0L, this.offset_, DEFAULT.offset_ != 0L, DEFAULT.offset_);
                this.length_ = ((jg.q_2.n_2) arg0).z(this.length_ != 0L, this.length_, DEFAULT.length_ != 0L, DEFAULT.length_);
                this.text_ = ((jg.q_2.n_2) arg0).t(!this.text_.isEmpty(), this.text_, !DEFAULT.text_.isEmpty(), DEFAULT.text_);
                this.name_ = ((jg.q_2.n_2) arg0).t(!this.name_.isEmpty(), this.name_, !DEFAULT.name_.isEmpty(), DEFAULT.name_);
                this.start_ = ((jg.q_2.n_2) arg0).z(this.start_ != 0L, this.start_, DEFAULT.start_ != 0L, DEFAULT.start_);
                this.end_ = ((jg.q_2.n_2) arg0).z(this.end_ != 0L, this.end_, DEFAULT.end_ != 0L, DEFAULT.end_);
                jg.q_2.k_2 mergeVisitor = jg.q_2.k_2.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                jg.n_2 extensionRegistry = (jg.n_2) arg1;
                boolean done = false;
                // Fields are read until tag 0 arrives or the unknown-tag handler returns false. A
                // field seen twice keeps the value read last.
                while (!done) {
                    try {
                        int tag = ((jg.h_2) arg0).X();
                        switch (tag) {
                            // Tag 0 ends the input.
                            case 0: {
                                done = true;
                                break;
                            }
                            // Each tag is the field number shifted left three bits, ORed with the
                            // wire type. For example, 8 = (1 << 3) | 0 is field 1 as a varint, and
                            // 56 = (7 << 3) | 0 is field 7.
                            case 8: {
                                this.type_ = ((jg.h_2) arg0).Z();
                                break;
                            }
                            case 16: {
                                this.offset_ = ((jg.h_2) arg0).Z();
                                break;
                            }
                            case 24: {
                                this.length_ = ((jg.h_2) arg0).Z();
                                break;
                            }
                            // 34 = (4 << 3) | 2: field 4 with wire type 2, length-delimited, as
                            // strings use.
                            case 34: {
                                this.text_ = ((jg.h_2) arg0).W();
                                break;
                            }
                            case 42: {
                                this.name_ = ((jg.h_2) arg0).W();
                                break;
                            }
                            case 48: {
                                this.start_ = ((jg.h_2) arg0).Z();
                                break;
                            }
                            case 56: {
                                this.end_ = ((jg.h_2) arg0).Z();
                                break;
                            }
                            // Any tag not listed above goes to g0. Parsing stops when g0 returns
                            // false.
                            default: {
                                if (!((jg.h_2) arg0).g0(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (jg.t_2 e) {
                        // v2 declares no checked exceptions, so parse failures leave wrapped in
                        // RuntimeException.
                        throw new RuntimeException(e.j(this));
                    } catch (IOException e) {
                        // An IOException is first turned into a jg.t_2 built from its message, so
                        // both failure paths are wrapped the same way.
                        throw new RuntimeException((new jg.t_2(e.getMessage())).j(this));
                    }
                }
                // Falls through to return the default instance.
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. PARSER is volatile, so a thread that sees it non-null
                // also sees it fully built, and concurrent first callers create only one instance.
                if (PARSER == null) {
                    synchronized (Sample.class) {
                        if (PARSER == null) {
                            PARSER = new jg.q_2.c_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    public static Sample getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    @Override
    public void F0(jg.i_2 output)
            throws IOException {
      // Fields are written in field-number order, and only when they differ from 0L or "". A
      // message with every field unset writes nothing. These conditions must stay in step with
      // getSerializedSize.
      if (type_ != 0L) {
        output.t1(1, type_);
      }
      if (offset_ != 0L) {
        output.t1(2, offset_);
      }
      if (length_ != 0L) {
        output.t1(3, length_);
      }
      if (!text_.isEmpty()) {
        output.o1(4, getText());
      }
      if (!name_.isEmpty()) {
        output.o1(5, getName());
      }
      if (start_ != 0L) {
        output.t1(6, start_);
      }
      if (end_ != 0L) {
        output.t1(7, end_);
      }
    }

    @Override
    public int getSerializedSize() {
        // -1 in f means the size has not been computed. Once stored, later calls return the stored
        // value without recomputing it.
        int size = this.f;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Each condition mirrors F0, so the total equals the bytes F0 writes.
            if (this.type_ != 0L) {
                size += jg.i_2.e0(1, this.type_);
            }
            if (this.offset_ != 0L) {
                size += jg.i_2.e0(2, this.offset_);
            }
            if (this.length_ != 0L) {
                size += jg.i_2.e0(3, this.length_);
            }
            if (!this.text_.isEmpty()) {
                size += jg.i_2.Z(4, this.getText());
            }
            if (!this.name_.isEmpty()) {
                size += jg.i_2.Z(5, this.getName());
            }
            if (this.start_ != 0L) {
                size += jg.i_2.e0(6, this.start_);
            }
            if (this.end_ != 0L) {
                size += jg.i_2.e0(7, this.end_);
            }
            this.f = size;
            return size;
        }
    }

    public static final Sample DEFAULT_INSTANCE;
    static {
      // DEFAULT_INSTANCE is assigned in this static block, before any parse, parser() or
      // newBuilder call can reach it.
      Sample defaultInstance = new Sample();
      DEFAULT_INSTANCE = defaultInstance;
      DEFAULT_INSTANCE.J2();
    }

    /**
     * PARSER stays null until the first GET_PARSER request creates it.
     */
    public static volatile jg.g0_2<Sample> PARSER;

    public static com.google.protobuf.Parser<Sample> parser() {
      // The parser is obtained through DEFAULT_INSTANCE.getParserForType().
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Both Sample and Sample.Builder implement this interface, so read-only code can accept either
   * one.
   */
  public interface SampleOrBuilder extends jg.c0_2 {

    /**
     * <code>int64 type = 1;</code>
     * @return The type.
     */
    long getType();

    /**
     * <code>int64 offset = 2;</code>
     * @return The offset.
     */
    long getOffset();

    /**
     * <code>int64 length = 3;</code>
     * @return The length.
     */
    long getLength();

    /**
     * <code>string text = 4;</code>
     * @return The text.
     */
    String getText();
    /**
     * <code>string text = 4;</code>
     * @return The bytes for text.
     */
    jg.g_2
        getTextBytes();

    /**
     * <code>string name = 5;</code>
     * @return The name.
     */
    String getName();
    /**
     * <code>string name = 5;</code>
     * @return The bytes for name.
     */
    jg.g_2
        getNameBytes();

    /**
     * <code>int64 start = 6;</code>
     * @return The start.
     */
    long getStart();

    /**
     * <code>int64 end = 7;</code>
     * @return The end.
     */
    long getEnd();
  }
}
