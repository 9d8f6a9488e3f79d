/*
 * Binding type for the c_item_organization_head layout that exposes no child views, only the root
 * available through ViewDataBinding. The constructor forwards the component, root and local field
 * count to the base class. The static factories either inflate the layout or wrap an existing
 * root, filling in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public abstract class ItemOrganizationHeadBinding extends ViewDataBinding {
  public ItemOrganizationHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOrganizationHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrganizationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the caller gets a detached root and
    // must add it to a container itself.
    return ViewDataBinding.<ItemOrganizationHeadBinding>inflateInternal(inflater, R.layout.c_item_organization_head, null, false, component);
  }

  @NonNull
  public static ItemOrganizationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrganizationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrganizationHeadBinding>inflateInternal(inflater, R.layout.c_item_organization_head, root, attachToRoot, component);
  }

  public static ItemOrganizationHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrganizationHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding.bind with this layout's id, so the cast holds when view is a
    // root of this layout.
    return (ItemOrganizationHeadBinding)bind(component, view, R.layout.c_item_organization_head);
  }
}
