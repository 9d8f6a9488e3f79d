/*
 * Binds a layout whose root is a MaxWidthRelativeLayout holding TextViews tv_vote, tv_content and
 * tv_result, plus a plain View with id view. mapBindings fills a five-slot array from the root.
 * The second constructor passes slots 2, 4, 1 and 3 to the superclass, keeps slot 0 as rootLayout,
 * attaches itself to the root and marks itself dirty. With no variables or observed fields, a
 * rebind only clears mDirtyFlags.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public class VoteItemBinding extends OtherVoteResultItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    public final com.fennoza.chat.widget.MaxWidthRelativeLayout rootLayout;

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.tv_vote, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.view, 3);
        // The four ids take slots 1 to 4; the root takes slot 0.
        sViewsWithIds.put(R.id.tv_result, 4);
    }

    public VoteItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root plus four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public VoteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order 2, 4, 1, 3 matches the superclass parameters, with slot 3 passed as a plain
        // View rather than a TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // The cast requires the layout root to be a MaxWidthRelativeLayout.
        this.rootLayout = (com.fennoza.chat.widget.MaxWidthRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones initial flags drop to bit 0, and a rebind is scheduled once all fields are
        // set.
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
            // This is true whenever any dirty bit is set, including right after construction.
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
        // With no observed fields, false is returned and no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so this only clears the pending state until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
