/*
 * Finds the views of the mine info layout and hands them to ActivityMineInfoBinding. The layout
 * binds no data, so after construction the only work left is clearing a dirty flag. The
 * two-argument constructor lets mapBindings walk the view tree into a 29-slot array, guided by the
 * id table built in the static block. The three-argument constructor casts each slot to its view
 * type. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags and touch it only
 * under the lock on this.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennoza.mine.R;

public class ActivityMineInfoBindingImpl extends ActivityMineInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 belongs to the root NestedScrollView; slots 1 to
        // 28 cover every view the superclass stores.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_contain, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.aiv_user_name, 4);
        sViewsWithIds.put(R.id.aiv_update_pwd, 5);
        sViewsWithIds.put(R.id.aiv_update_phone, 6);
        sViewsWithIds.put(R.id.aiv_login_log, 7);
        sViewsWithIds.put(R.id.aiv_oa_mgr, 8);
        sViewsWithIds.put(R.id.aiv_yum_id, 9);
        sViewsWithIds.put(R.id.aiv_nick_name, 10);
        sViewsWithIds.put(R.id.aiv_gender, 11);
        sViewsWithIds.put(R.id.ll_phone, 12);
        sViewsWithIds.put(R.id.tv_phone, 13);
        sViewsWithIds.put(R.id.aiv_credit, 14);
        sViewsWithIds.put(R.id.aiv_goal, 15);
        sViewsWithIds.put(R.id.flPassedTag, 16);
        sViewsWithIds.put(R.id.ll_medal, 17);
        sViewsWithIds.put(R.id.iv_medal, 18);
        sViewsWithIds.put(R.id.iv_more, 19);
        sViewsWithIds.put(R.id.aiv_state, 20);
        sViewsWithIds.put(R.id.aiv_online, 21);
        sViewsWithIds.put(R.id.aiv_oa_name, 22);
        sViewsWithIds.put(R.id.aiv_area, 23);
        sViewsWithIds.put(R.id.aiv_unit, 24);
        sViewsWithIds.put(R.id.aiv_department, 25);
        sViewsWithIds.put(R.id.aiv_group_name, 26);
        sViewsWithIds.put(R.id.aiv_job, 27);
        sViewsWithIds.put(R.id.aiv_entry_time, 28);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityMineInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 slots are the root plus the 28 mapped views, so the size must grow together with
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivityMineInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order, so a
        // change to the table means editing both places. Field names do not always echo the id:
        // changePhoneInfo receives slot 5 (aiv_update_pwd), containLayout receives slot 1
        // (ll_contain) and avatarInfo receives slot 2 (ll_content).
        super(bindingComponent, root, 0
            , (com.fennoza.mvp.widget.OaInfoView) bindings[23]
            , (com.fennoza.mvp.widget.OaInfoView) bindings[14]
            , (com.fennoza.mvp.widget.OaInfoView) bindings[25]
            , (com.fennoza.mvp.widget.OaInfoView) bindings[28]
            , (com.fennoza.mvp.widget.OaInfoView) bindings[11]
            , (com.fennoza.mvp.widget.OaInfoView) bindings[15]
            , (com.fennoza.mvp.widget.OaInfoView) bindings[26]
            , (com.fennoza.mvp.widget.OaInfoView) bindings[27]
            , (com.fennoza.mvp.widget.OaInfoView) bindings[7]
            , (com.fennoza.mvp.widget.OaInfoView) bindings[10]
            , (com.fennoza.mvp.widget.OaInfoView) bindings[8]
            , (com.fennoza.mvp.widget.OaInfoView) bindings[22]
            , (com.fennoza.mvp.widget.OaInfoView) bindings[21]
            , (com.fennoza.mvp.widget.OaInfoView) bindings[20]
            , (com.fennoza.mvp.widget.OaInfoView) bindings[24]
            , (com.fennoza.mvp.widget.OaInfoView) bindings[6]
            , (com.fennoza.mvp.widget.OaInfoView) bindings[5]
            , (com.fennoza.mvp.widget.OaInfoView) bindings[4]
            , (com.fennoza.mvp.widget.OaInfoView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's marker tag; setRootTag then ties the root view to this binding so
        // later lookups find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, which replaces the all-ones starting
                // value of the field with 0x1; with no variables this is the only bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the lock, so the 64-bit value is read whole and the latest
            // write from invalidateAll or executeBindings is visible.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the pending state, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
