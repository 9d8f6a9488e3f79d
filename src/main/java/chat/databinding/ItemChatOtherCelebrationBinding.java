/*
 * Binds the single message TextView of h_item_chat_other_celebration, giving callers typed access
 * to it through messageText. Construction goes through the static factories: bindView on an
 * inflated root, or inflate to create one. Both forward to overloads that carry a
 * DataBindingComponent, with DataBindingUtil.getDefaultComponent() used when none is given.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class ItemChatOtherCelebrationBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  /**
   * Only one view reference is kept; _localFieldCount still goes to ViewDataBinding to size its
   * table of observed variables.
   */
  public ItemChatOtherCelebrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  public static ItemChatOtherCelebrationBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatOtherCelebrationBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding for the view built against this layout id; casting it here assumes
    // the view came from h_item_chat_other_celebration.
    return (ItemChatOtherCelebrationBinding)bind(component, view, R.layout.h_item_chat_other_celebration);
  }

  @NonNull
  public static ItemChatOtherCelebrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatOtherCelebrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent unchanged, so any attaching happens inside
    // inflateInternal.
    return inflateWith( inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatOtherCelebrationBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemChatOtherCelebrationBinding)inflateInternal(inflater, R.layout.h_item_chat_other_celebration, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatOtherCelebrationBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemChatOtherCelebrationBinding)inflateInternal(inflater, R.layout.h_item_chat_other_celebration, null, false, component);
  }
}
