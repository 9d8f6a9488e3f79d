/*
 * Binds one editable line of a word chain directly on ViewDataBinding, with three view fields of
 * its own. mapBindings walks the row root into four slots. The private constructor then sets
 * actionButton from tv_index, inputEdit from et_line and image from iv_delete. The binding
 * declares no variables, so invalidateAll and executeBindings only set and clear mDirtyFlags.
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
 * Binding for R.layout.h_item_word_chain_result_centent: one line of a word chain: its number, its text and the delete button.
 */
public class WordChainResultContentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView actionButton;

    @NonNull
    public final android.widget.EditText inputEdit;

    @NonNull
    public final android.widget.ImageView image;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 follow the field assignment order in the constructor: TextView, EditText,
        // ImageView.
        viewsWithIds.put(R.id.tv_index, 1);
        viewsWithIds.put(R.id.et_line, 2);
        viewsWithIds.put(R.id.iv_delete, 3);
    }

    private long mDirtyFlags = -1L;

    public WordChainResultContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids. A missing id leaves its slot null, so the field is
        // null despite @NonNull.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private WordChainResultContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.actionButton = (android.widget.TextView) bindings[1];
        this.inputEdit = (android.widget.EditText) bindings[2];
        this.image = (android.widget.ImageView) bindings[3];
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
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
