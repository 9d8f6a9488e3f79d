/*
 * Gives typed access to the RecyclerView of the h_activity_history_file layout. Instances come
 * from static inflate methods, which create the view tree, or from bind, which wraps an existing
 * one; component-free overloads use DataBindingUtil.getDefaultComponent().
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

import com.fennoza.chat.R;

public abstract class HistoryFileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keeps the one RecyclerView; the other arguments pass unchanged to ViewDataBinding.
   */
  public HistoryFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HistoryFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot picks between adding the inflated view to root and using root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<HistoryFileBinding>inflateInternal(inflater, R.layout.h_activity_history_file, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HistoryFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent leaves the inflated view detached for the caller to place.
    return ViewDataBinding.<HistoryFileBinding>inflateInternal(inflater, R.layout.h_activity_history_file, null, false, bindingComponent);
  }

  public static HistoryFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryFileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast succeeds only for a view inflated from h_activity_history_file.
    return (HistoryFileBinding)bind(bindingComponent, view, R.layout.h_activity_history_file);
  }
}
