/*
 * Holds typed references to the avatar image, select icon and name text of the check-item row, so
 * callers reach those views without looking them up. Each static bind or inflate overload supplies
 * DataBindingUtil's default component when none is passed. Every overload ends in
 * ViewDataBinding.bind or inflateInternal with the same row layout resource and casts the returned
 * binding to this type. The views arrive through the constructor and stay fixed for the binding's
 * life.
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

public abstract class DingMsgCheckItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView nameText;

  /**
   * The subclass passes the three views in exactly this parameter order, picked from its mapped
   * views array; the two ImageView parameters share a type, so swapping them would still compile
   * but point each field at the other view.
   */
  public DingMsgCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView selectIcon, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.selectIcon = selectIcon;
    this.nameText = nameText;
  }

  public static DingMsgCheckItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DingMsgCheckItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the check-item layout resource, so the view passed in must be the
    // root of that layout.
    return (DingMsgCheckItemBinding)ViewDataBinding.bind(component, view, R.layout.e_item_ding_msg_check);
  }

  @NonNull
  public static DingMsgCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DingMsgCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DingMsgCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DingMsgCheckItemBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.e_item_ding_msg_check, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DingMsgCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the row comes back detached, and LayoutInflater
    // cannot resolve the root's layout parameters against a container.
    return (DingMsgCheckItemBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.e_item_ding_msg_check, null, false, component);
  }
}
