/*
 * Exposes the five text views of layout R.layout.h_item_compliance_report, title, type, content,
 * time and status, as final fields on a ViewDataBinding subclass. Instances come from the static
 * inflate overloads, which end in ViewDataBinding.inflateInternal, or from bindView for a view
 * already inflated; all of them name the same layout id and, when no component is given, use
 * DataBindingUtil.getDefaultComponent().
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class ItemComplianceReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView statusView;

  /**
   * Parameters arrive in the order titleView, typeView, contentView, timeView, statusView and are
   * stored unchecked into the matching fields; swapping two TextView arguments compiles but binds
   * the wrong text.
   */
  public ItemComplianceReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView typeView, TextView contentView, TextView timeView,
      TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.typeView = typeView;
    this.contentView = contentView;
    this.timeView = timeView;
    this.statusView = statusView;
  }

  @NonNull
  public static ItemComplianceReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComplianceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplianceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComplianceReportBinding>inflateInternal(inflater, R.layout.h_item_compliance_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemComplianceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view with no parent-derived layout
    // params.
    return ViewDataBinding.<ItemComplianceReportBinding>inflateInternal(inflater, R.layout.h_item_compliance_report, null, false, component);
  }

  public static ItemComplianceReportBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplianceReportBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if bind returns another binding class.
    return (ItemComplianceReportBinding)bind(component, view, R.layout.h_item_compliance_report);
  }
}
