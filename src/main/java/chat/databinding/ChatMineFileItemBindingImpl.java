/*
 * Exposes a file message row's views (icon, progress, name, size) as typed fields through its base
 * class. mapBindings places the four views with ids by the table, and the private constructor
 * casts slots 1 to 4 in order. Construction ends with one pending pass that only resets the dirty
 * flag.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.chat.R;

/**
 * Binding for the h_item_chat_mine_file layout. The root takes slot 0 and the 4 views with ids the slots after it.
 */
public class ChatMineFileItemBindingImpl extends ChatMineFileItemBinding {
    /**
     * Changing a slot here needs the same change to the cast index below; otherwise a view lands
     * in the wrong field or fails its cast.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.image_view, 1);
        viewsWithIds.put(R.id.progress_bar, 2);
        viewsWithIds.put(R.id.name_text, 3);
        viewsWithIds.put(R.id.size_text, 4);
    }

    private long mDirtyFlags = -1L;

    public ChatMineFileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is four ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ChatMineFileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock that hasPendingBindings also takes.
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
        // Always true; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false: no watched field exists.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
