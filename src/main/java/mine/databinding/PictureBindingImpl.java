/*
 * Concrete binding for the picture layout. mapBindings fills a 6-slot array from the tree and the
 * id table, and the constructor casts each slot into the superclass fields, with the root
 * FrameLayout taken from slot 0 as flRoot. There are no variables or observed fields, so
 * mDirtyFlags, guarded by the instance lock, is the only state, set by invalidateAll and cleared
 * by executeBindings.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;
import androidx.databinding.DataBindingComponent;

public class PictureBindingImpl extends PictureBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // slots in the bindings array for the views that only need an id lookup
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is cast to ViewPager and stored as viewPager below.
        sViewsWithIds.put(R.id.vp, 1);
        sViewsWithIds.put(R.id.tv_position, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.iv_load, 4);
        sViewsWithIds.put(R.id.iv_all_picture, 5);
    }
    // non-zero while bindings are pending; starts with every bit set
    public long mDirtyFlags = -1L;

    public PictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // flRoot reads slot 0 and viewPager slot 1; ivAllPicture, ivLoad and ivMore come from
        // slots 5, 4 and 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // flRoot is set by super, so its tag is cleared here; setRootTag then records this binding
        // on root.
        this.flRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit means a pass is pending until executeBindings runs.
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
        // Returns true for any id; no variable is stored.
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
            // Clears the flags; nothing else is bound.
            mDirtyFlags = 0;
        }
    }
}
