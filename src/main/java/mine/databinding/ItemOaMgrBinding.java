/*
 * Exposes the divider, the wrapper LinearLayout and the two TextViews of the m_item_oa_mgr layout
 * as final fields. Static factories inflate that layout or wrap a view already inflated from it. A
 * subclass supplies the views through the constructor, and overloads without a component argument
 * pass DataBindingUtil's default component to the overloads that take one.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;

public abstract class ItemOaMgrBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout itemWrapper;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  public ItemOaMgrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout itemWrapper, TextView tvName, TextView tvStatus) {
    // The base constructor must finish before the four view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.itemWrapper = itemWrapper;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemOaMgrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOaMgrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the item joins root at once; with false, root only provides layout
    // parameters for the new views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOaMgrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOaMgrBinding>inflateInternal(inflater, R.layout.m_item_oa_mgr, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOaMgrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<ItemOaMgrBinding>inflateInternal(inflater, R.layout.m_item_oa_mgr, null, false, component);
  }

  public static ItemOaMgrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOaMgrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an m_item_oa_mgr layout.
    return (ItemOaMgrBinding)bind(component, view, R.layout.m_item_oa_mgr);
  }
}
