/*
 * Holds typed references to the PC login confirm screen's views: the finish and PC icons and the
 * PC, login and quit texts. The static bind and inflate overloads fill in DataBindingUtil's
 * default component when none is given. All of them resolve through ViewDataBinding with the same
 * screen layout resource and cast the result to this type. The view references are set once in the
 * constructor and never reassigned.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

public abstract class PcLoginConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final ImageView pcIcon;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView pcText;

  @NonNull
  public final TextView quitText;

  /**
   * The subclass fills these parameters in the order finishIcon, pcIcon, loginText, pcText,
   * quitText; three TextViews in a row means a swapped argument still compiles but wires the wrong
   * text.
   */
  public PcLoginConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView finishIcon, ImageView pcIcon, TextView loginText, TextView pcText,
      TextView quitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishIcon = finishIcon;
    this.pcIcon = pcIcon;
    this.loginText = loginText;
    this.pcText = pcText;
    this.quitText = quitText;
  }

  public static PcLoginConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcLoginConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the confirm-screen layout resource, so the view passed in must be
    // that layout's root.
    return (PcLoginConfirmBinding)ViewDataBinding.bind(component, view, R.layout.e_activity_pc_login_confirm);
  }

  @NonNull
  public static PcLoginConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only adds the default component; every inflate overload reaches inflateInternal with the
    // same layout resource.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (PcLoginConfirmBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.e_activity_pc_login_confirm, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PcLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PcLoginConfirmBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.e_activity_pc_login_confirm, null, false, component);
  }
}
