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

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import annotation.MaybeNull;
import annotation.NeverNull;
import binding.BindingComponents;

import com.fennoza.chat.R;
import com.fennoza.chat.widget.AchieveMorePkView;
import com.fennoza.chat.widget.ChatMsgReplyView;
import com.fennoza.chat.widget.ChatRoomAppCollectView;

/**
 * Binding for R.layout.h_activity_single_chat, exposing 24 views of that layout.
 */
public abstract class SingleChatBinding extends ViewDataBinding {
  @NeverNull
  public final AchieveMorePkView llAchievePk;

  @NeverNull
  public final ChatRoomAppCollectView cmApps;

  @NeverNull
  public final DrawerLayout drawerLayout;

  @NeverNull
  public final EditText etChatInput;

  @NeverNull
  public final FrameLayout flEmoji;

  @NeverNull
  public final ImageView ivAddMore;

  @NeverNull
  public final ImageView ivEmojiBoard;

  @NeverNull
  public final ImageView ivVoice;

  @NeverNull
  public final LinearLayout llInput;

  @NeverNull
  public final RecyclerView rvAiFunctionSelect;

  @NeverNull
  public final RecyclerView rvSingleChat;

  @NeverNull
  public final RelativeLayout llChatRoot;

  @NeverNull
  public final SwipeRefreshLayout srflChat;

  /**
   * The four ViewStubProxy fields wrap view stubs. A stub's own view exists only after it is
   * inflated, so check isInflated() before using getRoot() or getBinding().
   */
  @NeverNull
  public final ViewStubProxy stubAchieve;

  @NeverNull
  public final ViewStubProxy stubEmojiBot;

  @NeverNull
  public final ViewStubProxy stubMoreBot;

  @NeverNull
  public final ViewStubProxy stubQuantify;

  @NeverNull
  public final TextView ivSend;

  @NeverNull
  public final TextView tvAiTrusteeship;

  @NeverNull
  public final TextView tvRebroadcast;

  @NeverNull
  public final TextView tvResign;

  @NeverNull
  public final TextView tvUnOnline;

  @NeverNull
  public final EditText tvVoiceInput;

  @NeverNull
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
    // The super call must come first. Every field is final, so each is assigned exactly once here
    // and never points to another view.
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

  @NeverNull
  public static SingleChatBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, BindingComponents.getComponents());
  }

  @Deprecated
  @NeverNull
  public static SingleChatBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot, @MaybeNull Object bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root. With a null root, layout_
    // attributes on the layout root are not applied.
    return ViewDataBinding.<SingleChatBinding>inflateInternal(inflater, R.layout.h_activity_single_chat, root, attachToRoot, bindingComponent);
  }

  @NeverNull
  public static SingleChatBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, BindingComponents.getComponents());
  }

  @Deprecated
  @NeverNull
  public static SingleChatBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull Object bindingComponent) {
    return ViewDataBinding.<SingleChatBinding>inflateInternal(inflater, R.layout.h_activity_single_chat, null, false, bindingComponent);
  }

  public static SingleChatBinding bind(@NeverNull View view) {
    return bind(view, BindingComponents.getComponents());
  }

  @Deprecated
  public static SingleChatBinding bind(@NeverNull View view, @MaybeNull Object bindingComponent) {
    // view must be the root of an h_activity_single_chat layout. The cast assumes the returned
    // binding is this class.
    return (SingleChatBinding)bind(bindingComponent, view, R.layout.h_activity_single_chat);
  }
}
