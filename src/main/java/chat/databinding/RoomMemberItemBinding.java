/*
 * Binds the h_item_room_member layout and exposes its two ImageViews and one TextView as avatar,
 * addButton and nameText. bind wraps an existing view, and the inflate methods create one through
 * inflateInternal. All of them go through the deprecated component overloads, with
 * DataBindingUtil.getDefaultComponent() filled in when none is given.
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

public abstract class RoomMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView nameText;

  /**
   * Subclasses pass the three views in this order, and they are stored as given.
   */
  public RoomMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView addButton, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.addButton = addButton;
    this.nameText = nameText;
  }

  public static RoomMemberItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomMemberItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the layout id must map to a subclass of this type or a
    // ClassCastException is thrown.
    return (RoomMemberItemBinding)bind(component, view, R.layout.h_item_room_member);
  }

  @NonNull
  public static RoomMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a parent.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomMemberItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomMemberItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (RoomMemberItemBinding)inflateInternal(inflater, R.layout.h_item_room_member, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static RoomMemberItemBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflateWithComponent with a null parent and attachToParent false.
    return (RoomMemberItemBinding)inflateInternal(inflater, R.layout.h_item_room_member, null, false, component);
  }
}
