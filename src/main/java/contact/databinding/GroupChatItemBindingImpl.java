/*
 * Locates the three views of the group chat item layout, passes them to the base class and tracks
 * whether a rebind is pending. The constructor maps the views by id, tags the root and marks the
 * binding dirty. executeBindings then clears that mark. mDirtyFlags is read and written only under
 * this object's lock.
 */
package contact.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public class GroupChatItemBindingImpl extends GroupChatItemBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the ConstraintLayout root. iv_avatar, iv_owner and tv_name take slots
        // 1, 2 and 3, so mapBindings asks for 4 slots.
        sViewsWithIds.put(R.id.iv_avatar,1);
        sViewsWithIds.put(R.id.iv_owner,2);
        sViewsWithIds.put(R.id.tv_name,3);
    }
    /**
     * Begins as all ones so the binding is treated as pending before invalidateAll narrows it to
     * 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public GroupChatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GroupChatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 are cast in the order the base constructor expects, which is avatar,
        // owner, then name.
        super(bindingComponent, root, 0
                    , (ImageView) bindings[1]
                    , (ImageView) bindings[2]
                    , (TextView) bindings[3]
                    );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Resets the root's tag once mapping is done. setRootTag then ties this binding to the
        // root view for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called once the lock has been released, so requesting the rebind does not hold the
        // monitor.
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
            return false;
        }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No variables are bound, so the rebind consists only of clearing the flag.
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
