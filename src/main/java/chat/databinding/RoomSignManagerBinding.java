package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import annotations.MaybeNull;
import annotations.NeverNull;
import com.fennoza.chat.R;
import databindingholder.BindingComponents;

/**
 * Binding for h_activity_room_sign_manager. It is abstract, so obtain it through inflate or bind.
 */
public abstract class RoomSignManagerBinding extends ViewDataBinding {
  @NeverNull
  public final ImageView iconImage;

  @NeverNull
  public final LinearLayout container;

  @NeverNull
  public final RelativeLayout headerLayout;

  @NeverNull
  public final TextView titleText;

  @NeverNull
  public final TextView nameText;

  @NeverNull
  public final TextView timeText;

  @NeverNull
  public final TextView countText;

  @NeverNull
  public final View divider;

  /**
   * Argument order matters because titleText, nameText, timeText and countText are all TextView. A
   * swapped argument compiles but points a field at the wrong view.
   */
  public RoomSignManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout container, RelativeLayout headerLayout, TextView titleText,
      TextView nameText, TextView timeText, TextView countText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.container = container;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.countText = countText;
    this.divider = divider;
  }

  @NeverNull
  public static RoomSignManagerBinding inflate(@NeverNull LayoutInflater inflater) {
    // Delegates with the default binding component from BindingComponents and no parent view.
    return inflate(inflater, BindingComponents.getDefaultComponent());
  }

  @NeverNull
  public static RoomSignManagerBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, BindingComponents.getDefaultComponent());
  }

  @Deprecated
  @NeverNull
  public static RoomSignManagerBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot, @MaybeNull Object component) {
    // When attachToRoot is false, root is used only to resolve the view's layout parameters.
    return ViewDataBinding.<RoomSignManagerBinding>inflateInternal(inflater, R.layout.h_activity_room_sign_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NeverNull
  public static RoomSignManagerBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull Object component) {
    return ViewDataBinding.<RoomSignManagerBinding>inflateInternal(inflater, R.layout.h_activity_room_sign_manager, null, false, component);
  }

  public static RoomSignManagerBinding bind(@NeverNull View view) {
    return bind(view, BindingComponents.getDefaultComponent());
  }

  @Deprecated
  public static RoomSignManagerBinding bind(@NeverNull View view, @MaybeNull Object component) {
    // Expects a view inflated from h_activity_room_sign_manager. Any other view does not yield
    // this type.
    return (RoomSignManagerBinding)bind(component, view, R.layout.h_activity_room_sign_manager);
  }
}
