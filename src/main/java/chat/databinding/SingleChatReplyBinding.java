/*
 * Gives typed access to nine views of h_view_single_chat_reply, including an avatar, a badge,
 * reply and message text, and a plain View line. Static factories either bind an existing view or
 * inflate the layout, and each casts the ViewDataBinding result to this type. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The inflate overloads differ only in the
 * root and attachToRoot values they pass.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class SingleChatReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutReply;

  @NonNull
  public final TextView textReply;

  @NonNull
  public final ImageView imageQuote;

  @NonNull
  public final TextView textSender;

  @NonNull
  public final TextView textMessage;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Views are stored in argument order. Three ImageViews and three TextViews share types, so a
   * positional mix-up among them would still compile.
   */
  public SingleChatReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAvatar, ImageView imageBadge, LinearLayout layoutContent,
      RelativeLayout layoutReply, TextView textReply, ImageView imageQuote, TextView textSender,
      TextView textMessage, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageBadge = imageBadge;
    this.layoutContent = layoutContent;
    this.layoutReply = layoutReply;
    this.textReply = textReply;
    this.imageQuote = imageQuote;
    this.textSender = textSender;
    this.textMessage = textMessage;
    this.viewLine = viewLine;
  }

  public static SingleChatReplyBinding from(@NonNull View view) {
    return attach(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleChatReplyBinding attach(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from h_view_single_chat_reply, because the bind result is cast to this
    // type.
    return (SingleChatReplyBinding)bind(component, view, R.layout.h_view_single_chat_reply);
  }

  @NonNull
  public static SingleChatReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleChatReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleChatReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false with a root uses it only for layout
    // params.
    return (SingleChatReplyBinding)inflateInternal(inflater, R.layout.h_view_single_chat_reply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SingleChatReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view has no parent and must be added by the caller.
    return (SingleChatReplyBinding)inflateInternal(inflater, R.layout.h_view_single_chat_reply, null, false, component);
  }
}
