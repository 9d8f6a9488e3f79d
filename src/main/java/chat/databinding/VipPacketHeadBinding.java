/*
 * Exposes six TextViews and a divider View from R.layout.h_item_vip_packet_head as final fields.
 * Code gets an instance either by binding a tree inflated elsewhere or by inflating the layout
 * through the static overloads. All paths end in ViewDataBinding.bind or inflateInternal with this
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent(), which
 * stays null unless setDefaultComponent was called.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class VipPacketHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final View divider;

  /**
   * The six TextViews must be passed in field order, level through value, followed by the divider.
   * Each one is stored under the same name, so reordering arguments wires the wrong view without a
   * compile error.
   */
  public VipPacketHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textLevel, TextView textName, TextView textCount, TextView textDate,
      TextView textDesc, TextView textValue, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLevel = textLevel;
    this.textName = textName;
    this.textCount = textCount;
    this.textDate = textDate;
    this.textDesc = textDesc;
    this.textValue = textValue;
    this.divider = divider;
  }

  public static VipPacketHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipPacketHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding the library returns for this id is not a
    // subclass of this type.
    return (VipPacketHeadBinding)bind(component, view, R.layout.h_item_vip_packet_head);
  }

  @NonNull
  public static VipPacketHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipPacketHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root's layout_ attributes are resolved for that
    // parent while adding the view stays with the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipPacketHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (VipPacketHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_vip_packet_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipPacketHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with no parent, so the returned root stays detached and has no layout params built
    // from its layout_ attributes.
    return (VipPacketHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_vip_packet_head, null, false, component);
  }
}
