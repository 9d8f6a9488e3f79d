/*
 * Wraps an inflated month entry, a DateMonthView and a month title, in a binding with no
 * variables. The public constructor has mapBindings fill a 3-slot array from the id map. The
 * private constructor casts slot 1 to DateMonthView and slot 2 to TextView for the parent. After
 * tagging the root, the class keeps only a dirty flag that invalidateAll raises and
 * executeBindings clears.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_item_history_msg_date: one month: its title and its days. */
public class HItemHistoryMsgDateBinding extends ItemHistoryMsgDateBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // date_view takes slot 1, which the private constructor casts to DateMonthView; swapping
        // the two slot numbers would make both casts fail.
        sViewsWithIds.put(com.fennoza.chat.R.id.date_view, 1);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_month, 2);
    }

    public HItemHistoryMsgDateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HItemHistoryMsgDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fennoza.chat.widget.DateMonthView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
