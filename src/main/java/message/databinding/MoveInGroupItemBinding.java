/*
 * Gives typed access to the select icon and group name text of the move-into-group row. The static
 * bind and inflate overloads supply DataBindingUtil's default component when none is passed. Every
 * overload resolves through ViewDataBinding with the same row layout resource and casts the
 * returned binding to this type, so callers receive the concrete subclass.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

public abstract class MoveInGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView groupName;

  /**
   * Only two views are exposed here; the subclass keeps the root LinearLayout in a field of its
   * own.
   */
  public MoveInGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectIcon, TextView groupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectIcon = selectIcon;
    this.groupName = groupName;
  }

  public static MoveInGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoveInGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the move-into-group layout, because the lookup is keyed by that
    // layout resource.
    return (MoveInGroupItemBinding)ViewDataBinding.bind(component, view, R.layout.e_item_move_in_group);
  }

  @NonNull
  public static MoveInGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoveInGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoveInGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (MoveInGroupItemBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.e_item_move_in_group, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MoveInGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the root in a
    // container.
    return (MoveInGroupItemBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.e_item_move_in_group, null, false, component);
  }
}
