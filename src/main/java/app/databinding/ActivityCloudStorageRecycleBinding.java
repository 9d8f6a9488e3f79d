/*
 * Gives typed, final access to three views of the w_activity_cloud_storage_recycle layout (a
 * divider, a RecyclerView and a sort TextView) and provides static ways to get an instance. All
 * the inflate overloads end in inflateInternal with that layout id. The bind overloads end in the
 * base class bind for a view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ActivityCloudStorageRecycleBindingImpl builds the
 * instances, looks the views up and hands them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.work.R;

public abstract class ActivityCloudStorageRecycleBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSort;

  /**
   * Stores the views as given, so the caller must pass them in this exact order; the Impl subclass
   * takes them from its mapped bindings array.
   */
  public ActivityCloudStorageRecycleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, RecyclerView recyclerView, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.recyclerView = recyclerView;
    this.tvSort = tvSort;
  }

  @NonNull
  public static ActivityCloudStorageRecycleBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root have no container to resolve
    // against.
    return inflateLayoutWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudStorageRecycleBinding inflateLayoutWith(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.w_activity_cloud_storage_recycle, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityCloudStorageRecycleBinding inflateLayoutAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false gives the same result as inflateLayout.
    return inflateLayoutAttachWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudStorageRecycleBinding inflateLayoutAttachWith(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.w_activity_cloud_storage_recycle,root, attachToRoot, _bindingComponent);
  }

  public static ActivityCloudStorageRecycleBinding bindLayout(@NonNull View view) {
    return bindLayoutWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudStorageRecycleBinding bindLayoutWith(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from w_activity_cloud_storage_recycle.
    return (ActivityCloudStorageRecycleBinding)bind(_bindingComponent, view, R.layout.w_activity_cloud_storage_recycle);
  }
}
