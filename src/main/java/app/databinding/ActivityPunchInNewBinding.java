/*
 * Exposes a CommonTabLayout and a NoScrollViewPager from R.layout.w_activity_punch_in_new and
 * offers static factories that inflate that layout or attach to a view already inflated from it.
 * The views are set once through the constructor, and every factory ends in the library's
 * inflateInternal or bind, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.fennoza.mvp.widget.NoScrollViewPager;
import com.fennoza.work.R;

public abstract class ActivityPunchInNewBinding extends ViewDataBinding {

  /**
   * Final and set only in the constructor; the layout's tab view must be this class or a subclass.
   */
  @NonNull public final CommonTabLayout tabLayout;
  /**
   * Same rule as tabLayout: the layout's pager must be a NoScrollViewPager or a subclass of it.
   */
  @NonNull public final NoScrollViewPager viewPager;

  public ActivityPunchInNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout tabLayout, NoScrollViewPager viewPager) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPunchInNewBinding inflateView(@NonNull LayoutInflater inflater) {
    // Looks up the default component from DataBindingUtil, which may be null, before delegating.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPunchInNewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root stays detached because the parent is null and attachToRoot is false.
    return (ActivityPunchInNewBinding)inflateInternal(inflater, R.layout.w_activity_punch_in_new, null, false, component);
  }

  @NonNull
  public static ActivityPunchInNewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPunchInNewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Only a non-null root with attachToRoot true adds the layout to root; the binding then comes
    // from the added views.
    return (ActivityPunchInNewBinding)inflateInternal(inflater, R.layout.w_activity_punch_in_new, root, attachToRoot, component);
  }

  public static ActivityPunchInNewBinding bindView(@NonNull View view) {
    // Binds a view that was already inflated instead of creating one.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPunchInNewBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the punch-in-new layout for the cast to hold.
    return (ActivityPunchInNewBinding)bind(component, view, R.layout.w_activity_punch_in_new);
  }
}
