/*
 * Exposes the RecyclerView of the c_activity_select_room layout and static factories that make a
 * binding by inflating that layout or by binding an existing view. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate. Those with a component pass the
 * layout id to ViewDataBinding.inflateInternal or bind and cast the returned binding to this type.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public abstract class ActivitySelectRoomBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The RecyclerView is the only view kept, and the implementation passes the root view itself
     * as this argument.
     */
    public ActivitySelectRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static ActivitySelectRoomBinding getBinding(@NonNull View rootView) {
        // Passes the component returned by DataBindingUtil.getDefaultComponent().
        return getBinding(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectRoomBinding getBinding(@NonNull View rootView, @Nullable Object bindingComponent) {
        // bind maps an already inflated tree to a binding for this layout id through the library
        // mapper, for the case where the views exist before the binding does.
        return (ActivitySelectRoomBinding)ViewDataBinding.bind(bindingComponent, rootView, R.layout.c_activity_select_room);
    }
    @NonNull
    public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params and the caller adds the
        // root later, which is what RecyclerView adapters require.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivitySelectRoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_activity_select_room, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated root is detached and has no layout
        // params from a container.
        return (ActivitySelectRoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_activity_select_room, null, false, bindingComponent);
    }


}
