/*
 * Inflates or attaches to the v_item_popup_dialog layout and exposes its text view as tvContent.
 * Component-free overloads supply DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those pass this layout id to ViewDataBinding's inflateInternal or bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mvp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Typed handle for v_item_popup_dialog, which binds only tvContent.
 */
public abstract class PopupDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * tvContent is kept exactly as passed, with no null check.
   */
  public PopupDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter named tvItem is what fills tvContent; subclasses pass the cast slot here.
    this.tvContent = tvItem;
  }

  @NonNull
  public static PopupDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the tree only when attachToRoot is true; otherwise a non-null root still
    // supplies layout parameters.
    return ViewDataBinding.<PopupDialogItemBinding>inflateInternal(inflater, R.layout.v_item_popup_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the tree comes back detached, without layout parameters from any
    // parent.
    return ViewDataBinding.<PopupDialogItemBinding>inflateInternal(inflater, R.layout.v_item_popup_dialog, null, false, component);
  }

  public static PopupDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast narrows the general result to this type.
    return (PopupDialogItemBinding)bind(component, view, R.layout.v_item_popup_dialog);
  }
}
