/*
 * Wraps the view tree of R.layout.h_item_chat_emoji_grid in a typed object that exposes one
 * ImageView and one TextView from it. Callers either inflate the layout through the static inflate
 * overloads or attach to a tree inflated elsewhere through bind. Every path ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that same layout id. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(), which stays null
 * unless DataBindingUtil.setDefaultComponent was called.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

import androidx.databinding.DataBindingUtil;

public abstract class ChatEmojiGridBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView emojiText;

  public ChatEmojiGridBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emojiImage, TextView emojiText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = emojiImage;
    this.emojiText = emojiText;
  }

  public static ChatEmojiGridBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatEmojiGridBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the binding the library builds for this layout id is a subclass
    // of this type; otherwise it throws ClassCastException.
    return (ChatEmojiGridBinding2)bind(component, view, R.layout.h_item_chat_emoji_grid);
  }

  @NonNull
  public static ChatEmojiGridBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatEmojiGridBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatEmojiGridBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ChatEmojiGridBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_emoji_grid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatEmojiGridBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChatEmojiGridBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_emoji_grid, null, false, component);
  }
}
