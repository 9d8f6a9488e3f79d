/*
 * Gives typed access to a FrameLayout and two text views of the h_item_chat_mine_location layout.
 * A concrete subclass finds them and hands them to the constructor. The static inflate and bind
 * methods create that subclass, filling in DataBindingUtil's default component when none is
 * passed, and cast it to this type.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class ItemChatMineLocationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout frameRoot;
    @NonNull
    public final TextView textAddress;
    @NonNull
    public final TextView textDistance;

    /**
     * frameRoot, textAddress and textDistance are stored in the order received. The two text views
     * share a type, so swapping them in the subclass call would compile yet make each field point
     * at the other view.
     */
    public ItemChatMineLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameRoot
            , TextView textAddress
            , TextView textDistance
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = frameRoot;
        this.textAddress = textAddress;
        this.textDistance = textDistance;
    }

    @NonNull
    public static ItemChatMineLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@linkplain #inflate(LayoutInflater)} */
    @Deprecated
    @NonNull
    public static ItemChatMineLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root with no layout params from a
        // parent.
        return (ItemChatMineLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_mine_location, null, false, component);
    }

    @NonNull
    public static ItemChatMineLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@linkplain #inflate(LayoutInflater, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static ItemChatMineLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When a parent is given, its layout params apply to the root, and attachToRoot decides
        // whether the root is also added to it.
        return (ItemChatMineLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_mine_location, root, attachToRoot, component);
    }

    public static ItemChatMineLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@linkplain #bind(View)} */
    @Deprecated
    public static ItemChatMineLocationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChatMineLocationBinding)ViewDataBinding.bind(component, view, R.layout.h_item_chat_mine_location);
    }

}
