package app.messages;

/**
 * Holder for the Simple message; registerAllExtensions has nothing to register.
 */
public final class SimpleProto {
  public static void registerAllExtensions(jg.n_2 extensionRegistry) {
  }

  public interface SimpleOrBuilder extends
      jg.c0_2 {

    long getFirst();

    long getSecond();

    long getUserId();
  }

  /**
   * Simple holds three long fields, numbered 1 to 3. Its setters are private, so only its Builder
   * changes a Simple.
   */
  public static final class Simple extends
      jg.q_2<
          Simple, Simple.Builder> implements
      SimpleOrBuilder {
    private Simple() {
    }

    public static final int FIRST_FIELD_NUMBER = 1;
    private long first;

    @Override
    public long getFirst() {
      return first;
    }

    private void setFirst(long value) {

      first = value;
    }

    private void clearFirst() {

      first = 0L;
    }

    public static final int SECOND_FIELD_NUMBER = 2;
    private long second;

    @Override
    public long getSecond() {
      return second;
    }

    private void setSecond(long value) {

      second = value;
    }

    private void clearSecond() {

      second = 0L;
    }

    public static final int USER_ID_FIELD_NUMBER = 3;
    private long userId;

    @Override
    public long getUserId() {
      return userId;
    }

    private void setUserId(long value) {

      userId = value;
    }

    private void clearUserId() {

      userId = 0L;
    }

    @Override
    public void F0(jg.i_2 output)
        throws java.io.IOException {
      // Zero values are skipped on write and read back as zero, so 0 and unset look the same. For
      // example, first = 1 is written as two bytes, tag 8 then 1, while first = 0 writes nothing.
      if (first != 0L) {
        output.t1(1, first);
      }
      if (second != 0L) {
        output.t1(2, second);
      }
      if (userId != 0L) {
        output.t1(3, userId);
      }
    }

    @Override
    public int getSerializedSize() {
      // A value other than -1 is returned without recounting; the sum is computed only when it is
      // -1.
      int size = f;
      if (size != -1) return size;

      size = 0;
      if (first != 0L) {
        size += jg.i_2
            .e0(1, first);
      }
      if (second != 0L) {
        size += jg.i_2
            .e0(2, second);
      }
      if (userId != 0L) {
        size += jg.i_2
            .e0(3, userId);
      }
      // The sum must match what F0 writes: the same three fields, each skipped when zero.
      f = size;
      return size;
    }

    public static Simple parseFrom(
        jg.g_2 data)
        throws jg.t_2 {
      return jg.q_2.b3(DEFAULT_INSTANCE, data);
    }

    public static Simple parseFrom(
        jg.g_2 data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.c3(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Simple parseFrom(
        byte[] data)
        throws jg.t_2 {
      return jg.q_2.f3(DEFAULT_INSTANCE, data);
    }

    public static Simple parseFrom(
        byte[] data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Simple parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return jg.q_2.X2(DEFAULT_INSTANCE, input);
    }

    public static Simple parseFrom(
        java.io.InputStream input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.Y2(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Simple parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return jg.q_2.Z2(DEFAULT_INSTANCE, input);
    }

    public static Simple parseDelimitedFrom(
        java.io.InputStream input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.a3(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Simple parseFrom(
        jg.h_2 input)
        throws java.io.IOException {
      return jg.q_2.d3(DEFAULT_INSTANCE, input);
    }

    public static Simple parseFrom(
        jg.h_2 input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Simple prototype) {
      return DEFAULT_INSTANCE.toBuilder().U2(prototype);
    }

    /**
     * Each setter calls Q2() before changing e and returns this; new mutators should keep that
     * order.
     */
    public static final class Builder extends
        jg.q_2.b_2<
            Simple, Builder> implements
        SimpleOrBuilder {
      // Construct using Simple.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public long getFirst() {
        return e.getFirst();
      }

      public Builder setFirst(long value) {
        Q2();
        e.setFirst(value);
        return this;
      }

      public Builder clearFirst() {
        Q2();
        e.clearFirst();
        return this;
      }

      @Override
      public long getSecond() {
        return e.getSecond();
      }

      public Builder setSecond(long value) {
        Q2();
        e.setSecond(value);
        return this;
      }

      public Builder clearSecond() {
        Q2();
        e.clearSecond();
        return this;
      }

      @Override
      public long getUserId() {
        return e.getUserId();
      }

      public Builder setUserId(long value) {
        Q2();
        e.setUserId(value);
        return this;
      }

      public Builder clearUserId() {
        Q2();
        e.clearUserId();
        return this;
      }

    }

    // Runs the message operation selected by the base class.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object v2(
        l_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Simple();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Simple holds no list, so nothing here needs changing.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
          Simple other = (Simple) arg1;
          // Each field is passed with a flag that it is non-zero, the same zero-means-unset rule
          // used on the wire.
          first = visitor.z(first != 0L, first,
              other.first != 0L, other.first);
          second = visitor.z(second != 0L, second,
              other.second != 0L, other.second);
          userId = visitor.z(userId != 0L, userId,
              other.userId != 0L, other.userId);
          if (visitor == jg.q_2.k_2.a) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          jg.h_2 input = (jg.h_2) arg0;
          jg.n_2 extensionRegistry = (jg.n_2) arg1;
          try {
            boolean done = false;
            while (!done) {
              // Tags 8, 16 and 24 are fields 1 to 3 as varints (n << 3). A tag of 0 ends the
              // input, and other tags go to input.g0, which stops the loop when it returns false.
              int tag = input.X();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.g0(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  first = input.Z();
                  break;
                }
                case 16: {

                  second = input.Z();
                  break;
                }
                case 24: {

                  userId = input.Z();
                  break;
                }
              }
            }
          } catch (jg.t_2 e) {
            // Parse errors leave as an unchecked RuntimeException; an IOException is first wrapped
            // in jg.t_2 with its message.
            throw new RuntimeException(e.j(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new jg.t_2(
                    e.getMessage()).j(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return and falls through to here, so a finished parse returns
        // DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // PARSER is volatile and checked again under the lock, so only one thread builds it and
          // every reader sees it fully built.
          if (PARSER == null) {
            synchronized (Simple.class) {
              if (PARSER == null) {
                PARSER = new jg.q_2.c_2<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        // Operations not handled above are rejected.
        default:
          throw new UnsupportedOperationException();
      }
    }


    private static final Simple DEFAULT_INSTANCE;

    static {
      // Built once when the class loads; getDefaultInstance, newBuilder and every parse method
      // start from this instance.
      DEFAULT_INSTANCE = new Simple();
      DEFAULT_INSTANCE.J2();
    }

    public static Simple getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile jg.g0_2<Simple> PARSER;

    public static com.google.protobuf.Parser<Simple> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
