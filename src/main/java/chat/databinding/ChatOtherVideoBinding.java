/*
 * Wraps the h_item_chat_other_video layout, exposing its five views: three ImageViews, a TextView
 * and a MaxWidthRelativeLayout. Static bind wraps an inflated view and static inflate builds a new
 * one. Both route through ViewDataBinding with R.layout.h_item_chat_other_video. The shorter
 * overloads add the default component from DataBindingUtil and delegate to the longer ones, so the
 * deprecated variants carry all of the work.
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
import com.fennoza.chat.widget.MaxWidthRelativeLayout;

public abstract class ChatOtherVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final MaxWidthRelativeLayout contentLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView playIcon;

  /**
   * Views arrive in the order avatar, cover, content layout, duration, play icon, and each is
   * stored once in a final field. A subclass that reorders arguments of the same type would
   * silently swap two ImageViews.
   */
  public ChatOtherVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView coverImage, MaxWidthRelativeLayout contentLayout,
      TextView durationText, ImageView playIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.durationText = durationText;
    this.playIcon = playIcon;
  }

  public static ChatOtherVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatOtherVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatOtherVideoBinding)ViewDataBinding.bind(component, view, R.layout.h_item_chat_other_video);
  }

  @NonNull
  public static ChatOtherVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatOtherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is resolved when the call is made; if no default was set on DataBindingUtil,
    // null is what gets passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatOtherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null but attachToRoot is false, the inflater uses root only to build layout
    // params and does not add the view to it.
    return ViewDataBinding.<ChatOtherVideoBinding>inflateInternal(inflater, R.layout.h_item_chat_other_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatOtherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatOtherVideoBinding>inflateInternal(inflater, R.layout.h_item_chat_other_video, null, false, component);
  }
}
