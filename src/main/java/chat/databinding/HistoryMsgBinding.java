/*
 * Wraps R.layout.h_item_history_msg in a binding that exposes an ImageView and a TextView as final
 * fields. The bind and inflate overloads differ only in whether the tree already exists and
 * whether a parent or a component is supplied. Each ends in ViewDataBinding.bind or
 * inflateInternal with the same layout id, followed by a cast to this type.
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

public abstract class HistoryMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView historyImage;

  @NonNull
  public final TextView historyText;

  /**
   * historyImage and historyText are taken by position after the three base arguments and kept for
   * the life of the instance.
   */
  public HistoryMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView historyImage, TextView historyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyImage = historyImage;
    this.historyText = historyText;
  }

  public static HistoryMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryMsgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding built for this layout id is a subclass of this type;
    // otherwise ClassCastException is thrown.
    return (HistoryMsgBinding)bind(component, view, R.layout.h_item_history_msg);
  }

  @NonNull
  public static HistoryMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HistoryMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list items, pass the parent with attachToRoot false so the item is sized for that parent
    // but added by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (HistoryMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_history_msg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HistoryMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HistoryMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_history_msg, null, false, component);
  }
}
