/*
 * Binding for the activity_un_login layout, with no view fields of its own; the subclass holds the
 * single view. The inflate methods build a new tree from the layout and the bind methods wrap an
 * existing view. The shorter overloads supply DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.yim.R;

public abstract class ActivityUnLoginBinding extends ViewDataBinding {

  /**
   * Only passes the component, the root and the local field count to the parent.
   */
  public ActivityUnLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUnLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, with no parent view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_un_login, null, false, component);
  }

  @NonNull
  public static ActivityUnLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to the inflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_un_login, root, attachToRoot, component);
  }

  public static ActivityUnLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_un_login.
    return (ActivityUnLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_un_login);
  }
}
