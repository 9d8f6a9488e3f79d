/*
 * Holds three views of one room row as public final fields, assigned from the slot array that
 * mapBindings fills from the id map. The field names do not follow the ids, so the map below is
 * the key to which view each field holds. After construction, the class only moves mDirtyFlags
 * between 0x1 and 0.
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
 * Binding for R.layout.h_item_rebroadcast: one room that follows the linked-room task: avatar, name and size, pause or resume.
 */
public class RebroadcastItemBinding extends ViewDataBinding {
    /**
     * The view with id iv_room, slot 1.
     */
    @NonNull
    public final android.widget.ImageView leftImage;

    /**
     * The view with id tv_room, slot 2.
     */
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The view with id iv_follow, slot 3.
     */
    @NonNull
    public final android.widget.ImageView rightImage;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_room, 1);
        viewsWithIds.put(R.id.tv_room, 2);
        viewsWithIds.put(R.id.iv_follow, 3);
    }

    private long mDirtyFlags = -1L;

    public RebroadcastItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: three mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private RebroadcastItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast runs once here; a view of another class makes the constructor throw
        // ClassCastException.
        this.leftImage = (android.widget.ImageView) bindings[1];
        this.titleText = (android.widget.TextView) bindings[2];
        this.rightImage = (android.widget.ImageView) bindings[3];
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
