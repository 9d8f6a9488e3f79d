/*
 * Exposes the h_item_chat_mine_vote layout's three text views and its divider as final fields. An
 * instance is made by inflating the layout or by binding an existing view from it. The
 * non-deprecated factories differ from the deprecated ones only in filling in DataBindingUtil's
 * default component before delegating.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ChatMineVoteItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final View divider;

  public ChatMineVoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, View divider) {
    // ViewDataBinding needs the root and the local field count before any field is set, so the
    // four view fields are assigned after this call and stay fixed afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.divider = divider;
  }

  @NonNull
  public static ChatMineVoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and the attach flag reach inflateInternal unchanged, together with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMineVoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMineVoteItemBinding>inflateInternal(inflater, R.layout.h_item_chat_mine_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMineVoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers with no parent: inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMineVoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ChatMineVoteItemBinding>inflateInternal(inflater, R.layout.h_item_chat_mine_vote, null, false, component);
  }

  public static ChatMineVoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMineVoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from h_item_chat_mine_vote, and casts the ViewDataBinding returned
    // for that layout id.
    return (ChatMineVoteItemBinding)bind(component, view, R.layout.h_item_chat_mine_vote);
  }
}
