package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.contact.R;

/**
 * Typed holder for R.layout.c_activity_transpond. The only view it exposes is recyclerView.
 */
public abstract class TranspondBinding extends ViewDataBinding {

  @i.m0_2
  public final RecyclerView recyclerView;


  public TranspondBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }



  /**
   * Uses j3.j_2.i() as the component, as every overload without one does.
   */
  public static TranspondBinding bindView(@i.m0_2 View rootElement) {
    return bindViewWithComponent(rootElement, j3.j_2.i());
  }

  @Deprecated
  public static TranspondBinding bindViewWithComponent(@i.m0_2 View rootElement,
      @i.o0_2 Object component) {
    // rootElement must come from c_activity_transpond, the layout id passed here.
    return (TranspondBinding)bind(component, rootElement, R.layout.c_activity_transpond);
  }

  @i.m0_2
  public static TranspondBinding inflateLayout(@i.m0_2 LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, j3.j_2.i());
  }

  @i.m0_2
  public static TranspondBinding inflateLayoutWithParent(@i.m0_2 LayoutInflater inflater,
      @i.o0_2 ViewGroup viewGroup, boolean attachToRoot) {
    return inflateLayoutWithParentAndComponent(inflater, viewGroup, attachToRoot, j3.j_2.i());
  }

  @Deprecated
  @i.m0_2
  public static TranspondBinding inflateLayoutWithParentAndComponent(
      @i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup viewGroup, boolean attachToRoot,
      @i.o0_2 Object component) {
    return (TranspondBinding)inflateInternal(inflater, R.layout.c_activity_transpond, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @i.m0_2
  public static TranspondBinding inflateLayoutWithComponent(@i.m0_2 LayoutInflater inflater,
      @i.o0_2 Object component) {
    // Inflates without a parent and without attaching, so the caller places the root.
    return (TranspondBinding)inflateInternal(inflater, R.layout.c_activity_transpond, null, false, component);
  }
}
