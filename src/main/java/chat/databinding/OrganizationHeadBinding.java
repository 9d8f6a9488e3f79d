/*
 * Binds R.layout.h_item_organization_head without naming any child view, so the binding only wraps
 * the root. The static bind and inflate overloads forward to ViewDataBinding with that layout id,
 * and the short forms supply DataBindingUtil.getDefaultComponent() as the component.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class OrganizationHeadBinding extends ViewDataBinding {
  /**
   * No view fields are declared here, so callers reach the inflated tree through getRoot(),
   * inherited from ViewDataBinding.
   */
  public OrganizationHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static OrganizationHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganizationHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException when the binding produced for this layout id is not a subclass of
    // this type.
    return (OrganizationHeadBinding)bind(component, view, R.layout.h_item_organization_head);
  }

  @NonNull
  public static OrganizationHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrganizationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrganizationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (OrganizationHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_organization_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrganizationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached root whose layout_ attributes
    // produced no layout params.
    return (OrganizationHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_organization_head, null, false, component);
  }
}
