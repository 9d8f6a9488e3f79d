/*
 * Gives typed access to the seven views of h_item_forward_msg_file: two ImageViews, a
 * RelativeLayout and four TextViews. Static inflate methods create the view tree together with its
 * binding, and bind wraps a tree already inflated from that layout. Overloads lacking a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which alone
 * name the layout id.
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

/**
 * Abstract; callers get instances only from inflate or bind.
 */
public abstract class ForwardMsgFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * Positional parameters: the two ImageViews and the four TextViews can each be swapped without a
   * compile error, so argument order must match this signature.
   */
  public ForwardMsgFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView secondImageView, RelativeLayout relativeLayout,
      TextView textView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    // The second ImageView argument, named secondImageView, is the one stored as ivIcon.
    this.ivIcon = secondImageView;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @NonNull
  public static ForwardMsgFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForwardMsgFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ForwardMsgFileBinding>inflateInternal(inflater, R.layout.h_item_forward_msg_file, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ForwardMsgFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForwardMsgFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached from any parent; the caller must attach the result.
    return ViewDataBinding.<ForwardMsgFileBinding>inflateInternal(inflater, R.layout.h_item_forward_msg_file, null, false, bindingComponent);
  }

  public static ForwardMsgFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForwardMsgFileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works only for a view inflated from h_item_forward_msg_file; any other binding type fails
    // the cast.
    return (ForwardMsgFileBinding)bind(bindingComponent, view, R.layout.h_item_forward_msg_file);
  }
}
