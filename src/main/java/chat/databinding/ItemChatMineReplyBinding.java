/*
 * Binding for layout h_item_chat_mine_reply that keeps ten final view references: an avatar, a
 * bubble container, a content area, a reply area with its text and image, time and message text,
 * an extra TextView named tvReply, and a spacer. Inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads reach
 * ViewDataBinding.bind. The short forms fill in DataBindingUtil's default component.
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

public abstract class ItemChatMineReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout replyLayout;

  @NonNull
  public final TextView replyText;

  /**
   * tvImg holds an ImageView, while tvReply below holds a TextView.
   */
  @NonNull
  public final ImageView tvImg;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View spacerView;

  /**
   * The four TextView parameters (replyText, timeText, tvReply, messageText) and the two
   * RelativeLayouts must stay in this exact order, because a swap still compiles and binds the
   * wrong view.
   */
  public ItemChatMineReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, LinearLayout bubbleLayout, RelativeLayout contentLayout,
      RelativeLayout replyLayout, TextView replyText, ImageView tvImg, TextView timeText,
      TextView tvReply, TextView messageText, View spacerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.bubbleLayout = bubbleLayout;
    this.contentLayout = contentLayout;
    this.replyLayout = replyLayout;
    this.replyText = replyText;
    this.tvImg = tvImg;
    this.timeText = timeText;
    this.tvReply = tvReply;
    this.messageText = messageText;
    this.spacerView = spacerView;
  }

  @NonNull
  public static ItemChatMineReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: layout parameters from the root's attributes take effect only
    // once the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatMineReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatMineReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every path that creates a fresh view tree ends here or in the two-argument form below, and
    // both use R.layout.h_item_chat_mine_reply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_mine_reply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatMineReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_mine_reply, null, false, component);
  }

  public static ItemChatMineReplyBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMineReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view came from h_item_chat_mine_reply.
    return (ItemChatMineReplyBinding)bind(component, view, R.layout.h_item_chat_mine_reply);
  }
}
