/*
 * Gives typed access to twelve views of the m_activity_setting layout: nine OaInfoView rows and
 * three TextView labels. It also holds one bindable click listener that the subclass applies to
 * all twelve views. The views arrive through the constructor and stay fixed. The listener is kept
 * in mClickListener, written through the abstract setClickListener and read back through
 * getClickListener. Static inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the overloads that name the layout resource.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;
import com.fennoza.mvp.widget.OaInfoView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final OaInfoView infoOne;

  @NonNull
  public final OaInfoView infoTwo;

  @NonNull
  public final OaInfoView infoThree;

  @NonNull
  public final OaInfoView infoFour;

  @NonNull
  public final OaInfoView infoPhone;

  @NonNull
  public final OaInfoView infoSix;

  @NonNull
  public final OaInfoView infoSeven;

  @NonNull
  public final OaInfoView infoEight;

  @NonNull
  public final OaInfoView infoNine;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  /**
   * Marked Bindable so observers can be notified when it changes. It stays null until
   * setClickListener assigns a listener.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OaInfoView infoOne, OaInfoView infoTwo, OaInfoView infoThree, OaInfoView infoFour,
      OaInfoView infoPhone, OaInfoView infoSix, OaInfoView infoSeven, OaInfoView infoEight,
      OaInfoView infoNine, TextView labelOne, TextView labelTwo, TextView labelThree) {
    // The base constructor must finish before the twelve view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoOne = infoOne;
    this.infoTwo = infoTwo;
    this.infoThree = infoThree;
    this.infoFour = infoFour;
    this.infoPhone = infoPhone;
    this.infoSix = infoSix;
    this.infoSeven = infoSeven;
    this.infoEight = infoEight;
    this.infoNine = infoNine;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind. The views
   * receive it on the next executeBindings pass, not immediately.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the last value stored, which is null if no listener has been set.
    return mClickListener;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.m_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.m_activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an m_activity_setting layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.m_activity_setting);
  }
}
