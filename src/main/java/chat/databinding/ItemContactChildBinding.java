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
 * Holds the two images and the title of h_item_contact_child. The final fields fix the views for
 * the binding's lifetime.
 */
public abstract class ItemContactChildBinding extends ViewDataBinding {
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
   * The arguments are assigned as passed. The superclass receives only the component, root and
   * local field count.
   */
  public ItemContactChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemContactChildBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Only a view inflated from h_item_contact_child can produce this type, so the cast relies on
    // that.
    return (ItemContactChildBinding) bind(bindingComponent, view, R.layout.h_item_contact_child);
  }

  /**
   * Binds the specified view to the binding and returns it.
   */
  public static ItemContactChildBinding bind(@NonNull View view) {
    // This uses the app-wide default component, which is null unless one was registered.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view for the specified component and viewGroup and returns it.
   */
  @Deprecated
  @NonNull
  public static ItemContactChildBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Passing the parent lets the root's layout params come from XML. With attachToRoot true the
    // new view is also added to the parent.
    return (ItemContactChildBinding) inflateInternal(inflater, R.layout.h_item_contact_child, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the view for the specified viewGroup and returns it.
   */
  @NonNull
  public static ItemContactChildBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view for the specified component and returns it.
   */
  @Deprecated
  @NonNull
  public static ItemContactChildBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root's layout_* attributes are ignored, and nothing is attached.
    return (ItemContactChildBinding) inflateInternal(inflater, R.layout.h_item_contact_child, null, false, bindingComponent);
  }

  /**
   * Inflates the view and returns it.
   */
  @NonNull
  public static ItemContactChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
