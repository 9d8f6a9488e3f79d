/*
 * Binds the two TextViews of h_item_icard_organization_depart, nameText and countText, as final
 * fields of a ViewDataBinding. A binding comes from bindView on an existing root or from inflate.
 * Both routes go through an overload carrying a DataBindingComponent, which defaults to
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

public abstract class ItemIcardOrganizationDepartBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  /**
   * The references are final, so a binding always points at the views of the one root it was
   * created for.
   */
  public ItemIcardOrganizationDepartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.countText = countText;
  }

  public static ItemIcardOrganizationDepartBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIcardOrganizationDepartBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ItemIcardOrganizationDepartBinding)bind(component, view, R.layout.h_item_icard_organization_depart);
  }

  @NonNull
  public static ItemIcardOrganizationDepartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the two-argument inflateWith with the default component; no parent is
    // involved.
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIcardOrganizationDepartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWith( inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIcardOrganizationDepartBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout id under the given parent and builds its binding, which
    // is then cast to this type.
    return (ItemIcardOrganizationDepartBinding)inflateInternal(inflater, R.layout.h_item_icard_organization_depart, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemIcardOrganizationDepartBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemIcardOrganizationDepartBinding)inflateInternal(inflater, R.layout.h_item_icard_organization_depart, null, false, component);
  }
}
