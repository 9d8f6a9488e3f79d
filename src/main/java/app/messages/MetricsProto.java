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
import java.io.InputStream;

/**
 * Holder for the Metrics type; registerAllExtensions has nothing to register and leaves the
 * registry untouched.
 */
public final class MetricsProto {
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Read side of Metrics, implemented by both the message and its Builder.
   */
  public interface MetricsOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * @return The kind.
     */
    int getKind();

    /**
     * @return The start.
     */
    long getStart();

    /**
     * @return The end.
     */
    long getEnd();

    /**
     * @return The active.
     */
    boolean isActive();

    /**
     * @return The count.
     */
    long getCount();

    /**
     * @return The userId.
     */
    long getUserId();

    /**
     * @return The score.
     */
    long getScore();
  }
  public static final class Metrics extends
      GeneratedMessageLite<
          Metrics, Metrics.Builder> implements
      MetricsOrBuilder {
    /**
     * All seven fields start at Java defaults (0, 0L, false), which are also the values left off
     * the wire.
     */
    public Metrics() {
    }
    /**
     * Each field number here, shifted left three bits, gives the tag matched in MERGE_FROM_STREAM;
     * change both together.
     */
    public static final int KIND_FIELD_NUMBER = 1;
    public int kind_;
    /**
     * @return The kind.
     */
    @Override
    public int getKind() {
      return kind_;
    }
    /**
     * @param value The kind to set.
     */
    public final void setKind(int value) {

      kind_ = value;
    }
    /**
     * Clearers reset to the literal default, the same value that writeTo skips.
     */
    public final void clearKind() {

      kind_ = 0;
    }

    public static final int START_FIELD_NUMBER = 2;
    public long start_;
    /**
     * @return The start.
     */
    @Override
    public long getStart() {
      return start_;
    }
    /**
     * @param value The start to set.
     */
    public final void setStart(long value) {

      start_ = value;
    }
    public final void clearStart() {

      start_ = 0L;
    }

    public static final int END_FIELD_NUMBER = 3;
    public long end_;
    /**
     * @return The end.
     */
    @Override
    public long getEnd() {
      return end_;
    }
    /**
     * @param value The end to set.
     */
    public final void setEnd(long value) {

      end_ = value;
    }
    public final void clearEnd() {

      end_ = 0L;
    }

    public static final int ACTIVE_FIELD_NUMBER = 4;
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

    public static final int COUNT_FIELD_NUMBER = 5;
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

    public static final int USER_ID_FIELD_NUMBER = 6;
    public long userId_;
    /**
     * @return The userId.
     */
    @Override
    public long getUserId() {
      return userId_;
    }
    /**
     * @param value The userId to set.
     */
    public final void setUserId(long value) {

      userId_ = value;
    }
    public final void clearUserId() {

      userId_ = 0L;
    }

    public static final int SCORE_FIELD_NUMBER = 7;
    public long score_;
    /**
     * @return The score.
     */
    @Override
    public long getScore() {
      return score_;
    }
    /**
     * @param value The score to set.
     */
    public final void setScore(long value) {

      score_ = value;
    }
    public final void clearScore() {

      score_ = 0L;
    }

    /**
     * These static helpers let Builder reach the instance setters and clearers through a Metrics
     * reference.
     */
    public static void clearKind(Metrics message) {
      message.clearKind();
    }

    public static void clearStart(Metrics message) {
      message.clearStart();
    }

    public static void clearActive(Metrics message) {
      message.clearActive();
    }

    public static void clearCount(Metrics message) {
      message.clearCount();
    }

    public static void clearEnd(Metrics message) {
      message.clearEnd();
    }

    public static void clearScore(Metrics message) {
      message.clearScore();
    }

    public static void clearUserId(Metrics message) {
      message.clearUserId();
    }

    public static void setKind(Metrics message, int value) {
      message.setKind(value);
    }

    public static void setStart(Metrics message, long value) {
      message.setStart(value);
    }

    public static void setActive(Metrics message, boolean value) {
      message.setActive(value);
    }

    public static void setCount(Metrics message, long value) {
      message.setCount(value);
    }

    public static void setEnd(Metrics message, long value) {
      message.setEnd(value);
    }

    public static void setScore(Metrics message, long value) {
      message.setScore(value);
    }

    public static void setUserId(Metrics message, long value) {
      message.setUserId(value);
    }

    public static Metrics getDefaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Fields are written in field-number order, 1 to 7, and only when not at their default. A
     * message with every field at its default writes nothing.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (kind_ != 0) {
        output.writeEnum(1, kind_);
      }
      if (start_ != 0L) {
        output.writeInt64(2, start_);
      }
      if (end_ != 0L) {
        output.writeInt64(3, end_);
      }
      // false is the default and is skipped, so only true is ever written for active.
      if (active_) {
        output.writeBool(4, active_);
      }
      if (count_ != 0L) {
        output.writeInt64(5, count_);
      }
      if (userId_ != 0L) {
        output.writeInt64(6, userId_);
      }
      if (score_ != 0L) {
        output.writeInt64(7, score_);
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 means no size is cached yet; any other value in memoizedSerializedSize is returned as-is.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      // Each condition must match writeTo exactly; otherwise the counted size differs from the bytes
      // written.
      if (kind_ != 0) {
        // kind is an int and is counted with computeEnumSize, while the six long fields use computeInt64Size.
        size += CodedOutputStream.computeEnumSize(1, kind_);
      }
      if (start_ != 0L) {
        size += CodedOutputStream.computeInt64Size(2, start_);
      }
      if (end_ != 0L) {
        size += CodedOutputStream.computeInt64Size(3, end_);
      }
      if (active_) {
        size += CodedOutputStream.computeBoolSize(4, active_);
      }
      if (count_ != 0L) {
        size += CodedOutputStream.computeInt64Size(5, count_);
      }
      if (userId_ != 0L) {
        size += CodedOutputStream.computeInt64Size(6, userId_);
      }
      if (score_ != 0L) {
        size += CodedOutputStream.computeInt64Size(7, score_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parse overload starts from DEFAULT_INSTANCE. Byte-array and ByteString inputs declare only
     * InvalidProtocolBufferException; stream inputs declare IOException.
     */
    public static Metrics parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Metrics parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Metrics parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Metrics parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Metrics parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Metrics parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Metrics parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Metrics parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Metrics parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Metrics parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the default's builder and hands the prototype to mergeFrom.
     */
    public static Builder newBuilder(Metrics prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            Metrics, Builder> implements
        MetricsOrBuilder {
      public Builder() {
        super(MetricsProto.Metrics.getDefaultInstanceForBuilder());
      }

      /**
       * The token is ignored and may be null; NEW_BUILDER passes null.
       */
      public Builder(PlaceholderZero marker) {
        this();
      }


      /**
       * @return The kind.
       */
      @Override
      public int getKind() {
        return instance.getKind();
      }
      /**
       * @param value The kind to set.
       * @return This builder for chaining.
       */
      public Builder setKind(int value) {
        // Every mutator calls copyOnWrite before writing to instance; keep that order when adding fields.
        copyOnWrite();
        MetricsProto.Metrics.setKind(instance, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearKind() {
        copyOnWrite();
        MetricsProto.Metrics.clearKind(instance);
        return this;
      }

      /**
       * @return The start.
       */
      @Override
      public long getStart() {
        return instance.getStart();
      }
      /**
       * @param value The start to set.
       * @return This builder for chaining.
       */
      public Builder setStart(long value) {
        copyOnWrite();
        MetricsProto.Metrics.setStart(instance, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearStart() {
        copyOnWrite();
        MetricsProto.Metrics.clearStart(instance);
        return this;
      }

      /**
       * @return The end.
       */
      @Override
      public long getEnd() {
        return instance.getEnd();
      }
      /**
       * @param value The end to set.
       * @return This builder for chaining.
       */
      public Builder setEnd(long value) {
        copyOnWrite();
        MetricsProto.Metrics.setEnd(instance, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearEnd() {
        copyOnWrite();
        MetricsProto.Metrics.clearEnd(instance);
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
        MetricsProto.Metrics.setActive(instance, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearActive() {
        copyOnWrite();
        MetricsProto.Metrics.clearActive(instance);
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
        MetricsProto.Metrics.setCount(instance, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearCount() {
        copyOnWrite();
        MetricsProto.Metrics.clearCount(instance);
        return this;
      }

      /**
       * @return The userId.
       */
      @Override
      public long getUserId() {
        return instance.getUserId();
      }
      /**
       * @param value The userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserId(long value) {
        copyOnWrite();
        MetricsProto.Metrics.setUserId(instance, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearUserId() {
        copyOnWrite();
        MetricsProto.Metrics.clearUserId(instance);
        return this;
      }

      /**
       * @return The score.
       */
      @Override
      public long getScore() {
        return instance.getScore();
      }
      /**
       * @param value The score to set.
       * @return This builder for chaining.
       */
      public Builder setScore(long value) {
        copyOnWrite();
        MetricsProto.Metrics.setScore(instance, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearScore() {
        copyOnWrite();
        MetricsProto.Metrics.clearScore(instance);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Cases that break rather than return fall through to the final return of DEFAULT_INSTANCE.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Metrics();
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
          Metrics other = (Metrics) arg1;
          // For numeric fields, presence means "not zero", so a zero on either side is treated as
          // unset.
          kind_ = visitor.visitInt(kind_ != 0,
              kind_, other.kind_ != 0, other.kind_);
          start_ = visitor.visitLong(start_ != 0L, start_,
              other.start_ != 0L, other.start_);
          end_ = visitor.visitLong(end_ != 0L, end_,
              other.end_ != 0L, other.end_);
          // For active, the value doubles as its own presence flag, so false counts as unset.
          active_ = visitor.visitBoolean(active_, active_,
              other.active_, other.active_);
          count_ = visitor.visitLong(count_ != 0L, count_,
              other.count_ != 0L, other.count_);
          userId_ = visitor.visitLong(userId_ != 0L, userId_,
              other.userId_ != 0L, other.userId_);
          score_ = visitor.visitLong(score_ != 0L, score_,
              other.score_ != 0L, other.score_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // Tags below are the field number shifted left three bits with wire type 0. For
              // example, 8 = 1 << 3 for kind and 56 = 7 << 3 for score.
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 ends the loop.
                case 0:
                  done = true;
                  break;
                case 8: {

                  // A field seen more than once keeps the last value read.
                  kind_ = input.readEnum();
                  break;
                }
                case 16: {

                  start_ = input.readInt64();
                  break;
                }
                case 24: {

                  end_ = input.readInt64();
                  break;
                }
                case 32: {

                  active_ = input.readBool();
                  break;
                }
                case 40: {

                  count_ = input.readInt64();
                  break;
                }
                case 48: {

                  userId_ = input.readInt64();
                  break;
                }
                case 56: {

                  score_ = input.readInt64();
                  break;
                }
                default: {
                  // Unknown tags go to skipField; a false result stops reading.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Errors leave as an unchecked RuntimeException around an InvalidProtocolBufferException. An IOException is
              // first turned into an InvalidProtocolBufferException carrying its message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        // Falls to the final return, so the answer is the default instance.
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          Parser<Metrics> parser = PARSER;
          // Re-checking under the class lock keeps one parser per class. Because PARSER is
          // volatile, the unlocked first read sees it fully built.
          if (parser == null) {
            synchronized (Metrics.class) {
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
        default: {
          throw new UnsupportedOperationException();
        }
      }
      return DEFAULT_INSTANCE;
    }


    /**
     * Static initializers run in text order, so DEFAULT_INSTANCE is set before makeImmutable is called on it.
     */
    public static final Metrics DEFAULT_INSTANCE = new Metrics();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Shared default; newBuilder calls toBuilder on it.
     */
    public static Metrics getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<Metrics> PARSER;

    public static com.google.protobuf.Parser<Metrics> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
