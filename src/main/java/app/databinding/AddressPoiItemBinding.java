/*
 * Exposes the icon, title and subtitle views of the w_item_address_poi layout as public final
 * fields. A binding is made either by inflating that layout or by wrapping a view already inflated
 * from it. Each overload funnels into inflateInternal or the inherited bind with that one layout
 * id, and the default binding component is used when none is passed.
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

import com.fennoza.work.R;

public abstract class AddressPoiItemBinding extends ViewDataBinding {

  @NonNull public final ImageView iconImage;
  @NonNull public final TextView subtitleText;
  @NonNull public final TextView titleText;

  /**
   * Arguments are stored one to one in the fields of the same name, and a subclass must pass the
   * views in this order.
   */
  public AddressPoiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static AddressPoiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AddressPoiItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.w_item_address_poi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddressPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AddressPoiItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.w_item_address_poi, null, false, component);
  }

  public static AddressPoiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressPoiItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressPoiItemBinding)bind(component, view, R.layout.w_item_address_poi);
  }
}
