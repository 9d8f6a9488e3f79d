package app.messages;

import java.io.IOException;

/**
 * Holds the MetricsSnapshot message type, its Builder and its read-only view.
 */
public final class MetricsMessages {

  /**
   * Declares no extensions; the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      jg.n_2 registry) {
  }

  /**
   * Message of four fields: startMillis (1), endMillis (2), active (3) and count (4). Nothing here
   * requires startMillis to be at most endMillis, or count to be non-negative.
   */
  public  static final class MetricsSnapshot extends
      jg.q_2<
          MetricsSnapshot, MetricsSnapshot.Builder> implements
      MetricsSnapshotOrBuilder {
    /**
     * Every field starts at its Java default (0L or false), which is also the value left out on
     * write.
     */
    public MetricsSnapshot() {
    }
    public static final int START_MILLIS_FIELD_NUMBER = 1;
    public long startMillis_;
    /**
     * @return The startMillis.
     */
    @Override
    public long getStartMillis() {
      return startMillis_;
    }
    /**
     * @param value The startMillis to set.
     */
    public final void setStartMillis(long value) {

      startMillis_ = value;
    }
    public final void clearStartMillis() {

      startMillis_ = 0L;
    }

    public static final int END_MILLIS_FIELD_NUMBER = 2;
    public long endMillis_;
    /**
     * @return The endMillis.
     */
    @Override
    public long getEndMillis() {
      return endMillis_;
    }
    /**
     * @param value The endMillis to set.
     */
    public final void setEndMillis(long value) {

      endMillis_ = value;
    }
    public final void clearEndMillis() {

      endMillis_ = 0L;
    }

    public static final int ACTIVE_FIELD_NUMBER = 3;
    public boolean active_;
    /**
     * @return The active.
     */
    @Override
    public boolean isActive() {
      return active_;
    }
    /**
     * @param value The active to set.
     */
    public final void setActive(boolean value) {

      active_ = value;
    }
    public final void clearActive() {

      active_ = false;
    }

    public static final int COUNT_FIELD_NUMBER = 4;
    public long count_;
    /**
     * @return The count.
     */
    @Override
    public long getCount() {
      return count_;
    }
    /**
     * @param value The count to set.
     */
    public final void setCount(long value) {

      count_ = value;
    }
    public final void clearCount() {

      count_ = 0L;
    }

    // Static access helpers used by the builder.
    public static void clearStartMillis(MetricsSnapshot instance) {
      instance.clearStartMillis();
    }

    public static void clearActive(MetricsSnapshot instance) {
      instance.clearActive();
    }

    public static void clearCount(MetricsSnapshot instance) {
      instance.clearCount();
    }

    public static void clearEndMillis(MetricsSnapshot instance) {
      instance.clearEndMillis();
    }

    public static void setStartMillis(MetricsSnapshot instance, long value) {
      instance.setStartMillis(value);
    }

    public static void setActive(MetricsSnapshot instance, boolean value) {
      instance.setActive(value);
    }

    public static void setCount(MetricsSnapshot instance, long value) {
      instance.setCount(value);
    }

    public static void setEndMillis(MetricsSnapshot instance, long value) {
      instance.setEndMillis(value);
    }

    @Override
    public void F0(jg.i_2 output) throws IOException {
      if (startMillis_ != 0L) {
        output.t1(1, startMillis_);
      }
      if (endMillis_ != 0L) {
        output.t1(2, endMillis_);
      }
      if (active_) {
        output.t0(3, active_);
      }
      if (count_ != 0L) {
        output.t1(4, count_);
      }
    }

    @Override
    public int getSerializedSize() {
      // The fields are recounted only while f is -1; after that, the stored size is returned as
      // is.
      int size = f;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (startMillis_ != 0L) {
        size += jg.i_2.e0(1, startMillis_);
      }
      if (endMillis_ != 0L) {
        size += jg.i_2.e0(2, endMillis_);
      }
      // Only a true active adds bytes, matching F0.
      if (active_) {
        size += jg.i_2.i(3, active_);
      }
      if (count_ != 0L) {
        size += jg.i_2.e0(4, count_);
      }
      f = size;
      return size;
    }

    public static MetricsSnapshot parseFrom(
        jg.g_2 data)
        throws jg.t_2 {
      return jg.q_2.b3(
          DEFAULT_INSTANCE, data);
    }
    public static MetricsSnapshot parseFrom(
        jg.g_2 data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.c3(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetricsSnapshot parseFrom(byte[] data)
        throws jg.t_2 {
      return jg.q_2.f3(
          DEFAULT_INSTANCE, data);
    }
    public static MetricsSnapshot parseFrom(
        byte[] data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.g3(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetricsSnapshot parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return jg.q_2.X2(
          DEFAULT_INSTANCE, input);
    }
    public static MetricsSnapshot parseFrom(
        java.io.InputStream input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.Y2(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MetricsSnapshot parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return jg.q_2.Z2(DEFAULT_INSTANCE, input);
    }

    public static MetricsSnapshot parseDelimitedFrom(
        java.io.InputStream input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.a3(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MetricsSnapshot parseFrom(
        jg.h_2 input)
        throws java.io.IOException {
      return jg.q_2.d3(DEFAULT_INSTANCE, input);
    }
    public static MetricsSnapshot parseFrom(
        jg.h_2 input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.e3(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MetricsSnapshot prototype) {
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).U2(prototype);
    }

    public static final class Builder extends
        jg.q_2.b_2<
            MetricsSnapshot, Builder> implements
        MetricsSnapshotOrBuilder {
      /**
       * The argument is never read; the call delegates to Builder().
       */
      public Builder(PlaceholderTwo unused) {
        this();
      }

      public Builder() {
        super(MetricsSnapshot.builderDefaultInstance());
      }


      /**
       * @return The startMillis.
       */
      @Override
      public long getStartMillis() {
        return e.getStartMillis();
      }
      /**
       * @param value The startMillis to set.
       * @return This builder for chaining.
       */
      public Builder setStartMillis(long value) {
        // Q2() comes before each change to e; new setters should follow the same order.
        Q2();
        MetricsSnapshot.setStartMillis(e, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearStartMillis() {
        Q2();
        MetricsSnapshot.clearStartMillis(e);
        return this;
      }

      /**
       * @return The endMillis.
       */
      @Override
      public long getEndMillis() {
        return e.getEndMillis();
      }
      /**
       * @param value The endMillis to set.
       * @return This builder for chaining.
       */
      public Builder setEndMillis(long value) {
        Q2();
        MetricsSnapshot.setEndMillis(e, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearEndMillis() {
        Q2();
        MetricsSnapshot.clearEndMillis(e);
        return this;
      }

      /**
       * @return The active.
       */
      @Override
      public boolean isActive() {
        return e.isActive();
      }
      /**
       * @param value The active to set.
       * @return This builder for chaining.
       */
      public Builder setActive(boolean value) {
        Q2();
        MetricsSnapshot.setActive(e, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearActive() {
        Q2();
        MetricsSnapshot.clearActive(e);
        return this;
      }

      /**
       * @return The count.
       */
      @Override
      public long getCount() {
        return e.getCount();
      }
      /**
       * @param value The count to set.
       * @return This builder for chaining.
       */
      public Builder setCount(long value) {
        Q2();
        MetricsSnapshot.setCount(e, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearCount() {
        Q2();
        MetricsSnapshot.clearCount(e);
        return this;
      }

    }
    @Override
    public final Object v2(
        jg.q_2.l_2 method,
        Object arg0, Object arg1) {
      boolean done = false;
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MetricsSnapshot();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          // null picks the one-argument constructor, which ignores it.
          return new Builder(null);
        }
        case VISIT: {
          jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
          MetricsSnapshot other = (MetricsSnapshot) arg1;
          startMillis_ = visitor.z(startMillis_ != 0L, startMillis_, other.startMillis_ != 0L, other.startMillis_);
          endMillis_ = visitor.z(endMillis_ != 0L, endMillis_, other.endMillis_ != 0L, other.endMillis_);
          // active_ serves as its own presence flag, so false counts as absent.
          active_ = visitor.j(active_, active_, other.active_, other.active_);
          count_ = visitor.z(count_ != 0L, count_, other.count_ != 0L, other.count_);
          jg.q_2.k_2 mergeFromVisitor = jg.q_2.k_2.a;
          return this;
        }
        case MERGE_FROM_STREAM: {
          jg.h_2 input = (jg.h_2) arg0;
          jg.n_2 extensionRegistry = (jg.n_2) arg1;
          while (!done) {
            try {
              // All four fields are varints. Tags 8, 16, 24 and 32 are fields 1 to 4 shifted left
              // three bits with wire type 0; for example, 3 << 3 | 0 = 24. Tag 0 ends the loop.
              int tag = input.X();
              if (tag != 0) {
                if (tag == 8) {
                  // A field that appears more than once keeps the last value read.
                  startMillis_ = input.Z();
                  continue;
                }
                if (tag == 16) {
                  endMillis_ = input.Z();
                  continue;
                }
                if (tag == 24) {
                  active_ = input.s();
                  continue;
                }
                if (tag == 32) {
                  count_ = input.Z();
                  continue;
                }
                // Skip unknown fields; stop at end of group.
                if (input.g0(tag)) {
                  continue;
                }
              }
              done = true;
            } catch (jg.t_2 e) {
              // Parse failures leave as a RuntimeException. I/O errors are first turned into a
              // jg.t_2 carrying the same message.
              throw new RuntimeException(e.j(this));
            } catch (IOException e) {
              throw new RuntimeException(new jg.t_2(e.getMessage()).j(this));
            }
          }
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Created lazily: the volatile PARSER plus a second read under the class lock means at
          // most one parser is stored, and other threads see it fully built.
          jg.g0_2<MetricsSnapshot> parser = PARSER;
          if (parser == null) {
            synchronized (MetricsSnapshot.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new jg.q_2.c_2<
                        MetricsSnapshot>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      }
      throw new UnsupportedOperationException();
    }


    public static final MetricsSnapshot DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MetricsSnapshot();
      // Built during class initialization; parseFrom, newBuilder and parser() all start from this
      // instance.
      DEFAULT_INSTANCE.J2();
    }
    public static MetricsSnapshot getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static MetricsSnapshot builderDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static volatile jg.g0_2<MetricsSnapshot> PARSER;

    public static com.google.protobuf.Parser<MetricsSnapshot> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MetricsSnapshotOrBuilder extends
      jg.c0_2 {

    /**
     * @return The startMillis.
     */
    long getStartMillis();

    /**
     * @return The endMillis.
     */
    long getEndMillis();

    /**
     * @return The active.
     */
    boolean isActive();

    /**
     * @return The count.
     */
    long getCount();
  }

}
