/*
 * Typed holder for the RecyclerView and the two TextViews of the
 * w_activity_cloud_storage_share_file layout. The constructor only stores views a subclass has
 * already looked up. The static bind and inflate overloads forward to ViewDataBinding with that
 * layout id, fill in DataBindingUtil.getDefaultComponent() when no component is given, and cast
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.work.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityCloudStorageShareFileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * tvText1 and tvText2 share a type, so a subclass must pass them in this order or each field
   * will point at the other widget.
   */
  public ActivityCloudStorageShareFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvText1, TextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  public static ActivityCloudStorageShareFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudStorageShareFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view instead of inflating one. The cast depends on the view having come
    // from w_activity_cloud_storage_share_file.
    return (ActivityCloudStorageShareFileBinding)bind(component, view, R.layout.w_activity_cloud_storage_share_file);
  }

  @NonNull
  public static ActivityCloudStorageShareFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCloudStorageShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudStorageShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCloudStorageShareFileBinding)inflateInternal(inflater, R.layout.w_activity_cloud_storage_share_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCloudStorageShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and gets
    // no parent layout parameters.
    return (ActivityCloudStorageShareFileBinding)inflateInternal(inflater, R.layout.w_activity_cloud_storage_share_file, null, false, component);
  }
}
