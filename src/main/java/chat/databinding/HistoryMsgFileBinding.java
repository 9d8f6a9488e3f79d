/*
 * Holds the six views of a chat file row as public final fields. A subclass constructor sets them
 * once, after it has located them in the inflated view. The superclass receives only the
 * component, the root and the local field count.
 */
package chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.h_item_history_msg_file: a file of a chat: sender, time, file icon, name and size. */
public abstract class HistoryMsgFileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.TextView tvSender;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.ImageView ivStatus;

    @NonNull
    public final android.widget.TextView tvFileName;

    @NonNull
    public final android.widget.TextView tvFileSize;

    /**
     * Arguments must come in the declared order. Two TextViews that are swapped, such as tvSender
     * and tvTime, still compile.
     */
    public HistoryMsgFileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.TextView tvSender, android.widget.TextView tvTime, android.widget.ImageView ivStatus, android.widget.TextView tvFileName, android.widget.TextView tvFileSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvSender = tvSender;
        this.tvTime = tvTime;
        this.ivStatus = ivStatus;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
    }
}
