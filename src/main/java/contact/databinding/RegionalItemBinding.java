/*
 * Gives typed access to the c_item_organization_regional layout: an avatar image, an
 * online-indicator image, their FrameLayout container and two text views. The static factories all
 * funnel into ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the ones that take it.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public abstract class RegionalItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final FrameLayout rlAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  /**
   * Receives the five resolved views and stores each in a final field; RegionalItemBindingImpl
   * passes them in this order.
   */
  public RegionalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivOnline, FrameLayout rlAvatar, TextView tvName,
      TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivOnline = ivOnline;
    this.rlAvatar = rlAvatar;
    this.tvName = tvName;
    this.tvSign = tvSign;
  }

  @NonNull
  public static RegionalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The one parent-aware call that applies the layout id.
    return ViewDataBinding.<RegionalItemBinding>inflateInternal(inflater, R.layout.c_item_organization_regional, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RegionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result is not attached.
    return ViewDataBinding.<RegionalItemBinding>inflateInternal(inflater, R.layout.c_item_organization_regional, null, false, component);
  }

  public static RegionalItemBinding bind(@NonNull View view) {
    // Supplies the default component, then relies on the overload below for the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegionalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from c_item_organization_regional; a view from another layout
    // would not yield this type.
    return (RegionalItemBinding)bind(component, view, R.layout.c_item_organization_regional);
  }
}
