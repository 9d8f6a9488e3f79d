package app.messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the Record and Item message types together with their builders and read-only interfaces.
 */
public final class SendTaskApi {
   public static void registerAllExtensions(jg.n_2 extensionRegistry) {
   }

   /**
    * Message with timestamp (field 1) and name (field 2). A record with both at their defaults
    * serializes to zero bytes.
    */
   public static final class Record extends jg.q_2<SendTaskApi.Record, SendTaskApi.Record.SendResponse> implements SendTaskApi.RecordOrBuilder  {
      public static final int TIMESTAMP_FIELD_NUMBER = 1;
      public long timestamp;
      public static final int NAME_FIELD_NUMBER = 2;
      public String name = "";
      /**
       * Created when the class is initialized. It is the prototype for builders and parsers and
       * the source of default values in the clear methods.
       */
      public static final SendTaskApi.Record DEFAULT_INSTANCE = new SendTaskApi.Record();
      /**
       * Must stay volatile, or the unlocked read in GET_PARSER could see a parser that is not yet
       * fully built.
       */
      public static volatile jg.g0_2<SendTaskApi.Record> PARSER;

      public Record() {
      }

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
      public String getName() {
         return this.name;
      }

      @Override
      public jg.g_2 getNameBytes() {
         return jg.g_2.A(this.name);
      }

      /**
       * @param value The name to set.
       */
      public final void setName(String value) {
         // Throws NullPointerException for a null value before the field is touched, so name never
         // becomes null. F0 and getSerializedSize call name.isEmpty() without a null check.
         value.getClass();

         this.name = value;
      }

      public final void clearName() {
         // Resets to the default instance's name rather than writing a literal, so clearing always
         // matches the unset state.
         this.name = getDefaultInstance().getName();
      }

      /**
       * @param value The bytes for name to set.
       */
      public final void setNameBytes(jg.g_2 value) {
         // The null check runs first, so a null value fails here before jg.a_2.T or m0 are
         // reached.
         value.getClass();
         jg.a_2.T(value);
         this.name = value.m0();
      }
      /**
       * Both builder factories start from the default instance. newBuilderFrom also hands the
       * prototype to U2.
       */
      public static SendTaskApi.Record.SendResponse newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }
      public static SendTaskApi.Record.SendResponse newBuilderFrom(SendTaskApi.Record prototype) {
         return DEFAULT_INSTANCE.toBuilder().U2(prototype);
      }

      /**
       * Every parse variant delegates with DEFAULT_INSTANCE as the prototype. Only the
       * stream-based variants declare IOException; the byte-array and jg.g_2 variants declare
       * jg.t_2.
       */
      public static SendTaskApi.Record parseFrom(InputStream data) throws IOException {
         return jg.q_2.X2(DEFAULT_INSTANCE, data);
      }

      public static SendTaskApi.Record parseFrom(InputStream data, jg.n_2 extensionRegistry)
              throws IOException {
         return jg.q_2.Y2(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SendTaskApi.Record parseDelimitedFrom(InputStream data) throws IOException {
         return jg.q_2.Z2(DEFAULT_INSTANCE, data);
      }

      public static SendTaskApi.Record parseDelimitedFrom(
              InputStream data, jg.n_2 extensionRegistry) throws IOException {
         return jg.q_2.a3(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SendTaskApi.Record parseFrom(jg.g_2 data) throws jg.t_2 {
         return jg.q_2.b3(DEFAULT_INSTANCE, data);
      }

      public static SendTaskApi.Record parseFrom(
              jg.g_2 data,
              jg.n_2 extensionRegistry)
              throws jg.t_2 {
         return jg.q_2.c3(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static SendTaskApi.Record parseFrom(jg.h_2 input) throws IOException {
         return jg.q_2.d3(DEFAULT_INSTANCE, input);
      }
      public static SendTaskApi.Record parseFrom(
              jg.h_2 input,
              jg.n_2 extensionRegistry)
              throws IOException {
         return jg.q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static SendTaskApi.Record parseFrom(byte[] data) throws jg.t_2 {
         return jg.q_2.f3(DEFAULT_INSTANCE, data);
      }
      public static SendTaskApi.Record parseFrom(
              byte[] data,
              jg.n_2 extensionRegistry)
              throws jg.t_2 {
         return jg.q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static com.google.protobuf.Parser<SendTaskApi.Record> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * The builder reaches the record's mutators only through these static helpers. A new field
       * needs a helper here as well as a builder method.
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

      public static void setNameBytesOf(SendTaskApi.Record record, jg.g_2 value) {
         record.setNameBytes(value);
      }

      public static void setTimestampOf(SendTaskApi.Record record, long value) {
         record.setTimestamp(value);
      }

      public static SendTaskApi.Record getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      /**
       * Dispatches on the requested kind of operation. Any kind not listed here ends in
       * UnsupportedOperationException.
       */
      @Override
      public final Object v2(
              jg.q_2.l_2 method,
              Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE: {
               return new SendTaskApi.Record();
            }
            case IS_INITIALIZED: {
               return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
               return null;
            }
            case NEW_BUILDER: {
               return new SendTaskApi.Record.SendResponse();
            }
            // A field counts as present only when it differs from its default, so a timestamp of 0
            // or an empty name looks the same as an unset one. The same presence tests decide what
            // F0 writes and what getSerializedSize counts, so all three have to stay in step.
            case VISIT: {
               jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
               SendTaskApi.Record other = (SendTaskApi.Record) arg1;
               this.timestamp = visitor.z(this.timestamp != 0L, this.timestamp,
                       other.timestamp != 0L, other.timestamp);
               this.name = visitor.t(!this.name.isEmpty(), this.name,
                       !other.name.isEmpty(), other.name);
               jg.q_2.k_2 mergeVisitor = jg.q_2.k_2.a;
               return this;
            }
            // Reads tags until a tag of 0 or a tag that g0 cannot skip. Each tag is the field
            // number times 8 plus the wire type: 8 is field 1 as a varint (timestamp) and 18 is
            // field 2, length-delimited (name). Renumbering a field means changing both its case
            // here and its *_FIELD_NUMBER constant. A field that appears twice in the input keeps
            // the value read last, because each case overwrites the field.
            case MERGE_FROM_STREAM: {
               jg.h_2 input = (jg.h_2) arg0;
               jg.n_2 extensionRegistry = (jg.n_2) arg1;
               boolean done = false;
               while (!done) {
                  try {
                     int tag = input.X();
                     switch (tag) {
                        case 0:
                           done = true;
                           break;
                        case 8:
                           this.timestamp = input.Z();
                           break;
                        case 18:
                           this.name = input.W();
                           break;
                        default:
                           // unknown fields are skipped; stop when they can't be
                           if (!input.g0(tag)) {
                              done = true;
                           }
                           break;
                     }
                  } catch (jg.t_2 e) {
                     throw new RuntimeException(e.j(this));
                  } catch (IOException e) {
                     throw new RuntimeException(new jg.t_2(e.getMessage()).j(this));
                  }
               }
               return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
               return DEFAULT_INSTANCE;
            }
            // Double-checked locking. PARSER is read once into a local and the lock is taken only
            // while it is null. It is read again under the lock, so concurrent first calls still
            // create exactly one parser. This only holds because PARSER is volatile.
            case GET_PARSER: {
               jg.g0_2<SendTaskApi.Record> parser = PARSER;
               if (parser == null) {
                  synchronized (SendTaskApi.Record.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser =
                                new jg.q_2.c_2<SendTaskApi.Record>(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }
               return parser;
            }
         }
         throw new UnsupportedOperationException();
      }

      /**
       * Builder for Record. Every mutator below calls Q2() before it changes e and then returns
       * this for chaining. New setters should follow the same order.
       */
      public static final class SendResponse extends
              jg.q_2.b_2<
                      SendTaskApi.Record, SendTaskApi.Record.SendResponse> implements SendTaskApi.RecordOrBuilder {
         // Construct using app.messages.SendTaskApi.Record.newBuilder()
         public SendResponse() {
            // Each builder starts from the shared default instance.
            super(SendTaskApi.Record.defaultInstance());
         }


         /**
          * @return This builder for chaining.
          */
         public SendTaskApi.Record.SendResponse clearTimestamp() {
            Q2();
            SendTaskApi.Record.clearTimestampOf(e);
            return this;
         }

         @Override
         public String getName() {
           return e.getName();
         }

         @Override
         public jg.g_2 getNameBytes() {
            return e.getNameBytes();
         }

         /**
          * @param value The name to set.
          * @return This builder for chaining.
          */
         public SendTaskApi.Record.SendResponse setName(String value) {
            Q2();
            SendTaskApi.Record.setNameOf(e, value);
            return this;
         }

         /**
          * @return This builder for chaining.
          */
         public SendTaskApi.Record.SendResponse clearName() {
            Q2();
            SendTaskApi.Record.clearNameOf(e);
            return this;
         }

         /**
          * @param value The bytes for name to set.
          * @return This builder for chaining.
          */
         public SendTaskApi.Record.SendResponse setNameBytes(
                 jg.g_2 value) {
            Q2();
            SendTaskApi.Record.setNameBytesOf(e, value);
            return this;
         }

         public SendTaskApi.Record.SendResponse setTimestamp(long timestamp) {
            Q2();
            SendTaskApi.Record.setTimestampOf(e, timestamp);
            return this;
         }

         @Override
         public long getTimestamp() {
            return e.getTimestamp();
         }

      }

      public static SendTaskApi.Record defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      static {
         // Runs after DEFAULT_INSTANCE has been assigned, because static initializers run in the
         // order they appear in the source.
         DEFAULT_INSTANCE.J2();
      }

      /**
       * Writes fields in field-number order and skips every field at its default value. The skip
       * tests must match getSerializedSize, or the computed size and the bytes written would
       * differ.
       */
      @Override
      public void F0(jg.i_2 output)
              throws IOException {
         if (this.timestamp != 0L) {
            output.t1(1, this.timestamp);
         }
         if (!this.name.isEmpty()) {
            output.o1(2, getName());
         }
      }

      @Override
      public int getSerializedSize() {
         // A cached value other than -1 is returned as is. Otherwise the size is summed and stored
         // in f. For example, a Record with timestamp 0 and name "" adds nothing, so its size is
         // 0.
         int size = this.f;
         if (size != -1) return size;

         size = 0;
         if (this.timestamp != 0L) {
            size += jg.i_2
                    .e0(1, this.timestamp);
         }
         if (!this.name.isEmpty()) {
            size += jg.i_2.Z(2, getName());
         }
         this.f = size;
         return size;
      }

   }

   /**
    * Implemented by both Record and SendResponse, so code that only reads fields can take either
    * one.
    */
   public interface RecordOrBuilder extends
         jg.c0_2 {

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
      jg.g_2
              getNameBytes();
   }

   /**
    * Message with type, content, timestamp, active and label as fields 1 to 5. As with Record,
    * fields at 0, "" or false are not serialized.
    */
   public static final class Item extends
           jg.q_2<
                   SendTaskApi.Item, SendTaskApi.Item.SendRequest> implements SendTaskApi.ItemOrBuilder  {
      public static final int TYPE_FIELD_NUMBER = 1;
      public int type;
      public static final int CONTENT_FIELD_NUMBER = 2;
      public String content = "";
      public static final int TIMESTAMP_FIELD_NUMBER = 3;
      public long timestamp;
      public static final int ACTIVE_FIELD_NUMBER = 4;
      public boolean active;
      public static final int LABEL_FIELD_NUMBER = 5;
      public String label = "";
      public static final SendTaskApi.Item DEFAULT_INSTANCE = new SendTaskApi.Item();
      public static volatile jg.g0_2<SendTaskApi.Item> PARSER;

      public Item() {
      }

      public final void clearType() {
         this.type = 0;
      }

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
      public jg.g_2 getContentBytes() {
         return jg.g_2.A(this.content);
      }

      /**
       * @param value The content to set.
       */
      public final void setContent(String value) {
         // Keeps content non-null; serialization calls isEmpty() on it without a check.
         value.getClass();

         this.content = value;
      }

      public final void clearContent() {

         this.content = getDefaultInstance().getContent();
      }

      /**
       * @param value The bytes for content to set.
       */
      public final void setContentBytes(jg.g_2 value) {
         // The null check comes before jg.a_2.T and the conversion to a String.
         value.getClass();
         jg.a_2.T(value);
         this.content = value.m0();

      }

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
      public jg.g_2 getLabelBytes() {
         return jg
                 .g_2.A(this.label);
      }

      /**
       * @param value The label to set.
       */
      public final void setLabel(String value) {
         // Keeps label non-null for the isEmpty() checks in F0 and getSerializedSize.
         value.getClass();

         this.label = value;
      }

      public final void clearLabel() {
         this.label = getDefaultInstance().getLabel();
      }

      /**
       * @param value The bytes for label to set.
       */
      public final void setLabelBytes(jg.g_2 value) {
         // The null check comes before jg.a_2.T and the conversion to a String.
         value.getClass();
         jg.a_2.T(value);
         this.label = value.m0();

      }

      public static SendTaskApi.Item defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      static {
         // Same as in Record: DEFAULT_INSTANCE is already assigned when this block runs.
         DEFAULT_INSTANCE.J2();
      }

      public static SendTaskApi.Item.SendRequest newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }
      public static SendTaskApi.Item.SendRequest newBuilderFrom(SendTaskApi.Item prototype) {
         return DEFAULT_INSTANCE.toBuilder().U2(prototype);
      }

      public static SendTaskApi.Item parseFrom(InputStream data) throws IOException {
         return jg.q_2.X2(DEFAULT_INSTANCE, data);
      }

      public static SendTaskApi.Item parseFrom(InputStream data, jg.n_2 extensionRegistry)
              throws IOException {
         return jg.q_2.Y2(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SendTaskApi.Item parseDelimitedFrom(InputStream data) throws IOException {
         return jg.q_2.Z2(DEFAULT_INSTANCE, data);
      }

      public static SendTaskApi.Item parseDelimitedFrom(
              InputStream data, jg.n_2 extensionRegistry) throws IOException {
         return jg.q_2.a3(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SendTaskApi.Item parseFrom(jg.g_2 data) throws jg.t_2 {
         return jg.q_2.b3(DEFAULT_INSTANCE, data);
      }

      public static SendTaskApi.Item parseFrom(
              jg.g_2 data,
              jg.n_2 extensionRegistry)
              throws jg.t_2 {
         return jg.q_2.c3(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static SendTaskApi.Item parseFrom(jg.h_2 input) throws IOException {
         return jg.q_2.d3(DEFAULT_INSTANCE, input);
      }
      public static SendTaskApi.Item parseFrom(
              jg.h_2 input,
              jg.n_2 extensionRegistry)
              throws IOException {
         return jg.q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static SendTaskApi.Item parseFrom(byte[] data) throws jg.t_2 {
         return jg.q_2.f3(DEFAULT_INSTANCE, data);
      }
      public static SendTaskApi.Item parseFrom(
              byte[] data,
              jg.n_2 extensionRegistry)
              throws jg.t_2 {
         return jg.q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static com.google.protobuf.Parser<SendTaskApi.Item> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * Static entry points used by SendRequest, one for each mutator of Item.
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

      public static void setContentBytesOf(SendTaskApi.Item item, jg.g_2 value) {
         item.setContentBytes(value);
      }

      public static void setActiveOf(SendTaskApi.Item item, boolean value) {
         item.setActive(value);
      }

      public static void setLabelOf(SendTaskApi.Item item, String value) {
         item.setLabel(value);
      }

      public static void setLabelBytesOf(SendTaskApi.Item item, jg.g_2 value) {
         item.setLabelBytes(value);
      }

      public static void setTimestampOf(SendTaskApi.Item item, long value) {
         item.setTimestamp(value);
      }

      public static SendTaskApi.Item getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public final Object v2(
              jg.q_2.l_2 method,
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
               jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
               SendTaskApi.Item other = (SendTaskApi.Item) arg1;
               this.type = visitor.s(this.type != 0, this.type,
                       other.type != 0, other.type);
               this.content = visitor.t(!this.content.isEmpty(), this.content,
                       !other.content.isEmpty(), other.content);
               this.timestamp = visitor.z(this.timestamp != 0L, this.timestamp,
                       other.timestamp != 0L, other.timestamp);
               // For a boolean the presence flag is the value itself, so false is treated as
               // unset, the same way F0 skips active when it is false.
               this.active = visitor.j(this.active, this.active,
                       other.active, other.active);
               this.label = visitor.t(!this.label.isEmpty(), this.label,
                       !other.label.isEmpty(), other.label);
               jg.q_2.k_2 mergeVisitor = jg.q_2.k_2.a;
               return this;
            }
            case MERGE_FROM_STREAM: {
               jg.h_2 input = (jg.h_2) arg0;
               jg.n_2 extensionRegistry = (jg.n_2) arg1;
               boolean done = false;
               while (!done) {
                  try {
                     int tag = input.X();
                     switch (tag) {
                        case 0:
                           done = true;
                           break;
                        // Same tag rule as in Record: 8 is type (field 1, varint), 18 is content
                        // (field 2, length-delimited), 24 is timestamp (3 << 3), 32 is active (4
                        // << 3) and 42 is label ((5 << 3) | 2). The value read last wins when a
                        // field repeats.
                        case 8:
                           this.type = input.D();
                           break;
                        case 18:
                           this.content = input.W();
                           break;
                        case 24:
                           this.timestamp = input.Z();
                           break;
                        case 32:
                           this.active = input.s();
                           break;
                        case 42:
                           this.label = input.W();
                           break;
                        default:
                           // unknown fields are skipped; stop when they can't be
                           if (!input.g0(tag)) {
                              done = true;
                           }
                           break;
                     }
                  } catch (jg.t_2 e) {
                     throw new RuntimeException(e.j(this));
                  } catch (IOException e) {
                     throw new RuntimeException(new jg.t_2(e.getMessage()).j(this));
                  }
               }
               return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
               return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
               jg.g0_2<SendTaskApi.Item> parser = PARSER;
               if (parser == null) {
                  synchronized (SendTaskApi.Item.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser =
                                new jg.q_2.c_2<SendTaskApi.Item>(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }
               return parser;
            }
         }
         throw new UnsupportedOperationException();
      }

      /**
       * Builder for Item. As in SendResponse, every mutator calls Q2() first, then goes through a
       * static helper on Item and returns this.
       */
      public static final class SendRequest extends
              jg.q_2.b_2<
                      SendTaskApi.Item, SendTaskApi.Item.SendRequest> implements SendTaskApi.ItemOrBuilder {

         public SendRequest() {
            super(SendTaskApi.Item.defaultInstance());
         }

         @Override
         public int getType() {
            return e.getType();
         }

         public SendTaskApi.Item.SendRequest setType(int type) {
            Q2();
            SendTaskApi.Item.setTypeOf(e, type);
            return this;
         }

         /**
          * @return This builder for chaining.
          */
         public SendTaskApi.Item.SendRequest clearType() {
            Q2();
            SendTaskApi.Item.clearTypeOf(e);
            return this;
         }

         /**
          * @param value The content to set.
          * @return This builder for chaining.
          */
         public SendTaskApi.Item.SendRequest setContent(String value) {
            Q2();
            SendTaskApi.Item.setContentOf(e, value);
            return this;
         }

         @Override
         public jg.g_2 getContentBytes() {
            return e.getContentBytes();
         }

         public SendTaskApi.Item.SendRequest clearContent() {
            Q2();
            SendTaskApi.Item.clearContentOf(e);
            return this;
         }

         /**
          * @param value The bytes for content to set.
          * @return This builder for chaining.
          */
         public SendTaskApi.Item.SendRequest setContentBytes(
                 jg.g_2 value) {
            Q2();
            SendTaskApi.Item.setContentBytesOf(e, value);
            return this;
         }

         @Override
         public String getContent() {
            return e.getContent();
         }

         public SendTaskApi.Item.SendRequest setTimestamp(long timestamp) {
            Q2();
            SendTaskApi.Item.setTimestampOf(e, timestamp);
            return this;
         }

         @Override
         public long getTimestamp() {
            return e.getTimestamp();
         }

         /**
          * @return This builder for chaining.
          */
         public SendTaskApi.Item.SendRequest clearTimestamp() {
            Q2();
            SendTaskApi.Item.clearTimestampOf(e);
            return this;
         }

         @Override
         public boolean getActive() {
            return e.getActive();
         }

         public SendTaskApi.Item.SendRequest setActive(boolean active) {
            Q2();
            SendTaskApi.Item.setActiveOf(e, active);
            return this;
         }

         /**
          * @return This builder for chaining.
          */
         public SendTaskApi.Item.SendRequest clearActive() {
            Q2();
            SendTaskApi.Item.clearActiveOf(e);
            return this;
         }

         /**
          * @param value The label to set.
          * @return This builder for chaining.
          */
         public SendTaskApi.Item.SendRequest setLabel(String value) {
            Q2();
            SendTaskApi.Item.setLabelOf(e, value);
            return this;
         }

         @Override
         public jg.g_2 getLabelBytes() {
            return e.getLabelBytes();
         }

         public SendTaskApi.Item.SendRequest clearLabel() {
            Q2();
            SendTaskApi.Item.clearLabelOf(e);
            return this;
         }

         /**
          * @param value The bytes for label to set.
          * @return This builder for chaining.
          */
         public SendTaskApi.Item.SendRequest setLabelBytes(
                 jg.g_2 value) {
            Q2();
            SendTaskApi.Item.setLabelBytesOf(e, value);
            return this;
         }

         @Override
         public String getLabel() {
            return e.getLabel();
         }

      }

      /**
       * Same rules as Record: fields are written in order 1 to 5, and 0, "" and false are left
       * out. A negative type is nonzero, so it is written.
       */
      @Override
      public void F0(jg.i_2 output)
              throws IOException {
         if (this.type != 0) {
            output.O0(1, this.type);
         }
         if (!this.content.isEmpty()) {
            output.o1(2, getContent());
         }
         if (this.timestamp != 0L) {
            output.t1(3, this.timestamp);
         }
         if (this.active) {
            output.t0(4, this.active);
         }
         if (!this.label.isEmpty()) {
            output.o1(5, getLabel());
         }
      }

      @Override
      public int getSerializedSize() {
         int size = this.f;
         if (size != -1) return size;

         size = 0;
         if (this.type != 0) {
            size += jg.i_2
                    .C(1, this.type);
         }
         if (!this.content.isEmpty()) {
            size += jg.i_2.Z(2, getContent());
         }
         if (this.timestamp != 0L) {
            size += jg.i_2
                    .e0(3, this.timestamp);
         }
         if (this.active) {
            size += jg.i_2
                    .i(4, this.active);
         }
         if (!this.label.isEmpty()) {
            size += jg.i_2.Z(5, getLabel());
         }
         this.f = size;
         return size;
      }

   }

   /**
    * Implemented by both Item and SendRequest, so code that only reads fields can take either one.
    */
   public interface ItemOrBuilder extends
           jg.c0_2 {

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
      jg.g_2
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
      jg.g_2
              getLabelBytes();
   }

}
