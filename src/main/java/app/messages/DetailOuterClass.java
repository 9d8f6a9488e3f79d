package app.messages;

/**
 * Holder for the Detail message type: a user's own profile, pushed when it changes (event 11) and
 * carried as a field of Envelope and Sample. Fields 1 to 6 follow the user row's columns.
 */
public final class DetailOuterClass {

  public interface DetailOrBuilder extends
      jg.c0_2 {

    long getId();

    String getNickname();

    String getAvatar();

    int getGender();

    String getSign();

    long getCreatedAt();
  }

  public static final class Detail extends
      jg.q_2<
          Detail, Detail.DetailBuilder> implements
      DetailOrBuilder {
    public Detail() {
      nickname_ = "";
      avatar_ = "";
      sign_ = "";
    }

    public long id_;
    public String nickname_;
    public String avatar_;
    public int gender_;
    public String sign_;
    public long createdAt_;

    public long getId() {
      return id_;
    }

    public String getNickname() {
      return nickname_;
    }

    public String getAvatar() {
      return avatar_;
    }

    public int getGender() {
      return gender_;
    }

    public String getSign() {
      return sign_;
    }

    public long getCreatedAt() {
      return createdAt_;
    }

    @Override
    public void F0(jg.i_2 output) throws java.io.IOException {
      if (id_ != 0L) {
        output.t1(1, id_);
      }
      if (!nickname_.isEmpty()) {
        output.o1(2, nickname_);
      }
      if (!avatar_.isEmpty()) {
        output.o1(3, avatar_);
      }
      if (gender_ != 0) {
        output.r1(4, gender_);
      }
      if (!sign_.isEmpty()) {
        output.o1(5, sign_);
      }
      if (createdAt_ != 0L) {
        output.t1(6, createdAt_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = f;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (id_ != 0L) {
        size += jg.i_2.e0(1, id_);
      }
      if (!nickname_.isEmpty()) {
        size += jg.i_2.Z(2, nickname_);
      }
      if (!avatar_.isEmpty()) {
        size += jg.i_2.Z(3, avatar_);
      }
      if (gender_ != 0) {
        size += jg.i_2.c0(4, gender_);
      }
      if (!sign_.isEmpty()) {
        size += jg.i_2.Z(5, sign_);
      }
      if (createdAt_ != 0L) {
        size += jg.i_2.e0(6, createdAt_);
      }
      f = size;
      return size;
    }

    public static Detail parseFrom(jg.g_2 data) throws jg.t_2 {
      return jg.q_2.b3(DEFAULT_INSTANCE, data);
    }

    public static Detail parseFrom(byte[] data) throws jg.t_2 {
      return jg.q_2.f3(DEFAULT_INSTANCE, data);
    }

    public static DetailBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static DetailBuilder newBuilder(Detail prototype) {
      return DEFAULT_INSTANCE.toBuilder().U2(prototype);
    }

    public static final class DetailBuilder extends
        jg.q_2.b_2<
          Detail, DetailBuilder> implements
        DetailOrBuilder {
      public DetailBuilder() {
        super(DEFAULT_INSTANCE);
      }

      public long getId() {
        return e.getId();
      }

      public DetailBuilder setId(long value) {
        Q2();
        e.id_ = value;
        return this;
      }

      public String getNickname() {
        return e.getNickname();
      }

      public DetailBuilder setNickname(String value) {
        value.getClass();
        Q2();
        e.nickname_ = value;
        return this;
      }

      public String getAvatar() {
        return e.getAvatar();
      }

      public DetailBuilder setAvatar(String value) {
        value.getClass();
        Q2();
        e.avatar_ = value;
        return this;
      }

      public int getGender() {
        return e.getGender();
      }

      public DetailBuilder setGender(int value) {
        Q2();
        e.gender_ = value;
        return this;
      }

      public String getSign() {
        return e.getSign();
      }

      public DetailBuilder setSign(String value) {
        value.getClass();
        Q2();
        e.sign_ = value;
        return this;
      }

      public long getCreatedAt() {
        return e.getCreatedAt();
      }

      public DetailBuilder setCreatedAt(long value) {
        Q2();
        e.createdAt_ = value;
        return this;
      }
    }

    @Override
    public final Object v2(
        jg.q_2.l_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Detail();
        }
        case NEW_BUILDER: {
          return new DetailBuilder();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case VISIT: {
          jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
          Detail other = (Detail) arg1;
          id_ = visitor.z(id_ != 0L, id_,
              other.id_ != 0L, other.id_);
          nickname_ = visitor.t(!nickname_.isEmpty(), nickname_,
              !other.nickname_.isEmpty(), other.nickname_);
          avatar_ = visitor.t(!avatar_.isEmpty(), avatar_,
              !other.avatar_.isEmpty(), other.avatar_);
          gender_ = visitor.s(gender_ != 0, gender_,
              other.gender_ != 0, other.gender_);
          sign_ = visitor.t(!sign_.isEmpty(), sign_,
              !other.sign_.isEmpty(), other.sign_);
          createdAt_ = visitor.z(createdAt_ != 0L, createdAt_,
              other.createdAt_ != 0L, other.createdAt_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          jg.h_2 input = (jg.h_2) arg0;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.X();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8:
                  id_ = input.Z();
                  break;
                case 18:
                  nickname_ = input.W();
                  break;
                case 26:
                  avatar_ = input.W();
                  break;
                case 32:
                  gender_ = input.Y();
                  break;
                case 42:
                  sign_ = input.W();
                  break;
                case 48:
                  createdAt_ = input.Z();
                  break;
                default:
                  if (!input.g0(tag)) {
                    done = true;
                  }
                  break;
              }
            } catch (jg.t_2 e) {
              throw new RuntimeException(e.j(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new jg.t_2(e.getMessage()).j(this));
            }
          }
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          jg.g0_2<Detail> parser = PARSER;
          if (parser == null) {
            synchronized (Detail.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new jg.q_2.c_2<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static final Detail DEFAULT_INSTANCE = new Detail();
    static {
      DEFAULT_INSTANCE.J2();
    }

    public static Detail getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile jg.g0_2<Detail> PARSER;

    public static com.google.protobuf.Parser<Detail> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
