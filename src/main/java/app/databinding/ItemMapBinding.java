/*
 * Exposes the three views of the w_item_map row: address and address detail texts, and a selection
 * image held in tvSelect. Its static factories inflate that layout or bind an existing tree. The
 * overloads differ only in parent, attach flag and binding component, with DataBindingUtil's
 * default component used when none is given.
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

public abstract class ItemMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final ImageView tvSelect;

  /**
   * tvAddress and tvAddressDetail are both TextViews, so a subclass must pass them in that order
   * for each to land in the right field.
   */
  public ItemMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvAddressDetail, ImageView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvSelect = tvSelect;
  }

  /**
   * Binds a row inflated earlier; the base bind result is cast to this type.
   */
  public static ItemMapBinding fromView(@NonNull View root) {
    return fromViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapBinding fromViewWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (ItemMapBinding)bind(bindingComponent, root, R.layout.w_item_map);
  }

  /**
   * Produces a detached row, with no parent layout parameters applied to its root.
   */
  @NonNull
  public static ItemMapBinding fromInflater(@NonNull LayoutInflater layoutInflater) {
    return fromInflaterWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMapBinding fromInflaterWithParent(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return fromInflaterWithParentAndComponent(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapBinding fromInflaterWithParentAndComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The parent only supplies layout parameters when attachToParent is false; when it is true,
    // the root is also added to the parent.
    return (ItemMapBinding)inflateInternal(layoutInflater, R.layout.w_item_map, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemMapBinding fromInflaterWithComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    return (ItemMapBinding)inflateInternal(layoutInflater, R.layout.w_item_map, null, false, bindingComponent);
  }
}
