/*
 * Holds references to an icon ImageView and two TextViews from the w_item_cloud_storage_head
 * layout. It exposes static factories that inflate that layout or bind to a view already inflated
 * from it. The parameterless-component overloads fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads call ViewDataBinding with the layout id and
 * return the result typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.work.R;

public abstract class ItemCloudStorageHeadBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvTime;

  /**
   * The two TextViews share a type, so a subclass must pass tvName before tvTime. Swapping them
   * would compile and silently mislabel the fields.
   */
  public ItemCloudStorageHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCloudStorageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToRoot false, so the item view is returned unattached,
    // ready for a list container to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCloudStorageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemCloudStorageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When inflating inside a parent ViewGroup, attachToRoot false still lets root supply layout
    // parameters without adding the view.
    return ViewDataBinding.<ItemCloudStorageHeadBinding>inflateInternal(inflater, R.layout.w_item_cloud_storage_head, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemCloudStorageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCloudStorageHeadBinding>inflateInternal(inflater, R.layout.w_item_cloud_storage_head, null, false, component);
  }

  public static ItemCloudStorageHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemCloudStorageHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for this layout id, which is cast to this
    // class.
    return (ItemCloudStorageHeadBinding)bind(component, view, R.layout.w_item_cloud_storage_head);
  }
}
