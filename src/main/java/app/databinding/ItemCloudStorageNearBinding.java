/*
 * Exposes five views of R.layout.w_item_cloud_storage_near, three ImageViews and two TextViews, as
 * final fields, and offers static factories that inflate that layout or attach to a view already
 * inflated from it. The constructor's parameter names do not all match the fields: imageImg is
 * stored in ivImg.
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

public abstract class ItemCloudStorageNearBinding extends ViewDataBinding {

  /**
   * Filled from the constructor parameter imageImg; ItemCloudStorageNearBindingImpl passes the
   * view with id iv_img.
   */
  @NonNull public final ImageView ivImg;

  /**
   * Second constructor argument, which ItemCloudStorageNearBindingImpl takes from slot 5
   * (iv_more).
   */
  @NonNull public final ImageView moreImage;

  @NonNull public final ImageView readImage;

  /**
   * Fourth argument, from slot 4 (tv_from).
   */
  @NonNull public final TextView fromText;

  @NonNull public final TextView nameText;

  /**
   * Order is three ImageViews then two TextViews; a caller passing positionally must follow it,
   * since swapping moreImage and readImage compiles without error.
   */
  public ItemCloudStorageNearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageImg, ImageView moreImage, ImageView readImage, TextView fromText,
      TextView nameText) {
    // Zero from the subclass means no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = imageImg;
    this.moreImage = moreImage;
    this.readImage = readImage;
    this.fromText = fromText;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemCloudStorageNearBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCloudStorageNearBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the item root is returned detached, with no layout parameters resolved from a
    // parent.
    return (ItemCloudStorageNearBinding)inflateInternal(inflater, R.layout.w_item_cloud_storage_near, null, false, component);
  }

  @NonNull
  public static ItemCloudStorageNearBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCloudStorageNearBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot true, the row is added to root and bound from the
    // added views.
    return (ItemCloudStorageNearBinding)inflateInternal(inflater, R.layout.w_item_cloud_storage_near, root, attachToRoot, component);
  }

  public static ItemCloudStorageNearBinding bindView(@NonNull View view) {
    // Lets a caller bind a row view that already exists instead of inflating a new one.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudStorageNearBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this item layout for the cast to hold.
    return (ItemCloudStorageNearBinding)bind(component, view, R.layout.w_item_cloud_storage_near);
  }
}
