/*
 * Collects seven views of a forwarded file row, casts them and passes them to the parent
 * constructor in the order of slots 1 to 7. Construction ends by linking the binding to its root
 * and scheduling a pass; that pass sets no view and only zeroes the dirty flag, so
 * hasPendingBindings is true only until it runs.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_item_forward_msg_file: A file in a record. */
public class HItemForwardMsgFileBinding extends ForwardMsgFileBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennoza.chat.R.id.image_view, 1);
        sViewsWithIds.put(com.fennoza.chat.R.id.second_image_view, 2);
        sViewsWithIds.put(com.fennoza.chat.R.id.relative_layout, 3);
        sViewsWithIds.put(com.fennoza.chat.R.id.text_view, 4);
        sViewsWithIds.put(com.fennoza.chat.R.id.second_text_view, 5);
        sViewsWithIds.put(com.fennoza.chat.R.id.third_text_view, 6);
        // fourth_text_view in slot 7 is the last TextView passed to the parent.
        sViewsWithIds.put(com.fennoza.chat.R.id.fourth_text_view, 7);
    }

    public HItemForwardMsgFileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers the root in slot 0 and slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private HItemForwardMsgFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An id the layout lacks leaves its slot null and null reaches the parent; a view of the
        // wrong type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings is done with the root's tag, so it is cleared; setRootTag then ties this
        // binding to the root view.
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
            // Read under the lock that guards every write, so the result reflects the latest
            // invalidateAll or executeBindings on any thread.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field, so no change marks the binding dirty.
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
