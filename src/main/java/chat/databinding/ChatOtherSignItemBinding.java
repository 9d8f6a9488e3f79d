/*
 * Wraps the views of the h_item_chat_other_sign layout: three text views and a divider. The static
 * inflate and bind methods let callers build it either from a fresh inflation or from an existing
 * view. Every overload without a component argument forwards DataBindingUtil.getDefaultComponent()
 * to its deprecated counterpart, which names the layout id for ViewDataBinding and casts the
 * result.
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

public abstract class ChatOtherSignItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView timeText;

  /**
   * Arguments arrive as name, sign, time, divider, which is not the order the fields are declared
   * in. Positional callers must follow this list.
   */
  public ChatOtherSignItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView signText, TextView timeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.signText = signText;
    this.timeText = timeText;
    this.divider = divider;
  }

  @NonNull
  public static ChatOtherSignItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest path: no parent, no attach, default component. It ends in inflateInternal with the
    // h_item_chat_other_sign id.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatOtherSignItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponents) {
    return (ChatOtherSignItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_other_sign, null, false, bindingComponents);
  }

  @NonNull
  public static ChatOtherSignItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatOtherSignItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponents) {
    // parent may be null only when attachToParent is false, since the inflater cannot attach a
    // view to a null parent.
    return (ChatOtherSignItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_other_sign, parent, attachToParent, bindingComponents);
  }

  public static ChatOtherSignItemBinding bind(@NonNull View view) {
    // Use this when the view already exists, for example a row view being reused, so that no
    // second tree is inflated.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatOtherSignItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponents) {
    return (ChatOtherSignItemBinding)bind(bindingComponents, view, R.layout.h_item_chat_other_sign);
  }
}
