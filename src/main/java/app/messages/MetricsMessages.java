/*
 * Defines a protobuf-lite message that holds two int64 millisecond values, an active flag and an
 * int64 count, along with its Builder and the read-only interface that both implement. Builder
 * setters call copyOnWrite and then the static helpers, which change the builder's own instance
 * one field at a time. writeTo and getSerializedSize emit only fields that differ from 0 or false.
 * dynamicMethod answers the library's hooks: it creates instances and builders, merges another
 * snapshot, reads fields from a CodedInputStream by tag, and lazily builds the shared PARSER.
 * Every parseFrom overload starts from the immutable DEFAULT_INSTANCE.
 */
package app.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

/**
 * Outer holder class with no instance state; it only groups the message type, its builder and its
 * interface.
 */
public final class MetricsMessages {

  /**
   * The body is empty, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public  static final class MetricsSnapshot extends
      GeneratedMessageLite<
          MetricsSnapshot, MetricsSnapshot.Builder> implements
      MetricsSnapshotOrBuilder {
    public MetricsSnapshot() {
    }
    /**
     * Field numbers 1 to 4 are the numbers writeTo passes to the output and the source of the tags
     * the parse loop matches, so changing one breaks agreement with bytes already encoded.
     */
    public static final int START_MILLIS_FIELD_NUMBER = 1;
    public long startMillis_;
    /**
     * @return The startMillis.
     */
    @Override
    public long getStartMillis() {
      return startMillis_;
    }
    /**
     * @param value The startMillis to set.
     */
    public final void setStartMillis(long value) {

      // Any long is stored as given, including negatives, which the int64 varint encoding writes
      // as ten bytes.
      startMillis_ = value;
    }
    public final void clearStartMillis() {

      // Zero is both the cleared value and the value writeTo leaves out, so a cleared field adds
      // no bytes to the encoding.
      startMillis_ = 0L;
    }

    public static final int END_MILLIS_FIELD_NUMBER = 2;
    public long endMillis_;
    /**
     * @return The endMillis.
     */
    @Override
    public long getEndMillis() {
      return endMillis_;
    }
    /**
     * @param value The endMillis to set.
     */
    public final void setEndMillis(long value) {

      endMillis_ = value;
    }
    public final void clearEndMillis() {

      endMillis_ = 0L;
    }

    public static final int ACTIVE_FIELD_NUMBER = 3;
    public boolean active_;
    /**
     * @return The active.
     */
    @Override
    public boolean isActive() {
      return active_;
    }
    /**
     * @param value The active to set.
     */
    public final void setActive(boolean value) {

      active_ = value;
    }
    public final void clearActive() {

      active_ = false;
    }

    public static final int COUNT_FIELD_NUMBER = 4;
    public long count_;
    /**
     * @return The count.
     */
    @Override
    public long getCount() {
      return count_;
    }
    /**
     * @param value The count to set.
     */
    public final void setCount(long value) {

      count_ = value;
    }
    public final void clearCount() {

      count_ = 0L;
    }

    // Static access helpers used by the builder.
    public static void clearStartMillis(MetricsSnapshot instance) {
      instance.clearStartMillis();
    }

    public static void clearActive(MetricsSnapshot instance) {
      instance.clearActive();
    }

    public static void clearCount(MetricsSnapshot instance) {
      instance.clearCount();
    }

    public static void clearEndMillis(MetricsSnapshot instance) {
      instance.clearEndMillis();
    }

    public static void setStartMillis(MetricsSnapshot instance, long value) {
      instance.setStartMillis(value);
    }

    public static void setActive(MetricsSnapshot instance, boolean value) {
      instance.setActive(value);
    }

    public static void setCount(MetricsSnapshot instance, long value) {
      instance.setCount(value);
    }

    public static void setEndMillis(MetricsSnapshot instance, long value) {
      instance.setEndMillis(value);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Fields are written in ascending field-number order, and each is skipped while it holds its
      // default, so an all-default snapshot encodes as zero bytes; startMillis 5 with everything
      // else default gives the two bytes 0x08 0x05.
      if (startMillis_ != 0L) {
        output.writeInt64(1, startMillis_);
      }
      if (endMillis_ != 0L) {
        output.writeInt64(2, endMillis_);
      }
      if (active_) {
        output.writeBool(3, active_);
      }
      if (count_ != 0L) {
        output.writeInt64(4, count_);
      }
    }

    @Override
    public int getSerializedSize() {
      // The fields are recounted only while memoizedSerializedSize is -1; after that, the stored size is returned as
      // is.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (startMillis_ != 0L) {
        // Each int64 costs one tag byte plus its varint length: startMillis 1 gives 2 bytes and a
        // negative value gives 11; with active true (2 bytes) and the rest zero, the total is 4.
        size += CodedOutputStream.computeInt64Size(1, startMillis_);
      }
      if (endMillis_ != 0L) {
        size += CodedOutputStream.computeInt64Size(2, endMillis_);
      }
      // Only a true active adds bytes, matching writeTo.
      if (active_) {
        size += CodedOutputStream.computeBoolSize(3, active_);
      }
      if (count_ != 0L) {
        size += CodedOutputStream.computeInt64Size(4, count_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parse overload passes DEFAULT_INSTANCE to GeneratedMessageLite, which reads the input
     * into a new snapshot through the MERGE_FROM_STREAM case of dynamicMethod.
     */
    public static MetricsSnapshot parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MetricsSnapshot parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetricsSnapshot parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MetricsSnapshot parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetricsSnapshot parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MetricsSnapshot parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message bytes, the form that writeDelimitedTo
     * produces.
     */
    public static MetricsSnapshot parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MetricsSnapshot parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MetricsSnapshot parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MetricsSnapshot parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // toBuilder reaches dynamicMethod's NEW_BUILDER case, so the builder starts from
      // DEFAULT_INSTANCE's all-default fields.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MetricsSnapshot prototype) {
      // Fields of prototype are merged onto a builder that starts with all defaults, so the result
      // carries the prototype's values.
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Holds a MetricsSnapshot in the inherited instance field; getters read it directly, while
     * each setter and clear method first calls copyOnWrite and then returns this so that calls can
     * be chained.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            MetricsSnapshot, Builder> implements
        MetricsSnapshotOrBuilder {
      /**
       * The argument is never read; the NEW_BUILDER case calls new Builder(null), which resolves
       * to this one-argument overload.
       */
      public Builder(PlaceholderTwo unused) {
        this();
      }

      public Builder() {
        // builderDefaultInstance returns DEFAULT_INSTANCE, so a new builder reports 0 and false
        // for every field.
        super(MetricsSnapshot.builderDefaultInstance());
      }


      /**
       * @return The startMillis.
       */
      @Override
      public long getStartMillis() {
        // Reading does not change instance, so no copyOnWrite is needed here.
        return instance.getStartMillis();
      }
      /**
       * @param value The startMillis to set.
       * @return This builder for chaining.
       */
      public Builder setStartMillis(long value) {
        // copyOnWrite() comes before each change to instance; new setters should follow the same order.
        copyOnWrite();
        MetricsSnapshot.setStartMillis(instance, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearStartMillis() {
        copyOnWrite();
        MetricsSnapshot.clearStartMillis(instance);
        return this;
      }

      /**
       * @return The endMillis.
       */
      @Override
      public long getEndMillis() {
        return instance.getEndMillis();
      }
      /**
       * @param value The endMillis to set.
       * @return This builder for chaining.
       */
      public Builder setEndMillis(long value) {
        copyOnWrite();
        MetricsSnapshot.setEndMillis(instance, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearEndMillis() {
        copyOnWrite();
        MetricsSnapshot.clearEndMillis(instance);
        return this;
      }

      /**
       * @return The active.
       */
      @Override
      public boolean isActive() {
        return instance.isActive();
      }
      /**
       * @param value The active to set.
       * @return This builder for chaining.
       */
      public Builder setActive(boolean value) {
        copyOnWrite();
        MetricsSnapshot.setActive(instance, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearActive() {
        copyOnWrite();
        MetricsSnapshot.clearActive(instance);
        return this;
      }

      /**
       * @return The count.
       */
      @Override
      public long getCount() {
        return instance.getCount();
      }
      /**
       * @param value The count to set.
       * @return This builder for chaining.
       */
      public Builder setCount(long value) {
        copyOnWrite();
        MetricsSnapshot.setCount(instance, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearCount() {
        copyOnWrite();
        MetricsSnapshot.clearCount(instance);
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Ends the parse loop; it is set only when readTag returns 0 or skipField returns false.
      boolean done = false;
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MetricsSnapshot();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder(null);
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          MetricsSnapshot other = (MetricsSnapshot) arg1;
          // A long counts as present when non-zero, and active counts as present when true, the
          // same tests writeTo uses; the visitor uses these flags to decide whether this value or
          // other's is kept.
          startMillis_ = visitor.visitLong(startMillis_ != 0L, startMillis_, other.startMillis_ != 0L, other.startMillis_);
          endMillis_ = visitor.visitLong(endMillis_ != 0L, endMillis_, other.endMillis_ != 0L, other.endMillis_);
          active_ = visitor.visitBoolean(active_, active_, other.active_, other.active_);
          count_ = visitor.visitLong(count_ != 0L, count_, other.count_ != 0L, other.count_);
          GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          while (!done) {
            try {
              // readTag returns 0 at the end of input, which leaves the loop through done.
              int tag = input.readTag();
              if (tag != 0) {
                // A tag is the field number shifted left three bits plus the wire type, so 8, 16,
                // 24 and 32 are fields 1 to 4 with varint wire type 0; a known field arriving with
                // another wire type falls through to skipField.
                if (tag == 8) {
                  startMillis_ = input.readInt64();
                  continue;
                }
                if (tag == 16) {
                  endMillis_ = input.readInt64();
                  continue;
                }
                if (tag == 24) {
                  active_ = input.readBool();
                  continue;
                }
                if (tag == 32) {
                  count_ = input.readInt64();
                  continue;
                }
                // Skip unknown fields; stop at end of group.
                if (input.skipField(tag)) {
                  continue;
                }
              }
              // Reached on tag 0 or an end-group tag; fields read so far stay on this instance.
              done = true;
            } catch (InvalidProtocolBufferException e) {
              // Parse failures leave as a RuntimeException. I/O errors are first turned into a
              // InvalidProtocolBufferException carrying the same message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile PARSER is read once without the lock and again
          // inside the class lock, so concurrent first calls build only one parser.
          Parser<MetricsSnapshot> parser = PARSER;
          if (parser == null) {
            synchronized (MetricsSnapshot.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                        MetricsSnapshot>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      }
      // Any method kind that the switch does not handle ends here.
      throw new UnsupportedOperationException();
    }


    /**
     * Created and made immutable during class initialization, before getDefaultInstance, the parse
     * methods or newBuilder can return or use it.
     */
    public static final MetricsSnapshot DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MetricsSnapshot();
      DEFAULT_INSTANCE.makeImmutable();
    }
    public static MetricsSnapshot getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static MetricsSnapshot builderDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    /**
     * Null until the first GET_PARSER request; being volatile, a parser published inside the lock
     * is seen by threads that read it without the lock.
     */
    public static volatile Parser<MetricsSnapshot> PARSER;

    public static com.google.protobuf.Parser<MetricsSnapshot> parser() {
      // getParserForType goes through dynamicMethod's GET_PARSER case, so this returns the lazily
      // created PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Implemented by both MetricsSnapshot and its Builder, so code that only reads the four values
   * can accept either.
   */
  public interface MetricsSnapshotOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * @return The startMillis.
     */
    long getStartMillis();

    /**
     * @return The endMillis.
     */
    long getEndMillis();

    /**
     * @return The active.
     */
    boolean isActive();

    /**
     * @return The count.
     */
    long getCount();
  }

}
