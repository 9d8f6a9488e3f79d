/*
 * Binds the organization head item. mapBindings fills eight slots from the ids in sViewsWithIds,
 * plus the root LinearLayout at slot 0 by its tag. The array constructor passes seven views to
 * ItemOrganizationHeadBinding's constructor and keeps the root. invalidateAll sets mDirtyFlags and
 * requests a rebind, and executeBindings only clears it.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennoza.mine.R;

//具体实现
public class ItemOrganizationHeadBindingImpl extends ItemOrganizationHeadBinding  {

    
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot order follows the ids, not the parent's field names: ll_hide and iv_hide_select
        // take 1 and 2, ll_all and iv_all_select take 3 and 4, ll_half and iv_half_select take 5
        // and 6, and iv_show takes 7.
        sViewsWithIds.put(R.id.ll_hide, 1);
        sViewsWithIds.put(R.id.iv_hide_select, 2);
        sViewsWithIds.put(R.id.ll_all, 3);
        sViewsWithIds.put(R.id.iv_all_select, 4);
        sViewsWithIds.put(R.id.ll_half, 5);
        sViewsWithIds.put(R.id.iv_half_select, 6);
        sViewsWithIds.put(R.id.iv_show, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // 脏标记，不为0表示还有待执行的绑定
    public long mDirtyFlags = -1L;

    //构造方法
    public ItemOrganizationHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemOrganizationHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As a result, ivSelectFirst gets iv_all_select, ivSelectSecond gets iv_half_select,
        // ivSelectThird gets iv_hide_select and ivSelectFourth gets iv_show; llFirst, llSecond and
        // llThird get ll_all, ll_half and ll_hide.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    //将mDirtyFlags置为1并请求重新绑定
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    //mDirtyFlags不为0表示有待执行的绑定
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    //布局中没有绑定表达式，这里只把mDirtyFlags清零
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
