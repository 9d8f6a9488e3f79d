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

/**
 * Holds the RecyclerView of h_activity_file. The reference is final and never replaced.
 */
public abstract class ActivityFileBinding extends ViewDataBinding {
  /**
   * The recycler view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // Only the component, root and local field count go to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Binds the specified binding component and view to the binding and returns it.
   */
  @Deprecated
  public static ActivityFileBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view from h_activity_file.
    return (ActivityFileBinding) bind(bindingComponent, view, R.layout.h_activity_file);
  }

  /**
   * Binds the specified view to the binding and returns it.
   */
  public static ActivityFileBinding bind(@NonNull View view) {
    // The default component is null unless the app registered one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view for the specified component and viewGroup and returns it.
   */
  @Deprecated
  @NonNull
  public static ActivityFileBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Supplying a parent applies the root's layout_* attributes. attachToRoot true also adds the
    // view.
    return (ActivityFileBinding) inflateInternal(inflater, R.layout.h_activity_file, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the view for the specified viewGroup and returns it.
   */
  @NonNull
  public static ActivityFileBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view for the specified component and returns it.
   */
  @Deprecated
  @NonNull
  public static ActivityFileBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent drops the root's layout_* attributes, and the view is not attached anywhere.
    return (ActivityFileBinding) inflateInternal(inflater, R.layout.h_activity_file, null, false, bindingComponent);
  }

  /**
   * Inflates the view and returns it.
   */
  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
