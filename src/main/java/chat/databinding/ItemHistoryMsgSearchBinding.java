/*
 * Holds four views of R.layout.h_item_history_msg_search, one ImageView and three TextViews, as
 * final fields assigned once in the constructor. Static factories either inflate that layout
 * through ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding.bind;
 * the overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones. Callers read the fields directly after creation, and nothing in the class
 * updates their content.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class ItemHistoryMsgSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  /**
   * Only stores the views it is given and does no lookup inside _root itself.
   */
  public ItemHistoryMsgSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView titleText, TextView timeText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount );
    this.ivAvatar = ivAvatar;
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  @NonNull
  @Deprecated
  public static ItemHistoryMsgSearchBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHistoryMsgSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.h_item_history_msg_search, null, false, component);
  }

  @NonNull
  public static ItemHistoryMsgSearchBinding inflateWith(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryMsgSearchBinding inflateInGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout params for the root.
    return (ItemHistoryMsgSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.h_item_history_msg_search, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHistoryMsgSearchBinding inflateInGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInGroupWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryMsgSearchBinding bindWith(@NonNull View view, @Nullable Object component) {
    // bind inflates nothing; it builds the binding around a view already inflated from this
    // layout.
    return (ItemHistoryMsgSearchBinding) ViewDataBinding.bind(component, view, R.layout.h_item_history_msg_search);
  }

  public static ItemHistoryMsgSearchBinding bindWith(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }
}
