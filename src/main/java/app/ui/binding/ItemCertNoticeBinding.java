package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fennoza.yim.R;

import i.m0_2;
import i.o0_2;

/**
 * Typed view field for R.layout.item_pop_cert_notice_comfirn_txt (one character of the confirm
 * text), set once by ItemPopCertNoticeComfirnTxtBinding.
 */
public abstract class ItemCertNoticeBinding extends ViewDataBinding {

  @m0_2
  public final TextView tvText;

  public ItemCertNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @m0_2
  public static ItemCertNoticeBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, j3.j_2.i());
  }

  @Deprecated
  @m0_2
  public static ItemCertNoticeBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_cert_notice_comfirn_txt, null, false, component);
  }

  @m0_2
  public static ItemCertNoticeBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, j3.j_2.i());
  }

  @Deprecated
  @m0_2
  public static ItemCertNoticeBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot, @o0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_cert_notice_comfirn_txt, root, attachToRoot, component);
  }

  public static ItemCertNoticeBinding bind(@m0_2 View view) {
    return bind(view, j3.j_2.i());
  }

  @Deprecated
  public static ItemCertNoticeBinding bind(@m0_2 View view, @o0_2 Object component) {
    return (ItemCertNoticeBinding)ViewDataBinding.bind(component, view, R.layout.item_pop_cert_notice_comfirn_txt);
  }
}
