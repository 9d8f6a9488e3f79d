/*
 * Exposes a RecyclerView and a title TextView from the w_item_work layout as final fields, with
 * static factories that inflate that layout or bind a view made from it. The inflate overloads end
 * in inflateInternal with the layout id, and the bind overloads end in the base class bind. Forms
 * without a component pass DataBindingUtil.getDefaultComponent(). ItemWorkBindingImpl supplies
 * both views to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.work.R;

public abstract class ItemWorkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWorkItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * The RecyclerView comes first and the title second, the reverse of their slots in the Impl's id
   * table.
   */
  public ItemWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWorkItem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWorkItem = rvWorkItem;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemWorkBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkBinding inflateLayoutWith(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates detached from any parent, so the caller adds the root.
    return inflateInternal(inflater, R.layout.w_item_work, null, false, _bindingComponent);
  }

  @NonNull
  public static ItemWorkBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttachWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkBinding inflateLayoutAttachWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.w_item_work,root, attachToRoot, _bindingComponent);
  }

  public static ItemWorkBinding bindLayout(@NonNull View view) {
    return bindLayoutWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkBinding bindLayoutWith(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes view was inflated from w_item_work.
    return (ItemWorkBinding)bind(_bindingComponent, view, R.layout.w_item_work);
  }
}
