/*
 * Builds the concrete head-row binding by mapping the inflated tree once into a six-slot array,
 * with the root at 0 and the five id'd views at 1 to 5. Those views are passed to
 * MessageSearchItemBinding in its parameter order. The layout has no variables or expressions, so
 * the dirty flag is the only state. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

public class MessageSearchItemBindingImpl extends MessageSearchItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 1);
        sViewsWithIds.put(R.id.net_error_layout, 2);
        sViewsWithIds.put(R.id.more_layout, 3);
        sViewsWithIds.put(R.id.waiting_text, 4);
        sViewsWithIds.put(R.id.divider_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MessageSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus five id'd views; it must exceed the highest index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, so divider_view comes from bindings[5] first
     * and search_layout from bindings[1] fourth. divider_view is cast only to View, while the
     * LinearLayout and TextView casts throw ClassCastException if those view types change.
     */
    private MessageSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match a slot above.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The root must be a LinearLayout or this cast fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root; setRootTag then attaches this binding to
        // the root view for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single bit 0x1 instead of OR-ing, since only one thing is rebound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock; returning inside the block or falling through to false is
            // the same as comparing the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the argument is ignored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing ever requests a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all the rebind does; hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
