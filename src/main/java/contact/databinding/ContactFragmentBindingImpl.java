/*
 * Concrete ContactFragmentBinding for c_fragment_contact. It splits the mapped views into the
 * FrameLayout root, kept here as rootLayout, and the ExpandableListView passed to the parent. The
 * id map sends expandable_list_view to slot 1. The root's tag is cleared before setRootTag
 * attaches the binding. Having no variables or observed fields, it keeps only the dirty flag:
 * invalidateAll sets it to 1, and executeBindings clears it.
 */
package contact.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public class ContactFragmentBindingImpl extends ContactFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the index the three-argument constructor casts to ExpandableListView.
        sViewsWithIds.put(R.id.expandable_list_view, 1);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ContactFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the list at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Public, so a caller holding an already-mapped array can construct the binding directly. Slot
     * 0 must then hold the FrameLayout root and slot 1 the list, or the casts throw
     * ClassCastException.
     */
    public ContactFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[1]
            );
        // Unlike the list, the root is a field of this class only, not of ContactFragmentBinding.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Reads the flag under the same lock that invalidateAll and executeBindings take when
            // writing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; there is no view data to apply.
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
