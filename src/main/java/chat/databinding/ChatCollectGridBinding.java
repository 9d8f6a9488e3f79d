/*
 * Binds the h_view_chat_collect_grid layout and exposes its RecyclerView as gridView. Each factory
 * ends in one of two ViewDataBinding helpers: bind for a view that already exists, or
 * inflateInternal for a new one. Both are keyed by the same layout id, and the result is cast to
 * this type. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones that take it.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;

public abstract class ChatCollectGridBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView gridView;

    /**
     * Subclasses pass in the RecyclerView they located, and _localFieldCount tells ViewDataBinding
     * how many observable fields to track.
     */
    public ChatCollectGridBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView gridView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
    }

    public static ChatCollectGridBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatCollectGridBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the layout id maps to a subclass of this type; otherwise a
        // ClassCastException is thrown.
        return (ChatCollectGridBinding) bind(component, view, R.layout.h_view_chat_collect_grid);
    }

    @NonNull
    public static ChatCollectGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with the component from DataBindingUtil.getDefaultComponent().
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatCollectGridBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatCollectGridBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                              boolean attachToParent, @Nullable Object component) {
        return (ChatCollectGridBinding) inflateInternal(inflater, R.layout.h_view_chat_collect_grid, parent,
            attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ChatCollectGridBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root stays unattached, and LayoutInflater has no parent to build
        // its layout params from. Calling inflateAttached with attachToParent false keeps those
        // params without adding the view.
        return (ChatCollectGridBinding) inflateInternal(inflater, R.layout.h_view_chat_collect_grid, null, false,
            component);
    }
}
