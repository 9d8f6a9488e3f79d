/*
 * Binds the h_item_collect_msg_video layout and keeps eleven of its views as final fields: five
 * images, two layouts and four texts. An instance is obtained by inflating that layout or by
 * binding a view already inflated from it. The public inflate and bind methods pass
 * DataBindingUtil's default component to deprecated overloads, and those overloads call
 * ViewDataBinding.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CollectMsgVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView tvImg;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout boxLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView dateText;

  /**
   * Some parameter names differ from the fields they fill: thumbImage is stored in ivIcon,
   * coverImage in tvImg, and checkImage in ivMore. Callers must pass views in parameter order, not
   * by field name.
   */
  public CollectMsgVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbImage, ImageView coverImage, ImageView playIcon, ImageView selectIcon,
      LinearLayout infoLayout, RelativeLayout boxLayout, TextView durationText,
      ImageView checkImage, TextView titleText, TextView sizeText, TextView dateText) {
    // Must precede the field assignments, since it registers the root view and the local field
    // count with ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = thumbImage;
    this.tvImg = coverImage;
    this.playIcon = playIcon;
    this.selectIcon = selectIcon;
    this.infoLayout = infoLayout;
    this.boxLayout = boxLayout;
    this.durationText = durationText;
    this.ivMore = checkImage;
    this.titleText = titleText;
    this.sizeText = sizeText;
    this.dateText = dateText;
  }

  @NonNull
  public static CollectMsgVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectMsgVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the layout to root. A false one leaves root supplying only layout
    // parameters, so the caller adds the view later.
    return ViewDataBinding.<CollectMsgVideoItemBinding>inflateInternal(inflater, R.layout.h_item_collect_msg_video, root, attachToRoot, component);
  }

  @NonNull
  public static CollectMsgVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectMsgVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false, so no parent layout parameters are
    // applied.
    return ViewDataBinding.<CollectMsgVideoItemBinding>inflateInternal(inflater, R.layout.h_item_collect_msg_video, null, false, component);
  }

  public static CollectMsgVideoItemBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy with the default component, without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectMsgVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the layout the view came from, because the result is
    // cast to CollectMsgVideoItemBinding.
    return (CollectMsgVideoItemBinding)bind(component, view, R.layout.h_item_collect_msg_video);
  }
}
