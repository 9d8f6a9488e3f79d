/*
 * Concrete binding for the push dialog layout. It fills a two-slot array from the view tree,
 * passes slot 1 up as messageText, and keeps the root FrameLayout from slot 0 itself. The dirty
 * flag is shared by invalidateAll, hasPendingBindings and executeBindings under the instance lock;
 * a rebind only resets it.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

public class DialogDingMsgPushBindingImpl extends DialogDingMsgPushBinding {

    /**
     * Root FrameLayout from slot 0, held here because the parent constructor takes only the text
     * view.
     */
    @NonNull
    public final FrameLayout root_layout;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id tv_content goes to slot 1, and the root fills slot 0.
        sViewsWithIds.put(R.id.tv_content, 1);
    }

    public DialogDingMsgPushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has size 2: bindings[0] is the root and bindings[1] is tv_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DialogDingMsgPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tv_content view is what the parent exposes as messageText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.root_layout = (android.widget.FrameLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done, and setRootTag then stores this
        // binding on root.
        this.root_layout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 so hasPendingBindings reports true until the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps no value.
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
            // No view is written; the only effect is that hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
