/*
 * Finds the fourteen views of the history filter panel by id and hands them, cast to their widget
 * types, to the base class constructor. Construction runs mapBindings, clears and sets the root
 * tag, then calls invalidateAll, which sets the dirty flag and requests a rebind. The rebind only
 * resets the flag to 0, because setVariable stores nothing and onFieldChange watches no fields.
 * hasPendingBindings is true between those two steps.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_view_chatting_record_pop: the history search's filter: senders, start and end date, reset and confirm. */
public class HViewChattingRecordPopBinding extends ViewChattingRecordPopBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers run from 1 to 14 and must match the index each cast reads below; v_outside
        // is slot 1.
        sViewsWithIds.put(com.fennoza.chat.R.id.v_outside, 1);
        sViewsWithIds.put(com.fennoza.chat.R.id.iv_end_hint, 2);
        sViewsWithIds.put(com.fennoza.chat.R.id.iv_sender_hint, 3);
        sViewsWithIds.put(com.fennoza.chat.R.id.iv_arrow, 4);
        sViewsWithIds.put(com.fennoza.chat.R.id.iv_start_hint, 5);
        sViewsWithIds.put(com.fennoza.chat.R.id.ll_end, 6);
        sViewsWithIds.put(com.fennoza.chat.R.id.rl_sender, 7);
        sViewsWithIds.put(com.fennoza.chat.R.id.ll_start, 8);
        sViewsWithIds.put(com.fennoza.chat.R.id.rv_sender, 9);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_end, 10);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_reset, 11);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_sender_label, 12);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_start, 13);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_confirm, 14);
    }

    public HViewChattingRecordPopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the 14 id slots plus slot 0. Any slot whose view is not found stays null, and its
        // cast passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private HViewChattingRecordPopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the root's plain tag after mapping, before setRootTag registers this binding on
        // the root.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * The constructor's invalidateAll resets this to 0x1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
