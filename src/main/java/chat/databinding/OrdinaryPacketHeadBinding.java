/*
 * Gives typed access to the views of h_item_ordinary_packet_head: two images, six texts, a
 * RelativeLayout and a divider View. The concrete subclass passes the located views to the
 * constructor, which keeps each in a final field. Callers get an instance through the static
 * bindView and inflate methods. Those methods pass the layout id and a binding component to
 * ViewDataBinding, substitute DataBindingUtil's default component when none is given, and cast the
 * result to this type.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class OrdinaryPacketHeadBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  /**
   * The divider is the last parameter even though its field is declared first. A subclass must
   * pass arguments in this parameter order, and text views swapped by mistake still compile
   * because they share a type.
   */
  public OrdinaryPacketHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, RelativeLayout relativeLayout,
      TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth,
      TextView textFifth, TextView textSixth, View divider) {
    // The base class receives the local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.relativeLayout = relativeLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.divider = divider;
  }

  public static OrdinaryPacketHeadBinding bindView(@NonNull View view) {
    return OrdinaryPacketHeadBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdinaryPacketHeadBinding bindViewWithComponent(@NonNull View view,
                                                                @Nullable Object bindingComponent) {
    // Binds an existing view from this layout, and no inflation takes place.
    return (OrdinaryPacketHeadBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.h_item_ordinary_packet_head);
  }

  @NonNull
  public static OrdinaryPacketHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root view has no parent.
    return OrdinaryPacketHeadBinding.inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrdinaryPacketHeadBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; with attachToRoot false, root only supplies
    // layout parameters.
    return OrdinaryPacketHeadBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrdinaryPacketHeadBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root,
                                                               boolean attachToRoot,
                                                               @Nullable Object bindingComponent) {
    return (OrdinaryPacketHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_ordinary_packet_head, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static OrdinaryPacketHeadBinding inflateDetached(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
    // A null parent and a false attach flag leave the caller to add binding.getRoot() to a
    // hierarchy.
    return (OrdinaryPacketHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_ordinary_packet_head, null, false, bindingComponent);
  }

}
