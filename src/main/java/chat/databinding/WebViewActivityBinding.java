/*
 * Binds the h_activity_web_view layout, exposing a FrameLayout container and a ProgressBar. Static
 * factories create the binding by inflating the layout or by wrapping an existing view. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads, which pass the layout id to ViewDataBinding and cast the returned binding.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class WebViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Both views are stored as given. This code adds nothing to container and does not change the
   * ProgressBar's state.
   */
  public WebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place the returned root, for
    // example as activity content.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponents) {
    return (WebViewActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_web_view, null, false, bindingComponents);
  }

  @NonNull
  public static WebViewActivityBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewActivityBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponents) {
    // attachToParent true adds the root to parent, so parent must then be non-null.
    return (WebViewActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_web_view, parent, attachToParent, bindingComponents);
  }

  public static WebViewActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from h_activity_web_view rather than inflating a new tree.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewActivityBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponents) {
    return (WebViewActivityBinding)bind(bindingComponents, view, R.layout.h_activity_web_view);
  }
}
