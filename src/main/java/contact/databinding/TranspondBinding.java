/*
 * Wraps the transpond layout, whose only bound view is a RecyclerView. The binding is built by
 * static factories that bind or inflate R.layout.c_activity_transpond. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated component-taking ones,
 * which make the single bind or inflateInternal call and cast the result.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.contact.R;

public abstract class TranspondBinding extends ViewDataBinding {

  /**
   * Set once by the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerView;


  /**
   * The concrete subclass supplies the list view; the other arguments go to ViewDataBinding
   * unchanged.
   */
  public TranspondBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }



  /**
   * Uses DataBindingUtil.getDefaultComponent() as the component, as every overload without one does.
   */
  public static TranspondBinding bindView(@NonNull View rootElement) {
    return bindViewWithComponent(rootElement, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranspondBinding bindViewWithComponent(@NonNull View rootElement,
      @Nullable Object component) {
    // rootElement must come from c_activity_transpond, or the cast fails.
    return (TranspondBinding)bind(component, rootElement, R.layout.c_activity_transpond);
  }

  @NonNull
  public static TranspondBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TranspondBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflateLayoutWithParentAndComponent(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TranspondBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot,
      @Nullable Object component) {
    // viewGroup lends its layout params to the root, and attachToRoot true also adds the root to
    // it.
    return (TranspondBinding)inflateInternal(inflater, R.layout.c_activity_transpond, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TranspondBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent layout params; the caller must add the root to a hierarchy.
    return (TranspondBinding)inflateInternal(inflater, R.layout.c_activity_transpond, null, false, component);
  }
}
