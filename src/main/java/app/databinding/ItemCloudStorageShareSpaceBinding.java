/*
 * Wraps the w_item_cloud_storage_share_space layout, exposing one ImageView and two TextViews as
 * final fields. A subclass supplies the views it has already found to the constructor. The static
 * bind and inflate overloads reach ViewDataBinding with this layout id, default the component
 * through DataBindingUtil, and cast the returned binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fennoza.work.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ItemCloudStorageShareSpaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * The ImageView arrives as ivImage but is stored in ivImg. tvText1 and tvText2 share a type, so
   * their order must match the layout.
   */
  public ItemCloudStorageShareSpaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvText1, TextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImage;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  public static ItemCloudStorageShareSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudStorageShareSpaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from w_item_cloud_storage_share_space.
    return (ItemCloudStorageShareSpaceBinding)bind(component, view, R.layout.w_item_cloud_storage_share_space);
  }

  @NonNull
  public static ItemCloudStorageShareSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCloudStorageShareSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCloudStorageShareSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // parameters.
    return (ItemCloudStorageShareSpaceBinding)inflateInternal(inflater, R.layout.w_item_cloud_storage_share_space, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCloudStorageShareSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the result comes back detached.
    return (ItemCloudStorageShareSpaceBinding)inflateInternal(inflater, R.layout.w_item_cloud_storage_share_space, null, false, component);
  }
}
