/*
 * Exposes the search field, the search bar and the list of the organization department screen, and
 * creates the binding by binding or inflating R.layout.c_activity_organization_department. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to the deprecated
 * component-taking variant. That variant makes the one bind or inflateInternal call and casts the
 * result.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.contact.R;

public abstract class OrganizationDepartmentBinding extends ViewDataBinding {

  /**
   * This field's constructor parameter comes first, ahead of llSearch and recyclerView, even
   * though the fields are declared in another order.
   */
  @NonNull
  public final EditText etSearch;
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * Typed as a plain View, so callers only get View methods on the search bar unless they cast.
   */
  @NonNull
  public final View llSearch;
  /**
   * Subclasses pass etSearch, llSearch and recyclerView in this order, which differs from the
   * field order above.
   */
  public OrganizationDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText etSearch, View llSearch, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
  }

  /**
   * Overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
   */
  public static OrganizationDepartmentBinding bindView(@NonNull View rootElement) {
    return bindViewWithComponent(rootElement, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganizationDepartmentBinding bindViewWithComponent(@NonNull View rootElement,
      @Nullable Object component) {
    // The cast assumes rootElement was inflated from c_activity_organization_department.
    return (OrganizationDepartmentBinding)bind(component, rootElement, R.layout.c_activity_organization_department);
  }

  @NonNull
  public static OrganizationDepartmentBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrganizationDepartmentBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflateLayoutWithParentAndComponent(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrganizationDepartmentBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null viewGroup gives the root its layout params, and attachToRoot decides whether the
    // root is also added to it.
    return (OrganizationDepartmentBinding)inflateInternal(inflater, R.layout.c_activity_organization_department, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrganizationDepartmentBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params until the caller adds it
    // somewhere.
    return (OrganizationDepartmentBinding)inflateInternal(inflater, R.layout.c_activity_organization_department, null, false, component);
  }
}
