/*
 * Wraps the h_item_passed layout, whose one exposed view is passedIcon. Callers either inflate the
 * layout through the inflate overloads or wrap an existing root with bind. Both routes give
 * ViewDataBinding this layout id and cast the result.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class PassedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView passedIcon;

  /**
   * passedIcon is final and assigned only here, after the superclass stores the root and the
   * component.
   */
  public PassedBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView passedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passedIcon = passedIcon;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the binding component and inflates without a parent.
   */
  @NonNull
  public static PassedBinding inflate(@NonNull final LayoutInflater inflater) {
    return PassedBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PassedBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Keeps the caller's choice of parent and defaults only the binding component.
    return PassedBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassedBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // attachToRoot is ignored when root is null; otherwise true adds the view to root.
    return (PassedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_passed, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PassedBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (PassedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_passed, null, false, bindingComponent);
  }

  public static PassedBinding bind(@NonNull final View view) {
    // Expects the root view of an h_item_passed inflation.
    return PassedBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassedBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (PassedBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.h_item_passed);
  }
}
