/*
 * Typed handle for the message fragment layout. It exposes a button, an empty-state image, the
 * message RecyclerView, its SwipeRefreshLayout and a divider view as final fields. Static
 * factories inflate the layout or bind an existing view from it. Each one routes to
 * ViewDataBinding's bind or inflateInternal with one fixed layout resource and casts the result to
 * this type.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennoza.message.R;

public abstract class FragmentMessageBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAi;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final RecyclerView rvMessage;
    @NonNull
    public final SwipeRefreshLayout srflMessage;
    @NonNull
    public final View viewLine;

    /**
     * The parameter order (btnAi, ivEmpty, rvMessage, srflMessage, viewLine) is the contract a
     * subclass must follow when handing over its located views.
     */
    public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAi, ImageView ivEmpty,
                                     RecyclerView rvMessage, SwipeRefreshLayout srflMessage, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAi = btnAi;
        this.ivEmpty = ivEmpty;
        this.rvMessage = rvMessage;
        this.srflMessage = srflMessage;
        this.viewLine = viewLine;
    }

    /**
     * Uses DataBindingUtil's default component, which can be null.
     */
    public static FragmentMessageBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageBinding bindView(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from e_fragment_message; the layout id passed to bind
        // decides which binding comes back.
        return (FragmentMessageBinding) bind(component, view, R.layout.e_fragment_message);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean z) {
        // z decides whether the inflated root is attached to container right away.
        return inflate(inflater, container, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean z, @Nullable Object component) {
        // Deprecated overloads that take an explicit component still run through here, so the
        // layout resource is set in one place.
        return (FragmentMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_fragment_message, container, z, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no container, no attach.
        return (FragmentMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_fragment_message, null, false, component);
    }
}
