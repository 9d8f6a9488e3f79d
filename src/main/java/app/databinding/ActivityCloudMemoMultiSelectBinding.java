/*
 * Holds typed references to the views of the w_activity_cloud_memo_multi_select layout: a
 * RecyclerView, a delete TextView and a divider View. Its static factories either inflate that
 * layout or bind a view tree that was already inflated. Every factory ends in the base class's
 * bind or inflateInternal with the same layout id. Variants without a component argument pass
 * DataBindingUtil's default component, and a concrete subclass supplies the located views to the
 * constructor.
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

public abstract class ActivityCloudMemoMultiSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View viewDivider;

  /**
   * The subclass passes views it has already found in the inflated tree; _localFieldCount goes to
   * the base class as the number of observable fields the binding tracks.
   */
  public ActivityCloudMemoMultiSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvDelete, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvDelete = tvDelete;
    this.viewDivider = viewDivider;
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one; bind returns the base
   * binding type, hence the cast.
   */
  public static ActivityCloudMemoMultiSelectBinding fromView(@NonNull View root) {
    return fromViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudMemoMultiSelectBinding fromViewWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (ActivityCloudMemoMultiSelectBinding)bind(bindingComponent, root, R.layout.w_activity_cloud_memo_multi_select);
  }

  /**
   * Inflates a detached tree with no parent, so the root's XML layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityCloudMemoMultiSelectBinding fromInflater(@NonNull LayoutInflater layoutInflater) {
    return fromInflaterWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCloudMemoMultiSelectBinding fromInflaterWithParent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return fromInflaterWithParentAndComponent(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudMemoMultiSelectBinding fromInflaterWithParentAndComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Passing a parent lets the root's layout parameters be resolved against it even when
    // attachToParent is false.
    return (ActivityCloudMemoMultiSelectBinding)inflateInternal(layoutInflater, R.layout.w_activity_cloud_memo_multi_select, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityCloudMemoMultiSelectBinding fromInflaterWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
    return (ActivityCloudMemoMultiSelectBinding)inflateInternal(layoutInflater, R.layout.w_activity_cloud_memo_multi_select, null, false, bindingComponent);
  }
}
