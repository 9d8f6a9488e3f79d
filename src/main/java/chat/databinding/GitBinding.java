/*
 * Gives typed access to the two views of the h_fragment_git layout, a LinearLayout container and a
 * ViewPager. Static inflate overloads create the layout, and bind overloads wrap one already
 * created. The overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(), so each path reaches a single ViewDataBinding call
 * carrying the layout id.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fennoza.chat.R;

public abstract class GitBinding extends ViewDataBinding {


  @NonNull
  public final LinearLayout container;

  /**
   * Exposed as a ViewPager, so adapter and page calls need no cast.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The two view parameters have different types, so swapped arguments fail to compile.
   */
  public GitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.viewPager = viewPager;
  }

  @NonNull
  public static GitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Ends in inflateInternal with the given root and attachToRoot plus the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GitBinding>inflateInternal(inflater, R.layout.h_fragment_git, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GitBinding>inflateInternal(inflater, R.layout.h_fragment_git, null, false, component);
  }

  public static GitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GitBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for a view from h_fragment_git and casts it to this type.
    return (GitBinding) bind(component, view, R.layout.h_fragment_git);
  }
}
