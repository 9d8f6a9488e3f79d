/*
 * Holds the icon and name views of the h_item_chat_room_app_collect layout. Every public factory
 * forwards to one of three terminal calls that use that layout id. Two of them inflate through
 * ViewDataBinding.inflateInternal, and one attaches to an existing view through
 * ViewDataBinding.bind.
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

public abstract class ChatRoomAppCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  /**
   * The parameter types differ, ImageView then TextView, so reordering them fails to compile
   * rather than crossing the fields.
   */
  public ChatRoomAppCollectBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView appIcon, final TextView appName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
  }

  @NonNull
  public static ChatRoomAppCollectBinding inflate(@NonNull final LayoutInflater inflater) {
    // The null parent and the missing attachment come from the two-argument overload this reaches.
    return ChatRoomAppCollectBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomAppCollectBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return ChatRoomAppCollectBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomAppCollectBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // Returns the binding for the freshly inflated tree; its getRoot() is the layout's top view
    // whether or not it was attached to root.
    return (ChatRoomAppCollectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_room_app_collect, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ChatRoomAppCollectBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (ChatRoomAppCollectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_room_app_collect, null, false, bindingComponent);
  }

  public static ChatRoomAppCollectBinding bind(@NonNull final View view) {
    return ChatRoomAppCollectBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomAppCollectBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Builds the binding over a view already inflated from this layout; nothing new is inflated.
    return (ChatRoomAppCollectBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.h_item_chat_room_app_collect);
  }
}
