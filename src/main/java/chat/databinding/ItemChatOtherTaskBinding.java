/*
 * Gives typed access to four text views and a divider view of the h_item_chat_other_task layout;
 * the constructor stores them as passed in by a concrete subclass that finds them. The static
 * methods create that subclass by inflating the layout or binding an existing view, filling in
 * DataBindingUtil's default component and casting the result to this type.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class ItemChatOtherTaskBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    /**
     * divider is typed as a plain View, so only View methods such as setVisibility can be called
     * on it without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * textOne to textFour share one type, so their order here must match the subclass call.
     * Otherwise the fields would point at the wrong text views with no compile error.
     */
    public ItemChatOtherTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textOne
            , TextView textTwo
            , TextView textThree
            , TextView textFour
            , View divider
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.divider = divider;
    }

    @NonNull
    public static ItemChatOtherTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@linkplain #inflate(LayoutInflater)} */
    @Deprecated
    @NonNull
    public static ItemChatOtherTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached, without layout params
        // from a parent.
        return (ItemChatOtherTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_other_task, null, false, component);
    }

    @NonNull
    public static ItemChatOtherTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@linkplain #inflate(LayoutInflater, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static ItemChatOtherTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemChatOtherTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_other_task, root, attachToRoot, component);
    }

    public static ItemChatOtherTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@linkplain #bind(View)} */
    @Deprecated
    public static ItemChatOtherTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding for this view is not of this type.
        return (ItemChatOtherTaskBinding)ViewDataBinding.bind(component, view, R.layout.h_item_chat_other_task);
    }

}
