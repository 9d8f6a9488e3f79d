package app.messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the Media message. registerAllExtensions has an empty body and leaves the registry
 * unchanged.
 */
public final class MediaProtos {

  public static void registerAllExtensions(jg.n_2 registry) {
  }

  public interface MediaOrBuilder extends
      jg.c0_2 {

    public abstract long getCreatedAt();

    public abstract long getSize();

    public abstract jg.g_2 getContentBytes();
    public abstract String getContent();
  }
  public static final class Media extends jg.q_2<Media, Media.Builder> implements
      MediaOrBuilder {
    /**
     * Shared prototype for all parse and builder calls. J2() runs on it once, at class load.
     */
    public static final Media DEFAULT_INSTANCE = new Media();

    static {
      DEFAULT_INSTANCE.J2();
    }

    public Media() {
      // content starts as "" so the isEmpty checks below never meet a null.
      content = "";
    }
    public static final int CREATED_AT_FIELD_NUMBER = 1;
    public long createdAt;
    @Override
    public long getCreatedAt() {
      return createdAt;
    }
    public final void setCreatedAt(long value) {

      createdAt = value;
    }
    public final void clearCreatedAt() {

      createdAt = 0L;
    }

    public static final int SIZE_FIELD_NUMBER = 2;
    public long size;
    @Override
    public long getSize() {
      return size;
    }
    public final void setSize(long value) {

      size = value;
    }
    public final void clearSize() {

      size = 0L;
    }

    public static final int CONTENT_FIELD_NUMBER = 3;
    public String content;
    @Override
    public String getContent() {
      return content;
    }
    @Override
    public jg.g_2 getContentBytes() {
      return jg.g_2.A(content);
    }
    public final void setContent(
        String value) {
      // Throws NullPointerException on a null argument before content is assigned.
      value.getClass();

      content = value;
    }
    public final void clearContent() {

      // Resets to the default instance's value, which the constructor sets to "".
      content = getDefaultInstance().getContent();
    }
    public final void setContentBytes(
        jg.g_2 value) {
      value.getClass();
      jg.a_2.T(value);

      content = value.m0();
    }

    public static Media parseFrom(
        jg.g_2 data)
        throws jg.t_2 {
      return jg.q_2.b3(DEFAULT_INSTANCE, data);
    }
    public static Media parseFrom(
        jg.g_2 data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.c3(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Media parseFrom(byte[] data)
        throws jg.t_2 {
      return jg.q_2.f3(DEFAULT_INSTANCE, data);
    }
    public static Media parseFrom(
        byte[] data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Media parseFrom(InputStream input)
        throws IOException {
      return jg.q_2.X2(DEFAULT_INSTANCE, input);
    }
    public static Media parseFrom(
        InputStream input,
        jg.n_2 extensionRegistry)
        throws IOException {
      return jg.q_2.Y2(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Media parseDelimitedFrom(InputStream input)
        throws IOException {
      return jg.q_2.Z2(DEFAULT_INSTANCE, input);
    }
    public static Media parseDelimitedFrom(
        InputStream input,
        jg.n_2 extensionRegistry)
        throws IOException {
      return jg.q_2.a3(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Media parseFrom(
        jg.h_2 input)
        throws IOException {
      return jg.q_2.d3(DEFAULT_INSTANCE, input);
    }
    public static Media parseFrom(
        jg.h_2 input,
        jg.n_2 extensionRegistry)
        throws IOException {
      return jg.q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Media prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().U2(prototype);
    }

    // Dispatches the lifecycle operations requested by the message runtime.
    @Override
    public final Object v2(
        l_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Media();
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
          Media other = (Media) arg1;
          // Zero or empty counts as "not set" on each side of the merge, the same test F0 uses.
          createdAt = visitor.z(createdAt != 0L, createdAt,
              other.createdAt != 0L, other.createdAt);
          size = visitor.z(size != 0L, size,
              other.size != 0L, other.size);
          content = visitor.t(
              !content.isEmpty(), content,
              !other.content.isEmpty(), other.content);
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
              // Tags combine field number and wire type. For example, 8 = 1<<3|0 is createdAt, 16
              // = 2<<3|0 is size, and 26 = 3<<3|2 is content.
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {

                  createdAt = input.Z();
                  break;
                }
                case 16: {

                  size = input.Z();
                  break;
                }
                case 26: {
                  String s = input.W();

                  content = s;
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
              // An IOException is turned into jg.t_2 with the same message, so callers see one
              // inner exception type.
              throw new RuntimeException(
                  new jg.t_2(e.getMessage()).j(this));
            } finally {
            }
          }
        }
        // The stream case above has no return, so after its loop control falls through here.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER, so at most one parser is created.
          if (PARSER == null) {    synchronized (Media.class) {
              if (PARSER == null) {
                PARSER = new jg.q_2.c_2<
                    Media>(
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
      // Default values (0 and "") are skipped. These checks must stay identical to those in
      // getSerializedSize.
      if (createdAt != 0L) {
        output.t1(1, createdAt);
      }
      if (size != 0L) {
        output.t1(2, size);
      }
      if (!content.isEmpty()) {
        output.o1(3, getContent());
      }
    }
    @Override
    public int getSerializedSize() {
      // This local size shadows the field size, which is why the field is read below as this.size.
      int size = f;
      if (size != -1) return size;

      size = 0;
      if (createdAt != 0L) {
        size += jg.i_2
          .e0(1, createdAt);
      }
      // Must be this.size: plain size here is the running total, not the field.
      if (this.size != 0L) {
        size += jg.i_2
          .e0(2, this.size);
      }
      if (!content.isEmpty()) {
        size += jg.i_2
          .Z(3, getContent());
      }
      f = size;
      return size;
    }

    public static Media getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every mutator calls Q2() before changing e; keep that order when adding one.
     */
    public static final class Builder extends
        jg.q_2.b_2<
          Media, Builder>
          implements MediaOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public long getCreatedAt() {
        return e.getCreatedAt();
      }

      public Builder setCreatedAt(long value) {
        Q2();
        e.setCreatedAt(value);
        return this;
      }

      public Builder clearCreatedAt() {
        Q2();
        e.clearCreatedAt();
        return this;
      }

      @Override
      public long getSize() {
        return e.getSize();
      }

      public Builder setSize(long value) {
        Q2();
        e.setSize(value);
        return this;
      }

      public Builder clearSize() {
        Q2();
        e.clearSize();
        return this;
      }

      @Override
      public String getContent() {
        return e.getContent();
      }

      @Override
      public jg.g_2
          getContentBytes() {
        return e.getContentBytes();
      }

      public Builder setContent(
          String value) {
        Q2();
        e.setContent(value);
        return this;
      }

      public Builder clearContent() {
        Q2();
        e.clearContent();
        return this;
      }

      public Builder setContentBytes(
          jg.g_2 value) {
        Q2();
        e.setContentBytes(value);
        return this;
      }

    }

    public static volatile jg.g0_2<
        Media> PARSER;

    public static com.google.protobuf.Parser<Media> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
