/*
 * Gives typed access to the select icon, the item container and the name text of the group
 * reselect item layout. It builds these through static factories that bind or inflate
 * R.layout.c_item_group_reselect. Factories without a component reuse the component-taking ones
 * with DataBindingUtil.getDefaultComponent(), so each path ends in a single bind or
 * inflateInternal call.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public abstract class GroupReselectItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivSelect;
  @NonNull
  public final LinearLayout llItem;
  @NonNull
  public final TextView tvName;


  /**
   * The three views must already come from the item layout, and the concrete subclass supplies
   * them in this order; the other arguments go straight to ViewDataBinding.
   */
  public GroupReselectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivSelect, LinearLayout llItem, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the component, like the other overloads that take none.
   */
  public static GroupReselectItemBinding bindView(@NonNull View rootElement) {
    return bindViewWithComponent(rootElement, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupReselectItemBinding bindViewWithComponent(@NonNull View rootElement,
      @Nullable Object component) {
    // rootElement must be the root of an inflated c_item_group_reselect tree for the cast to
    // succeed.
    return (GroupReselectItemBinding)bind(component, rootElement, R.layout.c_item_group_reselect);
  }

  @NonNull
  public static GroupReselectItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupReselectItemBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflateLayoutWithParentAndComponent(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupReselectItemBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot,
      @Nullable Object component) {
    // When a list adapter inflates an item, it typically passes its parent here with attachToRoot
    // false, so the item gets the parent's layout params without being added twice.
    return (GroupReselectItemBinding)inflateInternal(inflater, R.layout.c_item_group_reselect, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GroupReselectItemBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is neither given parent layout params nor attached.
    return (GroupReselectItemBinding)inflateInternal(inflater, R.layout.c_item_group_reselect, null, false, component);
  }
}
