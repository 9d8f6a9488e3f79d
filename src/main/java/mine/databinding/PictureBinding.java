/*
 * Holds references to the views of the m_activity_picture layout, including its root FrameLayout
 * and a ViewPager. It provides static helpers to inflate or bind that layout with the androidx
 * data binding library. Inflation and binding both end in ViewDataBinding calls keyed by the
 * layout id. The library builds the concrete binding, which fills these final fields through the
 * constructor.
 */
package mine.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.fennoza.mine.R;

public abstract class PictureBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivAllPicture;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the root and child views already located, and stores them once.
   */
  public PictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, ImageView ivAllPicture, ImageView ivLoad, ImageView ivMore,
      TextView tvPosition, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.ivAllPicture = ivAllPicture;
    this.ivLoad = ivLoad;
    this.ivMore = ivMore;
    this.tvPosition = tvPosition;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PictureBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout params stay unapplied until the view is attached.
    return inflateViewWithTarget(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PictureBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout params.
    return inflateViewWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PictureBinding bindView(@NonNull View view) {
    // Binds an existing tree of this layout instead of inflating.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PictureBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed as Object, unchanged, to inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.m_activity_picture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PictureBinding inflateViewWithTarget(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.m_activity_picture, null, false, component);
  }

  @Deprecated
  public static PictureBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding class, so the cast holds only for views of
    // m_activity_picture.
    return (PictureBinding)ViewDataBinding.bind(component, view, R.layout.m_activity_picture);
  }
}
