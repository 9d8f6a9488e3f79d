/*
 * Builds the concrete binding for the cert notice popup. mapBindings walks the inflated tree and
 * collects the root plus four views with ids into a five-entry array. The second constructor casts
 * those entries and hands them to PopCertNoticeBinding. With no variables or observed fields, the
 * dirty-flag methods only record whether a rebind was requested, and executeBindings merely clears
 * that record.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.library.views.roundview.RoundTextView;
import com.fennoza.yim.R;

/**
 * The binding built for R.layout.pop_cert_notice (the yim mapper names this class).
 */
public class PopCertNoticeBinding2 extends PopCertNoticeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so ids start at 1.
        sViewsWithIds.put(R.id.tv_content, 1);
        // Slot numbers are indexes into the bindings array. For example, rv_confirm_text lands at
        // bindings[2] and is cast to RecyclerView below.
        sViewsWithIds.put(R.id.rv_confirm_text, 2);
        sViewsWithIds.put(R.id.et_confirm, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public PopCertNoticeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the view type declared in the layout. A layout change that alters a view's
     * class makes the matching cast throw ClassCastException here.
     */
    public PopCertNoticeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (RecyclerView) bindings[2]
            , (RoundTextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Slot 0 is the root, so the layout's root element must be a LinearLayout for this cast.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point. invalidateAll replaces the all-ones
        // mDirtyFlags with 1 and requests the first rebind.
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
            // True from construction until executeBindings runs, because both the initializer and
            // invalidateAll leave a nonzero value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the local field count is 0, so no field change can
        // ever request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
