package app.messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the Attribute message, which has two fields: type (number 1) and value (number 2).
 */
public final class AttributeProto {
  /**
   * Both Attribute and Attribute.Builder implement this, so code that only reads fields can accept
   * either one.
   */
  public interface AttributeOrBuilder extends
      jg.c0_2 {

    /**
     * <pre>
     * Type of attribute.
     * </pre>
     *
     * @return The type.
     */
    int getType();

    /**
     * <pre>
     * The attribute's value as a string.
     * </pre>
     *
     * <code>string value = 2;</code>
     *
     * @return The value.
     */
    String getValue();

    /**
     * <pre>
     * The attribute's value as a string.
     * </pre>
     *
     * <code>string value = 2;</code>
     *
     * @return The bytes for value.
     */
    jg.g_2
        getValueBytes();
  }
  /**
   * Protobuf type {@code Attribute}
   */
  public static final class Attribute extends
      jg.q_2<
          Attribute, Attribute.Builder> implements
      AttributeOrBuilder {

    /**
     * The field numbers must match F0, getSerializedSize and the parse tags 8 = (1 << 3) | 0 and
     * 18 = (2 << 3) | 2.
     */
    public static final int TYPE_FIELD_NUMBER = 1;
    public int type_;
    /**
     * <pre>
     * Type of attribute.
     * </pre>
     *
     * @return The type.
     */
    @Override
    public int getType() {
      return type_;
    }
    /**
     * <pre>
     * Type of attribute.
     * </pre>
     *
     * @param value The type to set.
     */
    public final void setType(int value) {

      type_ = value;
    }
    /**
     * <pre>
     * Type of attribute.
     * </pre>
     */
    public final void clearType() {

      // 0 is the default that F0 skips, so a cleared type is not written.
      type_ = 0;
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    /**
     * Starting at "" keeps the isEmpty() checks in F0, getSerializedSize and VISIT free of null
     * cases.
     */
    public String value_ = "";
    /**
     * <pre>
     * The attribute's value as a string.
     * </pre>
     *
     * <code>string value = 2;</code>
     *
     * @return The value.
     */
    @Override
    public String getValue() {
      return value_;
    }
    /**
     * <pre>
     * The attribute's value as a string.
     * </pre>
     *
     * <code>string value = 2;</code>
     *
     * @return The bytes for value.
     */
    @Override
    public jg.g_2
        getValueBytes() {
      // This is built from value_ on each call, and nothing is cached.
      return jg.g_2.A(value_);
    }
    /**
     * <pre>
     * The attribute's value as a string.
     * </pre>
     *
     * <code>string value = 2;</code>
     *
     * @param value The value to set.
     */
    public final void setValue(
        String value) {
      // getClass() throws NullPointerException on null, so value_ is never set to null.
      value.getClass();

      value_ = value;
    }
    /**
     * <pre>
     * The attribute's value as a string.
     * </pre>
     *
     * <code>string value = 2;</code>
     */
    public final void clearValue() {

      // The default instance's value_ is "", so this clears to the empty string.
      value_ = getDefaultInstance().getValue();
    }
    /**
     * <pre>
     * The attribute's value as a string.
     * </pre>
     *
     * <code>string value = 2;</code>
     *
     * @param value The bytes for value to set.
     */
    public final void setValueBytes(
        jg.g_2 value) {
      // Null is rejected before the bytes are passed on.
      value.getClass();
      jg.a_2.T(value);
      value_ = value.m0();
    }

    /**
     * Each field is written only when it is not at its default, so an Attribute with type 0 and an
     * empty value writes nothing. These conditions must stay identical to those in
     * getSerializedSize.
     */
    @Override
    public void F0(jg.i_2 output)
                        throws IOException {
      if (type_ != 0) {
        output.r1(1, type_);
      }
      if (!value_.isEmpty()) {
        output.o1(2, getValue());
      }
    }

    @Override
    public int getSerializedSize() {
      // A stored value other than -1 is returned without recomputing.
      int size = f;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (type_ != 0) {
        size += jg.i_2.c0(1, type_);
      }
      if (!value_.isEmpty()) {
        // Under the protobuf wire format, a value of "x" adds 3 bytes: tag 18, length 1, and one
        // byte of text.
        size += jg.i_2.Z(2, getValue());
      }
      f = size;
      return size;
    }

    /**
     * All parse entry points use DEFAULT_INSTANCE as the template.
     */
    public static Attribute parseFrom(
        jg.g_2 data)
        throws jg.t_2 {
      return jg.q_2.b3(DEFAULT_INSTANCE, data);
    }
    public static Attribute parseFrom(
        jg.g_2 data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.c3(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Attribute parseFrom(byte[] data)
        throws jg.t_2 {
      return jg.q_2.f3(DEFAULT_INSTANCE, data);
    }
    public static Attribute parseFrom(
        byte[] data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Attribute parseFrom(InputStream input)
        throws IOException {
      return jg.q_2.X2(DEFAULT_INSTANCE, input);
    }
    public static Attribute parseFrom(
        InputStream input,
        jg.n_2 extensionRegistry)
        throws IOException {
      return jg.q_2.Y2(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Attribute parseDelimitedFrom(InputStream input)
        throws IOException {
      return jg.q_2.Z2(DEFAULT_INSTANCE, input);
    }
    public static Attribute parseDelimitedFrom(
        InputStream input,
        jg.n_2 extensionRegistry)
        throws IOException {
      return jg.q_2.a3(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Attribute parseFrom(
        jg.h_2 input)
        throws IOException {
      return jg.q_2.d3(DEFAULT_INSTANCE, input);
    }
    public static Attribute parseFrom(
        jg.h_2 input,
        jg.n_2 extensionRegistry)
        throws IOException {
      return jg.q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A new builder starts with type 0 and an empty value.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Attribute prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().U2(prototype);
    }

    /**
     * Protobuf type {@code Attribute}
     */
    public static final class Builder extends
        jg.q_2.b_2<
            Attribute, Builder> implements
        AttributeOrBuilder {
      // Construct using Attribute.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Type of attribute.
       * </pre>
       *
       * @return The type.
       */
      @Override
      public int getType() {
        return e.getType();
      }
      /**
       * <pre>
       * Type of attribute.
       * </pre>
       *
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(int value) {
        // Q2() runs before every change to e in this builder, and added mutators should keep that
        // order.
        Q2();
        e.setType(value);
        return this;
      }
      /**
       * <pre>
       * Type of attribute.
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearType() {
        Q2();
        e.clearType();
        return this;
      }

      /**
       * <pre>
       * The attribute's value as a string.
       * </pre>
       *
       * <code>string value = 2;</code>
       *
       * @return The value.
       */
      @Override
      public String getValue() {
        return e.getValue();
      }
      /**
       * <pre>
       * The attribute's value as a string.
       * </pre>
       *
       * <code>string value = 2;</code>
       *
       * @return The bytes for value.
       */
      @Override
      public jg.g_2
          getValueBytes() {
        return e.getValueBytes();
      }
      /**
       * <pre>
       * The attribute's value as a string.
       * </pre>
       *
       * <code>string value = 2;</code>
       *
       * @param value The value to set.
       * @return This builder for chaining.
       */
      public Builder setValue(
          String value) {
        Q2();
        e.setValue(value);
        return this;
      }
      /**
       * <pre>
       * The attribute's value as a string.
       * </pre>
       *
       * <code>string value = 2;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearValue() {
        Q2();
        e.clearValue();
        return this;
      }
      /**
       * <pre>
       * The attribute's value as a string.
       * </pre>
       *
       * <code>string value = 2;</code>
       *
       * @param value The bytes for value to set.
       * @return This builder for chaining.
       */
      public Builder setValueBytes(
          jg.g_2 value) {
        Q2();
        e.setValueBytes(value);
        return this;
      }
    }
    /**
     * Any operation not listed here throws UnsupportedOperationException.
     */
    @Override
    public final Object v2(
        jg.q_2.l_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Attribute();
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
          Attribute other = (Attribute) arg1;
          // As in Note, each field's flag is true only when the field differs from its default.
          type_ = visitor.s(type_ != 0, type_,
              other.type_ != 0, other.type_);
          value_ = visitor.t(!value_.isEmpty(), value_,
              !other.value_.isEmpty(), other.value_);
          if (visitor == jg.q_2.k_2.a) {
          }
          return this;
        }
        // Reads until a tag of 0 arrives or the unknown-tag call returns false. A repeated field
        // keeps the value read last.
        case MERGE_FROM_STREAM: {
          jg.h_2 input = (jg.h_2) arg0;
          jg.n_2 extensionRegistry = (jg.n_2) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.X();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  type_ = input.Y();

                  break;
                }
                case 18: {
                  String s = input.W();

                  value_ = s;
                  break;
                }
                // Any other tag, including field 1 or 2 with an unexpected wire type, leaves type_
                // and value_ unchanged.
                default: {
                  if (!input.g0(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (jg.t_2 e) {
              // Parse failures come out as an unchecked RuntimeException wrapping a jg.t_2.
              throw new RuntimeException(e.j(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new jg.t_2(
                      e.getMessage()).j(this));
            }
          }
        }
        // A finished MERGE_FROM_STREAM loop falls through to this case and returns
        // DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation: only one parser is ever assigned, and the volatile PARSER
          // lets the unlocked first check see it.
          if (PARSER == null) {
            synchronized (Attribute.class) {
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

    public static final Attribute DEFAULT_INSTANCE;
    static {
      Attribute defaultInstance = new Attribute();

      DEFAULT_INSTANCE = defaultInstance;
      // DEFAULT_INSTANCE is already assigned when J2() runs on the instance.
      defaultInstance.J2();
    }

    public static Attribute getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile jg.g0_2<Attribute> PARSER;

    public static com.google.protobuf.Parser<Attribute> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

  }

  /**
   * The body is empty, so the registry is left as it was.
   */
  public static void registerAllExtensions(
            jg.n_2 registry) {
  }
}
