/*
 * Binds an icon cell whose root is a FrameLayout, handing its one ImageView to the
 * GroupMemberRetItemBinding superclass. The view constructor maps the hierarchy into a two-slot
 * array, and the array constructor passes slot 1 up, keeps slot 0 as the root and requests a
 * rebind. With no variables, the lock-guarded mDirtyFlags is the only state, set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings.
 */
package chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IconItemBinding2 extends GroupMemberRetItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One id in slot 1 plus the root in slot 0 gives the array size of 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennoza.chat.R.id.iv_icon, 1);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public IconItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public IconItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The root's tag is cleared after mapping, then setRootTag stores this binding on the root
        // view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones starting value is replaced here by bit 0 alone, the pending mark
                // that executeBindings resets.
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
        // No expressions exist, so a rebind just clears the flag and hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
