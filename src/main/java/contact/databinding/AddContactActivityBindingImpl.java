/*
 * Binds a layout that holds a name field, a permission switch, a verification row, a RecyclerView
 * and a done button, handing each view to CreateRoomResultBinding in that class's constructor
 * order. Views are found through an id table into the array from mapBindings, and the root
 * LinearLayout is kept here. No variables exist, so the dirty flag only records whether a
 * requested bind pass has run.
 */
package contact.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public class AddContactActivityBindingImpl extends CreateRoomResultBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers follow the order of the puts, from tv_cont at 1 to btn_done at 7; slot 0 is
        // the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_cont, 1);
        viewsWithIds.put(R.id.recyclerView, 2);
        viewsWithIds.put(R.id.et_name, 3);
        viewsWithIds.put(R.id.ov_permit, 4);
        viewsWithIds.put(R.id.ll_verify, 5);
        viewsWithIds.put(R.id.et_verify, 6);
        viewsWithIds.put(R.id.btn_done, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AddContactActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public AddContactActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: btn_done in slot 7
        // comes first and tv_cont in slot 1 comes last, so any change to the table must update
        // these indexes too.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.fennoza.mvp.widget.OaSwitchView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root; setRootTag then records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a bind pass only resets the flag, so hasPendingBindings
            // turns false afterward.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false for every change: no observable fields are registered, and the base
        // constructor was given a count of 0.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
