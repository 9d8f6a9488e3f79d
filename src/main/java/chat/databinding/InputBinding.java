/*
 * Binds a layout that consists of a single EditText root, which the superclass keeps as inputView.
 * With no id table, mapBindings fills only slot 0, and the array constructor passes that view up,
 * clears its tag and requests a rebind. No variables are bound, so the dirty flag is only set and
 * cleared.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InputBinding extends ActivityRoomSignBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public InputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                        @NonNull View root) {
        // A single slot is enough because only the root is bound.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public InputBinding(androidx.databinding.DataBindingComponent bindingComponent,
                        View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[0]
        );
        // inputView is the root itself, so clearing its tag removes the mapping tag from the root
        // before setRootTag stores this binding there.
        this.inputView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Marks bindings as done without writing anything to the EditText.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
