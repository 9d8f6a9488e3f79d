/*
 * Holds typed references to the title, time and content texts of the w_item_cloud_memo layout.
 * Static methods give an instance either by inflating that layout or by binding to a view already
 * inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to those that take one. All of them end in
 * ViewDataBinding.inflateInternal or bind with this layout id.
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

import com.fennoza.work.R;

public abstract class ItemCloudMemoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three parameters are all TextView. The caller must pass them as content, time, title,
   * because a swap still compiles.
   */
  public ItemCloudMemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCloudMemoBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Delegates to the component-only overload, which inflates with no parent and attachToRoot
    // false.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCloudMemoBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters and the item is not added to
    // it. If true, root must be non-null.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCloudMemoBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the fixed layout id w_item_cloud_memo.
    return (ItemCloudMemoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_item_cloud_memo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCloudMemoBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCloudMemoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_item_cloud_memo, null, false, component);
  }

  public static ItemCloudMemoBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudMemoBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must come from w_item_cloud_memo, since bind is asked for that layout id and the
    // result is cast to this type.
    return (ItemCloudMemoBinding)bind(component, view, R.layout.w_item_cloud_memo);
  }
}
