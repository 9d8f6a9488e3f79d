/*
 * Holds typed references to the search field, list and divider view of the
 * c_activity_contact_regroup_member layout, and offers static factories that either inflate that
 * layout or wrap a root that is already inflated. Each inflate or bind overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin.
 * That twin calls inflateInternal or ViewDataBinding.bind with the layout id. The three view
 * fields are final and set once in the constructor, so a subclass must pass them in the order
 * shown.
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

public abstract class ActivityContactRegroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  /**
   * Parameters are positional. Reordering them swaps which view each field holds, and the compiler
   * does not catch this for searchInput and divider.
   */
  public ActivityContactRegroupMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchInput, RecyclerView recyclerView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.divider = divider;
  }

  @NonNull
  public static ActivityContactRegroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so attributes such
    // as its layout_width are ignored until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactRegroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactRegroupMemberBinding>inflateInternal(inflater, R.layout.c_activity_contact_regroup_member, null, false, component);
  }

  @NonNull
  public static ActivityContactRegroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets its layout params apply to the root. With attachToRoot true the root
    // is also added to that parent; pass false when the parent adds children itself, as a
    // RecyclerView does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactRegroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactRegroupMemberBinding>inflateInternal(inflater, R.layout.c_activity_contact_regroup_member, root, attachToRoot, component);
  }

  public static ActivityContactRegroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactRegroupMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityContactRegroupMemberBinding)bind(component, view, R.layout.c_activity_contact_regroup_member);
  }
}
