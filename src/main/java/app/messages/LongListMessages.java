/*
 * Holds a protobuf lite message whose single repeated int64 field, number 1, is kept in values_,
 * together with a builder and a read-only interface that both implement. Reads go straight to
 * values_, and writes on the message pass through ensureValuesIsMutable. Builder writes first call
 * copyOnWrite and then reach the message through static forwarding helpers. Serialisation is split
 * between writeTo and a memoised getSerializedSize. Every parse overload hands DEFAULT_INSTANCE to
 * GeneratedMessageLite, and decoding, merging, freezing and parser creation are dispatched through
 * dynamicMethod, with the parser built lazily on first request.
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

public final class LongListMessages {
  /**
   * Has an empty body, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Mutable message whose only own state is values_, plus the size cache it inherits from
   * GeneratedMessageLite; after the MAKE_IMMUTABLE case freezes the list, the mutators write into
   * a fresh copy instead of the frozen one.
   */
  public  static final class LongList extends
      GeneratedMessageLite<
          LongList, LongList.LongListBuilder> implements
      LongListOrBuilder {
    /**
     * Field number 1, which gives the tags 8 (one varint) and 10 (length-delimited run) handled in
     * MERGE_FROM_STREAM, and the number passed to writeInt64 in writeTo.
     */
    public static final int VALUES_FIELD_NUMBER = 1;
    /**
     * Starts as the list returned by emptyLongList(). Every mutator below passes through
     * ensureValuesIsMutable before writing to it.
     */
    public Internal.LongList values_ = emptyLongList();

    /**
     * Returns values_ itself, not a copy or a view, so a held reference sees later in-place adds;
     * once ensureValuesIsMutable or clearValues assigns a new list, that reference still points at
     * the old one.
     */
    @Override
    public java.util.List<java.lang.Long>
        getValuesList() {
      return values_;
    }

    /**
     * Taken from the current list, so a fresh message reports 0.
     */
    @Override
    public int getValuesCount() {
      return values_.size();
    }

    /**
     * Reads the primitive with getLong, without boxing to Long; index checking is left to the
     * list.
     */
    @Override
    public long getValues(int index) {
      return values_.getLong(index);
    }
    /**
     * Runs before every write. When isModifiable reports false, values_ is replaced by mutableCopy's result built
     * from the current list, so setLong, addLong and addAll never write into the list that failed the check.
     */
    public final void ensureValuesIsMutable() {
      Internal.LongList tmp = values_;
      if (!tmp.isModifiable()) {
        values_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * Overwrites an existing position and never grows the list: with values [4, 7], setValue(1, 9)
     * gives [4, 9].
     */
    public final void setValue(
        int index, long value) {
      ensureValuesIsMutable();
      values_.setLong(index, value);
    }

    /**
     * Appends at the end, so elements keep insertion order, which is also the order writeTo emits
     * them in.
     */
    public final void addValue(long value) {
      ensureValuesIsMutable();
      values_.addLong(value);
    }

    /**
     * Appends every element of the iterable after the current contents, in iteration order,
     * through AbstractMessageLite.addAll.
     */
    public final void addAllValues(
        java.lang.Iterable<? extends java.lang.Long> values) {
      ensureValuesIsMutable();
      AbstractMessageLite.addAll(
          values, values_);
    }

    /**
     * Assigns the empty list instead of clearing in place, so a list handed out earlier by
     * getValuesList keeps its elements.
     */
    public final void clearValues() {
      values_ = emptyLongList();
    }

    /**
     * These static helpers only forward to the instance mutators; LongListBuilder calls them on
     * its instance after copyOnWrite.
     */
    public static void setValueTo(LongList message, int index, long value) {
      message.setValue(index, value);
    }

    public static void addValueTo(LongList message, long value) {
      message.addValue(value);
    }

    public static void addAllValuesTo(
        LongList message, java.lang.Iterable<? extends java.lang.Long> values) {
      message.addAllValues(values);
    }

    public static void clearValuesTo(LongList message) {
      message.clearValues();
    }

    /**
     * Emits each element as its own field-1 record, tag then varint, in list order, so an empty
     * list writes no bytes; MERGE_FROM_STREAM reads this form back under tag 8.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Called for its side effect of filling the cached size in this.memoizedSerializedSize before any bytes are
      // written; the returned value is unused.
      getSerializedSize();
      for (int index = 0; index < values_.size(); index++) {
        output.writeInt64(1, values_.getLong(index));
      }
    }

    /**
     * Computes the byte count once and stores it; any stored value other than -1 is returned
     * without looking at values_.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      // The varint lengths of the elements are summed: values [1, 300] take 1 and 2 bytes, so
      // dataSize is 3, and with two tag bytes the size is 5.
      int dataSize = 0;
      for (int index = 0; index < values_.size(); index++) {
        dataSize += CodedOutputStream.computeInt64SizeNoTag(values_.getLong(index));
      }
      // Values are written unpacked, one tag byte per element.
      size = 0 + dataSize + getValuesList().size() * 1;
      this.memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to GeneratedMessageLite; the field decoding
     * itself is the MERGE_FROM_STREAM case of dynamicMethod, and registry arguments are passed
     * along although this type declares no extensions.
     */
    public static app.messages.LongListMessages.LongList parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static app.messages.LongListMessages.LongList parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static app.messages.LongListMessages.LongList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static app.messages.LongListMessages.LongList parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static app.messages.LongListMessages.LongList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static app.messages.LongListMessages.LongList parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, the form written by
     * writeDelimitedTo, and reads only that many bytes as the message.
     */
    public static app.messages.LongListMessages.LongList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static app.messages.LongListMessages.LongList parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static app.messages.LongListMessages.LongList parseFrom(
        ByteString input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static app.messages.LongListMessages.LongList parseFrom(
        ByteString input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * getParserForType reaches the GET_PARSER case, so every caller shares the one lazily built
     * PARSER.
     */
    public static com.google.protobuf.Parser<LongList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * The builder comes from the NEW_BUILDER case of dynamicMethod and starts with an empty values
     * list.
     */
    public static LongListBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty builder and merges in the prototype's elements, so the prototype itself
     * is not written to.
     */
    public static LongListBuilder newBuilderFrom(app.messages.LongListMessages.LongList prototype) {
      return (LongListBuilder)

          DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Holds its working LongList in the inherited instance field; reads delegate to it, and each
     * write returns this so calls can be chained.
     */
    public static final class LongListBuilder extends
        GeneratedMessageLite.Builder<
          app.messages.LongListMessages.LongList, LongListBuilder> implements
        LongListOrBuilder {
      // Construct using app.messages.LongListMessages.LongList.newBuilder()
      public LongListBuilder() {
        // Hands DEFAULT_INSTANCE to the superclass, the same object that defaultInstanceForBuilder
        // returns.
        super(DEFAULT_INSTANCE);
      }


      /**
       * Wraps the instance's list in Collections.unmodifiableList, so callers cannot change
       * builder data through it, while later builder writes still show through unless the list
       * object is replaced.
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
      public LongListBuilder setValue(
          int index, long value) {
        copyOnWrite();
        LongList.setValueTo(instance, index, value);
        return this;
      }

      public LongListBuilder addValue(long value) {
        copyOnWrite();
        LongList.addValueTo(instance, value);
        return this;
      }

      public LongListBuilder addAllValues(
          java.lang.Iterable<? extends java.lang.Long> values) {
        copyOnWrite();
        LongList.addAllValuesTo(
            instance, values);
        return this;
      }

      /**
       * Like the message method, swaps in the empty list rather than emptying the old one.
       */
      public LongListBuilder clearValues() {
        copyOnWrite();
        LongList.clearValuesTo(instance);
        return this;
      }
    }
    /**
     * Single entry point through which GeneratedMessageLite asks for per-type behaviour; arg0 and
     * arg1 change meaning per case, and cases that break out of the switch return DEFAULT_INSTANCE
     * from the last line.
     */
    @java.lang.Override
    public final java.lang.Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        // A new message with its own empty values_, separate from DEFAULT_INSTANCE.
        case NEW_MUTABLE_INSTANCE: {
          return new LongList();
        }
        // Returns the same non-null object whatever values_ holds.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Freezes only the list, the one reference-typed field; later writes still work because
        // ensureValuesIsMutable copies a frozen list first.
        case MAKE_IMMUTABLE: {
          values_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new LongListBuilder();
        }
        case VISIT: {
          // Only values_ takes part in the visit; the result of visitLongList replaces the list.
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          // arg1 must be a LongList; any other type fails the cast with ClassCastException.
          LongList other = (LongList) arg1;
          values_ = visitor.visitLongList(values_, other.values_);
          GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          // arg0 is the input stream and arg1 the registry; decoded elements are appended to this
          // message's existing values rather than replacing them.
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          // Reads tags until tag 0 or until skipField reports false for an unrecognised tag.
          while (!done) {
            try {
              // readTag returns 0 at the end of the input, which is what ends the loop normally.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Field 1, one element per tag; the list is replaced first if isModifiable reports false.
                case 8: {
                  if (!values_.isModifiable()) {
                    values_ = GeneratedMessageLite.mutableCopy(values_);
                  }
                  values_.addLong(input.readInt64());
                  break;
                }
                // Example: tag 10, length 2, then varints 1 and 2 appends 1 and 2 in one run,
                // whereas the tag-8 form needs a separate tag before each element.
                case 10: {
                  // Packed form: read elements up to the length-delimited limit.
                  int oldLimit = input.pushLimit(input.readRawVarint32());
                  // The copy is made only when the run holds bytes, so a packed run of length 0
                  // leaves a frozen list as it is.
                  if (!values_.isModifiable() && input.getBytesUntilLimit() > 0) {
                    values_ = GeneratedMessageLite.mutableCopy(values_);
                  }
                  // Each readInt64 consumes one varint; input that ends mid-varint makes the read
                  // throw, which the catch below wraps.
                  while (input.getBytesUntilLimit() > 0) {
                    values_.addLong(input.readInt64());
                  }
                  // Passes back what pushLimit returned. pushLimit and popLimit must stay paired, or fields after this
                  // run are read under the wrong bound.
                  input.popLimit(oldLimit);
                  break;
                }
                default: {
                  // Unknown tags go to skipField, and parsing continues while it reports true.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Checked exceptions cannot leave dynamicMethod, so both kinds are wrapped. For an IOException
              // only its message is carried into the new InvalidProtocolBufferException; the original exception is not
              // attached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        // Breaks to the final return, so the default instance reported is DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        // Double-checked locking: the unlocked read of the volatile PARSER serves every call once
        // a parser exists, and the second read under the class lock keeps two racing first callers
        // from each storing a parser.
        case GET_PARSER: {
          Parser<app.messages.LongListMessages.LongList> parser = PARSER;
          if (parser == null) {
            synchronized (app.messages.LongListMessages.LongList.class) {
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
        // Any other MethodToInvoke value is rejected.
        default:
          throw new UnsupportedOperationException();
      }
      // Reached after MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE; both return DEFAULT_INSTANCE,
      // not this.
      return DEFAULT_INSTANCE;
    }


    /**
     * Assigned before the static block runs, so makeImmutable sees a non-null instance.
     */
    public static final app.messages.LongListMessages.LongList DEFAULT_INSTANCE = new LongList();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static app.messages.LongListMessages.LongList defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }

    public static app.messages.LongListMessages.LongList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Assigned in the GET_PARSER case under the class lock; volatile lets the lock-free first read
     * there see a fully constructed parser.
     */
    public static volatile Parser<LongList> PARSER;

  }

  /**
   * Read-only methods implemented by both LongList and LongListBuilder, so code that only reads
   * values can take either.
   */
  public interface LongListOrBuilder extends
      MessageLiteOrBuilder {

    java.util.List<java.lang.Long> getValuesList();

    int getValuesCount();

    long getValues(int index);
  }
}
