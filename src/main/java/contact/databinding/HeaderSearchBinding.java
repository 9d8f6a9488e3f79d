/*
 * Binds a layout containing a search EditText and a MarginRightRecyclerView onto the fields of
 * ViewAvatarListBinding, and keeps the root LinearLayout in its own field. mapBindings fills three
 * slots: the root in 0, rv_header in 1 and et_search in 2. The constructor reorders these into the
 * superclass parameter order. No variables are bound, so the remaining overrides only manage one
 * dirty flag.
 */
package contact.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public class HeaderSearchBinding extends ViewAvatarListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Two ids plus the root in slot 0 give the three slots that mapBindings is asked for.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_header, 1);
        viewsWithIds.put(R.id.et_search, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public HeaderSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public HeaderSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the EditText first (slot 2) and the RecyclerView second (slot 1),
        // the reverse of the table order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.fennoza.mvp.widget.MarginRightRecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requested last, once rootLayout is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only zero versus nonzero is read, so one bit marks a pending rebind.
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
        // Returns true for any id while storing nothing; the layout has no variables.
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
            // No views need updating, so execution only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
