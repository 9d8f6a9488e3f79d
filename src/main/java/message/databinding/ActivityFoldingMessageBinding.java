/*
 * Typed handle for the folding-message layout, exposing its message RecyclerView and the
 * SwipeRefreshLayout around it as final fields. Static factories either inflate the layout or bind
 * an existing view of it, and each routes to ViewDataBinding's bind or inflateInternal with the
 * same layout resource. Callers get the concrete subclass back under this abstract type.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennoza.message.R;

public abstract class ActivityFoldingMessageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvMessage;
    @NonNull
    public final SwipeRefreshLayout srflMessage;

    /**
     * The parameter order is rvMessage first, then srflMessage; a subclass has to pass its views
     * in that order.
     */
    public ActivityFoldingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMessage
     , SwipeRefreshLayout srflMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMessage = rvMessage;
        this.srflMessage = srflMessage;
    }

    /**
     * Falls back to DataBindingUtil's default component, which may be null.
     */
    public static ActivityFoldingMessageBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFoldingMessageBinding bindView(@NonNull View view, @Nullable Object component) {
        // Only valid for a view inflated from e_activity_folding_message, because the cast assumes
        // the binding returned for that layout id.
        return (ActivityFoldingMessageBinding) bind(component, view, R.layout.e_activity_folding_message);
    }

    @NonNull
    public static ActivityFoldingMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFoldingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean z) {
        // The boolean z is passed through as attachToParent. When it is true, the inflated root is
        // added to container immediately.
        return inflate(inflater, container, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFoldingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean z, @Nullable Object component) {
        return (ActivityFoldingMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_activity_folding_message, container, z, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFoldingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no layout parameters from a container and stays
        // detached until the caller adds it.
        return (ActivityFoldingMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_activity_folding_message, null, false, component);
    }
}
