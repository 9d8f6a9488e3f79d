/*
 * Gives typed access to the six views of layout R.layout.h_item_chat_other_attend: an avatar
 * image, name, time, message and status text views, and a plain View field named divider. The
 * public inflate overloads reduce to two calls of ViewDataBinding.inflateInternal that differ only
 * in parent and attach flag, while bindView wraps an existing view via ViewDataBinding.bind. Every
 * path names the same layout id, so a layout rename needs only the R constant to stay in step.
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

public abstract class ItemChatOtherAttendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final View divider;

  /**
   * The divider parameter is typed as View rather than a widget subclass, so callers get only
   * generic View methods on it without a cast. Fields are assigned once, after super(), and never
   * change.
   */
  public ItemChatOtherAttendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, TextView nameView, TextView timeView, TextView messageView,
      TextView statusView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.timeView = timeView;
    this.messageView = messageView;
    this.statusView = statusView;
    this.divider = divider;
  }

  @NonNull
  public static ItemChatOtherAttendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatOtherAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component from DataBindingUtil at each call; this class caches nothing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatOtherAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatOtherAttendBinding>inflateInternal(inflater, R.layout.h_item_chat_other_attend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatOtherAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A fixed null parent and false attach flag: the returned root has no parent and gets no
    // LayoutParams generated from its XML root element until it is added somewhere.
    return ViewDataBinding.<ItemChatOtherAttendBinding>inflateInternal(inflater, R.layout.h_item_chat_other_attend, null, false, component);
  }

  public static ItemChatOtherAttendBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatOtherAttendBinding bindView(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if bind returns another binding class; a null result passes
    // through the cast.
    return (ItemChatOtherAttendBinding)bind(component, view, R.layout.h_item_chat_other_attend);
  }
}
