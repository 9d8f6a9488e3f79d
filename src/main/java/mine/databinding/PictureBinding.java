package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fennoza.mine.R;
import i.m0_2;
import i.o0_2;
import j3.j_2;

/**
 * Holds the views of m_activity_picture. flRoot is the layout root itself, and the other five are
 * its children.
 */
public abstract class PictureBinding extends ViewDataBinding {

  @m0_2
  public final FrameLayout flRoot;

  @m0_2
  public final ImageView ivAllPicture;

  @m0_2
  public final ImageView ivLoad;

  @m0_2
  public final ImageView ivMore;

  @m0_2
  public final TextView tvPosition;

  @m0_2
  public final ViewPager viewPager;

  /**
   * Views arrive in alphabetical order of field name. PictureBindingImpl maps its slots to this
   * order, so a new view must be inserted in both places.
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

  @m0_2
  public static PictureBinding inflateView(@m0_2 LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params are not resolved and the
    // view is returned detached.
    return inflateViewWithTarget(inflater, j_2.i());
  }

  @m0_2
  public static PictureBinding inflateViewAttached(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot) {
    // A null root makes attachToRoot irrelevant, as with LayoutInflater.
    return inflateViewWith(inflater, root, attachToRoot, j_2.i());
  }

  public static PictureBinding bindView(@m0_2 View view) {
    return bindViewWith(view, j_2.i());
  }

  @Deprecated
  @m0_2
  public static PictureBinding inflateViewWith(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot, @o0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.m_activity_picture, root, attachToRoot, component);
  }

  @Deprecated
  @m0_2
  public static PictureBinding inflateViewWithTarget(@m0_2 LayoutInflater inflater,
      @o0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.m_activity_picture, null, false, component);
  }

  @Deprecated
  public static PictureBinding bindViewWith(@m0_2 View view, @o0_2 Object component) {
    // view must be the root of an m_activity_picture layout, because the result is cast to this
    // type.
    return (PictureBinding)ViewDataBinding.bind(component, view, R.layout.m_activity_picture);
  }
}
