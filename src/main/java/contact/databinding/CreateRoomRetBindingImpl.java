/*
 * Locates the image view in the create-room item layout, hands it to the base class and tracks a
 * single pending-rebind flag. The constructor first maps the views, then tags the root and finally
 * calls invalidateAll; executeBindings later clears the flag. Every read and write of mDirtyFlags
 * is made while holding this object's lock.
 */
package contact.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public class CreateRoomRetBindingImpl extends CreateRoomRetBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the FrameLayout root and iv_icon gets slot 1, which is why mapBindings is
        // asked for 2 slots.
        sViewsWithIds.put(R.id.iv_icon, 1);
    }
    /**
     * Set to all ones so the binding reports pending work from the moment the object is created.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public CreateRoomRetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CreateRoomRetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag after mapping, then records this binding on the root so it can be
        // found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, so the lock is held only while the flag is written.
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
            // This class binds no variables, so resetting the flag is all a rebind does.
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
