/*
 * Holds typed references to the four named views of the w_activity_cloud_memo layout. It offers
 * static ways to get them, either by inflating that layout or by binding to a view already
 * inflated from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one. Every path
 * therefore ends in ViewDataBinding.inflateInternal or bind with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.work.R;

public abstract class ActivityCloudMemoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View rlSearch;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Only stores the views it is handed, without checking them. Which view lands in which field is
   * decided by the caller. _localFieldCount goes to the base class unchanged.
   */
  public ActivityCloudMemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, RecyclerView recyclerView, View rlSearch, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityCloudMemoBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Goes through the component-only overload, which inflates with a null parent and attachToRoot
    // false. The caller must add the returned root view to a parent itself.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCloudMemoBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. With false,
    // root only supplies layout parameters.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudMemoBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal returns the binding created for w_activity_cloud_memo,
    // because the layout id passed here is fixed.
    return (ActivityCloudMemoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_cloud_memo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCloudMemoBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCloudMemoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_cloud_memo, null, false, component);
  }

  public static ActivityCloudMemoBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudMemoBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from w_activity_cloud_memo. Otherwise bind returns a
    // binding of another type and the cast fails.
    return (ActivityCloudMemoBinding)bind(component, view, R.layout.w_activity_cloud_memo);
  }
}
