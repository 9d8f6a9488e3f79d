/*
 * Gives typed access to the single message TextView of the e_dialog_ding_msg_push layout. Static
 * factories either inflate that layout or bind to an existing tree, always through ViewDataBinding
 * with this one layout id, and return the result cast to this type.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

public abstract class DialogDingMsgPushBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  /**
   * Keeps the text view passed by a subclass; the subclass is responsible for finding it in the
   * layout.
   */
  public DialogDingMsgPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  @NonNull
  public static DialogDingMsgPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDingMsgPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the dialog content detached, which suits code
    // that sets it into a dialog window itself.
    return ViewDataBinding.<DialogDingMsgPushBinding>inflateInternal(inflater, R.layout.e_dialog_ding_msg_push, null, false, component);
  }

  @NonNull
  public static DialogDingMsgPushBinding inflateWithAttach(
      @NonNull LayoutInflater inflater,@Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDingMsgPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDingMsgPushBinding>inflateInternal(inflater, R.layout.e_dialog_ding_msg_push, root, attachToRoot, component);
  }

  public static DialogDingMsgPushBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from e_dialog_ding_msg_push.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDingMsgPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was built from this layout id.
    return (DialogDingMsgPushBinding)bind(component, view, R.layout.e_dialog_ding_msg_push);
  }
}
