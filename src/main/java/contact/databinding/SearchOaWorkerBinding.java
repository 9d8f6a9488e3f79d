/*
 * Maps the c_activity_search_oa_worker screen to typed fields for a search LinearLayout, a results
 * RecyclerView and a search name TextView. Factories either inflate that layout through
 * ViewDataBinding.inflateInternal or resolve an existing view through ViewDataBinding.bind. The
 * variants without a component argument insert DataBindingUtil's default component, so the layout
 * id is needed only in the deprecated forms.
 */
package contact.databinding;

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

import com.fennoza.contact.R;

public abstract class SearchOaWorkerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearchName;

  /**
   * Stores the three views as final fields, and they stay fixed for the life of the binding.
   */
  public SearchOaWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearch, RecyclerView recyclerView, TextView tvSearchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.tvSearchName = tvSearchName;
  }

  @NonNull
  public static SearchOaWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchOaWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchOaWorkerBinding>inflateInternal(inflater, R.layout.c_activity_search_oa_worker, root, attachToRoot, component);
  }

  @NonNull
  public static SearchOaWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchOaWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The screen is inflated with no parent and not attached, so the caller must place the
    // returned root.
    return ViewDataBinding.<SearchOaWorkerBinding>inflateInternal(inflater, R.layout.c_activity_search_oa_worker, null, false, component);
  }

  public static SearchOaWorkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchOaWorkerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this view, resolved against the search screen's layout id and cast
    // to this type.
    return (SearchOaWorkerBinding)bind(component, view, R.layout.c_activity_search_oa_worker);
  }
}
