package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;

/**
 * Abstract binding for h_view_chat_collect_grid, holding the RecyclerView gridView.
 */
public abstract class ChatCollectGridBinding extends ViewDataBinding {
    @i.m0_2
    public final RecyclerView gridView;

    public ChatCollectGridBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView gridView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
    }

    public static ChatCollectGridBinding bind(@i.m0_2 View view) {
        return bindWithComponent(view, j3.j_2.i());
    }

    @Deprecated
    public static ChatCollectGridBinding bindWithComponent(@i.m0_2 View view, @i.o0_2 Object component) {
        return (ChatCollectGridBinding) bind(component, view, R.layout.h_view_chat_collect_grid);
    }

    @i.m0_2
    public static ChatCollectGridBinding inflate(@i.m0_2 LayoutInflater inflater) {
        // Shortcut for a detached inflate with the component from j3.j_2.i().
        return inflateDetached(inflater, j3.j_2.i());
    }

    @i.m0_2
    public static ChatCollectGridBinding inflateAttached(@i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup parent,
                                                         boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, j3.j_2.i());
    }

    @i.m0_2
    @Deprecated
    public static ChatCollectGridBinding inflateWithComponent(@i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup parent,
                                                              boolean attachToParent, @i.o0_2 Object component) {
        // With attachToParent true the root is added to parent; with false, parent only lends its
        // layout params.
        return (ChatCollectGridBinding) inflateInternal(inflater, R.layout.h_view_chat_collect_grid, parent,
            attachToParent, component);
    }

    @i.m0_2
    @Deprecated
    public static ChatCollectGridBinding inflateDetached(@i.m0_2 LayoutInflater inflater, @i.o0_2 Object component) {
        // A null parent means the root's layout_ attributes from the XML are not applied.
        return (ChatCollectGridBinding) inflateInternal(inflater, R.layout.h_view_chat_collect_grid, null, false,
            component);
    }
}
