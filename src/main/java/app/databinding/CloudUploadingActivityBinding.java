/*
 * Holds the upload page's count text and list. It also gives two ways to get the binding: bind for
 * a view that already exists, and inflate to create one from the layout. Both use the default
 * binding component and cast the result to this type.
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

/**
 * Holds the count line and the list of w_activity_cloud_uploading (the upload list).
 */
public abstract class CloudUploadingActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView recyclerView;

  public CloudUploadingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.recyclerView = recyclerView;
  }

  public static CloudUploadingActivityBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from the upload layout, since the lookup is done
    // against that layout id.
    return (CloudUploadingActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.w_activity_cloud_uploading);
  }

  @NonNull
  public static CloudUploadingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; a null root leaves the tree
    // standing alone.
    return (CloudUploadingActivityBinding)inflateInternal(inflater, R.layout.w_activity_cloud_uploading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
