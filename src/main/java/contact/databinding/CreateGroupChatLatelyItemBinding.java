/*
 * Wraps the c_item_create_group_chat_lately row and exposes its avatar, selection marker and name
 * views as final fields. Static factories create an instance either by inflating the layout
 * through ViewDataBinding.inflateInternal or by resolving an inflated view through
 * ViewDataBinding.bind. Each short overload fills in the component from
 * DataBindingUtil.getDefaultComponent and delegates, so only the deprecated forms name the layout
 * resource.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public abstract class CreateGroupChatLatelyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the given views without checking them. Callers pass views that have already been
   * resolved from the inflated row.
   */
  public CreateGroupChatLatelyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, ImageView ivSelect, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @NonNull
  public static CreateGroupChatLatelyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which stays null unless the application installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateGroupChatLatelyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateGroupChatLatelyItemBinding>inflateInternal(inflater, R.layout.c_item_create_group_chat_lately, root, attachToRoot, component);
  }

  @NonNull
  public static CreateGroupChatLatelyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateGroupChatLatelyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent and attachToRoot is false, the row comes back unattached and
    // without parent-derived LayoutParams.
    return ViewDataBinding.<CreateGroupChatLatelyItemBinding>inflateInternal(inflater, R.layout.c_item_create_group_chat_lately, null, false, component);
  }

  public static CreateGroupChatLatelyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateGroupChatLatelyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding tied to this view for the row layout id and casts it to this type.
    return (CreateGroupChatLatelyItemBinding)bind(component, view, R.layout.c_item_create_group_chat_lately);
  }
}
