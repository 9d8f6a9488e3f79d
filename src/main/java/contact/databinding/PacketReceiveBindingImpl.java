/*
 * Concrete binding for c_activity_packet_receive. An eight-entry id table puts the views in slots
 * 1 to 8, and the root RelativeLayout takes slot 0 of the nine-slot array from mapBindings. The
 * constructor casts each slot to the type PacketReceiveBinding expects and passes them in that
 * class's parameter order. The root is kept in a field here, and the dirty flag only records
 * whether a rebind is pending.
 */
package contact.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public class PacketReceiveBindingImpl extends PacketReceiveBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots follow table order; with the root in slot 0, the array needs 9 entries.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.crv_ret, 1);
        viewsWithIds.put(R.id.ll_all, 2);
        viewsWithIds.put(R.id.tv_all, 3);
        viewsWithIds.put(R.id.iv_all, 4);
        viewsWithIds.put(R.id.rv_user, 5);
        viewsWithIds.put(R.id.view_bottom, 6);
        viewsWithIds.put(R.id.ll_sure, 7);
        viewsWithIds.put(R.id.tv_sure, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public PacketReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the nine-slot array used by the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public PacketReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: crvRet is slot 1, ivAll 4, llAll 2, llSure 7,
        // rvUser 5, tvAll 3, tvSure 8 and viewBottom 6. A changed view type in the layout makes
        // its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.fennoza.contact.widget.SelectRetView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // The root has no superclass parameter, so it is stored here.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requested after every field is assigned and the root is tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only zero versus nonzero is read, so one bit signals pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever a rebind was requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for any id, with nothing stored; no variables exist in this layout.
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
            // Clearing the flag is the whole pass, because no expressions touch the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
