/*
 * Binds the add row of a word chain's result list: a LinearLayout and its TextView are found by id
 * and passed to WordChainResultAddBinding. The public constructor fills three slots through
 * mapBindings, and the private constructor casts slots 1 and 2 for the base. The remaining methods
 * keep a pending flag that invalidateAll sets and executeBindings clears without touching any
 * view.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.chat.R;

/**
 * Binding for the h_item_word_chain_result_add layout. The root takes slot 0 and the 2 views with ids the slots after it.
 */
public class WordChainResultAddBindingImpl extends WordChainResultAddBinding {
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // ll_add fills slot 1 and tv_add fills slot 2, matching the casts to LinearLayout and
        // TextView below.
        viewsWithIds.put(R.id.ll_add, 1);
        viewsWithIds.put(R.id.tv_add, 2);
    }

    /**
     * Guarded by the instance lock in every method that reads or writes it.
     */
    private long mDirtyFlags = -1L;

    public WordChainResultAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private WordChainResultAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
