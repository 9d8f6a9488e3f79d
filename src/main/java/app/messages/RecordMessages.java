/*
 * Defines three protocol buffer lite messages: a record of nine single fields, a list message
 * holding longs and records, and a message holding only longs. Each has a builder and a read-only
 * interface that both the message and the builder implement. Callers fill a builder through
 * setters that call copyOnWrite before changing the held instance. Bytes go out through writeTo,
 * whose size getSerializedSize computes ahead and caches; the two must agree field by field. Bytes
 * come back through the static parse methods, which hand DEFAULT_INSTANCE to GeneratedMessageLite,
 * while the runtime calls dynamicMethod, whose MERGE_FROM_STREAM case turns tags into fields.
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

/**
 * Outer holder with no state of its own; Record, RecordList and PackedLongs and their read
 * interfaces live inside it as static nested types.
 */
public final class RecordMessages {
   /**
    * The body is empty, so the registry passed in is left unchanged.
    */
   public static void registerAllExtensions(
         ExtensionRegistryLite registry) {
   }

   /**
    * Message with nine single-valued fields: five longs, an int holding a raw enum number, a
    * boolean and two strings. A field equal to its default (zero, false or the empty string) is
    * neither written nor counted in the size, so an all-default Record serializes to zero bytes.
    */
   public  static final class Record extends
      GeneratedMessageLite<
        Record, Record.RecordBuilder> implements
       RecordOrBuilder {
     /**
      * Strings start empty, never null. writeTo, getSerializedSize and VISIT call isEmpty() on them
      * without a null check.
      */
     private Record() {
        content_ = "";
        source_ = "";
     }
     /**
      * Each field number appears again as the first argument of the write and compute calls and
      * inside the parse tags, so a changed number must change in all three places. The tag for
      * field n with wire type w is n*8+w, so field 1 sent as a varint arrives as tag 8.
      */
     public static final int ID_FIELD_NUMBER = 1;
     /**
      * Zero means unset: writeTo and getSerializedSize skip it, and VISIT passes false as its
      * has-flag.
      */
     private long id_;
    @Override
    public long getId() {
      return id_;
    }
     /**
      * Private, and in this file called only from RecordBuilder, after copyOnWrite.
      */
     private void setId(long value) {
      
      id_ = value;
     }
     private void clearId() {
      
      id_ = 0L;
     }

     public static final int TYPE_FIELD_NUMBER = 2;
     /**
      * Holds the raw enum number as an int; setType and the parser store whatever number they are
      * given. writeEnum sends a negative number as a ten-byte varint, so a type of -1 costs a
      * one-byte tag plus ten bytes.
      */
     private int type_;
    @Override
    public int getType() {
      return type_;
    }
     private void setType(int value) {
      
      type_ = value;
     }
     private void clearType() {
      
      type_ = 0;
     }

     public static final int CONTENT_FIELD_NUMBER = 3;
     private java.lang.String content_;
     
     @Override
     public java.lang.String getContent() {
       return content_;
     }
     
     @Override
     public ByteString
         getContentBytes() {
       // Builds a new ByteString from the UTF-8 encoding on each call, so the bytes are not kept
       // between calls; a content of "é" gives two bytes.
       return ByteString.copyFromUtf8(
           content_);
     }
     private void setContent(
         java.lang.String value) {
       // getClass() throws NullPointerException for null before content_ is touched, which keeps
       // the non-null rule that writeTo and getSerializedSize depend on.
       value.getClass();
  
       content_ = value;
     }
     private void clearContent() {
      
       // Resets to the default instance's content, which its constructor set to "", so the field
       // counts as unset again and is no longer written.
       content_ = getDefaultInstance().getContent();
     }
     private void setContentBytes(
         ByteString value) {
       // Null is rejected first, before AbstractMessageLite.checkByteStringIsUtf8 and toStringUtf8 are applied to the bytes.
       value.getClass();
  // checkByteStringIsUtf8 throws IllegalArgumentException for malformed UTF-8, so content_ is
  // replaced only by bytes that decode.
  AbstractMessageLite.checkByteStringIsUtf8(value);
      content_ = value.toStringUtf8();
     }

     public static final int CREATED_AT_FIELD_NUMBER = 4;
     private long createdAt_;
    @Override
    public long getCreatedAt() {
      return createdAt_;
    }
     private void setCreatedAt(long value) {
      
      createdAt_ = value;
     }
     private void clearCreatedAt() {
      
      createdAt_ = 0L;
     }

     public static final int UPDATED_AT_FIELD_NUMBER = 5;
     private long updatedAt_;
    @Override
    public long getUpdatedAt() {
      return updatedAt_;
    }
     private void setUpdatedAt(long value) {
      
      updatedAt_ = value;
     }
     private void clearUpdatedAt() {
      
      updatedAt_ = 0L;
     }

     public static final int ENABLED_FIELD_NUMBER = 6;
     /**
      * Only true is written, as tag 48 plus one byte, so the field costs 2 bytes when set and
      * nothing when false.
      */
     private boolean enabled_;
    @Override
    public boolean getEnabled() {
      return enabled_;
    }
     private void setEnabled(boolean value) {
      
      enabled_ = value;
     }
     private void clearEnabled() {
      
      enabled_ = false;
     }

     public static final int OFFSET_FIELD_NUMBER = 7;
     /**
      * Kept as a signed long but sent as an unsigned 64-bit varint; both encodings carry the same
      * 64 bits, so a negative offset still comes back unchanged and costs a one-byte tag plus ten
      * bytes.
      */
     private long offset_;
    @Override
    public long getOffset() {
      return offset_;
    }
     private void setOffset(long value) {
      
      offset_ = value;
     }
     private void clearOffset() {
      
      offset_ = 0L;
     }

     public static final int SOURCE_FIELD_NUMBER = 8;
     private java.lang.String source_;
     
     @Override
     public java.lang.String getSource() {
       return source_;
     }
     
     @Override
     public ByteString
         getSourceBytes() {
       // Like getContentBytes, this encodes source_ afresh on every call.
       return ByteString.copyFromUtf8(
           source_);
     }
     private void setSource(
         java.lang.String value) {
       // Rejects null with NullPointerException before source_ changes, keeping the never-null
       // rule.
       value.getClass();
  
       source_ = value;
     }
     private void clearSource() {
      
       // Resets to the default instance's empty source, so field 8 is skipped again by writeTo.
       source_ = getDefaultInstance().getSource();
     }
     private void setSourceBytes(
         ByteString value) {
       // Null is rejected first, before AbstractMessageLite.checkByteStringIsUtf8 and toStringUtf8 are applied to the bytes.
       value.getClass();
  // Malformed UTF-8 makes checkByteStringIsUtf8 throw IllegalArgumentException, leaving source_ as
  // it was.
  AbstractMessageLite.checkByteStringIsUtf8(value);
      source_ = value.toStringUtf8();
     }

     public static final int SEQUENCE_FIELD_NUMBER = 9;
     private long sequence_;
    @Override
    public long getSequence() {
      return sequence_;
    }
     private void setSequence(long value) {
      
      sequence_ = value;
     }
     private void clearSequence() {
      
      sequence_ = 0L;
     }

    /**
     * Writes every non-default field to the output.
     *
     * @param output The output to write to.
     */
    @Override
    public void writeTo(
        CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in ascending field number, 1 through 9, and each guard is the same
      // non-default test that getSerializedSize and VISIT use.
      if (id_ != 0L) {
        output.writeInt64(1, id_);
      }
      if (type_ != 0) {
        output.writeEnum(2, type_);
      }
      // Example: a content of "abc" is written as tag 26, a length byte 3 and the three bytes, 5
      // bytes in all.
      if (!content_.isEmpty()) {
        output.writeString(3, getContent());
      }
      if (createdAt_ != 0L) {
        output.writeInt64(4, createdAt_);
      }
      if (updatedAt_ != 0L) {
        output.writeInt64(5, updatedAt_);
      }
      if (enabled_ != false) {
        output.writeBool(6, enabled_);
      }
      if (offset_ != 0L) {
        // Written with writeUInt64, unlike the other long fields. getSerializedSize uses CodedOutputStream.computeUInt64Size for it
        // and the parser reads it with input.readUInt64.
        output.writeUInt64(7, offset_);
      }
      if (!source_.isEmpty()) {
        output.writeString(8, getSource());
      }
      if (sequence_ != 0L) {
        output.writeInt64(9, sequence_);
      }
    }

    /**
     * the memoized serialized size of the message
     */
    @Override
    public int getSerializedSize() {    int size = memoizedSerializedSize;
      // -1 marks the size as not yet computed. Once a size is stored in memoizedSerializedSize, it is returned without
      // counting the fields again.
      if (size != -1) return size;

      size = 0;
      // Each condition, field number and method here must match writeTo exactly, or the cached size
      // will not equal the number of bytes written.
      if (id_ != 0L) {
        // Example: id 300 needs a one-byte tag and a two-byte varint, adding 3; id -1 adds 11,
        // because a negative long takes ten varint bytes.
        size += CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (type_ != 0) {
        size += CodedOutputStream
          .computeEnumSize(2, type_);
      }
      if (!content_.isEmpty()) {
        // computeStringSize counts the tag, the varint length and the UTF-8 bytes, so "abc" adds 1
        // + 1 + 3 = 5.
        size += CodedOutputStream.computeStringSize(3, getContent());
      }
      if (createdAt_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(4, createdAt_);
      }
      if (updatedAt_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(5, updatedAt_);
      }
      if (enabled_ != false) {
        // A true enabled_ adds 2: one tag byte and one value byte.
        size += CodedOutputStream
          .computeBoolSize(6, enabled_);
      }
      if (offset_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(7, offset_);
      }
      if (!source_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(8, getSource());
      }
      if (sequence_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(9, sequence_);
      }
      // Stored on this instance, so the next call returns at the -1 check without recounting.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom and parseDelimitedFrom overload hands DEFAULT_INSTANCE to
     * GeneratedMessageLite and differs only in the input type and whether an extension registry is
     * passed; bytes that cannot be parsed surface as InvalidProtocolBufferException.
     */
    public static Record parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Record parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Record parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Record parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Record parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Record parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint byte count first and then parses only that many bytes, so several Records can
     * follow one another on one stream.
     */
    public static Record parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Record parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Record parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Record parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The cast holds because the NEW_BUILDER case of dynamicMethod returns a RecordBuilder.
     */
    public static RecordBuilder newBuilder() {
      return (RecordBuilder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the default instance, then passes prototype to mergeFrom.
     */
    public static RecordBuilder newBuilder(Record prototype) {
      return (RecordBuilder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for Record: getters read the held instance, and each set or clear returns this
     * so calls chain, as in newBuilder().setId(1).setEnabled(true).build().
     */
    public  static final class RecordBuilder extends
        GeneratedMessageLite.Builder<
          Record, RecordBuilder> implements
        RecordOrBuilder {
      private RecordBuilder() {
        super(DEFAULT_INSTANCE);
      }
      @Override
      public long getId() {
        return instance.getId();
      }
      public RecordBuilder setId(long value) {
        // Every builder mutator calls copyOnWrite() before changing instance. A new mutator must keep the same
        // order.
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      public RecordBuilder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      @Override
      public int getType() {
        return instance.getType();
      }
      public RecordBuilder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      public RecordBuilder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      @Override
      public java.lang.String getContent() {
        return instance.getContent();
      }
      @Override
      public ByteString
          getContentBytes() {
        return instance.getContentBytes();
      }
      /**
       * A null value reaches Record.setContent after copyOnWrite and throws NullPointerException
       * there.
       */
      public RecordBuilder setContent(
          java.lang.String value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      public RecordBuilder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }
      /**
       * Bytes that are not valid UTF-8 make Record.setContentBytes throw IllegalArgumentException.
       */
      public RecordBuilder setContentBytes(
          ByteString value) {
        copyOnWrite();
        instance.setContentBytes(value);
        return this;
      }

      @Override
      public long getCreatedAt() {
        return instance.getCreatedAt();
      }
      public RecordBuilder setCreatedAt(long value) {
        copyOnWrite();
        instance.setCreatedAt(value);
        return this;
      }
      public RecordBuilder clearCreatedAt() {
        copyOnWrite();
        instance.clearCreatedAt();
        return this;
      }

      @Override
      public long getUpdatedAt() {
        return instance.getUpdatedAt();
      }
      public RecordBuilder setUpdatedAt(long value) {
        copyOnWrite();
        instance.setUpdatedAt(value);
        return this;
      }
      public RecordBuilder clearUpdatedAt() {
        copyOnWrite();
        instance.clearUpdatedAt();
        return this;
      }

      @Override
      public boolean getEnabled() {
        return instance.getEnabled();
      }
      public RecordBuilder setEnabled(boolean value) {
        copyOnWrite();
        instance.setEnabled(value);
        return this;
      }
      public RecordBuilder clearEnabled() {
        copyOnWrite();
        instance.clearEnabled();
        return this;
      }

      @Override
      public long getOffset() {
        return instance.getOffset();
      }
      public RecordBuilder setOffset(long value) {
        copyOnWrite();
        instance.setOffset(value);
        return this;
      }
      public RecordBuilder clearOffset() {
        copyOnWrite();
        instance.clearOffset();
        return this;
      }

      @Override
      public java.lang.String getSource() {
        return instance.getSource();
      }
      @Override
      public ByteString
          getSourceBytes() {
        return instance.getSourceBytes();
      }
      public RecordBuilder setSource(
          java.lang.String value) {
        copyOnWrite();
        instance.setSource(value);
        return this;
      }
      public RecordBuilder clearSource() {
        copyOnWrite();
        instance.clearSource();
        return this;
      }
      public RecordBuilder setSourceBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSourceBytes(value);
        return this;
      }

      @Override
      public long getSequence() {
        return instance.getSequence();
      }
      public RecordBuilder setSequence(long value) {
        copyOnWrite();
        instance.setSequence(value);
        return this;
      }
      public RecordBuilder clearSequence() {
        copyOnWrite();
        instance.clearSequence();
        return this;
      }
    }
    // Runtime callback: instance creation, merging, stream parsing and parser lookup.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      // The runtime picks a case by MethodToInvoke; only VISIT and MERGE_FROM_STREAM read arg0 and
      // arg1, each casting them to the type it expects.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Fresh Record with every field at its default, as set by the private constructor.
          return new Record();
        }
        case NEW_BUILDER: {
          return new RecordBuilder();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Record holds no lists, so this case has nothing to freeze and just returns.
          return null;
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          Record other = (Record) arg1;
          // Each visit call gets the same non-default test that writeTo uses as its has-flag, so a
          // zero, false or empty field in either message counts as unset; enabled_ passes its own
          // value as the flag.
          id_ = visitor.visitLong(id_ != 0L, id_,
              other.id_ != 0L, other.id_);
          type_ = visitor.visitInt(type_ != 0, type_,
              other.type_ != 0, other.type_);
          content_ = visitor.visitString(
              !content_.isEmpty(), content_,
              !other.content_.isEmpty(), other.content_);
          createdAt_ = visitor.visitLong(createdAt_ != 0L, createdAt_,
              other.createdAt_ != 0L, other.createdAt_);
          updatedAt_ = visitor.visitLong(updatedAt_ != 0L, updatedAt_,
              other.updatedAt_ != 0L, other.updatedAt_);
          enabled_ = visitor.visitBoolean(enabled_, enabled_,
              other.enabled_, other.enabled_);
          offset_ = visitor.visitLong(offset_ != 0L, offset_,
              other.offset_ != 0L, other.offset_);
          source_ = visitor.visitString(
              !source_.isEmpty(), source_,
              !other.source_.isEmpty(), other.source_);
          sequence_ = visitor.visitLong(sequence_ != 0L, sequence_,
              other.sequence_ != 0L, other.sequence_);
          GeneratedMessageLite.MergeFromVisitor unused = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
              (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          // Reads one tag at a time until tag 0 or skipField ends the loop. Single fields simply
          // overwrite, so if field 1 arrives twice, first as 1 and then as 2, id_ ends as 2.
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 ends the loop. A tag not listed is handed to input.skipField, and the loop ends
                // when that returns false.
                case 0:
                  done = true;
                  break;
                // 8 is field 1 with wire type 0 (1*8+0); the other varint tags follow the same
                // rule: 16, 32, 40, 48, 56 and 72 for fields 2, 4, 5, 6, 7 and 9.
                case 8: {

                  id_ = input.readInt64();
                  break;
                }
                case 16: {
                  int rawValue = input.readEnum();

                  type_ = rawValue;
                  break;
                }
                // 26 is field 3 with wire type 2 (3*8+2), a length-prefixed string;
                // readStringRequireUtf8 throws InvalidProtocolBufferException on bad UTF-8, which
                // the catch below wraps.
                case 26: {
                  java.lang.String s = input.readStringRequireUtf8();

                  content_ = s;
                  break;
                }
                case 32: {

                  createdAt_ = input.readInt64();
                  break;
                }
                case 40: {

                  updatedAt_ = input.readInt64();
                  break;
                }
                case 48: {

                  enabled_ = input.readBool();
                  break;
                }
                case 56: {

                  // offset is the only long read with input.readUInt64 rather than input.readInt64. writeTo writes it
                  // with writeUInt64 and getSerializedSize sizes it with CodedOutputStream.computeUInt64Size, so all three must change
                  // together.
                  offset_ = input.readUInt64();
                  break;
                }
                // 66 is field 8 as a length-prefixed string (8*8+2).
                case 66: {
                  java.lang.String s = input.readStringRequireUtf8();

                  source_ = s;
                  break;
                }
                case 72: {

                  sequence_ = input.readInt64();
                  break;
                }
                // A skipped field is not kept, so a field this class does not know is gone when
                // the message is written again.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Parse failures leave this method as a RuntimeException wrapping an InvalidProtocolBufferException, which is
              // first passed this partly filled message through setUnfinishedMessage. An IOException is turned into a
              // InvalidProtocolBufferException that carries only its message.
              throw new java.lang.RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new java.lang.RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Reached directly and also by falling through from MERGE_FROM_STREAM once its loop ends,
        // so a finished stream merge returns DEFAULT_INSTANCE rather than this.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The outer null check skips the lock once the parser exists; the inner check, made
          // while holding the lock, keeps two threads from each building one.
          if (PARSER == null) {    synchronized (Record.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Any MethodToInvoke that no case above matches ends here.
      throw new UnsupportedOperationException();
    }


    /**
     * Single shared Record with every field at its default; newBuilder, the parse methods,
     * clearContent and clearSource all read it.
     */
    private static final Record DEFAULT_INSTANCE;
    static {
      Record defaultInstance = new Record();
      DEFAULT_INSTANCE = defaultInstance;
      // makeImmutable runs the MAKE_IMMUTABLE case, which for Record does nothing, because Record
      // has no lists.
      defaultInstance.makeImmutable();
    }

    public static Record getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile, so a parser built under the lock in dynamicMethod is seen by threads that read PARSER without
     * taking the lock.
     */
    private static volatile Parser<Record> PARSER;

    public static com.google.protobuf.Parser<Record> parser() {
      // Goes through getParserForType, which reaches the GET_PARSER case and its lazily built
      // PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view implemented by both Record and RecordBuilder, so code can read fields without
   * knowing which of the two it holds.
   */
  public interface RecordOrBuilder extends
      MessageLiteOrBuilder {

    long getId();

    int getType();

    java.lang.String getContent();
    ByteString
        getContentBytes();

    long getCreatedAt();

    long getUpdatedAt();

    boolean getEnabled();

    long getOffset();

    java.lang.String getSource();
    ByteString
        getSourceBytes();

    long getSequence();
  }

  /**
   * Message with two repeated fields: field 1, a list of longs, and field 2, a list of Records.
   * Both start as shared empty lists and are copied into mutable lists on the first change.
   */
  public  static final class RecordList extends
      GeneratedMessageLite<
        RecordList, RecordList.RecordListBuilder> implements
      RecordListOrBuilder {
    private RecordList() {
      values_ = GeneratedMessageLite.emptyLongList();
      records_ = GeneratedMessageLite.emptyProtobufList();
    }
    public static final int VALUES_FIELD_NUMBER = 1;
    private Internal.LongList values_;
    @Override
    public java.util.List<java.lang.Long>
        getValueList() {
      // Returns the internal list itself; RecordListBuilder wraps it in an unmodifiable view
      // before handing it out.
      return values_;
    }
    @Override
    public int getValueCount() {
      return values_.size();
    }
    @Override
    public long getValue(int index) {
      return values_.getLong(index);
    }
    /**
     * Copies only when the current list cannot be changed, such as the empty list from the
     * constructor or clearValues, or a list frozen by MAKE_IMMUTABLE; later changes go to the
     * copy.
     */
    private void ensureValuesMutable() {
      if (!values_.isModifiable()) {
        values_ = GeneratedMessageLite.mutableCopy(values_);
      }
    }
    private void setValueAt(
        int index, long value) {
      ensureValuesMutable();
      // setLong replaces an existing entry and does not grow the list, so the index must lie
      // between 0 and size-1.
      values_.setLong(index, value);
    }
    private void addValue(long value) {
      ensureValuesMutable();
      values_.addLong(value);
    }
    private void addAllValues(
        java.lang.Iterable<? extends java.lang.Long> values) {
      ensureValuesMutable();
      AbstractMessageLite.addAll(
          values, values_);
    }
    private void clearValues() {
      // Replaces the list rather than emptying it, so the old list object is left as it was; the
      // next add copies again.
      values_ = GeneratedMessageLite.emptyLongList();
    }

    public static final int RECORDS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<Record> records_;
    @Override
    public java.util.List<Record> getRecordList() {
      return records_;
    }
    public java.util.List<? extends RecordOrBuilder> 
        getRecordOrBuilderList() {
      // Same list as getRecordList, typed as the read interface.
      return records_;
    }
    @Override
    public int getRecordCount() {
      return records_.size();
    }
    @Override
    public Record getRecord(int index) {
      return records_.get(index);
    }
    public RecordOrBuilder getRecordOrBuilder(
        int index) {
      return records_.get(index);
    }
    private void ensureRecordsMutable() {
      if (!records_.isModifiable()) {
        records_ = GeneratedMessageLite.mutableCopy(records_);
      }
    }

    private void setRecordAt(
        int index, Record value) {
      // getClass() rejects a null Record with NullPointerException before the list is copied or
      // changed.
      value.getClass();
  ensureRecordsMutable();
      records_.set(index, value);
    }
    private void setRecordAtBuilder(
        int index, Record.RecordBuilder builderForValue) {
      ensureRecordsMutable();
      // Stores the Record that builderForValue.build() returns, so the list never holds the
      // builder itself.
      records_.set(index, builderForValue.build());
    }
    private void addRecord(Record value) {
      value.getClass();
  ensureRecordsMutable();
      records_.add(value);
    }
    private void addRecordAt(
        int index, Record value) {
      value.getClass();
  ensureRecordsMutable();
      // Inserts at index and shifts later records one place up; an index equal to the size
      // appends.
      records_.add(index, value);
    }
    private void addRecordAtBuilder(
        int index, Record.RecordBuilder builderForValue) {
      ensureRecordsMutable();
      records_.add(index, builderForValue.build());
    }
    private void addRecordFromBuilder(
        Record.RecordBuilder builderForValue) {
      ensureRecordsMutable();
      records_.add(builderForValue.build());
    }
    private void addAllRecords(
        java.lang.Iterable<? extends Record> values) {
      ensureRecordsMutable();
      AbstractMessageLite.addAll(
          values, records_);
    }
    private void clearRecords() {
      records_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void removeRecord(int index) {
      ensureRecordsMutable();
      // Later records shift down one place; the index must lie between 0 and size-1.
      records_.remove(index);
    }

    /**
     * Writes the values, then the records, to the output.
     *
     * @param output The output to write to.
     */
    @Override
    public void writeTo(
        CodedOutputStream output)
                        throws java.io.IOException {
      int unused = getSerializedSize();
      // All values are written before any record, each value as its own tag-8 entry rather than
      // one packed block; the parser accepts either form.
      for (int i = 0; i < values_.size(); i++) {
        output.writeInt64(1, values_.getLong(i));
      }
      for (int i = 0; i < records_.size(); i++) {
        // writeMessage writes tag 18, the record's size as a varint, then the record's own fields.
        output.writeMessage(2, records_.get(i));
      }
    }

    /**
     * the memoized serialized size of the message
     */
    @Override
    public int getSerializedSize() {    int size = memoizedSerializedSize;
      // -1 marks the size as not yet computed. Once a size is stored in memoizedSerializedSize, it is returned without
      // walking the lists again.
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < values_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt64SizeNoTag(values_.getLong(i));
        }
        size += dataSize;
        // writeTo writes every value as its own entry under tag 8, which fits in one byte, so one byte
        // is added per value. With three values, 3 bytes are added on top of their summed sizes.
        size += 1 * getValueList()
            .size();
      }
      // Example: a Record whose only set field is id 5 has size 2, so computeMessageSize adds a
      // one-byte tag, a one-byte length and those 2 bytes, 4 in all.
      for (int i = 0; i < records_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, records_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * As with Record, these overloads differ only in the input type and the optional registry, and
     * all parse into a RecordList from DEFAULT_INSTANCE.
     */
    public static RecordList parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RecordList parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecordList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RecordList parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecordList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RecordList parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RecordList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RecordList parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RecordList parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RecordList parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RecordListBuilder newBuilder() {
      // The cast holds because the NEW_BUILDER case returns a RecordListBuilder.
      return (RecordListBuilder) DEFAULT_INSTANCE.toBuilder();
    }
    public static RecordListBuilder newBuilder(RecordList prototype) {
      return (RecordListBuilder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for RecordList. Its list getters return unmodifiable views, so lists change only
     * through its mutators, each of which calls copyOnWrite first.
     */
    public  static final class RecordListBuilder extends
        GeneratedMessageLite.Builder<
          RecordList, RecordListBuilder> implements
        RecordListOrBuilder {
      private RecordListBuilder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public java.util.List<java.lang.Long>
          getValueList() {
        // The view follows the held list; any attempt to change it through the view throws
        // UnsupportedOperationException.
        return java.util.Collections.unmodifiableList(
            ((RecordList) instance).getValueList());
      }
      @Override
      public int getValueCount() {
        return ((RecordList) instance).getValueCount();
      }
      @Override
      public long getValue(int index) {
        return ((RecordList) instance).getValue(index);
      }
      public RecordListBuilder setValueAt(
          int index, long value) {
        // As in every builder mutator here, copyOnWrite() is called before instance is changed.
        copyOnWrite();
        instance.setValueAt(index, value);
        return this;
      }
      public RecordListBuilder addValue(long value) {
        copyOnWrite();
        instance.addValue(value);
        return this;
      }
      /**
       * Appends the elements of values in iteration order; an empty iterable still runs
       * copyOnWrite and makes the list mutable.
       */
      public RecordListBuilder addAllValues(
          java.lang.Iterable<? extends java.lang.Long> values) {
        copyOnWrite();
        instance.addAllValues(values);
        return this;
      }
      public RecordListBuilder clearValues() {
        copyOnWrite();
        instance.clearValues();
        return this;
      }

      @Override
      public java.util.List<Record> getRecordList() {
        return java.util.Collections.unmodifiableList(
            ((RecordList) instance).getRecordList());
      }
      @Override
      public int getRecordCount() {
        return ((RecordList) instance).getRecordCount();
      }
      @Override
      public Record getRecord(int index) {
        return ((RecordList) instance).getRecord(index);
      }
      public RecordListBuilder setRecordAt(
          int index, Record value) {
        // copyOnWrite() comes before the change to instance, as in every mutator of this builder.
        copyOnWrite();
        instance.setRecordAt(index, value);
        return this;
      }
      public RecordListBuilder setRecordAtBuilder(
          int index, Record.RecordBuilder builderForValue) {
        copyOnWrite();
        instance.setRecordAtBuilder(index, builderForValue);
        return this;
      }
      public RecordListBuilder addRecord(Record value) {
        copyOnWrite();
        instance.addRecord(value);
        return this;
      }
      public RecordListBuilder addRecordAt(
          int index, Record value) {
        copyOnWrite();
        instance.addRecordAt(index, value);
        return this;
      }
      public RecordListBuilder addRecordAtBuilder(
          int index, Record.RecordBuilder builderForValue) {
        copyOnWrite();
        instance.addRecordAtBuilder(index, builderForValue);
        return this;
      }
      public RecordListBuilder addRecordFromBuilder(
          Record.RecordBuilder builderForValue) {
        copyOnWrite();
        instance.addRecordFromBuilder(builderForValue);
        return this;
      }
      public RecordListBuilder addAllRecords(
          java.lang.Iterable<? extends Record> values) {
        copyOnWrite();
        instance.addAllRecords(values);
        return this;
      }
      public RecordListBuilder clearRecords() {
        copyOnWrite();
        instance.clearRecords();
        return this;
      }
      public RecordListBuilder removeRecord(int index) {
        copyOnWrite();
        instance.removeRecord(index);
        return this;
      }
    }
    // Runtime callback: instance creation, merging, stream parsing and parser lookup.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RecordList();
        }
        case NEW_BUILDER: {
          return new RecordListBuilder();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Both lists get makeImmutable() called on them here.
          values_.makeImmutable();
          records_.makeImmutable();
          return null;
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          RecordList other = (RecordList) arg1;
          // The visitor decides how the two lists combine, and each field is replaced by whatever
          // list it returns.
          values_ = visitor.visitLongList(values_, other.values_);
          records_= visitor.visitList(records_, other.records_);
          GeneratedMessageLite.MergeFromVisitor unused = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
              (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          // Repeated fields append: two tag-8 entries holding 4 and 5 add 4 and then 5 after any
          // values already present.
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  // The first value read copies an immutable list, such as the empty list from the
                  // constructor, before appending.
                  if (!values_.isModifiable()) {
                    values_ = GeneratedMessageLite.mutableCopy(values_);
                  }
                  values_.addLong(input.readInt64());
                  break;
                }
                // the same field in packed form
                case 10: {
                  // A packed block is a varint byte count followed by varints back to back.
                  // Example: bytes 10, 2, 1, 2 give a length of 2 and append 1 and 2.
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  // The copy is skipped for a zero-length block, so an empty packed entry leaves
                  // an immutable list as it is.
                  if (!values_.isModifiable()
                      && input.getBytesUntilLimit() > 0) {
                    values_ = GeneratedMessageLite.mutableCopy(values_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    values_.addLong(input.readInt64());
                  }
                  // Runs only after the loop and takes the value input.pushLimit returned for this block.
                  // Keep the two paired inside this case.
                  input.popLimit(limit);
                  break;
                }
                case 18: {
                  // 18 is field 2 with wire type 2 (2*8+2); readMessage reads the length prefix,
                  // parses one Record with Record.parser() and passes extensionRegistry on.
                  if (!records_.isModifiable()) {
                    records_ = GeneratedMessageLite.mutableCopy(records_);
                  }
                  records_.add(
                      input.readMessage(Record.parser(), extensionRegistry));
                  break;
                }
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Failures leave as a RuntimeException wrapping an InvalidProtocolBufferException passed this partly filled
              // list message. An IOException keeps only its message.
              throw new java.lang.RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new java.lang.RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Also reached by falling through once the MERGE_FROM_STREAM loop ends.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked creation as in Record, locking on RecordList.class instead.
          if (PARSER == null) {    synchronized (RecordList.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final RecordList DEFAULT_INSTANCE;
    static {
      RecordList defaultInstance = new RecordList();
      DEFAULT_INSTANCE = defaultInstance;
      // makeImmutable runs the MAKE_IMMUTABLE case, which freezes both empty lists of the shared
      // default, so any later change to a list first needs a mutable copy.
      defaultInstance.makeImmutable();
    }

    public static RecordList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RecordList> PARSER;

    public static com.google.protobuf.Parser<RecordList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by RecordList and RecordListBuilder; the builder's list getters return
   * unmodifiable views.
   */
  public interface RecordListOrBuilder extends
      MessageLiteOrBuilder {

    java.util.List<java.lang.Long> getValueList();
    int getValueCount();
    long getValue(int index);
    java.util.List<Record> 
        getRecordList();
    Record getRecord(int index);
    int getRecordCount();
  }

  /**
   * Message with one repeated long field. Despite the name, writeTo writes each value as its own entry,
   * while parsing accepts both separate and packed entries.
   */
  public  static final class PackedLongs extends
      GeneratedMessageLite<
        PackedLongs, PackedLongs.PackedLongsBuilder> implements
      PackedLongsOrBuilder {
    private PackedLongs() {
      value_ = GeneratedMessageLite.emptyLongList();
    }
    public static final int VALUE_FIELD_NUMBER = 1;
    private Internal.LongList value_;
    @Override
    public java.util.List<java.lang.Long>
        getValueList() {
      return value_;
    }
    @Override
    public int getValueCount() {
      return value_.size();
    }
    @Override
    public long getValue(int index) {
      return value_.getLong(index);
    }
    /**
     * Same copy-before-change rule as RecordList: an immutable list is copied once, and later
     * changes go to the copy in place.
     */
    private void ensureValueMutable() {
      if (!value_.isModifiable()) {
        value_ = GeneratedMessageLite.mutableCopy(value_);
      }
    }
    private void setValueAt(
        int index, long value) {
      ensureValueMutable();
      // The index must lie between 0 and size-1; setLong replaces and never appends.
      value_.setLong(index, value);
    }
    private void addValue(long value) {
      ensureValueMutable();
      value_.addLong(value);
    }
    private void addAllValue(
        java.lang.Iterable<? extends java.lang.Long> values) {
      ensureValueMutable();
      AbstractMessageLite.addAll(
          values, value_);
    }
    private void clearValue() {
      // Puts back an empty immutable list instead of clearing in place, so the next add copies
      // first.
      value_ = GeneratedMessageLite.emptyLongList();
    }

    /**
     * Writes each value as its own field 1 entry.
     *
     * @param output The output to write to.
     */
    @Override
    public void writeTo(
        CodedOutputStream output)
                        throws java.io.IOException {
      int unused = getSerializedSize();
      // Example: values 1 and 300 are written as 8, 1 and 8, 172, 2, five bytes, which matches
      // getSerializedSize: 3 varint bytes plus 2 tag bytes.
      for (int i = 0; i < value_.size(); i++) {
        output.writeInt64(1, value_.getLong(i));
      }
    }

    /**
     * the memoized serialized size of the message
     */
    @Override
    public int getSerializedSize() {    int size = memoizedSerializedSize;
      // -1 marks the size as not yet computed. Once a size is stored in memoizedSerializedSize, it is returned without
      // walking the list again.
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < value_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt64SizeNoTag(value_.getLong(i));
        }
        size += dataSize;
        // writeTo writes each value as its own entry under tag 8, so one tag byte is added per value.
        // With three values, 3 bytes are added on top of their summed sizes.
        size += 1 * getValueList()
            .size();
      }
      memoizedSerializedSize = size;
      return size;
    }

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
    public static PackedLongs parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PackedLongs parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PackedLongs parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PackedLongs parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PackedLongs parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PackedLongs parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PackedLongsBuilder newBuilder() {
      // The cast holds because NEW_BUILDER returns a PackedLongsBuilder.
      return (PackedLongsBuilder) DEFAULT_INSTANCE.toBuilder();
    }
    public static PackedLongsBuilder newBuilder(PackedLongs prototype) {
      return (PackedLongsBuilder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for PackedLongs; each mutator calls copyOnWrite and returns this so calls chain.
     */
    public  static final class PackedLongsBuilder extends
        GeneratedMessageLite.Builder<
          PackedLongs, PackedLongsBuilder> implements
        PackedLongsOrBuilder {
      private PackedLongsBuilder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public java.util.List<java.lang.Long>
          getValueList() {
        // Unmodifiable view of the held list, so values change only through the builder's
        // mutators.
        return java.util.Collections.unmodifiableList(
            ((PackedLongs) instance).getValueList());
      }
      @Override
      public int getValueCount() {
        return ((PackedLongs) instance).getValueCount();
      }
      @Override
      public long getValue(int index) {
        return ((PackedLongs) instance).getValue(index);
      }
      public PackedLongsBuilder setValueAt(
          int index, long value) {
        // copyOnWrite() comes before the change to instance, as in every mutator of this builder.
        copyOnWrite();
        instance.setValueAt(index, value);
        return this;
      }
      public PackedLongsBuilder addValue(long value) {
        copyOnWrite();
        instance.addValue(value);
        return this;
      }
      public PackedLongsBuilder addAllValue(
          java.lang.Iterable<? extends java.lang.Long> values) {
        copyOnWrite();
        instance.addAllValue(values);
        return this;
      }
      public PackedLongsBuilder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
    }
    // Runtime callback: instance creation, merging, stream parsing and parser lookup.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PackedLongs();
        }
        case NEW_BUILDER: {
          return new PackedLongsBuilder();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes value_, so any later change has to go through ensureValueMutable's copy.
          value_.makeImmutable();
          return null;
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          PackedLongs other = (PackedLongs) arg1;
          // The visitor decides how the two lists combine, and value_ takes the list it returns.
          value_ = visitor.visitLongList(value_, other.value_);
          GeneratedMessageLite.MergeFromVisitor unused = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
              (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          // Accepts field 1 in both forms and in any mix: tag-8 entries and tag-10 packed blocks
          // all append to value_ in the order they are read.
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  if (!value_.isModifiable()) {
                    value_ = GeneratedMessageLite.mutableCopy(value_);
                  }
                  value_.addLong(input.readInt64());
                  break;
                }
                // the same field in packed form
                case 10: {
                  // Example: a packed block 10, 3, 1, 172, 2 has length 3 and appends 1 and 300.
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  if (!value_.isModifiable()
                      && input.getBytesUntilLimit() > 0) {
                    value_ = GeneratedMessageLite.mutableCopy(value_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    value_.addLong(input.readInt64());
                  }
                  // Runs only after the loop and takes the value input.pushLimit returned for this block.
                  // Keep the two paired inside this case.
                  input.popLimit(limit);
                  break;
                }
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // As in the other messages, values read before the failure stay in the unfinished
              // message passed to setUnfinishedMessage.
              throw new java.lang.RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new java.lang.RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked creation, locking on PackedLongs.class.
          if (PARSER == null) {    synchronized (PackedLongs.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final PackedLongs DEFAULT_INSTANCE;
    static {
      PackedLongs defaultInstance = new PackedLongs();
      DEFAULT_INSTANCE = defaultInstance;
      // Runs the MAKE_IMMUTABLE case, freezing the default's empty list.
      defaultInstance.makeImmutable();
    }

    public static PackedLongs getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PackedLongs> PARSER;

    public static com.google.protobuf.Parser<PackedLongs> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by PackedLongs and PackedLongsBuilder.
   */
  public interface PackedLongsOrBuilder extends
      MessageLiteOrBuilder {

    java.util.List<java.lang.Long> getValueList();
    int getValueCount();
    long getValue(int index);
  }
}
