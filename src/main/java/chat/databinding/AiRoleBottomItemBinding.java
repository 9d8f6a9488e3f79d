package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import annotations.MaybeNull;
import annotations.NeverNull;
import com.fennoza.chat.R;
import databindingholder.BindingComponents;

/**
 * Binding for the h_dialog_ai_role_bottom_item row, which has one label and one divider.
 */
public abstract class AiRoleBottomItemBinding extends ViewDataBinding {
  @NeverNull
  public final TextView labelText;

  @NeverNull
  public final View divider;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding. This class adds only the two view
   * fields.
   */
  public AiRoleBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.divider = divider;
  }

  @NeverNull
  public static AiRoleBottomItemBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, BindingComponents.getDefaultComponent());
  }

  @NeverNull
  public static AiRoleBottomItemBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pick one.
    return inflate(inflater, root, attachToRoot, BindingComponents.getDefaultComponent());
  }

  @Deprecated
  @NeverNull
  public static AiRoleBottomItemBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot, @MaybeNull Object component) {
    return ViewDataBinding.<AiRoleBottomItemBinding>inflateInternal(inflater, R.layout.h_dialog_ai_role_bottom_item, root, attachToRoot, component);
  }

  @Deprecated
  @NeverNull
  public static AiRoleBottomItemBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<AiRoleBottomItemBinding>inflateInternal(inflater, R.layout.h_dialog_ai_role_bottom_item, null, false, component);
  }

  public static AiRoleBottomItemBinding bind(@NeverNull View view) {
    // The return value is not annotated @NeverNull, so check it before use.
    return bind(view, BindingComponents.getDefaultComponent());
  }

  @Deprecated
  public static AiRoleBottomItemBinding bind(@NeverNull View view, @MaybeNull Object component) {
    return (AiRoleBottomItemBinding)bind(component, view, R.layout.h_dialog_ai_role_bottom_item);
  }
}
