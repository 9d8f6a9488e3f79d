/*
 * Holds two TextViews of R.layout.h_item_room_add_member_header as final fields, set once by the
 * constructor after the base ViewDataBinding is built. Factories either inflate the layout with
 * ViewDataBinding.inflateInternal or wrap an existing view with ViewDataBinding.bind, and the
 * overloads without a component delegate to the deprecated ones using
 * DataBindingUtil.getDefaultComponent(). Nothing here writes text into the views; callers set it
 * through the fields.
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

public abstract class ItemRoomAddMemberHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  public ItemRoomAddMemberHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount );
    this.nameText = nameText;
    this.countText = countText;
  }

  @NonNull
  @Deprecated
  public static ItemRoomAddMemberHeaderBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent means the root's layout params from the XML are not applied
    // until the view is added to a container.
    return (ItemRoomAddMemberHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.h_item_room_add_member_header, null, false, component);
  }

  @NonNull
  public static ItemRoomAddMemberHeaderBinding inflateWith(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomAddMemberHeaderBinding inflateInGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout params.
    return (ItemRoomAddMemberHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.h_item_room_add_member_header, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRoomAddMemberHeaderBinding inflateInGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInGroupWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomAddMemberHeaderBinding bindWith(@NonNull View view, @Nullable Object component) {
    // Returns a binding around an existing view; the cast expects that binding to be of this type.
    return (ItemRoomAddMemberHeaderBinding) ViewDataBinding.bind(component, view, R.layout.h_item_room_add_member_header);
  }

  public static ItemRoomAddMemberHeaderBinding bindWith(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }
}
