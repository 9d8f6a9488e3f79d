/*
 * Holds the five views of the phone login form as final fields: the account and code inputs, the
 * send-code button and two clear icons. It also provides static inflate and bind factories for
 * R.layout.view_verify_code_login. Factories without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the component overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and return the result as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.yim.R;

/**
 * Typed view fields for R.layout.view_verify_code_login (the phone + SMS code form of
 * PhoneLoginView), set once by ViewVerifyCodeLoginBindingImpl.
 */
public abstract class ViewVerifyCodeLoginBinding extends ViewDataBinding {

  /**
   * etAccount and etCode are filled from entries 1 and 2 of the subclass's bindings array.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  /**
   * Declared as TextView, so any TextView subclass used for the send-code button in the layout
   * fits this field.
   */
  @NonNull
  public final TextView btnSendCode;

  /**
   * The two clear icons come from entries 4 and 5. Swapping them in the subclass would compile,
   * because both are ImageView.
   */
  @NonNull
  public final ImageView ivClearAccount;

  @NonNull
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

  @NonNull
  public static ViewVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached view whose root layout params are not
    // generated from any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_verify_code_login, null, false, component);
  }

  @NonNull
  public static ViewVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets the root's LayoutParams be generated from root
    // while leaving the view unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_verify_code_login, root, attachToRoot, component);
  }

  public static ViewVerifyCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVerifyCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly, so the view has to be the root of this layout for the
    // lookup to produce this binding type.
    return (ViewVerifyCodeLoginBinding)ViewDataBinding.bind(component, view, R.layout.view_verify_code_login);
  }
}
