package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

/**
 * Binding for one history message row with 26 view fields; all are final and set only in the
 * constructor.
 */
public abstract class ItemSyviRelMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final ImageView fileImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout senderLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RelativeLayout rootRelative;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView extraText;

  /**
   * actionText1 through actionText6 are six separate fields, not an array, so code touching all of
   * them must name each one.
   */
  @NonNull
  public final TextView actionText1;

  @NonNull
  public final TextView actionText2;

  @NonNull
  public final TextView actionText3;

  @NonNull
  public final TextView actionText4;

  @NonNull
  public final TextView actionText5;

  @NonNull
  public final TextView actionText6;

  /**
   * Arguments must arrive in exactly this order; thirteen TextViews, six LinearLayouts and four
   * ImageViews share types, so swapping two of the same type compiles but binds the wrong view.
   */
  public ItemSyviRelMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView avatarImage, ImageView statusImage, ImageView typeImage,
      ImageView fileImage, LinearLayout contentLayout, LinearLayout timeLayout,
      LinearLayout senderLayout, LinearLayout actionLayout, LinearLayout replyLayout,
      LinearLayout bottomLayout, ProgressBar loadingBar, RelativeLayout rootRelative,
      TextView nameText, TextView timeText, TextView contentText, TextView statusText,
      TextView titleText, TextView subtitleText, TextView extraText, TextView actionText1,
      TextView actionText2, TextView actionText3, TextView actionText4, TextView actionText5,
      TextView actionText6) {
    // _localFieldCount goes straight to ViewDataBinding; the view fields are assigned only after
    // super returns.
    super(_bindingComponent, _root, _localFieldCount );
    this.frameContainer = frameContainer;
    this.avatarImage = avatarImage;
    this.statusImage = statusImage;
    this.typeImage = typeImage;
    this.fileImage = fileImage;
    this.contentLayout = contentLayout;
    this.timeLayout = timeLayout;
    this.senderLayout = senderLayout;
    this.actionLayout = actionLayout;
    this.replyLayout = replyLayout;
    this.bottomLayout = bottomLayout;
    this.loadingBar = loadingBar;
    this.rootRelative = rootRelative;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.extraText = extraText;
    this.actionText1 = actionText1;
    this.actionText2 = actionText2;
    this.actionText3 = actionText3;
    this.actionText4 = actionText4;
    this.actionText5 = actionText5;
    this.actionText6 = actionText6;
  }

  @NonNull
  @Deprecated
  public static ItemSyviRelMessageBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the root's layout_ attributes are ignored, so the row's XML width and height
    // are not applied.
    return (ItemSyviRelMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.h_item_wx_history_message, null, false, component);
  }

  @NonNull
  public static ItemSyviRelMessageBinding inflateWith(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSyviRelMessageBinding inflateInGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Pass attachToParent false when a list adds the row itself; true adds it to parent right
    // away.
    return (ItemSyviRelMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.h_item_wx_history_message, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSyviRelMessageBinding inflateInGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInGroupWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSyviRelMessageBinding bindWith(@NonNull View view, @Nullable Object component) {
    // view must be the root of an h_item_wx_history_message layout.
    return (ItemSyviRelMessageBinding) ViewDataBinding.bind(component, view, R.layout.h_item_wx_history_message);
  }

  public static ItemSyviRelMessageBinding bindWith(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }
}
