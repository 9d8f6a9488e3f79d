/*
 * Binds layout h_activity_wx_history_list and exposes a header LinearLayout, a RecyclerView named
 * historyList and a TextView named emptyText. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that one layout id, and every bind overload reaches
 * ViewDataBinding.bind. The short forms supply DataBindingUtil's default component. The class
 * keeps only these three final view references and adds no behavior of its own.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;

public abstract class ActivitySyviRelListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView emptyText;

  /**
   * Each view parameter has a distinct type and none is a subtype of another, so a misordered call
   * fails to compile. The super call must come before the assignments.
   */
  public ActivitySyviRelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, RecyclerView historyList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.historyList = historyList;
    this.emptyText = emptyText;
  }

  @NonNull
  public static ActivitySyviRelListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; this goes through the component-taking overload, which passes
    // root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySyviRelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views join root immediately; with false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySyviRelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_wx_history_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySyviRelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_wx_history_list, null, false, component);
  }

  public static ActivitySyviRelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySyviRelListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from h_activity_wx_history_list.
    return (ActivitySyviRelListBinding)bind(component, view, R.layout.h_activity_wx_history_list);
  }
}
