/*
 * Wraps the h_activity_quantify_empty layout in a binding that exposes no child views, only the
 * root the base class holds. Static inflate methods create the layout and binding, bind wraps an
 * existing root, and component-free overloads use DataBindingUtil.getDefaultComponent().
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class QuantifyEmptyBinding extends ViewDataBinding {
  /**
   * No fields to fill; all arguments go straight to ViewDataBinding.
   */
  public QuantifyEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QuantifyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuantifyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<QuantifyEmptyBinding>inflateInternal(inflater, R.layout.h_activity_quantify_empty, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static QuantifyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuantifyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the result is detached until the caller adds it.
    return ViewDataBinding.<QuantifyEmptyBinding>inflateInternal(inflater, R.layout.h_activity_quantify_empty, null, false, bindingComponent);
  }

  public static QuantifyEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuantifyEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast requires a view inflated from h_activity_quantify_empty; otherwise
    // ClassCastException is thrown.
    return (QuantifyEmptyBinding)bind(bindingComponent, view, R.layout.h_activity_quantify_empty);
  }
}
