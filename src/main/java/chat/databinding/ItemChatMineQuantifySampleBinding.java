/*
 * Exposes the views of h_item_chat_mine_quantify_sample as final fields on a ViewDataBinding: a
 * RecyclerView, four TextViews and a plain View. There are two entry routes: bindView attaches to
 * a root that was already inflated, and inflate creates one. The component-less methods fetch
 * DataBindingUtil.getDefaultComponent(), which is null unless a default was set, and forward to
 * the variants that take a component.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;

public abstract class ItemChatMineQuantifySampleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  /**
   * Held as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  public ItemChatMineQuantifySampleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerList, TextView titleText, TextView contentText,
      TextView timeText, TextView countText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
    this.titleText = titleText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.countText = countText;
    this.divider = divider;
  }

  /**
   * The view must be the root of this layout for the cast in the two-argument bindView to succeed.
   */
  public static ItemChatMineQuantifySampleBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMineQuantifySampleBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ItemChatMineQuantifySampleBinding)bind(component, view, R.layout.h_item_chat_mine_quantify_sample);
  }

  @NonNull
  public static ItemChatMineQuantifySampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent, no attachment and the default component.
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatMineQuantifySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWith( inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatMineQuantifySampleBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout id and creates its binding; the cast relies on that
    // binding being this class.
    return (ItemChatMineQuantifySampleBinding)inflateInternal(inflater, R.layout.h_item_chat_mine_quantify_sample, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatMineQuantifySampleBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemChatMineQuantifySampleBinding)inflateInternal(inflater, R.layout.h_item_chat_mine_quantify_sample, null, false, component);
  }
}
