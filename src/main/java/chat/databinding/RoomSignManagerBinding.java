/*
 * Exposes the views of R.layout.h_activity_room_sign_manager: an icon ImageView, a LinearLayout
 * container, a RelativeLayout header, four TextViews for title, name, time and count, and a
 * divider View. All inflate overloads reach ViewDataBinding.inflateInternal and both bind
 * overloads reach ViewDataBinding.bind with that layout id. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent().
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class RoomSignManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as RelativeLayout, so RelativeLayout-specific calls on it need no cast.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  /**
   * Four TextView parameters appear in a row, so their order in the call decides which of title,
   * name, time and count each field gets.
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

  @NonNull
  public static RoomSignManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component from DataBindingUtil and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomSignManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the layout take params from it; attachToRoot decides whether it is
    // also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomSignManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomSignManagerBinding>inflateInternal(inflater, R.layout.h_activity_room_sign_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoomSignManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomSignManagerBinding>inflateInternal(inflater, R.layout.h_activity_room_sign_manager, null, false, component);
  }

  public static RoomSignManagerBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomSignManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here matches the inflate overloads, and the cast narrows the base result to
    // this class.
    return (RoomSignManagerBinding)bind(component, view, R.layout.h_activity_room_sign_manager);
  }
}
