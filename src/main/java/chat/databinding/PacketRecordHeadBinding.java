/*
 * Holds the title and subtitle text views of the records head row as public fields, filled once
 * from the slot array that mapBindings builds. Construction sets both fields, tags the root and
 * calls invalidateAll. executeBindings later only resets mDirtyFlags, so any text shown comes from
 * code that writes through the fields.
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
 * Binding for R.layout.h_item_packet_record_head: the totals on top of the packet records.
 */
public class PacketRecordHeadBinding extends ViewDataBinding {
    /**
     * Taken from slot 1; final, so it points at the same view for the life of the binding.
     */
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvSubtitle;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.tv_subtitle, 2);
    }

    private long mDirtyFlags = -1L;

    public PacketRecordHeadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots for the two mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private PacketRecordHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts run here, so a view of the wrong class fails at construction rather than on
        // first use.
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvSubtitle = (android.widget.TextView) bindings[2];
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
