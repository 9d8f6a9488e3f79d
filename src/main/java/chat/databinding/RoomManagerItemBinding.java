/*
 * Wraps the h_item_room_manager layout, exposing an ImageView in iconImage and a TextView in
 * nameText3. The static overloads either bind an existing view or inflate the layout, and all of
 * them finish in ViewDataBinding.bind or inflateInternal with this layout id. The variants without
 * a component use DataBindingUtil's default one.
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

public abstract class RoomManagerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText3;

  /**
   * A subclass passes in the views it found, and each one is stored once in a final field.
   */
  public RoomManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView nameText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText3 = nameText3;
  }

  public static RoomManagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomManagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes which binding ViewDataBinding.bind returns, so the cast matches views
    // from this layout.
    return (RoomManagerItemBinding)ViewDataBinding.bind(component, view, R.layout.h_item_room_manager);
  }

  @NonNull
  public static RoomManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is read from DataBindingUtil at call time, so a default set later applies to
    // later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomManagerItemBinding>inflateInternal(inflater, R.layout.h_item_room_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoomManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so root-level layout_ attributes are not applied
    // until the view is placed in a parent.
    return ViewDataBinding.<RoomManagerItemBinding>inflateInternal(inflater, R.layout.h_item_room_manager, null, false, component);
  }
}
