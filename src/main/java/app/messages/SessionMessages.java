package app.messages;

import java.io.IOException;
import java.io.InputStream;

public final class SessionMessages {
   public static void registerAllExtensions(jg.n_2 registry) {
   }

   /**
    * Message with a timestamp (field 1) and a name (field 2). A field holding zero or an empty
    * string counts as unset, so it is neither written nor counted in the size.
    */
   public static final class Session extends jg.q_2<SessionMessages.Session, SessionMessages.Session.Builder> implements SessionMessages.SessionOrBuilder {
      public static final int TIMESTAMP_FIELD_NUMBER = 1;
      public long timestamp_;
      public static final int NAME_FIELD_NUMBER = 2;
      public String name_ = "";
      public static final SessionMessages.Session DEFAULT_INSTANCE = new SessionMessages.Session();
      public static volatile jg.g0_2<SessionMessages.Session> PARSER;

      public Session() {
      }

      @Override
      public long getTimestamp() {
         return this.timestamp_;
      }

      public final void setTimestamp(long value) {
         this.timestamp_ = value;
      }

      public final void clearTimestamp() {
         this.timestamp_ = 0L;
      }

      @Override
      public String getName() {
         return this.name_;
      }

      @Override
      public jg.g_2 getNameBytes() {
         return jg.g_2.A(this.name_);
      }

      public final void setName(String value) {
         // getClass() throws NullPointerException on null before the field changes, so name_ never
         // holds null. F0, getSerializedSize and VISIT call name_.isEmpty() and would fail on
         // null.
         value.getClass();
         this.name_ = value;
      }

      public final void clearName() {
         // Copies from DEFAULT_INSTANCE instead of a literal, so a cleared name equals the default
         // instance's name.
         this.name_ = getDefaultInstance().getName();
      }

      public final void setNameBytes(jg.g_2 value) {
         // Same null guard as setName, run before any other call on value.
         value.getClass();
         jg.a_2.T(value);
         this.name_ = value.m0();
      }

      public static SessionMessages.Session parseFrom(jg.g_2 data) throws jg.t_2 {
         return jg.q_2.b3(DEFAULT_INSTANCE, data);
      }

      public static SessionMessages.Session parseFrom(jg.g_2 data, jg.n_2 extensionRegistry) throws jg.t_2 {
         return jg.q_2.c3(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SessionMessages.Session parseFrom(byte[] data) throws jg.t_2 {
         return jg.q_2.f3(DEFAULT_INSTANCE, data);
      }

      public static SessionMessages.Session parseFrom(byte[] data, jg.n_2 extensionRegistry) throws jg.t_2 {
         return jg.q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SessionMessages.Session parseFrom(InputStream input) throws IOException {
         return jg.q_2.X2(DEFAULT_INSTANCE, input);
      }

      public static SessionMessages.Session parseFrom(InputStream input, jg.n_2 extensionRegistry) throws IOException {
         return jg.q_2.Y2(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SessionMessages.Session parseDelimitedFrom(InputStream input) throws IOException {
         return jg.q_2.Z2(DEFAULT_INSTANCE, input);
      }

      public static SessionMessages.Session parseDelimitedFrom(InputStream input, jg.n_2 extensionRegistry) throws IOException {
         return jg.q_2.a3(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SessionMessages.Session parseFrom(jg.h_2 input) throws IOException {
         return jg.q_2.d3(DEFAULT_INSTANCE, input);
      }

      public static SessionMessages.Session parseFrom(jg.h_2 input, jg.n_2 extensionRegistry) throws IOException {
         return jg.q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SessionMessages.Session.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static SessionMessages.Session.Builder newBuilderFrom(SessionMessages.Session prototype) {
         return DEFAULT_INSTANCE.toBuilder().U2(prototype);
      }

      public static SessionMessages.Session getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static com.google.protobuf.Parser<SessionMessages.Session> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      public void F0(jg.i_2 output) throws IOException {
         // Must test the same conditions as getSerializedSize. If one writes a field the other
         // skips, the computed size no longer matches the bytes written.
         if (this.timestamp_ != 0L) {
            output.t1(1, this.timestamp_);
         }

         if (!this.name_.isEmpty()) {
            output.o1(2, this.getName());
         }
      }

      @Override
      public int getSerializedSize() {
         // A value other than -1 in f is returned without recomputing. The first computation
         // stores its result there.
         int size = this.f;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.timestamp_ != 0L) {
               size += jg.i_2.e0(1, this.timestamp_);
            }

            if (!this.name_.isEmpty()) {
               size += jg.i_2.Z(2, this.getName());
            }

            this.f = size;
            return size;
         }
      }

      // Handles the lifecycle operations requested by the message runtime.
      @Override
      public final Object v2(jg.q_2.l_2 method, Object arg0, Object arg1) {
         switch (method) {
            case GET_DEFAULT_INSTANCE:
               return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
               return new SessionMessages.Session();
            case IS_INITIALIZED:
               return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
               return null;
            case NEW_BUILDER:
               return new SessionMessages.Session.Builder();
            case VISIT:
               jg.q_2.n_2 visitor = (jg.q_2.n_2)arg0;
               SessionMessages.Session other = (SessionMessages.Session)arg1;
               // Each call passes whether the field is set on this and on other. Set means nonzero
               // or non-empty, the same test serialization uses.
               this.timestamp_ = visitor.z(this.timestamp_ != 0L, this.timestamp_, other.timestamp_ != 0L, other.timestamp_);
               this.name_ = visitor.t(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
               jg.q_2.k_2 visitorInstance = jg.q_2.k_2.a;
               return this;
            case MERGE_FROM_STREAM:
               jg.h_2 input = (jg.h_2)arg0;
               jg.n_2 extensionRegistry = (jg.n_2)arg1;
               boolean done = false;

               while (!done) {
                  try {
                     // A tag is the field number times 8 plus the wire type. Timestamp is 1 * 8 +
                     // 0 = 8 and name is 2 * 8 + 2 = 18. These cases must change along with
                     // TIMESTAMP_FIELD_NUMBER or NAME_FIELD_NUMBER.
                     int tag = input.X();
                     switch (tag) {
                        // Tag 0 ends the loop.
                        case 0:
                           done = true;
                           continue;
                        case 8:
                           this.timestamp_ = input.Z();
                           continue;
                        case 18:
                           this.name_ = input.W();
                           continue;
                        default:
                           // Other tags go to g0. A false result ends the loop and keeps the
                           // fields already read.
                           if (input.g0(tag)) {
                              continue;
                           }

                           done = true;
                           continue;
                     }
                  } catch (jg.t_2 parseException) {
                     // Both failure kinds leave as RuntimeException, so callers of v2 see no
                     // checked exception.
                     throw new RuntimeException(parseException.j(this));
                  } catch (IOException ioException) {
                     throw new RuntimeException(new jg.t_2(ioException.getMessage()).j(this));
                  }
               }

               // Parsed values were written into this instance, but the value returned is
               // DEFAULT_INSTANCE, not this.
               return DEFAULT_INSTANCE;
            case GET_PARSER:
               // Double-checked locking. The lock lets only one parser be created, and because
               // PARSER is volatile, threads that skip the lock still see the stored instance.
               if (PARSER == null) {
                  synchronized(SessionMessages.Session.class) {
                     if (PARSER == null) {
                        PARSER = new jg.q_2.c_2<>(DEFAULT_INSTANCE);
                     }
                  }
               }

               return PARSER;
            default:
               throw new UnsupportedOperationException();
         }
      }

      public static SessionMessages.Session defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static void clearTimestampOf(SessionMessages.Session instance) {
         instance.clearTimestamp();
      }

      public static void clearNameOf(SessionMessages.Session instance) {
         instance.clearName();
      }

      public static void setTimestampOf(SessionMessages.Session instance, long value) {
         instance.setTimestamp(value);
      }

      public static void setNameOf(SessionMessages.Session instance, String value) {
         instance.setName(value);
      }

      public static void setNameBytesOf(SessionMessages.Session instance, jg.g_2 value) {
         instance.setNameBytes(value);
      }

      static {
         // Runs once during class initialization, after the field initializer has assigned
         // DEFAULT_INSTANCE.
         DEFAULT_INSTANCE.J2();
      }

      /**
       * Every mutator calls Q2() before changing e and returns this for chaining, while getters
       * read e directly. New mutators should keep that order.
       */
      public static final class Builder extends jg.q_2.b_2<SessionMessages.Session, SessionMessages.Session.Builder> implements SessionMessages.SessionOrBuilder {
         public Builder() {
            super(SessionMessages.Session.defaultInstance());
         }

         @Override
         public long getTimestamp() {
            return this.e.getTimestamp();
         }

         public SessionMessages.Session.Builder clearTimestamp() {
            this.Q2();
            SessionMessages.Session.clearTimestampOf(this.e);
            return this;
         }

         public SessionMessages.Session.Builder setTimestamp(long value) {
            this.Q2();
            SessionMessages.Session.setTimestampOf(this.e, value);
            return this;
         }

         @Override
         public String getName() {
            return this.e.getName();
         }

         @Override
         public jg.g_2 getNameBytes() {
            return this.e.getNameBytes();
         }

         public SessionMessages.Session.Builder clearName() {
            this.Q2();
            SessionMessages.Session.clearNameOf(this.e);
            return this;
         }

         public SessionMessages.Session.Builder setName(String value) {
            this.Q2();
            SessionMessages.Session.setNameOf(this.e, value);
            return this;
         }

         public SessionMessages.Session.Builder setNameBytes(jg.g_2 value) {
            this.Q2();
            SessionMessages.Session.setNameBytesOf(this.e, value);
            return this;
         }
      }
   }

   /**
    * Both Session and its Builder implement this, so code that reads these fields can accept
    * either.
    */
   public interface SessionOrBuilder extends jg.c0_2 {
      long getTimestamp();

      String getName();

      jg.g_2 getNameBytes();
   }
}
