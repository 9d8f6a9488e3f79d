/*
 * Binds the c_activity_select_base layout, exposing a SelectRetView and a content LinearLayout as
 * final fields. Screens built on this layout use these two references to reach the result view and
 * the content area. Instances come from inflate overloads that end in
 * ViewDataBinding.inflateInternal, or from bind overloads that end in ViewDataBinding.bind. Each
 * form without a component argument fills in DataBindingUtil's default component.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;
import com.fennoza.contact.widget.SelectRetView;

public abstract class SelectBaseActivityBinding extends ViewDataBinding {
  @NonNull
  public final SelectRetView selectRetView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Both views are stored once and never replaced, so references read from them stay stable.
   */
  public SelectBaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectRetView selectRetView, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectRetView = selectRetView;
    this.llContent = llContent;
  }

  @NonNull
  public static SelectBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectBaseActivityBinding>inflateInternal(inflater, R.layout.c_activity_select_base, root, attachToRoot, component);
  }

  @NonNull
  public static SelectBaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and leaves the result unattached, so the caller attaches it,
    // for example with setContentView.
    return ViewDataBinding.<SelectBaseActivityBinding>inflateInternal(inflater, R.layout.c_activity_select_base, null, false, component);
  }

  public static SelectBaseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectBaseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this view under the base layout id and casts it to this type.
    return (SelectBaseActivityBinding)bind(component, view, R.layout.c_activity_select_base);
  }
}
