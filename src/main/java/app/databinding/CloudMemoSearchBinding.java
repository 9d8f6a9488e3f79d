/*
 * Gives typed access to the single RecyclerView of layout w_activity_cloud_memo_search and
 * provides static bind and inflate entry points that return a binding for that layout. The short
 * overloads fill in DataBindingUtil's default component and fall through to the deprecated
 * overloads. Only those deprecated overloads name the layout id. Callers that already hold an
 * inflated view use bind, and callers that need a new view use inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.work.R;

public abstract class CloudMemoSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the RecyclerView they found in the inflated tree. The field is final, so that
   * reference cannot change after construction.
   */
  public CloudMemoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static CloudMemoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudMemoSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind looks up the binding for an already inflated view using this layout id.
    // The cast to this type works only when the view was inflated from
    // w_activity_cloud_memo_search.
    return (CloudMemoSearchBinding)bind(bindingComponent, view, R.layout.w_activity_cloud_memo_search);
  }

  @NonNull
  public static CloudMemoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudMemoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudMemoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CloudMemoSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_cloud_memo_search, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CloudMemoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and
    // LayoutInflater has no parent from which to build the root's XML layout parameters.
    return (CloudMemoSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_cloud_memo_search, null, false, bindingComponent);
  }
}
