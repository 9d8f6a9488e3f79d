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

public final class Metrics {
  /**
   * A message with five scalar fields (1 to 5) and a repeated long list (6). The direct setters
   * change this instance in place, and the Builder sends every change through the *Static helpers.
   */
  public static final class Sample extends
      GeneratedMessageLite<
        Metrics.Sample,
        Metrics.Sample.Builder> implements
      app.messages.Metrics.SampleOrBuilder {
      /**
       * In the code here it changes only in VISIT, where the bits of other are ORed in.
       */
      public int bitField0_;

      public static final int START_NANOS_FIELD_NUMBER = 1;
      public long startNanos_;

      @java.lang.Override
      public long getStartNanos() {
        return startNanos_;
      }
      /**
       * Setting 0L makes the field equal to its default. It is then left out of writeTo, the same as
       * after clearStartNanos().
       */
      public final void setStartNanos(long value) {
        
        startNanos_ = value;
      }
      public final void clearStartNanos() {
        
        startNanos_ = 0L;
      }

      public static final int END_NANOS_FIELD_NUMBER = 2;
      public long endNanos_;

      @java.lang.Override
      public long getEndNanos() {
        return endNanos_;
      }
      public final void setEndNanos(long value) {
        
        endNanos_ = value;
      }
      public final void clearEndNanos() {
        
        endNanos_ = 0L;
      }

      public static final int FLAG_FIELD_NUMBER = 3;
      public boolean flag_;

      @java.lang.Override
      public boolean getFlag() {
        return flag_;
      }
      public final void setFlag(boolean value) {
        
        flag_ = value;
      }
      public final void clearFlag() {
        
        flag_ = false;
      }

      public static final int DURATION_NANOS_FIELD_NUMBER = 4;
      /**
       * Stored on its own. Nothing in this class computes it from endNanos_ and startNanos_, so
       * callers keep the three values consistent.
       */
      public long durationNanos_;

      @java.lang.Override
      public long getDurationNanos() {
        return durationNanos_;
      }
      public final void setDurationNanos(long value) {
        
        durationNanos_ = value;
      }
      public final void clearDurationNanos() {
        
        durationNanos_ = 0L;
      }

      public static final int KIND_FIELD_NUMBER = 5;
      public int kind_;

      @java.lang.Override
      public int getType() {
        return kind_;
      }
      public final void setKind(int value) {
        
        kind_ = value;
      }
      public final void clearKind() {
        
        kind_ = 0;
      }

      public static final int SAMPLES_FIELD_NUMBER = 6;
      /**
       * Starts as GeneratedMessageLite.emptyLongList(), the same value that clearSamples() restores.
       */
      public Internal.LongList samples_ = GeneratedMessageLite.emptyLongList();
      @java.lang.Override
      public java.util.List<java.lang.Long>
          getSamplesList() {
        // Returns samples_ itself, not a copy. Once ensureSamplesIsMutable reassigns samples_, a
        // list returned earlier no longer reflects later changes.
        return samples_;
      }
      @java.lang.Override
      public int getSamplesCount() {
        return samples_.size();
      }
      @java.lang.Override
      public long getSamples(int index) {
        return samples_.getLong(index);
      }
      /**
       * Every add and set on samples_ runs this check first, and MERGE_FROM_STREAM repeats it
       * inline. clearSamples skips it because it replaces the list outright with emptyLongList().
       */
      public final void ensureSamplesIsMutable() {
        if (!samples_.isModifiable()) {
          samples_ = GeneratedMessageLite.mutableCopy(samples_);
         }
      }

      /**
       * @param index The index to set the value at.
       * @param value The samples to set.
       */
      public final void setSamples(
          int index, long value) {
        ensureSamplesIsMutable();
        samples_.setLong(index, value);
      }
      /**
       * @param value The samples to add.
       */
      public final void addSamples(long value) {
        ensureSamplesIsMutable();
        samples_.addLong(value);
      }
      /**
       * @param values The samples to add.
       */
      public final void addAllSamples(
          java.lang.Iterable<? extends java.lang.Long> values) {
        ensureSamplesIsMutable();
        AbstractMessageLite.addAll(
            values, samples_);
      }
      /**
       * Replaces the list instead of emptying it. A list handed out earlier by getSamplesList()
       * keeps its old contents.
       */
      public final void clearSamples() {
        samples_ = GeneratedMessageLite.emptyLongList();
      }

      @java.lang.Override
      public void writeTo(CodedOutputStream output)
              throws java.io.IOException {
        // The return value is discarded. The call is there so that the cached size in memoizedSerializedSize is filled
        // before any bytes are written.
        getSerializedSize();
        // Fields at their default (0L, false, 0) are not written at all. getSerializedSize must
        // skip exactly the same fields, or the computed size and the written bytes disagree.
        if (startNanos_ != 0L) {
          output.writeInt64(1, startNanos_);
        }
        if (endNanos_ != 0L) {
          output.writeInt64(2, endNanos_);
        }
        if (flag_) {
          output.writeBool(3, flag_);
        }
        if (durationNanos_ != 0L) {
          output.writeInt64(4, durationNanos_);
        }
        if (kind_ != 0) {
          output.writeInt32(5, kind_);
        }
        // Each sample is written with its own tag, not packed.
        for (int i = 0; i < samples_.size(); i++) {
          output.writeInt64(6, samples_.getLong(i));
        }
      }

      @java.lang.Override
      public int getSerializedSize() {
        // memoizedSerializedSize holds the cached result, and -1 means it has not been computed. The first full
        // computation stores its result into memoizedSerializedSize.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (startNanos_ != 0L) {
          size += CodedOutputStream.computeInt64Size(1, startNanos_);
        }
        if (endNanos_ != 0L) {
          size += CodedOutputStream.computeInt64Size(2, endNanos_);
        }
        if (flag_) {
          size += CodedOutputStream.computeBoolSize(3, flag_);
        }
        if (durationNanos_ != 0L) {
          size += CodedOutputStream.computeInt64Size(4, durationNanos_);
        }
        if (kind_ != 0) {
          size += CodedOutputStream.computeInt32Size(5, kind_);
        }
        // dataSize sums only the per-value sizes; the tags are added after the loop. Tag 48 is
        // below 128, so each tag costs exactly one byte, and three samples add 3 to size.
        int dataSize = 0;
        for (int i = 0; i < samples_.size(); i++) {
          dataSize += CodedOutputStream.computeInt64SizeNoTag(samples_.getLong(i));
        }
        // One tag byte per sample.
        size += dataSize + getSamplesList().size() * 1;
        memoizedSerializedSize = size;
        return size;
      }

      public static app.messages.Metrics.Sample parseFrom(ByteString data)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static app.messages.Metrics.Sample parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static app.messages.Metrics.Sample parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static app.messages.Metrics.Sample parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static app.messages.Metrics.Sample parseFrom(java.io.InputStream input)
              throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static app.messages.Metrics.Sample parseFrom(
              java.io.InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static app.messages.Metrics.Sample parseDelimitedFrom(java.io.InputStream input)
              throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static app.messages.Metrics.Sample parseDelimitedFrom(
              java.io.InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static app.messages.Metrics.Sample parseFrom(CodedInputStream input)
              throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static app.messages.Metrics.Sample parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * Starts from DEFAULT_INSTANCE, so every field begins at its default.
       */
      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(app.messages.Metrics.Sample prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static app.messages.Metrics.Sample getDefaultInstanceStatic() {
        return DEFAULT_INSTANCE;
      }

      public static void setStartNanosStatic(app.messages.Metrics.Sample message, long value) {
        message.setStartNanos(value);
      }
      public static void clearStartNanosStatic(app.messages.Metrics.Sample message) {
        message.clearStartNanos();
      }
      public static void setEndNanosStatic(app.messages.Metrics.Sample message, long value) {
        message.setEndNanos(value);
      }
      public static void clearEndNanosStatic(app.messages.Metrics.Sample message) {
        message.clearEndNanos();
      }
      public static void setFlagStatic(app.messages.Metrics.Sample message, boolean value) {
        message.setFlag(value);
      }
      public static void clearFlagStatic(app.messages.Metrics.Sample message) {
        message.clearFlag();
      }
      public static void setDurationNanosStatic(app.messages.Metrics.Sample message, long value) {
        message.setDurationNanos(value);
      }
      public static void clearDurationNanosStatic(app.messages.Metrics.Sample message) {
        message.clearDurationNanos();
      }
      public static void setKindStatic(app.messages.Metrics.Sample message, int value) {
        message.setKind(value);
      }
      public static void clearKindStatic(app.messages.Metrics.Sample message) {
        message.clearKind();
      }
      public static void setSampleStatic(app.messages.Metrics.Sample message, int index, long value) {
        message.setSamples(index, value);
      }
      public static void addSamplesStatic(app.messages.Metrics.Sample message, long value) {
        message.addSamples(value);
      }
      public static void addAllSamplesStatic(app.messages.Metrics.Sample message,
          java.lang.Iterable<? extends java.lang.Long> values) {
        message.addAllSamples(values);
      }
      public static void clearSamplesStatic(app.messages.Metrics.Sample message) {
        message.clearSamples();
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            app.messages.Metrics.Sample, Builder> implements
          app.messages.Metrics.SampleOrBuilder {
        // Construct using app.messages.Metrics.Sample.newBuilder()
        public Builder() {
          // Every setter below calls copyOnWrite() before it touches instance. Keep that order in any setter added
          // here.
          super(DEFAULT_INSTANCE);
        }


        /**
         * @return The startNanos.
         */
        @java.lang.Override
        public long getStartNanos() {
          return instance.getStartNanos();
        }
        /**
         * @param value The startNanos to set.
         * @return This builder for chaining.
         */
        public Builder setStartNanos(long value) {
          copyOnWrite();
          Metrics.Sample.setStartNanosStatic(instance, value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearStartNanos() {
          copyOnWrite();
          Metrics.Sample.clearStartNanosStatic(instance);
          return this;
        }

        /**
         * @return The endNanos.
         */
        @java.lang.Override
        public long getEndNanos() {
          return instance.getEndNanos();
        }
        /**
         * @param value The endNanos to set.
         * @return This builder for chaining.
         */
        public Builder setEndNanos(long value) {
          copyOnWrite();
          Metrics.Sample.setEndNanosStatic(instance, value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearEndNanos() {
          copyOnWrite();
          Metrics.Sample.clearEndNanosStatic(instance);
          return this;
        }

        /**
         * @return The flag.
         */
        @java.lang.Override
        public boolean getFlag() {
          return instance.getFlag();
        }
        /**
         * @param value The flag to set.
         * @return This builder for chaining.
         */
        public Builder setFlag(boolean value) {
          copyOnWrite();
          Metrics.Sample.setFlagStatic(instance, value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearFlag() {
          copyOnWrite();
          Metrics.Sample.clearFlagStatic(instance);
          return this;
        }

        /**
         * @return The durationNanos.
         */
        @java.lang.Override
        public long getDurationNanos() {
          return instance.getDurationNanos();
        }
        /**
         * @param value The durationNanos to set.
         * @return This builder for chaining.
         */
        public Builder setDurationNanos(long value) {
          copyOnWrite();
          Metrics.Sample.setDurationNanosStatic(instance, value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearDurationNanos() {
          copyOnWrite();
          Metrics.Sample.clearDurationNanosStatic(instance);
          return this;
        }

        /**
         * @return The kind.
         */
        @java.lang.Override
        public int getType() {
          return instance.getType();
        }
        /**
         * @param value The kind to set.
         * @return This builder for chaining.
         */
        public Builder setKind(int value) {
          copyOnWrite();
          Metrics.Sample.setKindStatic(instance, value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearKind() {
          copyOnWrite();
          Metrics.Sample.clearKindStatic(instance);
          return this;
        }

        @java.lang.Override
        public java.util.List<java.lang.Long>
            getSamplesList() {
          // A read-only view, so list changes go through the setters below and copyOnWrite() runs first.
          return java.util.Collections.unmodifiableList(
              instance.getSamplesList());
        }
        @java.lang.Override
        public int getSamplesCount() {
          return instance.getSamplesCount();
        }
        @java.lang.Override
        public long getSamples(int index) {
          return instance.getSamples(index);
        }
        /**
         * @param index The index to set the value at.
         * @param value The samples to set.
         * @return This builder for chaining.
         */
        public Builder setSamples(
            int index, long value) {
          copyOnWrite();
          Metrics.Sample.setSampleStatic(instance, index, value);
          return this;
        }
        /**
         * @param value The samples to add.
         * @return This builder for chaining.
         */
        public Builder addSamples(long value) {
          copyOnWrite();
          Metrics.Sample.addSamplesStatic(instance, value);
          return this;
        }
        /**
         * @param values The samples to add.
         * @return This builder for chaining.
         */
        public Builder addAllSamples(
            java.lang.Iterable<? extends java.lang.Long> values) {
          copyOnWrite();
          Metrics.Sample.addAllSamplesStatic(instance, values);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearSamples() {
          copyOnWrite();
          Metrics.Sample.clearSamplesStatic(instance);
          return this;
        }
      }
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      public final java.lang.Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new app.messages.Metrics.Sample();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          // samples_ is the only field holding an object, so it is the only one passed to makeImmutable().
          case MAKE_IMMUTABLE: {
            samples_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            return new app.messages.Metrics.Sample.Builder();
          }
          case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            app.messages.Metrics.Sample other = (app.messages.Metrics.Sample) arg1;
            // Each scalar is passed together with a flag saying whether it differs from its
            // default, for both this and other. For flag_, the value itself serves as the flag.
            startNanos_ = visitor.visitLong(startNanos_ != 0L, startNanos_,
                other.startNanos_ != 0L, other.startNanos_);
            endNanos_ = visitor.visitLong(endNanos_ != 0L, endNanos_,
                other.endNanos_ != 0L, other.endNanos_);
            flag_ = visitor.visitBoolean(flag_, flag_,
                other.flag_, other.flag_);
            durationNanos_ = visitor.visitLong(durationNanos_ != 0L, durationNanos_,
                other.durationNanos_ != 0L, other.durationNanos_);
            kind_ = visitor.visitInt(kind_ != 0, kind_,
                other.kind_ != 0, other.kind_);
            samples_ = visitor.visitLongList(samples_, other.samples_);
            // bitField0_ bits from other are ORed in only for the visitor GeneratedMessageLite.MergeFromVisitor.INSTANCE. For any
            // other visitor they stay as they were.
            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
              bitField0_ |= other.bitField0_;
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            boolean done = false;
            try {
              while (!done) {
                int tag = input.readTag();
                switch (tag) {
                  // Tag 0 ends the loop, since no field uses number 0.
                  case 0:
                    done = true;
                    break;
                  // A tag is the field number shifted left by three, plus the wire type. Field 1
                  // as a varint gives 1 << 3 = 8, and field 5 gives 40. Changing a *_FIELD_NUMBER
                  // constant means changing these cases and the numbers passed in writeTo too. A
                  // repeated scalar tag overwrites, so the last one wins.
                  case 8: {
                    startNanos_ = input.readInt64();
                    break;
                  }
                  case 16: {
                    endNanos_ = input.readInt64();
                    break;
                  }
                  case 24: {
                    flag_ = input.readBool();
                    break;
                  }
                  case 32: {
                    durationNanos_ = input.readInt64();
                    break;
                  }
                  case 40: {
                    kind_ = input.readInt32();
                    break;
                  }
                  // Tag 48 (6 << 3 | 0) carries one sample per tag, the form writeTo writes. Each
                  // occurrence appends, so the values add up instead of replacing earlier ones.
                  case 48: {
                    if (!samples_.isModifiable()) {
                      samples_ = GeneratedMessageLite.mutableCopy(samples_);
                    }
                    samples_.addLong(input.readInt64());
                    break;
                  }
                  // Packed encoding of field 6.
                  case 50: {
                    // Tag 50 is field 6 with wire type 2 (6 << 3 | 2). writeTo never writes it, but it
                    // must stay accepted next to tag 48 so that both encodings of the list parse
                    // into the same samples_.
                    int limit = input.pushLimit(input.readRawVarint32());
                    // This test uses the same getBytesUntilLimit() condition that guards the loop below. An empty
                    // packed run therefore leaves samples_ as it was.
                    if (!samples_.isModifiable() && input.getBytesUntilLimit() > 0) {
                      samples_ = GeneratedMessageLite.mutableCopy(samples_);
                    }
                    while (input.getBytesUntilLimit() > 0) {
                      samples_.addLong(input.readInt64());
                    }
                    // The limit returned by pushLimit() is handed back to popLimit() only after every value in
                    // the run has been read. Keep this pairing if the loop body changes.
                    input.popLimit(limit);
                    break;
                  }
                  // Any other tag, including field numbers this class does not declare, goes to
                  // skipField(tag). A false result ends the loop.
                  default: {
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Parse failures leave dynamicMethod as an unchecked RuntimeException. The I/O case is first
              // rebuilt as an InvalidProtocolBufferException that carries only the message text.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // fall through
          case GET_DEFAULT_INSTANCE: {
            // A finished merge falls through to here and returns DEFAULT_INSTANCE, not this. The
            // caller keeps the merged message through its own reference.
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // This is double-checked locking on Sample.class. PARSER is read again inside the lock
            // so that two threads cannot each build a parser.
            Parser<app.messages.Metrics.Sample> parser = PARSER;
            if (parser == null) {
              synchronized (app.messages.Metrics.Sample.class) {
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
        }
        throw new UnsupportedOperationException();
      }

    public static final Sample DEFAULT_INSTANCE;
    static {
      // DEFAULT_INSTANCE is assigned before makeImmutable() runs on it, so anything reached from makeImmutable that
      // reads DEFAULT_INSTANCE finds the instance rather than null.
      Sample defaultInstance = new Sample();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
    }

    public static app.messages.Metrics.Sample getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile, so a parser published in GET_PARSER is seen fully built by other threads.
     */
    public static volatile Parser<Sample> PARSER;

    public static com.google.protobuf.Parser<Sample> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SampleOrBuilder extends
      MessageLiteOrBuilder {
    /**
     * @return The startNanos.
     */
    long getStartNanos();

    /**
     * @return The endNanos.
     */
    long getEndNanos();

    /**
     * @return The flag.
     */
    boolean getFlag();

    /**
     * @return The durationNanos.
     */
    long getDurationNanos();

    /**
     * @return The kind.
     */
    int getType();

    /**
     * @return A list containing the samples.
     */
    java.util.List<java.lang.Long> getSamplesList();
    /**
     * @return The count of samples.
     */
    int getSamplesCount();
    /**
     * @param index The index of the element to return.
     * @return The samples at the given index.
     */
    long getSamples(int index);
  }

  /**
   * Empty: this file declares no extensions, so registering it adds nothing.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
