/*
 * Defines the protobuf-lite message for a user profile with six scalar fields, a read-only view
 * interface, and a builder. Callers get a builder from newBuilder, set fields, and build. Encoding
 * in writeTo and getSerializedSize leaves out fields at their default. Parsing goes through the
 * library's parseFrom, which calls dynamicMethod with MERGE_FROM_STREAM on a fresh instance. The
 * frozen DEFAULT_INSTANCE is shared as the template for builders, the parser and default lookups.
 */
package app.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Holder for the Detail message type: a user's own profile, pushed when it changes (event 11) and
 * carried as a field of Envelope and Sample. Fields 1 to 6 follow the user row's columns.
 */
public final class DetailOuterClass {

  /**
   * Read view implemented by both Detail and DetailBuilder, so code that only reads fields can
   * take either one.
   */
  public interface DetailOrBuilder extends
      MessageLiteOrBuilder {

    long getId();

    String getNickname();

    String getAvatar();

    int getGender();

    String getSign();

    long getCreatedAt();
  }

  public static final class Detail extends
      GeneratedMessageLite<
          Detail, Detail.DetailBuilder> implements
      DetailOrBuilder {
    /**
     * The string fields have no initializer, so they are set here; writeTo, getSerializedSize and
     * VISIT call isEmpty on them and need them non-null.
     */
    public Detail() {
      nickname_ = "";
      avatar_ = "";
      sign_ = "";
    }

    public long id_;
    public String nickname_;
    public String avatar_;
    /**
     * Written as an int32 varint; a negative value is sign-extended to 64 bits and takes 10 bytes
     * on the wire.
     */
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
    public void writeTo(CodedOutputStream output) throws java.io.IOException {
      // Fields go out in field-number order, and a zero or empty field is left out, so the reader
      // cannot tell it from an unset one and gets the default back.
      if (id_ != 0L) {
        output.writeInt64(1, id_);
      }
      if (!nickname_.isEmpty()) {
        output.writeString(2, nickname_);
      }
      if (!avatar_.isEmpty()) {
        output.writeString(3, avatar_);
      }
      if (gender_ != 0) {
        output.writeInt32(4, gender_);
      }
      if (!sign_.isEmpty()) {
        output.writeString(5, sign_);
      }
      if (createdAt_ != 0L) {
        output.writeInt64(6, createdAt_);
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 marks a size not yet computed; after the first call the stored value is returned
      // without reading the fields again.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (id_ != 0L) {
        // Example: id_ = 300 costs 1 tag byte plus a 2-byte varint, so 3 bytes; a negative id
        // costs 1 + 10 = 11.
        size += CodedOutputStream.computeInt64Size(1, id_);
      }
      if (!nickname_.isEmpty()) {
        // Length-delimited: tag, length varint, then the UTF-8 bytes, so nickname "abc" adds 1 + 1
        // + 3 = 5.
        size += CodedOutputStream.computeStringSize(2, nickname_);
      }
      if (!avatar_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(3, avatar_);
      }
      if (gender_ != 0) {
        size += CodedOutputStream.computeInt32Size(4, gender_);
      }
      if (!sign_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(5, sign_);
      }
      if (createdAt_ != 0L) {
        size += CodedOutputStream.computeInt64Size(6, createdAt_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Detail parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Detail parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DetailBuilder newBuilder() {
      // toBuilder goes through NEW_BUILDER below, giving a DetailBuilder whose instance starts as
      // the shared default.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static DetailBuilder newBuilder(Detail prototype) {
      // Fields of prototype that are at their default do not overwrite anything, because the merge
      // judges presence by a non-default value.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class DetailBuilder extends
        GeneratedMessageLite.Builder<
          Detail, DetailBuilder> implements
        DetailOrBuilder {
      public DetailBuilder() {
        super(DEFAULT_INSTANCE);
      }

      public long getId() {
        return instance.getId();
      }

      public DetailBuilder setId(long value) {
        // copyOnWrite gives the builder its own instance before the change, so the shared default
        // and any message already built from this builder keep their values.
        copyOnWrite();
        instance.id_ = value;
        return this;
      }

      public String getNickname() {
        return instance.getNickname();
      }

      public DetailBuilder setNickname(String value) {
        // Throws NullPointerException on null before copyOnWrite, so a refused call leaves the
        // builder untouched.
        value.getClass();
        copyOnWrite();
        instance.nickname_ = value;
        return this;
      }

      public String getAvatar() {
        return instance.getAvatar();
      }

      public DetailBuilder setAvatar(String value) {
        value.getClass();
        copyOnWrite();
        instance.avatar_ = value;
        return this;
      }

      public int getGender() {
        return instance.getGender();
      }

      public DetailBuilder setGender(int value) {
        copyOnWrite();
        instance.gender_ = value;
        return this;
      }

      public String getSign() {
        return instance.getSign();
      }

      public DetailBuilder setSign(String value) {
        value.getClass();
        copyOnWrite();
        instance.sign_ = value;
        return this;
      }

      public long getCreatedAt() {
        return instance.getCreatedAt();
      }

      public DetailBuilder setCreatedAt(long value) {
        copyOnWrite();
        instance.createdAt_ = value;
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Detail();
        }
        case NEW_BUILDER: {
          return new DetailBuilder();
        }
        // A non-null answer means initialized; Detail has no required fields, so this check always
        // passes.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // All fields are scalars or strings, so there is nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          Detail other = (Detail) arg1;
          // The visitor gets a presence flag for each field, meaning not zero or empty; in a
          // merge, a field of other at its default leaves this one's value in place.
          id_ = visitor.visitLong(id_ != 0L, id_,
              other.id_ != 0L, other.id_);
          nickname_ = visitor.visitString(!nickname_.isEmpty(), nickname_,
              !other.nickname_.isEmpty(), other.nickname_);
          avatar_ = visitor.visitString(!avatar_.isEmpty(), avatar_,
              !other.avatar_.isEmpty(), other.avatar_);
          gender_ = visitor.visitInt(gender_ != 0, gender_,
              other.gender_ != 0, other.gender_);
          sign_ = visitor.visitString(!sign_.isEmpty(), sign_,
              !other.sign_.isEmpty(), other.sign_);
          createdAt_ = visitor.visitLong(createdAt_ != 0L, createdAt_,
              other.createdAt_ != 0L, other.createdAt_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          boolean done = false;
          while (!done) {
            try {
              // Tags 8, 32 and 48 are varint fields 1, 4 and 6; tags 18, 26 and 42 are
              // length-delimited fields 2, 3 and 5. A field seen twice keeps the last value.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8:
                  id_ = input.readInt64();
                  break;
                case 18:
                  // Bytes that are not valid UTF-8 throw InvalidProtocolBufferException here,
                  // which ends the parse.
                  nickname_ = input.readStringRequireUtf8();
                  break;
                case 26:
                  avatar_ = input.readStringRequireUtf8();
                  break;
                case 32:
                  gender_ = input.readInt32();
                  break;
                case 42:
                  sign_ = input.readStringRequireUtf8();
                  break;
                case 48:
                  createdAt_ = input.readInt64();
                  break;
                default:
                  // Unknown fields are skipped and not kept; skipField returns false on an
                  // end-group tag, which also stops the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly filled message is attached to the exception. It is wrapped in
              // RuntimeException because dynamicMethod declares no checked exceptions.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Detail> parser = PARSER;
          // Double-checked locking: PARSER is volatile, so a thread outside the lock sees either
          // null or a complete parser, and only one parser is created.
          if (parser == null) {
            synchronized (Detail.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      // Reached for any method the switch does not handle, since the switch has no default case.
      throw new UnsupportedOperationException();
    }

    /**
     * Created before the static block freezes it; every builder constructor and the parser use it
     * as their template instance.
     */
    public static final Detail DEFAULT_INSTANCE = new Detail();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Detail getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<Detail> PARSER;

    public static com.google.protobuf.Parser<Detail> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
