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

/**
 * Holds the title and subtitle of h_item_icard_organization_children. Both are final and fixed at
 * construction.
 */
public abstract class ItemIcardOrganizationChildrenBinding extends ViewDataBinding {
  /**
   * The title text.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The subtitle text.
   */
  @NonNull
  public final TextView subtitleText;

  public ItemIcardOrganizationChildrenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText) {
    // The superclass receives the component, root and local field count. The two text views are
    // stored here as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Binds the specified binding component and view to the binding and returns it.
   */
  @Deprecated
  public static ItemIcardOrganizationChildrenBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binding succeeds only for a view from h_item_icard_organization_children. A view from any
    // other layout cannot yield this type.
    return (ItemIcardOrganizationChildrenBinding) bind(bindingComponent, view, R.layout.h_item_icard_organization_children);
  }

  /**
   * Binds the specified view to the binding and returns it.
   */
  public static ItemIcardOrganizationChildrenBinding bind(@NonNull View view) {
    // The default component is null until one is set, so this normally binds without one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view for the specified component and viewGroup and returns it.
   */
  @Deprecated
  @NonNull
  public static ItemIcardOrganizationChildrenBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // A parent lets the root's XML layout params be resolved. attachToRoot true also adds the view
    // to the parent.
    return (ItemIcardOrganizationChildrenBinding) inflateInternal(inflater, R.layout.h_item_icard_organization_children, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the view for the specified viewGroup and returns it.
   */
  @NonNull
  public static ItemIcardOrganizationChildrenBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view for the specified component and returns it.
   */
  @Deprecated
  @NonNull
  public static ItemIcardOrganizationChildrenBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent the root's layout_* attributes are dropped, and nothing is attached.
    return (ItemIcardOrganizationChildrenBinding) inflateInternal(inflater, R.layout.h_item_icard_organization_children, null, false, bindingComponent);
  }

  /**
   * Inflates the view and returns it.
   */
  @NonNull
  public static ItemIcardOrganizationChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
