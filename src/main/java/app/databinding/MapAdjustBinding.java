/*
 * Exposes a locate icon and a RecyclerView from layout w_activity_map_adjust, and provides static
 * bind and inflate entry points for that layout. The non-deprecated overloads add
 * DataBindingUtil's default component and forward to deprecated overloads, which name the layout
 * id. Those deprecated overloads hand the work to ViewDataBinding and cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.work.R;

public abstract class MapAdjustBinding extends ViewDataBinding {
  @NonNull
  public final ImageView locateIcon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A subclass supplies the icon first and the RecyclerView second. Both are kept in final fields.
   */
  public MapAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView locateIcon, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locateIcon = locateIcon;
    this.recyclerView = recyclerView;
  }

  public static MapAdjustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapAdjustBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from w_activity_map_adjust.
    return (MapAdjustBinding)bind(bindingComponent, view, R.layout.w_activity_map_adjust);
  }

  @NonNull
  public static MapAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MapAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MapAdjustBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_map_adjust, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MapAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns an unattached tree. Its root gets no layout parameters from a parent, because none
    // is given.
    return (MapAdjustBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_map_adjust, null, false, bindingComponent);
  }
}
