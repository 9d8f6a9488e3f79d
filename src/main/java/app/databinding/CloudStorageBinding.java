/*
 * Holds a background image, a content container, a divider and two RecyclerViews from layout
 * w_activity_cloud_storage, one for folders and one for files. It provides the usual static bind
 * and inflate entry points for that layout. The short overloads supply DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
 * Every path ends in a cast to this type, so a view from any other layout fails at that cast
 * rather than producing a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.work.R;

public abstract class CloudStorageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerFolders;

  @NonNull
  public final RecyclerView recyclerFiles;

  /**
   * Both RecyclerViews share one type, so a subclass that swapped the folder and file arguments
   * would still compile. The parameter order alone decides which list each field holds.
   */
  public CloudStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, LinearLayout llContent, View divider, RecyclerView recyclerFolders,
      RecyclerView recyclerFiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.llContent = llContent;
    this.divider = divider;
    this.recyclerFolders = recyclerFolders;
    this.recyclerFiles = recyclerFiles;
  }

  public static CloudStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudStorageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for an existing view by layout id and casts it to this type.
    return (CloudStorageBinding)bind(bindingComponent, view, R.layout.w_activity_cloud_storage);
  }

  @NonNull
  public static CloudStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root with attachToRoot false still lets the inflater generate the root's
    // layout parameters from root, without attaching the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The four-argument form is the one that reaches inflateInternal with the caller's own parent
    // and attach flag.
    return (CloudStorageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_cloud_storage, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CloudStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and a false attach flag return a detached tree whose root has no
    // parent-derived layout parameters.
    return (CloudStorageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_cloud_storage, null, false, bindingComponent);
  }
}
