/*
 * Splits c_activity_organization into a private root and two views handed to OrganizationBinding.
 * mapBindings fills three slots using the id map. The private constructor casts slot 1 to the list
 * and passes slot 2 as a plain View. The root LinearLayout in slot 0 is kept here, has its tag
 * cleared, and is registered with setRootTag. As nothing binds data, each rebind only clears the
 * dirty flag.
 */
package contact.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

/**
 * Concrete binding of c_activity_organization (the module's mapper names it so): the root takes slot
 * 0, the expandable list slot 1 and the footer slot 2. There are no variables.
 */
public class ActivityOrganizationBinding extends OrganizationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The numbers here must match the indices read in the private constructor: 1 is cast to
        // ExpandableListView and 2 is taken as View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expandable_list, 1);
        sViewsWithIds.put(R.id.footer_layout, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrganizationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOrganizationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[1]
            , (View) bindings[2]
            );
        // The root stays private; the parent receives only the list and the footer.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the flag to 1 and asks for a rebind, which only resets it.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is accepted and dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll replaces this with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
