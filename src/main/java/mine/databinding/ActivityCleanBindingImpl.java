/*
 * Wires the m_activity_clean view tree into its binding. The public constructor maps the root and
 * three id'd views into a four-slot array. The private constructor casts slots 1 to 3 into the
 * base fields and keeps the root, then tags the root and invalidates. Because setVariable rejects
 * every id and no observables are tracked, the state is just the dirty mask, which invalidateAll
 * sets and executeBindings clears.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;

/**
 * Concrete binding of m_activity_clean: the root takes slot 0 and each view with an id the slot after
 * it. There are no variables, so executeBindings only clears the dirty flag.
 */
public class ActivityCleanBindingImpl extends ActivityCleanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the casts in the private constructor and stay below the
        // array size of 4.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_count, 2);
        sViewsWithIds.put(R.id.tv_clean, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * -1L has every bit set, so the binding reads as dirty until the constructor's invalidateAll
     * narrows the mask to bit 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, then tv_title, tv_count and tv_clean at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // bindings[0] is the root; its plain tag is cleared after mapping, and setRootTag then
        // stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the rebind it schedules sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with bit 0 rather than OR-ing, then asks the library to schedule
            // executeBindings.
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
        // Returns false for every id, including BR.clickListener, telling the caller the variable
        // was not used by this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change; with a local field count of 0, no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so clearing the mask is the entire rebind.
            mDirtyFlags = 0;
        }
    }
}
