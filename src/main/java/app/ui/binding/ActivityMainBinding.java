package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.fennoza.yim.R;

import i.m0_2;
import i.o0_2;

/**
 * Typed view fields for R.layout.activity_main, set once by ActivityMainBindingImpl.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  @m0_2
  public final CommonTabLayout tabLayout;

  @m0_2
  public final ViewPager viewPager;

  /**
   * The order must match the slots used in ActivityMainBindingImpl: tabLayout is slot 2 and
   * viewPager is slot 1.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @m0_2
  public static ActivityMainBinding inflate(@m0_2 LayoutInflater inflater) {
    // Uses the component returned by j3.j_2.i().
    return inflate(inflater, j3.j_2.i());
  }

  @Deprecated
  @m0_2
  public static ActivityMainBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 Object component) {
    // No parent and not attached, so the root gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @m0_2
  public static ActivityMainBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, j3.j_2.i());
  }

  @Deprecated
  @m0_2
  public static ActivityMainBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot, @o0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding bind(@m0_2 View view) {
    return bind(view, j3.j_2.i());
  }

  @Deprecated
  public static ActivityMainBinding bind(@m0_2 View view, @o0_2 Object component) {
    // The cast assumes the view came from R.layout.activity_main.
    return (ActivityMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_main);
  }
}
