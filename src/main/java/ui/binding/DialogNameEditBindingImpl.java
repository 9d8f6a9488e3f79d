/*
 * Concrete binding for the name-edit dialog layout: the two-argument constructor maps tagged views
 * into a six-slot array, and the array constructor hands the slots to the parent fields and keeps
 * slot 0 as llRoot. No variables or observable fields exist, so binding comes down to a dirty
 * flag. invalidateAll sets the flag and requestRebind schedules work for it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mvp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogNameEditBindingImpl extends DialogNameEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        // Indices 1 to 5 plus root slot 0 give the six slots requested from mapBindings; for
        // example, base_tv_left maps to 3, so bindings[3] becomes tvLeft.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_rl_container, 1);
        sViewsWithIds.put(R.id.base_tv_title, 2);
        sViewsWithIds.put(R.id.base_tv_left, 3);
        sViewsWithIds.put(R.id.base_tv_right, 4);
        sViewsWithIds.put(R.id.et_nick_name, 5);
    }
    @NonNull
    public final LinearLayout llRoot;

    public DialogNameEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must exceed the highest index in sViewsWithIds, here 5, so that et_nick_name
        // has a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogNameEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag associates this binding with
        // the root view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // A final invalidateAll marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set; no other flag bits are used because the layout has no
                // variables.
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
        // No layout variables exist, so any id is accepted and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; with no variables or expressions there are no views to update.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
