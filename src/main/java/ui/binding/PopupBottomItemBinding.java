/*
 * Typed handle over the v_item_popup_bottom layout, whose only bound view is tvItem. Overloads
 * without a component fill in DataBindingUtil's default component and forward. The
 * component-taking overloads call ViewDataBinding's inflateInternal or bind with this layout id,
 * so every path yields a binding for the same layout.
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

public abstract class PopupBottomItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  public PopupBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  @NonNull
  public static PopupBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false with a non-null root still uses it for layout
    // parameters.
    return ViewDataBinding.<PopupBottomItemBinding>inflateInternal(inflater, R.layout.v_item_popup_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is returned detached and without parent layout parameters.
    return ViewDataBinding.<PopupBottomItemBinding>inflateInternal(inflater, R.layout.v_item_popup_bottom, null, false, component);
  }

  public static PopupBottomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBottomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast of the general result to this type.
    return (PopupBottomItemBinding)bind(component, view, R.layout.v_item_popup_bottom);
  }
}
