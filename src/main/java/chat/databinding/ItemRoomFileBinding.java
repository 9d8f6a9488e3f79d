/*
 * Gives direct access to the views of h_item_room_file, all final: a NiceImageView avatar, an icon
 * ImageView, five TextViews and a divider View. Callers bind an existing root with bindView or
 * create one with inflate. Component-less calls take DataBindingUtil.getDefaultComponent() and
 * pass it to overloads that call ViewDataBinding's bind or inflateInternal with the layout id and
 * cast the result.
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
import com.fennoza.library.views.NiceImageView;

public abstract class ItemRoomFileBinding extends ViewDataBinding {
  /**
   * Typed as NiceImageView rather than ImageView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final NiceImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View divider;

  /**
   * Each argument is stored in the field of the same name, after the superclass is set up with the
   * root and the observed-field count.
   */
  public ItemRoomFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView avatarImage, ImageView iconImage, TextView nameText, TextView sizeText,
      TextView timeText, TextView dateText, TextView descText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.descText = descText;
    this.divider = divider;
  }

  public static ItemRoomFileBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomFileBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ItemRoomFileBinding)bind(component, view, R.layout.h_item_room_file);
  }

  @NonNull
  public static ItemRoomFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent untouched; attachment, when requested, happens during
    // inflateInternal.
    return inflateWith( inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomFileBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemRoomFileBinding)inflateInternal(inflater, R.layout.h_item_room_file, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemRoomFileBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so it has no layout parameters until it is added to a
    // container.
    return (ItemRoomFileBinding)inflateInternal(inflater, R.layout.h_item_room_file, null, false, component);
  }
}
