/*
 * Exposes the icon, container and name views of layout w_item_cloud_space_new as final fields, and
 * offers static bind and inflate entry points for that layout. Each short overload adds
 * DataBindingUtil's default component and forwards to a deprecated overload that passes the layout
 * id to ViewDataBinding. bind is for a view that already exists, such as one held by a list row.
 * inflate builds a new view tree and returns its binding.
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

public abstract class CloudSpaceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvName;

  /**
   * A concrete subclass must pass the three views in this order: icon, container, name. Each one
   * is stored once and never reassigned.
   */
  public CloudSpaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llContainer, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tvName = tvName;
  }

  public static CloudSpaceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudSpaceItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from w_item_cloud_space_new, because the lookup is
    // keyed by that layout id.
    return (CloudSpaceItemBinding)bind(bindingComponent, view, R.layout.w_item_cloud_space_new);
  }

  @NonNull
  public static CloudSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and the caller must add the view itself.
    return (CloudSpaceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_item_cloud_space_new, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CloudSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Both parent and attach flag are fixed to null and false here, so the returned tree is
    // unattached and its root gets no parent-derived layout parameters.
    return (CloudSpaceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_item_cloud_space_new, null, false, bindingComponent);
  }
}
