package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fennoza.yim.R;

import i.m0_2;
import i.o0_2;

/**
 * Typed view fields for R.layout.activity_splash, set once by ActivitySplashBindingImpl.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

  @m0_2
  public final ImageView appIcon;

  @m0_2
  public final TextView appNameText;

  @m0_2
  public final TextView versionText;

  /**
   * The order must match slots 1..3 in ActivitySplashBindingImpl. Swapping the two TextViews would
   * wire them to the wrong views without any cast error.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, TextView appNameText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appNameText = appNameText;
    this.versionText = versionText;
  }

  @m0_2
  public static ActivitySplashBinding inflate(@m0_2 LayoutInflater inflater) {
    // Uses the component returned by j3.j_2.i().
    return inflate(inflater, j3.j_2.i());
  }

  @Deprecated
  @m0_2
  public static ActivitySplashBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 Object component) {
    // No parent and not attached, so the root gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @m0_2
  public static ActivitySplashBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, j3.j_2.i());
  }

  @Deprecated
  @m0_2
  public static ActivitySplashBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot, @o0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  public static ActivitySplashBinding bind(@m0_2 View view) {
    return bind(view, j3.j_2.i());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@m0_2 View view, @o0_2 Object component) {
    // The cast assumes the view came from R.layout.activity_splash.
    return (ActivitySplashBinding)ViewDataBinding.bind(component, view, R.layout.activity_splash);
  }
}
