/*
 * Exposes the views of the e_dialog_live_msg_push layout as typed fields. These are title and
 * content text, close and image views, a button row, a container and a scroll view, and confirm
 * and cancel text views. The constructor stores the nine views once. The static factories inflate
 * or bind that single layout through ViewDataBinding and cast the result to this type.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

public abstract class DialogLiveMsgPushBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCancel;

  /**
   * The views are taken in a fixed order: title, content, close image, image, buttons row,
   * container, scroll view, confirm, cancel. A caller must pass the fourth argument as the image
   * view.
   */
  public DialogLiveMsgPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvContent, ImageView ivClose, ImageView ivIcon,
      LinearLayout llButtons, RelativeLayout rlContainer, NestedScrollView scrollView,
      TextView tvConfirm, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.ivClose = ivClose;
    // The fourth constructor argument, named ivIcon, is stored in the ivImage field.
    this.ivImage = ivIcon;
    this.llButtons = llButtons;
    this.rlContainer = rlContainer;
    this.scrollView = scrollView;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogLiveMsgPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree using DataBindingUtil's current default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveMsgPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller decides where the dialog view is
    // placed.
    return ViewDataBinding.<DialogLiveMsgPushBinding>inflateInternal(inflater, R.layout.e_dialog_live_msg_push, null, false, component);
  }

  @NonNull
  public static DialogLiveMsgPushBinding inflateWithAttach(
      @NonNull LayoutInflater inflater,@Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the inflated views to root only when attachToRoot is true; otherwise root is not
    // modified.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveMsgPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveMsgPushBinding>inflateInternal(inflater, R.layout.e_dialog_live_msg_push, root, attachToRoot, component);
  }

  public static DialogLiveMsgPushBinding bind(@NonNull View view) {
    // Binds to a view that already holds this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveMsgPushBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by e_dialog_live_msg_push, so a view from another layout does not fit
    // the cast.
    return (DialogLiveMsgPushBinding)bind(component, view, R.layout.e_dialog_live_msg_push);
  }
}
