/*
 * Provides typed access to a row with a root LinearLayout and a tvMore text view. Its static
 * factories inflate or bind that one layout through ViewDataBinding, using either the default
 * component or one supplied by the caller, and cast the result to this type.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

/**
 * Binds the e_item_find_mate_more layout. rootLayout is the layout's root view, which
 * ItemPriraToMoreBindingImpl takes from slot 0.
 */
public abstract class ItemPriraToMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvMore;

  /**
   * Keeps the two views passed by the subclass. rootLayout comes first, then tvMore.
   */
  public ItemPriraToMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvMore = tvMore;
  }

  @NonNull
  public static ItemPriraToMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriraToMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is not attached; this fits adapters that
    // add the view themselves.
    return ViewDataBinding.<ItemPriraToMoreBinding>inflateInternal(inflater, R.layout.e_item_find_mate_more, null, false, component);
  }

  @NonNull
  public static ItemPriraToMoreBinding inflateWithAttach(
      @NonNull LayoutInflater inflater,@Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the row is added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriraToMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPriraToMoreBinding>inflateInternal(inflater, R.layout.e_item_find_mate_more, root, attachToRoot, component);
  }

  public static ItemPriraToMoreBinding bind(@NonNull View view) {
    // Wraps a row view that was already inflated from e_item_find_mate_more.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriraToMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from the layout id given here.
    return (ItemPriraToMoreBinding)bind(component, view, R.layout.e_item_find_mate_more);
  }
}
