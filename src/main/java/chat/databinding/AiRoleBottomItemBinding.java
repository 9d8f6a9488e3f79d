/*
 * Holds the views of the R.layout.h_dialog_ai_role_bottom_item layout, a label TextView and a
 * divider View, as public final fields set once in the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind with the same id, so callers reach the views through fields rather than
 * lookups. The overloads that take no component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class AiRoleBottomItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final View divider;

  /**
   * Hands the component, root view and local field count to ViewDataBinding before storing the two
   * views; the class is abstract, so this only runs as part of building a subclass instance.
   */
  public AiRoleBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.divider = divider;
  }

  @NonNull
  public static AiRoleBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiRoleBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the new view to root; with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiRoleBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiRoleBottomItemBinding>inflateInternal(inflater, R.layout.h_dialog_ai_role_bottom_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AiRoleBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiRoleBottomItemBinding>inflateInternal(inflater, R.layout.h_dialog_ai_role_bottom_item, null, false, component);
  }

  public static AiRoleBottomItemBinding bind(@NonNull View view) {
    // The return value is not annotated @NonNull, so check it before use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiRoleBottomItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiRoleBottomItemBinding)bind(component, view, R.layout.h_dialog_ai_role_bottom_item);
  }
}
