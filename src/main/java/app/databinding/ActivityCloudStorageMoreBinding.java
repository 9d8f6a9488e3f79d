/*
 * Holds direct references to the twelve views of the w_activity_cloud_storage_more layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The no-component inflate and bind overloads fetch DataBindingUtil's default component
 * and pass it on to the overloads that take a component. Those overloads hand the layout id to
 * ViewDataBinding, whose result is returned as this abstract type. Once a factory returns, callers
 * read views through its final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.work.R;

public abstract class ActivityCloudStorageMoreBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvAction;
  @NonNull
  public final TextView tvCount;
  @NonNull
  public final TextView tvHint;
  @NonNull
  public final TextView tvLabel;
  @NonNull
  public final TextView tvSubtitle;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvValue;
  @NonNull
  public final RecyclerView rvList;
  @NonNull
  public final View divider;
  @NonNull
  public final LinearLayout llFirst;
  @NonNull
  public final LinearLayout llSecond;
  @NonNull
  public final RelativeLayout rlTop;

  /**
   * The parameter order differs from the field declaration order: rvList and rlTop come first and
   * divider comes last. A subclass must therefore pass views in this parameter order, or views of
   * the same type, such as the seven TextViews, would land in the wrong fields without any error.
   */
  public ActivityCloudStorageMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, RelativeLayout rlTop, LinearLayout llFirst,
      LinearLayout llSecond, TextView tvTitle, TextView tvSubtitle, TextView tvCount,
      TextView tvLabel, TextView tvValue, TextView tvHint, TextView tvAction, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.rlTop = rlTop;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvCount = tvCount;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.tvHint = tvHint;
    this.tvAction = tvAction;
    this.divider = divider;
  }

  @NonNull
  public static ActivityCloudStorageMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with a null parent and attachToRoot false,
    // so the inflated root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCloudStorageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityCloudStorageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a true attachToRoot with a non-null root adds the inflated view to
    // root. A false value only uses root for layout parameters.
    return ViewDataBinding.<ActivityCloudStorageMoreBinding>inflateInternal(inflater, R.layout.w_activity_cloud_storage_more, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityCloudStorageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudStorageMoreBinding>inflateInternal(inflater, R.layout.w_activity_cloud_storage_more, null, false, component);
  }

  public static ActivityCloudStorageMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCloudStorageMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library lookup returns a general ViewDataBinding for this layout id, so the result is
    // cast down to this class.
    return (ActivityCloudStorageMoreBinding)bind(component, view, R.layout.w_activity_cloud_storage_more);
  }
}
