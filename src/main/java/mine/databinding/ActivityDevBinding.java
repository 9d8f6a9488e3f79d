/*
 * Holds final references to seven views of the m_activity_dev layout and provides static factories
 * that either inflate that layout or wrap a view already inflated from it. A subclass finds the
 * views and passes them in through the constructor, so each field is set once and never
 * reassigned. Each overload without a component argument passes DataBindingUtil's default
 * component to an overload that takes one. Only those component-taking overloads name the layout
 * resource.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;
import com.fennoza.mvp.widget.OaInfoView;
import com.fennoza.mvp.widget.OaSwitchView;

public abstract class ActivityDevBinding extends ViewDataBinding {
  @NonNull
  public final OaInfoView infoOne;

  @NonNull
  public final OaInfoView infoTwo;

  @NonNull
  public final OaInfoView infoThree;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final OaSwitchView switchView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  public ActivityDevBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OaInfoView infoOne, OaInfoView infoTwo, OaInfoView infoThree, LinearLayout container,
      OaSwitchView switchView, TextView textOne, TextView textTwo) {
    // The base constructor must run before any view field is assigned, as Java requires;
    // _localFieldCount is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoOne = infoOne;
    this.infoTwo = infoTwo;
    this.infoThree = infoThree;
    this.container = container;
    this.switchView = switchView;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @NonNull
  public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged. With a root and true, the new views are
    // added to that root; with false, the root only supplies layout parameters.
    return ViewDataBinding.<ActivityDevBinding>inflateInternal(inflater, R.layout.m_activity_dev, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDevBinding>inflateInternal(inflater, R.layout.m_activity_dev, null, false, component);
  }

  public static ActivityDevBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from m_activity_dev, because the
    // binding is chosen by that layout id.
    return (ActivityDevBinding)bind(component, view, R.layout.m_activity_dev);
  }
}
