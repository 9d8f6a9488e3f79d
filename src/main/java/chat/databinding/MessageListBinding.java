/*
 * Binds a layout that consists of a single RecyclerView with no mapped child ids. mapBindings
 * fills a one-slot array whose only entry, the root, goes to the superclass as the RecyclerView.
 * The constructor then clears that view's tag, attaches itself to the root and marks itself dirty;
 * a rebind only clears the flag.
 */
package chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MessageListBinding extends ChatEmojiGridBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The map is null because no child views are looked up by id; only the root slot is filled.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public MessageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 1 holds just the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public MessageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself must be a RecyclerView, or the cast throws.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; the all-ones initial value is reduced to it here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No values are bound, so a rebind just resets the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
