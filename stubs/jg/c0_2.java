// Stand-in: obfuscated name of com.google.protobuf.MessageLiteOrBuilder (protobuf-lite 3.0.x).
package jg;

public interface c0_2 extends com.google.protobuf.MessageLiteOrBuilder {
}
