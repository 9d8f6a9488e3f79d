/*
 * Gives typed access to the twenty-four views of h_activity_single_chat, among them a
 * DrawerLayout, two RecyclerViews, a SwipeRefreshLayout, two EditTexts and four ViewStubProxy
 * holders. The constructor stores each in a final field, and the static factories either inflate
 * the layout or bind to a root already inflated from it. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, the only ones naming the
 * layout id. The stub fields are present from construction, but the views they stand for exist
 * only after their stubs are inflated.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennoza.chat.R;
import com.fennoza.chat.widget.AchieveMorePkView;
import com.fennoza.chat.widget.ChatMsgReplyView;
import com.fennoza.chat.widget.ChatRoomAppCollectView;

/**
 * Abstract; an instance is created by the data-binding library when inflate or bind is called.
 */
public abstract class SingleChatBinding extends ViewDataBinding {
  @NonNull
  public final AchieveMorePkView llAchievePk;

  @NonNull
  public final ChatRoomAppCollectView cmApps;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etChatInput;

  @NonNull
  public final FrameLayout flEmoji;

  @NonNull
  public final ImageView ivAddMore;

  @NonNull
  public final ImageView ivEmojiBoard;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RecyclerView rvAiFunctionSelect;

  @NonNull
  public final RecyclerView rvSingleChat;

  @NonNull
  public final RelativeLayout llChatRoot;

  @NonNull
  public final SwipeRefreshLayout srflChat;

  /**
   * A ViewStubProxy, not a view: its isInflated() stays false and getRoot() returns null until the
   * stub is inflated, so code must check before reaching into it; the same holds for the other
   * three stub fields.
   */
  @NonNull
  public final ViewStubProxy stubAchieve;

  @NonNull
  public final ViewStubProxy stubEmojiBot;

  @NonNull
  public final ViewStubProxy stubMoreBot;

  @NonNull
  public final ViewStubProxy stubQuantify;

  /**
   * Typed TextView, so code must not treat ivSend as an ImageView; tvVoiceInput below is likewise
   * an EditText.
   */
  @NonNull
  public final TextView ivSend;

  @NonNull
  public final TextView tvAiTrusteeship;

  @NonNull
  public final TextView tvRebroadcast;

  @NonNull
  public final TextView tvResign;

  @NonNull
  public final TextView tvUnOnline;

  @NonNull
  public final EditText tvVoiceInput;

  @NonNull
  public final ChatMsgReplyView viewReply;

  /**
   * Arguments are matched by position, and their order differs from the field order. ivSend
   * comes after ivEmojiBoard, and llAchievePk comes after ivVoice. Any change to
   * this list must be mirrored by every caller. Otherwise views of the same type land in the wrong
   * field without a compile error.
   */
  public SingleChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatRoomAppCollectView cmApps, DrawerLayout drawerLayout,
      EditText etChatInput, FrameLayout flEmoji, ImageView ivAddMore,
      ImageView ivEmojiBoard, TextView ivSend, ImageView ivVoice,
      AchieveMorePkView llAchievePk, RelativeLayout llChatRoot,
      LinearLayout llInput, RecyclerView rvAiFunctionSelect, RecyclerView rvSingleChat,
      SwipeRefreshLayout srflChat, ViewStubProxy stubAchieve,
      ViewStubProxy stubEmojiBot, ViewStubProxy stubMoreBot, ViewStubProxy stubQuantify,
      TextView tvAiTrusteeship, TextView tvRebroadcast, TextView tvResign,
      TextView tvUnOnline, EditText tvVoiceInput, ChatMsgReplyView viewReply) {
    // Every parameter is written to the field of the same name, so correct placement rests
    // entirely on the caller passing arguments in signature order.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAchievePk = llAchievePk;
    this.cmApps = cmApps;
    this.drawerLayout = drawerLayout;
    this.etChatInput = etChatInput;
    this.flEmoji = flEmoji;
    this.ivAddMore = ivAddMore;
    this.ivEmojiBoard = ivEmojiBoard;
    this.ivVoice = ivVoice;
    this.llInput = llInput;
    this.rvAiFunctionSelect = rvAiFunctionSelect;
    this.rvSingleChat = rvSingleChat;
    this.llChatRoot = llChatRoot;
    this.srflChat = srflChat;
    this.stubAchieve = stubAchieve;
    this.stubEmojiBot = stubEmojiBot;
    this.stubMoreBot = stubMoreBot;
    this.stubQuantify = stubQuantify;
    this.ivSend = ivSend;
    this.tvAiTrusteeship = tvAiTrusteeship;
    this.tvRebroadcast = tvRebroadcast;
    this.tvResign = tvResign;
    this.tvUnOnline = tvUnOnline;
    this.tvVoiceInput = tvVoiceInput;
    this.viewReply = viewReply;
  }

  @NonNull
  public static SingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only builds
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SingleChatBinding>inflateInternal(inflater, R.layout.h_activity_single_chat, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SingleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent leaves the inflated root detached; the caller must add it to a window or
    // container.
    return ViewDataBinding.<SingleChatBinding>inflateInternal(inflater, R.layout.h_activity_single_chat, null, false, bindingComponent);
  }

  public static SingleChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from h_activity_single_chat; any other binding type
    // throws ClassCastException.
    return (SingleChatBinding)bind(bindingComponent, view, R.layout.h_activity_single_chat);
  }
}
