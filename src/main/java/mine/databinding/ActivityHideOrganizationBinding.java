/*
 * Exposes two ImageViews and two LinearLayouts from the m_activity_hide_organization layout
 * through final fields. Static factories either inflate that layout or wrap a view already
 * inflated from it. The views come in through a subclass constructor, so the fields are set once.
 * Overloads without a component argument fill in DataBindingUtil's default component and delegate,
 * so only the component-taking overloads name the layout resource.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;

public abstract class ActivityHideOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  public ActivityHideOrganizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconOne, ImageView iconTwo, LinearLayout layoutOne,
      LinearLayout layoutTwo) {
    // Java requires the base constructor to run first; the view fields are assigned only after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
  }

  @NonNull
  public static ActivityHideOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHideOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and leaves root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHideOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHideOrganizationBinding>inflateInternal(inflater, R.layout.m_activity_hide_organization, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHideOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root carries no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityHideOrganizationBinding>inflateInternal(inflater, R.layout.m_activity_hide_organization, null, false, component);
  }

  public static ActivityHideOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHideOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an m_activity_hide_organization layout.
    return (ActivityHideOrganizationBinding)bind(component, view, R.layout.m_activity_hide_organization);
  }
}
