package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

/**
 * Abstract binding for h_item_room_member; avatar, addButton and nameText are final and set only
 * in the constructor.
 */
public abstract class RoomMemberItemBinding extends ViewDataBinding {
  @i.m0_2
  public final ImageView avatar;

  @i.m0_2
  public final ImageView addButton;

  @i.m0_2
  public final TextView nameText;

  public RoomMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView addButton, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.addButton = addButton;
    this.nameText = nameText;
  }

  public static RoomMemberItemBinding bind(@i.m0_2 View view) {
    return bindWithComponent(view, j3.j_2.i());
  }

  @Deprecated
  public static RoomMemberItemBinding bindWithComponent(@i.m0_2 View view,
      @i.o0_2 Object component) {
    // The result is cast without a check, so view must be the root of an h_item_room_member
    // layout.
    return (RoomMemberItemBinding)bind(component, view, R.layout.h_item_room_member);
  }

  @i.m0_2
  public static RoomMemberItemBinding inflate(@i.m0_2 LayoutInflater inflater) {
    return inflateDetached(inflater, j3.j_2.i());
  }

  @i.m0_2
  public static RoomMemberItemBinding inflateAttached(@i.m0_2 LayoutInflater inflater,
      @i.o0_2 ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params and the caller adds the view
    // itself.
    return inflateWithComponent(inflater, parent, attachToParent, j3.j_2.i());
  }

  @i.m0_2
  @Deprecated
  public static RoomMemberItemBinding inflateWithComponent(@i.m0_2 LayoutInflater inflater,
      @i.o0_2 ViewGroup parent, boolean attachToParent, @i.o0_2 Object component) {
    return (RoomMemberItemBinding)inflateInternal(inflater, R.layout.h_item_room_member, parent, attachToParent, component);
  }

  @i.m0_2
  @Deprecated
  public static RoomMemberItemBinding inflateDetached(@i.m0_2 LayoutInflater inflater,
      @i.o0_2 Object component) {
    return (RoomMemberItemBinding)inflateInternal(inflater, R.layout.h_item_room_member, null, false, component);
  }
}
