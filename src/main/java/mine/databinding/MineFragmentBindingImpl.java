/*
 * Concrete MineFragmentBinding that maps ten views from the inflated tree: the LinearLayout root
 * in slot 0 and nine id-table views in slots 1 to 9. The constructor passes slots 1 to 9 to the
 * parent constructor and keeps the root as rootLayout. It tracks only whether a rebind is pending:
 * invalidateAll sets mDirtyFlags and schedules a rebind, and executeBindings resets it to zero.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;

public class MineFragmentBindingImpl extends MineFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.oa_avatar, 1);
        sViewsWithIds.put(R.id.fl_wallet, 2);
        sViewsWithIds.put(R.id.tv_wallet, 3);
        sViewsWithIds.put(R.id.tv_bind_pay, 4);
        sViewsWithIds.put(R.id.tv_collect, 5);
        sViewsWithIds.put(R.id.tv_wx_history, 6);
        sViewsWithIds.put(R.id.tv_authorization_mgr, 7);
        sViewsWithIds.put(R.id.tv_setting, 8);
        sViewsWithIds.put(R.id.tv_test, 9);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * -1L has every bit set, so the binding counts as pending from creation until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public MineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: one root slot plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the MineFragmentBinding parameters: flWallet, oaAvatar,
        // tvAuthorizationMgr, tvBindPay, tvCollect, tvSetting, tvTest, tvWallet, tvSyviRel.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.fennoza.mvp.widget.OaAvatarView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which ends with executeBindings clearing
        // the flag.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered zero local fields, so nothing is
        // observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
