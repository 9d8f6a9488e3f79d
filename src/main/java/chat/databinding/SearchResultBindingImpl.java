/*
 * Finds the filter text, divider and two lists of the history search screen by id and passes them
 * to the superclass, then runs the flag cycle without binding data. The constructor clears the
 * root's plain tag, links the binding to the root and marks it dirty. executeBindings later resets
 * mDirtyFlags, which each method reads or writes under this object's lock.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_activity_history_msg: the history search's content: the filter bar, the search kinds and the found messages. */
public class SearchResultBindingImpl extends ActivityHistoryMsgBinding {

    /**
     * Slots 1 to 4; both lists, slots 3 and 4, are cast to RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_filter, 1);
        sViewsWithIds.put(com.fennoza.chat.R.id.divider, 2);
        sViewsWithIds.put(com.fennoza.chat.R.id.rv_search_kind, 3);
        sViewsWithIds.put(com.fennoza.chat.R.id.rv_message, 4);
    }

    public SearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: four mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Comes after mapBindings, which ran in the constructor call above, and before setRootTag
        // links this binding.
        root.setTag(null);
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

    /**
     * Declared last but initialized before the constructor body, so invalidateAll finds it at -1
     * and sets 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
