/*
 * Gives typed access to the eight views of the h_item_forward_msg_shareyim layout: two icons, a
 * ShareYimImageView, a RelativeLayout container and four text views. Callers obtain the binding
 * through the static factories, which inflate the layout or bind an existing view. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that call ViewDataBinding.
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
import com.fennoza.chat.widget.ShareYimImageView;

public abstract class ForwardMsgShareyimItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShareYimImageView ivImg;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView sourceText;

  /**
   * Two parameters are stored under other names: avatar goes into ivIcon and shareImage into
   * ivImg. The other six keep their parameter names.
   */
  public ForwardMsgShareyimItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, ShareYimImageView shareImage, ImageView playIcon,
      RelativeLayout container, TextView titleText, TextView subtitleText, TextView timeText,
      TextView sourceText) {
    // The views are assigned only after super has run. The fields are final, so each is set
    // exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = avatar;
    this.ivImg = shareImage;
    this.playIcon = playIcon;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.sourceText = sourceText;
  }

  @NonNull
  public static ForwardMsgShareyimItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForwardMsgShareyimItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponents) {
    // The cast relies on h_item_forward_msg_shareyim mapping to this type, and would fail if the
    // layout were bound to another class.
    return (ForwardMsgShareyimItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_forward_msg_shareyim, null, false, bindingComponents);
  }

  @NonNull
  public static ForwardMsgShareyimItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated item to parent at once; false only borrows parent's
    // layout params.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForwardMsgShareyimItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponents) {
    return (ForwardMsgShareyimItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_forward_msg_shareyim, parent, attachToParent, bindingComponents);
  }

  public static ForwardMsgShareyimItemBinding bind(@NonNull View view) {
    // Reuses the views of an existing item instead of inflating a new one, which suits item views
    // that are recycled.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForwardMsgShareyimItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponents) {
    return (ForwardMsgShareyimItemBinding)bind(bindingComponents, view, R.layout.h_item_forward_msg_shareyim);
  }
}
