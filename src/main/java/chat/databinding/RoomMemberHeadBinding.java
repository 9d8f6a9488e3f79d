/*
 * Holds the two views of the h_layout_room_member_head layout: an ImageView in avatarImage and a
 * TextView in nameText4. Static bind wraps an inflated view, and static inflate creates a new one.
 * Both pass R.layout.h_layout_room_member_head to ViewDataBinding, and the overloads without a
 * component use DataBindingUtil's default.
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

public abstract class RoomMemberHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText4;

  /**
   * The views come from a subclass that has already located them; once assigned, the final fields
   * point to the same views for the binding's lifetime.
   */
  public RoomMemberHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText4 = nameText4;
  }

  public static RoomMemberHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomMemberHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding from the layout id, so the cast returns this type
    // for views from this layout.
    return (RoomMemberHeadBinding)ViewDataBinding.bind(component, view, R.layout.h_layout_room_member_head);
  }

  @NonNull
  public static RoomMemberHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomMemberHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomMemberHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root only shapes the layout params and the
    // view stays unattached.
    return ViewDataBinding.<RoomMemberHeadBinding>inflateInternal(inflater, R.layout.h_layout_room_member_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoomMemberHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always passes a null parent and false, so the caller attaches the returned
    // root itself.
    return ViewDataBinding.<RoomMemberHeadBinding>inflateInternal(inflater, R.layout.h_layout_room_member_head, null, false, component);
  }
}
