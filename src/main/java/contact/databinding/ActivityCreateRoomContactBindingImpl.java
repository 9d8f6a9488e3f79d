/*
 * Binds the create-room contact layout, whose root is the ExpandableListView itself. mapBindings
 * captures one slot, and the constructor casts it and passes it up as contactList. The root's tag
 * is emptied before setRootTag links the root to this binding. With no variables or observed
 * fields, the only state is mDirtyFlags, which invalidateAll sets to 1 and executeBindings resets
 * to 0.
 */
package contact.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

/** Binds R.layout.c_activity_create_room_contact; its root is the expandable list. */
public class ActivityCreateRoomContactBindingImpl extends ActivityCreateRoomContactBinding {

    /**
     * Neither includes nor extra ids exist; the single captured view is the root.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ActivityCreateRoomContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 1: the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityCreateRoomContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast throws ClassCastException if the layout's root is not an ExpandableListView.
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[0]
            );
        root.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as handled and then ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Non-zero from construction onward until the first executeBindings lowers it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
