/*
 * Exposes the views of the w_item_signed layout: an icon, a MultiImageView, seven TextViews and a
 * divider. It offers static inflate and bind factories for that layout. The overloads without a
 * component fetch DataBindingUtil's default component and delegate, so every inflate path reaches
 * ViewDataBinding.inflateInternal with R.layout.w_item_signed. The binding is returned as this
 * abstract type, and callers fill the item through its final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mvp.widget.MultiImageView;
import com.fennoza.work.R;

public abstract class ItemSignedBinding extends ViewDataBinding {

  @NonNull
  public final View divider;
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final MultiImageView multiImageView;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final TextView tvLabel;
  @NonNull
  public final TextView tvRemark;
  @NonNull
  public final TextView tvSignStatus;
  @NonNull
  public final TextView tvTimeRange;
  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order differs from the field order: ivIcon and multiImageView come first and
   * divider comes last. Seven TextView parameters sit in a row, so a subclass that misorders them
   * would compile but bind the wrong text views.
   */
  public ItemSignedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, MultiImageView multiImageView, TextView tvTitle, TextView tvDate,
      TextView tvTimeRange, TextView tvSignStatus, TextView tvAddress, TextView tvRemark,
      TextView tvLabel, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.multiImageView = multiImageView;
    this.tvTitle = tvTitle;
    this.tvDate = tvDate;
    this.tvTimeRange = tvTimeRange;
    this.tvSignStatus = tvSignStatus;
    this.tvAddress = tvAddress;
    this.tvRemark = tvRemark;
    this.tvLabel = tvLabel;
    this.divider = divider;
  }

  @NonNull
  public static ItemSignedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, the form a list adapter typically needs
    // before adding the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot with a non-null root adds the row to that root. A false value uses root
    // only for layout parameters.
    return ViewDataBinding.<ItemSignedBinding>inflateInternal(inflater, R.layout.w_item_signed, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSignedBinding>inflateInternal(inflater, R.layout.w_item_signed, null, false, component);
  }

  public static ItemSignedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemSignedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding the library finds for R.layout.w_item_signed to this class.
    return (ItemSignedBinding)bind(component, view, R.layout.w_item_signed);
  }
}
