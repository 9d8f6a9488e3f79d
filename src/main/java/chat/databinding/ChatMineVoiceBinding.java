/*
 * Gives typed access to the single text view of the h_item_chat_mine_voice layout. Only the three
 * overloads that take a binding component call into ViewDataBinding with that layout id. The other
 * overloads add DataBindingUtil.getDefaultComponent() and forward to them, so a layout change
 * touches only those three calls.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class ChatMineVoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView voiceText;

  /**
   * Runs after the superclass has recorded the root and the component; voiceText is final, so it
   * is set only here.
   */
  public ChatMineVoiceBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView voiceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceText = voiceText;
  }

  @NonNull
  public static ChatMineVoiceBinding inflate(@NonNull final LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the caller must attach getRoot() itself.
    return ChatMineVoiceBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatMineVoiceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return ChatMineVoiceBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMineVoiceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // With attachToRoot true the new view is added to root; with false and a non-null root, root
    // only supplies layout parameters.
    return (ChatMineVoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_mine_voice, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ChatMineVoiceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (ChatMineVoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_mine_voice, null, false, bindingComponent);
  }

  /**
   * Expects view to be the root of an h_item_chat_mine_voice layout that is already inflated;
   * nothing new is inflated.
   */
  public static ChatMineVoiceBinding bind(@NonNull final View view) {
    return ChatMineVoiceBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMineVoiceBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (ChatMineVoiceBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.h_item_chat_mine_voice);
  }
}
