package app.messages;

import java.io.IOException;
import java.io.InputStream;

public final class EmptyMessages {
   public static void registerAllExtensions(jg.n_2 registry) {
   }

   /**
    * Message with no fields. It always serializes to zero bytes, and parsing keeps no field data.
    */
   public static final class EmptyMessage extends jg.q_2<EmptyMessages.EmptyMessage, EmptyMessages.EmptyMessage.Builder> implements EmptyMessages.EmptyOrBuilder {
      public static final EmptyMessages.EmptyMessage DEFAULT_INSTANCE = new EmptyMessages.EmptyMessage();
      public static volatile jg.g0_2<EmptyMessages.EmptyMessage> PARSER;

      public EmptyMessage() {
      }

      public static EmptyMessages.EmptyMessage parseFrom(jg.g_2 data) throws jg.t_2 {
         return jg.q_2.b3(DEFAULT_INSTANCE, data);
      }

      public static EmptyMessages.EmptyMessage parseFrom(jg.g_2 data, jg.n_2 extensionRegistry) throws jg.t_2 {
         return jg.q_2.c3(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static EmptyMessages.EmptyMessage parseFrom(byte[] data) throws jg.t_2 {
         return jg.q_2.f3(DEFAULT_INSTANCE, data);
      }

      public static EmptyMessages.EmptyMessage parseFrom(byte[] data, jg.n_2 extensionRegistry) throws jg.t_2 {
         return jg.q_2.g3(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static EmptyMessages.EmptyMessage parseFrom(InputStream input) throws IOException {
         return jg.q_2.X2(DEFAULT_INSTANCE, input);
      }

      public static EmptyMessages.EmptyMessage parseFrom(InputStream input, jg.n_2 extensionRegistry) throws IOException {
         return jg.q_2.Y2(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static EmptyMessages.EmptyMessage parseDelimitedFrom(InputStream input) throws IOException {
         return jg.q_2.Z2(DEFAULT_INSTANCE, input);
      }

      public static EmptyMessages.EmptyMessage parseDelimitedFrom(InputStream input, jg.n_2 extensionRegistry) throws IOException {
         return jg.q_2.a3(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static EmptyMessages.EmptyMessage parseFrom(jg.h_2 input) throws IOException {
         return jg.q_2.d3(DEFAULT_INSTANCE, input);
      }

      public static EmptyMessages.EmptyMessage parseFrom(jg.h_2 input, jg.n_2 extensionRegistry) throws IOException {
         return jg.q_2.e3(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static EmptyMessages.EmptyMessage.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static EmptyMessages.EmptyMessage.Builder newBuilderFrom(EmptyMessages.EmptyMessage prototype) {
         return DEFAULT_INSTANCE.toBuilder().U2(prototype);
      }

      public static EmptyMessages.EmptyMessage getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static com.google.protobuf.Parser<EmptyMessages.EmptyMessage> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * Writes nothing, which matches getSerializedSize returning 0.
       */
      @Override
      public void F0(jg.i_2 output) throws IOException {
      }

      @Override
      public int getSerializedSize() {
         // Caches the size in f, with -1 marking it as not yet computed. The result is always 0
         // here.
         int size = this.f;
         if (size != -1) {
            return size;
         } else {
            size = 0;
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
               return new EmptyMessages.EmptyMessage();
            case IS_INITIALIZED:
               return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
               return null;
            case NEW_BUILDER:
               return new EmptyMessages.EmptyMessage.Builder();
            case VISIT:
               jg.q_2.n_2 visitor = (jg.q_2.n_2)arg0;
               EmptyMessages.EmptyMessage other = (EmptyMessages.EmptyMessage)arg1;
               // With no fields there is nothing to take from other, so this is returned
               // unchanged.
               jg.q_2.k_2 visitorInstance = jg.q_2.k_2.a;
               return this;
            case MERGE_FROM_STREAM:
               jg.h_2 input = (jg.h_2)arg0;
               jg.n_2 extensionRegistry = (jg.n_2)arg1;
               boolean done = false;

               while (!done) {
                  try {
                     // With no known fields, every nonzero tag goes to g0. Tag 0 or a false result
                     // from g0 ends the loop. Using break here instead of continue has the same
                     // effect.
                     int tag = input.X();
                     switch (tag) {
                        case 0:
                           done = true;
                           break;
                        default:
                           if (!input.g0(tag)) {
                              done = true;
                           }
                     }
                  } catch (jg.t_2 parseException) {
                     // Failures leave as RuntimeException wrapping the parse exception.
                     throw new RuntimeException(parseException.j(this));
                  } catch (IOException ioException) {
                     throw new RuntimeException(new jg.t_2(ioException.getMessage()).j(this));
                  }
               }

               // Returns DEFAULT_INSTANCE, not this, as the other messages do.
               return DEFAULT_INSTANCE;
            case GET_PARSER:
               // Double-checked locking on a volatile field. Only one parser is created, and later
               // readers see it without taking the lock.
               if (PARSER == null) {
                  synchronized(EmptyMessages.EmptyMessage.class) {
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

      public static EmptyMessages.EmptyMessage defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      static {
         // Runs once at class initialization, after DEFAULT_INSTANCE is assigned.
         DEFAULT_INSTANCE.J2();
      }

      /**
       * Has no mutators and only starts from the default instance.
       */
      public static final class Builder extends jg.q_2.b_2<EmptyMessages.EmptyMessage, EmptyMessages.EmptyMessage.Builder> implements EmptyMessages.EmptyOrBuilder {
         public Builder() {
            super(EmptyMessages.EmptyMessage.defaultInstance());
         }
      }
   }

   public interface EmptyOrBuilder extends jg.c0_2 {
   }
}
