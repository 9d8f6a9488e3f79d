/*
 * Exposes one RecyclerView from the h_item_common_express_vp layout, which serves as the page
 * content. Creation goes through the static inflate and bind factories. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to their deprecated counterparts, and
 * those call ViewDataBinding with this layout id and cast the result.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;

public abstract class CommonExpressVpItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView expressList;

  /**
   * The list is only stored here. No adapter or layout manager is set in this code, so the caller
   * must configure the RecyclerView before it shows items.
   */
  public CommonExpressVpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView expressList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expressList = expressList;
  }

  @NonNull
  public static CommonExpressVpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so when used as a page the returned root still has to be added to
    // its container by the caller.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonExpressVpItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponents) {
    return (CommonExpressVpItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_common_express_vp, null, false, bindingComponents);
  }

  @NonNull
  public static CommonExpressVpItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonExpressVpItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponents) {
    // With attachToParent false, the page's root gets parent's layout params but is not added to
    // parent.
    return (CommonExpressVpItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_common_express_vp, parent, attachToParent, bindingComponents);
  }

  public static CommonExpressVpItemBinding bind(@NonNull View view) {
    // Wraps an already inflated page view; nothing new is inflated.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonExpressVpItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponents) {
    return (CommonExpressVpItemBinding)bind(bindingComponents, view, R.layout.h_item_common_express_vp);
  }
}
