/*
 * Declares the four views a history-message screen binding exposes. A subclass finds them and
 * passes them in, and the constructor keeps each one in a public final field.
 */
package chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.h_activity_history_msg: the history search's content: the filter bar, the search kinds and the found messages. */
public abstract class ActivityHistoryMsgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageList;

    /**
     * _localFieldCount goes to the base, which sizes its observed-field tracking from it.
     */
    public ActivityHistoryMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.view.View divider, androidx.recyclerview.widget.RecyclerView searchList, androidx.recyclerview.widget.RecyclerView messageList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.searchList = searchList;
        this.messageList = messageList;
    }
}
