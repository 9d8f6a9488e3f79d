/*
 * Wraps the single-view w_fragment_punch_in_statistics2 layout, whose only referenced view is a
 * dsbridge DWebView. It provides static factories to inflate that layout or attach to an existing
 * view. The overloads without a component obtain DataBindingUtil's default one and delegate, so
 * every inflate path reaches ViewDataBinding.inflateInternal with this layout id. Callers use the
 * returned binding's webView field directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.work.R;

import wendu.dsbridge.DWebView;

public abstract class FragmentPunchInStatisticsBinding extends ViewDataBinding {

  @NonNull
  public final DWebView webView;

  /**
   * Stores the web view after the base constructor has recorded the component, root and local
   * field count.
   */
  public FragmentPunchInStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentPunchInStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, leaving the inflated web view detached for the caller
    // to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPunchInStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentPunchInStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource carries a trailing 2 in its name. Any rename of that resource must be
    // mirrored here and in the other factories.
    return ViewDataBinding.<FragmentPunchInStatisticsBinding>inflateInternal(inflater, R.layout.w_fragment_punch_in_statistics2, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentPunchInStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPunchInStatisticsBinding>inflateInternal(inflater, R.layout.w_fragment_punch_in_statistics2, null, false, component);
  }

  public static FragmentPunchInStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentPunchInStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding the library finds for this layout id down to this class.
    return (FragmentPunchInStatisticsBinding)bind(component, view, R.layout.w_fragment_punch_in_statistics2);
  }
}
