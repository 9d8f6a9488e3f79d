/*
 * Builds the work child item binding: ids icon and name get slots 1 and 2, mapBindings fills a
 * three-slot array with the root LinearLayout in slot 0, and the constructor passes slots 1 and 2
 * to the parent. There are no expressions, so the dirty-flag methods only schedule and clear a
 * single bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.work.R;

public class ItemWorkChildBindingImpl extends ItemWorkChildBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the bindings[] indices in the constructor; R.id.name is slot 2
        // and becomes nameText.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.name, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemWorkChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the root slot plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemWorkChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a NiceImageView or a subclass of it, otherwise the cast throws
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (com.fennoza.library.views.NiceImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        // Clears the plain tag used to locate the root; setRootTag stores this binding under a
        // keyed tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Resets the all-ones start value to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock shared with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until a pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a pass does, since no view gets a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
