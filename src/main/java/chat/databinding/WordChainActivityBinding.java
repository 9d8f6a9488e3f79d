/*
 * Binds the word-chain screen directly on ViewDataBinding and holds the list and the start button
 * as its own fields. The public constructor walks the root into a three-slot array with
 * mapBindings. The private constructor takes slot 1 as wordChainList and slot 2 as submitButton.
 * No variables are declared, so the dirty-flag cycle of invalidateAll and executeBindings updates
 * no view.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

/**
 * Binding for R.layout.h_activity_word_chain: the room's word chains and the button that starts one.
 */
public class WordChainActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView wordChainList;

    @NonNull
    public final android.widget.TextView submitButton;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // rv_word_chain fills wordChainList, and tv_start_chain fills submitButton.
        viewsWithIds.put(R.id.rv_word_chain, 1);
        viewsWithIds.put(R.id.tv_start_chain, 2);
    }

    private long mDirtyFlags = -1L;

    public WordChainActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0 plus the two id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private WordChainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0);
        this.wordChainList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.submitButton = (android.widget.TextView) bindings[2];
        // Tags the root with this binding so the binding can be fetched again from the view.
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
