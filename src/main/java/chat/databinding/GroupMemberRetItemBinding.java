/*
 * Wraps R.layout.h_item_group_menber_ret, which exposes a single ImageView, avatarImage. Inflate
 * overloads call ViewDataBinding.inflateInternal and bind overloads call ViewDataBinding.bind with
 * that layout id. Any overload without a component argument uses
 * DataBindingUtil.getDefaultComponent().
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class GroupMemberRetItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  /**
   * After the base constructor has taken the component, root and local field count, the one view
   * is stored in the final field.
   */
  public GroupMemberRetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  @NonNull
  public static GroupMemberRetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupMemberRetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupMemberRetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupMemberRetItemBinding>inflateInternal(inflater, R.layout.h_item_group_menber_ret, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GroupMemberRetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupMemberRetItemBinding>inflateInternal(inflater, R.layout.h_item_group_menber_ret, null, false, component);
  }

  public static GroupMemberRetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupMemberRetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an h_item_group_menber_ret layout, since that is the id
    // passed to the base bind.
    return (GroupMemberRetItemBinding)bind(component, view, R.layout.h_item_group_menber_ret);
  }
}
