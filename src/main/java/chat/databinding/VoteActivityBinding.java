/*
 * Wraps the h_activity_vote layout and exposes its DWebView from the dsbridge library as a final
 * field. The binding is obtained by inflating the layout or by binding a view already inflated
 * from it. Overloads without a component forward DataBindingUtil's default one to deprecated
 * overloads, which call into ViewDataBinding.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

import wendu.dsbridge.DWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class VoteActivityBinding extends ViewDataBinding {
  @NonNull
  public final DWebView webView;

  public VoteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DWebView webView) {
    // The root view and local field count go to ViewDataBinding before the web view reference is
    // fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static VoteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the layout to root. A false one uses root only for layout
    // parameters.
    return ViewDataBinding.<VoteActivityBinding>inflateInternal(inflater, R.layout.h_activity_vote, root, attachToRoot, component);
  }

  @NonNull
  public static VoteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, returning a detached root view.
    return ViewDataBinding.<VoteActivityBinding>inflateInternal(inflater, R.layout.h_activity_vote, null, false, component);
  }

  public static VoteActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the library returns for the h_activity_vote layout id.
    return (VoteActivityBinding)bind(component, view, R.layout.h_activity_vote);
  }
}
