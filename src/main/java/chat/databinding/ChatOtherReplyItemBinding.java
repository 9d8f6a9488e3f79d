/*
 * Gives typed access to ten views of the h_item_chat_other_reply layout: an avatar, a bubble and
 * two relative containers, nickname, time, reply and quote texts, the image field tvImg and a
 * spacer view. Callers obtain the binding from an inflate overload, or from bind on a view already
 * inflated from this layout. Each call path ends in ViewDataBinding, with DataBindingUtil's
 * default component used unless a caller gives one to a deprecated overload.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ChatOtherReplyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout replyLayout;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView tvImg;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView quoteText;

  @NonNull
  public final View spacer;

  public ChatOtherReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, LinearLayout bubbleLayout, RelativeLayout contentLayout,
      RelativeLayout replyLayout, TextView nicknameText, ImageView tvImg, TextView timeText,
      TextView tvReply, TextView quoteText, View spacer) {
    // Registers the root and the local field count with ViewDataBinding before the ten references
    // are stored. Constructor arguments map to fields in declaration order, so a reordered
    // parameter list would store views in the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.bubbleLayout = bubbleLayout;
    this.contentLayout = contentLayout;
    this.replyLayout = replyLayout;
    this.nicknameText = nicknameText;
    this.tvImg = tvImg;
    this.timeText = timeText;
    this.tvReply = tvReply;
    this.quoteText = quoteText;
    this.spacer = spacer;
  }

  @NonNull
  public static ChatOtherReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The parent and attach flag are kept as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatOtherReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root as well as returned. If false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ChatOtherReplyItemBinding>inflateInternal(inflater, R.layout.h_item_chat_other_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ChatOtherReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatOtherReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ChatOtherReplyItemBinding>inflateInternal(inflater, R.layout.h_item_chat_other_reply, null, false, component);
  }

  public static ChatOtherReplyItemBinding bind(@NonNull View view) {
    // Binding an existing view does not inflate anything; it only wraps the given view hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatOtherReplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this class.
    return (ChatOtherReplyItemBinding)bind(component, view, R.layout.h_item_chat_other_reply);
  }
}
