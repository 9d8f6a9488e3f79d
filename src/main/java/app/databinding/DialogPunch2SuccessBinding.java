/*
 * Holds typed references to seven views of the w_dialog_punch2_success layout: two images and five
 * texts. Static methods produce an instance either by inflating that layout or by binding to a
 * view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one. Every path reaches
 * ViewDataBinding.inflateInternal or bind with this layout id. The constructor decides nothing
 * itself and stores the views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.work.R;

public abstract class DialogPunch2SuccessBinding extends ViewDataBinding {
  /**
   * Filled from the constructor parameter named ivIcon.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetail;

  /**
   * The views are stored in parameter order. The first image, whose parameter is named ivIcon,
   * goes to ivImg. Both image parameters are ImageView and all five texts are TextView, so a wrong
   * order would still compile. The caller must keep exactly this order.
   */
  public DialogPunch2SuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivClose, TextView tvHeading, TextView tvMessage, TextView tvTime,
      TextView tvConfirm, TextView tvDetail) {
    // _localFieldCount goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivIcon;
    this.ivClose = ivClose;
    this.tvHeading = tvHeading;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvConfirm = tvConfirm;
    this.tvDetail = tvDetail;
  }

  @NonNull
  public static DialogPunch2SuccessBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The inflate then uses a null parent and attachToRoot
    // false, leaving the root unattached.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPunch2SuccessBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be non-null and gets the tree added. With false, root only
    // supplies layout parameters.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPunch2SuccessBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the fixed layout id w_dialog_punch2_success.
    return (DialogPunch2SuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_dialog_punch2_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPunch2SuccessBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogPunch2SuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_dialog_punch2_success, null, false, component);
  }

  public static DialogPunch2SuccessBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPunch2SuccessBinding bindView(@NonNull View view, @Nullable Object component)
  {
    // Expects a view inflated from w_dialog_punch2_success. bind is asked for that layout id and
    // its result is cast here.
    return (DialogPunch2SuccessBinding)bind(component, view, R.layout.w_dialog_punch2_success);
  }
}
