/*
 * Holds typed references to the title, detail text and selection image of the
 * w_item_location_search layout. It offers static ways to get them, either by inflating that
 * layout or by binding to a view already inflated from it. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to those that take one. Every route ends in
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.work.R;

public abstract class ItemLocationSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are stored as given. The two TextView parameters, detail then title, can be swapped
   * without a compile error, so the order matters.
   */
  public ItemLocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, TextView tvDetail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemLocationSearchBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Delegates to the component-only overload, which inflates with a null parent and attachToRoot
    // false.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocationSearchBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the item stays unattached.
    // With true, root must be non-null.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationSearchBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the fixed layout id w_item_location_search.
    return (ItemLocationSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_item_location_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLocationSearchBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLocationSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_item_location_search, null, false, component);
  }

  public static ItemLocationSearchBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationSearchBinding bindView(@NonNull View view, @Nullable Object component)
  {
    // Expects a view inflated from w_item_location_search. bind is asked for that layout id and
    // its result is cast to this type.
    return (ItemLocationSearchBinding)bind(component, view, R.layout.w_item_location_search);
  }
}
