/*
 * Exposes eight views of the h_item_collect_msg_text layout through final fields: three images, a
 * content container and four texts. The constructor receives them already located. The static
 * factories either inflate the layout or bind an existing root, and fill in
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class CollectMsgTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView bubbleIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  /**
   * Arguments map by position: leftIcon is stored as ivIcon and rightIcon as ivMore, then the
   * texts go in title, time, subtitle, detail order. Three arguments share ImageView and four
   * share TextView, so a swapped argument still compiles but binds the wrong view. For example,
   * passing the subtitle view before the time view would make timeText refer to the subtitle.
   */
  public CollectMsgTextBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView leftIcon, final ImageView rightIcon,
      final ImageView bubbleIcon, final LinearLayout contentLayout, final TextView titleText,
      final TextView timeText, final TextView subtitleText, final TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = leftIcon;
    this.ivMore = rightIcon;
    this.bubbleIcon = bubbleIcon;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.timeText = timeText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @NonNull
  public static CollectMsgTextBinding inflate(@NonNull final LayoutInflater inflater) {
    // Ends in the inflation path with a null parent and no attachment.
    return CollectMsgTextBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectMsgTextBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return CollectMsgTextBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectMsgTextBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // The cast relies on this layout id yielding a CollectMsgTextBinding; with attachToRoot false,
    // root only shapes layout parameters.
    return (CollectMsgTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_collect_msg_text, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CollectMsgTextBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (CollectMsgTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_collect_msg_text, null, false, bindingComponent);
  }

  public static CollectMsgTextBinding bind(@NonNull final View view) {
    return CollectMsgTextBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectMsgTextBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Wraps a root view inflated earlier from this layout instead of inflating a new one.
    return (CollectMsgTextBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.h_item_collect_msg_text);
  }
}
