/*
 * Holds a protobuf lite message with a boolean at field 1, a repeated int64 at field 2 and three
 * int64 scalars at fields 3 to 5, plus its builder and a read-only interface both share. Scalars
 * live in plain fields with setters and clear methods, while values_ goes through
 * ensureValuesIsMutable before each write. Builder writes call copyOnWrite and then reach the
 * message through static forwarding helpers. writeTo and the memoised getSerializedSize skip false
 * and zero scalars. Parsing starts from DEFAULT_INSTANCE and decodes in the MERGE_FROM_STREAM case
 * of dynamicMethod, which also handles visitor merges, freezing, builder creation and lazy parser
 * creation.
 */
package app.messages;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class PrimitiveMessages {
  /**
   * Has an empty body, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Mutable message whose scalars carry no separate presence markers: zero and false mean unset
   * both on the wire and in visitor merges, so a field set to 0 cannot be told apart from a
   * cleared one.
   */
  public  static final class PrimitiveRecord extends
      GeneratedMessageLite<
          PrimitiveRecord, PrimitiveRecord.PrimitiveRecordBuilder> implements
      PrimitiveRecordOrBuilder {
    /**
     * Not set by any setter or by parsing; its only use is the OR with the other message's bits in
     * the VISIT case.
     */
    public int bitField;
    public static final int FLAG_FIELD_NUMBER = 1;
    /**
     * Defaults to false; only true is written, so false and cleared produce the same bytes.
     */
    public boolean flag_;

    @Override
    public boolean getFlag() {
      return flag_;
    }

    public final void setFlag(boolean value) {

      flag_ = value;
    }

    /**
     * Restores the default false, which writeTo then omits.
     */
    public final void clearFlag() {

      flag_ = false;
    }

    /**
     * Field number 2, seen as tag 16 for a single element and tag 18 for a packed run in
     * MERGE_FROM_STREAM.
     */
    public static final int VALUES_FIELD_NUMBER = 2;
    /**
     * Starts as the list returned by emptyLongList(). Every mutator below passes through
     * ensureValuesIsMutable before writing to it.
     */
    public Internal.LongList values_ = emptyLongList();

    /**
     * Returns values_ itself; a list obtained earlier still points at the old object after
     * ensureValuesIsMutable or clearValues assigns a new one.
     */
    @Override
    public java.util.List<java.lang.Long>
        getValuesList() {
      return values_;
    }

    @Override
    public int getValuesCount() {
      return values_.size();
    }

    /**
     * Unboxed read by position; index checking is left to the list.
     */
    @Override
    public long getValues(int index) {
      return values_.getLong(index);
    }
    /**
     * When isModifiable reports false, values_ is replaced by mutableCopy's result before setLong, addLong or addAll writes to it.
     */
    public final void ensureValuesIsMutable() {
      Internal.LongList tmp = values_;
      if (!tmp.isModifiable()) {
        values_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * Overwrites an existing position only: with [4, 7], setValue(0, 2) gives [2, 7], and it never
     * appends.
     */
    public final void setValue(
        int index, long value) {
      ensureValuesIsMutable();
      values_.setLong(index, value);
    }

    public final void addValue(long value) {
      ensureValuesIsMutable();
      values_.addLong(value);
    }

    /**
     * Appends the iterable's elements after the current ones, in iteration order.
     */
    public final void addAllValues(
        java.lang.Iterable<? extends java.lang.Long> values) {
      ensureValuesIsMutable();
      AbstractMessageLite.addAll(
          values, values_);
    }

    /**
     * Assigns the empty list instead of clearing in place, leaving any previously returned list
     * untouched.
     */
    public final void clearValues() {
      values_ = emptyLongList();
    }

    /**
     * Fields 3, 4 and 5 are independent int64 values; nothing in this class checks that minValue_
     * is at most maxValue_ or that stepSize_ is positive, and each is written only when non-zero.
     */
    public static final int MIN_VALUE_FIELD_NUMBER = 3;
    public long minValue_;

    @Override
    public long getMinValue() {
      return minValue_;
    }

    /**
     * Any long is accepted, negatives included; a negative value costs 11 bytes on the wire,
     * because an int64 varint sign-extends to ten bytes, plus one tag byte.
     */
    public final void setMinValue(long value) {

      minValue_ = value;
    }

    /**
     * Resets to 0, which writeTo omits, so the result encodes like a message that never had the
     * field.
     */
    public final void clearMinValue() {

      minValue_ = 0L;
    }

    public static final int MAX_VALUE_FIELD_NUMBER = 4;
    public long maxValue_;

    @Override
    public long getMaxValue() {
      return maxValue_;
    }

    public final void setMaxValue(long value) {

      maxValue_ = value;
    }

    public final void clearMaxValue() {

      maxValue_ = 0L;
    }

    public static final int STEP_SIZE_FIELD_NUMBER = 5;
    public long stepSize_;

    @Override
    public long getStepSize() {
      return stepSize_;
    }

    /**
     * Stored as given with no range check; 0 is both the default and the value writeTo leaves out.
     */
    public final void setStepSize(long value) {

      stepSize_ = value;
    }

    public final void clearStepSize() {

      stepSize_ = 0L;
    }

    /**
     * Static forwarders used by PrimitiveRecordBuilder after copyOnWrite; each calls the matching
     * instance method and adds no logic.
     */
    public static void setFlagTo(PrimitiveRecord message, boolean value) {
      message.setFlag(value);
    }

    public static void clearFlagTo(PrimitiveRecord message) {
      message.clearFlag();
    }

    public static void addAllValuesTo(
        PrimitiveRecord message, java.lang.Iterable<? extends java.lang.Long> values) {
      message.addAllValues(values);
    }

    public static void addValueTo(PrimitiveRecord message, long value) {
      message.addValue(value);
    }

    public static void setValueTo(PrimitiveRecord message, int index, long value) {
      message.setValue(index, value);
    }

    public static void clearValuesTo(PrimitiveRecord message) {
      message.clearValues();
    }

    public static void setMinValueTo(PrimitiveRecord message, long value) {
      message.setMinValue(value);
    }

    public static void clearMinValueTo(PrimitiveRecord message) {
      message.clearMinValue();
    }

    public static void setMaxValueTo(PrimitiveRecord message, long value) {
      message.setMaxValue(value);
    }

    public static void clearMaxValueTo(PrimitiveRecord message) {
      message.clearMaxValue();
    }

    public static void setStepSizeTo(PrimitiveRecord message, long value) {
      message.setStepSize(value);
    }

    public static void clearStepSizeTo(PrimitiveRecord message) {
      message.clearStepSize();
    }

    /**
     * Writes fields in number order 1 to 5, skipping a false flag and zero scalars, and writes
     * each values_ element with its own tag 16 instead of one packed run; MERGE_FROM_STREAM reads
     * this form back element by element.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Fills the cached size in this.memoizedSerializedSize before writing; the returned value is unused.
      getSerializedSize();
      boolean flag = flag_;
      if (flag) {
        output.writeBool(1, flag);
      }
      for (int index = 0; index < values_.size(); index++) {
        output.writeInt64(2, values_.getLong(index));
      }
      long minValue = minValue_;
      if (minValue != 0L) {
        output.writeInt64(3, minValue);
      }
      long maxValue = maxValue_;
      if (maxValue != 0L) {
        output.writeInt64(4, maxValue);
      }
      long stepSize = stepSize_;
      if (stepSize != 0L) {
        output.writeInt64(5, stepSize);
      }
    }

    /**
     * Mirrors writeTo field by field, so a change to what writeTo emits needs the same change here
     * or the cached size will disagree with the bytes. Example: flag true gives 2, values [1, 300]
     * give 3 + 2 = 5, minValue_ 5 gives 2, maxValue_ 0 gives 0, stepSize_ -1 gives 11, for a total
     * of 20.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      boolean flag = flag_;
      // computeBoolSize counts one tag byte and one value byte, 2 in all; a false flag adds 0.
      size = flag ? CodedOutputStream.computeBoolSize(1, flag) + 0 : 0;
      int dataSize = 0;
      for (int index = 0; index < values_.size(); index++) {
        dataSize += CodedOutputStream.computeInt64SizeNoTag(values_.getLong(index));
      }
      // Values are written unpacked, one tag byte per element.
      size = size + dataSize + getValuesList().size() * 1;
      // Each scalar adds its tag and varint only when non-zero, matching the test in writeTo.
      long minValue = minValue_;
      if (minValue != 0L) {
        size += CodedOutputStream.computeInt64Size(3, minValue);
      }
      long maxValue = maxValue_;
      if (maxValue != 0L) {
        size += CodedOutputStream.computeInt64Size(4, maxValue);
      }
      long stepSize = stepSize_;
      if (stepSize != 0L) {
        size += CodedOutputStream.computeInt64Size(5, stepSize);
      }
      this.memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload hands DEFAULT_INSTANCE to
     * GeneratedMessageLite; the byte-level decoding is the MERGE_FROM_STREAM case below, and
     * registry arguments are passed along although no extensions are declared.
     */
    public static app.messages.PrimitiveMessages.PrimitiveRecord parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static app.messages.PrimitiveMessages.PrimitiveRecord parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static app.messages.PrimitiveMessages.PrimitiveRecord parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static app.messages.PrimitiveMessages.PrimitiveRecord parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static app.messages.PrimitiveMessages.PrimitiveRecord parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static app.messages.PrimitiveMessages.PrimitiveRecord parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then treats exactly that many following bytes as the
     * message.
     */
    public static app.messages.PrimitiveMessages.PrimitiveRecord parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static app.messages.PrimitiveMessages.PrimitiveRecord parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static app.messages.PrimitiveMessages.PrimitiveRecord parseFrom(
        ByteString input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static app.messages.PrimitiveMessages.PrimitiveRecord parseFrom(
        ByteString input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * getParserForType reaches GET_PARSER, so this returns the shared, lazily built PARSER.
     */
    public static com.google.protobuf.Parser<PrimitiveRecord> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * The new builder starts with every field at its default.
     */
    public static PrimitiveRecordBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's field values into a fresh builder through mergeFrom, leaving the
     * prototype unchanged.
     */
    public static PrimitiveRecordBuilder newBuilderFrom(app.messages.PrimitiveMessages.PrimitiveRecord prototype) {
      return (PrimitiveRecordBuilder)

          DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Keeps its working message in the inherited instance field; getters read it directly and
     * every setter returns this for chaining.
     */
    public static final class PrimitiveRecordBuilder extends
        GeneratedMessageLite.Builder<
          app.messages.PrimitiveMessages.PrimitiveRecord, PrimitiveRecordBuilder> implements
        PrimitiveRecordOrBuilder {
      // Construct using app.messages.PrimitiveMessages.PrimitiveRecord.newBuilder()
      public PrimitiveRecordBuilder() {
        // Passes the frozen default through defaultInstanceForBuilder, the same object as
        // DEFAULT_INSTANCE.
        super(PrimitiveRecord.defaultInstanceForBuilder());
      }


      @java.lang.Override
      public boolean getFlag() {
        return instance.getFlag();
      }

      /**
       * copyOnWrite runs first so the write never lands on a message that build has already
       * returned; the scalar setters and clear methods below follow the same two steps.
       */
      public PrimitiveRecordBuilder setFlag(boolean value) {
        copyOnWrite();
        PrimitiveRecord.setFlagTo(instance, value);
        return this;
      }

      public PrimitiveRecordBuilder clearFlag() {
        copyOnWrite();
        PrimitiveRecord.clearFlagTo(instance);
        return this;
      }

      /**
       * The unmodifiableList wrapper blocks writes through the returned list, so values can change
       * only through the builder methods, which copy first.
       */
      @java.lang.Override
      public java.util.List<java.lang.Long>
          getValuesList() {
        return java.util.Collections.unmodifiableList(
            instance.getValuesList());
      }

      @java.lang.Override
      public int getValuesCount() {
        return instance.getValuesCount();
      }

      @java.lang.Override
      public long getValues(int index) {
        return instance.getValues(index);
      }

      /**
       * Each builder mutator calls copyOnWrite() before routing the change through the static helper.
       */
      public PrimitiveRecordBuilder setValue(
          int index, long value) {
        copyOnWrite();
        PrimitiveRecord.setValueTo(instance, index, value);
        return this;
      }

      public PrimitiveRecordBuilder addValue(long value) {
        copyOnWrite();
        PrimitiveRecord.addValueTo(instance, value);
        return this;
      }

      public PrimitiveRecordBuilder addAllValues(
          java.lang.Iterable<? extends java.lang.Long> values) {
        copyOnWrite();
        PrimitiveRecord.addAllValuesTo(
            instance, values);
        return this;
      }

      public PrimitiveRecordBuilder clearValues() {
        copyOnWrite();
        PrimitiveRecord.clearValuesTo(instance);
        return this;
      }

      @java.lang.Override
      public long getMinValue() {
        return instance.getMinValue();
      }

      /**
       * No range or ordering check here either; setMinValue(0) encodes the same as clearMinValue.
       */
      public PrimitiveRecordBuilder setMinValue(long value) {
        copyOnWrite();
        PrimitiveRecord.setMinValueTo(instance, value);
        return this;
      }

      public PrimitiveRecordBuilder clearMinValue() {
        copyOnWrite();
        PrimitiveRecord.clearMinValueTo(instance);
        return this;
      }

      @java.lang.Override
      public long getMaxValue() {
        return instance.getMaxValue();
      }

      public PrimitiveRecordBuilder setMaxValue(long value) {
        copyOnWrite();
        PrimitiveRecord.setMaxValueTo(instance, value);
        return this;
      }

      public PrimitiveRecordBuilder clearMaxValue() {
        copyOnWrite();
        PrimitiveRecord.clearMaxValueTo(instance);
        return this;
      }

      @java.lang.Override
      public long getStepSize() {
        return instance.getStepSize();
      }

      public PrimitiveRecordBuilder setStepSize(long value) {
        copyOnWrite();
        PrimitiveRecord.setStepSizeTo(instance, value);
        return this;
      }

      public PrimitiveRecordBuilder clearStepSize() {
        copyOnWrite();
        PrimitiveRecord.clearStepSizeTo(instance);
        return this;
      }
    }
    /**
     * Dispatch point for the library's per-type operations; arg0 and arg1 change meaning per case,
     * and cases that break fall through to the final return of DEFAULT_INSTANCE.
     */
    @java.lang.Override
    public final java.lang.Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PrimitiveRecord();
        }
        // Returns the same non-null object for any field values.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Only values_ needs freezing: the other fields are primitives, and the list is the one
        // reference-typed field.
        case MAKE_IMMUTABLE: {
          values_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new PrimitiveRecordBuilder();
        }
        // arg0 is the visitor and arg1 the other PrimitiveRecord; presence is passed as the value
        // itself for flag_ and as a non-zero test for the longs, so false and 0 count as unset on
        // both sides.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          PrimitiveRecord other = (PrimitiveRecord) arg1;
          flag_ = visitor.visitBoolean(flag_, flag_, other.flag_, other.flag_);
          values_ = visitor.visitLongList(values_, other.values_);
          minValue_ = visitor.visitLong(minValue_ != 0L, minValue_,
              other.minValue_ != 0L, other.minValue_);
          maxValue_ = visitor.visitLong(maxValue_ != 0L, maxValue_,
              other.maxValue_ != 0L, other.maxValue_);
          stepSize_ = visitor.visitLong(stepSize_ != 0L, stepSize_,
              other.stepSize_ != 0L, other.stepSize_);
          // bitField is merged only for the MergeFromVisitor.INSTANCE visitor.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField |= other.bitField;
          }
          return this;
        }
        // Scalars take the last value seen while values_ only grows: minValue_ read under tag 24
        // twice, first 5 then 7, ends as 7, but two tag-16 elements 1 and 2 are both appended.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // readBool treats any non-zero varint as true.
                case 8: {
                  flag_ = input.readBool();
                  break;
                }
                // Unpacked element: a frozen list is swapped for a mutable copy first, then one
                // varint is appended.
                case 16: {
                  if (!values_.isModifiable()) {
                    values_ = GeneratedMessageLite.mutableCopy(values_);
                  }
                  values_.addLong(input.readInt64());
                  break;
                }
                // Example: tag 18, length 3, then varints 1 and 300 append 1 and 300, with the
                // varint 300 taking two of the three bytes.
                case 18: {
                  // Packed form: read elements up to the length-delimited limit.
                  int oldLimit = input.pushLimit(input.readRawVarint32());
                  // Copies only when the run has bytes, so a length-0 run leaves a frozen list
                  // alone.
                  if (!values_.isModifiable() && input.getBytesUntilLimit() > 0) {
                    values_ = GeneratedMessageLite.mutableCopy(values_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    values_.addLong(input.readInt64());
                  }
                  // After this, getBytesUntilLimit again measures against the enclosing bound,
                  // which the reads for later tags such as 24, 32 and 40 rely on.
                  input.popLimit(oldLimit);
                  break;
                }
                // Tags 24, 32 and 40 are fields 3, 4 and 5 as varints; each read overwrites the
                // field, and an encoded 0 sets it back to 0.
                case 24: {
                  minValue_ = input.readInt64();
                  break;
                }
                case 32: {
                  maxValue_ = input.readInt64();
                  break;
                }
                case 40: {
                  stepSize_ = input.readInt64();
                  break;
                }
                // Unrecognised field numbers, and known fields under an unexpected wire type, are
                // passed to skipField here.
                default: {
                  // Parsing stops as soon as skipField reports false for an unrecognised tag.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Both checked kinds are wrapped because dynamicMethod declares none. For an IOException only
              // its message is kept.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        // Breaks to the last line, which returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        // The unlocked read of the volatile PARSER serves every call once a parser exists; the
        // repeat read under the class lock stops racing first callers from each storing a parser.
        case GET_PARSER: {
          Parser<app.messages.PrimitiveMessages.PrimitiveRecord> parser = PARSER;
          if (parser == null) {
            synchronized (app.messages.PrimitiveMessages.PrimitiveRecord.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        // Any other operation is rejected.
        default:
          throw new UnsupportedOperationException();
      }
      // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both end here, returning DEFAULT_INSTANCE
      // rather than this.
      return DEFAULT_INSTANCE;
    }


    /**
     * Assigned before the static block runs, so makeImmutable sees a non-null instance.
     */
    public static final app.messages.PrimitiveMessages.PrimitiveRecord DEFAULT_INSTANCE = new PrimitiveRecord();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Same object as getDefaultInstance; the builder constructor uses this one.
     */
    public static app.messages.PrimitiveMessages.PrimitiveRecord defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }

    public static app.messages.PrimitiveMessages.PrimitiveRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Written only in GET_PARSER under the class lock; volatile makes the lock-free first read
     * there see a fully built parser.
     */
    public static volatile Parser<PrimitiveRecord> PARSER;

  }

  /**
   * Read-only methods shared by PrimitiveRecord and its builder, letting code read either without
   * knowing which one it holds.
   */
  public interface PrimitiveRecordOrBuilder extends
      MessageLiteOrBuilder {

    boolean getFlag();

    java.util.List<java.lang.Long> getValuesList();

    int getValuesCount();

    long getValues(int index);

    long getMinValue();

    long getMaxValue();

    long getStepSize();
  }
}
