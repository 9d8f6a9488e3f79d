package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fennoza.yim.R;

import i.m0_2;
import i.o0_2;

/**
 * Typed view fields for R.layout.view_verify_code_login (the phone + SMS code form of
 * PhoneLoginView), set once by ViewVerifyCodeLoginBindingImpl.
 */
public abstract class ViewVerifyCodeLoginBinding extends ViewDataBinding {

  @m0_2
  public final EditText etAccount;

  @m0_2
  public final EditText etCode;

  @m0_2
  public final TextView btnSendCode;

  @m0_2
  public final ImageView ivClearAccount;

  @m0_2
  public final ImageView ivClearCode;

  /**
   * The order must match slots 1..5 in ViewVerifyCodeLoginBindingImpl.
   */
  public ViewVerifyCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etCode, TextView btnSendCode, ImageView ivClearAccount,
      ImageView ivClearCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.btnSendCode = btnSendCode;
    this.ivClearAccount = ivClearAccount;
    this.ivClearCode = ivClearCode;
  }

  @m0_2
  public static ViewVerifyCodeLoginBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, j3.j_2.i());
  }

  @Deprecated
  @m0_2
  public static ViewVerifyCodeLoginBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_verify_code_login, null, false, component);
  }

  @m0_2
  public static ViewVerifyCodeLoginBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, j3.j_2.i());
  }

  @Deprecated
  @m0_2
  public static ViewVerifyCodeLoginBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot, @o0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_verify_code_login, root, attachToRoot, component);
  }

  public static ViewVerifyCodeLoginBinding bind(@m0_2 View view) {
    return bind(view, j3.j_2.i());
  }

  @Deprecated
  public static ViewVerifyCodeLoginBinding bind(@m0_2 View view, @o0_2 Object component) {
    return (ViewVerifyCodeLoginBinding)ViewDataBinding.bind(component, view, R.layout.view_verify_code_login);
  }
}
