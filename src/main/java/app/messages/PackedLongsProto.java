/*
 * Defines a lite protobuf message with one boolean (field 1) and two repeated 64-bit integer lists
 * (fields 2 and 3), along with its builder and a shared read interface. On output,
 * getSerializedSize caches the encoded length, and writeTo calls it first. writeTo then gives
 * every list element its own tag. Parsing in dynamicMethod accepts both that per-element form and
 * the length-delimited packed form for either list. Builder writes call copyOnWrite() and then the
 * message's own mutators. Those mutators copy a list that is no longer modifiable before changing
 * it. The immutable DEFAULT_INSTANCE seeds every builder and parser.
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
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Only a container: it holds the message class and its interface, and its extension hook registers
 * nothing.
 */
public final class PackedLongsProto {

  public static final class PackedLongs extends
      GeneratedMessageLite<
        PackedLongs, PackedLongs.Builder> implements
      PackedLongsOrBuilder {
    /**
     * Only the merge branch of VISIT changes this, ORing in the other message's bits.
     */
    public int bitField;
    public static final int FLAG_FIELD_NUMBER = 1;
    /**
     * Defaults to false, and both writeTo and getSerializedSize skip the field when it is false,
     * so a false flag adds no bytes to the output.
     */
    public boolean flag_;
    @Override
    public boolean getFlag() {
      return flag_;
    }
    public final void setFlag(boolean value) {
      
      flag_ = value;
    }
    public final void clearFlag() {

      flag_ = false;
    }

    public static final int PACKED_VALUES_FIELD_NUMBER = 2;
    /**
     * Starts as the shared empty list, which cannot be modified. The first write replaces it with
     * a mutable copy through ensurePackedValuesIsMutable.
     */
    public Internal.LongList packedValues_ = GeneratedMessageLite.emptyLongList();
    @Override
    public List<Long> getPackedValuesList() {
      return packedValues_;
    }

    @Override
    public int getPackedValuesCount() {
      return packedValues_.size();
    }
    @Override
    public long getPackedValues(int index) {
      // The index must lie between 0 and getPackedValuesCount() minus 1.
      return packedValues_.getLong(index);
    }
    /**
     * Mutators call this first. When isModifiable() is false, the list is replaced by GeneratedMessageLite.mutableCopy's result
     * before any write.
     */
    public final void ensurePackedValuesIsMutable() {
      if (!packedValues_.isModifiable()) {
        packedValues_ = GeneratedMessageLite.mutableCopy(packedValues_);
      }
    }
    public final void setPackedValues(
        int index, long value) {
      ensurePackedValuesIsMutable();
      packedValues_.setLong(index, value);
    }
    public final void addPackedValues(long value) {
      ensurePackedValuesIsMutable();
      packedValues_.addLong(value);
    }
    public final void addAllPackedValues(
        Iterable<? extends Long> values) {
      ensurePackedValuesIsMutable();
      // Appends the elements in iteration order to the list, which is mutable by this point.
      AbstractMessageLite.addAll(
          values, packedValues_);
    }
    public final void clearPackedValues() {
      // Clearing swaps in the shared empty list instead of emptying in place, so the next add goes
      // through the copy step again.
      packedValues_ = GeneratedMessageLite.emptyLongList();
    }

    public static final int VALUES_FIELD_NUMBER = 3;
    public Internal.LongList values_ = GeneratedMessageLite.emptyLongList();
    @Override
    public List<Long> getValuesList() {
      return values_;
    }

    @Override
    public int getValuesCount() {
      return values_.size();
    }
    @Override
    public long getValues(int index) {
      return values_.getLong(index);
    }
    /**
     * Does for values_ what ensurePackedValuesIsMutable does for packedValues_. Every values_
     * mutator except clearValues calls it first.
     */
    public final void ensureValuesIsMutable() {
      if (!values_.isModifiable()) {
        values_ = GeneratedMessageLite.mutableCopy(values_);
      }
    }
    public final void setValues(
        int index, long value) {
      ensureValuesIsMutable();
      values_.setLong(index, value);
    }
    public final void addValues(long value) {
      ensureValuesIsMutable();
      values_.addLong(value);
    }
    public final void addAllValues(
        Iterable<? extends Long> values) {
      ensureValuesIsMutable();
      AbstractMessageLite.addAll(
          values, values_);
    }
    public final void clearValues() {
      // As with field 2, this puts back the shared empty list, and the next add copies it.
      values_ = GeneratedMessageLite.emptyLongList();
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // The result is discarded. The call only fills the cached size in memoizedSerializedSize before anything is
      // written.
      getSerializedSize();
      // The flag is written with tag 1 only when true, which matches the size rule in
      // getSerializedSize.
      boolean boolField = flag_;
      if (boolField) {
        output.writeBool(1, boolField);
      }
      // Each element goes out as its own tag-2 varint rather than one length-delimited run. The
      // parser's case 16 reads this form back, and case 18 reads the packed form.
      for (int i = 0; i < packedValues_.size(); i++) {
        output.writeInt64(2, packedValues_.getLong(i));
      }
      for (int i = 0; i < values_.size(); i++) {
        output.writeInt64(3, values_.getLong(i));
      }
    }

    @Override
    public int getSerializedSize() {
      // memoizedSerializedSize caches the size, and -1 means it has not been computed yet.
      int size = this.memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      boolean boolField = flag_;
      if (boolField) {
        // computeBoolSize(1, true) is 2: one tag byte plus one value byte.
        size += CodedOutputStream
          .computeBoolSize(1, boolField);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < packedValues_.size(); i++) {
          // The varint size depends on the value: 0 to 127 take 1 byte, 300 takes 2, and any
          // negative value takes 10. For example, packed values [1, 300] give a dataSize of 3, and
          // the tag line adds 2, for 5 bytes.
          dataSize += CodedOutputStream
            .computeInt64SizeNoTag(packedValues_.getLong(i));
        }
        size += dataSize;
        // This adds one tag byte per element, matching the per-element tags written in writeTo. Tags 16
        // and 24 each fit in a single varint byte.
        size += 1 * getPackedValuesList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < values_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt64SizeNoTag(values_.getLong(i));
        }
        size += dataSize;
        // Same count as field 2: one tag byte (24) per element in values_.
        size += 1 * getValuesList().size();
      }
      // Stored so that later calls, including the one at the start of writeTo, return at once.
      this.memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the type to
     * build. The overloads differ only in input source and optional extension registry.
     */
    public static PackedLongs parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
                          DEFAULT_INSTANCE, data);
    }
    public static PackedLongs parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
                          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PackedLongs parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
                          DEFAULT_INSTANCE, data);
    }
    public static PackedLongs parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
                          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PackedLongs parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
                          DEFAULT_INSTANCE, input);
    }
    public static PackedLongs parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
                          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then parses exactly that many bytes as one message.
     */
    public static PackedLongs parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PackedLongs parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
                          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PackedLongs parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
                          DEFAULT_INSTANCE, input);
    }
    public static PackedLongs parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
                          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the empty default. The prototype overload then merges the given message's
      // fields onto that builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PackedLongs prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // GeneratedMessageLite routes its generic operations here by MethodToInvoke. Any value not
      // handled below reaches the UnsupportedOperationException at the end.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PackedLongs();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // After this, isModifiable() is false on both lists, so any later write must first make
          // a copy.
          packedValues_.makeImmutable();
          values_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          PackedLongs other = (PackedLongs) arg1;
          // The flag's own value is passed as its presence, so a false flag counts as unset during
          // a visit. Both lists are combined by visitLongList.
          flag_ = visitor.visitBoolean(flag_, flag_, other.flag_, other.flag_);
          packedValues_= visitor.visitLongList(packedValues_, other.packedValues_);
          values_= visitor.visitLongList(values_, other.values_);
          // The check compares identity with the merge visitor's singleton, so bitField changes
          // only during a merge.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField |= other.bitField;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
            (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // A tag is the field number shifted left by 3, ORed with the wire type. So 8 is
              // field 1 as a varint, 16 and 24 are fields 2 and 3 as single varints, and 18 and 26
              // are fields 2 and 3 as length-delimited packed runs. A tag of 0 ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;

                case 8: {

                  flag_ = input.readBool();
                  break;
                }
                case 16: {
                  ensurePackedValuesIsMutable();
                  packedValues_.addLong(input.readInt64());
                  break;
                }
                case 18: {
                  // packed encoding: read values until the pushed limit is reached
                  int length = input.pushLimit(input.readRawVarint32());
                  // getBytesUntilLimit now gives the byte length of the packed run, because
                  // pushLimit bounded the input to the length just read.
                  int limit = input.getBytesUntilLimit();
                  // The list is replaced only when isModifiable() is false and the run has bytes, so a
                  // zero-length run leaves packedValues_ as it was.
                  if (!packedValues_.isModifiable() && limit > 0) {
                    packedValues_ = GeneratedMessageLite.mutableCopy(packedValues_);
                  }
                  // Each readInt64 consumes one varint. A 3-byte run holding 1 and 300 adds two
                  // values and stops when no bytes remain.
                  while (input.getBytesUntilLimit() > 0) {
                    packedValues_.addLong(input.readInt64());
                  }
                  // pushLimit returned the previous limit, and restoring it here lets reading
                  // continue over the rest of the enclosing input.
                  input.popLimit(length);
                  break;
                }
                case 24: {
                  ensureValuesIsMutable();
                  values_.addLong(input.readInt64());
                  break;
                }
                case 26: {
                  // packed encoding: read values until the pushed limit is reached
                  int length = input.pushLimit(input.readRawVarint32());
                  int limit = input.getBytesUntilLimit();
                  // Same copy rule as field 2: a zero-length run leaves values_ untouched.
                  if (!values_.isModifiable() && limit > 0) {
                    values_ = GeneratedMessageLite.mutableCopy(values_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    values_.addLong(input.readInt64());
                  }
                  input.popLimit(length);
                  break;
                }
                default: {
                  // Tags not listed above go to input.skipField, and a false result ends parsing.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Both failures leave as a RuntimeException wrapping an InvalidProtocolBufferException. A plain IOException is
            // first turned into an InvalidProtocolBufferException that keeps its message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation: only the first caller under the class lock builds the parser.
          // PARSER is volatile, so other threads see the finished object.
          if (PARSER == null) {
            synchronized (PackedLongs.class) {
              if (PARSER == null) {
                PARSER =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<PackedLongs>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    /**
     * The builder holds a PackedLongs in instance. Reads delegate to it, and each write calls
     * copyOnWrite() before delegating and returns this for chaining.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PackedLongs, Builder> implements
        PackedLongsOrBuilder {

      @Override
      public List<Long> getPackedValuesList() {
        // This returns a read-only view, so changes must go through the Builder setters, which
        // call copyOnWrite() first.
        return Collections.unmodifiableList(((PackedLongs) this.instance).getPackedValuesList());
      }

      @Override
      public int getPackedValuesCount() {
        // Counts and indexed reads go straight to the instance, without a view wrapper.
        return instance.getPackedValuesCount();
      }

      @Override
      public long getPackedValues(int index) {
        return instance.getPackedValues(index);
      }

      public Builder setPackedValues(int index, long value) {
        copyOnWrite();
        ((PackedLongs) this.instance).setPackedValues(index, value);
        return this;
      }

      public Builder addPackedValues(long value) {
        copyOnWrite();
        ((PackedLongs) this.instance).addPackedValues(value);
        return this;
      }

      public Builder addAllPackedValues(
          Iterable<? extends Long> values) {
        copyOnWrite();
        ((PackedLongs) this.instance)
            .addAllPackedValues(values);
        return this;
      }

      public Builder clearPackedValues() {
        copyOnWrite();
        ((PackedLongs) this.instance).clearPackedValues();
        return this;
      }

      @Override
      public boolean getFlag() {
        return ((PackedLongs) this.instance).getFlag();
      }
      public Builder setFlag(boolean value) {
        copyOnWrite();
        ((PackedLongs) this.instance).setFlag(value);
        return this;
      }
      public Builder clearFlag() {
        copyOnWrite();
        ((PackedLongs) this.instance).clearFlag();
        return this;
      }
      @Override
      public List<Long> getValuesList() {
        // Read-only view, as with getPackedValuesList, so edits must go through the setters below.
        return Collections.unmodifiableList(((PackedLongs) this.instance).getValuesList());
      }

      @Override
      public int getValuesCount() {
        return instance.getValuesCount();
      }
      @Override
      public long getValues(int index) {
        return instance.getValues(index);
      }

      public Builder setValues(int index, long value) {
        copyOnWrite();
        ((PackedLongs) this.instance).setValues(index, value);
        return this;
      }

      public Builder addValues(long value) {
        copyOnWrite();
        ((PackedLongs) this.instance).addValues(value);
        return this;
      }

      public Builder addAllValues(
          Iterable<? extends Long> values) {
        copyOnWrite();
        ((PackedLongs) this.instance)
            .addAllValues(values);
        return this;
      }

      public Builder clearValues() {
        copyOnWrite();
        ((PackedLongs) this.instance).clearValues();
        return this;
      }

      public Builder() {
        // The immutable default is passed as the starting message for every new builder.
        super(
            PackedLongs.DEFAULT_INSTANCE);
      }
    }

    /**
     * Built once in the static block and frozen by makeImmutable. It serves as the type for
     * parsing, the start for builders and the answer to GET_DEFAULT_INSTANCE.
     */
    public static final PackedLongs DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PackedLongs();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PackedLongs getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<PackedLongs> PARSER;

    /**
     * getParserForType reaches the GET_PARSER branch of dynamicMethod, which creates the shared
     * parser lazily.
     */
    public static com.google.protobuf.Parser<PackedLongs> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Both the message and its builder implement this, so read code can accept either.
   */
  public interface PackedLongsOrBuilder extends
      MessageLiteOrBuilder {

    List<Long>
        getPackedValuesList();
    int getPackedValuesCount();
    long getPackedValues(int index);

    List<Long>
        getValuesList();
    int getValuesCount();
    long getValues(int index);

    boolean getFlag();

  }

  /**
   * The body is empty, so this registers no extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

}
