package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.contact.R;

/**
 * Typed view holder for R.layout.c_activity_organization_department. A subclass fills these final
 * fields from the inflated layout.
 */
public abstract class OrganizationDepartmentBinding extends ViewDataBinding {

  @i.m0_2
  public final EditText etSearch;
  @i.m0_2
  public final RecyclerView recyclerView;
  @i.m0_2
  public final View llSearch;
  public OrganizationDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText etSearch, View llSearch, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
  }

  /**
   * Overloads without a component pass j3.j_2.i() as the component.
   */
  public static OrganizationDepartmentBinding bindView(@i.m0_2 View rootElement) {
    return bindViewWithComponent(rootElement, j3.j_2.i());
  }

  @Deprecated
  public static OrganizationDepartmentBinding bindViewWithComponent(@i.m0_2 View rootElement,
      @i.o0_2 Object component) {
    // rootElement must be the root of c_activity_organization_department, because that layout id
    // is what bind is given.
    return (OrganizationDepartmentBinding)bind(component, rootElement, R.layout.c_activity_organization_department);
  }

  @i.m0_2
  public static OrganizationDepartmentBinding inflateLayout(@i.m0_2 LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, j3.j_2.i());
  }

  @i.m0_2
  public static OrganizationDepartmentBinding inflateLayoutWithParent(@i.m0_2 LayoutInflater inflater,
      @i.o0_2 ViewGroup viewGroup, boolean attachToRoot) {
    return inflateLayoutWithParentAndComponent(inflater, viewGroup, attachToRoot, j3.j_2.i());
  }

  @Deprecated
  @i.m0_2
  public static OrganizationDepartmentBinding inflateLayoutWithParentAndComponent(
      @i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup viewGroup, boolean attachToRoot,
      @i.o0_2 Object component) {
    return (OrganizationDepartmentBinding)inflateInternal(inflater, R.layout.c_activity_organization_department, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @i.m0_2
  public static OrganizationDepartmentBinding inflateLayoutWithComponent(@i.m0_2 LayoutInflater inflater,
      @i.o0_2 Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy.
    return (OrganizationDepartmentBinding)inflateInternal(inflater, R.layout.c_activity_organization_department, null, false, component);
  }
}
