/*
 * Binds a layout with no mapped child ids: its only view, the root in slot 0, is cast to
 * RecyclerView and passed to the parent. After construction the binding is marked dirty, and the
 * next pass just clears that flag.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_item_common_express_vp: one page of quick phrases; its root is the list. */
public class HItemCommonExpressVpBinding extends CommonExpressVpItemBinding {

    /**
     * Left empty because the one view used is the root, which mapBindings always puts in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {

    }

    public HItemCommonExpressVpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 holds only slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private HItemCommonExpressVpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is cast, so the layout's root element must be a RecyclerView or the
        // constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // The root tag has served mapBindings and is cleared; setRootTag then links this binding
        // to the root.
        root.setTag(null);
        setRootTag(root);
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
        // Every id is reported as accepted, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
