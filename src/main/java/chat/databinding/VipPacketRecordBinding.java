/*
 * Binds a layout whose only bound view is a RecyclerView at the root. mapBindings is called with a
 * one-slot array and no id map, so the root lands in slot 0 and becomes recyclerView. The
 * dirty-flag cycle runs with nothing to bind: invalidateAll sets the flag and executeBindings
 * clears it.
 */
package chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.h_fragment_vip_packet_record: the list of one tab of the packet records.
 */
public class VipPacketRecordBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Set to 1 in the constructor and back to 0 once executeBindings has run.
     */
    private long mDirtyFlags = -1L;

    public VipPacketRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is needed because the single slot is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private VipPacketRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, so this cast requires the layout's root to be a RecyclerView.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[0];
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
