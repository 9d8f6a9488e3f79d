/*
 * Gives CollectMsgDeleteBinding the list, delete text and divider of an inflated layout. The root
 * is not passed on, and the binding's own state is one dirty flag that a view-free bind pass
 * resets.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_activity_collect_msg_delete: 我的收藏 多选: the favourites with tick boxes and the delete button. */
public class DeleteListBinding extends CollectMsgDeleteBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 match the bindings indices read in the constructor. Slot 0 holds the root,
        // but no field receives it.
        sViewsWithIds.put(com.fennoza.chat.R.id.recycler_messages, 1);
        sViewsWithIds.put(com.fennoza.chat.R.id.text_delete, 2);
        sViewsWithIds.put(com.fennoza.chat.R.id.view_divider, 3);
    }

    public DeleteListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids. A missing view leaves its slot null, and the
        // cast passes that null on unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DeleteListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears root's plain tag so that setRootTag can store this binding on it.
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
            // Writes nothing to the views. Afterwards hasPendingBindings is false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
