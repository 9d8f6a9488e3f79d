/*
 * Abstract binding for the contacts-tab fragment, exposing its single ExpandableListView. It has
 * two inflate and two bind entry points. The short ones forward the default DataBindingComponent
 * to the deprecated overloads that take a component object, so all four resolve
 * R.layout.c_fragment_contact the same way.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

/**
 * Binding for layout c_fragment_contact: the expandable list of friend groups.
 */
public abstract class ContactFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandableListView;

  public ContactFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView expandableListView) {
    // Only stores the list; the view must already come from this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableListView = expandableListView;
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the usual way in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object; inflateInternal passes it on with the layout id.
    return ViewDataBinding.<ContactFragmentBinding>inflateInternal(inflater, R.layout.c_fragment_contact, root, attachToRoot, component);
  }

  public static ContactFragmentBinding bind(@NonNull View view) {
    // Forwards to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component, view and this layout's id, then
    // casts the result.
    return (ContactFragmentBinding)bind(component, view, R.layout.c_fragment_contact);
  }
}
