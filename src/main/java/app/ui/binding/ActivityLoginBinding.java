/*
 * Holds typed references to the views of the activity_login layout as final fields. A concrete
 * subclass sets them once through the constructor, passing views it has already looked up. The
 * static inflate methods build a new view tree from that layout, and the bind methods wrap an
 * existing tree. The overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.yim.R;
import com.fennoza.yim.weight.PhoneLoginView;

public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivAccountClean;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivClose;

  /**
   * Custom view type; this field keeps the same name as its constructor parameter.
   */
  @NonNull
  public final PhoneLoginView phoneLoginView;

  @NonNull
  public final LinearLayout pwdLoginLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView codeLoginText;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final TextView passwordLoginText;

  @NonNull
  public final TextView unLoginText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final RelativeLayout webViewContainer;

  @NonNull
  public final WebView webview;

  /**
   * Constructor parameters are named differently from the fields they fill (e.g. loginButton goes
   * to btnLogin and webView to webview), so match them by position.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loginButton, EditText accountEdit, EditText passwordEdit,
      ImageView accountClearIcon, ImageView avatarView, ImageView clearIcon, ImageView closeIcon,
      PhoneLoginView phoneLoginView, LinearLayout pwdLoginLayout, LinearLayout tabLayout,
      TextView codeLoginText, TextView forgetPasswordText, TextView passwordLoginText,
      TextView unLoginText, TextView versionText, RelativeLayout webViewContainer,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here and cannot change afterwards, because all of them are
    // final.
    this.btnLogin = loginButton;
    this.etAccount = accountEdit;
    this.etPwd = passwordEdit;
    this.ivAccountClean = accountClearIcon;
    this.ivAvatar = avatarView;
    this.ivClean = clearIcon;
    this.ivClose = closeIcon;
    this.phoneLoginView = phoneLoginView;
    this.pwdLoginLayout = pwdLoginLayout;
    this.tabLayout = tabLayout;
    this.codeLoginText = codeLoginText;
    this.forgetPasswordText = forgetPasswordText;
    this.passwordLoginText = passwordLoginText;
    this.unLoginText = unLoginText;
    this.versionText = versionText;
    this.webViewContainer = webViewContainer;
    this.webview = webView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view and without attaching, and returns the binding for the new
    // tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to the inflater unchanged; when attachToRoot is true, the
    // new tree is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_login instead of creating a new one, using the
   * default component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login, which is the layout id passed
    // in.
    return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
