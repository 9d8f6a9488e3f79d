/*
 * Holds a protocol-buffer message, Sample, built on the protobuf-lite runtime: six scalar fields
 * (an id, start and end times, a level sent as an enum number, a name and a size) plus one nested
 * Detail message. Callers change values only through Sample.Builder, whose setters call
 * copyOnWrite and then Sample's private mutators; reads go through the SampleOrBuilder getters
 * that both types implement. Encoding runs through writeTo and getSerializedSize, which skip
 * fields at their defaults. Decoding enters the static parse methods and ends in dynamicMethod's
 * MERGE_FROM_STREAM branch, which fills a fresh instance tag by tag. DEFAULT_INSTANCE anchors
 * parsing, builders and the lazily created PARSER.
 */
package app.messages;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

/**
 * Outer holder for the message types; registerAllExtensions leaves the given registry untouched.
 */
public final class SampleOuterClass {
  public static void registerAllExtensions(
          ExtensionRegistryLite extensionRegistry) {
  }

  /**
   * Callers cannot change a Sample directly, because every mutator is private and reached only
   * through Builder after copyOnWrite.
   */
  public  static final class Sample extends
          GeneratedMessageLite<
                  Sample, Sample.Builder> implements
          SampleOrBuilder {
    private Sample() {
      // Starting at "" rather than null lets the isEmpty checks in writeTo, getSerializedSize and VISIT
      // run without a null guard.
      name_ = "";
    }
    /**
     * Field numbers match the tags in writeTo and in MERGE_FROM_STREAM. A tag is the field number
     * shifted left three bits plus the wire type, so field 1 as a varint gives tag 8, and field 7
     * as a length-delimited message gives 7 * 8 + 2 = 58.
     */
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;

    public long getId() {
      return id_;
    }
    private void setId(long value) {

      id_ = value;
    }
    private void clearId() {

      // Zero is the default, so after clearing, writeTo omits field 1 and getSerializedSize counts
      // nothing for it.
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
    /**
     * Holds the raw enum number; writeEnum and readEnum carry any int here, and nothing checks it
     * against a set of named constants.
     */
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
    public ByteString
    getNameBytes() {
      // Encodes name_ afresh on every call, so each call returns a new ByteString of UTF-8 bytes;
      // a name of "é" yields two bytes.
      return ByteString.copyFromUtf8(name_);
    }
    private void setName(
            String value) {
      // getClass throws NullPointerException on a null argument, so a null name is rejected before
      // name_ changes.
      value.getClass();

      name_ = value;
    }
    private void clearName() {

      // The default instance's name is the empty string set in the constructor, which writeTo
      // treats as absent.
      name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(
            ByteString value) {
      value.getClass();
      // Throws on bytes that are not valid UTF-8, so name_ only receives text that converts to a
      // String without loss.
      AbstractMessageLite.checkByteStringIsUtf8(value);

      name_ = value.toStringUtf8();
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
    /**
     * Null means the field is unset. getDetail substitutes the Detail default instance so callers
     * get no null, and hasDetail tells unset apart from a Detail that was set but is empty.
     */
    private DetailOuterClass.Detail detail_;

    public boolean hasDetail() {
      return detail_ != null;
    }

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
    private void mergeDetail(DetailOuterClass.Detail value) {
      // With a non-default Detail already present, the incoming fields are merged into a copy of
      // it; otherwise value replaces detail_ outright, so merging into an unset or default Detail
      // just stores the argument.
      if (detail_ != null &&
              detail_ != DetailOuterClass.Detail.getDefaultInstance()) {
        detail_ =
                DetailOuterClass.Detail.newBuilder(detail_).mergeFrom(value).buildPartial();
      } else {
        detail_ = value;
      }

    }
    /**
     * Returning to null makes hasDetail false and drops field 7 from writeTo and
     * getSerializedSize.
     */
    private void clearDetail() {  detail_ = null;

    }

    // Writes every field that differs from its default value.
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      // Fields go out in number order, 1 to 7. The checks here must match those in
      // getSerializedSize, or the cached size will disagree with the bytes written.
      if (id_ != 0L) {
        output.writeInt64(1, id_);
      }
      if (startTime_ != 0L) {
        output.writeInt64(2, startTime_);
      }
      if (endTime_ != 0L) {
        output.writeInt64(3, endTime_);
      }
      if (level_ != 0) {
        output.writeEnum(4, level_);
      }
      if (!name_.isEmpty()) {
        output.writeString(5, getName());
      }
      if (size_ != 0L) {
        output.writeUInt64(6, size_);
      }
      if (detail_ != null) {
        // Writes tag 58, then the Detail's length, then its bytes; a Detail that was set but is
        // empty still produces the tag and a zero length.
        output.writeMessage(7, getDetail());
      }
    }

    @Override
    public int getSerializedSize() {
      // memoizedSerializedSize keeps a size computed earlier; -1 means none has been computed yet.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: with only id_ = 1 set, the total is 2 bytes, one for tag 8 and one for the varint
      // 1.
      size = 0;
      if (id_ != 0L) {
        size += CodedOutputStream.computeInt64Size(1, id_);
      }
      if (startTime_ != 0L) {
        size += CodedOutputStream.computeInt64Size(2, startTime_);
      }
      if (endTime_ != 0L) {
        size += CodedOutputStream.computeInt64Size(3, endTime_);
      }
      if (level_ != 0) {
        size += CodedOutputStream.computeEnumSize(4, level_);
      }
      if (!name_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(5, getName());
      }
      if (size_ != 0L) {
        size += CodedOutputStream.computeUInt64Size(6, size_);
      }
      if (detail_ != null) {
        size += CodedOutputStream.computeMessageSize(7, getDetail());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Sample parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      // Each parse overload hands DEFAULT_INSTANCE to the library, which creates a new instance
      // and fills it through MERGE_FROM_STREAM; malformed input surfaces as
      // InvalidProtocolBufferException.
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Sample parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Sample parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Sample parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Sample parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Sample parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Sample parseDelimitedFrom(InputStream input)
            throws IOException {
      // Reads a varint length first and parses only that many bytes, so several messages can be
      // read back to back from one stream; it returns null at a clean end of stream.
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Sample parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Sample parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Sample parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the shared default. copyOnWrite in each setter makes a private copy before the
      // first change, so DEFAULT_INSTANCE itself stays as it is.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Sample prototype) {
      // Copies the prototype's non-default fields in through the VISIT branch with the merge
      // visitor.
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Every setter and clearer keeps the same order: copyOnWrite, then the private Sample mutator,
     * then return this for chaining. Skipping copyOnWrite would alter an instance that may be
     * shared with the default or with a message already built.
     */
    public  static final class Builder extends
            GeneratedMessageLite.Builder<
                    Sample, Builder> implements
            SampleOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public long getId() {
        return instance.getId();
      }
      public Builder setId(long value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }


      public long getStartTime() {
        return instance.getStartTime();
      }
      public Builder setStartTime(long value) {
        copyOnWrite();
        instance.setStartTime(value);
        return this;
      }
      public Builder clearStartTime() {
        copyOnWrite();
        instance.clearStartTime();
        return this;
      }


      public long getEndTime() {
        return instance.getEndTime();
      }
      public Builder setEndTime(long value) {
        copyOnWrite();
        instance.setEndTime(value);
        return this;
      }
      public Builder clearEndTime() {
        copyOnWrite();
        instance.clearEndTime();
        return this;
      }


      public int getLevel() {
        return instance.getLevel();
      }
      public Builder setLevel(int value) {
        copyOnWrite();
        instance.setLevel(value);
        return this;
      }
      public Builder clearLevel() {
        copyOnWrite();
        instance.clearLevel();
        return this;
      }


      public String getName() {
        return instance.getName();
      }
      public ByteString
      getNameBytes() {
        return instance.getNameBytes();
      }
      public Builder setName(
              String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      public Builder setNameBytes(
              ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }


      public long getSize() {
        return instance.getSize();
      }
      public Builder setSize(long value) {
        copyOnWrite();
        instance.setSize(value);
        return this;
      }
      public Builder clearSize() {
        copyOnWrite();
        instance.clearSize();
        return this;
      }


      public boolean hasDetail() {
        return instance.hasDetail();
      }

      public DetailOuterClass.Detail getDetail() {
        return instance.getDetail();
      }
      public Builder setDetail(DetailOuterClass.Detail value) {
        copyOnWrite();
        instance.setDetail(value);
        return this;
      }
      public Builder setDetail(
              DetailOuterClass.Detail.DetailBuilder builderForValue) {
        copyOnWrite();
        instance.setDetail(builderForValue);
        return this;
      }
      public Builder mergeDetail(DetailOuterClass.Detail value) {
        copyOnWrite();
        instance.mergeDetail(value);
        return this;
      }
      public Builder clearDetail() {  copyOnWrite();
        instance.clearDetail();
        return this;
      }

    }
    /**
     * Single entry point the lite runtime calls for creating instances and builders, merging,
     * parsing and parser lookup. arg0 and arg1 mean different things in each branch, and an
     * unmatched method throws UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(

            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Sample();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // The fields are scalars, an immutable String and a message reference, so there is
          // nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Each scalar is passed with a flag saying whether it differs from its default, and a
          // merge takes other's value only when other's flag is true. Merging other.id_ = 5 into
          // id_ = 3 gives 5, while other.id_ = 0 keeps 3.
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          Sample other = (Sample) arg1;
          id_ = visitor.visitLong(id_ != 0L, id_,
                  other.id_ != 0L, other.id_);
          startTime_ = visitor.visitLong(startTime_ != 0L, startTime_,
                  other.startTime_ != 0L, other.startTime_);
          endTime_ = visitor.visitLong(endTime_ != 0L, endTime_,
                  other.endTime_ != 0L, other.endTime_);
          level_ = visitor.visitInt(level_ != 0, level_,
                  other.level_ != 0, other.level_);
          name_ = visitor.visitString(!name_.isEmpty(), name_,
                  !other.name_.isEmpty(), other.name_);
          size_ = visitor.visitLong(size_ != 0L, size_,
                  other.size_ != 0L, other.size_);
          // visitMessage receives both Detail references as they are, either of which may be null,
          // and decides how they combine.
          detail_ = visitor.visitMessage(detail_, other.detail_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            // a plain merge needs no further bookkeeping for this message
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 at the end of input, which case 0 turns into the end of the
              // loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Any tag not listed is handed to input.skipField. The loop stops when it returns false
                  // and otherwise keeps reading.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  // If a scalar field appears more than once, each read overwrites the last, so
                  // the final occurrence wins.
                  id_ = input.readInt64();
                  break;
                }
                case 16: {
                  startTime_ = input.readInt64();
                  break;
                }
                case 24: {
                  endTime_ = input.readInt64();
                  break;
                }
                case 32: {
                  level_ = input.readEnum();
                  break;
                }
                case 42: {
                  // Tag 42 is field 5 with wire type 2, a length-prefixed string; this read
                  // rejects bytes that are not valid UTF-8.
                  name_ = input.readStringRequireUtf8();
                  break;
                }
                case 48: {
                  // Tag 48 is field 6 as a varint, read as unsigned to match writeUInt64.
                  size_ = input.readUInt64();
                  break;
                }
                case 58: {
                  // If a Detail arrived earlier in the stream, the new occurrence is merged into
                  // it rather than replacing it, so two partial Detail records combine into one.
                  DetailOuterClass.Detail.DetailBuilder subBuilder = null;
                  if (detail_ != null) {
                    subBuilder = detail_.toBuilder();
                  }
                  detail_ = input.readMessage(DetailOuterClass.Detail.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(detail_);
                    detail_ = subBuilder.buildPartial();
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse failures leave as RuntimeException. An IOException is first wrapped in InvalidProtocolBufferException
            // so both paths carry the same kind of cause.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // A successful stream merge falls through to here; the parsed data stays in this
          // instance, which the caller already holds, so the value returned is not used as the
          // result.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The volatile PARSER is checked once without the lock and again inside it, so when two
          // threads both see null, only the first creates the parser and the second reuses it.
          Parser<Sample> parser = PARSER;
          if (parser == null) {
            synchronized (Sample.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new GeneratedMessageLite.DefaultInstanceBasedParser<Sample>(
                                DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Shared, immutable prototype with every field at its default; newBuilder, getDefaultInstance,
     * clearName and every parse method start from it.
     */
    private static final Sample DEFAULT_INSTANCE;
    static {
      // DEFAULT_INSTANCE is assigned before makeImmutable is called on it, so code reached from that call
      // already sees a non-null default.
      Sample defaultInstance = new Sample();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
    }

    public static Sample getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Sample> PARSER;

    public static com.google.protobuf.Parser<Sample> parser() {
      // Reaches the GET_PARSER branch through getParserForType, so every caller gets the same
      // lazily created PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Lets code read fields from either a built Sample or a Builder in progress; the Builder
   * versions read through to its current instance.
   */
  public interface SampleOrBuilder extends
          MessageLiteOrBuilder {

    long getId();

    long getStartTime();

    long getEndTime();

    int getLevel();

    String getName();
    ByteString
    getNameBytes();

    long getSize();

    boolean hasDetail();
    DetailOuterClass.Detail getDetail();
  }
}
