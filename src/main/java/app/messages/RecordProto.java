/*
 * Defines Record, a protocol buffers lite message with four 64-bit fields, a boolean, a 32-bit int
 * and a repeated list of 64-bit values, together with its copy-on-write Builder. Builder changes a
 * message only through the private setters, after copyOnWrite. dynamicMethod is the single switch
 * through which the base class creates instances, merges, parses, freezes and obtains the parser.
 * writeTo and getSerializedSize walk the fields in the same order with the same zero-skipping
 * rule, and getSerializedSize caches its sum. Each parseFrom and newBuilder starts from the frozen
 * DEFAULT_INSTANCE.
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

public final class RecordProto {
  /**
   * Has an empty body, so passing any registry changes nothing.
   */
  public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
  }

  /**
   * Read-only view shared by Record and its Builder, so code that only reads can accept either
   * one.
   */
  public interface RecordOrBuilder extends
      MessageLiteOrBuilder {

    long getStartTime();

    long getEndTime();

    long getUpdateTime();

    boolean getEnabled();

    long getUserId();

    int getType();

    java.util.List<Long> getValuesList();

    int getValuesCount();

    long getValue(int index);
  }

  /**
   * The setters below are private and are reached only through Builder, so a Record obtained from
   * a parse or a build is only read.
   */
  public static final class Record extends
      GeneratedMessageLite<
          Record, Record.Builder> implements
      RecordOrBuilder {
    /**
     * Private, so instances come only from DEFAULT_INSTANCE, NEW_MUTABLE_INSTANCE or parsing;
     * values starts as emptyLongList(), and ensureValuesIsMutable copies it before its first
     * change if it is not modifiable.
     */
    private Record() {
      values = emptyLongList();
    }

    /**
     * No setter here sets these bits; VISIT only ORs in the other message's bits during a merge.
     */
    private int bitField0;

    /**
     * Field 1 with varint wire type 0 forms tag 8 (1 << 3), which MERGE_FROM_STREAM matches.
     */
    public static final int START_TIME_FIELD_NUMBER = 1;
    /**
     * Zero means unset: writeTo and getSerializedSize skip it and VISIT treats 0 as absent, so an
     * explicit 0 is never sent.
     */
    private long startTime;

    @Override
    public long getStartTime() {
      return startTime;
    }

    private void setStartTime(long value) {

      startTime = value;
    }

    private void clearStartTime() {

      // Resetting to 0 is the same as never setting it, so the field drops out of the encoding.
      startTime = 0L;
    }

    public static final int END_TIME_FIELD_NUMBER = 2;
    private long endTime;

    @Override
    public long getEndTime() {
      return endTime;
    }

    private void setEndTime(long value) {

      endTime = value;
    }

    private void clearEndTime() {

      endTime = 0L;
    }

    public static final int UPDATE_TIME_FIELD_NUMBER = 3;
    private long updateTime;

    @Override
    public long getUpdateTime() {
      return updateTime;
    }

    private void setUpdateTime(long value) {

      updateTime = value;
    }

    private void clearUpdateTime() {

      updateTime = 0L;
    }

    /**
     * Tag 32 on the wire (4 << 3).
     */
    public static final int ENABLED_FIELD_NUMBER = 4;
    /**
     * false is the default and is never written; VISIT passes the value itself as its presence
     * flag.
     */
    private boolean enabled;

    @Override
    public boolean getEnabled() {
      return enabled;
    }

    private void setEnabled(boolean value) {

      enabled = value;
    }

    private void clearEnabled() {

      enabled = false;
    }

    public static final int USER_ID_FIELD_NUMBER = 5;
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

    /**
     * Encoded with writeInt32, so a negative type is sign-extended and takes ten bytes on the
     * wire.
     */
    public static final int TYPE_FIELD_NUMBER = 6;
    private int type;

    @Override
    public int getType() {
      return type;
    }

    private void setType(int value) {

      type = value;
    }

    private void clearType() {

      type = 0;
    }

    /**
     * Field 7 is read in two forms, one value per tag 56 or a packed run under tag 58, but writeTo
     * always emits one tag 56 per value.
     */
    public static final int VALUES_FIELD_NUMBER = 7;
    /**
     * Owned by this message; after MAKE_IMMUTABLE it is frozen, and ensureValuesIsMutable must
     * copy it before any change.
     */
    private Internal.LongList values;

    @Override
    public java.util.List<Long>
    getValuesList() {
      // Returns the backing list itself; Builder wraps it as unmodifiable before handing it out.
      return values;
    }

    @Override
    public int getValuesCount() {
      return values.size();
    }

    @Override
    public long getValue(int index) {
      return values.getLong(index);
    }

    // Replaces a frozen list with a modifiable copy before it is changed.
    private void ensureValuesIsMutable() {
      if (!values.isModifiable()) {
        // mutableCopy returns a new list, so the frozen list itself is left untouched.
        values = GeneratedMessageLite.mutableCopy(values);
      }
    }

    private void addAllValues(
        Iterable<? extends Long> values) {
      // The parameter shadows the field, so this.values is the target and values is the source,
      // appended in iteration order.
      ensureValuesIsMutable();
      AbstractMessageLite.addAll(
          values, this.values);
    }

    private void addValues(long value) {
      ensureValuesIsMutable();
      values.addLong(value);
    }

    private void clearValues() {
      // Swaps in the empty list instead of clearing in place, so a frozen list is never changed.
      values = emptyLongList();
    }

    private void setValue(
        int index, long value) {
      ensureValuesIsMutable();
      values.setLong(index, value);
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws java.io.IOException {
      // Computes and caches the size before any bytes are written; the returned value is not used
      // here.
      getSerializedSize();
      // Each scalar is written only when it differs from its default, in field-number order.
      if (startTime != 0L) {
        output.writeInt64(1, startTime);
      }
      if (endTime != 0L) {
        output.writeInt64(2, endTime);
      }
      if (updateTime != 0L) {
        output.writeInt64(3, updateTime);
      }
      if (enabled != false) {
        output.writeBool(4, enabled);
      }
      if (userId != 0L) {
        output.writeInt64(5, userId);
      }
      if (type != 0) {
        output.writeInt32(6, type);
      }
      // Values are written unpacked, one tag-56 varint per element, so an empty list writes
      // nothing and duplicates are kept in order.
      for (int i = 0; i < values.size(); i++) {
        output.writeInt64(7, values.getLong(i));
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 marks the size as not yet computed; any other value is returned from the cache.
      if (size != -1) return size;

      size = 0;
      if (startTime != 0L) {
        size += CodedOutputStream
            .computeInt64Size(1, startTime);
      }
      if (endTime != 0L) {
        size += CodedOutputStream
            .computeInt64Size(2, endTime);
      }
      if (updateTime != 0L) {
        size += CodedOutputStream
            .computeInt64Size(3, updateTime);
      }
      // The sum must match what writeTo writes: the same fields, with the same rule of skipping 0 and
      // false.
      if (enabled != false) {
        size += CodedOutputStream
            .computeBoolSize(4, enabled);
      }
      if (userId != 0L) {
        size += CodedOutputStream
            .computeInt64Size(5, userId);
      }
      if (type != 0) {
        size += CodedOutputStream
            .computeInt32Size(6, type);
      }
      {
        // Sums each value's varint length, e.g. values {1, 300} cost 1 + 2 = 3 bytes.
        int dataSize = 0;
        for (int i = 0; i < values.size(); i++) {
          dataSize += CodedOutputStream
              .computeInt64SizeNoTag(values.getLong(i));
        }
        size += dataSize;
        // One tag byte per element, since tag 56 fits in a single varint byte; for {1, 300} the
        // field adds 3 + 2 = 5 bytes.
        size += 1 * getValuesList().size();
      }
      // Stored so later calls, including the one at the start of writeTo, return at once.
      memoizedSerializedSize = size;
      return size;
    }

    public static Record parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Each parse overload hands DEFAULT_INSTANCE to the library as the type to build; malformed
      // input raises InvalidProtocolBufferException.
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Record parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Record parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Record parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Record parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Record parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Record parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix and then exactly that many bytes as one Record, so several
      // messages can follow one another on one stream.
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Record parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Record parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Record parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the frozen default, so a fresh builder has every scalar at 0 or false and an
      // empty values list.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Record prototype) {
      // mergeFrom runs the VISIT case below, copying prototype's nonzero scalars and appending its
      // values to the empty list.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every mutator calls copyOnWrite() before touching instance and returns this for chaining; a new setter
     * should keep that order.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            Record, Builder> implements
        RecordOrBuilder {
      // Construct using Record.newBuilder()
      private Builder() {
        // Starts from DEFAULT_INSTANCE; copyOnWrite gives the builder its own copy before the
        // first change, so the shared default is not touched.
        super(DEFAULT_INSTANCE);
      }


      @Override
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

      @Override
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

      @Override
      public long getUpdateTime() {
        return instance.getUpdateTime();
      }

      public Builder setUpdateTime(long value) {
        copyOnWrite();
        instance.setUpdateTime(value);
        return this;
      }

      public Builder clearUpdateTime() {
        copyOnWrite();
        instance.clearUpdateTime();
        return this;
      }

      @Override
      public boolean getEnabled() {
        return instance.getEnabled();
      }

      public Builder setEnabled(boolean value) {
        copyOnWrite();
        instance.setEnabled(value);
        return this;
      }

      public Builder clearEnabled() {
        copyOnWrite();
        instance.clearEnabled();
        return this;
      }

      @Override
      public long getUserId() {
        return instance.getUserId();
      }

      public Builder setUserId(long value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }

      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }

      @Override
      public int getType() {
        return instance.getType();
      }

      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }

      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      @Override
      public java.util.List<Long>
      getValuesList() {
        // Wrapped so a caller cannot change the list directly and bypass copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getValuesList());
      }

      @Override
      public int getValuesCount() {
        return instance.getValuesCount();
      }

      @Override
      public long getValue(int index) {
        return instance.getValue(index);
      }

      public Builder setValue(
          int index, long value) {
        copyOnWrite();
        instance.setValue(index, value);
        return this;
      }

      /**
       * Appends after any existing values rather than replacing them.
       */
      public Builder addAllValues(
          Iterable<? extends Long> values) {
        copyOnWrite();
        instance.addAllValues(values);
        return this;
      }

      public Builder addValues(long value) {
        copyOnWrite();
        instance.addValues(value);
        return this;
      }

      public Builder clearValues() {
        copyOnWrite();
        instance.clearValues();
        return this;
      }
    }

    // Runs the message operation selected by the base class.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A new Record with every field at its default.
          return new Record();
        }
        case IS_INITIALIZED: {
          // Returns the non-null default instance; no field is checked here.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the values list needs freezing; the scalar fields are private and change only
          // through the setters.
          values.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          // A builder that starts from DEFAULT_INSTANCE, like newBuilder().
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          Record other = (Record) arg1;
          // Each scalar passes a zero test as its presence flag, so a merge takes the other side
          // only when it is nonzero; merging startTime 5 with other.startTime 0 keeps 5.
          startTime = visitor.visitLong(startTime != 0L, startTime,
              other.startTime != 0L, other.startTime);
          endTime = visitor.visitLong(endTime != 0L, endTime,
              other.endTime != 0L, other.endTime);
          updateTime = visitor.visitLong(updateTime != 0L, updateTime,
              other.updateTime != 0L, other.updateTime);
          enabled = visitor.visitBoolean(enabled, enabled,
              other.enabled, other.enabled);
          userId = visitor.visitLong(userId != 0L, userId,
              other.userId != 0L, other.userId);
          type = visitor.visitInt(type != 0, type,
              other.type != 0, other.type);
          // During a merge the other message's values are appended after this one's.
          values = visitor.visitLongList(values, other.values);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            // Presence bits are combined only for a merge, not for other visitors.
            bitField0 |= other.bitField0;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                // readTag returns 0 at the end of the input, which ends the loop.
                case 0:
                  done = true;
                  break;
                default: {
                  // An unknown tag is handed to input.skipField; when that returns false, reading stops.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 with wire type 0; a repeated tag overwrites, so the last value
                // read wins.
                case 8: {

                  startTime = input.readInt64();
                  break;
                }
                case 16: {

                  endTime = input.readInt64();
                  break;
                }
                case 24: {

                  updateTime = input.readInt64();
                  break;
                }
                case 32: {

                  enabled = input.readBool();
                  break;
                }
                case 40: {

                  userId = input.readInt64();
                  break;
                }
                case 48: {

                  type = input.readInt32();
                  break;
                }
                // Unpacked element, tag 56 = 7 << 3 | 0; a frozen list is copied once, and each
                // occurrence then appends.
                case 56: {
                  if (!values.isModifiable()) {
                    values = GeneratedMessageLite.mutableCopy(values);
                  }
                  values.addLong(input.readInt64());
                  break;
                }
                // Tag 58 = 7 << 3 | 2. For the bytes 58, 3, 1, 172, 2 the length is 3 and the run
                // adds 1 and 300.
                case 58: {
                  // Packed encoding of field 7
                  int length = input.pushLimit(input.readRawVarint32());
                  // The copy is skipped when input.getBytesUntilLimit() is already 0, the same test that ends the
                  // loop below, so a run that adds nothing copies nothing.
                  if (!values.isModifiable() && input.getBytesUntilLimit() > 0) {
                    values = GeneratedMessageLite.mutableCopy(values);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    values.addLong(input.readInt64());
                  }
                  // input.popLimit gets back the value saved from input.pushLimit once the run has been read.
                  input.popLimit(length);
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave this method as an unchecked RuntimeException; an IOException is
            // first wrapped in InvalidProtocolBufferException with its message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return, so when its loop ends control falls into this case and
        // returns DEFAULT_INSTANCE, which is why fallthrough warnings are suppressed.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: PARSER is volatile, so a parser published inside the lock is
          // seen fully built by threads that skip the lock.
          if (PARSER == null) {
            synchronized (Record.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached for any method value that no case above handles.
      throw new UnsupportedOperationException();
    }


    private static final Record DEFAULT_INSTANCE;

    static {
      // Built once at class load and frozen, so its values list cannot change under the builders
      // and parsers that start from it.
      DEFAULT_INSTANCE = new Record();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Record getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily, on the first GET_PARSER request.
     */
    private static volatile Parser<Record> PARSER;

    public static com.google.protobuf.Parser<Record> parser() {
      // getParserForType reaches the GET_PARSER case of dynamicMethod.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
