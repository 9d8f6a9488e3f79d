/*
 * Concrete binding for the member-removal screen, whose layout has no id-mapped or included views.
 * mapBindings therefore fills one slot: the root, which is itself the RecyclerView. The binding
 * writes no data to its views. Rebinding only sets and clears a single dirty bit through
 * invalidateAll and executeBindings.
 */
package contact.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoomRemoveMemberBindingImpl extends RoomRemoveMemberBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the root is the only bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RoomRemoveMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 1 slot: bindings[0] is the root RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RoomRemoveMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // recyclerView is the root here, so clearing its layout marker tag must come before
        // setRootTag stores this binding on it.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Leaves a pass pending until the first executeBindings.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
