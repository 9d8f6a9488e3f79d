/*
 * Gives typed access to two text views and a divider of the h_item_chat_mine_forward layout, plus
 * static ways to obtain the binding. Each inflate or bind overload without a component argument
 * calls its counterpart with DataBindingUtil.getDefaultComponent(). Those counterparts pass the
 * layout id to ViewDataBinding and cast the returned binding to this type.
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

public abstract class ChatMineForwardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order (content, title, divider) differs from the field declaration order, so
   * callers must supply views in the parameter order shown.
   */
  public ChatMineForwardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.titleText = titleText;
    this.divider = divider;
  }

  @NonNull
  public static ChatMineForwardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params from any
    // container. Use inflateWithParent when the parent's params matter.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMineForwardItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponents) {
    // The cast holds only while R.layout.h_item_chat_mine_forward maps to this binding type.
    return (ChatMineForwardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_mine_forward, null, false, bindingComponents);
  }

  @NonNull
  public static ChatMineForwardItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMineForwardItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponents) {
    return (ChatMineForwardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_mine_forward, parent, attachToParent, bindingComponents);
  }

  /**
   * Meant for a view already inflated from h_item_chat_mine_forward. It yields the binding for
   * that view rather than inflating a new tree.
   */
  public static ChatMineForwardItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMineForwardItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponents) {
    return (ChatMineForwardItemBinding)bind(bindingComponents, view, R.layout.h_item_chat_mine_forward);
  }
}
