/*
 * Typed view holder for the w_item_cloud_storage_share_file layout, storing two ImageViews and two
 * TextViews as final fields. The static factories resolve the concrete binding through
 * ViewDataBinding using that layout id. When no component is given, it defaults to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCloudStorageShareFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters run ivImg, ivRight, tvFrom, tvName. The two ImageViews share a type and so do the
   * two TextViews, so swapping either pair in a subclass call would still compile.
   */
  public ItemCloudStorageShareFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg, ImageView ivRight, TextView tvFrom, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivRight = ivRight;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
  }

  public static ItemCloudStorageShareFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudStorageShareFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from w_item_cloud_storage_share_file for the cast to hold.
    return (ItemCloudStorageShareFileBinding)bind(component, view, R.layout.w_item_cloud_storage_share_file);
  }

  @NonNull
  public static ItemCloudStorageShareFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCloudStorageShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the inflated root that parent's layout
    // parameters without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCloudStorageShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCloudStorageShareFileBinding)inflateInternal(inflater, R.layout.w_item_cloud_storage_share_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCloudStorageShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false.
    return (ItemCloudStorageShareFileBinding)inflateInternal(inflater, R.layout.w_item_cloud_storage_share_file, null, false, component);
  }
}
