/*
 * Wraps the title text view of the c_item_select_title layout, stored from the tvSelectTitle
 * argument in the final field title. Static inflate overloads build the layout detached or under a
 * given parent, and bind overloads attach to a view tree that already exists. Each overload
 * without a component resolves DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated counterpart.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public abstract class ItemSelectTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  public ItemSelectTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSelectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = tvSelectTitle;
  }

  @NonNull
  public static ItemSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root comes back detached, and its layout_
    // attributes have no container to be resolved against.
    return ViewDataBinding.<ItemSelectTitleBinding>inflateInternal(inflater, R.layout.c_item_select_title, null, false, component);
  }

  @NonNull
  public static ItemSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectTitleBinding>inflateInternal(inflater, R.layout.c_item_select_title, root, attachToRoot, component);
  }

  public static ItemSelectTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast on the result of ViewDataBinding.bind to
    // succeed.
    return (ItemSelectTitleBinding)bind(component, view, R.layout.c_item_select_title);
  }
}
