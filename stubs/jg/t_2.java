// Stand-in: obfuscated name of com.google.protobuf.InvalidProtocolBufferException (protobuf-lite 3.0.x).
package jg;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

public class t_2 extends InvalidProtocolBufferException {
  public t_2(String description) {
    super(description);
  }

  /** setUnfinishedMessage */
  public t_2 j(MessageLite unfinishedMessage) {
    setUnfinishedMessage(unfinishedMessage);
    return this;
  }

  /** The real library's exception as this type (same message and unfinished message). */
  static t_2 of(InvalidProtocolBufferException e) {
    if (e instanceof t_2) {
      return (t_2) e;
    }
    t_2 t = new t_2(e.getMessage()).j(e.getUnfinishedMessage());
    t.initCause(e);
    return t;
  }
}
