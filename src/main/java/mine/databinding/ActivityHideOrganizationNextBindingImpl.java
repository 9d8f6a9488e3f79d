/*
 * Binds the layout whose only mapped view is its RecyclerView root. The public constructor lets
 * mapBindings fill a one-slot array, and the array constructor hands slot 0 to the parent.
 * invalidateAll then schedules a rebind that only clears the dirty flag. With no variables or
 * observed fields, mDirtyFlags is the only state, and it is guarded by this object's lock.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

//具体实现
public class ActivityHideOrganizationNextBindingImpl extends ActivityHideOrganizationNextBinding  {

    
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // 脏标记，不为0表示还有待执行的绑定
    public long mDirtyFlags = -1L;

    //构造方法
    public ActivityHideOrganizationNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ActivityHideOrganizationNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the binding tag on the root so it is not taken for a view still to be bound;
        // setRootTag then stores this binding on it.
        this.recyclerView.setTag(null);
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
        return false;
    }

}
