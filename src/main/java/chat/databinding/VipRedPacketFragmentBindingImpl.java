/*
 * Maps the twelve input and label views of the red-packet form by id onto
 * VipRedPacketFragmentBinding: three edit fields, three rows and six text views. The public
 * constructor walks the root once through mapBindings into thirteen slots. The private constructor
 * casts slots 1 to 12 in the base constructor's parameter order. The rest is a dirty-flag cycle
 * with no variables, so executeBindings changes no view and the views are only exposed as fields.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.chat.R;

/**
 * Binding for the h_fragment_vip_red_packet layout. The root takes slot 0 and the 12 views with ids the slots after it.
 */
public class VipRedPacketFragmentBindingImpl extends VipRedPacketFragmentBinding {
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The edit fields take slots 1 to 3, the rows 4 to 6 and the text views 7 to 12, and the
        // casts in the private constructor follow that order.
        viewsWithIds.put(R.id.et_amount, 1);
        viewsWithIds.put(R.id.et_message, 2);
        viewsWithIds.put(R.id.et_count, 3);
        viewsWithIds.put(R.id.ll_count, 4);
        viewsWithIds.put(R.id.ll_receivers, 5);
        viewsWithIds.put(R.id.ll_receiver_avatars, 6);
        viewsWithIds.put(R.id.tv_member_count, 7);
        viewsWithIds.put(R.id.tv_amount_label, 8);
        viewsWithIds.put(R.id.tv_tip, 9);
        viewsWithIds.put(R.id.tv_receiver_count, 10);
        viewsWithIds.put(R.id.tv_each, 11);
        viewsWithIds.put(R.id.tv_send, 12);
    }

    private long mDirtyFlags = -1L;

    public VipRedPacketFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: slot 0 for the root plus the twelve id entries numbered 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewsWithIds));
    }

    private VipRedPacketFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on slot order. Swapping two map entries of different types throws
        // ClassCastException, while swapping two of the same type silently swaps the fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a pending pass; the initial -1 is replaced here during construction.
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
        // No variables exist, so any id is accepted and then dropped.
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
