package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.fennoza.yim.R;

import i.m0_2;
import i.o0_2;

/**
 * Binding for R.layout.activity_un_login. It exposes no view fields of its own.
 */
public abstract class ActivityUnLoginBinding extends ViewDataBinding {

  public ActivityUnLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @m0_2
  public static ActivityUnLoginBinding inflate(@m0_2 LayoutInflater inflater) {
    // Uses the component returned by j3.j_2.i().
    return inflate(inflater, j3.j_2.i());
  }

  @Deprecated
  @m0_2
  public static ActivityUnLoginBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 Object component) {
    // No parent and not attached, so the root gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_un_login, null, false, component);
  }

  @m0_2
  public static ActivityUnLoginBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, j3.j_2.i());
  }

  @Deprecated
  @m0_2
  public static ActivityUnLoginBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot, @o0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_un_login, root, attachToRoot, component);
  }

  public static ActivityUnLoginBinding bind(@m0_2 View view) {
    return bind(view, j3.j_2.i());
  }

  @Deprecated
  public static ActivityUnLoginBinding bind(@m0_2 View view, @o0_2 Object component) {
    // The cast assumes the view came from R.layout.activity_un_login.
    return (ActivityUnLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_un_login);
  }
}
