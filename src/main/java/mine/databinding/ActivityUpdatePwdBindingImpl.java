/*
 * Binds the password-change layout, which holds three EditText and ImageView pairs plus a
 * TextView. mapBindings fills eight slots: 1 to 7 by the ids in sViewsWithIds, and 0, the root
 * LinearLayout, by its tag. The array constructor passes the views in the parent's argument order,
 * not slot order. It then tags the root and schedules a rebind that just clears mDirtyFlags.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennoza.mine.R;

//具体实现
public class ActivityUpdatePwdBindingImpl extends ActivityUpdatePwdBinding  {

    
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_old_pwd, 1);
        sViewsWithIds.put(R.id.iv_old_pwd, 2);
        sViewsWithIds.put(R.id.et_new_pwd, 3);
        sViewsWithIds.put(R.id.iv_new_pwd, 4);
        sViewsWithIds.put(R.id.et_again_pwd, 5);
        sViewsWithIds.put(R.id.iv_again_pwd, 6);
        sViewsWithIds.put(R.id.tv_ok, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // 脏标记，不为0表示还有待执行的绑定
    public long mDirtyFlags = -1L;

    //构造方法
    public ActivityUpdatePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is one past the largest slot, 7, and must stay so when an id is added to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityUpdatePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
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
            // Any nonzero value marks a pending binding; 1 is the only bit this class uses.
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
        return false;
    }

}
