/*
 * Exposes seven views of the h_item_forward_msg_location layout: a map image, a pin image, a
 * relative root layout and four text views for address, name, distance and detail. Instances come
 * from the inflate overloads, or from bind on a view already inflated from this layout. The
 * default-component overloads forward to deprecated ones that take an explicit component, and
 * every path ends in a ViewDataBinding call for this layout id.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ForwardMsgLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final ImageView pinImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView detailText;

  public ForwardMsgLocationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mapImage, ImageView pinImage, RelativeLayout rootLayout,
      TextView addressText, TextView nameText, TextView distanceText, TextView detailText) {
    // ViewDataBinding gets the root view and the count of locally observed fields before the seven
    // final fields are set; each field keeps its view for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.mapImage = mapImage;
    this.pinImage = pinImage;
    this.rootLayout = rootLayout;
    this.addressText = addressText;
    this.nameText = nameText;
    this.distanceText = distanceText;
    this.detailText = detailText;
  }

  @NonNull
  public static ForwardMsgLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component and forwards the parent and attach flag
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForwardMsgLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new layout becomes a child of root. When it is false, root
    // only shapes the layout parameters.
    return ViewDataBinding.<ForwardMsgLocationItemBinding>inflateInternal(inflater, R.layout.h_item_forward_msg_location, root, attachToRoot, component);
  }

  @NonNull
  public static ForwardMsgLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent: inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForwardMsgLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a root view with no parent layout parameters;
    // the caller must attach it.
    return ViewDataBinding.<ForwardMsgLocationItemBinding>inflateInternal(inflater, R.layout.h_item_forward_msg_location, null, false, component);
  }

  public static ForwardMsgLocationItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForwardMsgLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for h_item_forward_msg_location; bind builds nothing new.
    return (ForwardMsgLocationItemBinding)bind(component, view, R.layout.h_item_forward_msg_location);
  }
}
