/*
 * Exposes the five views of the w_activity_new_cloud_memo layout: two ImageViews, a container
 * LinearLayout, a TextView and a dsbridge DWebView. It also provides static inflate and bind entry
 * points. The plain overloads supply DataBindingUtil's default component and funnel into the
 * component-taking overloads, which pass the layout id to ViewDataBinding. The instance returned
 * is typed as this abstract class, with views reachable through its final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.work.R;

import wendu.dsbridge.DWebView;

public abstract class ActivityNewCloudMemoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivShare;
  @NonNull
  public final LinearLayout llContainer;
  @NonNull
  public final TextView tvFinish;
  @NonNull
  public final DWebView webView;

  /**
   * The local field count goes straight to ViewDataBinding. The view arguments must follow this
   * parameter order, because the two ImageViews share a type and a swap would compile unnoticed.
   */
  public ActivityNewCloudMemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivShare, LinearLayout llContainer, TextView tvFinish,
      DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llContainer = llContainer;
    this.tvFinish = tvFinish;
    this.webView = webView;
  }

  @NonNull
  public static ActivityNewCloudMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the caller decides where the returned
    // root view is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewCloudMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityNewCloudMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the sibling overload, both keyed by
    // R.layout.w_activity_new_cloud_memo.
    return ViewDataBinding.<ActivityNewCloudMemoBinding>inflateInternal(inflater, R.layout.w_activity_new_cloud_memo, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityNewCloudMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewCloudMemoBinding>inflateInternal(inflater, R.layout.w_activity_new_cloud_memo, null, false, component);
  }

  public static ActivityNewCloudMemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityNewCloudMemoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general binding result to this type, relying on the view having come
    // from the same layout id.
    return (ActivityNewCloudMemoBinding)bind(component, view, R.layout.w_activity_new_cloud_memo);
  }
}
