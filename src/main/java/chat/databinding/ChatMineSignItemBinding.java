package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import annotations.MaybeNull;
import annotations.NeverNull;
import com.fennoza.chat.R;
import databindingholder.BindingComponents;

/**
 * Binding for h_item_chat_mine_sign, which has three text views and a divider.
 */
public abstract class ChatMineSignItemBinding extends ViewDataBinding {
  @NeverNull
  public final TextView nameText;

  @NeverNull
  public final TextView signText;

  @NeverNull
  public final TextView timeText;

  @NeverNull
  public final View divider;

  /**
   * nameText, signText and timeText share a type, so argument order is the only thing tying each
   * one to its view.
   */
  public ChatMineSignItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView signText, TextView timeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.signText = signText;
    this.timeText = timeText;
    this.divider = divider;
  }

  @NeverNull
  public static ChatMineSignItemBinding inflate(@NeverNull LayoutInflater inflater) {
    // No parent is given, so the root view's layout attributes are dropped and the caller attaches
    // the view.
    return inflate(inflater, BindingComponents.getDefaultComponent());
  }

  @NeverNull
  public static ChatMineSignItemBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, BindingComponents.getDefaultComponent());
  }

  @Deprecated
  @NeverNull
  public static ChatMineSignItemBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot, @MaybeNull Object component) {
    return ViewDataBinding.<ChatMineSignItemBinding>inflateInternal(inflater, R.layout.h_item_chat_mine_sign, root, attachToRoot, component);
  }

  @Deprecated
  @NeverNull
  public static ChatMineSignItemBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull Object component) {
    // Deprecated form. The component is typed Object and may be null.
    return ViewDataBinding.<ChatMineSignItemBinding>inflateInternal(inflater, R.layout.h_item_chat_mine_sign, null, false, component);
  }

  public static ChatMineSignItemBinding bind(@NeverNull View view) {
    // Uses the default component from BindingComponents. The result is not marked @NeverNull.
    return bind(view, BindingComponents.getDefaultComponent());
  }

  @Deprecated
  public static ChatMineSignItemBinding bind(@NeverNull View view, @MaybeNull Object component) {
    return (ChatMineSignItemBinding)bind(component, view, R.layout.h_item_chat_mine_sign);
  }
}
