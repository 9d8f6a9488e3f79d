/*
 * Exposes the four views of the contacts-tab list header as public, non-null fields, and creates
 * or attaches bindings for c_fragment_contact_header. The short inflate and bind pass the default
 * DataBindingComponent to their deprecated counterparts. Those call ViewDataBinding with this
 * layout id and return the result as this type.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

/**
 * Binding for layout c_fragment_contact_header, the list header of the contacts tab: the search
 * entry (divider, id tv_search), the organisation entry (tvCount, id tv_organization) and the
 * group chats entry (tvLabel, id tv_contact).
 */
public abstract class ContactFragmentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View divider;

  /**
   * Parameters follow the field order rootLayout, tvLabel, tvCount, divider. tvLabel and tvCount
   * are both TextViews, so swapping them would compile but mislabel the header.
   */
  public ContactFragmentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView tvLabel, TextView tvCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvLabel = tvLabel;
    this.tvCount = tvCount;
    this.divider = divider;
  }

  @NonNull
  public static ContactFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; forwards to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ContactFragmentHeaderBinding>inflateInternal(inflater, R.layout.c_fragment_contact_header, root, attachToRoot, component);
  }

  public static ContactFragmentHeaderBinding bind(@NonNull View view) {
    // Forwards to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactFragmentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this header layout; the result is cast to this
    // type.
    return (ContactFragmentHeaderBinding)bind(component, view, R.layout.c_fragment_contact_header);
  }
}
