/*
 * Exposes the RecyclerView of the w_activity_cloud_storage_share layout as a typed field, and
 * offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Each factory ends in ViewDataBinding.bind or inflateInternal with that layout id. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). Callers get the
 * concrete binding chosen for that layout, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.work.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityCloudStorageShareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes a view the subclass has already located. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public ActivityCloudStorageShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static ActivityCloudStorageShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudStorageShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding, so the view must come from w_activity_cloud_storage_share
    // for the cast to hold.
    return (ActivityCloudStorageShareBinding)bind(component, view, R.layout.w_activity_cloud_storage_share);
  }

  @NonNull
  public static ActivityCloudStorageShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCloudStorageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudStorageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return (ActivityCloudStorageShareBinding)inflateInternal(inflater, R.layout.w_activity_cloud_storage_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCloudStorageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCloudStorageShareBinding)inflateInternal(inflater, R.layout.w_activity_cloud_storage_share, null, false, component);
  }
}
