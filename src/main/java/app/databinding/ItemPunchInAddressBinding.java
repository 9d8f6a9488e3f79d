/*
 * Wraps the w_item_punch_in_address row layout, exposing its address TextView, and provides static
 * factories that inflate the row or attach to an existing tree. All overloads end in the base
 * class's bind or inflateInternal with this layout id. Those without a component use
 * DataBindingUtil's default one.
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

public abstract class ItemPunchInAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  /**
   * A subclass finds the address view and passes it in; _localFieldCount is forwarded as the
   * number of observed fields.
   */
  public ItemPunchInAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
  }

  /**
   * Use this for a row that already exists; the cast narrows the base binding that bind returns.
   */
  public static ItemPunchInAddressBinding fromView(@NonNull View root) {
    return fromViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPunchInAddressBinding fromViewWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (ItemPunchInAddressBinding)bind(bindingComponent, root, R.layout.w_item_punch_in_address);
  }

  @NonNull
  public static ItemPunchInAddressBinding fromInflater(@NonNull LayoutInflater layoutInflater) {
    // Inflates a detached row; without a parent, the root's XML layout parameters are not applied.
    return fromInflaterWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPunchInAddressBinding fromInflaterWithParent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supply the list container as parent with attachToParent false when the container attaches
    // rows itself.
    return fromInflaterWithParentAndComponent(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPunchInAddressBinding fromInflaterWithParentAndComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ItemPunchInAddressBinding)inflateInternal(layoutInflater, R.layout.w_item_punch_in_address, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemPunchInAddressBinding fromInflaterWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
    return (ItemPunchInAddressBinding)inflateInternal(layoutInflater, R.layout.w_item_punch_in_address, null, false, bindingComponent);
  }
}
