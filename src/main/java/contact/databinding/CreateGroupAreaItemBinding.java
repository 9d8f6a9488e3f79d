/*
 * Gives typed access to the avatar image, selection image and name text of the
 * c_item_create_group_area row, and creates these bindings in two ways: by inflating the layout or
 * by attaching to a view that already exists. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind. Because of
 * this, the layout id appears only in the deprecated overloads, which take a component.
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

public abstract class CreateGroupAreaItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  /**
   * The three view fields are final and set once here, so a holder can keep them for as long as
   * the binding lives.
   */
  public CreateGroupAreaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivSelect, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @NonNull
  public static CreateGroupAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateGroupAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateGroupAreaItemBinding>inflateInternal(inflater, R.layout.c_item_create_group_area, root, attachToRoot, component);
  }

  @NonNull
  public static CreateGroupAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateGroupAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the row detached, so no parent LayoutParams are applied
    // while it inflates.
    return ViewDataBinding.<CreateGroupAreaItemBinding>inflateInternal(inflater, R.layout.c_item_create_group_area, null, false, component);
  }

  public static CreateGroupAreaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateGroupAreaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this existing view against the row's layout id, then
    // narrows it to this type.
    return (CreateGroupAreaItemBinding)bind(component, view, R.layout.c_item_create_group_area);
  }
}
