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
  public final AchieveMorePkView achieveMorePkView;

  @NeverNull
  public final ChatRoomAppCollectView chatRoomAppCollectView;

  @NeverNull
  public final DrawerLayout drawerLayout;

  @NeverNull
  public final EditText editText;

  @NeverNull
  public final FrameLayout frameLayout;

  @NeverNull
  public final ImageView imageView;

  @NeverNull
  public final ImageView secondImageView;

  @NeverNull
  public final ImageView thirdImageView;

  @NeverNull
  public final LinearLayout linearLayout;

  @NeverNull
  public final RecyclerView recyclerView;

  @NeverNull
  public final RecyclerView secondRecyclerView;

  @NeverNull
  public final RelativeLayout relativeLayout;

  @NeverNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The four ViewStubProxy fields wrap view stubs. A stub's own view exists only after it is
   * inflated, so check isInflated() before using getRoot() or getBinding().
   */
  @NeverNull
  public final ViewStubProxy firstViewStub;

  @NeverNull
  public final ViewStubProxy secondViewStub;

  @NeverNull
  public final ViewStubProxy thirdViewStub;

  @NeverNull
  public final ViewStubProxy fourthViewStub;

  @NeverNull
  public final TextView textView;

  @NeverNull
  public final TextView firstTextView;

  @NeverNull
  public final TextView secondTextView;

  @NeverNull
  public final TextView thirdTextView;

  @NeverNull
  public final TextView fourthTextView;

  @NeverNull
  public final EditText secondEditText;

  @NeverNull
  public final ChatMsgReplyView chatMsgReplyView;

  /**
   * Arguments are matched by position, and their order differs from the field order. textView
   * comes after secondImageView, and achieveMorePkView comes after thirdImageView. Any change to
   * this list must be mirrored by every caller. Otherwise views of the same type land in the wrong
   * field without a compile error.
   */
  public SingleChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatRoomAppCollectView chatRoomAppCollectView, DrawerLayout drawerLayout,
      EditText editText, FrameLayout frameLayout, ImageView imageView,
      ImageView secondImageView, TextView textView, ImageView thirdImageView,
      AchieveMorePkView achieveMorePkView, RelativeLayout relativeLayout,
      LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView secondRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout, ViewStubProxy firstViewStub,
      ViewStubProxy secondViewStub, ViewStubProxy thirdViewStub, ViewStubProxy fourthViewStub,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView, EditText secondEditText, ChatMsgReplyView chatMsgReplyView) {
    // The super call must come first. Every field is final, so each is assigned exactly once here
    // and never points to another view.
    super(_bindingComponent, _root, _localFieldCount);
    this.achieveMorePkView = achieveMorePkView;
    this.chatRoomAppCollectView = chatRoomAppCollectView;
    this.drawerLayout = drawerLayout;
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.relativeLayout = relativeLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.firstViewStub = firstViewStub;
    this.secondViewStub = secondViewStub;
    this.thirdViewStub = thirdViewStub;
    this.fourthViewStub = fourthViewStub;
    this.textView = textView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.secondEditText = secondEditText;
    this.chatMsgReplyView = chatMsgReplyView;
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
