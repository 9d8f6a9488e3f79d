/*
 * Builds the concrete binding for the punch-in screen layout, and extends PunchInBinding. One scan
 * of the inflated tree fills a 21-slot array. Slots 2 to 20 come from view ids, slot 0 is the
 * RelativeLayout root, and slot 1 is a view found by its tag. Nineteen views are cast and passed
 * to the superclass, and the root is kept in this class. The dirty flags start fully set, are
 * narrowed to bit 0x1 by the constructor's invalidateAll, and are cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.work.R;

public class PunchInFragmentBinding extends PunchInBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids run from ll_contain at slot 2 to progress_bar at slot 20. Slot 1 is missing
        // because that view has no id and is matched by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_contain, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_group, 5);
        sViewsWithIds.put(R.id.tv_apply, 6);
        sViewsWithIds.put(R.id.tv_weekend, 7);
        sViewsWithIds.put(R.id.rl_morning, 8);
        sViewsWithIds.put(R.id.tv_morning, 9);
        sViewsWithIds.put(R.id.tv_morning_state, 10);
        sViewsWithIds.put(R.id.rl_afternoon, 11);
        sViewsWithIds.put(R.id.tv_afternoon, 12);
        sViewsWithIds.put(R.id.tv_afternoon_state, 13);
        sViewsWithIds.put(R.id.rl_punch, 14);
        sViewsWithIds.put(R.id.tv_punch_type, 15);
        sViewsWithIds.put(R.id.tv_punch_time, 16);
        sViewsWithIds.put(R.id.tv_address, 17);
        sViewsWithIds.put(R.id.ll_empty, 18);
        sViewsWithIds.put(R.id.fl_locating, 19);
        sViewsWithIds.put(R.id.progress_bar, 20);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public PunchInFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 21 is the highest slot, 20, plus one. Adding a view with a new slot means
        // raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public PunchInFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. For example, slot
        // 19 (fl_locating) is first and slot 7 (tv_weekend) is last. tv_punch_time at slot 16 is
        // cast to TextClock, so its view in the layout must be a TextClock or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[19]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[20]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextClock) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            );
        // llBottom is a superclass field, and its binding tag is cleared here after construction.
        this.llBottom.setTag(null);
        // The root sits in slot 0 and, like the other tag-matched view, has its tag cleared.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until the rebind that requestRebind
                // schedules has run.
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
        boolean variableSet = true;
            // Returns true for any variable id while storing nothing, since this class has no
            // variable fields.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags only, because there are no expressions to evaluate against the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
