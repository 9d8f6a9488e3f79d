/*
 * Holds typed references to nine views of the h_item_chat_other_shareyim layout and offers the
 * ways to get a binding for it. Every factory ends in one of two ViewDataBinding calls: bind for a
 * view that already exists, or inflateInternal to build the view tree from the layout. Each result
 * is then cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking overloads.
 */
package chat.databinding;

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

import com.fennoza.chat.R;
import com.fennoza.chat.widget.ShareYimImageView;

public abstract class ChatOtherShareYimBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageMessage;

  /**
   * Typed as ShareYimImageView rather than ImageView, so callers can use that widget's own methods
   * without a cast.
   */
  @NonNull
  public final ShareYimImageView shareImage;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textContent;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ChatOtherShareYimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAvatar, ImageView imageMessage, ShareYimImageView shareImage,
      ImageView imageStatus, LinearLayout containerLayout, TextView textTitle, TextView textName,
      TextView textTime, TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageMessage = imageMessage;
    this.shareImage = shareImage;
    this.imageStatus = imageStatus;
    this.containerLayout = containerLayout;
    this.textTitle = textTitle;
    this.textName = textName;
    this.textTime = textTime;
    this.textContent = textContent;
  }

  /**
   * The view must come from h_item_chat_other_shareyim, because attach casts the bind result to
   * this type.
   */
  public static ChatOtherShareYimBinding from(@NonNull View view) {
    return attach(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatOtherShareYimBinding attach(@NonNull View view,
      @Nullable Object component) {
    return (ChatOtherShareYimBinding)bind(component, view, R.layout.h_item_chat_other_shareyim);
  }

  @NonNull
  public static ChatOtherShareYimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatOtherShareYimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout params, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatOtherShareYimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChatOtherShareYimBinding)inflateInternal(inflater, R.layout.h_item_chat_other_shareyim, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatOtherShareYimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view that has no parent.
    return (ChatOtherShareYimBinding)inflateInternal(inflater, R.layout.h_item_chat_other_shareyim, null, false, component);
  }
}
