/*
 * Holds nine views from R.layout.h_item_forward_msg_card: two ImageViews, a RelativeLayout, five
 * TextViews and a divider View. The static bind and inflate overloads all resolve to
 * ViewDataBinding calls with that layout id, and the short ones add the default component. Field
 * names do not match the constructor's parameter names, so the constructor's mapping decides which
 * view each field holds.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class ForwardMsgCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textSource;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final View divider;

  /**
   * imageCover is stored in ivAvatar, imageAvatar in ivIcon and textTime in timeText. Code reading
   * the fields gets the view passed in that argument position, whatever the argument was called.
   */
  public ForwardMsgCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCover, ImageView imageAvatar, RelativeLayout layoutCard, TextView textTitle,
      TextView textDescription, TextView textSource, TextView textTime, TextView textTag,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = imageCover;
    this.ivIcon = imageAvatar;
    this.layoutCard = layoutCard;
    this.textTitle = textTitle;
    this.textDescription = textDescription;
    this.textSource = textSource;
    this.timeText = textTime;
    this.textTag = textTag;
    this.divider = divider;
  }

  public static ForwardMsgCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForwardMsgCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the binding built for this layout id is not a
    // subclass of this type.
    return (ForwardMsgCardBinding)bind(component, view, R.layout.h_item_forward_msg_card);
  }

  @NonNull
  public static ForwardMsgCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForwardMsgCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the parent given and attachToRoot false, the root's layout_ attributes are resolved
    // against that parent, while adding the view is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForwardMsgCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ForwardMsgCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_forward_msg_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ForwardMsgCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the view detached and without parent-derived layout
    // params.
    return (ForwardMsgCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_forward_msg_card, null, false, component);
  }
}
