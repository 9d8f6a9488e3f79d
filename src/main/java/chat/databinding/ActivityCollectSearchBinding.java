/*
 * Creates and attaches data bindings for the layout R.layout.h_activity_collect_saerch; the class
 * exposes no view fields, only what ViewDataBinding itself holds. Each factory ends in one of two
 * library calls: inflateInternal builds a fresh view tree from the layout, while bind wraps a view
 * tree that already exists. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and hand it to the deprecated overload that takes one.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class ActivityCollectSearchBinding extends ViewDataBinding {
  public ActivityCollectSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount );
  }

  @NonNull
  @Deprecated
  public static ActivityCollectSearchBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false yields a detached root that the caller must add to a
    // container.
    return (ActivityCollectSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_collect_saerch, null, false, component);
  }

  @NonNull
  public static ActivityCollectSearchBinding inflateWith(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectSearchBinding inflateInGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityCollectSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_collect_saerch, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCollectSearchBinding inflateInGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInGroupWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectSearchBinding bindWith(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here; bind only builds a binding around the given view for this layout
    // id.
    return (ActivityCollectSearchBinding) ViewDataBinding.bind(component, view, R.layout.h_activity_collect_saerch);
  }

  public static ActivityCollectSearchBinding bindWith(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }
}
