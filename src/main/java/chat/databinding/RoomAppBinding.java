/*
 * Gives typed access to the three views of the h_item_chat_room_app layout: an icon ImageView, a
 * badge ImageView and a label TextView. Inflate overloads create the layout, bind overloads wrap
 * an existing one, and overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the next. Each chain ends in a single ViewDataBinding
 * call with the layout id.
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

public abstract class RoomAppBinding extends ViewDataBinding {


  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView labelText;

  /**
   * iconImage and badgeImage are both ImageView, so only their order distinguishes them.
   */
  public RoomAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ImageView badgeImage, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.labelText = labelText;
  }

  @NonNull
  public static RoomAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are handed to inflateInternal unchanged along with the layout id.
    return ViewDataBinding.<RoomAppBinding>inflateInternal(inflater, R.layout.h_item_chat_room_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoomAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomAppBinding>inflateInternal(inflater, R.layout.h_item_chat_room_app, null, false, component);
  }

  public static RoomAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding; the view should come from h_item_chat_room_app.
    return (RoomAppBinding) bind(component, view, R.layout.h_item_chat_room_app);
  }
}
