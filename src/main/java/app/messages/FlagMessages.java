package app.messages;

import java.io.IOException;
import java.io.InputStream;

public final class FlagMessages {
   public static void registerAllExtensions(jg.n_2 registry) {
   }

   /**
    * Holds two booleans, enabled (field 1) and visible (field 2). A false field counts as unset,
    * so it is neither written nor counted in the size.
    */
   public static final class Flags extends jg.q_2<FlagMessages.Flags, FlagMessages.Flags.Builder> implements FlagMessages.FlagsOrBuilder {
      public static final int ENABLED_FIELD_NUMBER = 1;
      public boolean enabled_;
      public static final int VISIBLE_FIELD_NUMBER = 2;
      public boolean visible_;
      public static final FlagMessages.Flags DEFAULT_INSTANCE = new FlagMessages.Flags();
      public static volatile jg.g0_2<FlagMessages.Flags> PARSER;

      public Flags() {
      }

      @Override
      public boolean getEnabled() {
         return this.enabled_;
      }

      public final void setEnabled(boolean value) {
         this.enabled_ = value;
      }

      public final void clearEnabled() {
         this.enabled_ = false;
      }

      @Override
      public boolean getVisible() {
         return this.visible_;
      }

      public final void setVisible(boolean value) {
         this.visible_ = value;
      }

      public final void clearVisible() {
         this.visible_ = false;
      }

      public static FlagMessages.Flags parseFrom(jg.g_2 data) throws jg.t_2 {
         return jg.q_2.b3(DEFAULT_INSTANCE, data);
      }

      public static FlagMessages.Flags parseFrom(jg.g_2 data, jg.n_2 extensionRegistry) throws jg.t_2 {
         return jg.q_2.c3(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static FlagMessages.Flags parseFrom(byte[] data) throws jg.t_2 {
         return jg.q_2.f3(DEFAULT_INSTANCE, data);
      }

      public static FlagMessages.Flags parseFrom(byte[] data, jg.n_2 extensionRegistry) throws jg.t_2 {
         return jg.q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static FlagMessages.Flags parseFrom(InputStream input) throws IOException {
         return jg.q_2.X2(DEFAULT_INSTANCE, input);
      }

      public static FlagMessages.Flags parseFrom(InputStream input, jg.n_2 extensionRegistry) throws IOException {
         return jg.q_2.Y2(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static FlagMessages.Flags parseDelimitedFrom(InputStream input) throws IOException {
         return jg.q_2.Z2(DEFAULT_INSTANCE, input);
      }

      public static FlagMessages.Flags parseDelimitedFrom(InputStream input, jg.n_2 extensionRegistry) throws IOException {
         return jg.q_2.a3(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static FlagMessages.Flags parseFrom(jg.h_2 input) throws IOException {
         return jg.q_2.d3(DEFAULT_INSTANCE, input);
      }

      public static FlagMessages.Flags parseFrom(jg.h_2 input, jg.n_2 extensionRegistry) throws IOException {
         return jg.q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static FlagMessages.Flags.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static FlagMessages.Flags.Builder newBuilderFrom(FlagMessages.Flags prototype) {
         return DEFAULT_INSTANCE.toBuilder().U2(prototype);
      }

      public static FlagMessages.Flags getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static com.google.protobuf.Parser<FlagMessages.Flags> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      public void F0(jg.i_2 output) throws IOException {
         // These conditions must match getSerializedSize, or the stored size will disagree with
         // the bytes written.
         if (this.enabled_) {
            output.t0(1, this.enabled_);
         }

         if (this.visible_) {
            output.t0(2, this.visible_);
         }
      }

      @Override
      public int getSerializedSize() {
         // f caches the size, with -1 meaning not yet computed. The first call stores the sum
         // there.
         int size = this.f;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.enabled_) {
               size += jg.i_2.i(1, this.enabled_);
            }

            if (this.visible_) {
               size += jg.i_2.i(2, this.visible_);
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
               return new FlagMessages.Flags();
            case IS_INITIALIZED:
               return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
               return null;
            case NEW_BUILDER:
               return new FlagMessages.Flags.Builder();
            case VISIT:
               jg.q_2.n_2 visitor = (jg.q_2.n_2)arg0;
               FlagMessages.Flags other = (FlagMessages.Flags)arg1;
               // For a boolean, the value doubles as its presence flag, since only true is ever
               // serialized.
               this.enabled_ = visitor.j(this.enabled_, this.enabled_, other.enabled_, other.enabled_);
               this.visible_ = visitor.j(this.visible_, this.visible_, other.visible_, other.visible_);
               jg.q_2.k_2 visitorInstance = jg.q_2.k_2.a;
               return this;
            case MERGE_FROM_STREAM:
               jg.h_2 input = (jg.h_2)arg0;
               jg.n_2 extensionRegistry = (jg.n_2)arg1;
               boolean done = false;

               while (!done) {
                  try {
                     // A tag is the field number times 8 plus wire type 0. Enabled is 1 * 8 = 8
                     // and visible is 2 * 8 = 16. Update these cases if ENABLED_FIELD_NUMBER or
                     // VISIBLE_FIELD_NUMBER changes.
                     int tag = input.X();
                     switch (tag) {
                        case 0:
                           done = true;
                           continue;
                        case 8:
                           this.enabled_ = input.s();
                           continue;
                        case 16:
                           this.visible_ = input.s();
                           continue;
                        default:
                           // Unrecognized tags go to g0. A false result stops reading and keeps
                           // the fields already read.
                           if (input.g0(tag)) {
                              continue;
                           }

                           done = true;
                           continue;
                     }
                  } catch (jg.t_2 parseException) {
                     // Both failure kinds surface as RuntimeException.
                     throw new RuntimeException(parseException.j(this));
                  } catch (IOException ioException) {
                     throw new RuntimeException(new jg.t_2(ioException.getMessage()).j(this));
                  }
               }

               // Fields were set on this instance, but DEFAULT_INSTANCE is what gets returned.
               return DEFAULT_INSTANCE;
            case GET_PARSER:
               // Double-checked locking. The lock lets only one parser be created, and volatile
               // makes it visible to threads that skip the lock.
               if (PARSER == null) {
                  synchronized(FlagMessages.Flags.class) {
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

      public static FlagMessages.Flags defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static void clearEnabledOf(FlagMessages.Flags instance) {
         instance.clearEnabled();
      }

      public static void clearVisibleOf(FlagMessages.Flags instance) {
         instance.clearVisible();
      }

      public static void setEnabledOf(FlagMessages.Flags instance, boolean value) {
         instance.setEnabled(value);
      }

      public static void setVisibleOf(FlagMessages.Flags instance, boolean value) {
         instance.setVisible(value);
      }

      static {
         // Runs once at class initialization, after DEFAULT_INSTANCE is assigned.
         DEFAULT_INSTANCE.J2();
      }

      /**
       * Each mutator calls Q2() before changing e and returns this for chaining. Keep that order
       * in new mutators.
       */
      public static final class Builder extends jg.q_2.b_2<FlagMessages.Flags, FlagMessages.Flags.Builder> implements FlagMessages.FlagsOrBuilder {
         public Builder() {
            super(FlagMessages.Flags.defaultInstance());
         }

         @Override
         public boolean getEnabled() {
            return this.e.getEnabled();
         }

         public FlagMessages.Flags.Builder clearEnabled() {
            this.Q2();
            FlagMessages.Flags.clearEnabledOf(this.e);
            return this;
         }

         public FlagMessages.Flags.Builder setEnabled(boolean value) {
            this.Q2();
            FlagMessages.Flags.setEnabledOf(this.e, value);
            return this;
         }

         @Override
         public boolean getVisible() {
            return this.e.getVisible();
         }

         public FlagMessages.Flags.Builder clearVisible() {
            this.Q2();
            FlagMessages.Flags.clearVisibleOf(this.e);
            return this;
         }

         public FlagMessages.Flags.Builder setVisible(boolean value) {
            this.Q2();
            FlagMessages.Flags.setVisibleOf(this.e, value);
            return this;
         }
      }
   }

   /**
    * Both Flags and its Builder implement this, so readers can accept either.
    */
   public interface FlagsOrBuilder extends jg.c0_2 {
      boolean getEnabled();

      boolean getVisible();
   }
}
