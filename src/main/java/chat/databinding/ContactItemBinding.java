/*
 * Concrete binding for a layout under a LinearLayout root that hands eleven child views
 * (ImageView, OaInfoView, OaSwitchView and TextView instances) to MateSettingBinding's
 * constructor. mapBindings fills a 12-slot array from sViewsWithIds before that call. The
 * constructor keeps slot 0 as rootLayout, clears its tag and schedules a first rebind. The binding
 * holds no variables or observed fields, so its only state is the dirty flag.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennoza.chat.R;

public class ContactItemBinding extends MateSettingBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id's slot is the bindings[] index cast in the constructor; for example, osvUseAi
        // maps to 9, and bindings[9] is the ninth view argument to super.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_add, 3);
        sViewsWithIds.put(R.id.oiv_look_msg, 4);
        sViewsWithIds.put(R.id.osv_top, 5);
        sViewsWithIds.put(R.id.osv_ignore, 6);
        sViewsWithIds.put(R.id.osv_folding, 7);
        sViewsWithIds.put(R.id.oiv_delete, 8);
        sViewsWithIds.put(R.id.osvUseAi, 9);
        sViewsWithIds.put(R.id.oivModelSelect, 10);
        sViewsWithIds.put(R.id.tv_delete, 11);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ContactItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ContactItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so changing a slot
        // above means changing the matching index here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.fennoza.mvp.widget.OaInfoView) bindings[8]
            , (com.fennoza.mvp.widget.OaInfoView) bindings[4]
            , (com.fennoza.mvp.widget.OaInfoView) bindings[10]
            , (com.fennoza.mvp.widget.OaSwitchView) bindings[7]
            , (com.fennoza.mvp.widget.OaSwitchView) bindings[6]
            , (com.fennoza.mvp.widget.OaSwitchView) bindings[5]
            , (com.fennoza.mvp.widget.OaSwitchView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Calls the override below, which sets the dirty bit and asks requestRebind to schedule
        // executeBindings.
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
            // True from construction until executeBindings resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // This is the same lock that invalidateAll and hasPendingBindings take, so their accesses
        // to the flag do not interleave with this one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
