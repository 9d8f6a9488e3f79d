/*
 * Gives typed access to the two views of the h_item_history_msg_date layout: a DateMonthView and a
 * TextView. The inflate overloads create a new tree from that layout, and the bind overloads wrap
 * an existing one. The shorter overloads add the default binding component and delegate, and the
 * library builds the concrete subclass that passes both views in.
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
import com.fennoza.chat.widget.DateMonthView;

public abstract class ItemHistoryMsgDateBinding extends ViewDataBinding {

    @NonNull
    public final DateMonthView dateView;
    @NonNull
    public final TextView monthText;

    /**
     * The subclass supplies both views once it has found them, and they are stored once in final
     * fields.
     */
    public ItemHistoryMsgDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DateMonthView dateView, TextView monthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
        this.monthText = monthText;
    }

    @NonNull
    public static ItemHistoryMsgDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryMsgDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false return a detached tree, which the caller has to add
        // to a container.
        return ViewDataBinding.<ItemHistoryMsgDateBinding>inflateInternal(inflater, R.layout.h_item_history_msg_date, null, false, bindingComponent);
    }

    @NonNull
    public static ItemHistoryMsgDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout parameters for the new top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryMsgDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemHistoryMsgDateBinding>inflateInternal(inflater, R.layout.h_item_history_msg_date, root, attachToRoot, bindingComponent);
    }

    public static ItemHistoryMsgDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryMsgDateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view. The cast assumes the library's binding for
        // h_item_history_msg_date is this type.
        return (ItemHistoryMsgDateBinding)bind(bindingComponent, view, R.layout.h_item_history_msg_date);
    }
}
