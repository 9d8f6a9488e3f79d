/*
 * Holds typed references to the views of layout R.layout.h_fragment_web_view, among them a
 * DWebView from the wendu.dsbridge library, a progress bar inside its own layout, and title,
 * subtitle and URL text views. Static inflate overloads all reach ViewDataBinding.inflateInternal
 * with that single layout id, and bindView attaches the same type to a view that was inflated
 * elsewhere. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * read fresh on each call.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

import wendu.dsbridge.DWebView;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView urlView;

  @NonNull
  public final DWebView webView;

  public FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, ImageView iconView, LinearLayout progressLayout,
      ProgressBar progressBar, TextView titleView, TextView subtitleView, TextView urlView,
      DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.iconView = iconView;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.urlView = urlView;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root at once; with false, root only
    // supplies layout params and the caller must add getRoot() itself.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.h_fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.h_fragment_web_view, null, false, component);
  }

  public static FragmentWebViewBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if bind returns a binding of another class for this view,
    // and lets a null result through as null; unlike inflate, this method is not marked @NonNull.
    return (FragmentWebViewBinding)bind(component, view, R.layout.h_fragment_web_view);
  }
}
