/*
 * Gives typed access to seven views of the w_activity_punch_in_rule layout: an avatar image, a
 * RecyclerView and five TextViews. A subclass finds the views and passes them in a single
 * constructor call, and this class stores them as final fields. The static bind and inflate
 * overloads forward to ViewDataBinding with that layout id, defaulting the component through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.work.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityPunchInRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRepairRule;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters come in field-name order, not layout order, so a subclass must pass each view in
   * the matching position. Because the five TextViews share a type, a swapped pair would still
   * compile and bind the wrong widget.
   */
  public ActivityPunchInRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, RecyclerView recyclerView, TextView tvAddress, TextView tvGroup,
      TextView tvName, TextView tvRepairRule, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
    this.tvRepairRule = tvRepairRule;
    this.tvTime = tvTime;
  }

  public static ActivityPunchInRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPunchInRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding, so the view must have been inflated from
    // w_activity_punch_in_rule.
    return (ActivityPunchInRuleBinding)bind(component, view, R.layout.w_activity_punch_in_rule);
  }

  @NonNull
  public static ActivityPunchInRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPunchInRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPunchInRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPunchInRuleBinding)inflateInternal(inflater, R.layout.w_activity_punch_in_rule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPunchInRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the inflated root is returned detached.
    return (ActivityPunchInRuleBinding)inflateInternal(inflater, R.layout.w_activity_punch_in_rule, null, false, component);
  }
}
