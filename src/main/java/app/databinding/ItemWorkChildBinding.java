/*
 * Exposes an icon of type NiceImageView and a TextView from R.layout.w_item_work_child, and offers
 * static factories that inflate that layout or attach to a view already inflated from it. The
 * constructor parameter iconImage is stored in the field icon.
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

import com.fennoza.library.views.NiceImageView;
import com.fennoza.work.R;

public abstract class ItemWorkChildBinding extends ViewDataBinding {

  /**
   * Set from iconImage; ItemWorkChildBindingImpl passes the view with id icon.
   */
  @NonNull public final NiceImageView icon;

  /**
   * ItemWorkChildBindingImpl fills this from the view with id name, slot 2.
   */
  @NonNull public final TextView nameText;

  public ItemWorkChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView iconImage, TextView nameText) {
    // The local field count comes from the subclass, which passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = iconImage;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemWorkChildBinding inflateView(@NonNull LayoutInflater inflater) {
    // Resolves the default component from DataBindingUtil, null if none was set.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkChildBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached because the parent is null.
    return (ItemWorkChildBinding)inflateInternal(inflater, R.layout.w_item_work_child, null, false, component);
  }

  @NonNull
  public static ItemWorkChildBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkChildBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Adds the layout to root only when root is non-null and attachToRoot is true; the binding is
    // then taken from the added views.
    return (ItemWorkChildBinding)inflateInternal(inflater, R.layout.w_item_work_child, root, attachToRoot, component);
  }

  public static ItemWorkChildBinding bindView(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkChildBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root for the cast to succeed.
    return (ItemWorkChildBinding)bind(component, view, R.layout.w_item_work_child);
  }
}
