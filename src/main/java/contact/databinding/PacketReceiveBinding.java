/*
 * Gives typed access to the c_activity_packet_receive layout through eight final view fields,
 * including a SelectRetView and a RecyclerView. The inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to those that take one. Those overloads call
 * ViewDataBinding.inflateInternal with the fixed layout id. bind does the same through the
 * superclass bind, and casts the result to this type.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.contact.R;
import com.fennoza.contact.widget.SelectRetView;

public abstract class PacketReceiveBinding extends ViewDataBinding {
  @NonNull
  public final SelectRetView crvRet;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewBottom;

  /**
   * Receives the views already resolved and stores each in a final field; _localFieldCount goes to
   * the superclass unchanged. PacketReceiveBindingImpl supplies them in this parameter order.
   */
  public PacketReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectRetView crvRet, ImageView ivAll, LinearLayout llAll, LinearLayout llSure,
      RecyclerView rvUser, TextView tvAll, TextView tvSure, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvRet = crvRet;
    this.ivAll = ivAll;
    this.llAll = llAll;
    this.llSure = llSure;
    this.rvUser = rvUser;
    this.tvAll = tvAll;
    this.tvSure = tvSure;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static PacketReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PacketReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot as given, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PacketReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parent-aware inflation reaches this call, so the layout id is set in one place.
    return ViewDataBinding.<PacketReceiveBinding>inflateInternal(inflater, R.layout.c_activity_packet_receive, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PacketReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false for a standalone root view.
    return ViewDataBinding.<PacketReceiveBinding>inflateInternal(inflater, R.layout.c_activity_packet_receive, null, false, component);
  }

  public static PacketReceiveBinding bind(@NonNull View view) {
    // Uses the default component, then delegates to the overload that performs the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PacketReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from c_activity_packet_receive, the id passed to
    // bind.
    return (PacketReceiveBinding)bind(component, view, R.layout.c_activity_packet_receive);
  }
}
