/*
 * Typed handle over the v_dialog_name_edit layout, exposing its container, its title, left and
 * right labels and the nick-name field. Each inflate or bind overload without a component supplies
 * DataBindingUtil's default component and forwards to the overload that takes one. Those overloads
 * reach ViewDataBinding's inflateInternal or bind with the layout id fixed. A concrete subclass
 * fills the five view fields through the constructor, which stores them as given.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mvp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogNameEditBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etNickName;

  /**
   * Arguments after the local field count arrive in parameter order, not layout order, so each
   * must match its field type; subclasses cast them from a bindings array.
   */
  public DialogNameEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlContainer, TextView tvLeft, TextView tvRight, TextView tvTitle,
      EditText etNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContainer = rlContainer;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.etNickName = etNickName;
  }

  @NonNull
  public static DialogNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, a non-null root is still used
    // for layout parameters.
    return ViewDataBinding.<DialogNameEditBinding>inflateInternal(inflater, R.layout.v_dialog_name_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is never attached and gets no parent
    // layout parameters.
    return ViewDataBinding.<DialogNameEditBinding>inflateInternal(inflater, R.layout.v_dialog_name_edit, null, false, component);
  }

  public static DialogNameEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNameEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast narrows the general ViewDataBinding result
    // to this type.
    return (DialogNameEditBinding)bind(component, view, R.layout.v_dialog_name_edit);
  }
}
