/*
 * Binds a layout holding an EditText and a TextView to ActivityPerformanceGoalBinding, which
 * receives both views through its constructor, while the root LinearLayout is kept in a field of
 * this class. mapBindings fills a 3-slot array from the tree using the id table, and the
 * constructor casts each slot. The dirty-flag methods keep a single pending state under the
 * instance lock, with no variables to bind.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;
import androidx.databinding.DataBindingComponent;

public class GoalEditBindingImpl extends ActivityPerformanceGoalBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // slots in the bindings array for the views that only need an id lookup
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // et_goal goes to slot 1 and tv_last_month to slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.et_goal, 1);
        sViewsWithIds.put(R.id.tv_last_month, 2);
    }
    // non-zero while bindings are pending; starts with every bit set
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public GoalEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 3 covers the root and the two ids, and must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public GoalEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the EditText first and the TextView second; a local field count of
        // zero means no observables are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and records this binding on root via setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending pass; requestRebind then schedules executeBindings through the
                // library.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, while no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only resets the flags, so hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
