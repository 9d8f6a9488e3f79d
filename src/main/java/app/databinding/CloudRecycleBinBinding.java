/*
 * Concrete binding for a layout whose root LinearLayout holds a list, a plain view, three
 * container layouts and eight text views. mapBindings builds a thirteen-slot array: slot 0 is the
 * root and slots 1 to 12 are the views whose ids viewsWithIds assigns. The second constructor
 * casts each slot and passes the views to the parent in its parameter order, which differs from
 * slot order. No variables or expressions exist, so the dirty flag only marks whether a rebind is
 * pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.work.R;

public class CloudRecycleBinBinding extends ActivityCloudStorageMoreBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // These slot numbers index the bindings array; changing one means changing the matching
        // cast in the constructor.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.recyclerView, 1);
        viewsWithIds.put(R.id.view, 2);
        viewsWithIds.put(R.id.rl_main, 3);
        viewsWithIds.put(R.id.tv_clear, 4);
        viewsWithIds.put(R.id.rl_person, 5);
        viewsWithIds.put(R.id.tv_share, 6);
        viewsWithIds.put(R.id.tv_move, 7);
        viewsWithIds.put(R.id.tv_copy, 8);
        viewsWithIds.put(R.id.tv_delete, 9);
        viewsWithIds.put(R.id.rl_recycle, 10);
        viewsWithIds.put(R.id.tv_recover, 11);
        viewsWithIds.put(R.id.tv_remove, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CloudRecycleBinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve ids above, the highest of which is 12 for tv_remove.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    public CloudRecycleBinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, rl_main in
        // slot 3 goes second as a RelativeLayout, tv_clear in slot 4 goes fifth, and the view in
        // slot 2 goes last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on the root so it is not treated again as a binding marker.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags holds all ones from its initializer here; invalidateAll sets it to 1 and
        // requests the first rebind.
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
            // A value of 1 left by invalidateAll reports pending work until executeBindings clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, running the bindings only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
