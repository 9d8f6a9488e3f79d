/*
 * Turns an inflated login form into a typed binding. The first constructor asks mapBindings for a
 * six-entry array using sViewsWithIds. The second casts entries 1 to 5 for the superclass fields
 * and entry 0 to the root LinearLayout. The layout binds no variables and observes no fields, so
 * setVariable, onFieldChange and executeBindings do no view work. mDirtyFlags only records that a
 * rebind is pending between invalidateAll and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoza.yim.R;

public class ViewVerifyCodeLoginBindingImpl extends ViewVerifyCodeLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so ids take slots 1..5.
        sViewsWithIds.put(R.id.et_account, 1);
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.btn_send_code, 3);
        sViewsWithIds.put(R.id.iv_clear_account, 4);
        // The highest slot used here is 5, which is why the array below needs six entries.
        sViewsWithIds.put(R.id.iv_clear_code, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The count must exceed the largest slot in sViewsWithIds. With iv_clear_code at slot 5, a
     * count of 5 would leave no room for it in the array.
     */
    public ViewVerifyCodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewVerifyCodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared before setRootTag.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it overwrites the all-ones mDirtyFlags with 1
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero from construction until executeBindings runs, since both the initializer
                // and invalidateAll leave a nonzero value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; every id is reported as set, as in the other bindings here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports no change. No observables are registered anyway, because the
        // local field count passed up is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
