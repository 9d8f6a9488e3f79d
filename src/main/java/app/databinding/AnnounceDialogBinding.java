/*
 * Holds the announcement dialog's three text views: the message body and the two buttons. They are
 * set once in the constructor and never replaced, so listeners and text can be attached to them
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for w_dialog_announce: the announcement text, 我知道了 and 查看详情.
 */
public abstract class AnnounceDialogBinding extends ViewDataBinding {

  @NonNull public final TextView contentText;
  @NonNull public final TextView knownButton;
  @NonNull public final TextView lookButton;

  public AnnounceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, TextView knownButton, TextView lookButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.knownButton = knownButton;
    this.lookButton = lookButton;
  }
}
