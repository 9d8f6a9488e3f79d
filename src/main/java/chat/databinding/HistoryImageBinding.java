/*
 * Gives typed access to the two views of the h_activity_history_image layout, a RecyclerView and a
 * SwipeRefreshLayout. The inflate overloads create the layout by forwarding to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already built from it.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the next
 * overload.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennoza.chat.R;

public abstract class HistoryImageBinding extends ViewDataBinding {


  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SwipeRefreshLayout, so refresh listeners and the refreshing state can be set on it
   * directly.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Each view is stored once in a final field and never replaced.
   */
  public HistoryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static HistoryImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HistoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryImageBinding>inflateInternal(inflater, R.layout.h_activity_history_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HistoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HistoryImageBinding>inflateInternal(inflater, R.layout.h_activity_history_image, null, false, component);
  }

  public static HistoryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses h_activity_history_image, the same layout id as inflate, for the lookup.
    return (HistoryImageBinding) bind(component, view, R.layout.h_activity_history_image);
  }
}
