/*
 * Binds the theme row of a word chain's result list: an editable RoundEditText, an author row and
 * three text views, all passed to WordChainResultThemeBinding. mapBindings fills six slots from
 * the root using viewsWithIds. The private constructor casts slots 1 to 5 in the base
 * constructor's order. After that the binding keeps only a pending flag, set by invalidateAll and
 * cleared by executeBindings.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.chat.R;

/**
 * Binding for the h_item_word_chain_result_theme layout. The root takes slot 0 and the 5 views with ids the slots after it.
 */
public class WordChainResultThemeBindingImpl extends WordChainResultThemeBinding {
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the RoundEditText and slot 2 the LinearLayout. Slots 3 to 5 are TextViews, so
        // swapping them would not fail the casts.
        viewsWithIds.put(R.id.et_content, 1);
        viewsWithIds.put(R.id.ll_author, 2);
        viewsWithIds.put(R.id.tv_chain_author, 3);
        viewsWithIds.put(R.id.tv_chain_count, 4);
        viewsWithIds.put(R.id.tv_length, 5);
    }

    private long mDirtyFlags = -1L;

    public WordChainResultThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private WordChainResultThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fennoza.library.views.roundview.RoundEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        setRootTag(root);
        // The last step of construction sets the flag to 1, replacing the initial -1, and queues a
        // pass.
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
        // No variables: any id is accepted and nothing is kept.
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
