package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.library.views.roundview.RoundTextView;
import com.fennoza.yim.R;

import i.m0_2;
import i.o0_2;

/**
 * Typed view fields for R.layout.pop_cert_notice (the cert notice popup), set once by
 * PopCertNoticeBinding2.
 */
public abstract class PopCertNoticeBinding extends ViewDataBinding {

  @m0_2
  public final EditText etConfirm;

  @m0_2
  public final RecyclerView rvConfirmText;

  @m0_2
  public final RoundTextView tvConfirm;

  @m0_2
  public final TextView tvContent;

  public PopCertNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etConfirm, RecyclerView rvConfirmText, RoundTextView tvConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirm = etConfirm;
    this.rvConfirmText = rvConfirmText;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @m0_2
  public static PopCertNoticeBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, j3.j_2.i());
  }

  @Deprecated
  @m0_2
  public static PopCertNoticeBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_cert_notice, null, false, component);
  }

  @m0_2
  public static PopCertNoticeBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, j3.j_2.i());
  }

  @Deprecated
  @m0_2
  public static PopCertNoticeBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot, @o0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_cert_notice, root, attachToRoot, component);
  }

  public static PopCertNoticeBinding bind(@m0_2 View view) {
    return bind(view, j3.j_2.i());
  }

  @Deprecated
  public static PopCertNoticeBinding bind(@m0_2 View view, @o0_2 Object component) {
    return (PopCertNoticeBinding)ViewDataBinding.bind(component, view, R.layout.pop_cert_notice);
  }
}
