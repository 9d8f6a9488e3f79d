/*
 * Gives typed access to three views of the h_item_history_msg_image_child layout: an image named
 * ivIcon, a wrapping LinearLayout and a caption text. Callers get the binding by inflating the
 * layout or by binding a view already inflated from it. Non-deprecated overloads add
 * DataBindingUtil's default component and delegate to deprecated overloads, which call
 * ViewDataBinding directly.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HistoryMsgImageChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout wrapLayout;

  @NonNull
  public final TextView captionText;

  public HistoryMsgImageChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, LinearLayout wrapLayout, TextView captionText) {
    // The root and local field count must reach ViewDataBinding before the three references are
    // stored. The references are final and are never changed afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.wrapLayout = wrapLayout;
    this.captionText = captionText;
  }

  @NonNull
  public static HistoryMsgImageChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryMsgImageChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true. Otherwise root, if
    // non-null, supplies layout parameters alone.
    return ViewDataBinding.<HistoryMsgImageChildItemBinding>inflateInternal(inflater, R.layout.h_item_history_msg_image_child, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryMsgImageChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryMsgImageChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<HistoryMsgImageChildItemBinding>inflateInternal(inflater, R.layout.h_item_history_msg_image_child, null, false, component);
  }

  public static HistoryMsgImageChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryMsgImageChildItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from h_item_history_msg_image_child and casts the result to
    // this class.
    return (HistoryMsgImageChildItemBinding)bind(component, view, R.layout.h_item_history_msg_image_child);
  }
}
