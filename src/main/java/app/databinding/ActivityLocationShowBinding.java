/*
 * Holds typed references to seven views of the w_activity_location_show layout: two frames, two
 * images, a title bar and two texts. Static methods return an instance either by inflating that
 * layout or by binding to a view already inflated from it. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() on to the one that takes it. All routes
 * end in ViewDataBinding.inflateInternal or bind with this layout id. Which views fill the fields
 * is decided by whoever calls the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.work.R;

public abstract class ActivityLocationShowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTop;

  /**
   * Filled from the constructor parameter named flBottom, not from one named flMapView.
   */
  @NonNull
  public final FrameLayout flMapView;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAddress;

  /**
   * The views are stored in parameter order. The exception is the second frame, whose parameter is
   * named flBottom and which lands in flMapView. A caller must pass views in this exact order,
   * because the six frame, image and text parameters come in same-typed pairs that the compiler
   * cannot tell apart.
   */
  public ActivityLocationShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTop, FrameLayout flBottom, ImageView ivFirst, ImageView ivSecond,
      RelativeLayout rlTitle, TextView tvTitle, TextView tvAddress) {
    // _localFieldCount goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.flTop = flTop;
    this.flMapView = flBottom;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static ActivityLocationShowBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. That path inflates with a null parent and attachToRoot
    // false, so the caller attaches the root view.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationShowBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be non-null and receives the tree. With false, root only
    // supplies layout parameters.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationShowBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the fixed layout id passed to inflateInternal.
    return (ActivityLocationShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_location_show, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLocationShowBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLocationShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_location_show, null, false, component);
  }

  public static ActivityLocationShowBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationShowBinding bindView(@NonNull View view, @Nullable Object component)
  {
    // Expects a view inflated from w_activity_location_show. bind is asked for that layout id and
    // its result is cast to this type.
    return (ActivityLocationShowBinding)bind(component, view, R.layout.w_activity_location_show);
  }
}
