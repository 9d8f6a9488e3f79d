/*
 * Builds the concrete binding for the tab layout by mapping the inflated tree once into a
 * three-slot array and passing the RecyclerView and TextView to the parent constructor. The layout
 * has no variables or expressions, so the only state is the dirty flag. invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without writing to any view.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

public class FragmentPriraToTabBindingImpl extends FragmentPriraToTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id below maps to the slot its cast in the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_mate, 1);
        sViewsWithIds.put(R.id.tv_empty_tip, 2);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentPriraToTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root plus rv_mate in slot 1 and tv_empty_tip in slot 2; it must
        // exceed the highest index, here 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPriraToTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing id leaves its slot null, and a changed view type makes the matching cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used on the root; setRootTag then records this binding on the
        // root view so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the single bit 0x1 instead of OR-ing, since there is only one thing to
            // rebind.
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
        // No variable ids exist for this layout, so the value is dropped and true is returned for
        // any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout registers no observables, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; resetting to 0 makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at construction; the constructor's invalidateAll lowers it to 0x1 and
     * executeBindings to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
