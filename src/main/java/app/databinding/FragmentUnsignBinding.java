/*
 * Exposes the single RecyclerView of the w_fragment_unsign layout and offers static bind and
 * inflate entry points for that layout. Each overload does one of two things: it supplies
 * DataBindingUtil.getDefaultComponent() and delegates to a sibling overload, or it calls
 * ViewDataBinding.bind or inflateInternal with the layout id and casts the result to this type.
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

public abstract class FragmentUnsignBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keeps the RecyclerView the concrete subclass looked up; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public FragmentUnsignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static FragmentUnsignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnsignBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from w_fragment_unsign, since the layout id picks the binding class
    // being cast.
    return (FragmentUnsignBinding)bind(component, view, R.layout.w_fragment_unsign);
  }

  @NonNull
  public static FragmentUnsignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnsignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnsignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUnsignBinding)inflateInternal(inflater, R.layout.w_fragment_unsign, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUnsignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent, attachToRoot false.
    return (FragmentUnsignBinding)inflateInternal(inflater, R.layout.w_fragment_unsign, null, false, component);
  }
}
