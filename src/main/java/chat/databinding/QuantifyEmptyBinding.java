package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import annotation.MaybeNull;
import annotation.NeverNull;
import binding.BindingComponents;

import com.fennoza.chat.R;

/**
 * Binding for R.layout.h_activity_quantify_empty with no view fields. The layout is reached only
 * through getRoot().
 */
public abstract class QuantifyEmptyBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  public QuantifyEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NeverNull
  public static QuantifyEmptyBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, BindingComponents.getComponents());
  }

  @Deprecated
  @NeverNull
  public static QuantifyEmptyBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot, @MaybeNull Object bindingComponent) {
    return ViewDataBinding.<QuantifyEmptyBinding>inflateInternal(inflater, R.layout.h_activity_quantify_empty, root, attachToRoot, bindingComponent);
  }

  @NeverNull
  public static QuantifyEmptyBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, BindingComponents.getComponents());
  }

  @Deprecated
  @NeverNull
  public static QuantifyEmptyBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull Object bindingComponent) {
    return ViewDataBinding.<QuantifyEmptyBinding>inflateInternal(inflater, R.layout.h_activity_quantify_empty, null, false, bindingComponent);
  }

  public static QuantifyEmptyBinding bind(@NeverNull View view) {
    return bind(view, BindingComponents.getComponents());
  }

  @Deprecated
  public static QuantifyEmptyBinding bind(@NeverNull View view, @MaybeNull Object bindingComponent) {
    // view must be the root of an h_activity_quantify_empty layout. The cast assumes the returned
    // binding is this class.
    return (QuantifyEmptyBinding)bind(bindingComponent, view, R.layout.h_activity_quantify_empty);
  }
}
