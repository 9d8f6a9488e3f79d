/*
 * Defines TimingRecord, a protobuf-lite message with five fields numbered 1 to 5 on the wire:
 * start and end times, an enabled flag, a count and a label. Callers build values through
 * TimingRecordBuilder, whose setters call copyOnWrite and then forward through the static builder*
 * accessors to the message's own setters. writeTo and getSerializedSize emit only fields holding
 * non-default values, and the MERGE_FROM_STREAM case of dynamicMethod reads fields back by tag.
 * The library calls dynamicMethod to create instances, builders and the lazily built PARSER, and
 * to merge. DEFAULT_INSTANCE is frozen once at class load and serves as the prototype for
 * builders, parsers and clearLabel.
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

public final class TimingRecords {

  /**
   * Leaves registry unchanged; no extensions are declared here.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Read view shared by TimingRecord and its builder, so code can read fields from either;
   * getMessage and getLabelBytes both expose field 5.
   */
  public interface TimingRecordOrBuilder extends
      MessageLiteOrBuilder {

    long getStartTime();

    long getEndTime();

    boolean isEnabled();

    long getCount();

    String getMessage();

    ByteString
        getLabelBytes();
  }

  public static final class TimingRecord extends
      GeneratedMessageLite<
          TimingRecord, TimingRecord.TimingRecordBuilder> implements
      TimingRecordOrBuilder {
    public TimingRecord() {
      // Starts as the empty string so the isEmpty checks in writeTo, getSerializedSize and VISIT never
      // see null.
      label_ = "";
    }
    /**
     * writeTo, getSerializedSize and MERGE_FROM_STREAM use the literal 1 (tag 8), not this
     * constant, so all of them must change together.
     */
    public static final int START_TIME_FIELD_NUMBER = 1;
    /**
     * 0 means unset: the field is neither written nor counted in the size, and it reads back as 0
     * when absent from the input.
     */
    public long startTime_;

    public long getStartTime() {
      return startTime_;
    }

    public final void setStartTime(long value) {
      
      startTime_ = value;
    }

    /**
     * Resetting to 0 makes writeTo skip field 1 entirely.
     */
    public final void clearStartTime() {
      
      startTime_ = 0L;
    }

    public static final int END_TIME_FIELD_NUMBER = 2;
    public long endTime_;

    public long getEndTime() {
      return endTime_;
    }

    public final void setEndTime(long value) {
      
      endTime_ = value;
    }

    public final void clearEndTime() {
      
      endTime_ = 0L;
    }

    public static final int ENABLED_FIELD_NUMBER = 3;
    /**
     * Only true is serialized; false is the default and is omitted.
     */
    public boolean enabled_;

    public boolean isEnabled() {
      return enabled_;
    }

    public final void setEnabled(boolean value) {
      
      enabled_ = value;
    }

    public final void clearEnabled() {
      
      enabled_ = false;
    }

    public static final int COUNT_FIELD_NUMBER = 4;
    public long count_;

    public long getCount() {
      return count_;
    }

    public final void setCount(long value) {
      
      count_ = value;
    }

    public final void clearCount() {
      
      count_ = 0L;
    }

    public static final int LABEL_FIELD_NUMBER = 5;
    /**
     * Both setters and the stream reader also keep it non-null; the empty string means unset and
     * is not serialized.
     */
    public String label_;

    /**
     * Returns field 5, the same value getLabelBytes encodes and writeTo writes.
     */
    public String getMessage() {
      return label_;
    }

    public ByteString
        getLabelBytes() {
      // Builds a new UTF-8 ByteString on each call; nothing is cached.
      return ByteString.copyFromUtf8(label_);
    }

    public final void setLabel(
        String value) {
      // Throws NullPointerException for null before label_ changes.
      value.getClass();
  
      label_ = value;
    }

    public final void clearLabel() {
      
      // Copies the default instance's label, the empty string set by its constructor, so field 5
      // drops out of the output.
      label_ = getDefaultInstance().getMessage();
    }

    public final void setLabelBytes(
        ByteString value) {
      value.getClass();
      // Throws for bytes that are not valid UTF-8 and leaves label_ unchanged; the bytes are
      // decoded only after they pass this check.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      label_ = value.toStringUtf8();
    }

    /**
     * Fields are written in ascending number order, each skipped when it holds its default, so an
     * all-default message writes zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (startTime_ != 0L) {
        output.writeInt64(1, startTime_);
      }
      if (endTime_ != 0L) {
        output.writeInt64(2, endTime_);
      }
      // enabled_ is its own presence test: a false flag is never written.
      if (enabled_) {
        output.writeBool(3, enabled_);
      }
      if (count_ != 0L) {
        output.writeInt64(4, count_);
      }
      if (!label_.isEmpty()) {
        // Written as tag 42 (field 5, length-delimited), followed by the UTF-8 byte length and
        // then the bytes.
        output.writeString(5, getMessage());
      }
    }

    @Override
    public int getSerializedSize() {
      // A value other than -1 in memoizedSerializedSize is a size stored by an earlier call and is returned without
      // recomputing. The result computed below is stored back into memoizedSerializedSize.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      // Example: startTime_ = 300 and label_ = "abc" give 3 (1 tag byte + 2 varint bytes) plus 5
      // (tag, length 3, three bytes) = 8. A negative int64 costs 10 varint bytes plus the tag.
      size = 0;
      if (startTime_ != 0L) {
        size += CodedOutputStream.computeInt64Size(1, startTime_);
      }
      if (endTime_ != 0L) {
        size += CodedOutputStream.computeInt64Size(2, endTime_);
      }
      if (enabled_) {
        // A true bool always costs 2 bytes: one tag byte plus a one-byte value.
        size += CodedOutputStream.computeBoolSize(3, enabled_);
      }
      if (count_ != 0L) {
        size += CodedOutputStream.computeInt64Size(4, count_);
      }
      if (!label_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(5, getMessage());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload delegates to the library with DEFAULT_INSTANCE as prototype; the
     * stream forms throw IOException, and the in-memory forms throw
     * InvalidProtocolBufferException.
     */
    public static TimingRecord parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TimingRecord parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TimingRecord parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TimingRecord parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TimingRecord parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TimingRecord parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can share a stream.
     */
    public static TimingRecord parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TimingRecord parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TimingRecord parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TimingRecord parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the default instance, so every field begins at its default.
     */
    public static TimingRecordBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype into a builder that starts all-default, so the result carries prototype's
     * field values.
     */
    public static TimingRecordBuilder newBuilderFrom(TimingRecord prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each setter calls copyOnWrite() before changing instance and returns this, so calls can be chained.
     */
    public static final class TimingRecordBuilder extends
        GeneratedMessageLite.Builder<
          TimingRecord, TimingRecordBuilder> implements
        TimingRecordOrBuilder {
      /**
       * Gives the library builder DEFAULT_INSTANCE as its prototype; the library manages instance,
       * the message the setters below edit.
       */
      public TimingRecordBuilder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * Getters read instance directly and skip copyOnWrite because they change nothing.
       */
      public long getStartTime() {
        return instance.getStartTime();
      }

      public TimingRecordBuilder setStartTime(long value) {
        copyOnWrite();
        // The static accessor and instance.setStartTime reach the same message setter.
        TimingRecord.builderSetStartTime(instance, value);
        return this;
      }

      public TimingRecordBuilder clearStartTime() {
        copyOnWrite();
        TimingRecord.builderClearStartTime(instance);
        return this;
      }

      public long getEndTime() {
        return instance.getEndTime();
      }

      public TimingRecordBuilder setEndTime(long value) {
        copyOnWrite();
        TimingRecord.builderSetEndTime(instance, value);
        return this;
      }

      public TimingRecordBuilder clearEndTime() {
        copyOnWrite();
        TimingRecord.builderClearEndTime(instance);
        return this;
      }

      public boolean isEnabled() {
        return instance.isEnabled();
      }

      public TimingRecordBuilder setEnabled(boolean value) {
        copyOnWrite();
        TimingRecord.builderSetEnabled(instance, value);
        return this;
      }

      public TimingRecordBuilder clearEnabled() {
        copyOnWrite();
        TimingRecord.builderClearEnabled(instance);
        return this;
      }

      public long getCount() {
        return instance.getCount();
      }

      public TimingRecordBuilder setCount(long value) {
        copyOnWrite();
        TimingRecord.builderSetCount(instance, value);
        return this;
      }

      public TimingRecordBuilder clearCount() {
        copyOnWrite();
        TimingRecord.builderClearCount(instance);
        return this;
      }

      public String getMessage() {
        return instance.getMessage();
      }

      public ByteString
          getLabelBytes() {
        return instance.getLabelBytes();
      }

      /**
       * A null value throws inside the message setter after copyOnWrite, so the label keeps its
       * old value.
       */
      public TimingRecordBuilder setLabel(
          String value) {
        copyOnWrite();
        TimingRecord.builderSetLabel(instance, value);
        return this;
      }

      public TimingRecordBuilder clearLabel() {
        copyOnWrite();
        TimingRecord.builderClearLabel(instance);
        return this;
      }

      /**
       * Invalid UTF-8 throws inside the message setter and leaves the label as it was.
       */
      public TimingRecordBuilder setLabelBytes(
          ByteString value) {
        copyOnWrite();
        TimingRecord.builderSetLabelBytes(instance, value);
        return this;
      }
    }
    /**
     * The library calls this single hook to create instances, merge, parse and look up the
     * prototype; the switch picks the action from method and casts arg0 and arg1 as that action
     * needs.
     */
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TimingRecord();
        }
        case NEW_BUILDER: {
          return new TimingRecordBuilder();
        }
        // Returns DEFAULT_INSTANCE for any message; no field is checked.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Returns null without changing any field.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = 
              (GeneratedMessageLite.Visitor) arg0;
          TimingRecord other = (TimingRecord) arg1;
          // Each field is passed as (this has value, this value, other has value, other value),
          // with a non-default test as the has flag, and the visitor's result replaces the field.
          // For enabled_, the value serves as its own has flag.
          startTime_ = visitor.visitLong(startTime_ != 0L, startTime_,
              other.startTime_ != 0L, other.startTime_);
          endTime_ = visitor.visitLong(endTime_ != 0L, endTime_,
              other.endTime_ != 0L, other.endTime_);
          enabled_ = visitor.visitBoolean(enabled_, enabled_,
              other.enabled_, other.enabled_);
          count_ = visitor.visitLong(count_ != 0L, count_,
              other.count_ != 0L, other.count_);
          label_ = visitor.visitString(!label_.isEmpty(), label_,
              !other.label_.isEmpty(), other.label_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          // Reads one tag at a time until tag 0 (end of input) or until skipField returns false. A
          // field repeated in the stream overwrites the earlier value, so the last occurrence
          // wins.
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // A tag is the field number << 3 | wire type: 8, 16, 24 and 32 are fields 1 to 4
                // as varints, and 42 = 5 << 3 | 2 is field 5, length-delimited.
                case 8: {
                  startTime_ = input.readInt64();
                  break;
                }
                case 16: {
                  endTime_ = input.readInt64();
                  break;
                }
                case 24: {
                  enabled_ = input.readBool();
                  break;
                }
                case 32: {
                  count_ = input.readInt64();
                  break;
                }
                case 42: {
                  // Non-UTF-8 bytes throw InvalidProtocolBufferException, which the catch below
                  // wraps.
                  label_ = input.readStringRequireUtf8();
                  break;
                }
                // Any other tag is passed to skipField. A false result stops reading, and fields already
                // read keep their values.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Parse failures leave as an unchecked RuntimeException. An IOException is first
              // turned into an InvalidProtocolBufferException carrying its message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // MERGE_FROM_STREAM has no return after its loop, so control falls into this case and
        // returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation: the volatile read avoids locking once PARSER is set, and
          // the recheck under the class lock stores only one parser.
          Parser<TimingRecord> parser = PARSER;
          if (parser == null) {
            synchronized (TimingRecord.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      }
      // Reached for any method value that has no case above.
      throw new UnsupportedOperationException();
    }

    /**
     * Built by the constructor alone, so every field holds its default; makeImmutable in the
     * static block runs once at class load.
     */
    public static final TimingRecord DEFAULT_INSTANCE = new TimingRecord();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static TimingRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    /**
     * Returns the same object as getDefaultInstance.
     */
    public static TimingRecord defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<TimingRecord> PARSER;

    /**
     * Calls getParserForType, which ends in the GET_PARSER case and its lazily created PARSER.
     */
    public static com.google.protobuf.Parser<TimingRecord> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    // Static accessors used by the builder
    public static void builderSetEndTime(TimingRecord message, long value) {
      // Forwards to the message setter; pass a message the caller owns, such as a builder's
      // instance after copyOnWrite, because DEFAULT_INSTANCE is shared.
      message.setEndTime(value);
    }
    public static void builderClearEndTime(TimingRecord message) {
      message.clearEndTime();
    }
    public static void builderSetEnabled(TimingRecord message, boolean value) {
      message.setEnabled(value);
    }
    public static void builderClearEnabled(TimingRecord message) {
      message.clearEnabled();
    }
    public static void builderSetLabel(TimingRecord message, String value) {
      message.setLabel(value);
    }
    public static void builderClearLabel(TimingRecord message) {
      message.clearLabel();
    }
    public static void builderSetLabelBytes(TimingRecord message, ByteString value) {
      message.setLabelBytes(value);
    }
    public static void builderSetStartTime(TimingRecord message, long value) {
      message.setStartTime(value);
    }
    public static void builderClearStartTime(TimingRecord message) {
      message.clearStartTime();
    }
    public static void builderSetCount(TimingRecord message, long value) {
      message.setCount(value);
    }
    public static void builderClearCount(TimingRecord message) {
      // Resets count_ to 0, so field 4 is omitted from the next writeTo.
      message.clearCount();
    }
  }
}
