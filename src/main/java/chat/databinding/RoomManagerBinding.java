/*
 * Holds the managers list and one text view of the room manager screen as public final fields,
 * both taken from the slot array that mapBindings builds. Construction tags the root and calls
 * invalidateAll. executeBindings then just zeroes mDirtyFlags, so the class never sets list data
 * or text itself.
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
 * Binding for R.layout.h_activity_room_manager: the room's managers and the button that adds one.
 */
public class RoomManagerBinding extends ViewDataBinding {
    /**
     * The view with id rv_manager, slot 1.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Holds the view with id tv_add_manager, slot 2.
     */
    @NonNull
    public final android.widget.TextView textTitle;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.rv_manager, 1);
        viewsWithIds.put(R.id.tv_add_manager, 2);
    }

    private long mDirtyFlags = -1L;

    public RoomManagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: two mapped ids plus slot 0; a missing id leaves its field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private RoomManagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields are registered with the library.
        super(bindingComponent, root, 0);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.textTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // The field assignments come first, so the fields are set before the first pass is
        // scheduled.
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
