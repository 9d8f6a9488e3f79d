/*
 * Binds the select-header layout, whose root is itself the header image, so that image goes
 * straight to the base class. The constructor maps the single view, clears its tag, tags the root
 * and invalidates. executeBindings later clears the dirty flag, and that flag is accessed only
 * under this object's lock.
 */
package contact.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SelectHeaderBindingImpl extends SelectHeaderBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;


    static {
        sIncludes = null;
        // With no id map, mapBindings below finds only the root, so 1 slot is enough. That root
        // lands in slot 0 and is cast to ImageView.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;

    public SelectHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SelectHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
        );
        // headerIcon is the root view here. Its tag is reset after mapping before setRootTag
        // records this binding on it.
        this.headerIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold the monitor.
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
            // No variables are bound, so a rebind only clears the flag and makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
