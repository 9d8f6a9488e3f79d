/*
 * Binds two ImageViews of layout w_item_sign_image and provides static bind and inflate entry
 * points for it. The short overloads add DataBindingUtil's default component and forward to
 * deprecated overloads that pass the layout id to ViewDataBinding and cast the result to this
 * type. Use bind for a view that already exists and inflate for a new one.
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

/**
 * Holds ivFirst and ivImg of w_item_sign_image.
 */
public abstract class SignImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivImg;

  /**
   * Both arguments are ImageViews, so a subclass that swapped them would still compile. Position
   * alone decides which view becomes ivFirst and which becomes ivImg.
   */
  public SignImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFirst, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivImg = ivImg;
  }

  public static SignImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast works only when the view was inflated from w_item_sign_image.
    return (SignImageBinding)bind(bindingComponent, view, R.layout.w_item_sign_image);
  }

  @NonNull
  public static SignImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view. With true, the inflater adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // This is the path that passes the caller's own parent and attach flag to inflateInternal.
    return (SignImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_item_sign_image, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SignImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns an unattached tree whose root has no parent-derived layout parameters.
    return (SignImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_item_sign_image, null, false, bindingComponent);
  }
}
