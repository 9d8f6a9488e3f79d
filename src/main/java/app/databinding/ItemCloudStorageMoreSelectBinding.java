/*
 * Gives final access to two ImageViews and two TextViews of the w_item_cloud_storage_more_select
 * layout and offers static factories that inflate that layout or bind a view made from it. The
 * inflate overloads end in inflateInternal with the layout id, and the bind overloads end in the
 * base class bind. The short forms pass DataBindingUtil.getDefaultComponent().
 * ItemCloudStorageMoreSelectBindingImpl supplies the views.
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

public abstract class ItemCloudStorageMoreSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvName;

  /**
   * The first view parameter is named ivImage but is stored in ivImg. Positions must match the
   * Impl's casts, since both image parameters share a type.
   */
  public ItemCloudStorageMoreSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, ImageView ivSelect, TextView tvFrom,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImage;
    this.ivSelect = ivSelect;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCloudStorageMoreSelectBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCloudStorageMoreSelectBinding inflateLayoutWith(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Without a parent, the root's layout_ attributes have no container to resolve against;
    // inflateLayoutAttach with a parent and attachToRoot false keeps them.
    return inflateInternal(inflater, R.layout.w_item_cloud_storage_more_select, null, false, _bindingComponent);
  }

  @NonNull
  public static ItemCloudStorageMoreSelectBinding inflateLayoutAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttachWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCloudStorageMoreSelectBinding inflateLayoutAttachWith(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.w_item_cloud_storage_more_select,root, attachToRoot, _bindingComponent);
  }

  public static ItemCloudStorageMoreSelectBinding bindLayout(@NonNull View view) {
    return bindLayoutWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudStorageMoreSelectBinding bindLayoutWith(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes view was inflated from w_item_cloud_storage_more_select.
    return (ItemCloudStorageMoreSelectBinding)bind(_bindingComponent, view, R.layout.w_item_cloud_storage_more_select);
  }
}
