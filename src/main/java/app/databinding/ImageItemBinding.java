/*
 * Wraps the two image views of the w_item_img layout and creates that wrapper by inflating the
 * layout or by binding a view already inflated from it. Use the three-argument inflate when there
 * is a parent, such as a list row. The one-argument form inflates the layout detached, with the
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.work.R;

public abstract class ImageItemBinding extends ViewDataBinding {

  @NonNull public final ImageView firstImage;
  @NonNull public final ImageView secondImage;

  /**
   * firstImage and secondImage are stored as passed, so a subclass must supply them in this order.
   */
  public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.w_item_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.w_item_img, null, false, component);
  }

  public static ImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so it must be a binding for w_item_img.
    return (ImageItemBinding)bind(component, view, R.layout.w_item_img);
  }
}
