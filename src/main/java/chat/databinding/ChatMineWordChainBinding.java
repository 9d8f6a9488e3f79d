/*
 * Holds three views of a chain row as fields and binds no data. It extends ViewDataBinding
 * directly. mapBindings places the views with ids tv_title, ll_content and ll_action in slots 1 to
 * 3, and the constructor reads those slots into textLeft, layoutLeft and layoutRight. Construction
 * tags the root and leaves one pass pending, which only clears the flag.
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
 * Binding for R.layout.h_item_chat_mine_word_chain: the user's own group chain (title, its lines, the open action).
 */
public class ChatMineWordChainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textLeft;

    @NonNull
    public final android.widget.LinearLayout layoutLeft;

    @NonNull
    public final android.widget.LinearLayout layoutRight;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Moving an id to another slot moves its view to another field, since the constructor
        // reads by index.
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.ll_content, 2);
        viewsWithIds.put(R.id.ll_action, 3);
    }

    private long mDirtyFlags = -1L;

    public ChatMineWordChainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is three ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ChatMineWordChainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A view of another type under tv_title throws ClassCastException here.
        this.textLeft = (android.widget.TextView) bindings[1];
        this.layoutLeft = (android.widget.LinearLayout) bindings[2];
        this.layoutRight = (android.widget.LinearLayout) bindings[3];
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
        // There are no variables, so any id gets true and nothing changes.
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
