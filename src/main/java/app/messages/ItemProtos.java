/*
 * Defines Item, a protocol buffer lite message with an int64 id, three UTF-8 strings and a boolean
 * flag, along with its Builder and its parse entry points. Each static parse method hands the
 * shared immutable DEFAULT_INSTANCE to the GeneratedMessageLite runtime. The runtime calls back
 * into dynamicMethod to get a blank Item and fill it in the MERGE_FROM_STREAM tag loop.
 * Serialization runs the other way through writeTo and getSerializedSize, which both skip any
 * field holding zero, the empty string or false. The Builder holds an Item in instance and
 * forwards each change to it after copyOnWrite.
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

public final class ItemProtos {

  /**
   * Has an empty body, so calling it adds nothing to the given registry.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view implemented by both Item and Item.Builder, so a caller can read fields from
   * either one without knowing which it holds.
   */
  public interface ItemOrBuilder extends
      MessageLiteOrBuilder {

    public abstract long getId();

    public abstract String getName();
    public abstract ByteString
        getNameBytes();

    public abstract String getIcon();
    public abstract ByteString
        getIconBytes();

    public abstract String getDescription();
    public abstract ByteString
        getDescriptionBytes();

    public abstract boolean isEnabled();

  }
  public static final class Item extends
      GeneratedMessageLite<
          Item, Item.Builder> implements
      ItemOrBuilder {
    /**
     * Shared prototype passed to every parse and builder call below. The static block runs makeImmutable() on
     * it once, at class load, before any of those calls can reach it.
     */
    public static final Item DEFAULT_INSTANCE = new Item();

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Strings start as "" rather than null, so the isEmpty checks in VISIT, writeTo and
     * getSerializedSize never meet a null.
     */
    public Item() {
      name_ = "";
      icon_ = "";
      description_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Field 1. A value of 0 is both the default and the value treated as absent, so a stored 0 is
     * never written to the wire.
     */
    public long id_;
    @Override
    public long getId() {
      return id_;
    }
    public final void clearId() {

      id_ = 0L;
    }
    public final void setId(long value) {

      id_ = value;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    public String name_;
    @Override
    public String getName() {
      return name_;
    }
    @Override
    public ByteString
        getNameBytes() {
      // Encodes name_ to UTF-8 on every call, so each call builds a new ByteString rather than
      // returning a cached one.
      return ByteString.copyFromUtf8(name_);
    }
    public final void setName(
        String value) {
      // getClass() here forces a NullPointerException for a null argument before name_ is
      // assigned, so a null never reaches the isEmpty checks.
      value.getClass();

      name_ = value;
    }
    public final void clearName() {

      // Resets to the default instance's name, which the constructor set to the empty string.
      name_ = getDefaultInstance().getName();
    }
    public final void setNameBytes(
        ByteString value) {
      value.getClass();
      // Throws when the bytes are not valid UTF-8 and leaves name_ as it was;
      // readStringRequireUtf8 applies the same rule when parsing.
      AbstractMessageLite.checkByteStringIsUtf8(value);

      name_ = value.toStringUtf8();
    }

    public static final int ICON_FIELD_NUMBER = 3;
    public String icon_;
    @Override
    public String getIcon() {
      return icon_;
    }
    @Override
    public ByteString
        getIconBytes() {
      return ByteString.copyFromUtf8(icon_);
    }
    public final void setIcon(
        String value) {
      // Same null check as setName: a null argument throws before icon_ changes.
      value.getClass();

      icon_ = value;
    }
    public final void clearIcon() {

      icon_ = getDefaultInstance().getIcon();
    }
    public final void setIconBytes(
        ByteString value) {
      value.getClass();
      // Invalid UTF-8 throws here, so icon_ keeps its old value.
      AbstractMessageLite.checkByteStringIsUtf8(value);

      icon_ = value.toStringUtf8();
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 4;
    public String description_;
    @Override
    public String getDescription() {
      return description_;
    }
    @Override
    public ByteString
        getDescriptionBytes() {
      return ByteString.copyFromUtf8(description_);
    }
    public final void setDescription(
        String value) {
      value.getClass();

      description_ = value;
    }
    public final void clearDescription() {

      description_ = getDefaultInstance().getDescription();
    }
    public final void setDescriptionBytes(
        ByteString value) {
      value.getClass();
      // Invalid UTF-8 throws here, so description_ keeps its old value.
      AbstractMessageLite.checkByteStringIsUtf8(value);

      description_ = value.toStringUtf8();
    }

    public static final int ENABLED_FIELD_NUMBER = 5;
    /**
     * Field 5. False is treated as absent, so only true is serialized.
     */
    public boolean enabled_;
    @Override
    public boolean isEnabled() {
      return enabled_;
    }
    public final void setEnabled(boolean value) {

      enabled_ = value;
    }
    public final void clearEnabled() {

      enabled_ = false;
    }

    public static Item parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Each parseFrom overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the
      // prototype, and the runtime drives the actual read through this class's dynamicMethod.
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Item parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Item parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Item parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Item parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Item parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Item parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix and then that many message bytes, so several Items can be
      // read one after another from one stream.
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Item parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Item parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Item parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the empty defaults. The cast is needed because toBuilder returns the generic
      // builder type.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Item prototype) {
      // Copies prototype's fields onto a fresh builder. Under the VISIT rules, only the
      // prototype's non-zero, non-empty and true fields are taken over.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    // Dispatches the lifecycle operations requested by the message runtime.
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Blank Item for the runtime to parse or merge into, starting with the constructor's
          // empty strings.
          return new Item();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Item other = (Item) arg1;
          // When merging, zero or empty on either side counts as "not set". This is the same rule
          // writeTo uses to decide which fields to write.
          id_ = visitor.visitLong(id_ != 0L, id_,
              other.id_ != 0L, other.id_);
          name_ = visitor.visitString(
              !name_.isEmpty(), name_,
              !other.name_.isEmpty(), other.name_);
          icon_ = visitor.visitString(
              !icon_.isEmpty(), icon_,
              !other.icon_.isEmpty(), other.icon_);
          description_ = visitor.visitString(
              !description_.isEmpty(), description_,
              !other.description_.isEmpty(), other.description_);
          // enabled_ is passed as its own presence flag, so false counts as unset and cannot
          // replace a true held on the other side.
          enabled_ = visitor.visitBoolean(enabled_, enabled_, other.enabled_, other.enabled_);
          GeneratedMessageLite.MergeFromVisitor ins =
              MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          // Handles one tag per pass. readTag returns 0 at end of input, and that case ends the
          // loop.
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // A tag is the field number shifted left three bits plus the wire type, so 8 is
                // field 1 as a varint (1<<3 | 0).
                case 8: {

                  // A repeated field 1 simply overwrites the earlier value, so the last occurrence
                  // in the input wins.
                  id_ = input.readInt64();
                  break;
                }
                // 18 is field 2 with the length-delimited wire type (2<<3 | 2); 26 and 34 follow
                // the same rule for fields 3 and 4.
                case 18: {
                  // Invalid UTF-8 throws InvalidProtocolBufferException, which the first catch
                  // below wraps.
                  String s = input.readStringRequireUtf8();

                  name_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  icon_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  description_ = s;
                  break;
                }
                // 40 is field 5 as a varint (5<<3 | 0). A field number with an unexpected wire
                // type gives a different tag and lands in the default branch.
                case 40: {

                  enabled_ = input.readBool();
                  break;
                }
                default: {
                  // Tags not listed above go to skipField, and parsing stops once it returns false.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // setUnfinishedMessage attaches this partly filled Item to the exception before it
              // is wrapped in an unchecked RuntimeException.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // An IOException is rewrapped as InvalidProtocolBufferException carrying the same message. Both kinds of
              // failure therefore reach the caller as a RuntimeException with the same inner type.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Uses double-checked locking: the volatile PARSER is first tested without the lock and
          // then tested again under the class lock, so two racing threads create only one parser.
          if (PARSER == null) {    synchronized (Item.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                    Item>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached for any MethodToInvoke value that has no case above.
      throw new UnsupportedOperationException();
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Writes fields in ascending field-number order and leaves out each one that is at its
      // default, so an all-default Item serializes to zero bytes.
      if (id_ != 0L) {
        output.writeInt64(1, id_);
      }
      if (!name_.isEmpty()) {
        output.writeString(2, getName());
      }
      if (!icon_.isEmpty()) {
        output.writeString(3, getIcon());
      }
      if (!description_.isEmpty()) {
        output.writeString(4, getDescription());
      }
      if (enabled_) {
        output.writeBool(5, enabled_);
      }
    }
    @Override
    public int getSerializedSize() {
      // memoizedSerializedSize caches the computed size, and -1 means it has not been computed yet.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Worked example: for id_ = 150, name_ = "ab" and enabled_ = true, the sum is 3 (tag plus
      // two varint bytes) + 4 (tag, length, two chars) + 2 (tag, one byte) = 9. The checks match
      // writeTo, so this equals the number of bytes written.
      size = 0;
      if (id_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (!name_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getName());
      }
      if (!icon_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getIcon());
      }
      if (!description_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(4, getDescription());
      }
      if (enabled_) {
        size += CodedOutputStream
          .computeBoolSize(5, enabled_);
      }
      // Stored so that the next call returns from the early check above.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Returns the shared immutable prototype, whose fields are id 0, empty strings and false.
     */
    public static Item getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The builder keeps its state in instance and forwards every read and write to it. Each mutator calls
     * copyOnWrite() before changing instance, and new mutators should keep that order.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Item, Builder>
          implements ItemOrBuilder {
      public Builder() {
        // Passes the shared default to the base builder, so a new builder reads as id 0, empty
        // strings and false until a setter runs.
        super(DEFAULT_INSTANCE);
      }

      @Override
      public long getId() {
        // Getters read instance directly and skip copyOnWrite, since they change nothing.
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

      @Override
      public String getName() {
        return instance.getName();
      }

      @Override
      public ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }

      public Builder setName(
          String value) {
        copyOnWrite();
        // A null value throws from Item.setName, which leaves the stored name unchanged.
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
        // Invalid UTF-8 throws from Item.setNameBytes and leaves the name unchanged.
        instance.setNameBytes(value);
        return this;
      }

      @Override
      public String getIcon() {
        return instance.getIcon();
      }

      @Override
      public ByteString
          getIconBytes() {
        return instance.getIconBytes();
      }

      public Builder setIcon(
          String value) {
        copyOnWrite();
        instance.setIcon(value);
        return this;
      }

      public Builder clearIcon() {
        copyOnWrite();
        instance.clearIcon();
        return this;
      }

      public Builder setIconBytes(
          ByteString value) {
        copyOnWrite();
        instance.setIconBytes(value);
        return this;
      }

      @Override
      public String getDescription() {
        return instance.getDescription();
      }

      @Override
      public ByteString
          getDescriptionBytes() {
        return instance.getDescriptionBytes();
      }

      public Builder setDescription(
          String value) {
        copyOnWrite();
        instance.setDescription(value);
        return this;
      }

      public Builder clearDescription() {
        copyOnWrite();
        instance.clearDescription();
        return this;
      }

      public Builder setDescriptionBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDescriptionBytes(value);
        return this;
      }

      @Override
      public boolean isEnabled() {
        return instance.isEnabled();
      }

      public Builder setEnabled(boolean value) {
        copyOnWrite();
        // A false value is stored, but like clearEnabled it leaves nothing to serialize for field
        // 5.
        instance.setEnabled(value);
        return this;
      }

      public Builder clearEnabled() {
        copyOnWrite();
        instance.clearEnabled();
        return this;
      }


    }

    /**
     * Created lazily by the GET_PARSER case. It is volatile so that a thread that sees it non-null
     * also sees the fully built parser.
     */
    public static volatile Parser<
        Item> PARSER;

    public static com.google.protobuf.Parser<Item> parser() {
      // Goes through getParserForType, which the runtime answers through the GET_PARSER case.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
