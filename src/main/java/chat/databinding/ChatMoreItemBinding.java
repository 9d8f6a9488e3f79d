/*
 * Exposes the icon and label of the h_item_chat_more layout and provides static factories to
 * create or attach the binding. The inflate variants build a new view tree, while bind wraps one
 * that already exists. Variants without a component supply DataBindingUtil.getDefaultComponent()
 * before delegating to the deprecated overloads, which do the actual work through ViewDataBinding.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class ChatMoreItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelText;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The two views are stored exactly as
   * passed, icon first and label second.
   */
  public ChatMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.labelText = labelText;
  }

  @NonNull
  public static ChatMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMoreItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponents) {
    // Passing null and false leaves the inflated root unattached, and the layout's own root params
    // are not resolved against any parent.
    return (ChatMoreItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_more, null, false, bindingComponents);
  }

  @NonNull
  public static ChatMoreItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the new view is added to parent. With false, parent only supplies
    // layout params and the caller adds the view later.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMoreItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponents) {
    return (ChatMoreItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_more, parent, attachToParent, bindingComponents);
  }

  public static ChatMoreItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMoreItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponents) {
    // Casting assumes the view came from h_item_chat_more; a view from another layout would not
    // yield this type.
    return (ChatMoreItemBinding)bind(bindingComponents, view, R.layout.h_item_chat_more);
  }
}
