/*
 * Exposes seven views of h_item_history_msg_link: two images, a RelativeLayout and four TextViews.
 * A binding is made either from an existing view with bind or by inflating the layout with
 * inflateInternal, and it is then cast to this type. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent().
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class HistoryMsgLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout layoutLink;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUrl;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textSource;

  /**
   * Stores views in the order ivAvatar, ivImg, layoutLink, textTitle, textUrl, textTime,
   * textSource.
   */
  public HistoryMsgLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivImg, RelativeLayout layoutLink, TextView textTitle,
      TextView textUrl, TextView textTime, TextView textSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivImg = ivImg;
    this.layoutLink = layoutLink;
    this.textTitle = textTitle;
    this.textUrl = textUrl;
    this.textTime = textTime;
    this.textSource = textSource;
  }

  public static HistoryMsgLinkBinding from(@NonNull View view) {
    return attach(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryMsgLinkBinding attach(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose layout is h_item_history_msg_link, because the result is cast to
    // this type.
    return (HistoryMsgLinkBinding)bind(component, view, R.layout.h_item_history_msg_link);
  }

  @NonNull
  public static HistoryMsgLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null root and attachToRoot false through the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HistoryMsgLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryMsgLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root, if given,
    // only shapes layout params.
    return (HistoryMsgLinkBinding)inflateInternal(inflater, R.layout.h_item_history_msg_link, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HistoryMsgLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the returned view parentless.
    return (HistoryMsgLinkBinding)inflateInternal(inflater, R.layout.h_item_history_msg_link, null, false, component);
  }
}
