/*
 * Holds the icon, name and subtitle views of the c_item_organization_new_children row layout and
 * supplies static factories for it. The constructor takes icon, name and subTitle in that order
 * and stores them as imageView, nameText and subtitleText. inflate builds the layout from its id
 * through inflateInternal, and bind wraps an existing root. Every overload without a component
 * passes DataBindingUtil.getDefaultComponent() on.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public abstract class ItemOrganizationNewChildrenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  /**
   * name and subTitle are both TextView, so swapping them in a subclass compiles and shows each
   * text in the other's view.
   */
  public ItemOrganizationNewChildrenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView name, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = icon;
    this.nameText = name;
    this.subtitleText = subTitle;
  }

  @NonNull
  public static ItemOrganizationNewChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrganizationNewChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrganizationNewChildrenBinding>inflateInternal(inflater, R.layout.c_item_organization_new_children, null, false, component);
  }

  @NonNull
  public static ItemOrganizationNewChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use attachToRoot false when the caller adds the row itself, for example from a RecyclerView
    // adapter; root still supplies the row's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrganizationNewChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrganizationNewChildrenBinding>inflateInternal(inflater, R.layout.c_item_organization_new_children, root, attachToRoot, component);
  }

  public static ItemOrganizationNewChildrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrganizationNewChildrenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOrganizationNewChildrenBinding)bind(component, view, R.layout.c_item_organization_new_children);
  }
}
