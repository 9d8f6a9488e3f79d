/*
 * Looks up ten child views of the packet head row by id and passes them, in slot order, to the
 * superclass constructor. No data is bound: invalidateAll marks the binding dirty and schedules a
 * pass, executeBindings only clears mDirtyFlags, and hasPendingBindings reports whether that clear
 * has happened yet.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.chat.R;

/**
 * Binding for the h_item_ordinary_packet_head layout. The root takes slot 0 and the 10 views with ids the slots after it.
 */
public class OrdinaryPacketHeadBindingImpl extends OrdinaryPacketHeadBinding {
    /**
     * Slots 1 to 10 follow the order of the view arguments in the super call, so moving an entry
     * means moving its cast too.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.image_first, 1);
        viewsWithIds.put(R.id.image_second, 2);
        viewsWithIds.put(R.id.relative_layout, 3);
        viewsWithIds.put(R.id.text_first, 4);
        viewsWithIds.put(R.id.text_second, 5);
        viewsWithIds.put(R.id.text_third, 6);
        viewsWithIds.put(R.id.text_fourth, 7);
        viewsWithIds.put(R.id.text_fifth, 8);
        viewsWithIds.put(R.id.text_sixth, 9);
        viewsWithIds.put(R.id.divider, 10);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then leaves only 0x1.
     */
    private long mDirtyFlags = -1L;

    public OrdinaryPacketHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the ten mapped indices plus slot 0, which this map never names.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    private OrdinaryPacketHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; a view whose class differs from its cast makes construction throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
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
            // After invalidateAll the flags are 0x1, so this returns true until executeBindings
            // sets them to 0.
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
