/*
 * Wraps an inflated history-search entry, an icon and a label, in a binding with no variables.
 * mapBindings fills a 3-slot array using the id map, and the private constructor passes slot 1 as
 * the ImageView and slot 2 as the TextView. The root is then tagged with the binding, and a dirty
 * flag tracks whether the scheduled rebind has run.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_item_history_msg: one kind of the history search (图片/视频, 链接, 文件, 日期). */
public class HItemHistoryMsgBinding extends HistoryMsgBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennoza.chat.R.id.iv_icon, 1);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_text, 2);
    }

    public HItemHistoryMsgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HItemHistoryMsgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only bit this class uses; any nonzero value keeps hasPendingBindings true
            // until executeBindings resets it.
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
        // No fields are observed, so no field change ever triggers a rebind.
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
