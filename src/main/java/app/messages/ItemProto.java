package app.messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the Item message type. registerAllExtensions has an empty body, so passing it a registry
 * changes nothing.
 */
public final class ItemProto {

    public static void registerAllExtensions(jg.n_2 registry) {
    }

    /**
     * Both Item and Item.Builder implement this, so code that only reads id and name can accept
     * either one.
     */
    public interface ItemOrBuilder extends jg.c0_2 {
        long getId();

        String getName();
        jg.g_2 getNameBytes();
    }

    /**
     * Message with id as field 1 and name as field 2. A zero id and an empty name are the
     * defaults: they are left out of the output, and input that omits them yields the same values.
     */
    public static final class Item extends jg.q_2<Item, Item.Builder> implements ItemOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public long id = 0;
        public static final int NAME_FIELD_NUMBER = 2;
        public String name = "";
        public static volatile jg.g0_2<Item> PARSER;
        public static final Item DEFAULT_INSTANCE = new Item();

        static {
            // Static initializers run in text order, so this call must stay after DEFAULT_INSTANCE
            // is assigned, or it would act on null.
            DEFAULT_INSTANCE.J2();
        }

        public Item() {
        }

        @Override
        public long getId() {
            return id;
        }

        public final void setId(long value) {
            this.id = value;
        }

        public final void clearId() {
            this.id = 0L;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public jg.g_2 getNameBytes() {
            return jg.g_2.A(this.name);
        }

        public final void setName(String value) {
            // throw null raises a NullPointerException, so a null name is rejected and the old
            // name stays.
            if (value == null) {
                throw null;
            }
            this.name = value;
        }

        public final void clearName() {
            // Resets to the default instance's name, the value every new Item starts with.
            this.name = getDefaultInstance().getName();
        }

        public final void setNameBytes(jg.g_2 value) {
            if (value == null) {
                throw null;
            }
            jg.a_2.T(value);
            this.name = value.m0();
        }

        @Override
        public void F0(jg.i_2 output) throws IOException {
            // Fields holding their default are skipped, so an all-default Item writes nothing.
            if (this.id != 0) {
                output.t1(1, this.id);
            }
            if (!this.name.isEmpty()) {
                output.o1(2, getName());
            }
        }

        @Override
        public int getSerializedSize() {
            // A stored size of -1 means none has been computed yet, and any other value is
            // returned without recomputing. The setters here do not reset it, so the fields should
            // not change after the size is first read.
            int size = this.f;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.id != 0) {
                size2 = 0 + jg.i_2.e0(1, this.id);
            }
            if (!this.name.isEmpty()) {
                size2 += jg.i_2.Z(2, getName());
            }
            this.f = size2;
            return size2;
        }

        public static Item parseFrom(byte[] data) throws jg.t_2 {
            return (Item) jg.q_2.f3(DEFAULT_INSTANCE, data);
        }

        public static Item parseFrom(byte[] data, jg.n_2 extensionRegistry) throws jg.t_2 {
            return (Item) jg.q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Item parseFrom(jg.g_2 data) throws jg.t_2 {
            return (Item) jg.q_2.b3(DEFAULT_INSTANCE, data);
        }

        public static Item parseFrom(jg.g_2 data, jg.n_2 extensionRegistry) throws jg.t_2 {
            return (Item) jg.q_2.c3(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Item parseFrom(InputStream input) throws IOException {
            return (Item) jg.q_2.X2(DEFAULT_INSTANCE, input);
        }

        public static Item parseFrom(InputStream input, jg.n_2 extensionRegistry) throws IOException {
            return (Item) jg.q_2.Y2(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Item parseDelimitedFrom(InputStream input) throws IOException {
            return (Item) jg.q_2.Z2(DEFAULT_INSTANCE, input);
        }

        public static Item parseDelimitedFrom(InputStream input, jg.n_2 extensionRegistry) throws IOException {
            return (Item) jg.q_2.a3(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Item parseFrom(jg.h_2 input) throws IOException {
            return (Item) jg.q_2.d3(DEFAULT_INSTANCE, input);
        }

        public static Item parseFrom(jg.h_2 input, jg.n_2 extensionRegistry) throws IOException {
            return (Item) jg.q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Item prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).U2(prototype);
        }

        // Dispatches the operations the message runtime requests.
        @Override
        public final Object v2(jg.q_2.l_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Item();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    jg.q_2.n_2 visitor = (jg.q_2.n_2) arg0;
                    Item other = (Item) arg1;
                    // Each side is passed with a flag that is true only when it holds a
                    // non-default value: a non-zero id or a non-empty name.
                    this.id = visitor.z(this.id != 0, this.id, other.id != 0, other.id);
                    this.name = visitor.t(!this.name.isEmpty(), this.name, !other.name.isEmpty(), other.name);
                    jg.q_2.k_2 mergeVisitor = jg.q_2.k_2.a;
                    return this;
                case MERGE_FROM_STREAM:
                    jg.h_2 input = (jg.h_2) arg0;
                    jg.n_2 extensionRegistry = (jg.n_2) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.X();
                            // Tag 0 marks the end of the input.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0 = 8). If field 1
                                // appears again, it overwrites the earlier value, so the last one
                                // read wins.
                                this.id = input.Z();
                            } else if (tag == 18) {
                                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18).
                                this.name = input.W();
                            } else if (!input.g0(tag)) {
                                // Any other tag is passed to g0, and a false result ends the loop
                                // just as tag 0 does.
                                done = true;
                            }
                        } catch (jg.t_2 e) {
                            // v2 declares no checked exceptions, so parse failures leave it
                            // wrapped in RuntimeException. The IOException is first turned into
                            // jg.t_2, so both paths carry the same type.
                            throw new RuntimeException(e.j(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new jg.t_2(e2.getMessage()).j(this));
                        }
                    }
                    break;
                case GET_PARSER:
                    // PARSER is volatile, so a thread that sees it non-null also sees the finished
                    // object. The lock is taken only while PARSER is still null.
                    if (PARSER == null) {
                        synchronized (Item.class) {
                            if (PARSER == null) {
                                PARSER = new jg.q_2.c_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
            // Only MERGE_FROM_STREAM breaks out of the switch; every other case returns or throws.
            // The fields were merged into this instance, not into the one returned.
            return DEFAULT_INSTANCE;
        }

        public static Item getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Getters read the message held in this.e. Each setter and clear calls Q2 before changing
         * that message.
         */
        public static final class Builder extends jg.q_2.b_2<Item, Builder> implements ItemOrBuilder {
            @Override
            public long getId() {
                return ((Item) this.e).getId();
            }

            public Builder() {
                super(Item.DEFAULT_INSTANCE);
            }

            public Builder clearId() {
                Q2();
                ((Item) this.e).clearId();
                return this;
            }

            @Override
            public String getName() {
                return ((Item) this.e).getName();
            }

            @Override
            public jg.g_2 getNameBytes() {
                return ((Item) this.e).getNameBytes();
            }

            public Builder setName(String value) {
                Q2();
                ((Item) this.e).setName(value);
                return this;
            }

            public Builder clearName() {
                Q2();
                ((Item) this.e).clearName();
                return this;
            }

            public Builder setNameBytes(jg.g_2 value) {
                Q2();
                ((Item) this.e).setNameBytes(value);
                return this;
            }

            public Builder setId(long id) {
                Q2();
                ((Item) this.e).setId(id);
                return this;
            }
        }

        public static com.google.protobuf.Parser<Item> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
