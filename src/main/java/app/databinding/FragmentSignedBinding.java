/*
 * Exposes a single RecyclerView from R.layout.w_fragment_signed and offers static factories that
 * inflate that layout or attach to a view already inflated from it, each ending in inflateInternal
 * or bind and cast to this type.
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

public abstract class FragmentSignedBinding extends ViewDataBinding {

  /**
   * Set once in the constructor; FragmentSignedBindingImpl supplies the layout's root view here,
   * so the list is the whole layout.
   */
  @NonNull public final RecyclerView recyclerView;

  public FragmentSignedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // FragmentSignedBindingImpl passes zero, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSignedBinding inflateView(@NonNull LayoutInflater inflater) {
    // Takes the component registered with DataBindingUtil as default, null if none was set.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignedBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root stays detached, and its layout parameters are not resolved, because no parent is
    // given.
    return (FragmentSignedBinding)inflateInternal(inflater, R.layout.w_fragment_signed, null, false, component);
  }

  @NonNull
  public static FragmentSignedBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignedBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot true the layout is added to root and bound from the
    // added views.
    return (FragmentSignedBinding)inflateInternal(inflater, R.layout.w_fragment_signed, root, attachToRoot, component);
  }

  public static FragmentSignedBinding bindView(@NonNull View view) {
    // Attaches to an already inflated tree; the view must be this layout's root.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignedBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSignedBinding)bind(component, view, R.layout.w_fragment_signed);
  }
}
