/*
 * Declares the binding type for the h_view_chat_emoji_grid layout, exposing its RecyclerView, and
 * offers static ways to obtain one. Each bindView or inflate overload either binds an existing
 * view or inflates the layout, passing DataBindingUtil's default component when the caller gives
 * none. The binding library then builds the concrete subclass, which these methods cast back to
 * this type.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;

/**
 * 聊天表情子表 dataBinding
 */
public abstract class ChatEmojiGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ChatEmojiGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass supplies the RecyclerView it located in the layout, and the final field keeps
    // that view for the binding's lifetime.
    this.recyclerView = recyclerView;
  }

  public static ChatEmojiGridBinding bindView(@NonNull View view) {
    return ChatEmojiGridBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatEmojiGridBinding bindViewWithComponent(@NonNull View view,
                                                           @Nullable Object bindingComponent) {
    // Passes this layout's id so the library can pick the matching binding class for the view.
    return (ChatEmojiGridBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.h_view_chat_emoji_grid);
  }

  @NonNull
  public static ChatEmojiGridBinding inflate(@NonNull LayoutInflater inflater) {
    return ChatEmojiGridBinding.inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatEmojiGridBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
    return ChatEmojiGridBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatEmojiGridBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object bindingComponent) {
    return (ChatEmojiGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_view_chat_emoji_grid, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ChatEmojiGridBinding inflateDetached(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
    // A null parent and a false attach flag give a view with no parent, so the caller must add
    // binding.getRoot() to a hierarchy itself.
    return (ChatEmojiGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_view_chat_emoji_grid, null, false, bindingComponent);
  }

}
