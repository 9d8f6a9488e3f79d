/*
 * Finds the text input and two text views of the staff care screen by id and passes them to the
 * superclass. No data flows through it: invalidateAll marks it dirty and schedules a pass, and
 * executeBindings resets the flags.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.chat.R;

/**
 * Binding for the h_activity_staff_care layout. The root takes slot 0 and the 3 views with ids the slots after it.
 */
public class StaffCareBindingImpl extends StaffCareBinding {
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is cast to EditText, so et_care must name an EditText or a subclass.
        viewsWithIds.put(R.id.et_care, 1);
        viewsWithIds.put(R.id.tv_next_blessing, 2);
        viewsWithIds.put(R.id.tv_send_care, 3);
    }

    private long mDirtyFlags = -1L;

    public StaffCareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: three mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private StaffCareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        setRootTag(root);
        // Starts the first pass once the root is tagged.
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
        // Any id and value are accepted and dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings is false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
