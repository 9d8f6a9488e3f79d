/*
 * Exposes the views of R.layout.h_activity_mate_setting: two ImageViews, three OaInfoView items,
 * four OaSwitchView items and two TextViews, eleven fields in all, each final and set in the
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload ends in ViewDataBinding.bind with that layout id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;
import com.fennoza.mvp.widget.OaInfoView;
import com.fennoza.mvp.widget.OaSwitchView;

public abstract class MateSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView arrowImage;

  /**
   * OaInfoView and OaSwitchView come from a widget package outside android.widget, so what these
   * fields offer is defined by those classes.
   */
  @NonNull
  public final OaInfoView firstInfoItem;

  @NonNull
  public final OaInfoView secondInfoItem;

  @NonNull
  public final OaInfoView thirdInfoItem;

  @NonNull
  public final OaSwitchView firstSwitch;

  @NonNull
  public final OaSwitchView secondSwitch;

  @NonNull
  public final OaSwitchView thirdSwitch;

  @NonNull
  public final OaSwitchView fourthSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The seven OaInfoView and OaSwitchView parameters sit in runs of the same type, so reordering
   * the arguments compiles but ties fields to the wrong items; the assignments follow parameter
   * order.
   */
  public MateSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView arrowImage, OaInfoView firstInfoItem,
      OaInfoView secondInfoItem, OaInfoView thirdInfoItem, OaSwitchView firstSwitch,
      OaSwitchView secondSwitch, OaSwitchView thirdSwitch, OaSwitchView fourthSwitch,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.arrowImage = arrowImage;
    this.firstInfoItem = firstInfoItem;
    this.secondInfoItem = secondInfoItem;
    this.thirdInfoItem = thirdInfoItem;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
    this.fourthSwitch = fourthSwitch;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static MateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root view comes back detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal; with attachToRoot true and a non-null
    // root, the new view is added to root.
    return ViewDataBinding.<MateSettingBinding>inflateInternal(inflater, R.layout.h_activity_mate_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MateSettingBinding>inflateInternal(inflater, R.layout.h_activity_mate_setting, null, false, component);
  }

  public static MateSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MateSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this class; the view must come from h_activity_mate_setting.
    return (MateSettingBinding)bind(component, view, R.layout.h_activity_mate_setting);
  }
}
