/*
 * Holds typed references to the views of the w_activity_address layout and provides static ways to
 * create them. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and the default binding component is used when none is passed. When no parent is given, the
 * layout is inflated with a null root and not attached. The bind overloads wrap a view already
 * inflated from the layout. Callers then use the four public view fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.work.R;

public abstract class AddressActivityBinding extends ViewDataBinding {

  @NonNull public final RecyclerView addressList;
  @NonNull public final ImageView iconImage;
  @NonNull public final FrameLayout flMapInner;
  @NonNull public final FrameLayout rightContainer;

  /**
   * The leftContainer argument is stored in flMapInner, so parameter and field names differ here;
   * the views are matched by position, not by name.
   */
  public AddressActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftContainer, FrameLayout rightContainer, ImageView iconImage,
      RecyclerView addressList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMapInner = leftContainer;
    this.rightContainer = rightContainer;
    this.iconImage = iconImage;
    this.addressList = addressList;
  }

  @NonNull
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AddressActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AddressActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_address, null, false, component);
  }

  public static AddressActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited ViewDataBinding helper to get the binding for view against
    // w_activity_address. The cast assumes that binding is of this class.
    return (AddressActivityBinding)bind(component, view, R.layout.w_activity_address);
  }
}
