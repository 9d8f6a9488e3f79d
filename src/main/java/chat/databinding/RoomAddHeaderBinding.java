/*
 * Holds the add and cancel TextViews of h_item_room_add_header. Each factory resolves to bind on
 * an existing view or inflateInternal on the layout, then casts to this type. Component-free
 * overloads use DataBindingUtil.getDefaultComponent().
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

public abstract class RoomAddHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAdd;

  @NonNull
  public final TextView textCancel;

  /**
   * textAdd comes before textCancel; both are TextViews, so swapping them would still compile.
   */
  public RoomAddHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAdd, TextView textCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAdd = textAdd;
    this.textCancel = textCancel;
  }

  public static RoomAddHeaderBinding from(@NonNull View view) {
    return attach(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomAddHeaderBinding attach(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from h_item_room_add_header.
    return (RoomAddHeaderBinding)bind(component, view, R.layout.h_item_room_add_header);
  }

  @NonNull
  public static RoomAddHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument inflate, so the view is created with a null root and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomAddHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomAddHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false with a root only borrows layout params.
    return (RoomAddHeaderBinding)inflateInternal(inflater, R.layout.h_item_room_add_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RoomAddHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RoomAddHeaderBinding)inflateInternal(inflater, R.layout.h_item_room_add_header, null, false, component);
  }
}
