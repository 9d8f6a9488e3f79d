package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

/**
 * Abstract binding for R.layout.h_fragment_vip_red_packet: three EditText inputs, three
 * LinearLayout boxes and six TextViews, all supplied by a concrete subclass.
 */
public abstract class VipRedPacketFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText momentsNum;

  @NonNull
  public final EditText totalAmount;

  @NonNull
  public final EditText totalNumber;

  @NonNull
  public final LinearLayout moneyBox;

  @NonNull
  public final LinearLayout moneyBox01;

  @NonNull
  public final LinearLayout moneyBox02;

  @NonNull
  public final TextView noThunder100More;

  @NonNull
  public final TextView noThunder5001;

  @NonNull
  public final TextView noThunder5002;

  @NonNull
  public final TextView thunder100More;

  @NonNull
  public final TextView thunder5001;

  @NonNull
  public final TextView thunder5002;

  /**
   * The twelve views come after _localFieldCount in field-declaration order. Swapping two of the
   * same type would compile but bind the wrong view, so the subclass call must keep this order.
   */
  public VipRedPacketFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText momentsNum, EditText totalAmount, EditText totalNumber,
      LinearLayout moneyBox, LinearLayout moneyBox01, LinearLayout moneyBox02,
      TextView noThunder100More, TextView noThunder5001, TextView noThunder5002,
      TextView thunder100More, TextView thunder5001, TextView thunder5002) {
    super(_bindingComponent, _root, _localFieldCount);
    this.momentsNum = momentsNum;
    this.totalAmount = totalAmount;
    this.totalNumber = totalNumber;
    this.moneyBox = moneyBox;
    this.moneyBox01 = moneyBox01;
    this.moneyBox02 = moneyBox02;
    this.noThunder100More = noThunder100More;
    this.noThunder5001 = noThunder5001;
    this.noThunder5002 = noThunder5002;
    this.thunder100More = thunder100More;
    this.thunder5001 = thunder5001;
    this.thunder5002 = thunder5002;
  }

  @NonNull
  public static VipRedPacketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipRedPacketFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponents) {
    // The cast assumes inflateInternal returns the binding made for this layout id.
    return (VipRedPacketFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_fragment_vip_red_packet, null, false, bindingComponents);
  }

  @NonNull
  public static VipRedPacketFragmentBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the root's XML layout parameters apply. With attachToParent false,
    // the caller still adds the root itself.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipRedPacketFragmentBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponents) {
    return (VipRedPacketFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_fragment_vip_red_packet, parent, attachToParent, bindingComponents);
  }

  public static VipRedPacketFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from the same layout.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipRedPacketFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponents) {
    return (VipRedPacketFragmentBinding)bind(bindingComponents, view, R.layout.h_fragment_vip_red_packet);
  }
}
