/*
 * Holds typed references to the avatar, owner badge, name and number views of one
 * c_item_room_search row. The row comes either from inflating the layout, which goes through
 * ViewDataBinding.inflateInternal, or from an inflated view, which goes through
 * ViewDataBinding.bind. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent before delegating. This keeps the layout resource in the
 * deprecated variants.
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

public abstract class RoomSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivOwner;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Each of the four views is assigned once, and the fields are final, so list holders can cache
   * them.
   */
  public RoomSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivOwner, TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivOwner = ivOwner;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static RoomSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomSearchItemBinding>inflateInternal(inflater, R.layout.c_item_room_search, root, attachToRoot, component);
  }

  @NonNull
  public static RoomSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the inflated row has no parent LayoutParams applied.
    return ViewDataBinding.<RoomSearchItemBinding>inflateInternal(inflater, R.layout.c_item_room_search, null, false, component);
  }

  public static RoomSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this view by the row layout id and casts it to this type.
    return (RoomSearchItemBinding)bind(component, view, R.layout.c_item_room_search);
  }
}
