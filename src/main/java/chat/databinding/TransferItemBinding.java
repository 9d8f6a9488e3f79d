/*
 * Binds a layout whose root RelativeLayout holds ten mapped views: a plain View, two ImageViews, a
 * RelativeLayout and six TextViews. mapBindings fills an eleven-slot array from the root. The
 * second constructor casts each slot and passes it to the superclass, keeps slot 0 as rootLayout,
 * attaches itself to the root and marks itself dirty. The layout has no variables or observed
 * fields, so executeBindings only resets the flag.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public class TransferItemBinding extends OrdinaryPacketHeadBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.view_bar, 1);
        sViewsWithIds.put(R.id.iv_bar, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        // The constructor casts slot 5 to RelativeLayout, so the view with this id must be one,
        // whatever its name suggests.
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.tv_money_tip, 8);
        sViewsWithIds.put(R.id.tv_pay_tip, 9);
        // The ten ids take slots 1 to 10, and the root takes slot 0.
        sViewsWithIds.put(R.id.tv_title, 10);
    }

    public TransferItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers index 10 plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public TransferItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go over as 3, 2, 5, 6, 7, 8, 4, 9 and 10, then view_bar's slot 1 last as a plain
        // View. A mismatch with the superclass parameters would swap views or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the root and must be a RelativeLayout for this cast.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The initializer's all-ones flags become bit 0 here, and the first rebind is scheduled
        // after construction completes.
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
            // The flag is nonzero from construction until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // There is no variable to set, yet true is returned for every id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are updated; resetting the flag is the full rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
