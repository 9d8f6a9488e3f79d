/*
 * Implements the binding for a small item layout whose LinearLayout root contains a name TextView
 * and a delete ImageView, and extends CloudSpaceItemBinding. The two ids are mapped into slots 1
 * and 2 of a three-slot array, and the root fills slot 0. All three views are handed to the
 * superclass constructor. The dirty-flag methods only cycle a single bit through invalidateAll and
 * executeBindings, because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.work.R;

public class ItemNameDeleteBinding extends CloudSpaceItemBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slots are numbered as the views are listed: tv_name is 1 and iv_delete is 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
    }

    public ItemNameDeleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed because the highest index, 2, belongs to iv_delete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemNameDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is iv_delete, root, then tv_name, matching the superclass parameters. The root
        // slot 0 becomes the superclass's llContainer.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the binding tag left on the root after it was located.
        this.llContainer.setTag(null);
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
