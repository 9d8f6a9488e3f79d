// Stand-in: obfuscated name of com.google.protobuf.CodedInputStream (protobuf-lite 3.0.x). The real
// class is final, so this holds the real stream and hands every read on to it.
package jg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class h_2 {
  final CodedInputStream a;

  public h_2(CodedInputStream input) {
    a = input;
  }

  /** readTag */
  public int X() throws IOException {
    return a.readTag();
  }

  /** skipField */
  public boolean g0(int tag) throws IOException {
    return a.skipField(tag);
  }

  /** readBool */
  public boolean s() throws IOException {
    return a.readBool();
  }

  /** readInt32 */
  public int Y() throws IOException {
    return a.readInt32();
  }

  /** readEnum */
  public int D() throws IOException {
    return a.readEnum();
  }

  /** readInt64 */
  public long Z() throws IOException {
    return a.readInt64();
  }

  /** readUInt64 */
  public long E() throws IOException {
    return a.readUInt64();
  }

  /** readStringRequireUtf8 */
  public String W() throws IOException {
    return a.readStringRequireUtf8();
  }

  /** readBytes */
  public g_2 v() throws IOException {
    return new g_2(a.readBytes());
  }

  /** readMessage(parser, extensionRegistry) */
  public <T extends MessageLite> T F(Parser<T> parser, n_2 extensionRegistry) throws IOException {
    return a.readMessage(parser, n_2.real(extensionRegistry));
  }

  /** readRawVarint32 */
  public int M() throws IOException {
    return a.readRawVarint32();
  }

  /** pushLimit */
  public int r(int byteLimit) throws IOException {
    return a.pushLimit(byteLimit);
  }

  /** popLimit */
  public void q(int oldLimit) {
    a.popLimit(oldLimit);
  }

  /** getBytesUntilLimit */
  public int g() {
    return a.getBytesUntilLimit();
  }
}
