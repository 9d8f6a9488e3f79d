/*
 * Hands a pull-to-refresh root and its RecyclerView to HistoryDateBinding, with a bind pass that
 * touches no view and only resets the dirty flag.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_activity_history_date: the months of a chat with the days that have messages, in a pull-to-refresh list. */
public class DateListBinding extends HistoryDateBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only recycler_view is mapped. The root SwipeRefreshLayout fills slot 0 without an entry
        // here.
        sViewsWithIds.put(com.fennoza.chat.R.id.recycler_view, 1);
    }

    public DateListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and recycler_view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the list first and the refresh layout second, the reverse of their
        // slots, 1 and 0.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // bindings[0] is root, so the tag cleared just above is root's. setRootTag then stores
        // this binding there.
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
            // True from construction until the first executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
