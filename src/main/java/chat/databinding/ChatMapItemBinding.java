/*
 * Binds a layout whose root is a MaxWidthRelativeLayout holding two TextViews, tv_title and
 * tv_desc, and a FrameLayout, flMap. mapBindings fills a four-slot array from the root, and the
 * second constructor hands all four slots to the superclass. It then clears the tag on
 * locationLayout, attaches itself to the root and marks itself dirty. With no variables or
 * observed fields, executeBindings only resets the dirty flag.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public class ChatMapItemBinding extends OtherLocationItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        // Slot 0, the root, has no entry; the constructor passes it to the superclass as the
        // MaxWidthRelativeLayout.
        sViewsWithIds.put(R.id.flMap, 3);
    }

    public ChatMapItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ChatMapItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go over in the order 3, 0, 2, 1 to match the superclass parameters; a wrong index
        // would hand over the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.fennoza.chat.widget.MaxWidthRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // locationLayout is a superclass field filled from the arguments above; its plain tag is
        // dropped after mapping.
        this.locationLayout.setTag(null);
        setRootTag(root);
        // The field initializer has set every dirty bit by now; invalidateAll leaves only bit 0
        // and schedules the first rebind.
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
            // The flag is nonzero from construction until executeBindings clears it.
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
        // No observed fields exist, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
