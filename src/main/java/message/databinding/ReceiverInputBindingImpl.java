/*
 * Builds a binding of the ActivityDingMsgAddBinding type from a tree with a root LinearLayout, a
 * receiver row, a receiver text and a content field. It maps them into a four-slot array and
 * passes three of them to the parent constructor. The root is kept in mboundView0. Afterwards only
 * a dirty flag is tracked, shared under the instance lock by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

public class ReceiverInputBindingImpl extends ActivityDingMsgAddBinding {

    /**
     * Root LinearLayout from slot 0; the parent constructor call does not take it.
     */
    @NonNull
    public final LinearLayout mboundView0;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 go to ll_receiver, tv_receiver and et_content; slot 0 is the root.
        sViewsWithIds.put(R.id.ll_receiver, 1);
        sViewsWithIds.put(R.id.tv_receiver, 2);
        sViewsWithIds.put(R.id.et_content, 3);
    }

    public ReceiverInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 4: bindings[0] is the root, and bindings[1] to bindings[3] follow the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ReceiverInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views in the parent's order rather than slot order: et_content (slot 3), then
        // ll_receiver (slot 1), then tv_receiver (slot 2).
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 so a first rebind is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps flag writes in step with reads in hasPendingBindings and
                // executeBindings.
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
        // Any variable id is accepted, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Only clears the flag; the views keep whatever state they already have.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
