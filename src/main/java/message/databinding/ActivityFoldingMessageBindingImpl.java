/*
 * Concrete binding for the folding-message layout. A single mapBindings pass fills a three-slot
 * array, the refresh layout and list go to the parent, and the root LinearLayout is kept in a
 * field of this class. One lock-guarded dirty flag tracks a pending rebind. The flag is set to 1
 * on construction and cleared by executeBindings, which binds no data.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennoza.message.R;

public class ActivityFoldingMessageBindingImpl extends ActivityFoldingMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // srfl_message takes slot 1 and rv_message slot 2; slot 0 is left for the root view.
        viewsWithIds = new SparseIntArray();
        ActivityFoldingMessageBindingImpl.viewsWithIds.put(R.id.srfl_message, 1);
        ActivityFoldingMessageBindingImpl.viewsWithIds.put(R.id.rv_message, 2);

    }

    public long dirtyFlags;

    /**
     * Declared here rather than in the parent, so only code holding this concrete type can reach
     * the root through it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityFoldingMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the refresh layout and the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ActivityFoldingMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots are read out of order because the parent constructor takes the RecyclerView before
        // the SwipeRefreshLayout.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1]);
        this.dirtyFlags = -1;
        // Must follow super, because a final field of this class can only be assigned after the
        // parent constructor returns.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step, since nothing in this layout is bound
            // to data.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
