/*
 * Gives typed access to the five views of the w_dialog_punch_in2_quick layout: close and icon
 * images plus title, subtitle and confirm texts. Its static factories inflate the layout or bind
 * an existing tree built from it. All factory variants reduce to the base class's bind or
 * inflateInternal with this layout id. DataBindingUtil's default component is used when none is
 * given, and a concrete subclass finds the views and passes them to the constructor.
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

public abstract class DialogPunchIn2QuickBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Three TextViews arrive in a row, so a subclass must keep the order title, subtitle, confirm
   * for each view to land in its field.
   */
  public DialogPunchIn2QuickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivIcon, TextView tvTitle, TextView tvSubtitle,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Binds a tree that already exists, for example a dialog content view inflated elsewhere; the
   * cast narrows the base type that bind returns.
   */
  public static DialogPunchIn2QuickBinding fromView(@NonNull View root) {
    return fromViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPunchIn2QuickBinding fromViewWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (DialogPunchIn2QuickBinding)bind(bindingComponent, root, R.layout.w_dialog_punch_in2_quick);
  }

  /**
   * Returns a detached root; the caller must attach it to a dialog window or container.
   */
  @NonNull
  public static DialogPunchIn2QuickBinding fromInflater(@NonNull LayoutInflater layoutInflater) {
    return fromInflaterWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPunchIn2QuickBinding fromInflaterWithParent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return fromInflaterWithParentAndComponent(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPunchIn2QuickBinding fromInflaterWithParentAndComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // A parent, when present, only supplies layout parameters unless attachToParent is true, in
    // which case the root is also added to it.
    return (DialogPunchIn2QuickBinding)inflateInternal(layoutInflater, R.layout.w_dialog_punch_in2_quick, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogPunchIn2QuickBinding fromInflaterWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
    return (DialogPunchIn2QuickBinding)inflateInternal(layoutInflater, R.layout.w_dialog_punch_in2_quick, null, false, bindingComponent);
  }
}
