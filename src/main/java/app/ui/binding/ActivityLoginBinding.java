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

import androidx.databinding.ViewDataBinding;

import com.fennoza.yim.R;
import com.fennoza.yim.weight.PhoneLoginView;

import i.m0_2;
import i.o0_2;

/**
 * Typed view fields for R.layout.activity_login. ActivityLoginBindingImpl sets each one once from
 * the array built by mapBindings.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

  @m0_2
  public final ImageView btnLogin;

  @m0_2
  public final EditText etAccount;

  @m0_2
  public final EditText etPwd;

  @m0_2
  public final ImageView ivAccountClean;

  @m0_2
  public final ImageView ivAvatar;

  @m0_2
  public final ImageView ivClean;

  @m0_2
  public final ImageView ivClose;

  @m0_2
  public final PhoneLoginView phoneLoginView;

  @m0_2
  public final LinearLayout pwdLoginLayout;

  @m0_2
  public final LinearLayout tabLayout;

  @m0_2
  public final TextView codeLoginText;

  @m0_2
  public final TextView forgetPasswordText;

  @m0_2
  public final TextView passwordLoginText;

  @m0_2
  public final TextView unLoginText;

  @m0_2
  public final TextView versionText;

  @m0_2
  public final RelativeLayout webViewContainer;

  @m0_2
  public final WebView webview;

  /**
   * The parameter order must match the index order in ActivityLoginBindingImpl. If same-typed
   * arguments, such as the two EditTexts or the TextViews, are swapped, they are wired to the
   * wrong views with no cast error.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loginButton, EditText accountEdit, EditText passwordEdit,
      ImageView accountClearIcon, ImageView avatarView, ImageView clearIcon, ImageView closeIcon,
      PhoneLoginView phoneLoginView, LinearLayout pwdLoginLayout, LinearLayout tabLayout,
      TextView codeLoginText, TextView forgetPasswordText, TextView passwordLoginText,
      TextView unLoginText, TextView versionText, RelativeLayout webViewContainer,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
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

  @m0_2
  public static ActivityLoginBinding inflate(@m0_2 LayoutInflater inflater) {
    // Uses the component returned by j3.j_2.i().
    return inflate(inflater, j3.j_2.i());
  }

  @Deprecated
  @m0_2
  public static ActivityLoginBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @m0_2
  public static ActivityLoginBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot) {
    // Uses the component returned by j3.j_2.i().
    return inflate(inflater, root, attachToRoot, j3.j_2.i());
  }

  @Deprecated
  @m0_2
  public static ActivityLoginBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot, @o0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  public static ActivityLoginBinding bind(@m0_2 View view) {
    return bind(view, j3.j_2.i());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@m0_2 View view, @o0_2 Object component) {
    // The cast assumes the view came from R.layout.activity_login.
    return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
