/*
 * Holds typed references to the search container and RecyclerView of the c_activity_group_chat_all
 * layout, and offers static factories that make a binding by inflating that layout or by binding
 * an already inflated root. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those pass the
 * layout id to ViewDataBinding.inflateInternal or bind, where the library's mapper picks the
 * concrete subclass, and cast the result to this type.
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

public abstract class ActivityGroupChatAllBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View searchLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Stores the two views a subclass passes in, after the base constructor has recorded the
     * component, the root and the count of observed local fields.
     */
    public ActivityGroupChatAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View searchLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
    }

    public static ActivityGroupChatAllBinding getBinding(@NonNull View rootView) {
        return getBinding(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupChatAllBinding getBinding(@NonNull View rootView, @Nullable Object bindingComponent) {
        // bind builds a binding for rootView's existing tree through the library mapper for this
        // layout id, and the cast expects that id to map to a subclass of this type.
        return (ActivityGroupChatAllBinding)ViewDataBinding.bind(bindingComponent, rootView, R.layout.c_activity_group_chat_all);
    }
    @NonNull
    public static ActivityGroupChatAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupChatAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGroupChatAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityGroupChatAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_activity_group_chat_all, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityGroupChatAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and false, so the root gets no layout params from a
        // container and is not attached; use the parent overload when those params matter.
        return (ActivityGroupChatAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_activity_group_chat_all, null, false, bindingComponent);
    }


}
