/*
 * Collects eight views of the red packet dialog (an avatar, close and open images, a divider and
 * four texts) and passes them to the superclass in slot order. The binding holds no variables, so
 * each pass run by executeBindings only resets mDirtyFlags. hasPendingBindings is true from
 * construction until the first pass.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.chat.R;

/**
 * Binding for the h_dialog_red_packet layout. The root takes slot 0 and the 8 views with ids the slots after it.
 */
public class RedPacketDialogBindingImpl extends RedPacketDialogBinding {
    /**
     * Slots 1 to 8 in the order the super call casts them; divider, slot 4, is cast to a plain
     * View.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_avatar, 1);
        viewsWithIds.put(R.id.close_image, 2);
        viewsWithIds.put(R.id.open_image, 3);
        viewsWithIds.put(R.id.divider, 4);
        viewsWithIds.put(R.id.title_text, 5);
        viewsWithIds.put(R.id.message_text, 6);
        viewsWithIds.put(R.id.amount_text, 7);
        viewsWithIds.put(R.id.action_text, 8);
    }

    private long mDirtyFlags = -1L;

    public RedPacketDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, one more than the top mapped index, since arrays start at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    private RedPacketDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The same lock as invalidateAll guards this reset.
            mDirtyFlags = 0;
        }
    }
}
