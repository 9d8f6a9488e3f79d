/*
 * Holds the typed TextView of the confirm-text item layout and provides the static inflate and
 * bind entry points that return this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_pop_cert_notice_comfirn_txt and return the binding for that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.yim.R;

/**
 * Typed view field for R.layout.item_pop_cert_notice_comfirn_txt (one character of the confirm
 * text), set once by ItemPopCertNoticeComfirnTxtBinding.
 */
public abstract class ItemCertNoticeBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvText;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding. The subclass
   * passes 0 because this layout binds no variables.
   */
  public ItemCertNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static ItemCertNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached view whose layout params are not generated
    // from any parent. A list adapter must attach the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_cert_notice_comfirn_txt, null, false, component);
  }

  @NonNull
  public static ItemCertNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_cert_notice_comfirn_txt, root, attachToRoot, component);
  }

  /**
   * The view must come from this layout, because the layout id is passed along explicitly to find
   * the matching binding.
   */
  public static ItemCertNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCertNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCertNoticeBinding)ViewDataBinding.bind(component, view, R.layout.item_pop_cert_notice_comfirn_txt);
  }
}
