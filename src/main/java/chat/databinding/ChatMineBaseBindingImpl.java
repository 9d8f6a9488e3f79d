/*
 * Binds the frame shared by my own chat rows (avatar, selection mark, content area, sending and
 * read state) to typed fields; it has no variables. Views are found by id into slots 1 to 12 and
 * cast in that order for the base. A pass is scheduled at once, and it only clears the dirty flag.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.chat.R;

/**
 * Binding for the h_item_chat_mine_base row (a message of mine). The root takes slot 0 and the 12 views with ids the slots after it.
 */
public class ChatMineBaseBindingImpl extends ChatMineBaseBinding {
    /**
     * Slot numbers must match the cast order in the private constructor; for example, ll_content
     * is slot 7 and is cast to MaxWidthLinearLayout.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.fl_avatar, 1);
        viewsWithIds.put(R.id.fl_select, 2);
        viewsWithIds.put(R.id.iv_avatar, 3);
        viewsWithIds.put(R.id.iv_medal, 4);
        viewsWithIds.put(R.id.iv_select, 5);
        viewsWithIds.put(R.id.iv_fail, 6);
        viewsWithIds.put(R.id.ll_content, 7);
        viewsWithIds.put(R.id.llHistory, 8);
        viewsWithIds.put(R.id.pb_sending, 9);
        viewsWithIds.put(R.id.tv_msg_time, 10);
        viewsWithIds.put(R.id.tv_read, 11);
        viewsWithIds.put(R.id.tv_time, 12);
    }

    private long mDirtyFlags = -1L;

    public ChatMineBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 12 ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewsWithIds));
    }

    private ChatMineBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0: no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.fennoza.chat.widget.MaxWidthLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        setRootTag(root);
        // Leaves the binding pending until its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is set here; it replaces the initial all-ones value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or invalidateAll, until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can make it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
