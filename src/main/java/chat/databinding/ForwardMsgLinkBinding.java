/*
 * Provides typed fields for seven views of the h_item_forward_msg_link layout: two images, a
 * RelativeLayout container and four texts. Inflating or binding goes through static overloads that
 * default the binding component. They then hand the layout id to ViewDataBinding and cast the
 * result to this type.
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

public abstract class ForwardMsgLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView detailText;

  /**
   * Arguments map by position: iconImage becomes ivIcon, thumbImage becomes ivImg, and the texts
   * come as title, subtitle, time, detail. That text order differs from CollectMsgTextBinding,
   * which takes time before subtitle. Code that builds either binding directly must not reuse the
   * other's argument order.
   */
  public ForwardMsgLinkBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView iconImage, final ImageView thumbImage,
      final RelativeLayout contentLayout, final TextView titleText, final TextView subtitleText,
      final TextView timeText, final TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = iconImage;
    this.ivImg = thumbImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.detailText = detailText;
  }

  @NonNull
  public static ForwardMsgLinkBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent; attach getRoot() to a container afterwards.
    return ForwardMsgLinkBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForwardMsgLinkBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return ForwardMsgLinkBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForwardMsgLinkBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // root may be null; then attachToRoot has no effect and no layout parameters are taken from a
    // parent.
    return (ForwardMsgLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_forward_msg_link, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ForwardMsgLinkBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (ForwardMsgLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_forward_msg_link, null, false, bindingComponent);
  }

  public static ForwardMsgLinkBinding bind(@NonNull final View view) {
    // Wraps a view already inflated from this layout.
    return ForwardMsgLinkBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForwardMsgLinkBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (ForwardMsgLinkBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.h_item_forward_msg_link);
  }
}
