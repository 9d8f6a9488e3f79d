/*
 * Maps the R.layout.h_item_chat_mine_sign layout to fields: three TextViews for name, sign and
 * time, plus a divider View. Four inflate overloads and two bind overloads funnel into
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with that layout id, and those that
 * omit a component take DataBindingUtil.getDefaultComponent(). The view fields are final and
 * assigned only in the constructor, so a binding keeps pointing at the views of the one layout it
 * was made from.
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

public abstract class ChatMineSignItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View divider;

  /**
   * Java requires the super call first; the four views are then stored in the order name, sign,
   * time, divider, matching the parameters.
   */
  public ChatMineSignItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView signText, TextView timeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.signText = signText;
    this.timeText = timeText;
    this.divider = divider;
  }

  @NonNull
  public static ChatMineSignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatMineSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets a caller pass a parent ViewGroup so the item gets layout params from it; with
    // attachToRoot false the view comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMineSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMineSignItemBinding>inflateInternal(inflater, R.layout.h_item_chat_mine_sign, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatMineSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatMineSignItemBinding>inflateInternal(inflater, R.layout.h_item_chat_mine_sign, null, false, component);
  }

  public static ChatMineSignItemBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil. The result is not marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMineSignItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the same layout id as inflate, so the view passed in has to come from
    // h_item_chat_mine_sign.
    return (ChatMineSignItemBinding)bind(component, view, R.layout.h_item_chat_mine_sign);
  }
}
