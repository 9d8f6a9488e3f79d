/*
 * Presents the views of h_item_forward_msg_video as typed final fields on a ViewDataBinding: three
 * ImageViews, a RelativeLayout and three TextViews. Static factories create it, with bindView for
 * an inflated root and inflate for a new one. Each forwards with
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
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

public abstract class ItemForwardMsgVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tvImg;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView sizeText;

  /**
   * Fields are filled by position, not by parameter name: thumbImage is stored in ivIcon and
   * iconImage in tvImg. The argument order also differs from the field declarations, so any change
   * to the argument list must follow these pairings.
   */
  public ItemForwardMsgVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbImage, ImageView playImage, RelativeLayout rootLayout, TextView titleText,
      ImageView iconImage, TextView timeText, TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = thumbImage;
    this.playImage = playImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.tvImg = iconImage;
    this.timeText = timeText;
    this.sizeText = sizeText;
  }

  public static ItemForwardMsgVideoBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForwardMsgVideoBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for this layout id; a root from another layout does not yield
    // this type.
    return (ItemForwardMsgVideoBinding)bind(component, view, R.layout.h_item_forward_msg_video);
  }

  @NonNull
  public static ItemForwardMsgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForwardMsgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWith( inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemForwardMsgVideoBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemForwardMsgVideoBinding)inflateInternal(inflater, R.layout.h_item_forward_msg_video, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemForwardMsgVideoBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return (ItemForwardMsgVideoBinding)inflateInternal(inflater, R.layout.h_item_forward_msg_video, null, false, component);
  }
}
