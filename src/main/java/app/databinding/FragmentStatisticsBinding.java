/*
 * Holds typed references to the views of the w_fragment_statistics layout: an AppBarLayout, a
 * FrameLayout content area, a TabLayout with an ImageView line, two TextViews and a
 * NoScrollViewPager. The static bind and inflate overloads pass that layout id to ViewDataBinding
 * and cast the result. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fennoza.mvp.widget.NoScrollViewPager;
import com.fennoza.work.R;

public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Stores views already located by a subclass, in alphabetical field order. The two TextViews,
   * tvDepartment then tvTime, are adjacent and share a type, so a subclass must keep that order.
   */
  public FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout flContent, ImageView ivLine, TabLayout tabLayout,
      TextView tvDepartment, TextView tvTime, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.flContent = flContent;
    this.ivLine = ivLine;
    this.tabLayout = tabLayout;
    this.tvDepartment = tvDepartment;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  public static FragmentStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view that is already inflated; it must come from w_fragment_statistics for the
    // cast to succeed.
    return (FragmentStatisticsBinding)bind(component, view, R.layout.w_fragment_statistics);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentStatisticsBinding)inflateInternal(inflater, R.layout.w_fragment_statistics, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (FragmentStatisticsBinding)inflateInternal(inflater, R.layout.w_fragment_statistics, null, false, component);
  }
}
