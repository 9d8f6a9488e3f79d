/*
 * Gives typed access to five views of h_item_chat_room_pk_group_member, two ImageViews and three
 * TextViews. A binding comes either from an existing view through from/attach, which calls bind,
 * or from a new tree through the inflate overloads, which call inflateInternal. Both paths cast to
 * this type. The overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class ChatRoomPkGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView textRank;

  /**
   * Views are stored in the order given, so a positional caller must match ivAvatar, ivNo,
   * textName, tvNo, textRank.
   */
  public ChatRoomPkGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivNo, TextView textName, TextView tvNo,
      TextView textRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivNo = ivNo;
    this.textName = textName;
    this.tvNo = tvNo;
    this.textRank = textRank;
  }

  public static ChatRoomPkGroupMemberBinding from(@NonNull View view) {
    return attach(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomPkGroupMemberBinding attach(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from h_item_chat_room_pk_group_member.
    return (ChatRoomPkGroupMemberBinding)bind(component, view, R.layout.h_item_chat_room_pk_group_member);
  }

  @NonNull
  public static ChatRoomPkGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument inflate, which passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomPkGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomPkGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root without attaching lets that root provide layout params while the caller adds
    // the view later.
    return (ChatRoomPkGroupMemberBinding)inflateInternal(inflater, R.layout.h_item_chat_room_pk_group_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatRoomPkGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChatRoomPkGroupMemberBinding)inflateInternal(inflater, R.layout.h_item_chat_room_pk_group_member, null, false, component);
  }
}
