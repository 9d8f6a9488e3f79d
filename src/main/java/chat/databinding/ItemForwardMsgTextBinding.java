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
 * Holds one image and three text views of h_item_forward_msg_text. The references are final and
 * set once in the constructor.
 */
public abstract class ItemForwardMsgTextBinding extends ViewDataBinding {
  /**
   * The first image.
   */
  @NonNull
  public final ImageView firstImage;

  /**
   * The title text.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The subtitle text.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * The content text.
   */
  @NonNull
  public final TextView contentText;

  /**
   * The superclass gets only the component, root and local field count. The four views are stored
   * here unchanged.
   */
  /** The avatar under the name its other adapters use. */
  @NonNull
  public ImageView getIvIcon() {
    return firstImage;
  }

  public ItemForwardMsgTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, TextView titleText, TextView subtitleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentText = contentText;
  }

  /**
   * Binds the specified binding component and view to the binding and returns it.
   */
  @Deprecated
  public static ItemForwardMsgTextBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // This succeeds only for a view from h_item_forward_msg_text. Views of other layouts produce a
    // different binding type.
    return (ItemForwardMsgTextBinding) bind(bindingComponent, view, R.layout.h_item_forward_msg_text);
  }

  /**
   * Binds the specified view to the binding and returns it.
   */
  public static ItemForwardMsgTextBinding bind(@NonNull View view) {
    // The default component stays null until the app sets one, so plain bind normally passes null.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view for the specified component and viewGroup and returns it.
   */
  @Deprecated
  @NonNull
  public static ItemForwardMsgTextBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // A parent here gives the root real layout params. attachToRoot decides whether the view is
    // also added to it.
    return (ItemForwardMsgTextBinding) inflateInternal(inflater, R.layout.h_item_forward_msg_text, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the view for the specified viewGroup and returns it.
   */
  @NonNull
  public static ItemForwardMsgTextBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view for the specified component and returns it.
   */
  @Deprecated
  @NonNull
  public static ItemForwardMsgTextBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root's XML layout_* attributes are not applied, and the view stays
    // detached.
    return (ItemForwardMsgTextBinding) inflateInternal(inflater, R.layout.h_item_forward_msg_text, null, false, bindingComponent);
  }

  /**
   * Inflates the view and returns it.
   */
  @NonNull
  public static ItemForwardMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
