/*
 * Exposes the popup's four views as final fields: content text, confirm-text list, confirm input
 * and confirm button. It also provides static inflate and bind helpers keyed to
 * R.layout.pop_cert_notice. Helpers without a component forward
 * DataBindingUtil.getDefaultComponent() to the component overloads, which reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The returned object is the layout's
 * concrete binding, which supplies the views to this constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.library.views.roundview.RoundTextView;
import com.fennoza.yim.R;

/**
 * Typed view fields for R.layout.pop_cert_notice (the cert notice popup), set once by
 * PopCertNoticeBinding2.
 */
public abstract class PopCertNoticeBinding extends ViewDataBinding {

  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final RecyclerView rvConfirmText;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameter order is etConfirm, rvConfirmText, tvConfirm, tvContent. PopCertNoticeBinding2
   * passes slots 3, 2, 4 and 1 in exactly this order, so the two must change together. Because
   * tvConfirm and tvContent are both text views, a swap could go unnoticed.
   */
  public PopCertNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etConfirm, RecyclerView rvConfirmText, RoundTextView tvConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirm = etConfirm;
    this.rvConfirmText = rvConfirmText;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static PopCertNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCertNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached view whose root layout params are not
    // generated from any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_cert_notice, null, false, component);
  }

  @NonNull
  public static PopCertNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCertNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets the root's LayoutParams be generated from root
    // while leaving the view unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_cert_notice, root, attachToRoot, component);
  }

  public static PopCertNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCertNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopCertNoticeBinding)ViewDataBinding.bind(component, view, R.layout.pop_cert_notice);
  }
}
