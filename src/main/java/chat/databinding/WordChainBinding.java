/*
 * Binds one item of the word-chain list and exposes five text views as fields. mapBindings walks
 * the item root into six slots with viewsWithIds. The private constructor assigns slots 1 to 5, in
 * order, to tvHint, btnRight, tvWord, tvCount and tvState. Binding passes only clear the dirty
 * flag, since the class declares no variables and observes no fields.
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
 * Binding for R.layout.h_item_word_chain: one chain of the room's word chains: theme, time, lines, starter, joined.
 */
public class WordChainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvHint;

    @NonNull
    public final android.widget.TextView btnRight;

    @NonNull
    public final android.widget.TextView tvWord;

    @NonNull
    public final android.widget.TextView tvCount;

    @NonNull
    public final android.widget.TextView tvState;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot to field: tv_theme 1 is tvHint, tv_time 2 is btnRight, tv_lines 3 is tvWord,
        // tv_starter 4 is tvCount and tv_joined 5 is tvState.
        viewsWithIds.put(R.id.tv_theme, 1);
        viewsWithIds.put(R.id.tv_time, 2);
        viewsWithIds.put(R.id.tv_lines, 3);
        viewsWithIds.put(R.id.tv_starter, 4);
        viewsWithIds.put(R.id.tv_joined, 5);
    }

    private long mDirtyFlags = -1L;

    public WordChainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots are the root plus five id entries. All five casts are to TextView, so a slot
        // swap would go unnoticed at runtime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private WordChainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvHint = (android.widget.TextView) bindings[1];
        this.btnRight = (android.widget.TextView) bindings[2];
        this.tvWord = (android.widget.TextView) bindings[3];
        this.tvCount = (android.widget.TextView) bindings[4];
        this.tvState = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Marks the item dirty and queues the first binding pass, which updates no view.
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
            // True from construction until executeBindings has run.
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
