/*
 * Exposes eight views of the w_fragment_sign layout as final fields: a FrameLayout, a plain View,
 * a LinearLayout and five TextViews. It also offers static factories that inflate the layout or
 * bind a view already built from it. Inflation goes through inflateInternal with that layout id,
 * and binding goes through the base class bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). FragmentSignBindingImpl finds the views and passes them
 * to the constructor in its parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.work.R;

public abstract class FragmentSignBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final View ivFake;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAdjust;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters arrive in field order, which is alphabetical by field name and differs from the
   * order of ids in the Impl's id table. The caller must match positions exactly, because the five
   * TextView parameters share a type and a swap would still compile.
   */
  public FragmentSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, View ivFake, LinearLayout llSign, TextView tvAddress,
      TextView tvAdjust, TextView tvCount, TextView tvSignTime, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivFake = ivFake;
    this.llSign = llSign;
    this.tvAddress = tvAddress;
    this.tvAdjust = tvAdjust;
    this.tvCount = tvCount;
    this.tvSignTime = tvSignTime;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentSignBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignBinding inflateLayoutWith(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Neither a parent nor attaching is used, so the caller places the returned root.
    return inflateInternal(inflater, R.layout.w_fragment_sign, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentSignBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttachWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignBinding inflateLayoutAttachWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.w_fragment_sign,root, attachToRoot, _bindingComponent);
  }

  public static FragmentSignBinding bindLayout(@NonNull View view) {
    return bindLayoutWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignBinding bindLayoutWith(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (FragmentSignBinding)bind(_bindingComponent, view, R.layout.w_fragment_sign);
  }
}
