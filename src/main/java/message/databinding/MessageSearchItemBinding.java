/*
 * Holds five final view references for the head row of the list and provides inflate and bind
 * factories for the e_item_message_search layout. The plain factories supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that take an explicit
 * component, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * MessageSearchItemBindingImpl passes the views to the constructor from the slots it maps out of
 * the inflated tree.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

/**
 * Typed access to the views of R.layout.e_item_message_search, the head row of the conversation
 * list (search entry, network error row, waiting messages).
 */
public abstract class MessageSearchItemBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout moreLayout;
    @NonNull
    public final LinearLayout netErrorLayout;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final TextView waitingText;

    /**
     * Argument order here must match what the subclass passes from its bindings array.
     */
    public MessageSearchItemBinding(Object bindingComponent, View root, int localFieldCount,
        View dividerView, LinearLayout moreLayout, LinearLayout netErrorLayout,
        LinearLayout searchLayout, TextView waitingText) {
        // localFieldCount is passed to ViewDataBinding as the number of observable fields to
        // track; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        // Parameters are in alphabetical order by name, not slot order, so dividerView is first
        // here but comes from slot 5, and searchLayout, fourth here, comes from slot 1.
        this.dividerView = dividerView;
        this.moreLayout = moreLayout;
        this.netErrorLayout = netErrorLayout;
        this.searchLayout = searchLayout;
        this.waitingText = waitingText;
    }

    @NonNull
    public static MessageSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated two-argument overload, which uses a null parent; the
        // root's layout_* attributes are then not applied and the view stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageSearchItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and leaves parent and attachment handling to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageSearchItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The component goes to inflateInternal as passed, null included, and the result is cast
        // to this type, so the layout must map to a subclass of it.
        return (MessageSearchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.e_item_message_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MessageSearchItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return (MessageSearchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.e_item_message_search, null, false, bindingComponent);
    }

    public static MessageSearchItemBinding bind(@NonNull View view) {
        // Supplies the default component and delegates to the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageSearchItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view rather than inflating one; it should be this layout's root for
        // the cast to succeed.
        return (MessageSearchItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.e_item_message_search);
    }
}
