/*
 * Exposes five OaSwitchView controls, a RelativeLayout and a TextView from the
 * m_activity_setting_new_message layout as final fields. Static factories inflate that layout or
 * attach to a view already inflated from it. A subclass locates the views and passes them through
 * the constructor, so the fields never change after construction. Overloads without a component
 * argument substitute DataBindingUtil's default component and delegate, so the layout resource is
 * named only where a component is taken.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;
import com.fennoza.mvp.widget.OaSwitchView;

public abstract class ActivitySettingNewMessageBinding extends ViewDataBinding {
  @NonNull
  public final OaSwitchView switchOne;

  @NonNull
  public final OaSwitchView switchTwo;

  @NonNull
  public final OaSwitchView switchThree;

  @NonNull
  public final OaSwitchView switchFour;

  @NonNull
  public final OaSwitchView switchFive;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final TextView tvNew;

  public ActivitySettingNewMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OaSwitchView switchOne, OaSwitchView switchTwo,
      OaSwitchView switchThree, OaSwitchView switchFour, OaSwitchView switchFive,
      RelativeLayout notificationLayout, TextView tvNew) {
    // The base constructor must run before the seven view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.switchThree = switchThree;
    this.switchFour = switchFour;
    this.switchFive = switchFive;
    this.notificationLayout = notificationLayout;
    this.tvNew = tvNew;
  }

  @NonNull
  public static ActivitySettingNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater. With true, the views join root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySettingNewMessageBinding>inflateInternal(inflater, R.layout.m_activity_setting_new_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingNewMessageBinding>inflateInternal(inflater, R.layout.m_activity_setting_new_message, null, false, component);
  }

  public static ActivitySettingNewMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingNewMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an m_activity_setting_new_message layout.
    return (ActivitySettingNewMessageBinding)bind(component, view, R.layout.m_activity_setting_new_message);
  }
}
