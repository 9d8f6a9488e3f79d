/*
 * Binds a layout whose root LinearLayout holds a TextView, tv_title, and an EditText, tv_content.
 * mapBindings fills a three-slot array from the root. The second constructor gives slots 2 and 1
 * to the superclass, keeps slot 0 as rootLayout, attaches itself to the root and marks itself
 * dirty. The layout has no variables or observed fields, so a rebind only clears mDirtyFlags.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public class InputItemBinding extends GroupQuantifyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        // The constructor casts slot 2 to EditText, so the view with this id must be an EditText
        // or construction throws ClassCastException.
        sViewsWithIds.put(R.id.tv_content, 2);
    }

    public InputItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the root at slot 0 plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public InputItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed as 2 then 1 to match the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root; the cast fails unless the layout root is a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The initializer's all-ones flags are cut to bit 0 here, and a rebind is scheduled once
        // all fields are set.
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
            // Pending stays true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // True is reported for any id, though there is no variable to hold the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view values are computed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
