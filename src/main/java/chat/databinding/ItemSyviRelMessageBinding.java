/*
 * Holds twenty-six views of R.layout.h_item_wx_history_message as final fields, all assigned once
 * by the single constructor after the base ViewDataBinding is built. The views span six widget
 * types: a FrameLayout, four ImageViews, six LinearLayouts, a ProgressBar, a RelativeLayout and
 * thirteen TextViews, and callers reach each one by field name rather than by lookup. Factories
 * either inflate the layout with ViewDataBinding.inflateInternal or wrap an existing view with
 * ViewDataBinding.bind; overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones.
 */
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

public abstract class ItemSyviRelMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final ImageView ivLinkImg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final ImageView fileImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout llMedia;

  @NonNull
  public final LinearLayout senderLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout llChatRecord;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final RelativeLayout rlLinkCard;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvUploadState;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tvLinkDesc;

  /**
   * actionText1 through tvMediaSize are six separate fields, not an array, so code touching all of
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
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMediaSize;

  /**
   * Parameters are grouped by widget type, not by position in the layout, and are assigned in that
   * same order. Because many neighbors share a type, swapping two of them at a call site, for
   * example titleText and subtitleText, both TextView, still compiles and silently binds each
   * field to the other view.
   */
  public ItemSyviRelMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPreview, ImageView ivLinkImg, ImageView ivPlay, ImageView ivFileIcon,
      ImageView fileImage, LinearLayout contentLayout, LinearLayout llMedia,
      LinearLayout senderLayout, LinearLayout actionLayout, LinearLayout llChatRecord,
      LinearLayout bottomLayout, ProgressBar pbUpload, RelativeLayout rlLinkCard,
      TextView nameText, TextView tvTime, TextView tvBody, TextView tvUploadState,
      TextView titleText, TextView subtitleText, TextView tvLinkDesc, TextView actionText1,
      TextView actionText2, TextView actionText3, TextView actionText4, TextView tvDuration,
      TextView tvMediaSize) {
    // Java requires the base constructor to run first; the view fields are assigned only after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount );
    this.flPreview = flPreview;
    this.ivLinkImg = ivLinkImg;
    this.ivPlay = ivPlay;
    this.ivFileIcon = ivFileIcon;
    this.fileImage = fileImage;
    this.contentLayout = contentLayout;
    this.llMedia = llMedia;
    this.senderLayout = senderLayout;
    this.actionLayout = actionLayout;
    this.llChatRecord = llChatRecord;
    this.bottomLayout = bottomLayout;
    this.pbUpload = pbUpload;
    this.rlLinkCard = rlLinkCard;
    this.nameText = nameText;
    this.tvTime = tvTime;
    this.tvBody = tvBody;
    this.tvUploadState = tvUploadState;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvLinkDesc = tvLinkDesc;
    this.actionText1 = actionText1;
    this.actionText2 = actionText2;
    this.actionText3 = actionText3;
    this.actionText4 = actionText4;
    this.tvDuration = tvDuration;
    this.tvMediaSize = tvMediaSize;
  }

  @NonNull
  @Deprecated
  public static ItemSyviRelMessageBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // All three factory paths use this same layout id, R.layout.h_item_wx_history_message, so
    // changing the layout means editing each of them.
    return (ItemSyviRelMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.h_item_wx_history_message, null, false, component);
  }

  @NonNull
  public static ItemSyviRelMessageBinding inflateWith(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which DataBindingUtil keeps as a static
    // setting.
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSyviRelMessageBinding inflateInGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout params.
    return (ItemSyviRelMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.h_item_wx_history_message, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSyviRelMessageBinding inflateInGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInGroupWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSyviRelMessageBinding bindWith(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding returned for this layout id around the given view to be of this
    // type; otherwise it throws ClassCastException.
    return (ItemSyviRelMessageBinding) ViewDataBinding.bind(component, view, R.layout.h_item_wx_history_message);
  }

  public static ItemSyviRelMessageBinding bindWith(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }
}
