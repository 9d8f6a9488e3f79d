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

/**
 * Holds two images and the title of h_item_room_create. The fields are final, so the views never
 * change for one binding.
 */
public abstract class ItemRoomCreateBinding extends ViewDataBinding {
  /**
   * The first image.
   */
  @NonNull
  public final ImageView firstImage;

  /**
   * The second image.
   */
  @NonNull
  public final ImageView secondImage;

  /**
   * The title text.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Only the component, root and field count go to ViewDataBinding. The views are assigned
   * unchanged.
   */
  public ItemRoomCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
  }

  /**
   * Binds the specified binding component and view to the binding and returns it.
   */
  @Deprecated
  public static ItemRoomCreateBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects a view inflated from h_item_room_create.
    return (ItemRoomCreateBinding) bind(bindingComponent, view, R.layout.h_item_room_create);
  }

  /**
   * Binds the specified view to the binding and returns it.
   */
  public static ItemRoomCreateBinding bind(@NonNull View view) {
    // This uses the default component, which is null unless the app registered one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view for the specified component and viewGroup and returns it.
   */
  @Deprecated
  @NonNull
  public static ItemRoomCreateBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With a parent, the root's layout_* attributes apply. attachToRoot true adds the view to it
    // as well.
    return (ItemRoomCreateBinding) inflateInternal(inflater, R.layout.h_item_room_create, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the view for the specified viewGroup and returns it.
   */
  @NonNull
  public static ItemRoomCreateBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view for the specified component and returns it.
   */
  @Deprecated
  @NonNull
  public static ItemRoomCreateBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the root's XML layout params are ignored, and the view stays detached.
    return (ItemRoomCreateBinding) inflateInternal(inflater, R.layout.h_item_room_create, null, false, bindingComponent);
  }

  /**
   * Inflates the view and returns it.
   */
  @NonNull
  public static ItemRoomCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
