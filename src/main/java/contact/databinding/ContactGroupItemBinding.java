/*
 * Gives typed access to the views of the c_item_contact_group layout: four final view fields plus
 * static inflate and bind factories. Overloads without a component argument take
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one. Every path
 * therefore ends in ViewDataBinding.inflateInternal or bind with this same layout id.
 * ContactGroupItemBindingImpl, shown next, is the concrete subclass that finds the views and
 * passes them to the constructor here.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public abstract class ContactGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive already resolved, and _localFieldCount goes straight to the superclass; the
   * fields are final, so they cannot be swapped after construction.
   */
  public ContactGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivSelect, ConstraintLayout rootLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static ContactGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed through unchanged; only the layout id is
    // fixed here.
    return ViewDataBinding.<ContactGroupItemBinding>inflateInternal(inflater, R.layout.c_item_contact_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContactGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned binding's root view is not
    // attached to any parent.
    return ViewDataBinding.<ContactGroupItemBinding>inflateInternal(inflater, R.layout.c_item_contact_group, null, false, component);
  }

  public static ContactGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from c_item_contact_group, which is why that layout id is
    // passed to bind.
    return (ContactGroupItemBinding)bind(component, view, R.layout.c_item_contact_group);
  }
}
