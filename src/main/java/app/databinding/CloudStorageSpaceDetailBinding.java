/*
 * Gives typed access to the avatar, name, description, edit button, list and a plain view in the
 * w_activity_cloud_storage_space_detail layout, and supplies the factory methods that produce a
 * binding for that layout. Creation goes through ViewDataBinding.inflateInternal or the inherited
 * bind. A concrete subclass maps the inflated views into the constructor in a fixed order.
 * Inflating without a parent gives a detached root that the caller must add to a container or set
 * as content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.work.R;

public abstract class CloudStorageSpaceDetailBinding extends ViewDataBinding {

  @NonNull public final ImageView ivAvatar;
  @NonNull public final LinearLayout avatarLayout;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView descriptionText;
  @NonNull public final TextView editButton;
  @NonNull public final TextView nameText;
  @NonNull public final View rootView;

  /**
   * The avatarImage argument ends up in ivAvatar, while every other argument keeps its name. All
   * seven views are stored by position exactly as given.
   */
  public CloudStorageSpaceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, LinearLayout avatarLayout,
      RecyclerView recyclerView, TextView descriptionText, TextView editButton, TextView nameText,
      View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = avatarImage;
    this.avatarLayout = avatarLayout;
    this.recyclerView = recyclerView;
    this.descriptionText = descriptionText;
    this.editButton = editButton;
    this.nameText = nameText;
    this.rootView = rootView;
  }

  @NonNull
  public static CloudStorageSpaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudStorageSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudStorageSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast only holds when this layout id yields a binding of this class; any other result
    // throws ClassCastException.
    return (CloudStorageSpaceDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_cloud_storage_space_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CloudStorageSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CloudStorageSpaceDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_cloud_storage_space_detail, null, false, component);
  }

  public static CloudStorageSpaceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudStorageSpaceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null here; the one-argument overload passes the default component
    // instead.
    return (CloudStorageSpaceDetailBinding)bind(component, view, R.layout.w_activity_cloud_storage_space_detail);
  }
}
