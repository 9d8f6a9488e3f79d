/*
 * Finds the list, the remember row and the selection image of the select-room layout, passes them
 * to the base class and tracks a pending-rebind flag. Views are mapped first, then the root is
 * tagged, then the binding is invalidated. executeBindings clears the flag later, and mDirtyFlags
 * is touched only under this object's lock.
 */
package contact.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.contact.R;

public class SelectRoomRebroadcastBindingImpl2 extends SelectRoomRebroadcastBinding2  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in this order: recyclerView 1, ll_remember 2 and iv_select 3, with
        // the RelativeLayout root at 0, so 4 slots are mapped.
        sViewsWithIds.put(R.id.recyclerView,1);
        sViewsWithIds.put(R.id.ll_remember, 2);
        sViewsWithIds.put(R.id.iv_select, 3);
    }
    /**
     * All ones at creation, so the binding reports pending work right away.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public SelectRoomRebroadcastBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SelectRoomRebroadcastBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants the image first, so the slots are read in reverse order. Slot
        // 3 is iv_select, slot 2 is ll_remember and slot 1 is recyclerView, which keeps each view
        // matched to its field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Resets the root's tag after mapping. setRootTag then records this binding on the root
        // for lookup from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, so only the write to the flag holds the lock.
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
            // No variables are bound, so clearing the flag is the entire rebind, and
            // hasPendingBindings reads false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
