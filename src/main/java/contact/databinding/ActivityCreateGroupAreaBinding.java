/*
 * Gives typed access to the single RecyclerView of the c_activity_create_group_area layout.
 * Instances come from static methods: inflate builds the layout with or without a parent, and bind
 * wraps an existing root. The overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and delegate to a deprecated overload that takes one
 * explicitly. Both paths end at inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.contact.R;

public abstract class ActivityCreateGroupAreaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityCreateGroupAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityCreateGroupAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateGroupAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and its
    // layout_ attributes have no container to apply to.
    return ViewDataBinding.<ActivityCreateGroupAreaBinding>inflateInternal(inflater, R.layout.c_activity_create_group_area, null, false, component);
  }

  @NonNull
  public static ActivityCreateGroupAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateGroupAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateGroupAreaBinding>inflateInternal(inflater, R.layout.c_activity_create_group_area, root, attachToRoot, component);
  }

  public static ActivityCreateGroupAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateGroupAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the layout id, so view should be a root inflated from this layout for
    // the cast to hold.
    return (ActivityCreateGroupAreaBinding)bind(component, view, R.layout.c_activity_create_group_area);
  }
}
