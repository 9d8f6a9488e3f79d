package app.messages;

public final class RecordMessages {
   /**
    * None of the messages in this file declare extensions, so there is nothing to register.
    */
   public static void registerAllExtensions(
         jg.n_2 registry) {
   }

   /**
    * Message with nine single-value fields, numbered 1 to 9. Its setters are private, so code
    * outside RecordMessages changes a Record only through RecordBuilder.
    */
   public  static final class Record extends
      jg.q_2<
        Record, Record.RecordBuilder> implements
       RecordOrBuilder {
     /**
      * Strings start empty, never null. F0, getSerializedSize and VISIT call isEmpty() on them
      * without a null check.
      */
     private Record() {
        content_ = "";
        source_ = "";
     }
     public static final int ID_FIELD_NUMBER = 1;
     private long id_;
    @Override
    public long getId() {
      return id_;
    }
     private void setId(long value) {
      
      id_ = value;
     }
     private void clearId() {
      
      id_ = 0L;
     }

     public static final int TYPE_FIELD_NUMBER = 2;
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
     public jg.g_2
         getContentBytes() {
       return jg.g_2.A(
           content_);
     }
     private void setContent(
         java.lang.String value) {
       // value.getClass() throws NullPointerException for null, so content_ can never become null.
       value.getClass();
  
       content_ = value;
     }
     private void clearContent() {
      
       // Resets to the default instance's value, which the private constructor set.
       content_ = getDefaultInstance().getContent();
     }
     private void setContentBytes(
         jg.g_2 value) {
       // Null is rejected first, before jg.a_2.T and m0 are applied to the bytes.
       value.getClass();
  jg.a_2.T(value);
      content_ = value.m0();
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
     public jg.g_2
         getSourceBytes() {
       return jg.g_2.A(
           source_);
     }
     private void setSource(
         java.lang.String value) {
       // value.getClass() throws NullPointerException for null, so source_ can never become null.
       value.getClass();
  
       source_ = value;
     }
     private void clearSource() {
      
       // Resets to the default instance's value, which the private constructor set.
       source_ = getDefaultInstance().getSource();
     }
     private void setSourceBytes(
         jg.g_2 value) {
       // Null is rejected first, before jg.a_2.T and m0 are applied to the bytes.
       value.getClass();
  jg.a_2.T(value);
      source_ = value.m0();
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
    public void F0(
        jg.i_2 output)
                        throws java.io.IOException {
      // Only fields that differ from their default are written. A zero, false or empty value
      // therefore gives the same bytes as an absent one and parses back the same.
      if (id_ != 0L) {
        output.t1(1, id_);
      }
      if (type_ != 0) {
        output.O0(2, type_);
      }
      if (!content_.isEmpty()) {
        output.o1(3, getContent());
      }
      if (createdAt_ != 0L) {
        output.t1(4, createdAt_);
      }
      if (updatedAt_ != 0L) {
        output.t1(5, updatedAt_);
      }
      if (enabled_ != false) {
        output.t0(6, enabled_);
      }
      if (offset_ != 0L) {
        // Written with Q0, unlike the other long fields. getSerializedSize uses jg.i_2.E for it
        // and the parser reads it with input.E.
        output.Q0(7, offset_);
      }
      if (!source_.isEmpty()) {
        output.o1(8, getSource());
      }
      if (sequence_ != 0L) {
        output.t1(9, sequence_);
      }
    }

    /**
     * the memoized serialized size of the message
     */
    @Override
    public int getSerializedSize() {    int size = f;
      // -1 marks the size as not yet computed. Once a size is stored in f, it is returned without
      // counting the fields again.
      if (size != -1) return size;

      size = 0;
      // Each condition, field number and method here must match F0 exactly, or the cached size
      // will not equal the number of bytes written.
      if (id_ != 0L) {
        size += jg.i_2
          .e0(1, id_);
      }
      if (type_ != 0) {
        size += jg.i_2
          .C(2, type_);
      }
      if (!content_.isEmpty()) {
        size += jg.i_2.Z(3, getContent());
      }
      if (createdAt_ != 0L) {
        size += jg.i_2
          .e0(4, createdAt_);
      }
      if (updatedAt_ != 0L) {
        size += jg.i_2
          .e0(5, updatedAt_);
      }
      if (enabled_ != false) {
        size += jg.i_2
          .i(6, enabled_);
      }
      if (offset_ != 0L) {
        size += jg.i_2
          .E(7, offset_);
      }
      if (!source_.isEmpty()) {
        size += jg.i_2.Z(8, getSource());
      }
      if (sequence_ != 0L) {
        size += jg.i_2
          .e0(9, sequence_);
      }
      f = size;
      return size;
    }

    /**
     * Every parse overload starts from DEFAULT_INSTANCE. They differ only in the input type and
     * whether an extension registry is passed.
     */
    public static Record parseFrom(
        jg.g_2 data)
        throws jg.t_2 {
      return jg.q_2.b3(
          DEFAULT_INSTANCE, data);
    }
    public static Record parseFrom(
        jg.g_2 data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.c3(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Record parseFrom(byte[] data)
        throws jg.t_2 {
      return jg.q_2.f3(
          DEFAULT_INSTANCE, data);
    }
    public static Record parseFrom(
        byte[] data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.g3(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Record parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return jg.q_2.X2(
          DEFAULT_INSTANCE, input);
    }
    public static Record parseFrom(
        java.io.InputStream input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.Y2(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Record parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return jg.q_2.Z2(
          DEFAULT_INSTANCE, input);
    }
    public static Record parseDelimitedFrom(
        java.io.InputStream input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.a3(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Record parseFrom(
        jg.h_2 input)
        throws java.io.IOException {
      return jg.q_2.d3(
          DEFAULT_INSTANCE, input);
    }
    public static Record parseFrom(
        jg.h_2 input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.e3(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builders come from the default instance, so a new builder starts with every field at its
     * default.
     */
    public static RecordBuilder newBuilder() {
      return (RecordBuilder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the default instance, then passes prototype to U2.
     */
    public static RecordBuilder newBuilder(Record prototype) {
      return (RecordBuilder) DEFAULT_INSTANCE.toBuilder().U2(prototype);
    }

    public  static final class RecordBuilder extends
        jg.q_2.b_2<
          Record, RecordBuilder> implements
        RecordOrBuilder {
      private RecordBuilder() {
        super(DEFAULT_INSTANCE);
      }
      @Override
      public long getId() {
        return e.getId();
      }
      public RecordBuilder setId(long value) {
        // Every builder mutator calls Q2() before changing e. A new mutator must keep the same
        // order.
        Q2();
        e.setId(value);
        return this;
      }
      public RecordBuilder clearId() {
        Q2();
        e.clearId();
        return this;
      }

      @Override
      public int getType() {
        return e.getType();
      }
      public RecordBuilder setType(int value) {
        Q2();
        e.setType(value);
        return this;
      }
      public RecordBuilder clearType() {
        Q2();
        e.clearType();
        return this;
      }

      @Override
      public java.lang.String getContent() {
        return e.getContent();
      }
      @Override
      public jg.g_2
          getContentBytes() {
        return e.getContentBytes();
      }
      public RecordBuilder setContent(
          java.lang.String value) {
        Q2();
        e.setContent(value);
        return this;
      }
      public RecordBuilder clearContent() {
        Q2();
        e.clearContent();
        return this;
      }
      public RecordBuilder setContentBytes(
          jg.g_2 value) {
        Q2();
        e.setContentBytes(value);
        return this;
      }

      @Override
      public long getCreatedAt() {
        return e.getCreatedAt();
      }
      public RecordBuilder setCreatedAt(long value) {
        Q2();
        e.setCreatedAt(value);
        return this;
      }
      public RecordBuilder clearCreatedAt() {
        Q2();
        e.clearCreatedAt();
        return this;
      }

      @Override
      public long getUpdatedAt() {
        return e.getUpdatedAt();
      }
      public RecordBuilder setUpdatedAt(long value) {
        Q2();
        e.setUpdatedAt(value);
        return this;
      }
      public RecordBuilder clearUpdatedAt() {
        Q2();
        e.clearUpdatedAt();
        return this;
      }

      @Override
      public boolean getEnabled() {
        return e.getEnabled();
      }
      public RecordBuilder setEnabled(boolean value) {
        Q2();
        e.setEnabled(value);
        return this;
      }
      public RecordBuilder clearEnabled() {
        Q2();
        e.clearEnabled();
        return this;
      }

      @Override
      public long getOffset() {
        return e.getOffset();
      }
      public RecordBuilder setOffset(long value) {
        Q2();
        e.setOffset(value);
        return this;
      }
      public RecordBuilder clearOffset() {
        Q2();
        e.clearOffset();
        return this;
      }

      @Override
      public java.lang.String getSource() {
        return e.getSource();
      }
      @Override
      public jg.g_2
          getSourceBytes() {
        return e.getSourceBytes();
      }
      public RecordBuilder setSource(
          java.lang.String value) {
        Q2();
        e.setSource(value);
        return this;
      }
      public RecordBuilder clearSource() {
        Q2();
        e.clearSource();
        return this;
      }
      public RecordBuilder setSourceBytes(
          jg.g_2 value) {
        Q2();
        e.setSourceBytes(value);
        return this;
      }

      @Override
      public long getSequence() {
        return e.getSequence();
      }
      public RecordBuilder setSequence(long value) {
        Q2();
        e.setSequence(value);
        return this;
      }
      public RecordBuilder clearSequence() {
        Q2();
        e.clearSequence();
        return this;
      }
    }
    // Runtime callback: instance creation, merging, stream parsing and parser lookup.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object v2(
        jg.q_2.l_2 method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Record();
        }
        case NEW_BUILDER: {
          return new RecordBuilder();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to do here, since Record has no list fields.
          return null;
        }
        case VISIT: {
          jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
          Record other = (Record) arg1;
          // Each field is passed with a flag that is true only when it differs from its default.
          // Zero, false and empty values are therefore reported as unset on both sides.
          id_ = visitor.z(id_ != 0L, id_,
              other.id_ != 0L, other.id_);
          type_ = visitor.s(type_ != 0, type_,
              other.type_ != 0, other.type_);
          content_ = visitor.t(
              !content_.isEmpty(), content_,
              !other.content_.isEmpty(), other.content_);
          createdAt_ = visitor.z(createdAt_ != 0L, createdAt_,
              other.createdAt_ != 0L, other.createdAt_);
          updatedAt_ = visitor.z(updatedAt_ != 0L, updatedAt_,
              other.updatedAt_ != 0L, other.updatedAt_);
          // enabled_ serves as its own flag, because false is both its default and its unset
          // state.
          enabled_ = visitor.j(enabled_, enabled_,
              other.enabled_, other.enabled_);
          offset_ = visitor.z(offset_ != 0L, offset_,
              other.offset_ != 0L, other.offset_);
          source_ = visitor.t(
              !source_.isEmpty(), source_,
              !other.source_.isEmpty(), other.source_);
          sequence_ = visitor.z(sequence_ != 0L, sequence_,
              other.sequence_ != 0L, other.sequence_);
          jg.q_2.k_2 unused = jg.q_2.k_2.a;
          return this;
        }
        case MERGE_FROM_STREAM: {
          jg.h_2 input =
              (jg.h_2) arg0;
          jg.n_2 extensionRegistry =
              (jg.n_2) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.X();
              // Each tag is the field number times 8 plus the wire type. 8 is field 1 as a varint
              // (1 × 8 + 0), 26 is field 3 as a length-prefixed string (3 × 8 + 2), and 72 is
              // field 9 (9 × 8 + 0). A field seen twice keeps its last value, since each case
              // simply assigns.
              switch (tag) {
                // Tag 0 ends the loop. A tag not listed is handed to input.g0, and the loop ends
                // when that returns false.
                case 0:
                  done = true;
                  break;
                case 8: {

                  id_ = input.Z();
                  break;
                }
                case 16: {
                  int rawValue = input.D();

                  // Any int is stored exactly as read. No range check is made on type_.
                  type_ = rawValue;
                  break;
                }
                case 26: {
                  java.lang.String s = input.W();

                  content_ = s;
                  break;
                }
                case 32: {

                  createdAt_ = input.Z();
                  break;
                }
                case 40: {

                  updatedAt_ = input.Z();
                  break;
                }
                case 48: {

                  enabled_ = input.s();
                  break;
                }
                case 56: {

                  // offset is the only long read with input.E rather than input.Z. F0 writes it
                  // with Q0 and getSerializedSize sizes it with jg.i_2.E, so all three must change
                  // together.
                  offset_ = input.E();
                  break;
                }
                case 66: {
                  java.lang.String s = input.W();

                  source_ = s;
                  break;
                }
                case 72: {

                  sequence_ = input.Z();
                  break;
                }
                default: {
                  if (!input.g0(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (jg.t_2 e) {
              // Parse failures leave this method as a RuntimeException wrapping a jg.t_2, which is
              // first passed this partly filled message through j. An IOException is turned into a
              // jg.t_2 that carries only its message.
              throw new java.lang.RuntimeException(e.j(this));
            } catch (java.io.IOException e) {
              throw new java.lang.RuntimeException(
                  new jg.t_2(
                      e.getMessage()).j(this));
            }
          }
        }
        // The MERGE_FROM_STREAM case above has no return after its loop, so control falls through
        // to here and a stream merge returns the default instance. Keep this case directly after
        // that one.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation: the second null check, made under the class lock, means only
          // one parser is built even when several threads ask at once.
          if (PARSER == null) {    synchronized (Record.class) {
              if (PARSER == null) {
                PARSER = new jg.q_2.c_2<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final Record DEFAULT_INSTANCE;
    static {
      // The default instance comes from the private constructor, so its fields hold the
      // constructor's starting values.
      Record defaultInstance = new Record();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.J2();
    }

    public static Record getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile, so a parser built under the lock in v2 is seen by threads that read PARSER without
     * taking the lock.
     */
    private static volatile jg.g0_2<Record> PARSER;

    public static com.google.protobuf.Parser<Record> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RecordOrBuilder extends
      jg.c0_2 {

    long getId();

    int getType();

    java.lang.String getContent();
    jg.g_2
        getContentBytes();

    long getCreatedAt();

    long getUpdatedAt();

    boolean getEnabled();

    long getOffset();

    java.lang.String getSource();
    jg.g_2
        getSourceBytes();

    long getSequence();
  }

  /**
   * Message with a repeated long field (1) and a repeated Record field (2). Both lists start empty
   * and are never null.
   */
  public  static final class RecordList extends
      jg.q_2<
        RecordList, RecordList.RecordListBuilder> implements
      RecordListOrBuilder {
    private RecordList() {
      values_ = jg.q_2.A2();
      records_ = jg.q_2.B2();
    }
    public static final int VALUES_FIELD_NUMBER = 1;
    private jg.s_2.h_2 values_;
    @Override
    public java.util.List<java.lang.Long>
        getValueList() {
      // Returns the field itself, not a copy.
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
     * Every values mutator except clearValues calls this first. clearValues swaps in a fresh list
     * instead.
     */
    private void ensureValuesMutable() {
      if (!values_.R0()) {
        values_ = jg.q_2.S2(values_);
      }
    }
    private void setValueAt(
        int index, long value) {
      ensureValuesMutable();
      values_.n(index, value);
    }
    private void addValue(long value) {
      ensureValuesMutable();
      values_.p1(value);
    }
    private void addAllValues(
        java.lang.Iterable<? extends java.lang.Long> values) {
      ensureValuesMutable();
      jg.a_2.S(
          values, values_);
    }
    private void clearValues() {
      values_ = jg.q_2.A2();
    }

    public static final int RECORDS_FIELD_NUMBER = 2;
    private jg.s_2.j_2<Record> records_;
    @Override
    public java.util.List<Record> getRecordList() {
      return records_;
    }
    public java.util.List<? extends RecordOrBuilder> 
        getRecordOrBuilderList() {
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
    /**
     * Every records mutator except clearRecords calls this first. clearRecords swaps in a fresh
     * list instead.
     */
    private void ensureRecordsMutable() {
      if (!records_.R0()) {
        records_ = jg.q_2.T2(records_);
      }
    }

    private void setRecordAt(
        int index, Record value) {
      // Null is rejected before ensureRecordsMutable runs, so a failed call leaves records_
      // untouched.
      value.getClass();
  ensureRecordsMutable();
      records_.set(index, value);
    }
    private void setRecordAtBuilder(
        int index, Record.RecordBuilder builderForValue) {
      ensureRecordsMutable();
      records_.set(index, builderForValue.build());
    }
    private void addRecord(Record value) {
      // Null is rejected before the list is touched.
      value.getClass();
  ensureRecordsMutable();
      records_.add(value);
    }
    private void addRecordAt(
        int index, Record value) {
      // Null is rejected before the list is touched. index follows the usual List.add rules, so 0
      // to size is accepted.
      value.getClass();
  ensureRecordsMutable();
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
      jg.a_2.S(
          values, records_);
    }
    private void clearRecords() {
      records_ = jg.q_2.B2();
    }
    private void removeRecord(int index) {
      ensureRecordsMutable();
      records_.remove(index);
    }

    /**
     * Writes the values, then the records, to the output.
     *
     * @param output The output to write to.
     */
    @Override
    public void F0(
        jg.i_2 output)
                        throws java.io.IOException {
      // Computes and caches the size before anything is written. The returned number itself is not
      // used.
      int unused = getSerializedSize();
      for (int i = 0; i < values_.size(); i++) {
        output.t1(1, values_.getLong(i));
      }
      for (int i = 0; i < records_.size(); i++) {
        output.S0(2, records_.get(i));
      }
    }

    /**
     * the memoized serialized size of the message
     */
    @Override
    public int getSerializedSize() {    int size = f;
      // -1 marks the size as not yet computed. Once a size is stored in f, it is returned without
      // walking the lists again.
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < values_.size(); i++) {
          dataSize += jg.i_2
            .f0(values_.getLong(i));
        }
        size += dataSize;
        // F0 writes every value as its own entry under tag 8, which fits in one byte, so one byte
        // is added per value. With three values, 3 bytes are added on top of their summed sizes.
        size += 1 * getValueList()
            .size();
      }
      for (int i = 0; i < records_.size(); i++) {
        size += jg.i_2
          .L(2, records_.get(i));
      }
      f = size;
      return size;
    }

    public static RecordList parseFrom(
        jg.g_2 data)
        throws jg.t_2 {
      return jg.q_2.b3(
          DEFAULT_INSTANCE, data);
    }
    public static RecordList parseFrom(
        jg.g_2 data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.c3(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecordList parseFrom(byte[] data)
        throws jg.t_2 {
      return jg.q_2.f3(
          DEFAULT_INSTANCE, data);
    }
    public static RecordList parseFrom(
        byte[] data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.g3(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecordList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return jg.q_2.X2(
          DEFAULT_INSTANCE, input);
    }
    public static RecordList parseFrom(
        java.io.InputStream input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.Y2(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RecordList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return jg.q_2.Z2(
          DEFAULT_INSTANCE, input);
    }
    public static RecordList parseDelimitedFrom(
        java.io.InputStream input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.a3(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RecordList parseFrom(
        jg.h_2 input)
        throws java.io.IOException {
      return jg.q_2.d3(
          DEFAULT_INSTANCE, input);
    }
    public static RecordList parseFrom(
        jg.h_2 input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.e3(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RecordListBuilder newBuilder() {
      return (RecordListBuilder) DEFAULT_INSTANCE.toBuilder();
    }
    public static RecordListBuilder newBuilder(RecordList prototype) {
      return (RecordListBuilder) DEFAULT_INSTANCE.toBuilder().U2(prototype);
    }

    public  static final class RecordListBuilder extends
        jg.q_2.b_2<
          RecordList, RecordListBuilder> implements
        RecordListOrBuilder {
      private RecordListBuilder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public java.util.List<java.lang.Long>
          getValueList() {
        // The builder hands out an unmodifiable view, so values change only through the builder
        // methods. The message's own getValueList returns the field itself.
        return java.util.Collections.unmodifiableList(
            ((RecordList) e).getValueList());
      }
      @Override
      public int getValueCount() {
        return ((RecordList) e).getValueCount();
      }
      @Override
      public long getValue(int index) {
        return ((RecordList) e).getValue(index);
      }
      public RecordListBuilder setValueAt(
          int index, long value) {
        // As in every builder mutator here, Q2() is called before e is changed.
        Q2();
        e.setValueAt(index, value);
        return this;
      }
      public RecordListBuilder addValue(long value) {
        Q2();
        e.addValue(value);
        return this;
      }
      public RecordListBuilder addAllValues(
          java.lang.Iterable<? extends java.lang.Long> values) {
        Q2();
        e.addAllValues(values);
        return this;
      }
      public RecordListBuilder clearValues() {
        Q2();
        e.clearValues();
        return this;
      }

      @Override
      public java.util.List<Record> getRecordList() {
        // An unmodifiable view, so records are added or removed only through the builder methods.
        return java.util.Collections.unmodifiableList(
            ((RecordList) e).getRecordList());
      }
      @Override
      public int getRecordCount() {
        return ((RecordList) e).getRecordCount();
      }
      @Override
      public Record getRecord(int index) {
        return ((RecordList) e).getRecord(index);
      }
      public RecordListBuilder setRecordAt(
          int index, Record value) {
        // Q2() comes before the change to e, as in every mutator of this builder.
        Q2();
        e.setRecordAt(index, value);
        return this;
      }
      public RecordListBuilder setRecordAtBuilder(
          int index, Record.RecordBuilder builderForValue) {
        Q2();
        e.setRecordAtBuilder(index, builderForValue);
        return this;
      }
      public RecordListBuilder addRecord(Record value) {
        Q2();
        e.addRecord(value);
        return this;
      }
      public RecordListBuilder addRecordAt(
          int index, Record value) {
        Q2();
        e.addRecordAt(index, value);
        return this;
      }
      public RecordListBuilder addRecordAtBuilder(
          int index, Record.RecordBuilder builderForValue) {
        Q2();
        e.addRecordAtBuilder(index, builderForValue);
        return this;
      }
      public RecordListBuilder addRecordFromBuilder(
          Record.RecordBuilder builderForValue) {
        Q2();
        e.addRecordFromBuilder(builderForValue);
        return this;
      }
      public RecordListBuilder addAllRecords(
          java.lang.Iterable<? extends Record> values) {
        Q2();
        e.addAllRecords(values);
        return this;
      }
      public RecordListBuilder clearRecords() {
        Q2();
        e.clearRecords();
        return this;
      }
      public RecordListBuilder removeRecord(int index) {
        Q2();
        e.removeRecord(index);
        return this;
      }
    }
    // Runtime callback: instance creation, merging, stream parsing and parser lookup.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object v2(
        jg.q_2.l_2 method,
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
          // Both lists get t() called on them here.
          values_.t();
          records_.t();
          return null;
        }
        case VISIT: {
          jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
          RecordList other = (RecordList) arg1;
          values_ = visitor.x(values_, other.values_);
          records_= visitor.y(records_, other.records_);
          jg.q_2.k_2 unused = jg.q_2.k_2.a;
          return this;
        }
        case MERGE_FROM_STREAM: {
          jg.h_2 input =
              (jg.h_2) arg0;
          jg.n_2 extensionRegistry =
              (jg.n_2) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.X();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 8 (1 × 8 + 0) carries one value and tag 10 (1 × 8 + 2) carries a
                // length-prefixed block. Both append to the same list, so input mixing the two
                // forms is accepted and kept in order.
                case 8: {
                  if (!values_.R0()) {
                    values_ = jg.q_2.S2(values_);
                  }
                  values_.p1(input.Z());
                  break;
                }
                // the same field in packed form
                case 10: {
                  int length = input.M();
                  int limit = input.r(length);
                  // The list is replaced only when the block holds at least one value, so an empty
                  // packed block leaves values_ as it was.
                  if (!values_.R0()
                      && input.g() > 0) {
                    values_ = jg.q_2.S2(values_);
                  }
                  while (input.g() > 0) {
                    values_.p1(input.Z());
                  }
                  // Runs only after the loop and takes the value input.r returned for this block.
                  // Keep the two paired inside this case.
                  input.q(limit);
                  break;
                }
                case 18: {
                  // Tag 18 is field 2 (2 × 8 + 2). Each occurrence appends one record, parsed with
                  // Record.parser(), in input order.
                  if (!records_.R0()) {
                    records_ = jg.q_2.T2(records_);
                  }
                  records_.add(
                      input.F(Record.parser(), extensionRegistry));
                  break;
                }
                default: {
                  if (!input.g0(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (jg.t_2 e) {
              // Failures leave as a RuntimeException wrapping a jg.t_2 passed this partly filled
              // list message. An IOException keeps only its message.
              throw new java.lang.RuntimeException(e.j(this));
            } catch (java.io.IOException e) {
              throw new java.lang.RuntimeException(
                  new jg.t_2(
                      e.getMessage()).j(this));
            }
          }
        }
        // The MERGE_FROM_STREAM case above falls through to here after its loop, so a stream merge
        // returns the default instance. Keep this case directly after it.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (RecordList.class) {
              if (PARSER == null) {
                PARSER = new jg.q_2.c_2<>(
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
      defaultInstance.J2();
    }

    public static RecordList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile jg.g0_2<RecordList> PARSER;

    public static com.google.protobuf.Parser<RecordList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RecordListOrBuilder extends
      jg.c0_2 {

    java.util.List<java.lang.Long> getValueList();
    int getValueCount();
    long getValue(int index);
    java.util.List<Record> 
        getRecordList();
    Record getRecord(int index);
    int getRecordCount();
  }

  /**
   * Message with one repeated long field. Despite the name, F0 writes each value as its own entry,
   * while parsing accepts both separate and packed entries.
   */
  public  static final class PackedLongs extends
      jg.q_2<
        PackedLongs, PackedLongs.PackedLongsBuilder> implements
      PackedLongsOrBuilder {
    private PackedLongs() {
      value_ = jg.q_2.A2();
    }
    public static final int VALUE_FIELD_NUMBER = 1;
    private jg.s_2.h_2 value_;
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
     * Every value mutator except clearValue calls this first. clearValue swaps in a fresh list
     * instead.
     */
    private void ensureValueMutable() {
      if (!value_.R0()) {
        value_ = jg.q_2.S2(value_);
      }
    }
    private void setValueAt(
        int index, long value) {
      ensureValueMutable();
      value_.n(index, value);
    }
    private void addValue(long value) {
      ensureValueMutable();
      value_.p1(value);
    }
    private void addAllValue(
        java.lang.Iterable<? extends java.lang.Long> values) {
      ensureValueMutable();
      jg.a_2.S(
          values, value_);
    }
    private void clearValue() {
      value_ = jg.q_2.A2();
    }

    /**
     * Writes each value as its own field 1 entry.
     *
     * @param output The output to write to.
     */
    @Override
    public void F0(
        jg.i_2 output)
                        throws java.io.IOException {
      // Computes and caches the size before anything is written. The returned number itself is not
      // used.
      int unused = getSerializedSize();
      for (int i = 0; i < value_.size(); i++) {
        output.t1(1, value_.getLong(i));
      }
    }

    /**
     * the memoized serialized size of the message
     */
    @Override
    public int getSerializedSize() {    int size = f;
      // -1 marks the size as not yet computed. Once a size is stored in f, it is returned without
      // walking the list again.
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < value_.size(); i++) {
          dataSize += jg.i_2
            .f0(value_.getLong(i));
        }
        size += dataSize;
        // F0 writes each value as its own entry under tag 8, so one tag byte is added per value.
        // With three values, 3 bytes are added on top of their summed sizes.
        size += 1 * getValueList()
            .size();
      }
      f = size;
      return size;
    }

    public static PackedLongs parseFrom(
        jg.g_2 data)
        throws jg.t_2 {
      return jg.q_2.b3(
          DEFAULT_INSTANCE, data);
    }
    public static PackedLongs parseFrom(
        jg.g_2 data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.c3(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PackedLongs parseFrom(byte[] data)
        throws jg.t_2 {
      return jg.q_2.f3(
          DEFAULT_INSTANCE, data);
    }
    public static PackedLongs parseFrom(
        byte[] data,
        jg.n_2 extensionRegistry)
        throws jg.t_2 {
      return jg.q_2.g3(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PackedLongs parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return jg.q_2.X2(
          DEFAULT_INSTANCE, input);
    }
    public static PackedLongs parseFrom(
        java.io.InputStream input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.Y2(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PackedLongs parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return jg.q_2.Z2(
          DEFAULT_INSTANCE, input);
    }
    public static PackedLongs parseDelimitedFrom(
        java.io.InputStream input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.a3(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PackedLongs parseFrom(
        jg.h_2 input)
        throws java.io.IOException {
      return jg.q_2.d3(
          DEFAULT_INSTANCE, input);
    }
    public static PackedLongs parseFrom(
        jg.h_2 input,
        jg.n_2 extensionRegistry)
        throws java.io.IOException {
      return jg.q_2.e3(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PackedLongsBuilder newBuilder() {
      return (PackedLongsBuilder) DEFAULT_INSTANCE.toBuilder();
    }
    public static PackedLongsBuilder newBuilder(PackedLongs prototype) {
      return (PackedLongsBuilder) DEFAULT_INSTANCE.toBuilder().U2(prototype);
    }

    public  static final class PackedLongsBuilder extends
        jg.q_2.b_2<
          PackedLongs, PackedLongsBuilder> implements
        PackedLongsOrBuilder {
      private PackedLongsBuilder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public java.util.List<java.lang.Long>
          getValueList() {
        return java.util.Collections.unmodifiableList(
            ((PackedLongs) e).getValueList());
      }
      @Override
      public int getValueCount() {
        return ((PackedLongs) e).getValueCount();
      }
      @Override
      public long getValue(int index) {
        return ((PackedLongs) e).getValue(index);
      }
      public PackedLongsBuilder setValueAt(
          int index, long value) {
        // Q2() comes before the change to e, as in every mutator of this builder.
        Q2();
        e.setValueAt(index, value);
        return this;
      }
      public PackedLongsBuilder addValue(long value) {
        Q2();
        e.addValue(value);
        return this;
      }
      public PackedLongsBuilder addAllValue(
          java.lang.Iterable<? extends java.lang.Long> values) {
        Q2();
        e.addAllValue(values);
        return this;
      }
      public PackedLongsBuilder clearValue() {
        Q2();
        e.clearValue();
        return this;
      }
    }
    // Runtime callback: instance creation, merging, stream parsing and parser lookup.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object v2(
        jg.q_2.l_2 method,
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
          value_.t();
          return null;
        }
        case VISIT: {
          jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
          PackedLongs other = (PackedLongs) arg1;
          value_ = visitor.x(value_, other.value_);
          jg.q_2.k_2 unused = jg.q_2.k_2.a;
          return this;
        }
        case MERGE_FROM_STREAM: {
          jg.h_2 input =
              (jg.h_2) arg0;
          jg.n_2 extensionRegistry =
              (jg.n_2) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.X();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  if (!value_.R0()) {
                    value_ = jg.q_2.S2(value_);
                  }
                  value_.p1(input.Z());
                  break;
                }
                // the same field in packed form
                case 10: {
                  int length = input.M();
                  int limit = input.r(length);
                  // The list is replaced only when the block holds at least one value, so an empty
                  // packed block leaves value_ as it was.
                  if (!value_.R0()
                      && input.g() > 0) {
                    value_ = jg.q_2.S2(value_);
                  }
                  while (input.g() > 0) {
                    value_.p1(input.Z());
                  }
                  // Runs only after the loop and takes the value input.r returned for this block.
                  // Keep the two paired inside this case.
                  input.q(limit);
                  break;
                }
                default: {
                  if (!input.g0(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (jg.t_2 e) {
              throw new java.lang.RuntimeException(e.j(this));
            } catch (java.io.IOException e) {
              throw new java.lang.RuntimeException(
                  new jg.t_2(
                      e.getMessage()).j(this));
            }
          }
        }
        // The MERGE_FROM_STREAM case above falls through to here after its loop, so a stream merge
        // returns the default instance. Keep this case directly after it.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (PackedLongs.class) {
              if (PARSER == null) {
                PARSER = new jg.q_2.c_2<>(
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
      defaultInstance.J2();
    }

    public static PackedLongs getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile jg.g0_2<PackedLongs> PARSER;

    public static com.google.protobuf.Parser<PackedLongs> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PackedLongsOrBuilder extends
      jg.c0_2 {

    java.util.List<java.lang.Long> getValueList();
    int getValueCount();
    long getValue(int index);
  }
}
