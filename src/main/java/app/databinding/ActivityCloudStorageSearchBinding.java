/*
 * Exposes the one RecyclerView of the cloud storage search layout and offers static factories that
 * either inflate R.layout.w_activity_cloud_storage_search or attach to a view already inflated
 * from it. Every factory ends in the library's inflateInternal or bind, and the result is cast
 * down to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.work.R;

public abstract class ActivityCloudStorageSearchBinding extends ViewDataBinding {

  /**
   * Set once by the constructor and never reassigned; ActivityCloudStorageSearchBindingImpl
   * supplies the view it finds under R.id.recyclerView.
   */
  @NonNull public final RecyclerView recyclerView;

  public ActivityCloudStorageSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // The subclass passes zero for the local field count, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityCloudStorageSearchBinding inflateView(@NonNull LayoutInflater inflater) {
    // Falls back to the component last registered with DataBindingUtil, which is null when none
    // was set.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudStorageSearchBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root whose own layout parameters are
    // not resolved against any parent.
    return (ActivityCloudStorageSearchBinding)inflateInternal(inflater, R.layout.w_activity_cloud_storage_search, null, false, component);
  }

  @NonNull
  public static ActivityCloudStorageSearchBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudStorageSearchBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the binding is built from the views just
    // added to root, not from root itself.
    return (ActivityCloudStorageSearchBinding)inflateInternal(inflater, R.layout.w_activity_cloud_storage_search, root, attachToRoot, component);
  }

  public static ActivityCloudStorageSearchBinding bindView(@NonNull View view) {
    // Binds an existing tree instead of inflating, so the view passed in must be the root of this
    // layout.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudStorageSearchBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCloudStorageSearchBinding)bind(component, view, R.layout.w_activity_cloud_storage_search);
  }
}
