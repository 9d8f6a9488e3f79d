/*
 * Builds the punch-in binding by mapping the layout's 28 id-tagged views into a 29-slot array,
 * with slot 0 as the root LinearLayout, then passes slots to the parent constructor in its
 * parameter order. There are no bound expressions, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.work.R;

public class ActivityPunchInBindingImpl2 extends ActivityPunchInBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 28, and the constructor reads slots by these
        // numbers, so moving an id means moving the matching cast and argument too;
        // R.id.cl_contain, for instance, is slot 7 and becomes containLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_group, 4);
        sViewsWithIds.put(R.id.ll_empty, 5);
        sViewsWithIds.put(R.id.tv_empty, 6);
        sViewsWithIds.put(R.id.cl_contain, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.view_circle_morning, 9);
        sViewsWithIds.put(R.id.tv_time_morning, 10);
        sViewsWithIds.put(R.id.tv_time_morning_check, 11);
        sViewsWithIds.put(R.id.tv_morning_state, 12);
        sViewsWithIds.put(R.id.tv_morning_address, 13);
        sViewsWithIds.put(R.id.ll_morning, 14);
        sViewsWithIds.put(R.id.tv_morning, 15);
        sViewsWithIds.put(R.id.tv_morning_sign_time, 16);
        sViewsWithIds.put(R.id.tv_morning_location, 17);
        sViewsWithIds.put(R.id.view_line_between, 18);
        sViewsWithIds.put(R.id.view_circle_after, 19);
        sViewsWithIds.put(R.id.tv_time_after, 20);
        sViewsWithIds.put(R.id.tv_time_after_check, 21);
        sViewsWithIds.put(R.id.tv_after_state, 22);
        sViewsWithIds.put(R.id.tv_after_address, 23);
        sViewsWithIds.put(R.id.tv_after_update, 24);
        sViewsWithIds.put(R.id.ll_after, 25);
        sViewsWithIds.put(R.id.tv_after, 26);
        sViewsWithIds.put(R.id.tv_after_sign_time, 27);
        sViewsWithIds.put(R.id.tv_after_location, 28);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityPunchInBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 covers the root slot plus the highest mapped slot, 28; a smaller count would leave
        // the top slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivityPunchInBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 26 (tv_after) goes
        // to afterLabel, slot 15 (tv_morning) to morningText, and slot 20 (tv_time_after) to
        // afterTimeText. Each cast must match the view's class in the layout or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextClock) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextClock) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8], (android.view.View) bindings[18]
            );
        // The root is not one of the parent's fields, so it is kept here from slot 0.
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        // Clears the plain tag mapBindings used to locate the root; the binding itself is then
        // stored by setRootTag under a keyed tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 marks the single whole-binding bit; requestRebind then schedules
                // executeBindings instead of running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes so a concurrent clear is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set, and no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work a pass does is reset the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
