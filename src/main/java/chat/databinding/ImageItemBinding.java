/*
 * Binds an image item whose root is a LinearLayout, passing its single AutoHeightImageView to the
 * OfficialGifItemBinding superclass. The view constructor maps the hierarchy into a two-slot
 * array, and the array constructor hands slot 1 up, keeps slot 0 as the root and requests a
 * rebind. With no variables, mDirtyFlags is the only state, guarded by the instance lock:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageItemBinding extends OfficialGifItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The single id takes slot 1; slot 0 holds the root, so the array passed to mapBindings
        // has size 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennoza.chat.R.id.iv_img, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ImageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fennoza.chat.widget.AutoHeightImageView) bindings[1]
            );
        // After mapping, the root's tag is cleared and replaced by this binding through
        // setRootTag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; setting it here overrides the all-ones field
                // default left after the superclass constructor ran.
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
        // No variables exist, so the value is ignored and true comes back for every id.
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
