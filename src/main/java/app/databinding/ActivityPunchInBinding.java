/*
 * Holds final references to a CommonTabLayout and a NoScrollViewPager from the
 * w_activity_punch_in2 layout and offers static factories that inflate that layout or bind a view
 * that already exists. The inflate overloads end in inflateInternal with that layout id, and the
 * bind overloads end in the base class bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ActivityPunchInBindingImpl creates the instances and
 * supplies the two views.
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

public abstract class ActivityPunchInBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  public ActivityPunchInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout tabLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPunchInBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPunchInBinding inflateLayoutWith(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return inflateInternal(inflater, R.layout.w_activity_punch_in2, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityPunchInBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttachWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPunchInBinding inflateLayoutAttachWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, root must be non-null for the inflated view to be added to it.
    return inflateInternal(inflater, R.layout.w_activity_punch_in2,root, attachToRoot, _bindingComponent);
  }

  public static ActivityPunchInBinding bindLayout(@NonNull View view) {
    return bindLayoutWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPunchInBinding bindLayoutWith(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast relies on view coming from w_activity_punch_in2.
    return (ActivityPunchInBinding)bind(_bindingComponent, view, R.layout.w_activity_punch_in2);
  }
}
