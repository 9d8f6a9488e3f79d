/*
 * Exposes typed references to the nine views of the message list row: avatar and more icons, the
 * root and sender layouts, a RoundTextView chat button, and the content, receiver, sender and time
 * texts. The static bind and inflate overloads fill in DataBindingUtil's default component when
 * none is given. All of them resolve through ViewDataBinding with the same list-row layout
 * resource and cast the result to this type, so a caller gets the concrete subclass behind this
 * abstract face.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.library.views.roundview.RoundTextView;
import com.fennoza.message.R;

public abstract class DingMsgListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView moreIcon;

  /**
   * rootLayout is the row's root view itself, filled from slot 0 by the subclass, so changes to it
   * affect the whole row.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout senderLayout;

  @NonNull
  public final RoundTextView chatButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView receiverText;

  @NonNull
  public final TextView senderText;

  @NonNull
  public final TextView timeText;

  /**
   * The subclass must supply the views in exactly this order; four TextView parameters sit side by
   * side, so a misordered call still compiles but points the text fields at the wrong views.
   */
  public DingMsgListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView moreIcon, LinearLayout rootLayout, LinearLayout senderLayout,
      RoundTextView chatButton, TextView contentText, TextView receiverText, TextView senderText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.moreIcon = moreIcon;
    this.rootLayout = rootLayout;
    this.senderLayout = senderLayout;
    this.chatButton = chatButton;
    this.contentText = contentText;
    this.receiverText = receiverText;
    this.senderText = senderText;
    this.timeText = timeText;
  }

  public static DingMsgListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DingMsgListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of the list-row layout, since the lookup is keyed
    // by that layout resource.
    return (DingMsgListItemBinding)ViewDataBinding.bind(component, view, R.layout.e_item_ding_msg_list);
  }

  @NonNull
  public static DingMsgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DingMsgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only adds the default component and delegates, so every inflate path ends in the same
    // inflateInternal call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DingMsgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DingMsgListItemBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.e_item_ding_msg_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DingMsgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToParent false, so the caller must add the returned root to a
    // container itself.
    return (DingMsgListItemBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.e_item_ding_msg_list, null, false, component);
  }
}
