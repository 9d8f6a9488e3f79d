/*
 * Holds an ImageView and two TextViews of the m_item_organization layout as final fields. Static
 * factories inflate that layout or bind to a view already inflated from it. A subclass passes the
 * views through the constructor, and overloads without a component argument supply
 * DataBindingUtil's default component and delegate.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;

public abstract class ItemOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  public ItemOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView textOne, TextView textTwo) {
    // The base constructor runs before the three view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @NonNull
  public static ItemOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot reach the inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrganizationBinding>inflateInternal(inflater, R.layout.m_item_organization, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<ItemOrganizationBinding>inflateInternal(inflater, R.layout.m_item_organization, null, false, component);
  }

  public static ItemOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an m_item_organization layout.
    return (ItemOrganizationBinding)bind(component, view, R.layout.m_item_organization);
  }
}
