/*
 * Finds the record container and the amount, name, state and time texts of a packet record row and
 * passes them to the base class constructor. Construction maps the views, registers the binding on
 * the root and calls invalidateAll. The rebind that follows only sets the dirty flag back to 0, as
 * nothing is bound from variables or fields.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.chat.R;

/**
 * Binding for the h_item_packet_record_body layout. The root takes slot 0 and the 5 views with ids the slots after it.
 */
public class ItemPacketRecordBodyBindingImpl extends ItemPacketRecordBodyBinding {
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // ll_record is slot 1 and is cast to LinearLayout. tv_amount through tv_time take slots 2
        // to 5 as TextViews.
        viewsWithIds.put(R.id.ll_record, 1);
        viewsWithIds.put(R.id.tv_amount, 2);
        viewsWithIds.put(R.id.tv_name, 3);
        viewsWithIds.put(R.id.tv_state, 4);
        viewsWithIds.put(R.id.tv_time, 5);
    }

    private long mDirtyFlags = -1L;

    public ItemPacketRecordBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 6 covers slot 0 for the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private ItemPacketRecordBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared inside the lock, so hasPendingBindings sees the new value from
            // any thread that also synchronizes on this binding.
            mDirtyFlags = 0;
        }
    }
}
