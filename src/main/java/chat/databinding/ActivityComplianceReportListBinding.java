/*
 * Binds the views of layout R.layout.h_activity_compliance_report_list to typed fields: two
 * ClearEditText inputs, a clear icon, empty and list layouts, a progress bar, a RecyclerView and
 * three text views. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout, and bindView wraps an already inflated view through ViewDataBinding.bind. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate, so
 * every path shares one layout id. The fields are set once in the constructor and never
 * reassigned, so callers read views straight from the binding instead of looking them up.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;
import com.fennoza.mvp.widget.ClearEditText;

public abstract class ActivityComplianceReportListBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final ClearEditText remarkInput;

  @NonNull
  public final ImageView clearView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final TextView cancelView;

  public ActivityComplianceReportListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText searchInput, ClearEditText remarkInput,
      ImageView clearView, LinearLayout emptyLayout, LinearLayout listLayout,
      ProgressBar progressBar, RecyclerView recyclerView, TextView titleView, TextView submitView,
      TextView cancelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.remarkInput = remarkInput;
    this.clearView = clearView;
    this.emptyLayout = emptyLayout;
    this.listLayout = listLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.submitView = submitView;
    this.cancelView = cancelView;
  }

  @NonNull
  public static ActivityComplianceReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComplianceReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplianceReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplianceReportListBinding>inflateInternal(inflater, R.layout.h_activity_compliance_report_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityComplianceReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view comes back detached and gets
    // no layout params from a parent; use the three-argument form when a parent is known.
    return ViewDataBinding.<ActivityComplianceReportListBinding>inflateInternal(inflater, R.layout.h_activity_compliance_report_list, null, false, component);
  }

  public static ActivityComplianceReportListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplianceReportListBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComplianceReportListBinding)bind(component, view, R.layout.h_activity_compliance_report_list);
  }
}
