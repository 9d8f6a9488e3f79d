/*
 * Implements the binding declared by ActivityHideOrganizationBinding for a root LinearLayout
 * holding two rows, each a LinearLayout with an ImageView. mapBindings fills five slots: 1 to 4
 * from the ids in sViewsWithIds, and 0 from the root tag. The array constructor hands the two
 * ImageViews and then the two rows to the parent, and keeps the root as rootLayout. Rebinds only
 * clear mDirtyFlags.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;

//具体实现
public class HideOrganizationBindingImpl extends ActivityHideOrganizationBinding  {

    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each row and its image take adjacent slots: ll_all 1 with iv_all_select 2, and ll_hide 3
        // with iv_hide_select 4.
        sViewsWithIds.put(R.id.ll_all, 1);
        sViewsWithIds.put(R.id.iv_all_select, 2);
        sViewsWithIds.put(R.id.ll_hide, 3);
        sViewsWithIds.put(R.id.iv_hide_select, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // 脏标记，不为0表示还有待执行的绑定
    public long mDirtyFlags = -1L;

    //构造方法
    public HideOrganizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public HideOrganizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's order, so slot 2 comes before slot 4, then slot 1 before
        // slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change ever marks this binding dirty.
        return false;
    }

}
