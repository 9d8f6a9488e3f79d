package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;
import i.m0_2;
import i.o0_2;
import j3.j_2;

/**
 * Holds the views of m_activity_customized_code. rootLayout is the layout root and is exposed
 * here, unlike the list item bindings.
 */
public abstract class CustomizedCodeBinding extends ViewDataBinding {

  @m0_2
  public final FrameLayout flContain;

  @m0_2
  public final ImageView ivBack;

  @m0_2
  public final ImageView ivCode;

  @m0_2
  public final ImageView ivCodeStrip;

  @m0_2
  public final ImageView ivPhoto;

  @m0_2
  public final RelativeLayout rootLayout;

  @m0_2
  public final TextView tvTooDark;

  /**
   * Views are taken in alphabetical order of field name, not layout order.
   * CustomizedCodeBindingImpl depends on this order, so both must change together.
   */
  public CustomizedCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContain, ImageView ivBack, ImageView ivCode, ImageView ivCodeStrip,
      ImageView ivPhoto, RelativeLayout rootLayout, TextView tvTooDark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContain = flContain;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.ivCodeStrip = ivCodeStrip;
    this.ivPhoto = ivPhoto;
    this.rootLayout = rootLayout;
    this.tvTooDark = tvTooDark;
  }

  @m0_2
  public static CustomizedCodeBinding inflateView(@m0_2 LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is returned detached with unresolved
    // layout params.
    return inflateViewWithTarget(inflater, j_2.i());
  }

  @m0_2
  public static CustomizedCodeBinding inflateViewAttached(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot) {
    // A null root makes attachToRoot irrelevant, as with LayoutInflater.
    return inflateViewWith(inflater, root, attachToRoot, j_2.i());
  }

  public static CustomizedCodeBinding bindView(@m0_2 View view) {
    return bindViewWith(view, j_2.i());
  }

  @Deprecated
  @m0_2
  public static CustomizedCodeBinding inflateViewWith(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot, @o0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.m_activity_customized_code, root, attachToRoot, component);
  }

  @Deprecated
  @m0_2
  public static CustomizedCodeBinding inflateViewWithTarget(@m0_2 LayoutInflater inflater,
      @o0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.m_activity_customized_code, null, false, component);
  }

  @Deprecated
  public static CustomizedCodeBinding bindViewWith(@m0_2 View view, @o0_2 Object component) {
    // view must be the root of an m_activity_customized_code layout, because the result is cast to
    // this type.
    return (CustomizedCodeBinding)ViewDataBinding.bind(component, view, R.layout.m_activity_customized_code);
  }
}
