/*
 * Holds the search field and the MarginRightRecyclerView of the c_view_avatar_list layout, set
 * once through the constructor in that order. Static inflate overloads create the view tree from
 * the layout id, with or without a parent, and bind overloads wrap a tree that already exists.
 * Both paths fill in DataBindingUtil.getDefaultComponent() when no component is given and end in
 * inflateInternal or ViewDataBinding.bind.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;
import com.fennoza.mvp.widget.MarginRightRecyclerView;

public abstract class ViewAvatarListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * Typed as the custom list class rather than plain RecyclerView, so the view supplied for it
   * must be of that class.
   */
  @NonNull
  public final MarginRightRecyclerView recyclerView;

  public ViewAvatarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, MarginRightRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewAvatarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAvatarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAvatarListBinding>inflateInternal(inflater, R.layout.c_view_avatar_list, null, false, component);
  }

  @NonNull
  public static ViewAvatarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root. The method still returns the binding,
    // whose getRoot() gives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAvatarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAvatarListBinding>inflateInternal(inflater, R.layout.c_view_avatar_list, root, attachToRoot, component);
  }

  public static ViewAvatarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAvatarListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAvatarListBinding)bind(component, view, R.layout.c_view_avatar_list);
  }
}
