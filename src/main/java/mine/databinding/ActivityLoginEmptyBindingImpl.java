/*
 * Wires the m_activity_oa_login tree to its binding. The public constructor maps a six-slot array:
 * the root, then ll_empty, recyclerView, btn_login, ll_list and btn_close. The private constructor
 * casts slots 1 to 5 into the base fields, stores the root, tags it and invalidates. No variables
 * or observables exist, so executeBindings only zeroes the dirty mask, and every access to that
 * mask holds the instance lock.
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
 * Concrete binding of m_activity_oa_login: the root takes slot 0 and each view with an id the slot after
 * it. There are no variables, so executeBindings only clears the dirty flag.
 */
public class ActivityLoginEmptyBindingImpl extends ActivityLoginEmptyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots by position, so ll_empty lands in listLayout and ll_list, four lines
        // down, in emptyLayout.
        sViewsWithIds.put(R.id.ll_empty, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.btn_login, 3);
        sViewsWithIds.put(R.id.ll_list, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * -1L has every bit set; the constructor's invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, then the five ids at 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityLoginEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the slot's view type and the base constructor's parameter
        // order; slots 1 and 4 are LinearLayouts, and slots 3 and 5 are TextViews.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root; its plain tag is cleared after mapping, and setRootTag then stores
        // this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Kept last, so the rebind it schedules runs on a fully assigned binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with bit 0, the only flag, then requests a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until the scheduled executeBindings zeroes the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, BR.clickListener included, since the layout declares no
        // variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count passed to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is touched; clearing the mask completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
