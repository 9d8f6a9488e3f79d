/*
 * Binds a layout that holds a single RecyclerView at slot 0 and passes it to the superclass, which
 * stores it as recyclerView. mapBindings fills a one-slot array without an id table. The
 * constructor then clears the view's tag, records the binding on root and schedules a rebind. Only
 * the dirty flag changes afterwards.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleRecyclerBinding extends HistoryFileBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    public SingleRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With size 1 and no id table, only slot 0 is filled, and it is found by its tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    public SingleRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // recyclerView is inherited and already holds slot 0 from the super call. Clearing its tag
        // removes the marker used during mapping.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The field initializer has run, so the flag goes from all bits set to 1 and the rebind is
        // requested for later.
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
        // Nothing is stored, and any variable id or value yields true.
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
            // Resetting the flag is the whole rebind here, because no variables or observable
            // fields exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
