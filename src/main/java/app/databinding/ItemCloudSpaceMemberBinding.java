/*
 * Wraps the w_item_cloud_space_member row layout, whose only referenced view is a name TextView,
 * and provides static factories that inflate the row or bind an existing tree. Each factory
 * delegates to the base class with this layout id. DataBindingUtil's default component is used
 * when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.work.R;

public abstract class ItemCloudSpaceMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * A subclass locates the single view and passes it in; _localFieldCount goes to the base class
   * as the number of observed fields.
   */
  public ItemCloudSpaceMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Binds a row already inflated from this layout; bind returns the base type, hence the cast.
   */
  public static ItemCloudSpaceMemberBinding fromView(@NonNull View root) {
    return fromViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudSpaceMemberBinding fromViewWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (ItemCloudSpaceMemberBinding)bind(bindingComponent, root, R.layout.w_item_cloud_space_member);
  }

  /**
   * Creates a row with no parent that is not attached; callers add the root to a container
   * themselves.
   */
  @NonNull
  public static ItemCloudSpaceMemberBinding fromInflater(@NonNull LayoutInflater layoutInflater) {
    return fromInflaterWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToParent false, the row takes the parent's layout parameters without
   * being added to it. This suits list adapters that attach rows themselves.
   */
  @NonNull
  public static ItemCloudSpaceMemberBinding fromInflaterWithParent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return fromInflaterWithParentAndComponent(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCloudSpaceMemberBinding fromInflaterWithParentAndComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ItemCloudSpaceMemberBinding)inflateInternal(layoutInflater, R.layout.w_item_cloud_space_member, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemCloudSpaceMemberBinding fromInflaterWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
    return (ItemCloudSpaceMemberBinding)inflateInternal(layoutInflater, R.layout.w_item_cloud_space_member, null, false, bindingComponent);
  }
}
