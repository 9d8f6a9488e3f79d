/*
 * Concrete binding for the organization head layout, whose only mapped view is the root.
 * mapBindings is asked for a single slot with no id table, and slot 0 is kept as headerView. The
 * rest is the dirty-flag cycle used by layouts without variables: invalidateAll marks a rebind and
 * executeBindings clears it.
 */
package contact.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOrganizationHeadBindingImpl extends ItemOrganizationHeadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No child views are looked up by id, so a null table is enough and the bindings array
        // holds only the root.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.view.View headerView;

    public ItemOrganizationHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemOrganizationHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.headerView = (android.view.View) bindings[0];
        // Removes the tag that marked the root for mapBindings, so it does not stay on the view
        // after mapping.
        this.headerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0b1L;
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
    // Non-zero while a rebind is pending.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
