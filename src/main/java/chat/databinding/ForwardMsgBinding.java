/*
 * Gives typed access to the six views of the h_item_forward_msg_forward layout: one ImageView, a
 * LinearLayout content container and four TextViews. The inflate and bind overloads follow one
 * chain: those without a component argument add DataBindingUtil.getDefaultComponent() and call the
 * next overload. The last step is ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id.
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

public abstract class ForwardMsgBinding extends ViewDataBinding {


  /**
   * Receives the constructor's avatarImage argument; only the field is named ivIcon.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView sourceText;

  /**
   * The four TextView parameters are told apart only by position, so callers must keep the title,
   * author, time, source order.
   */
  public ForwardMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, LinearLayout contentContainer, TextView titleText, TextView authorText,
      TextView timeText, TextView sourceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = avatarImage;
    this.contentContainer = contentContainer;
    this.titleText = titleText;
    this.authorText = authorText;
    this.timeText = timeText;
    this.sourceText = sourceText;
  }

  @NonNull
  public static ForwardMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForwardMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForwardMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForwardMsgBinding>inflateInternal(inflater, R.layout.h_item_forward_msg_forward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ForwardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root belongs to no
    // hierarchy yet.
    return ViewDataBinding.<ForwardMsgBinding>inflateInternal(inflater, R.layout.h_item_forward_msg_forward, null, false, component);
  }

  public static ForwardMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForwardMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from h_item_forward_msg_forward rather than creating a new
    // one.
    return (ForwardMsgBinding) bind(component, view, R.layout.h_item_forward_msg_forward);
  }
}
