/*
 * Looks up the five TextViews of a report row by id, casts them and passes them to the parent
 * constructor in slot order. The constructor then links the binding to its root and marks it
 * dirty. Because executeBindings only resets the flag, the text shown comes from outside code that
 * sets the views the parent holds.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_item_compliance_report: one report: its number, title, customer, time and the way to open it. */
public class HItemComplianceReportBinding extends ItemComplianceReportBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All five slots are TextViews, so a layout change to any other widget for these ids fails
        // the cast at construction.
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_identity, 1);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_number, 2);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_open, 3);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_time, 4);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_title, 5);
    }

    public HItemComplianceReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private HItemComplianceReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings, which clears it without touching any
        // view.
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
        // Returns true for any id while keeping nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
