// Stand-in: obfuscated name of com.google.protobuf.CodedOutputStream (protobuf-lite 3.0.x): holds the
// real stream and hands every write on to it; the static size helpers hand on to the real ones.
package jg;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import java.io.IOException;

public final class i_2 {
  final CodedOutputStream a;

  public i_2(CodedOutputStream output) {
    a = output;
  }

  /** writeBool */
  public void t0(int fieldNumber, boolean value) throws IOException {
    a.writeBool(fieldNumber, value);
  }

  /** writeInt32 */
  public void r1(int fieldNumber, int value) throws IOException {
    a.writeInt32(fieldNumber, value);
  }

  /** writeEnum */
  public void O0(int fieldNumber, int value) throws IOException {
    a.writeEnum(fieldNumber, value);
  }

  /** writeInt64 */
  public void t1(int fieldNumber, long value) throws IOException {
    a.writeInt64(fieldNumber, value);
  }

  /** writeUInt64 */
  public void Q0(int fieldNumber, long value) throws IOException {
    a.writeUInt64(fieldNumber, value);
  }

  /** writeString */
  public void o1(int fieldNumber, String value) throws IOException {
    a.writeString(fieldNumber, value);
  }

  /** writeBytes */
  public void A0(int fieldNumber, g_2 value) throws IOException {
    a.writeBytes(fieldNumber, value.a);
  }

  /** writeMessage */
  public void S0(int fieldNumber, MessageLite value) throws IOException {
    a.writeMessage(fieldNumber, value);
  }

  /** computeBoolSize */
  public static int i(int fieldNumber, boolean value) {
    return CodedOutputStream.computeBoolSize(fieldNumber, value);
  }

  /** computeInt32Size */
  public static int c0(int fieldNumber, int value) {
    return CodedOutputStream.computeInt32Size(fieldNumber, value);
  }

  /** computeEnumSize */
  public static int C(int fieldNumber, int value) {
    return CodedOutputStream.computeEnumSize(fieldNumber, value);
  }

  /** computeInt64Size */
  public static int e0(int fieldNumber, long value) {
    return CodedOutputStream.computeInt64Size(fieldNumber, value);
  }

  /** computeInt64SizeNoTag */
  public static int f0(long value) {
    return CodedOutputStream.computeInt64SizeNoTag(value);
  }

  /** computeUInt64Size */
  public static int E(int fieldNumber, long value) {
    return CodedOutputStream.computeUInt64Size(fieldNumber, value);
  }

  /** computeStringSize */
  public static int Z(int fieldNumber, String value) {
    return CodedOutputStream.computeStringSize(fieldNumber, value);
  }

  /** computeStringSizeNoTag */
  public static int a0(String value) {
    return CodedOutputStream.computeStringSizeNoTag(value);
  }

  /** computeBytesSize */
  public static int o(int fieldNumber, g_2 value) {
    return CodedOutputStream.computeBytesSize(fieldNumber, value.a);
  }

  /** computeMessageSize */
  public static int L(int fieldNumber, MessageLite value) {
    return CodedOutputStream.computeMessageSize(fieldNumber, value);
  }
}
