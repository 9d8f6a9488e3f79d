/*
 * Binds layout R.layout.h_item_chatroom_member, which exposes a single ImageView field avatarView,
 * to a ViewDataBinding subclass. Inflating through any overload and binding an existing view both
 * use that layout id; overloads without a component argument read
 * DataBindingUtil.getDefaultComponent() on each call and forward.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class ItemChatroomMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  /**
   * Only avatarView is kept as a field; any other view in the layout is not exposed here and must
   * be found from getRoot().
   */
  public ItemChatroomMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }

  @NonNull
  public static ItemChatroomMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatroomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true attaches the new view to root immediately; false leaves it detached while
    // root still shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatroomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatroomMemberBinding>inflateInternal(inflater, R.layout.h_item_chatroom_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatroomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatroomMemberBinding>inflateInternal(inflater, R.layout.h_item_chatroom_member, null, false, component);
  }

  public static ItemChatroomMemberBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatroomMemberBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException for a view bound under a different binding class.
    return (ItemChatroomMemberBinding)bind(component, view, R.layout.h_item_chatroom_member);
  }
}
