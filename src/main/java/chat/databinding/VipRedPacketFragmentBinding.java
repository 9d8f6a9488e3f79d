/*
 * Gives typed access to twelve views of the h_fragment_vip_red_packet layout: three EditTexts,
 * three LinearLayout rows and six TextViews. Callers reach it only through the static factories,
 * which inflate the layout or bind an existing view. Each factory without a component argument
 * supplies DataBindingUtil.getDefaultComponent() to the matching deprecated factory, which calls
 * ViewDataBinding and casts the result to this type.
 */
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

public abstract class VipRedPacketFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputOne;

  @NonNull
  public final EditText inputTwo;

  @NonNull
  public final EditText inputThree;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  /**
   * The twelve view parameters come in groups of inputs, rows, then texts, each numbered one
   * upwards, and they match the field declaration order. Passing them out of order assigns the
   * wrong view, or fails to compile where the types differ.
   */
  public VipRedPacketFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputOne, EditText inputTwo, EditText inputThree,
      LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree,
      TextView textOne, TextView textTwo, TextView textThree,
      TextView textFour, TextView textFive, TextView textSix) {
    // The base binding is built first; the twelve final fields are then each set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }

  @NonNull
  public static VipRedPacketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container. A fragment usually
    // returns getRoot() from its view-creation step.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipRedPacketFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponents) {
    return (VipRedPacketFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_fragment_vip_red_packet, null, false, bindingComponents);
  }

  @NonNull
  public static VipRedPacketFragmentBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipRedPacketFragmentBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponents) {
    // Passing a non-null parent with attachToParent false gives the root the right layout params
    // without adding it, which is the usual arrangement when a fragment container adds the view
    // itself.
    return (VipRedPacketFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_fragment_vip_red_packet, parent, attachToParent, bindingComponents);
  }

  public static VipRedPacketFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from h_fragment_vip_red_packet. The cast depends on that layout
    // id.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipRedPacketFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponents) {
    return (VipRedPacketFragmentBinding)bind(bindingComponents, view, R.layout.h_fragment_vip_red_packet);
  }
}
