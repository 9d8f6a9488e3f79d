/*
 * Keeps final references to the search field, the list and a divider view of the
 * c_activity_organization_staff layout; the constructor sets them once from arguments a subclass
 * supplies in order. Static factories create instances in two ways: inflate builds the view tree
 * from the layout, and bind attaches to a tree that already exists. Overloads that omit a binding
 * component pass DataBindingUtil.getDefaultComponent(), the app-wide default or null if none was
 * set, to the deprecated overload that carries the component through.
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

public abstract class ActivityOrganizationStaffBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  /**
   * Parameters are positional. Reordering them swaps which view each final field holds, and for
   * etSearch and divider nothing fails at compile time.
   */
  public ActivityOrganizationStaffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, RecyclerView recyclerView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.divider = divider;
  }

  @NonNull
  public static ActivityOrganizationStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrganizationStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrganizationStaffBinding>inflateInternal(inflater, R.layout.c_activity_organization_staff, null, false, component);
  }

  @NonNull
  public static ActivityOrganizationStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganizationStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root. The return value is still this
    // binding, not the parent view.
    return ViewDataBinding.<ActivityOrganizationStaffBinding>inflateInternal(inflater, R.layout.c_activity_organization_staff, root, attachToRoot, component);
  }

  public static ActivityOrganizationStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrganizationStaffBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the component to ViewDataBinding.bind, which delivers it to the concrete binding's
    // constructor as bindingComponent.
    return (ActivityOrganizationStaffBinding)bind(component, view, R.layout.c_activity_organization_staff);
  }
}
