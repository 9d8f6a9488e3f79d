/*
 * Turns an inflated view tree into the nine fields of ChatOtherShareYimBinding, including the
 * custom ShareYimImageView, and keeps a dirty flag that the scheduled bind pass resets without
 * touching any view.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.chat.R;

/**
 * Binding for the h_item_chat_other_shareyim layout. The root takes slot 0 and the 9 views with ids the slots after it.
 */
public class ChatOtherShareYimBindingImpl extends ChatOtherShareYimBinding {
    /**
     * The order of the puts does not matter to mapBindings; only the slot values do. share_image
     * must stay at 3 because the constructor casts bindings[3] to ShareYimImageView.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.image_avatar, 1);
        viewsWithIds.put(R.id.image_message, 2);
        viewsWithIds.put(R.id.share_image, 3);
        viewsWithIds.put(R.id.image_status, 4);
        viewsWithIds.put(R.id.container_layout, 5);
        viewsWithIds.put(R.id.text_title, 6);
        viewsWithIds.put(R.id.text_name, 7);
        viewsWithIds.put(R.id.text_time, 8);
        viewsWithIds.put(R.id.text_content, 9);
    }

    private long mDirtyFlags = -1L;

    public ChatOtherShareYimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers the root plus slots 1 to 9. Raising a slot in viewsWithIds without
        // raising this count leaves no room in the array for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    private ChatOtherShareYimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.fennoza.chat.widget.ShareYimImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is scheduled, so when the pass runs,
        // hasPendingBindings already reports work.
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
        // Returns true for any id or value, including null, and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the pass's only effect. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
