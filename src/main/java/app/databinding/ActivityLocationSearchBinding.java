/*
 * Holds typed references to the search field, result list and cancel text of the
 * w_activity_location_search layout. Static methods produce an instance either by inflating that
 * layout or by binding to a view already inflated from it. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the overload that takes one. As a
 * result, all paths reach ViewDataBinding.inflateInternal or bind with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.work.R;

public abstract class ActivityLocationSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Assigns the three views as given, with no checks. _localFieldCount is passed up to
   * ViewDataBinding unchanged.
   */
  public ActivityLocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView recyclerView, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivityLocationSearchBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Delegates to the component-only overload, which inflates with no parent and attachToRoot
    // false. The returned root is not attached to anything.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationSearchBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, root must be non-null and receives the inflated tree. If false,
    // root only supplies layout parameters.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationSearchBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the fixed layout id, which makes inflateInternal return the binding for
    // w_activity_location_search.
    return (ActivityLocationSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_location_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLocationSearchBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLocationSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_location_search, null, false, component);
  }

  public static ActivityLocationSearchBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSearchBinding bindView(@NonNull View view, @Nullable Object component)
  {
    // Works only for a view inflated from w_activity_location_search, since bind is asked for that
    // layout id and the result is cast to this type.
    return (ActivityLocationSearchBinding)bind(component, view, R.layout.w_activity_location_search);
  }
}
