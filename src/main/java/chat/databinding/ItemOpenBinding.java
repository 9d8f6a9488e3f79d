/*
 * Connects a layout with a LinearLayout root and eight id-tagged child views to the fields of
 * RedPacketDialogBinding. The static map gives each view id a slot in the bindings array. The
 * two-argument constructor fills that array with mapBindings, and the three-argument one passes
 * the slots up in the parent's parameter order. Rebinding only clears dirtyFlags, because no
 * variables or observable fields are tracked.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public class ItemOpenBinding extends RedPacketDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    
    static {
        // These ids take slots 1 to 8 and the root takes slot 0, which is why mapBindings below is
        // asked for 9 entries.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_avatar, 1);
        viewIdMap.put(R.id.tv_name, 2);
        viewIdMap.put(R.id.tv_type, 3);
        viewIdMap.put(R.id.tv_bottom, 4);
        viewIdMap.put(R.id.iv_above_open, 5);
        viewIdMap.put(R.id.iv_open, 6);
        viewIdMap.put(R.id.tv_look, 7);
        viewIdMap.put(R.id.tv_content, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ItemOpenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, bindingIncludes, viewIdMap));
    }
    public ItemOpenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not the slot numbers: slot 5 (iv_above_open)
        // is passed first and slot 1 (iv_avatar) second. tv_bottom is passed as a plain View.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (View) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting one bit marks the binding dirty, and requestRebind then schedules
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
