/*
 * Defines two protocol-buffer lite message types: Record, with a timestamp and a name, and Item,
 * with a type, content, timestamp, active flag and label. Each has a builder and a read-only
 * interface that both the message and its builder implement. Builders call copyOnWrite and then a
 * static helper on the message, which calls the message's final setter. The message then
 * serializes through writeTo and getSerializedSize, both of which skip fields still at their
 * defaults. Parsing goes through static parseFrom variants that hand DEFAULT_INSTANCE to
 * GeneratedMessageLite, which calls back into dynamicMethod to read tags. Shared state is one
 * frozen DEFAULT_INSTANCE per type, a lazily built PARSER per type, and the inherited
 * memoizedSerializedSize cache.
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

/**
 * Holds no state of its own; it only nests the two message types and their read interfaces.
 */
public final class SendTaskApi {
   /**
    * The body is empty, so passing a registry here adds nothing to it.
    */
   public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
   }

   /**
    * Instances are changed in place by the final setters, while DEFAULT_INSTANCE is shared by
    * every builder and parser as the starting prototype.
    */
   public static final class Record extends GeneratedMessageLite<SendTaskApi.Record, SendTaskApi.Record.SendResponse> implements SendTaskApi.RecordOrBuilder  {
      /**
       * The field number constants must match the tags read in MERGE_FROM_STREAM and the numbers
       * passed in writeTo and getSerializedSize; for timestamp that is 1 here and tag 8 there.
       */
      public static final int TIMESTAMP_FIELD_NUMBER = 1;
      public long timestamp;
      public static final int NAME_FIELD_NUMBER = 2;
      /**
       * Starting at "" rather than null means a fresh Record has no fields present and serializes
       * to zero bytes.
       */
      public String name = "";
      /**
       * Static initializers run in textual order, so this object exists before the static block
       * further down calls makeImmutable on it.
       */
      public static final SendTaskApi.Record DEFAULT_INSTANCE = new SendTaskApi.Record();
      /**
       * Volatile so that the double-checked creation in GET_PARSER publishes a fully built parser
       * to threads that read it without the lock.
       */
      public static volatile Parser<SendTaskApi.Record> PARSER;

      public Record() {
      }

      /**
       * Any long is accepted, but a negative value is written as a ten-byte varint, so -1 makes
       * the field cost 11 bytes in all.
       */
      public final void setTimestamp(long value) {
         this.timestamp = value;
      }

      /**
       * Resetting to 0 also removes the field from the output, because writeTo skips a zero
       * timestamp.
       */
      public final void clearTimestamp() {
         this.timestamp = 0L;
      }

      @Override
      public long getTimestamp() {
         return this.timestamp;
      }

      @Override
      public String getName() {
         return this.name;
      }

      @Override
      public ByteString getNameBytes() {
         // Encodes the string again on every call, so the cost grows with the length of the name.
         return ByteString.copyFromUtf8(this.name);
      }

      /**
       * @param value The name to set.
       */
      public final void setName(String value) {
         // Throws NullPointerException for a null value before the field is touched, so name never
         // becomes null. writeTo and getSerializedSize call name.isEmpty() without a null check.
         value.getClass();

         this.name = value;
      }

      public final void clearName() {
         // The default instance's name starts as "", so this leaves name empty, non-null and
         // absent from the output.
         this.name = getDefaultInstance().getName();
      }

      /**
       * @param value The bytes for name to set.
       */
      public final void setNameBytes(ByteString value) {
         // The null check runs first, so a null value fails here before AbstractMessageLite.checkByteStringIsUtf8 or toStringUtf8 are
         // reached.
         value.getClass();
         // checkByteStringIsUtf8 throws IllegalArgumentException on malformed UTF-8, so name is
         // only replaced when the bytes decode cleanly.
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.name = value.toStringUtf8();
      }
      /**
       * Both builder factories start from the default instance. newBuilderFrom also hands the
       * prototype to mergeFrom.
       */
      public static SendTaskApi.Record.SendResponse newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * Because the builder starts from all defaults, merging the prototype copies each of its
       * present fields, and the result carries the same values as the prototype.
       */
      public static SendTaskApi.Record.SendResponse newBuilderFrom(SendTaskApi.Record prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * Every parse variant delegates with DEFAULT_INSTANCE as the prototype. Only the
       * stream-based variants declare IOException; the byte-array and ByteString variants declare
       * InvalidProtocolBufferException.
       */
      public static SendTaskApi.Record parseFrom(InputStream data) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SendTaskApi.Record parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      /**
       * The delimited form reads a varint length first and then exactly that many bytes, so
       * several messages can be read one after another from one stream.
       */
      public static SendTaskApi.Record parseDelimitedFrom(InputStream data) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, data);
      }

      public static SendTaskApi.Record parseDelimitedFrom(
              InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SendTaskApi.Record parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SendTaskApi.Record parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      /**
       * Reads from the stream's current position until readTag reports 0 or a field cannot be
       * skipped.
       */
      public static SendTaskApi.Record parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static SendTaskApi.Record parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static SendTaskApi.Record parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static SendTaskApi.Record parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      /**
       * getParserForType reaches GET_PARSER in dynamicMethod, so this returns the same lazily
       * created PARSER on every call after the first.
       */
      public static com.google.protobuf.Parser<SendTaskApi.Record> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * These static helpers are the path the builder uses, so every builder mutation ends in the
       * matching final setter on the builder's private copy.
       */
      public static void clearNameOf(SendTaskApi.Record record) {
         record.clearName();
      }

      public static void clearTimestampOf(SendTaskApi.Record record) {
         record.clearTimestamp();
      }

      public static void setNameOf(SendTaskApi.Record record, String value) {
         record.setName(value);
      }

      public static void setNameBytesOf(SendTaskApi.Record record, ByteString value) {
         record.setNameBytes(value);
      }

      public static void setTimestampOf(SendTaskApi.Record record, long value) {
         record.setTimestamp(value);
      }

      /**
       * Returns the same object as defaultInstance().
       */
      public static SendTaskApi.Record getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      /**
       * GeneratedMessageLite calls this with a MethodToInvoke to create instances and builders,
       * merge, read from a stream, and fetch the default instance or parser.
       */
      @Override
      public final Object dynamicMethod(
              GeneratedMessageLite.MethodToInvoke method,
              Object arg0, Object arg1) {
         // Any MethodToInvoke without a case here falls through to the
         // UnsupportedOperationException at the end.
         switch (method) {
            case NEW_MUTABLE_INSTANCE: {
               // A fresh Record with all defaults, which parsing fills in.
               return new SendTaskApi.Record();
            }
            case IS_INITIALIZED: {
               return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
               return null;
            }
            case NEW_BUILDER: {
               // Each call builds a new builder, and that builder starts from DEFAULT_INSTANCE.
               return new SendTaskApi.Record.SendResponse();
            }
            // A field counts as present only when it differs from its default, so a timestamp of 0
            // or an empty name looks the same as an unset one. The same presence tests decide what
            // writeTo writes and what getSerializedSize counts, so all three have to stay in step.
            case VISIT: {
               GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
               SendTaskApi.Record other = (SendTaskApi.Record) arg1;
               // With the merge visitor, a present value in other replaces this one. For example,
               // this 5 and other 7 gives 7, and this 5 and other 0 keeps 5, because 0 counts as
               // absent.
               this.timestamp = visitor.visitLong(this.timestamp != 0L, this.timestamp,
                       other.timestamp != 0L, other.timestamp);
               this.name = visitor.visitString(!this.name.isEmpty(), this.name,
                       !other.name.isEmpty(), other.name);
               GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
               return this;
            }
            // Reads tags until a tag of 0 or a tag that skipField cannot skip. Each tag is the field
            // number times 8 plus the wire type: 8 is field 1 as a varint (timestamp) and 18 is
            // field 2, length-delimited (name). Renumbering a field means changing both its case
            // here and its *_FIELD_NUMBER constant. A field that appears twice in the input keeps
            // the value read last, because each case overwrites the field.
            case MERGE_FROM_STREAM: {
               CodedInputStream input = (CodedInputStream) arg0;
               ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
               boolean done = false;
               while (!done) {
                  try {
                     // readTag returns 0 at the end of the input, which reaches case 0 and ends
                     // the loop.
                     int tag = input.readTag();
                     switch (tag) {
                        case 0:
                           done = true;
                           break;
                        case 8:
                           // readInt64 takes a varint of up to ten bytes, so negative timestamps
                           // written by writeTo read back unchanged.
                           this.timestamp = input.readInt64();
                           break;
                        case 18:
                           // Malformed UTF-8 raises InvalidProtocolBufferException, which the
                           // catch below turns into a RuntimeException.
                           this.name = input.readStringRequireUtf8();
                           break;
                        default:
                           // unknown fields are skipped; stop when they can't be
                           if (!input.skipField(tag)) {
                              done = true;
                           }
                           break;
                     }
                  } catch (InvalidProtocolBufferException e) {
                     // The partly filled message is attached to the exception, so fields read
                     // before the failure remain visible to whoever catches it.
                     throw new RuntimeException(e.setUnfinishedMessage(this));
                  } catch (IOException e) {
                     // An IOException is re-wrapped as an InvalidProtocolBufferException with the
                     // same message text, so both failure kinds reach the caller in the same form.
                     throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                  }
               }
               return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
               return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
               // The volatile field is read once into a local, so the common path after creation
               // takes no lock.
               Parser<SendTaskApi.Record> parser = PARSER;
               if (parser == null) {
                  synchronized (SendTaskApi.Record.class) {
                     // Reads PARSER again under the class lock, so two threads that both saw null
                     // build only one parser between them.
                     parser = PARSER;
                     if (parser == null) {
                        parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<SendTaskApi.Record>(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }
               return parser;
            }
         }
         // Reached only for MethodToInvoke values that no case above handles.
         throw new UnsupportedOperationException();
      }

      /**
       * Builder for Record. Every mutator below calls copyOnWrite() before it changes instance and then returns
       * this for chaining. New setters should follow the same order.
       */
      public static final class SendResponse extends
              GeneratedMessageLite.Builder<
                      SendTaskApi.Record, SendTaskApi.Record.SendResponse> implements SendTaskApi.RecordOrBuilder {
         // Construct using app.messages.SendTaskApi.Record.newBuilder()
         public SendResponse() {
            // The builder starts by pointing at the shared default instance; copyOnWrite gives it
            // a private copy before the first change, so the default itself is never written.
            super(SendTaskApi.Record.defaultInstance());
         }


         /**
          * @return This builder for chaining.
          */
         public SendTaskApi.Record.SendResponse clearTimestamp() {
            // After this call the builder's instance has timestamp 0, and the field is dropped
            // when that instance is written.
            copyOnWrite();
            SendTaskApi.Record.clearTimestampOf(instance);
            return this;
         }

         @Override
         public String getName() {
           // Builder getters read straight from instance, so they reflect every setter called so
           // far on this builder.
           return instance.getName();
         }

         @Override
         public ByteString getNameBytes() {
            return instance.getNameBytes();
         }

         /**
          * @param value The name to set.
          * @return This builder for chaining.
          */
         public SendTaskApi.Record.SendResponse setName(String value) {
            copyOnWrite();
            // A null value throws NullPointerException inside Record.setName after copyOnWrite has
            // run, leaving the copied name unchanged.
            SendTaskApi.Record.setNameOf(instance, value);
            return this;
         }

         /**
          * @return This builder for chaining.
          */
         public SendTaskApi.Record.SendResponse clearName() {
            copyOnWrite();
            SendTaskApi.Record.clearNameOf(instance);
            return this;
         }

         /**
          * @param value The bytes for name to set.
          * @return This builder for chaining.
          */
         public SendTaskApi.Record.SendResponse setNameBytes(
                 ByteString value) {
            copyOnWrite();
            // Malformed UTF-8 throws IllegalArgumentException from setNameBytes, and name keeps
            // its previous value.
            SendTaskApi.Record.setNameBytesOf(instance, value);
            return this;
         }

         public SendTaskApi.Record.SendResponse setTimestamp(long timestamp) {
            copyOnWrite();
            // Any long is accepted, and 0 makes the field absent.
            SendTaskApi.Record.setTimestampOf(instance, timestamp);
            return this;
         }

         @Override
         public long getTimestamp() {
            return instance.getTimestamp();
         }

      }

      /**
       * The builder constructor uses this, and it returns the same object as getDefaultInstance().
       */
      public static SendTaskApi.Record defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      static {
         // Freezes the shared default so that builders copy it before changing anything.
         DEFAULT_INSTANCE.makeImmutable();
      }

      @Override
      public void writeTo(CodedOutputStream output)
              throws IOException {
         // Fields are written in field-number order. A timestamp of 1 becomes the two bytes 0x08
         // 0x01: tag 8, then the varint 1.
         if (this.timestamp != 0L) {
            output.writeInt64(1, this.timestamp);
         }
         if (!this.name.isEmpty()) {
            // writeString emits tag 18, a varint byte length and the UTF-8 bytes, so "ab" becomes
            // 0x12 0x02 followed by 'a' and 'b'.
            output.writeString(2, getName());
         }
      }

      @Override
      public int getSerializedSize() {
         // A cached value other than -1 is returned as is. Otherwise the size is summed and stored
         // in memoizedSerializedSize. For example, a Record with timestamp 0 and name "" adds nothing, so its size is
         // 0.
         int size = this.memoizedSerializedSize;
         // The cached value is returned as it is, so the counting below runs only on the first
         // call for this instance.
         if (size != -1) return size;

         size = 0;
         if (this.timestamp != 0L) {
            // The size is one tag byte plus the varint length, so a timestamp of 1 adds 2 and -1
            // adds 11.
            size += CodedOutputStream
                    .computeInt64Size(1, this.timestamp);
         }
         if (!this.name.isEmpty()) {
            // The size is one tag byte plus the length varint plus the UTF-8 byte count, so "ab"
            // adds 4. With timestamp 1 the total is 6.
            size += CodedOutputStream.computeStringSize(2, getName());
         }
         this.memoizedSerializedSize = size;
         return size;
      }

   }

   /**
    * Both Record and its builder implement this, so code that only reads fields can accept either
    * one.
    */
   public interface RecordOrBuilder extends
         MessageLiteOrBuilder {

      /**
       * @return The timestamp.
       */
      long getTimestamp();

      /**
       * @return The name.
       */
      String getName();
      /**
       * @return The bytes for name.
       */
      ByteString
              getNameBytes();
   }

   /**
    * Same pattern as Record with five fields. Each field is present only when it differs from its
    * default of 0, "" or false.
    */
   public static final class Item extends
           GeneratedMessageLite<
                   SendTaskApi.Item, SendTaskApi.Item.SendRequest> implements SendTaskApi.ItemOrBuilder  {
      /**
       * These numbers must match the tags in MERGE_FROM_STREAM: field n with a varint is 8n, and
       * with a length-delimited value it is 8n+2.
       */
      public static final int TYPE_FIELD_NUMBER = 1;
      /**
       * Read with readEnum and written with writeEnum, but held as a plain int, so any number is
       * stored as given.
       */
      public int type;
      public static final int CONTENT_FIELD_NUMBER = 2;
      public String content = "";
      public static final int TIMESTAMP_FIELD_NUMBER = 3;
      public long timestamp;
      public static final int ACTIVE_FIELD_NUMBER = 4;
      /**
       * Defaults to false, and false is never written.
       */
      public boolean active;
      public static final int LABEL_FIELD_NUMBER = 5;
      public String label = "";
      /**
       * Created before the static block below, which freezes it; builders and parsers start from
       * it.
       */
      public static final SendTaskApi.Item DEFAULT_INSTANCE = new SendTaskApi.Item();
      /**
       * Volatile for the same double-checked creation used by Record's PARSER.
       */
      public static volatile Parser<SendTaskApi.Item> PARSER;

      public Item() {
      }

      public final void clearType() {
         this.type = 0;
      }

      /**
       * No range check is made here, so values without a matching enum constant are stored as
       * well.
       */
      public final void setType(int value) {
         
         this.type = value;
      }

      @Override
      public int getType() {
         return this.type;
      }

      @Override
      public String getContent() {
         return this.content;
      }

      @Override
      public ByteString getContentBytes() {
         // Encodes the string again on each call.
         return ByteString.copyFromUtf8(this.content);
      }

      /**
       * @param value The content to set.
       */
      public final void setContent(String value) {
         // Throws NullPointerException for a null value, so content never becomes null for the
         // isEmpty() checks in writeTo and getSerializedSize.
         value.getClass();

         this.content = value;
      }

      public final void clearContent() {

         // This takes the default instance's content, which starts as "", so the field becomes
         // absent.
         this.content = getDefaultInstance().getContent();
      }

      /**
       * @param value The bytes for content to set.
       */
      public final void setContentBytes(ByteString value) {
         // The null check comes before AbstractMessageLite.checkByteStringIsUtf8 and the conversion to a String.
         value.getClass();
         // Malformed UTF-8 throws IllegalArgumentException, and content is left as it was.
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.content = value.toStringUtf8();

      }

      /**
       * Negative values are accepted and cost ten varint bytes when written.
       */
      public final void setTimestamp(long value) {
         this.timestamp = value;
      }

      public final void clearTimestamp() {
         this.timestamp = 0L;
      }

      @Override
      public long getTimestamp() {
         return this.timestamp;
      }

      @Override
      public boolean getActive() {
         return this.active;
      }

      /**
       * Setting false is the same as clearing, because writeTo and getSerializedSize only count a
       * true value.
       */
      public final void setActive(boolean value) {
         this.active = value;
      }

      public final void clearActive() {
         this.active = false;
      }

      @Override
      public String getLabel() {
         return this.label;
      }

      @Override
      public ByteString getLabelBytes() {
         return ByteString
                 .copyFromUtf8(this.label);
      }

      /**
       * @param value The label to set.
       */
      public final void setLabel(String value) {
         // Keeps label non-null for the isEmpty() checks in writeTo and getSerializedSize.
         value.getClass();

         this.label = value;
      }

      public final void clearLabel() {
         // This takes the default instance's label, which starts as "".
         this.label = getDefaultInstance().getLabel();
      }

      /**
       * @param value The bytes for label to set.
       */
      public final void setLabelBytes(ByteString value) {
         // The null check comes before AbstractMessageLite.checkByteStringIsUtf8 and the conversion to a String.
         value.getClass();
         // Malformed UTF-8 throws IllegalArgumentException before label is assigned.
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.label = value.toStringUtf8();

      }

      public static SendTaskApi.Item defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      static {
         // Freezes the shared default, which exists by now because static initializers run in
         // textual order.
         DEFAULT_INSTANCE.makeImmutable();
      }

      public static SendTaskApi.Item.SendRequest newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }
      public static SendTaskApi.Item.SendRequest newBuilderFrom(SendTaskApi.Item prototype) {
         // Starting from defaults and merging the prototype gives a builder that holds the
         // prototype's values.
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * Every parse variant passes DEFAULT_INSTANCE as the prototype, as Record's do. Stream-based
       * variants declare IOException, and the byte-array and ByteString variants declare
       * InvalidProtocolBufferException.
       */
      public static SendTaskApi.Item parseFrom(InputStream data) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SendTaskApi.Item parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      /**
       * Reads a varint length prefix first, then one Item of that many bytes.
       */
      public static SendTaskApi.Item parseDelimitedFrom(InputStream data) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, data);
      }

      public static SendTaskApi.Item parseDelimitedFrom(
              InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SendTaskApi.Item parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SendTaskApi.Item parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static SendTaskApi.Item parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static SendTaskApi.Item parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static SendTaskApi.Item parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static SendTaskApi.Item parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      /**
       * Goes through GET_PARSER, so it returns the one shared PARSER.
       */
      public static com.google.protobuf.Parser<SendTaskApi.Item> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * The builder calls these helpers, so each builder change ends in the matching final setter
       * on its private instance.
       */
      public static void setTypeOf(SendTaskApi.Item item, int value) {
         item.setType(value);
      }

      public static void clearContentOf(SendTaskApi.Item item) {
         item.clearContent();
      }

      public static void clearActiveOf(SendTaskApi.Item item) {
         item.clearActive();
      }

      public static void clearLabelOf(SendTaskApi.Item item) {
         item.clearLabel();
      }

      public static void clearTimestampOf(SendTaskApi.Item item) {
         item.clearTimestamp();
      }

      public static void clearTypeOf(SendTaskApi.Item item) {
         item.clearType();
      }

      public static void setContentOf(SendTaskApi.Item item, String value) {
         item.setContent(value);
      }

      public static void setContentBytesOf(SendTaskApi.Item item, ByteString value) {
         item.setContentBytes(value);
      }

      public static void setActiveOf(SendTaskApi.Item item, boolean value) {
         item.setActive(value);
      }

      public static void setLabelOf(SendTaskApi.Item item, String value) {
         item.setLabel(value);
      }

      public static void setLabelBytesOf(SendTaskApi.Item item, ByteString value) {
         item.setLabelBytes(value);
      }

      public static void setTimestampOf(SendTaskApi.Item item, long value) {
         item.setTimestamp(value);
      }

      public static SendTaskApi.Item getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      /**
       * The library callback for Item, with the same cases as Record's dispatcher.
       */
      @Override
      public final Object dynamicMethod(
              GeneratedMessageLite.MethodToInvoke method,
              Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE: {
               return new SendTaskApi.Item();
            }
            case IS_INITIALIZED: {
               return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
               return null;
            }
            case NEW_BUILDER: {
               return new SendTaskApi.Item.SendRequest();
            }
            case VISIT: {
               GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
               SendTaskApi.Item other = (SendTaskApi.Item) arg1;
               // Under the merge visitor a non-zero type in other replaces this one, while
               // other.type 0 keeps the current value.
               this.type = visitor.visitInt(this.type != 0, this.type,
                       other.type != 0, other.type);
               this.content = visitor.visitString(!this.content.isEmpty(), this.content,
                       !other.content.isEmpty(), other.content);
               this.timestamp = visitor.visitLong(this.timestamp != 0L, this.timestamp,
                       other.timestamp != 0L, other.timestamp);
               // For a boolean the presence flag is the value itself, so false is treated as
               // unset, the same way writeTo skips active when it is false.
               this.active = visitor.visitBoolean(this.active, this.active,
                       other.active, other.active);
               this.label = visitor.visitString(!this.label.isEmpty(), this.label,
                       !other.label.isEmpty(), other.label);
               GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
               return this;
            }
            // Tags: 8 is type (field 1, varint), 18 is content (field 2, length-delimited), 24 is
            // timestamp (field 3, varint), 32 is active (field 4, varint) and 42 is label (field
            // 5, length-delimited). Unknown tags are skipped, and a repeated field keeps the value
            // read last.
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
                        case 8:
                           // readEnum returns the raw int, so numbers that no enum constant names
                           // are kept as they are.
                           this.type = input.readEnum();
                           break;
                        case 18:
                           this.content = input.readStringRequireUtf8();
                           break;
                        case 24:
                           this.timestamp = input.readInt64();
                           break;
                        case 32:
                           // Any non-zero varint reads as true.
                           this.active = input.readBool();
                           break;
                        case 42:
                           // Malformed UTF-8 raises InvalidProtocolBufferException, which is
                           // wrapped below.
                           this.label = input.readStringRequireUtf8();
                           break;
                        default:
                           // unknown fields are skipped; stop when they can't be
                           if (!input.skipField(tag)) {
                              done = true;
                           }
                           break;
                     }
                  } catch (InvalidProtocolBufferException e) {
                     // The partly filled Item travels with the exception.
                     throw new RuntimeException(e.setUnfinishedMessage(this));
                  } catch (IOException e) {
                     // IOException text is kept inside a new InvalidProtocolBufferException.
                     throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                  }
               }
               return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
               return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
               // Double-checked creation: a lock-free volatile read first, then a second read
               // under the class lock so that only one parser is built.
               Parser<SendTaskApi.Item> parser = PARSER;
               if (parser == null) {
                  synchronized (SendTaskApi.Item.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<SendTaskApi.Item>(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }
               return parser;
            }
         }
         // Reached for any MethodToInvoke without a case above.
         throw new UnsupportedOperationException();
      }

      /**
       * Builder for Item. As in SendResponse, every mutator calls copyOnWrite() first, then goes through a
       * static helper on Item and returns this.
       */
      public static final class SendRequest extends
              GeneratedMessageLite.Builder<
                      SendTaskApi.Item, SendTaskApi.Item.SendRequest> implements SendTaskApi.ItemOrBuilder {

         public SendRequest() {
            // Starts from the shared default; copyOnWrite copies it before the first change.
            super(SendTaskApi.Item.defaultInstance());
         }

         @Override
         public int getType() {
            return instance.getType();
         }

         public SendTaskApi.Item.SendRequest setType(int type) {
            // Any int is passed through unchecked, and 0 leaves the field absent.
            copyOnWrite();
            SendTaskApi.Item.setTypeOf(instance, type);
            return this;
         }

         /**
          * @return This builder for chaining.
          */
         public SendTaskApi.Item.SendRequest clearType() {
            copyOnWrite();
            SendTaskApi.Item.clearTypeOf(instance);
            return this;
         }

         /**
          * @param value The content to set.
          * @return This builder for chaining.
          */
         public SendTaskApi.Item.SendRequest setContent(String value) {
            copyOnWrite();
            // A null value throws NullPointerException from Item.setContent after copyOnWrite,
            // leaving content unchanged.
            SendTaskApi.Item.setContentOf(instance, value);
            return this;
         }

         @Override
         public ByteString getContentBytes() {
            return instance.getContentBytes();
         }

         public SendTaskApi.Item.SendRequest clearContent() {
            copyOnWrite();
            SendTaskApi.Item.clearContentOf(instance);
            return this;
         }

         /**
          * @param value The bytes for content to set.
          * @return This builder for chaining.
          */
         public SendTaskApi.Item.SendRequest setContentBytes(
                 ByteString value) {
            copyOnWrite();
            // Malformed UTF-8 throws IllegalArgumentException, and the builder keeps its previous
            // content.
            SendTaskApi.Item.setContentBytesOf(instance, value);
            return this;
         }

         @Override
         public String getContent() {
            return instance.getContent();
         }

         public SendTaskApi.Item.SendRequest setTimestamp(long timestamp) {
            copyOnWrite();
            SendTaskApi.Item.setTimestampOf(instance, timestamp);
            return this;
         }

         @Override
         public long getTimestamp() {
            return instance.getTimestamp();
         }

         /**
          * @return This builder for chaining.
          */
         public SendTaskApi.Item.SendRequest clearTimestamp() {
            copyOnWrite();
            SendTaskApi.Item.clearTimestampOf(instance);
            return this;
         }

         @Override
         public boolean getActive() {
            return instance.getActive();
         }

         public SendTaskApi.Item.SendRequest setActive(boolean active) {
            // Passing false makes active absent in the output, just as clearActive does.
            copyOnWrite();
            SendTaskApi.Item.setActiveOf(instance, active);
            return this;
         }

         /**
          * @return This builder for chaining.
          */
         public SendTaskApi.Item.SendRequest clearActive() {
            copyOnWrite();
            SendTaskApi.Item.clearActiveOf(instance);
            return this;
         }

         /**
          * @param value The label to set.
          * @return This builder for chaining.
          */
         public SendTaskApi.Item.SendRequest setLabel(String value) {
            copyOnWrite();
            // A null label throws NullPointerException inside Item.setLabel after the copy has
            // been made.
            SendTaskApi.Item.setLabelOf(instance, value);
            return this;
         }

         @Override
         public ByteString getLabelBytes() {
            return instance.getLabelBytes();
         }

         public SendTaskApi.Item.SendRequest clearLabel() {
            copyOnWrite();
            SendTaskApi.Item.clearLabelOf(instance);
            return this;
         }

         /**
          * @param value The bytes for label to set.
          * @return This builder for chaining.
          */
         public SendTaskApi.Item.SendRequest setLabelBytes(
                 ByteString value) {
            copyOnWrite();
            // Malformed UTF-8 throws IllegalArgumentException, and label is left unchanged.
            SendTaskApi.Item.setLabelBytesOf(instance, value);
            return this;
         }

         @Override
         public String getLabel() {
            return instance.getLabel();
         }

      }

      @Override
      public void writeTo(CodedOutputStream output)
              throws IOException {
         // Fields are written in field-number order, each only when present. Type 3 becomes 0x08
         // 0x03.
         if (this.type != 0) {
            // A negative type is sign-extended and written as a ten-byte varint.
            output.writeEnum(1, this.type);
         }
         if (!this.content.isEmpty()) {
            output.writeString(2, getContent());
         }
         if (this.timestamp != 0L) {
            output.writeInt64(3, this.timestamp);
         }
         // True is written as tag 32 followed by the byte 1.
         if (this.active) {
            output.writeBool(4, this.active);
         }
         if (!this.label.isEmpty()) {
            output.writeString(5, getLabel());
         }
      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         // A cached value other than -1 is returned at once; otherwise the sum below is computed
         // and stored.
         if (size != -1) return size;

         size = 0;
         if (this.type != 0) {
            // Type 3 adds 2 bytes, one for the tag and one for the value.
            size += CodedOutputStream
                    .computeEnumSize(1, this.type);
         }
         if (!this.content.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getContent());
         }
         if (this.timestamp != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, this.timestamp);
         }
         if (this.active) {
            // Always 2 bytes when present: the tag and the single byte for true.
            size += CodedOutputStream
                    .computeBoolSize(4, this.active);
         }
         if (!this.label.isEmpty()) {
            // Label "x" adds 3 bytes, so an Item with type 3, active true and label "x" and
            // nothing else totals 7.
            size += CodedOutputStream.computeStringSize(5, getLabel());
         }
         // The sum must count exactly the fields that writeTo emits, or length-prefixed output
         // would be misframed.
         this.memoizedSerializedSize = size;
         return size;
      }

   }

   /**
    * Implemented by both Item and its builder, so code that only reads fields can take either one.
    */
   public interface ItemOrBuilder extends
           MessageLiteOrBuilder {

      /**
       * @return The type.
       */
      int getType();

      /**
       * @return The content.
       */
      String getContent();
      /**
       * @return The bytes for content.
       */
      ByteString
              getContentBytes();

      /**
       * @return The timestamp.
       */
      long getTimestamp();

      /**
       * @return The active.
       */
      boolean getActive();

      /**
       * @return The label.
       */
      String getLabel();
      /**
       * @return The bytes for label.
       */
      ByteString
              getLabelBytes();
   }

}
