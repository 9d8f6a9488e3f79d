/*
 * Concrete binding for the find-message result layout. The two-argument constructor walks the
 * inflated tree once with mapBindings. The three-argument constructor casts the views found into
 * the parent's fields. A single dirty flag, read and written under this object's lock, records
 * whether a rebind is outstanding; since no variables or observed fields exist, executeBindings
 * just clears it.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.message.R;

public class ActivityFindMsgResultBindingImpl extends ActivityFindMsgResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Maps view ids to slots in the bindings array, with slot 0 kept for the root. For
        // example, tv_title maps to 2, so bindings[2] becomes the TextView passed as tvTitle.
        viewsWithIds = new SparseIntArray();
        ActivityFindMsgResultBindingImpl.viewsWithIds.put(R.id.ll_search, 1);
        ActivityFindMsgResultBindingImpl.viewsWithIds.put(R.id.tv_title, 2);
        ActivityFindMsgResultBindingImpl.viewsWithIds.put(R.id.rv_msg, 3);

    }

    /**
     * Nonzero means a rebind is pending. It is only touched inside synchronized blocks on this
     * instance.
     */
    public long dirtyFlags;

    public ActivityFindMsgResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public ActivityFindMsgResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (LinearLayout) bindings[0], (RecyclerView) bindings[3], (TextView) bindings[2]);
        // The -1 is short-lived, because invalidateAll below replaces it with 1 and schedules a
        // rebind.
        this.dirtyFlags = -1;
        // Clears the plain tag mapBindings used to find the root, before setRootTag records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Runs after the lock is released, so scheduling the rebind does not hold this binding's
        // monitor.
        requestRebind();
    }
}
