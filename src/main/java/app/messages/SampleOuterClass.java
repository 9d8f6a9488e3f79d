package app.messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the Sample message type and its SampleOrBuilder read interface.
 */
public final class SampleOuterClass {
  public static void registerAllExtensions(
          jg.n_2 extensionRegistry) {
  }

  /**
   * Seven fields, numbered 1 to 7. A field at its default value (0, "", or an absent detail) is
   * left out when writing and sizing.
   */
  public  static final class Sample extends
          jg.q_2<
                  Sample, Sample.Builder> implements
          SampleOrBuilder {
    private Sample() {
      // Starting at "" rather than null lets the isEmpty checks in F0, getSerializedSize and VISIT
      // run without a null guard.
      name_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;

    public long getId() {
      return id_;
    }
    private void setId(long value) {

      id_ = value;
    }
    private void clearId() {

      id_ = 0L;
    }

    public static final int START_TIME_FIELD_NUMBER = 2;
    private long startTime_;

    public long getStartTime() {
      return startTime_;
    }
    private void setStartTime(long value) {

      startTime_ = value;
    }
    private void clearStartTime() {

      startTime_ = 0L;
    }

    public static final int END_TIME_FIELD_NUMBER = 3;
    private long endTime_;

    public long getEndTime() {
      return endTime_;
    }
    private void setEndTime(long value) {

      endTime_ = value;
    }
    private void clearEndTime() {

      endTime_ = 0L;
    }

    public static final int LEVEL_FIELD_NUMBER = 4;
    private int level_;

    public int getLevel() {
      return level_;
    }
    private void setLevel(int value) {

      level_ = value;
    }
    private void clearLevel() {

      level_ = 0;
    }

    public static final int NAME_FIELD_NUMBER = 5;
    private String name_;

    public String getName() {
      return name_;
    }
    public jg.g_2
    getNameBytes() {
      return jg.g_2.A(name_);
    }
    private void setName(
            String value) {
      // getClass() throws NullPointerException on null, so name_ never becomes null.
      value.getClass();

      name_ = value;
    }
    private void clearName() {

      // Resets to the default instance's name, which the constructor set to "".
      name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(
            jg.g_2 value) {
      // The null check comes first, before the bytes are used.
      value.getClass();
      jg.a_2.T(value);

      name_ = value.m0();
    }

    public static final int SIZE_FIELD_NUMBER = 6;
    private long size_;

    public long getSize() {
      return size_;
    }
    private void setSize(long value) {

      size_ = value;
    }
    private void clearSize() {

      size_ = 0L;
    }

    public static final int DETAIL_FIELD_NUMBER = 7;
    private DetailOuterClass.Detail detail_;

    public boolean hasDetail() {
      return detail_ != null;
    }

    /**
     * Never returns null. Use hasDetail to tell an absent detail from one equal to the default.
     */
    public DetailOuterClass.Detail getDetail() {
      return detail_ == null
              ? DetailOuterClass.Detail.getDefaultInstance()
              : detail_;
    }
    private void setDetail(DetailOuterClass.Detail value) {
      value.getClass();
      detail_ = value;

    }
    private void setDetail(
            DetailOuterClass.Detail.DetailBuilder builderForValue) {
      detail_ = builderForValue.build();

    }
    /**
     * With no current detail, or only the shared default, value is stored as given. Otherwise a
     * new Detail is built from detail_ together with value.
     */
    private void mergeDetail(DetailOuterClass.Detail value) {
      if (detail_ != null &&
              detail_ != DetailOuterClass.Detail.getDefaultInstance()) {
        detail_ =
                DetailOuterClass.Detail.newBuilder(detail_).U2(value).L0();
      } else {
        detail_ = value;
      }

    }
    private void clearDetail() {  detail_ = null;

    }

    // Writes every field that differs from its default value.
    @Override
    public void F0(jg.i_2 output)
            throws IOException {
      // Fields go out in ascending field number. Each test and writer here must match the same
      // field's test and size call in getSerializedSize, or the cached size disagrees with the
      // bytes written.
      if (id_ != 0L) {
        output.t1(1, id_);
      }
      if (startTime_ != 0L) {
        output.t1(2, startTime_);
      }
      if (endTime_ != 0L) {
        output.t1(3, endTime_);
      }
      if (level_ != 0) {
        output.O0(4, level_);
      }
      if (!name_.isEmpty()) {
        output.o1(5, getName());
      }
      if (size_ != 0L) {
        output.Q0(6, size_);
      }
      if (detail_ != null) {
        output.S0(7, getDetail());
      }
    }

    @Override
    public int getSerializedSize() {
      // f keeps a size computed earlier; -1 means none has been computed yet.
      int size = f;
      if (size != -1) return size;

      size = 0;
      if (id_ != 0L) {
        size += jg.i_2.e0(1, id_);
      }
      if (startTime_ != 0L) {
        size += jg.i_2.e0(2, startTime_);
      }
      if (endTime_ != 0L) {
        size += jg.i_2.e0(3, endTime_);
      }
      if (level_ != 0) {
        size += jg.i_2.C(4, level_);
      }
      if (!name_.isEmpty()) {
        size += jg.i_2.Z(5, getName());
      }
      if (size_ != 0L) {
        size += jg.i_2.E(6, size_);
      }
      if (detail_ != null) {
        size += jg.i_2.L(7, getDetail());
      }
      // Cached so later calls return without recomputing.
      f = size;
      return size;
    }

    public static Sample parseFrom(
            jg.g_2 data)
            throws jg.t_2 {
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
      // A fresh builder starts from DEFAULT_INSTANCE, so every field is at its default.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Sample prototype) {
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).U2(prototype);
    }

    public  static final class Builder extends
            jg.q_2.b_2<
                    Sample, Builder> implements
            SampleOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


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


      public long getStartTime() {
        return e.getStartTime();
      }
      public Builder setStartTime(long value) {
        Q2();
        e.setStartTime(value);
        return this;
      }
      public Builder clearStartTime() {
        Q2();
        e.clearStartTime();
        return this;
      }


      public long getEndTime() {
        return e.getEndTime();
      }
      public Builder setEndTime(long value) {
        Q2();
        e.setEndTime(value);
        return this;
      }
      public Builder clearEndTime() {
        Q2();
        e.clearEndTime();
        return this;
      }


      public int getLevel() {
        return e.getLevel();
      }
      public Builder setLevel(int value) {
        Q2();
        e.setLevel(value);
        return this;
      }
      public Builder clearLevel() {
        Q2();
        e.clearLevel();
        return this;
      }


      public String getName() {
        return e.getName();
      }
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


      public boolean hasDetail() {
        return e.hasDetail();
      }

      public DetailOuterClass.Detail getDetail() {
        return e.getDetail();
      }
      public Builder setDetail(DetailOuterClass.Detail value) {
        Q2();
        e.setDetail(value);
        return this;
      }
      public Builder setDetail(
              DetailOuterClass.Detail.DetailBuilder builderForValue) {
        Q2();
        e.setDetail(builderForValue);
        return this;
      }
      public Builder mergeDetail(DetailOuterClass.Detail value) {
        Q2();
        e.mergeDetail(value);
        return this;
      }
      public Builder clearDetail() {  Q2();
        e.clearDetail();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object v2(

            jg.q_2.l_2 method,
            Object arg0, Object arg1) {
      // Dispatches the per-message operations that the base class asks for.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Sample();
        }
        case IS_INITIALIZED: {
          // No field is checked here; a non-null result is returned for every instance.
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
          Sample other = (Sample) arg1;
          // For each scalar, the flags say whether this message and other hold a non-default
          // value.
          id_ = visitor.z(id_ != 0L, id_,
                  other.id_ != 0L, other.id_);
          startTime_ = visitor.z(startTime_ != 0L, startTime_,
                  other.startTime_ != 0L, other.startTime_);
          endTime_ = visitor.z(endTime_ != 0L, endTime_,
                  other.endTime_ != 0L, other.endTime_);
          level_ = visitor.s(level_ != 0, level_,
                  other.level_ != 0, other.level_);
          name_ = visitor.t(!name_.isEmpty(), name_,
                  !other.name_.isEmpty(), other.name_);
          size_ = visitor.z(size_ != 0L, size_,
                  other.size_ != 0L, other.size_);
          detail_ = visitor.a(detail_, other.detail_);
          if (visitor == jg.q_2.k_2.a) {
            // a plain merge needs no further bookkeeping for this message
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          jg.h_2 input = (jg.h_2) arg0;
          jg.n_2 extensionRegistry = (jg.n_2) arg1;
          try {
            boolean done = false;
            while (!done) {
              // A tag of 0 means there is no more input.
              int tag = input.X();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Any tag not listed is handed to input.g0. The loop stops when it returns false
                  // and otherwise keeps reading.
                  if (!input.g0(tag)) {
                    done = true;
                  }
                  break;
                }
                // A tag is the field number shifted left 3 bits, ORed with the wire type. For
                // example, 8 = 1<<3|0 is field 1 as a varint, 42 = 5<<3|2 is field 5
                // length-delimited, and 58 = 7<<3|2 is field 7.
                case 8: {
                  id_ = input.Z();
                  break;
                }
                case 16: {
                  startTime_ = input.Z();
                  break;
                }
                case 24: {
                  endTime_ = input.Z();
                  break;
                }
                case 32: {
                  level_ = input.D();
                  break;
                }
                case 42: {
                  name_ = input.W();
                  break;
                }
                case 48: {
                  size_ = input.E();
                  break;
                }
                case 58: {
                  // If field 7 appears more than once, each later record is combined with the
                  // detail already read rather than replacing it.
                  DetailOuterClass.Detail.DetailBuilder subBuilder = null;
                  if (detail_ != null) {
                    subBuilder = detail_.toBuilder();
                  }
                  detail_ = input.F(DetailOuterClass.Detail.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.U2(detail_);
                    detail_ = subBuilder.L0();
                  }
                  break;
                }
              }
            }
          } catch (jg.t_2 e) {
            // Parse failures leave as RuntimeException. An IOException is first wrapped in jg.t_2
            // so both paths carry the same kind of cause.
            throw new RuntimeException(e.j(this));
          } catch (IOException e) {
            throw new RuntimeException(
                    new jg.t_2(e.getMessage()).j(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // MERGE_FROM_STREAM also ends here after reading its input, so it returns
          // DEFAULT_INSTANCE rather than this.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // PARSER is volatile and is read once into a local. It is re-read under the class lock,
          // so only one parser is ever stored even when threads race.
          jg.g0_2<Sample> parser = PARSER;
          if (parser == null) {
            synchronized (Sample.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new jg.q_2.c_2<Sample>(
                                DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      // Any method value not handled above ends here.
      throw new UnsupportedOperationException();
    }


    private static final Sample DEFAULT_INSTANCE;
    static {
      // DEFAULT_INSTANCE is assigned before J2 is called on it, so code reached from that call
      // already sees a non-null default.
      Sample defaultInstance = new Sample();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.J2();
    }

    public static Sample getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile jg.g0_2<Sample> PARSER;

    public static com.google.protobuf.Parser<Sample> parser() {
      // Goes through the GET_PARSER case, so this returns the same lazily created PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by Sample and its Builder.
   */
  public interface SampleOrBuilder extends
          jg.c0_2 {

    long getId();

    long getStartTime();

    long getEndTime();

    int getLevel();

    String getName();
    jg.g_2
    getNameBytes();

    long getSize();

    /**
     * True only when detail was set. getDetail never returns null either way.
     */
    boolean hasDetail();
    DetailOuterClass.Detail getDetail();
  }
}
