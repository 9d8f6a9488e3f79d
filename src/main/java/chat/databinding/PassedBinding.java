package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

/**
 * Binding for R.layout.h_item_passed, exposing a single image view, passedIcon.
 */
public abstract class PassedBinding extends ViewDataBinding {
  @i.m0_2
  public final ImageView passedIcon;

  public PassedBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView passedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passedIcon = passedIcon;
  }

  /**
   * Uses j3.j_2.i() as the binding component and inflates without a parent.
   */
  @i.m0_2
  public static PassedBinding inflate(@i.m0_2 final LayoutInflater inflater) {
    return PassedBinding.inflate(inflater, j3.j_2.i());
  }

  @i.m0_2
  public static PassedBinding inflate(@i.m0_2 final LayoutInflater inflater,
      @i.o0_2 final ViewGroup root, final boolean attachToRoot) {
    return PassedBinding.inflate(inflater, root, attachToRoot, j3.j_2.i());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. A null root supplies none.
   */
  @Deprecated
  @i.m0_2
  public static PassedBinding inflate(@i.m0_2 final LayoutInflater inflater,
      @i.o0_2 final ViewGroup root, final boolean attachToRoot,
      @i.o0_2 final Object bindingComponent) {
    return (PassedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_passed, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @i.m0_2
  public static PassedBinding inflate(@i.m0_2 final LayoutInflater inflater,
      @i.o0_2 final Object bindingComponent) {
    return (PassedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_passed, null, false, bindingComponent);
  }

  public static PassedBinding bind(@i.m0_2 final View view) {
    return PassedBinding.bind(view, j3.j_2.i());
  }

  /**
   * The view must be the root of h_item_passed, or the cast to this type fails.
   */
  @Deprecated
  public static PassedBinding bind(@i.m0_2 final View view,
      @i.o0_2 final Object bindingComponent) {
    return (PassedBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.h_item_passed);
  }
}
