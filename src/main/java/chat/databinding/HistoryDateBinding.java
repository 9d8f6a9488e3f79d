/*
 * Gives typed access to a RecyclerView and a SwipeRefreshLayout from
 * R.layout.h_activity_history_date. Instances come from bind, which wraps a tree inflated
 * elsewhere, or from inflate, which creates it. Both paths route through the deprecated overloads
 * that take a component and call ViewDataBinding with that layout id, while the other overloads
 * supply DataBindingUtil.getDefaultComponent().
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

public abstract class HistoryDateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * recyclerView comes before refreshLayout in the arguments, and both are stored as given after
   * the base ViewDataBinding setup.
   */
  public HistoryDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static HistoryDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding the library returns for this layout id is another
    // type.
    return (HistoryDateBinding)bind(component, view, R.layout.h_activity_history_date);
  }

  @NonNull
  public static HistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent-derived layout params; this matters only if it is
    // later added to a container rather than used as a screen's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null; otherwise LayoutInflater returns the
    // tree unattached.
    return (HistoryDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_history_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HistoryDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_history_date, null, false, component);
  }
}
