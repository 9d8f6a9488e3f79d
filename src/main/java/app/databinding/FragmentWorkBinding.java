/*
 * Exposes the list, its pull-to-refresh container and a divider from the w_fragment_work layout as
 * final fields. Static factories get an instance either by inflating that layout or by binding a
 * view that already contains it. Every overload without a component argument supplies
 * DataBindingUtil's default component and forwards to a WithComponent variant, where
 * ViewDataBinding does the work and the result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennoza.work.R;

public abstract class FragmentWorkBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final View divider;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. The
     * implementation shown passes 0.
     */
    public FragmentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.divider = divider;
    }
    @NonNull
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWorkBinding inflateWithComponent(@NonNull LayoutInflater inflater,@Nullable Object bindingComponent) {
        return (FragmentWorkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_fragment_work, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWorkBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentWorkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_fragment_work, root, attachToRoot, bindingComponent);
    }
    public static FragmentWorkBinding bind(@NonNull View view) {
        // bind attaches to a view hierarchy that is already inflated instead of creating a new
        // one, so it fits cases where the layout was inflated elsewhere.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentWorkBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.w_fragment_work);
    }
}
