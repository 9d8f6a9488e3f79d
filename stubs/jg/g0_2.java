// Stand-in: obfuscated name of com.google.protobuf.Parser (protobuf-lite 3.0.x).
package jg;

public interface g0_2<M> extends com.google.protobuf.Parser<M> {
}
