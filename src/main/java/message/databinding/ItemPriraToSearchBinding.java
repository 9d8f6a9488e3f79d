/*
 * Exposes a keyword text view, a cancel text view and a divider view from the
 * e_item_find_mate_search layout. Static factories inflate that layout or bind an existing tree
 * through ViewDataBinding and return the result cast to this type.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

public abstract class ItemPriraToSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View vDivider;

  /**
   * Stores the three views in the order keyword, cancel, divider. vDivider is a plain View, so any
   * view type fits there.
   */
  public ItemPriraToSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKeyword, TextView tvCancel, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKeyword = tvKeyword;
    this.tvCancel = tvCancel;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ItemPriraToSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached copy with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriraToSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the item unattached.
    return ViewDataBinding.<ItemPriraToSearchBinding>inflateInternal(inflater, R.layout.e_item_find_mate_search, null, false, component);
  }

  @NonNull
  public static ItemPriraToSearchBinding inflateWithAttach(
      @NonNull LayoutInflater inflater,@Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches the new views to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriraToSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPriraToSearchBinding>inflateInternal(inflater, R.layout.e_item_find_mate_search, root, attachToRoot, component);
  }

  public static ItemPriraToSearchBinding bind(@NonNull View view) {
    // Binds to views that were already inflated from this item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriraToSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses e_item_find_mate_search as the layout id, so the view must come from it for the cast to
    // hold.
    return (ItemPriraToSearchBinding)bind(component, view, R.layout.e_item_find_mate_search);
  }
}
