/*
 * Exposes the views of the m_activity_customized_code layout as public final fields and provides
 * static helpers to inflate or bind that layout via the androidx data binding library. The root
 * RelativeLayout is also held as a field, passed in by the same constructor as the child views.
 * The non-deprecated helpers supply the library's default component and forward to the deprecated
 * ones, which call ViewDataBinding with the layout id.
 */
package mine.databinding;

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

import com.fennoza.mine.R;

public abstract class CustomizedCodeBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivCodeStrip;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvTooDark;

  /**
   * Stores the views as given; the concrete subclass decides which mapped slot feeds each
   * parameter.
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

  @NonNull
  public static CustomizedCodeBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root are not applied until the
    // view is added somewhere.
    return inflateViewWithTarget(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomizedCodeBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only provides layout params and the caller
    // adds the view itself.
    return inflateViewWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CustomizedCodeBinding bindView(@NonNull View view) {
    // Wraps an existing view tree from this layout instead of inflating a new one.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomizedCodeBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object and passed straight to inflateInternal, which inflates the layout
    // and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.m_activity_customized_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomizedCodeBinding inflateViewWithTarget(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.m_activity_customized_code, null, false, component);
  }

  @Deprecated
  public static CustomizedCodeBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class by the layout id, so view must come from
    // m_activity_customized_code for the cast to hold.
    return (CustomizedCodeBinding)ViewDataBinding.bind(component, view, R.layout.m_activity_customized_code);
  }
}
