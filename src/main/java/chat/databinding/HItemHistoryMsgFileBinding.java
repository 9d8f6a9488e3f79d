/*
 * Wraps an inflated file entry in a binding over six child views, two ImageViews and four
 * TextViews, with no variables. mapBindings fills a 7-slot array from the id map, the private
 * constructor passes slots 1 to 6 to the parent in order, and the root is tagged with the binding.
 * A dirty flag, raised by invalidateAll and cleared by executeBindings, is the only state.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_item_history_msg_file: a file of a chat: sender, time, file icon, name and size. */
public class HItemHistoryMsgFileBinding extends HistoryMsgFileBinding {

    /**
     * Slots follow the parent's parameter order. iv_avatar (slot 1) and iv_status (slot 4) feed
     * the two ImageView parameters, while tv_sender, tv_time, tv_file_name and tv_file_size take
     * slots 2, 3, 5 and 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennoza.chat.R.id.iv_avatar, 1);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_sender, 2);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_time, 3);
        sViewsWithIds.put(com.fennoza.chat.R.id.iv_status, 4);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_file_name, 5);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_file_size, 6);
    }

    public HItemHistoryMsgFileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HItemHistoryMsgFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
