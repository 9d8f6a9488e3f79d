package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Binding whose only mapped view is the root EditText in slot 0. It binds no variables and
 * evaluates no expressions.
 */
public class InputBinding extends ActivityRoomSignBinding {

    @i.o0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @i.o0_2
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; invalidateAll narrows it to 0x1, the only flag these methods use.
     */
    public long mDirtyFlags = -1L;

    public InputBinding(@i.o0_2 androidx.databinding.DataBindingComponent bindingComponent,
                        @i.m0_2 View root) {
        // A slot count of 1 covers only the root, so sViewsWithIds can be null.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public InputBinding(androidx.databinding.DataBindingComponent bindingComponent,
                        View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[0]
        );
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
    public boolean setVariable(int variableId, @i.o0_2 Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
