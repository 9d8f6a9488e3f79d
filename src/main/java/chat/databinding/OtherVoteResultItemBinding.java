/*
 * Holds the views of a vote-result row, three TextViews and a plain View used as a divider, as
 * final fields set once in the constructor. Every static factory resolves to the same layout
 * resource, so each way of getting an instance yields that layout's tree. The bind pair wraps an
 * existing view and the inflate trio builds a new one. The no-component variants take
 * DataBindingUtil's default component and forward to the component-taking methods, which cast the
 * library's result to this type.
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

/**
 * Abstract; the concrete subclass from the library supplies the views from its mapped array.
 */
public abstract class OtherVoteResultItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText,optionText,countText;

    @NonNull
    public final View divider;

    /**
     * Three parameters share the TextView type, so their order here must agree with the order the
     * concrete subclass passes them.
     */
    public OtherVoteResultItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView titleText, TextView optionText, TextView countText,
        View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.optionText = optionText;
        this.countText = countText;
        this.divider = divider;
    }

    /**
     * Attaches to an already inflated view of this layout without creating a new tree.
     */
    public static OtherVoteResultItemBinding bind(@NonNull View view) {
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static OtherVoteResultItemBinding bindTo(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the library returns this type for this layout id.
        return (OtherVoteResultItemBinding)bind(component, view, R.layout.h_item_chat_other_vote_result);
    }


    /**
     * Inflates detached, with no parent, so the caller must add the root to a container.
     */
    @NonNull
    public static OtherVoteResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * isRoot true attaches the tree to parent; false keeps it detached but sizes it with parent's
     * layout parameters.
     */
    @NonNull
    public static OtherVoteResultItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean isRoot) {
        return inflateTo(inflater, parent, isRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static OtherVoteResultItemBinding inflateTo(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup view, boolean isRoot, @Nullable Object component) {
        return (OtherVoteResultItemBinding)inflateInternal(inflater, R.layout.h_item_chat_other_vote_result, view, isRoot, component);
    }
    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static OtherVoteResultItemBinding inflateDefault(@NonNull LayoutInflater inflater,
                    @Nullable Object component) {
        // Null parent and false match inflate's detached result.
        return (OtherVoteResultItemBinding)inflateInternal(inflater, R.layout.h_item_chat_other_vote_result, null, false, component);
    }
}
