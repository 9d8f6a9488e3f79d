/*
 * Binds a three-view layout made of a RelativeLayout root and two ImageViews, and extends
 * SignImageBinding. It scans the inflated tree once into a three-slot array keyed by
 * sViewsWithIds. It passes the two image views up to the superclass and keeps the root in its own
 * field. Its dirty-flag methods only run the ViewDataBinding refresh cycle, since no variables are
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.work.R;

public class ItemImageDeleteBinding extends SignImageBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // iv_img takes slot 1 and iv_del takes slot 2, while slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.iv_del, 2);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemImageDeleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 must cover slot 2, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemImageDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, iv_del, is passed before slot 1, iv_img, so the superclass constructor's first
        // ImageView parameter receives the iv_del view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        // The root is exposed here rather than through the superclass, and its binding tag is
        // cleared once it has been found.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    /**
     * Reports any variable id as set without storing a value, since there are no variable fields.
     */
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
