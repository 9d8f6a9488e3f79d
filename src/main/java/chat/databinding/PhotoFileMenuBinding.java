/*
 * Locates a FrameLayout root and two TextViews in an inflated menu tree, passes the text views to
 * the superclass and keeps the root itself. mapBindings fills three slots, using viewsWithIds for
 * the two text views. The constructor clears the root's tag, records the binding and schedules a
 * rebind. The only state afterwards is the dirty flag, which invalidateAll raises and
 * executeBindings clears.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public class PhotoFileMenuBinding extends WebFileChooserDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // tv_photo goes to slot 1 and tv_file to slot 2. Slot 0 is left for the FrameLayout root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_photo, 1);
        viewsWithIds.put(R.id.tv_file, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public PhotoFileMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids in the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public PhotoFileMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, tv_file, is passed first and slot 1, tv_photo, second. Swapping them would hand
        // each text view to the other parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked the root during mapping.
        this.rootLayout.setTag(null);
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
            // Nonzero from construction until the first executeBindings, so this reports pending
            // work until that rebind runs.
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
            // No variables are bound, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
