package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

/**
 * Base type for c_activity_group_chat_all.
 */
public abstract class ActivityGroupChatAllBinding extends ViewDataBinding {

    // views
    @i.m0_2
    public final View searchLayout;
    @i.m0_2
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ActivityGroupChatAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View searchLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
    }

    public static ActivityGroupChatAllBinding getBinding(@i.m0_2 View rootView) {
        return getBinding(rootView, j3.j_2.i());
    }

    @Deprecated
    public static ActivityGroupChatAllBinding getBinding(@i.m0_2 View rootView, @i.o0_2 Object bindingComponent) {
        // Binds an already-inflated view. The cast fails if its layout maps to another binding
        // class.
        return (ActivityGroupChatAllBinding)ViewDataBinding.bind(bindingComponent, rootView, R.layout.c_activity_group_chat_all);
    }
    @i.m0_2
    public static ActivityGroupChatAllBinding inflate(@i.m0_2 LayoutInflater inflater) {
        return inflate(inflater, j3.j_2.i());
    }

    @i.m0_2
    public static ActivityGroupChatAllBinding inflate(@i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, j3.j_2.i());
    }
    @Deprecated
    @i.m0_2
    public static ActivityGroupChatAllBinding inflate(@i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup parent, boolean attachToParent, @i.o0_2 Object bindingComponent) {
        return (ActivityGroupChatAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_activity_group_chat_all, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @i.m0_2
    public static ActivityGroupChatAllBinding inflate(@i.m0_2 LayoutInflater inflater, @i.o0_2 Object bindingComponent) {
        // Inflates without a parent, leaving the root detached.
        return (ActivityGroupChatAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_activity_group_chat_all, null, false, bindingComponent);
    }


}
