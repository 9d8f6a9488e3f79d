package app.messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the Item message. registerAllExtensions has an empty body, so calling it leaves the
 * registry unchanged.
 */
public final class ItemProtos {

  public static void registerAllExtensions(jg.n_2 registry) {
  }

  public interface ItemOrBuilder extends
      jg.c0_2 {

    public abstract long getId();

    public abstract String getName();
    public abstract jg.g_2
        getNameBytes();

    public abstract String getIcon();
    public abstract jg.g_2
        getIconBytes();

    public abstract String getDescription();
    public abstract jg.g_2
        getDescriptionBytes();

    public abstract boolean isEnabled();

  }
  public static final class Item extends
      jg.q_2<
          Item, Item.Builder> implements
      ItemOrBuilder {
    /**
     * Shared prototype passed to every parse and builder call below. The static block runs J2() on
     * it once, at class load, before any of those calls can reach it.
     */
    public static final Item DEFAULT_INSTANCE = new Item();

    static {
      DEFAULT_INSTANCE.J2();
    }

    /**
     * Strings start as "" rather than null, so the isEmpty checks in VISIT, F0 and
     * getSerializedSize never meet a null.
     */
    public Item() {
      name_ = "";
      icon_ = "";
      description_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    public long id_;
    @Override
    public long getId() {
      return id_;
    }
    public final void clearId() {

      id_ = 0L;
    }
    public final void setId(long value) {

      id_ = value;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    public String name_;
    @Override
    public String getName() {
      return name_;
    }
    @Override
    public jg.g_2
        getNameBytes() {
      return jg.g_2.A(name_);
    }
    public final void setName(
        String value) {
      // getClass() throws NullPointerException on a null argument before the field is assigned, so
      // name_ never becomes null.
      value.getClass();

      name_ = value;
    }
    public final void clearName() {

      // The default instance's name is "", set by the constructor, so this clears to the empty
      // string.
      name_ = getDefaultInstance().getName();
    }
    public final void setNameBytes(
        jg.g_2 value) {
      // Same null check as setName; a null ByteString-style value fails here before name_ changes.
      value.getClass();
      jg.a_2.T(value);

      name_ = value.m0();
    }

    public static final int ICON_FIELD_NUMBER = 3;
    public String icon_;
    @Override
    public String getIcon() {
      return icon_;
    }
    @Override
    public jg.g_2
        getIconBytes() {
      return jg.g_2.A(icon_);
    }
    public final void setIcon(
        String value) {
      // Same null check as setName, keeping icon_ non-null.
      value.getClass();

      icon_ = value;
    }
    public final void clearIcon() {

      icon_ = getDefaultInstance().getIcon();
    }
    public final void setIconBytes(
        jg.g_2 value) {
      value.getClass();
      jg.a_2.T(value);

      icon_ = value.m0();
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 4;
    public String description_;
    @Override
    public String getDescription() {
      return description_;
    }
    @Override
    public jg.g_2
        getDescriptionBytes() {
      return jg.g_2.A(description_);
    }
    public final void setDescription(
        String value) {
      // Same null check as setName, keeping description_ non-null.
      value.getClass();

      description_ = value;
    }
    public final void clearDescription() {

      description_ = getDefaultInstance().getDescription();
    }
    public final void setDescriptionBytes(
        jg.g_2 value) {
      value.getClass();
      jg.a_2.T(value);

      description_ = value.m0();
    }

    public static final int ENABLED_FIELD_NUMBER = 5;
    public boolean enabled_;
    @Override
    public boolean isEnabled() {
      return enabled_;
    }
    public final void setEnabled(boolean value) {

      enabled_ = value;
    }
    public final void clearEnabled() {

      enabled_ = false;
    }

    public static Item parseFrom(
        jg.g_2 data)
        throws jg.t_2 {
      return jg.q_2.b3(DEFAULT_INSTANCE, data);
    }
    public static Item parseFrom(
        jg.g_2 data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.c3(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Item parseFrom(byte[] data)
        throws jg.t_2 {
      return jg.q_2.f3(DEFAULT_INSTANCE, data);
    }
    public static Item parseFrom(
        byte[] data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Item parseFrom(InputStream input)
        throws IOException {
      return jg.q_2.X2(DEFAULT_INSTANCE, input);
    }
    public static Item parseFrom(
        InputStream input,
        jg.n_2 extensionRegistry)
        throws IOException {
      return jg.q_2.Y2(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Item parseDelimitedFrom(InputStream input)
        throws IOException {
      return jg.q_2.Z2(DEFAULT_INSTANCE, input);
    }
    public static Item parseDelimitedFrom(
        InputStream input,
        jg.n_2 extensionRegistry)
        throws IOException {
      return jg.q_2.a3(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Item parseFrom(
        jg.h_2 input)
        throws IOException {
      return jg.q_2.d3(DEFAULT_INSTANCE, input);
    }
    public static Item parseFrom(
        jg.h_2 input,
        jg.n_2 extensionRegistry)
        throws IOException {
      return jg.q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Item prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().U2(prototype);
    }

    // Dispatches the lifecycle operations requested by the message runtime.
    @Override
    public final Object v2(
        l_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Item();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case VISIT: {
          n_2 visitor = (n_2) arg0;
          Item other = (Item) arg1;
          // When merging, zero or empty on either side counts as "not set". This is the same rule
          // F0 uses to decide which fields to write.
          id_ = visitor.z(id_ != 0L, id_,
              other.id_ != 0L, other.id_);
          name_ = visitor.t(
              !name_.isEmpty(), name_,
              !other.name_.isEmpty(), other.name_);
          icon_ = visitor.t(
              !icon_.isEmpty(), icon_,
              !other.icon_.isEmpty(), other.icon_);
          description_ = visitor.t(
              !description_.isEmpty(), description_,
              !other.description_.isEmpty(), other.description_);
          enabled_ = visitor.j(enabled_, enabled_, other.enabled_, other.enabled_);
          jg.q_2.k_2 ins =
              k_2.a;
          return this;
        }
        case MERGE_FROM_STREAM: {
          jg.h_2 input = (jg.h_2) arg0;
          jg.n_2 extensionRegistry = (jg.n_2) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.X();
              // Each tag is the field number shifted left three bits plus the wire type. For
              // example, 8 = 1<<3|0 is the varint id, 18 = 2<<3|2 is the length-delimited name,
              // and 40 = 5<<3|0 is enabled.
              switch (tag) {
                case 0:
                  // Tag 0 means the input is exhausted.
                  done = true;
                  break;
                case 8: {

                  id_ = input.Z();
                  break;
                }
                case 18: {
                  String s = input.W();

                  name_ = s;
                  break;
                }
                case 26: {
                  String s = input.W();

                  icon_ = s;
                  break;
                }
                case 34: {
                  String s = input.W();

                  description_ = s;
                  break;
                }
                case 40: {

                  enabled_ = input.s();
                  break;
                }
                default: {
                  // Tags not listed above go to g0, and parsing stops once it returns false.
                  if (!input.g0(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (jg.t_2 e) {
              throw new RuntimeException(e.j(this));
            } catch (IOException e) {
              // An IOException is rewrapped as jg.t_2 carrying the same message. Both kinds of
              // failure therefore reach the caller as a RuntimeException with the same inner type.
              throw new RuntimeException(
                  new jg.t_2(e.getMessage()).j(this));
            } finally {
            }
          }
        }
        // MERGE_FROM_STREAM has no return, so after its loop ends control falls through to this
        // case and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking. Because PARSER is volatile and creation holds the lock on
          // Item.class, at most one parser is built and other threads see it fully constructed.
          if (PARSER == null) {    synchronized (Item.class) {
              if (PARSER == null) {
                PARSER = new jg.q_2.c_2<
                    Item>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    @Override
    public void F0(jg.i_2 output)
        throws IOException {
      // Fields equal to their defaults (0, "", false) are not written, so a parsed message cannot
      // tell "set to the default" apart from "never set". These conditions must match
      // getSerializedSize exactly, or the computed size will disagree with the bytes written.
      if (id_ != 0L) {
        output.t1(1, id_);
      }
      if (!name_.isEmpty()) {
        output.o1(2, getName());
      }
      if (!icon_.isEmpty()) {
        output.o1(3, getIcon());
      }
      if (!description_.isEmpty()) {
        output.o1(4, getDescription());
      }
      if (enabled_) {
        output.t0(5, enabled_);
      }
    }
    @Override
    public int getSerializedSize() {
      // f caches the computed size, and -1 means it has not been computed yet.
      int size = f;
      if (size != -1) return size;

      size = 0;
      if (id_ != 0L) {
        size += jg.i_2
          .e0(1, id_);
      }
      if (!name_.isEmpty()) {
        size += jg.i_2
          .Z(2, getName());
      }
      if (!icon_.isEmpty()) {
        size += jg.i_2
          .Z(3, getIcon());
      }
      if (!description_.isEmpty()) {
        size += jg.i_2
          .Z(4, getDescription());
      }
      if (enabled_) {
        size += jg.i_2
          .i(5, enabled_);
      }
      f = size;
      return size;
    }

    public static Item getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The builder keeps its state in e and forwards every read and write to it. Each mutator calls
     * Q2() before changing e, and new mutators should keep that order.
     */
    public static final class Builder extends
        jg.q_2.b_2<
          Item, Builder>
          implements ItemOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public long getId() {
        return e.getId();
      }

      public Builder setId(long value) {
        Q2();
        e.setId(value);
        return this;
      }

      public Builder clearId() {
        Q2();
        e.clearId();
        return this;
      }

      @Override
      public String getName() {
        return e.getName();
      }

      @Override
      public jg.g_2
          getNameBytes() {
        return e.getNameBytes();
      }

      public Builder setName(
          String value) {
        Q2();
        e.setName(value);
        return this;
      }

      public Builder clearName() {
        Q2();
        e.clearName();
        return this;
      }

      public Builder setNameBytes(
          jg.g_2 value) {
        Q2();
        e.setNameBytes(value);
        return this;
      }

      @Override
      public String getIcon() {
        return e.getIcon();
      }

      @Override
      public jg.g_2
          getIconBytes() {
        return e.getIconBytes();
      }

      public Builder setIcon(
          String value) {
        Q2();
        e.setIcon(value);
        return this;
      }

      public Builder clearIcon() {
        Q2();
        e.clearIcon();
        return this;
      }

      public Builder setIconBytes(
          jg.g_2 value) {
        Q2();
        e.setIconBytes(value);
        return this;
      }

      @Override
      public String getDescription() {
        return e.getDescription();
      }

      @Override
      public jg.g_2
          getDescriptionBytes() {
        return e.getDescriptionBytes();
      }

      public Builder setDescription(
          String value) {
        Q2();
        e.setDescription(value);
        return this;
      }

      public Builder clearDescription() {
        Q2();
        e.clearDescription();
        return this;
      }

      public Builder setDescriptionBytes(
          jg.g_2 value) {
        Q2();
        e.setDescriptionBytes(value);
        return this;
      }

      @Override
      public boolean isEnabled() {
        return e.isEnabled();
      }

      public Builder setEnabled(boolean value) {
        Q2();
        e.setEnabled(value);
        return this;
      }

      public Builder clearEnabled() {
        Q2();
        e.clearEnabled();
        return this;
      }


    }

    /**
     * Stays null until the first GET_PARSER request creates it.
     */
    public static volatile jg.g0_2<
        Item> PARSER;

    public static com.google.protobuf.Parser<Item> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
